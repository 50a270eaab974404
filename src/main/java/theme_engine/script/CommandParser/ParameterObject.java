package theme_engine.script.CommandParser;

/**
 * A script value. Numbers are held as float in mFValue; strings keep the '@' that marks them.
 */
public class ParameterObject {
	public float mFValue;
	public String mSValue;
	public float[] mFAValue;
	public boolean mBValue;
	public Object mOValue;

	/**
	 * A declared value, read by its type word from ValueTypes.getType; "" (no value) and ref
	 * (null) hold nothing.
	 */
	public ParameterObject(String type, String value) {
		switch (type) {
			case "string":
				mSValue = value;
				break;
			case "boolean":
				mBValue = Boolean.parseBoolean(value);
				break;
			case "int":
			case "float":
			case "long":
				mFValue = Float.parseFloat(value);
				break;
			case "ref":
			case "":
				break;
			default:
				throw new IllegalArgumentException("unknown value type: " + type);
		}
	}

	public ParameterObject(float value) {
		mFValue = value;
	}

	public ParameterObject(String value) {
		mSValue = value;
	}

	public ParameterObject(float[] values) {
		mFAValue = values;
	}

	public ParameterObject(int[] values) {
		mFAValue = new float[values.length];
		for (int i = 0; i < values.length; i++) {
			mFAValue[i] = values[i];
		}
	}
}
