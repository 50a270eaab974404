package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.TagNames;

/**
 * The ExperimentCallMethod tag: calls method on a model named by model, or on an object held in
 * the variable modelRef; target (the result) and args may be absent.
 */
public class CallMethod extends Command {
	public final String target;
	public final String model;
	public final String modelRef;
	public final String method;
	public final String args;

	private CallMethod(int index, String target, String model, String modelRef, String method,
			String args) {
		super(index);
		this.target = target;
		this.model = model;
		this.modelRef = modelRef;
		this.method = method;
		this.args = args;
	}

	public static CallMethod create(XmlPullParser parser, int index) {
		String modelRef = parser.getAttributeValue(null, TagNames.ATTR_MODEL_REF);
		return new CallMethod(index,
				parser.getAttributeValue(null, TagNames.ATTR_TARGET),
				modelRef == null ? required(parser, TagNames.ATTR_MODEL) : null,
				modelRef,
				required(parser, TagNames.ATTR_METHOD),
				parser.getAttributeValue(null, TagNames.ATTR_ARGS));
	}
}
