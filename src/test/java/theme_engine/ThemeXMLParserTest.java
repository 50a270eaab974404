/*
 * Runs ThemeXMLParser end to end. write() puts a model tree holding a Script block into a
 * temporary file. parseFile builds ElementNodes through the CONFIG model classes and registers the
 * script's globals and functions on a ScriptEngine2. describe() flattens a registered function
 * into a string, so the XML and text forms of one script can be compared. A listener records the
 * order of push, add, remove and end events, and broken input must make parseFile return null,
 * with the shared ScriptEngine's first error naming the file line.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import theme_engine.model.ElementNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptEngine2;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The models: every tag makes a plain node named by its name attribute. */
	public static class Theme {
		/**
		 * Reads the name attribute with no namespace; a tag without one gives a node named null.
		 */
		public static ElementNode create(XmlPullParser parser, ElementNode parent) {
			return new ElementNode(parser.getAttributeValue(null, TagNames.ATTR_NAME), parent);
		}
	}

	/**
	 * Group and Image inherit Theme's static create, so all three model tags build the same plain
	 * node.
	 */
	public static class Group extends Theme {
	}

	public static class Image extends Theme {
	}

	/**
	 * Model class names are this test class's name plus '$' plus the tag, which points at the
	 * nested Theme, Group and Image. The key set names exactly those three tags.
	 */
	private static final ModelConfig CONFIG = new ModelConfig() {
		public String getEntityFullClassnamePrefix() {
			return ThemeXMLParserTest.class.getName() + "$";
		}

		public Set getModelKeySet() {
			return new HashSet<String>(Arrays.asList("Theme", "Group", "Image"));
		}

		public String getPathSuffix() {
			return ".xml";
		}
	};

	private static final String TREE = "<Theme name=\"theme\">\n<Group name=\"clock\">\n"
			+ "<Image name=\"hand\"/>\n<Script>\n%s</Script>\n</Group>\n</Theme>\n";

	/**
	 * The judge attributes use XML escapes for > and &&, and describe shows them unescaped. IF,
	 * ELSEIF, ELSE and ENDIF are flat sibling tags, not nested ones.
	 */
	private static final String XML_SCRIPT = "<GlobalVar name=\"count\" type=\"int\" value=\"3\"/>\n"
			+ "<GlobalVar name=\"title\" type=\"string\" value=\"@clock\"/>\n"
			+ "<Function action=\"onClick\" args=\"x\">\n"
			+ "<ExperimentVar name=\"step\" type=\"int\" value=\"2\"/>\n"
			+ "<Command target=\"count\" value=\"count+step\"/>\n"
			+ "<IF judge=\"count&gt;9&amp;&amp;x==1\"/>\n"
			+ "<CallFunc target=\"\" method=\"reset\" args=\"x\"/>\n"
			+ "<ELSEIF judge=\"count==5\"/>\n"
			+ "<ExperimentCallMethod target=\"s\" model=\"Math\" method=\"sin\" args=\"x\"/>\n"
			+ "<ELSE/>\n"
			+ "<ExperimentCallMethod model=\"hand\" method=\"rotate\" args=\"count\"/>\n"
			+ "<ENDIF/>\n"
			+ "<Return target=\"count\"/>\n"
			+ "</Function>\n"
			+ "<Function action=\"reset\" args=\"v\">\n"
			+ "<Command target=\"count\" value=\"0\"/>\n"
			+ "<Return target=\"\"/>\n"
			+ "</Function>\n";

	/**
	 * The else lines carry no closing brace, and one brace after the last branch ends the whole
	 * chain. This form is expected to register the same commands as XML_SCRIPT.
	 */
	private static final String TEXT_SCRIPT = "// the same script as text\n"
			+ "gvar count = 3;\n"
			+ "gvar title = @clock;\n"
			+ "function onClick(x) {\n"
			+ "    var step = 2;\n"
			+ "    count = count + step;\n"
			+ "    if (count > 9 && x == 1) {\n"
			+ "        reset(x);\n"
			+ "    else if (count == 5) {\n"
			+ "        s = Math.sin(x);\n"
			+ "    else {\n"
			+ "        hand.rotate(count);\n"
			+ "    }\n"
			+ "    return count;\n"
			+ "}\n"
			+ "function reset(v) {\n"
			+ "    count = 0;\n"
			+ "    return;\n"
			+ "}\n";

	/**
	 * newFile only reserves a unique name. The XML goes to that name plus .xml, and the returned
	 * path has no suffix, so parseFile must add getPathSuffix itself.
	 */
	private String write(String script) throws Exception {
		File file = folder.newFile();
		Files.writeString(new File(file.getPath() + ".xml").toPath(), String.format(TREE, script));
		return file.getPath();
	}

	/** A registered function as text: its args, then each command's class and public fields. */
	private static String describe(ScriptEngine2 engine, String action) throws Exception {
		ScriptEngine2.Function function = engine.getFunction("clock", action);
		StringBuilder text = new StringBuilder(function.args);
		for (Command command : function.commands) {
			text.append(' ').append(command.getClass().getSimpleName());
			Field[] fields = command.getClass().getFields();
			Arrays.sort(fields, Comparator.comparing(Field::getName));
			for (Field field : fields) {
				// getFields has no fixed order, so sorting by name keeps the string stable. For
				// reset this gives "v Assign:0,count,0 Return:1,": the args, then each command's
				// class, its field starting with 'i' after a colon, and the other fields after
				// commas.
				text.append(field.getName().charAt(0) == 'i' ? ":" : ",").append(field.get(command));
			}
		}
		return text.toString();
	}

	@Test
	public void parsesModelTreeAndRegistersScripts() throws Exception {
		ScriptEngine2 engine = new ScriptEngine2();
		final List<String> events = new ArrayList<String>();
		ElementNode root = new ThemeXMLParser(engine, CONFIG).parseFile(write(XML_SCRIPT), new ParseListener() {
			public void onScopePush() {
				events.add("push");
			}

			public void onNodeAdded(ElementNode node) {
				events.add("+" + node.getName());
			}

			public void onParseEnd() {
				events.add("end");
			}

			public void onNodeRemoved(ElementNode node) {
				events.add("-" + node.getName());
			}
		});
		// Nodes are added top-down and removed in reverse order, between one scope push and the
		// end. The Script tag raises no event.
		assertEquals("[push, +theme, +clock, +hand, -hand, -clock, -theme, end]", events.toString());
		assertNull(root.getParent());
		ElementNode clock = root.getChildren().get(0);
		ElementNode hand = clock.getChildren().get(0);
		// Clock has one child, so the Script tag adds no node beside hand.
		assertEquals("theme clock hand 1 1 0", root.getName() + " " + clock.getName() + " " + hand.getName()
				+ " " + root.getChildren().size() + " " + clock.getChildren().size() + " " + hand.getChildren().size());
		assertSame(clock, hand.getParent());
		// A GlobalVar of type int is kept as the float value 3.
		assertEquals(3f, engine.getGlobal("count").mFValue, 0);
		// Commands keep script order with a running index from 0 to 9. An empty attribute shows as
		// empty text, and one the tag lacks, such as a CallMethod target, shows as null.
		assertEquals("x Var:0,step,int,2 Assign:1,count,count+step If:2,count>9&&x==1 CallFunc,x:3,reset,"
				+ " ElseIf:4,count==5 CallMethod,x:5,sin,Math,null,s Else:6 CallMethod,count:7,rotate,hand,null,null"
				+ " EndIf:8 Return:9,count", describe(engine, "onClick"));
		assertEquals("v Assign:0,count,0 Return:1,", describe(engine, "reset"));
	}

	@Test
	public void scriptTextGivesTheSameRegistrations() throws Exception {
		ScriptEngine2 fromXml = new ScriptEngine2();
		new ThemeXMLParser(fromXml, CONFIG).parseFile(write(XML_SCRIPT), null);
		ScriptEngine2 fromText = new ScriptEngine2();
		// Plain text inside Script, with no tags, still lets the tree parse.
		assertEquals("theme", new ThemeXMLParser(fromText, CONFIG).parseFile(write(TEXT_SCRIPT), null).getName());
		assertEquals(3f, fromText.getGlobal("count").mFValue, 0);
		// The @ prefix stays in the stored string.
		assertEquals("@clock", fromText.getGlobal("title").mSValue);
		assertEquals(describe(fromXml, "onClick"), describe(fromText, "onClick"));
		assertEquals(describe(fromXml, "reset"), describe(fromText, "reset"));
	}

	@Test
	public void brokenCommandsAndScriptErrorsFailTheParse() throws Exception {
		// One parser is reused for every failing file.
		ThemeXMLParser parser = new ThemeXMLParser(new ScriptEngine2(), CONFIG);
		// Nothing was written under this name, so the file is missing.
		assertNull(parser.parseFile(folder.getRoot() + "/missing", null));
		// An IF tag without a judge fails the whole parse.
		assertNull(parser.parseFile(write("<Function action=\"a\">\n<IF/>\n</Function>\n"), null));
		// TREE puts the script's first line on line 5 of the file
		assertNull(parser.parseFile(write("function a() {\ncount = 1\n}\n"), null));
		assertTrue(ScriptEngine.getEngine().getErrors().get(0).contains("line 6: count = 1"));
		// An if block and a function still open at the end of the script also fail.
		assertNull(parser.parseFile(write("function a() {\nif (count == 1) {\n"), null));
		assertTrue(ScriptEngine.getEngine().getErrors().get(0).contains("line 6"));
		assertNull(parser.parseFile(write("x = 1 = 2;\n"), null));
		assertTrue(ScriptEngine.getEngine().getErrors().get(0).contains("line 5: x = 1 = 2;"));
	}
}
