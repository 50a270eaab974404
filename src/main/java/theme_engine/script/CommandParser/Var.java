package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.TagNames;

/**
 * The ExperimentVar tag: declares a function's local variable with its type word and value.
 */
public class Var extends Command {
	public final String name;
	public final String type;
	public final String value;

	private Var(int index, String name, String type, String value) {
		super(index);
		this.name = name;
		this.type = type;
		this.value = value;
	}

	public static Var create(XmlPullParser parser, int index) {
		return new Var(index,
				required(parser, TagNames.ATTR_NAME),
				required(parser, TagNames.ATTR_TYPE),
				required(parser, TagNames.ATTR_VALUE));
	}
}
