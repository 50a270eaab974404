/*
 * Builds the Return command from its tag; the target attribute must be present even when it is
 * empty, or create throws IllegalArgumentException.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.TagNames;

/**
 * The Return tag: returns target ("" for nothing).
 */
public class Return extends Command {
	public final String target;

	private Return(int index, String target) {
		super(index);
		this.target = target;
	}

	public static Return create(XmlPullParser parser, int index) {
		return new Return(index,
				required(parser, TagNames.ATTR_TARGET));
	}
}
