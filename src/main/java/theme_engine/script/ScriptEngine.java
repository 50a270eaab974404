package theme_engine.script;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The state of converting one file's script text: the lines of the open functions and ifs, the
 * errors reported and whether the conversion failed. Reset for each file.
 */
public class ScriptEngine {
	private static final String TAG = "ScriptEngine";
	private static final ScriptEngine engine = new ScriptEngine();

	private String path;
	private final Deque<Integer> functionLines = new ArrayDeque<Integer>();
	private final Deque<Integer> ifLines = new ArrayDeque<Integer>();
	private final List<String> errors = new ArrayList<String>();
	private boolean failed;

	public static ScriptEngine getEngine() {
		return engine;
	}

	public void reset(String path) {
		this.path = path;
		functionLines.clear();
		ifLines.clear();
		errors.clear();
		failed = false;
	}

	public boolean inFunction() {
		return !functionLines.isEmpty();
	}

	public void pushFunction(int line) {
		functionLines.push(line);
	}

	public void popFunction() {
		functionLines.pop();
	}

	public boolean inIf() {
		return !ifLines.isEmpty();
	}

	public void pushIf(int line) {
		ifLines.push(line);
	}

	public void popIf() {
		ifLines.pop();
	}

	/**
	 * At the end of the file, an if or function still open fails at the line that opened it.
	 */
	public void endFile() {
		Integer line = inIf() ? ifLines.peek() : functionLines.peek();
		if (line != null) {
			reportError("Bin Script", "syntax error", line, "", "not closed with \"}\".");
			markFailed();
		}
	}

	public void reportError(String source, String kind, int line, String text, String message) {
		String error = source + " " + kind + " in " + path + " line " + line + ": " + text + " - " + message;
		Log.e(TAG, error);
		errors.add(error);
	}

	public List<String> getErrors() {
		return errors;
	}

	public void markFailed() {
		failed = true;
	}

	public boolean isFailed() {
		return failed;
	}
}
