/*
 * Feeds single script lines and their line numbers to convertLine and compares the XML tag text it
 * returns. The ScriptEngine singleton is reset before each test. Keywords such as var, gvar,
 * return, new, exp, if, else and function must match only as whole words, so names that begin with
 * those letters pass through unchanged.
 */
package theme_engine.script.binscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static theme_engine.script.binscript.BinScriptParser.convertLine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class BinScriptParserTest {

    @Before
    public void resetEngine() {
        // The engine is static, so without this reset a function scope opened in one test would
        // carry into the next.
        ScriptEngine.getEngine().reset("script");
    }

    @Test
    public void namesKeepTheLettersOfTheKeywords() {
        // Outside a function, a var declaration becomes a GlobalVar with an empty type and value.
        assertEquals("<GlobalVar name=\"x\" type=\"\" value=\"\"/>", convertLine("var x;", 1));
        // gvar with a value becomes a plain Command, with the spaces taken out of the value.
        assertEquals("<Command target=\"total\" value=\"a+b\" />", convertLine("gvar total = a + b;", 2));
        // pushFunction opens a function scope, so the next var becomes an ExperimentVar.
        ScriptEngine.getEngine().pushFunction(3);
        assertEquals("<ExperimentVar name=\"interval\" type=\"\" value=\"\"/>", convertLine("var interval;", 4));
        assertEquals("<Command target=\"variance\" value=\"2\" />", convertLine("variance = 2;", 5));
        assertEquals("<Return target=\"returnValue\"/>", convertLine("return returnValue;", 6));
        // new Renewer(...) becomes a method call on the ObjectFactory model, and the text starts
        // with a newline.
        assertEquals("\n<ExperimentCallMethod target=\"w\" model=\"ObjectFactory\" method=\"Renewer\" args=\"news\"/>",
                convertLine("w = new Renewer(news);", 7));
        // exp(...) is replaced by its argument with the spaces removed.
        assertEquals("<Command target=\"y\" value=\"(a+b)*next\" />", convertLine("y = exp((a + b) * next);", 8));
    }

    @Test
    public void blocksOpenOnlyOnTheirKeywordsAndKeepTheirGroups() {
        ScriptEngine.getEngine().pushFunction(1);
        // Calls whose names start with if, else or function stay plain CallFunc tags.
        assertEquals("\n<CallFunc target=\"\" method=\"ifReady\" args=\"\"/>", convertLine("ifReady();", 2));
        assertEquals("\n<CallFunc target=\"\" method=\"elseReset\" args=\"\"/>", convertLine("elseReset();", 3));
        assertEquals("\n<CallFunc target=\"\" method=\"functionKeys\" args=\"\"/>", convertLine("functionKeys();", 4));
        // A nested exp argument is moved into a temp variable named after the method, the line and
        // an index (rotate, 5, 0), and its value keeps its spaces.
        assertEquals("<Command target=\"tempMethodVar_rotate_5_0\" value=\"a + b\" />\n"
                + "<ExperimentCallMethod model=\"hand\" method=\"rotate\" args=\"tempMethodVar_rotate_5_0\"/>",
                convertLine("hand.rotate(exp(a + b));", 5));
        // Parentheses are kept, spaces dropped, and > and && escaped.
        assertEquals("<IF judge=\"(a&gt;1||b&gt;1)&amp;&amp;c==1\" />", convertLine("if ((a > 1 || b > 1) && c == 1) {", 6));
        // A closing-and-else line gives null, and the function scope stays open.
        assertNull(convertLine("} else {", 7));
        assertTrue("the function stays open", ScriptEngine.getEngine().inFunction());
    }
}
