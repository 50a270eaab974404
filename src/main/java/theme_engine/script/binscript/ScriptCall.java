package theme_engine.script.binscript;

/**
 * A call read from a script line: the receiver (null for a plain function call), the method, the
 * args text, and pre, the Command lines that set its expression arguments before the call.
 */
class ScriptCall {
    String model;
    String method;
    String args;
    String pre;
}
