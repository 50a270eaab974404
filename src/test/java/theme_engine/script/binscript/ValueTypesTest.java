/*
 * Checks the type getType gives each literal: an @ prefix is string, true is boolean, whole
 * numbers are int or long once past int range, decimals are float, nullable is ref, and a plain
 * name or empty text gives empty.
 */
package theme_engine.script.binscript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueTypesTest {

    @Test
    public void getTypeTypesEachKindOfLiteral() {
        assertEquals("string", ValueTypes.getType("@hello"));
        assertEquals("boolean", ValueTypes.getType("true"));
        assertEquals("int", ValueTypes.getType("5"));
        assertEquals("float", ValueTypes.getType("1.5"));
        assertEquals("long", ValueTypes.getType("5000000000"));
        assertEquals("ref", ValueTypes.getType("nullable"));
        assertEquals("", ValueTypes.getType("name"));
        assertEquals("", ValueTypes.getType(""));
    }
}
