/*
 * Builds an ElementNode tree from a theme XML file and registers the script functions and globals
 * it declares with the engine. parseFile opens the file and hands the stream to parseStream, which
 * walks pull-parser events. Tags in the model key set become nodes created by reflection and are
 * pushed and popped through one ParseState. Other tags are collected as commands or handled as
 * Script, GlobalVar or Function markers. A placeholder ScriptNode opens the tree at document
 * start, and its first child is returned as the root.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ElementNode;
import theme_engine.model.ScriptNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine2;
import theme_engine.script.binscript.ScriptStreamWrapper;

public class ThemeXMLParser extends AbsParserDelegate {
	private static String TAG = "ThemeXMLParser";
	private static boolean DEBUG = false;
	private ModelConfig modelConfig;

	public ThemeXMLParser(ScriptEngine2 engine, ModelConfig modelConfig) {
		super(engine);
		this.modelConfig = modelConfig;
	}

	private String resolveCommandName(String tagName) {
		return commandNames.get(tagName);
	}

	private ElementNode parseStream(InputStream stream, ParseListener listener) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
		final XmlPullParser parser = Xml.newPullParser();
		parser.setInput(stream, "UTF-8");
		int eventType = parser.getEventType();
		// The state starts with no node, and START_DOCUMENT installs the placeholder before any
		// tag is seen.
		ParseState state = new ParseState(this, null);
		// One list serves the whole document: each Function start clears it and each Function end
		// copies it, so commands seen before a Function are dropped.
		List<Command> commands = new ArrayList<Command>();
		for (;eventType != XmlPullParser.END_DOCUMENT;) {
			switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					pushNode(state, listener);
					break;
				case XmlPullParser.START_TAG: {
					// Model names are checked first, so a name in both the model key set and
					// commandTags is treated as a model.
					if (modelConfig.getModelKeySet().contains(parser.getName())) {
						startModelElement(parser, state, listener);
					} else {
						parseCommandTag(parser, state, commands);
					}
					break;
				}
				case XmlPullParser.END_TAG:
					if (modelConfig.getModelKeySet().contains(parser.getName())) {
						popNode(listener, state);
					} else {
						// Non-model end tags other than Function are ignored here.
						registerFunction(parser, state, commands);
					}
					break;
			}
			eventType = parser.next();
		}
		return extractRoot(state, listener);
	}

	private ElementNode pushNode(ParseState state, ParseListener listener) {
		// placeholder root; the document's top-level model becomes its first child
		ElementNode root = new ScriptNode();
		state.parentNode = state.currentNode;
		state.currentNode = root;
		if (listener != null) {
			listener.onScopePush();
		}
		return root;
	}

	private void parseCommandTag(XmlPullParser parser, ParseState state,
			List<Command> commands) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		if (commandTags.contains(parser.getName())) {
			// The command class is looked up by the name mapped from the tag and must offer a
			// static create(XmlPullParser, int). The int is the command's position in the current
			// list, so the third command gets 2.
			Command command = (Command) Class.forName(
					"theme_engine.script.CommandParser."
							+ resolveCommandName(parser.getName()))
					.getMethod("create", XmlPullParser.class, int.class)
					.invoke(null, parser, commands.size());
			commands.add(command);
		} else if (TagNames.TAG_SCRIPT.equals(parser.getName())) {
			// Functions registered afterwards use the enclosing model node's name as their script
			// name.
			state.scriptName = state.currentNode.getName();
			if (DEBUG) Log.d(TAG, "set model name:" + state.scriptName);
		} else if (TagNames.TAG_GLOBAL_VAR.equals(parser.getName())) {
			String varName = parser.getAttributeValue(null, TagNames.ATTR_NAME);
			ParameterObject value = new ParameterObject(parser.getAttributeValue(null, TagNames.ATTR_TYPE),
					parser.getAttributeValue(null, TagNames.ATTR_VALUE));
			if (DEBUG) Log.d(TAG, "engine add global (name:" + varName + " ,type:" + parser.getAttributeValue(null, TagNames.ATTR_TYPE) + 
					" ,value:" + parser.getAttributeValue(null, TagNames.ATTR_VALUE) + ")");
			engine.addGlobal(varName, value);
		} else if (TagNames.TAG_FUNCTION.equals(parser.getName())) {
			commands.clear();
			state.action = parser.getAttributeValue(null, TagNames.ATTR_ACTION);
			state.args = parser.getAttributeValue(null, TagNames.ATTR_ARGS);
		}
	}

	private void startModelElement(XmlPullParser parser, ParseState state,
			ParseListener listener) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// The class name is the configured prefix plus the tag name, and its static
		// create(XmlPullParser, ElementNode) receives the current node as parent.
		ElementNode model = (ElementNode) Class.forName(modelConfig.getEntityFullClassnamePrefix() + parser.getName()).getMethod("create", XmlPullParser.class, ElementNode.class)
				.invoke(null, parser, state.currentNode);
		if (listener != null) {
			listener.onNodeAdded(model);
		}
		state.parentNode = state.currentNode;
		state.currentNode = model;
	}

	private void popNode(ParseListener listener, ParseState state) {
		ElementNode node = state.currentNode;
		if (listener != null) {
			listener.onNodeRemoved(node);
		}
		state.currentNode = state.parentNode;
		// The parent is recomputed from the tree rather than kept on a stack, so the node restored
		// as current must have its parent set.
		state.parentNode = state.currentNode.getParent();
	}

	private ElementNode extractRoot(ParseState state, ParseListener listener) {
		// Detaching the placeholder's first child makes it a standalone root with no parent.
		ElementNode root = state.currentNode.getChildren().get(0);
		root.setParent(null);
		if (listener != null) {
			listener.onParseEnd();
		}
		return root;
	}

	private void registerFunction(XmlPullParser parser, ParseState state,
			List<Command> commands) {
		if (TagNames.TAG_FUNCTION.equals(parser.getName())) {
			// A copy is registered because the shared list is cleared when the next Function
			// starts.
			List<Command> functionCommands = new ArrayList<Command>();
			functionCommands.addAll(commands);
			if (DEBUG) Log.d(TAG, "engine register (name:" + state.scriptName + " ,action:" + state.action + " ,command count:"  + functionCommands.size() + ")");
			engine.registerFunction(state.scriptName, state.action, state.args, functionCommands);
		}
	}

	public ElementNode parseFile(String path, ParseListener listener) {
		ElementNode root = null;
		String modelPath = path + this.modelConfig.getPathSuffix();
		File targetFile = new File(modelPath);
		if (targetFile.exists()) {
			InputStream input = null;
			try {
				input = new FileInputStream(targetFile);
				// Reassigning input makes the finally block close the wrapper; if wrapping throws,
				// the plain file stream is still closed.
				input = ScriptStreamWrapper.wrapStream(input, path);
				root = parseStream(input, listener);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return root;
	}

}
