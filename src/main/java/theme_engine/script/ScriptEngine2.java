package theme_engine.script;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Holds what the parser registers, for the theme's runtime to find again: function sets by name,
 * globals by name, and functions by script name and action.
 */
public class ScriptEngine2 {

	public static class Functions {
		private final Map<String, ScriptFunctions> sets = new HashMap<String, ScriptFunctions>();

		public void register(String name, ScriptFunctions functions) {
			sets.put(name, functions);
		}

		public ScriptFunctions get(String name) {
			return sets.get(name);
		}
	}

	/**
	 * A registered function: its args text and its commands in order.
	 */
	public static class Function {
		public final String args;
		public final List<Command> commands;

		Function(String args, List<Command> commands) {
			this.args = args;
			this.commands = commands;
		}
	}

	private final Functions functions = new Functions();
	private final Map<String, ParameterObject> globals = new HashMap<String, ParameterObject>();
	private final Map<List<String>, Function> scripts = new HashMap<List<String>, Function>();

	public Functions getFunctions() {
		return functions;
	}

	public void addGlobal(String name, ParameterObject value) {
		globals.put(name, value);
	}

	public ParameterObject getGlobal(String name) {
		return globals.get(name);
	}

	public void registerFunction(String scriptName, String action, String args,
			List<Command> commands) {
		scripts.put(Arrays.asList(scriptName, action), new Function(args, commands));
	}

	public Function getFunction(String scriptName, String action) {
		return scripts.get(Arrays.asList(scriptName, action));
	}
}
