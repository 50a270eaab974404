package theme_engine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the model tree. Setting a parent moves the node into that parent's children.
 */
public class ElementNode {
	private final String name;
	private ElementNode parent;
	private final List<ElementNode> children = new ArrayList<ElementNode>();

	public ElementNode(String name, ElementNode parent) {
		this.name = name;
		setParent(parent);
	}

	public String getName() {
		return name;
	}

	public ElementNode getParent() {
		return parent;
	}

	public void setParent(ElementNode parent) {
		if (this.parent != null) {
			this.parent.children.remove(this);
		}
		this.parent = parent;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	public List<ElementNode> getChildren() {
		return children;
	}
}
