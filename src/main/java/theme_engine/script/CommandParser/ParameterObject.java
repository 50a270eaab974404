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
		if ("string".equals(type)) {
			mSValue = value;
		} else if ("boolean".equals(type)) {
			mBValue = Boolean.parseBoolean(value);
		} else if ("int".equals(type) || "float".equals(type) || "long".equals(type)) {
			mFValue = Float.parseFloat(value);
		} else if (!"ref".equals(type) && !"".equals(type)) {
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
