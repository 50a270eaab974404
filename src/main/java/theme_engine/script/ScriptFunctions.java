package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A set of functions scripts call by name; null for a name the set does not know.
 */
public interface ScriptFunctions {

	public ParameterObject invokeFunction(String methodName, ParameterObject... arguments);

}
