package theme_engine.model;

/**
 * The parser's placeholder root: a plain node without name or parent.
 */
public class ScriptNode extends ElementNode {
	public ScriptNode() {
		super(null, null);
	}
}
