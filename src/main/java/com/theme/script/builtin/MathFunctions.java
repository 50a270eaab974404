/*
 * Runs a script math call chosen by name: the first two arguments' float values become a and b,
 * the matching java.lang.Math operation runs on them, and the result is wrapped in a new
 * ParameterObject.
 */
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
		// Missing arguments read as 0, so abs() with no arguments gives 0 and pow(2) gives 2 to
		// the power 0, which is 1.
		float a = arguments.length > 0 ? arguments[0].mFValue : 0;
		float b = arguments.length > 1 ? arguments[1].mFValue : 0;
		if ("abs".equals(methodName)) {
			return new ParameterObject(Math.abs(a));
		} else if ("sqrt".equals(methodName)) {
			return new ParameterObject((float) Math.sqrt(a));
		} else if ("pow".equals(methodName)) {
			return new ParameterObject((float) Math.pow(a, b));
		} else if ("sin".equals(methodName)) {
			return new ParameterObject((float) Math.sin(a));
		} else if ("cos".equals(methodName)) {
			return new ParameterObject((float) Math.cos(a));
		} else if ("tan".equals(methodName)) {
			return new ParameterObject((float) Math.tan(a));
		} else if ("floor".equals(methodName)) {
			return new ParameterObject((float) Math.floor(a));
		} else if ("ceil".equals(methodName)) {
			return new ParameterObject((float) Math.ceil(a));
		} else if ("round".equals(methodName)) {
			// Math.round on a float returns an int, not a float; round(2.5) gives 3 and
			// round(-2.5) gives -2, because it rounds half up.
			return new ParameterObject(Math.round(a));
		} else if ("min".equals(methodName)) {
			return new ParameterObject(Math.min(a, b));
		} else if ("max".equals(methodName)) {
			return new ParameterObject(Math.max(a, b));
		} else if ("random".equals(methodName)) {
			return new ParameterObject((float) Math.random());
		}
		// Name matching is case-sensitive, so "Abs" or any unknown name ends here with null.
		return null;
	}
}
