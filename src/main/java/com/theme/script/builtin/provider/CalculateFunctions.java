package com.theme.script.builtin.provider;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

/**
 * Arithmetic on two numbers: add, subtract, multiply, divide and mod; null for any other name.
 */
public class CalculateFunctions implements ScriptFunctions {

	@Override
	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments) {
		float a = arguments[0].mFValue;
		float b = arguments[1].mFValue;
		switch (methodName) {
			case "add": return new ParameterObject(a + b);
			case "subtract": return new ParameterObject(a - b);
			case "multiply": return new ParameterObject(a * b);
			case "divide": return new ParameterObject(a / b);
			case "mod": return new ParameterObject(a % b);
		}
		return null;
	}
}
