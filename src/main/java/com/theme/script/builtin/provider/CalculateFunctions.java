/*
 * Applies one of five binary operations, chosen by name, to the float values of the first two
 * arguments and wraps the result.
 */
package com.theme.script.builtin.provider;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

/**
 * Arithmetic on two numbers: add, subtract, multiply, divide and mod; null for any other name.
 */
public class CalculateFunctions implements ScriptFunctions {

	@Override
	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments) {
		// Both arguments are read before the name is checked, so a call with fewer than two
		// arguments throws ArrayIndexOutOfBoundsException, even for an unknown name.
		float a = arguments[0].mFValue;
		float b = arguments[1].mFValue;
		if ("add".equals(methodName)) {
			return new ParameterObject(a + b);
		} else if ("subtract".equals(methodName)) {
			return new ParameterObject(a - b);
		} else if ("multiply".equals(methodName)) {
			return new ParameterObject(a * b);
		} else if ("divide".equals(methodName)) {
			// Float division does not throw: divide(1, 0) gives Infinity and divide(0, 0) gives
			// NaN; mod keeps the dividend's sign, so mod(-7, 3) is -1.
			return new ParameterObject(a / b);
		} else if ("mod".equals(methodName)) {
			return new ParameterObject(a % b);
		}
		return null;
	}
}
