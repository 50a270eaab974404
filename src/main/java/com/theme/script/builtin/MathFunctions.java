package com.theme.script.builtin;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

/**
 * Math for scripts on the arguments' numbers: abs, sqrt, pow, sin, cos, tan (radians), floor,
 * ceil, round, min, max and random (0 to 1); null for any other name.
 */
public class MathFunctions implements ScriptFunctions {

	@Override
	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments) {
		float a = arguments.length > 0 ? arguments[0].mFValue : 0;
		float b = arguments.length > 1 ? arguments[1].mFValue : 0;
		switch (methodName) {
			case "abs": return new ParameterObject(Math.abs(a));
			case "sqrt": return new ParameterObject((float) Math.sqrt(a));
			case "pow": return new ParameterObject((float) Math.pow(a, b));
			case "sin": return new ParameterObject((float) Math.sin(a));
			case "cos": return new ParameterObject((float) Math.cos(a));
			case "tan": return new ParameterObject((float) Math.tan(a));
			case "floor": return new ParameterObject((float) Math.floor(a));
			case "ceil": return new ParameterObject((float) Math.ceil(a));
			case "round": return new ParameterObject(Math.round(a));
			case "min": return new ParameterObject(Math.min(a, b));
			case "max": return new ParameterObject(Math.max(a, b));
			case "random": return new ParameterObject((float) Math.random());
		}
		return null;
	}
}
