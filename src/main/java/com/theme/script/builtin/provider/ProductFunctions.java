/*
 * Answers a script's device query, chosen by name, from android.os.Build, ignoring any arguments,
 * and wraps the value in a ParameterObject.
 */
package com.theme.script.builtin.provider;

import android.os.Build;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

/**
 * The device product: getModel, getBrand and getSdkInt; null for any other name.
 */
public class ProductFunctions implements ScriptFunctions {

	@Override
	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments) {
		if ("getModel".equals(methodName)) {
			return new ParameterObject(Build.MODEL);
		} else if ("getBrand".equals(methodName)) {
			return new ParameterObject(Build.BRAND);
		} else if ("getSdkInt".equals(methodName)) {
			// The API level is passed as an int, while model and brand are passed as strings.
			return new ParameterObject(Build.VERSION.SDK_INT);
		}
		return null;
	}
}
