package com.theme.script.builtin.provider;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

/**
 * Turns a gravity reading (x, y, z in the device's axes) into tilt angles in degrees, 0 when the
 * device lies flat: pitch about the x axis, roll about the y axis; null for any other name.
 */
public class SensorConverterFunctions implements ScriptFunctions {

	@Override
	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments) {
		float x = arguments[0].mFValue;
		float y = arguments[1].mFValue;
		float z = arguments[2].mFValue;
		if ("pitch".equals(methodName)) {
			return new ParameterObject((float) Math.toDegrees(Math.atan2(y, z)));
		} else if ("roll".equals(methodName)) {
			return new ParameterObject((float) Math.toDegrees(Math.atan2(x, z)));
		}
		return null;
	}
}
