/*
 * Mutable cursor for one parse: the current and parent nodes, plus the Script name and Function
 * attributes waiting to be registered.
 */
package theme_engine;

import theme_engine.model.ElementNode;

class ParseState {
	public ParseState(ThemeXMLParser parser, ElementNode root) {
		this.parser = parser;
		this.currentNode = root;
	}

	final ThemeXMLParser parser;
	ElementNode currentNode = null;
	ElementNode parentNode = null;
	String scriptName = null;
	String action = null;
	String args = null;
}
