package com.theme.script.builtin.provider;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctions;

/**
 * Settings shared by every engine: set(key, value) keeps the value under the key's text and
 * returns it, get(key) returns the value kept (null when none); null for any other name.
 */
public class SettingsFunctions implements ScriptFunctions {
	private static final SettingsFunctions instance = new SettingsFunctions();
	private final Map<String, ParameterObject> settings = new HashMap<String, ParameterObject>();

	private SettingsFunctions() {
	}

	public static SettingsFunctions getInstance() {
		return instance;
	}

	@Override
	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments) {
		if ("set".equals(methodName)) {
			settings.put(arguments[0].mSValue, arguments[1]);
			return arguments[1];
		} else if ("get".equals(methodName)) {
			return settings.get(arguments[0].mSValue);
		}
		return null;
	}
}
