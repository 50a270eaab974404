package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.TagNames;

/**
 * The IF tag: opens a conditional block on judge.
 */
public class If extends Command {
	public final String judge;

	private If(int index, String judge) {
		super(index);
		this.judge = judge;
	}

	public static If create(XmlPullParser parser, int index) {
		return new If(index,
				required(parser, TagNames.ATTR_JUDGE));
	}
}
