package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.TagNames;

/**
 * The CallFunc tag: calls a script function, its result going to target ("" for none).
 */
public class CallFunc extends Command {
	public final String target;
	public final String method;
	public final String args;

	private CallFunc(int index, String target, String method, String args) {
		super(index);
		this.target = target;
		this.method = method;
		this.args = args;
	}

	public static CallFunc create(XmlPullParser parser, int index) {
		return new CallFunc(index,
				required(parser, TagNames.ATTR_TARGET),
				required(parser, TagNames.ATTR_METHOD),
				required(parser, TagNames.ATTR_ARGS));
	}
}
