package theme_engine.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import theme_engine.TagNames;

/**
 * Command tables of the theme parser: each command tag and the class in
 * theme_engine.script.CommandParser that creates its command.
 */
public abstract class ModelBase {
	protected static final Map<String, String> commandNames = new HashMap<String, String>();
	protected static final Set<String> commandTags = commandNames.keySet();

	static {
		commandNames.put(TagNames.TAG_COMMAND, "Assign");
		commandNames.put(TagNames.TAG_CALL_FUNC, "CallFunc");
		commandNames.put(TagNames.TAG_EXPERIMENT_CALL_METHOD, "CallMethod");
		commandNames.put(TagNames.TAG_EXPERIMENT_VAR, "Var");
		commandNames.put(TagNames.TAG_IF, "If");
		commandNames.put(TagNames.TAG_ELSEIF, "ElseIf");
		commandNames.put(TagNames.TAG_ELSE, "Else");
		commandNames.put(TagNames.TAG_ENDIF, "EndIf");
		commandNames.put(TagNames.TAG_RETURN, "Return");
	}
}
