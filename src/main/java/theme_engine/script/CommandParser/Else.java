package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * The ELSE tag: the last branch of the open block.
 */
public class Else extends Command {
	private Else(int index) {
		super(index);
	}

	public static Else create(XmlPullParser parser, int index) {
		return new Else(index);
	}
}
