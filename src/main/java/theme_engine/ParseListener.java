/*
 * Callbacks fired as the parser builds and completes a model tree.
 */
package theme_engine;

import theme_engine.model.ElementNode;

public interface ParseListener {

	public void onScopePush();

	public void onNodeAdded(ElementNode node);

	public void onParseEnd();

	public void onNodeRemoved(ElementNode node);
	
}
