package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.TagNames;

/**
 * The ELSEIF tag: the next branch of the open block, taken on judge.
 */
public class ElseIf extends Command {
	public final String judge;

	private ElseIf(int index, String judge) {
		super(index);
		this.judge = judge;
	}

	public static ElseIf create(XmlPullParser parser, int index) {
		return new ElseIf(index,
				required(parser, TagNames.ATTR_JUDGE));
	}
}
