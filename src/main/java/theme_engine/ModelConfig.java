/*
 * Supplies the class-name prefix, model tag names and file suffix for parsing.
 */
package theme_engine;

import java.util.Set;

public interface ModelConfig {

	public String getEntityFullClassnamePrefix();

	public Set getModelKeySet();

	public String getPathSuffix();

}
