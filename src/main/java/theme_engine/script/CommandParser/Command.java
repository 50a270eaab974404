package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * One command of a function, made from its tag by the create method of the tag's class; index
 * is its position in the function.
 */
public abstract class Command {
	public final int index;

	protected Command(int index) {
		this.index = index;
	}

	/**
	 * An attribute every form of the tag carries; without it the command, and so the parse, fails.
	 */
	protected static String required(XmlPullParser parser, String name) {
		String value = parser.getAttributeValue(null, name);
		if (value == null) {
			throw new IllegalArgumentException(parser.getName() + " without " + name + " at line "
					+ parser.getLineNumber());
		}
		return value;
	}
}
