package com.theme.script.builtin.provider;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

/**
 * The current date and time as text, from ThemeCommonUtils: getYear, getMonth (January is "0"),
 * getDayOfMonth, getHour, getMinute and getSecond; null for any other name.
 */
public class TimeDateFunctions implements ScriptFunctions {

	@Override
	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments) {
		switch (methodName) {
			case "getYear": return new ParameterObject(ThemeCommonUtils.getYear());
			case "getMonth": return new ParameterObject(ThemeCommonUtils.getMonth());
			case "getDayOfMonth": return new ParameterObject(ThemeCommonUtils.getDayOfMonth());
			case "getHour": return new ParameterObject(ThemeCommonUtils.getHour());
			case "getMinute": return new ParameterObject(ThemeCommonUtils.getMinute());
			case "getSecond": return new ParameterObject(ThemeCommonUtils.getSecond());
		}
		return null;
	}
}
