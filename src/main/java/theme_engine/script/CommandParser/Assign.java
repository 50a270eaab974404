/*
 * Builds the Assign command from its tag's attributes; the constructor is private, so create is
 * the one way to make one.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.TagNames;

/**
 * The Command tag: sets target to the value expression.
 */
public class Assign extends Command {
	public final String target;
	public final String value;

	private Assign(int index, String target, String value) {
		super(index);
		this.target = target;
		this.value = value;
	}

	/**
	 * Target is read before value, and either one missing throws an IllegalArgumentException that
	 * names the tag, the attribute and its line.
	 */
	public static Assign create(XmlPullParser parser, int index) {
		return new Assign(index,
				required(parser, TagNames.ATTR_TARGET),
				required(parser, TagNames.ATTR_VALUE));
	}
}
