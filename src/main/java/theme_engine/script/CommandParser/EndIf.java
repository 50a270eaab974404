package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * The ENDIF tag: closes the open block.
 */
public class EndIf extends Command {
	private EndIf(int index) {
		super(index);
	}

	public static EndIf create(XmlPullParser parser, int index) {
		return new EndIf(index);
	}
}
