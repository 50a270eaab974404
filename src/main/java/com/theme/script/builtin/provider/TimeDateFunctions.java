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
		if ("getYear".equals(methodName)) {
			return new ParameterObject(ThemeCommonUtils.getYear());
		} else if ("getMonth".equals(methodName)) {
			return new ParameterObject(ThemeCommonUtils.getMonth());
		} else if ("getDayOfMonth".equals(methodName)) {
			return new ParameterObject(ThemeCommonUtils.getDayOfMonth());
		} else if ("getHour".equals(methodName)) {
			return new ParameterObject(ThemeCommonUtils.getHour());
		} else if ("getMinute".equals(methodName)) {
			return new ParameterObject(ThemeCommonUtils.getMinute());
		} else if ("getSecond".equals(methodName)) {
			return new ParameterObject(ThemeCommonUtils.getSecond());
		}
		return null;
	}
}
