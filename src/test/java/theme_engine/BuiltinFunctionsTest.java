/*
 * Checks that the function sets on a ScriptEngine2 answer calls by name once a ThemeXMLParser has
 * been built on that engine. Building the parser is the only step that fills the sets; the parser
 * object is never used again. Each set is fetched with get(name) and called through invokeFunction
 * with ParameterObject arguments, and the mFValue, mSValue or mFAValue of the result is compared.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine2;

@RunWith(RobolectricTestRunner.class)
public class BuiltinFunctionsTest {

	/**
	 * Wraps each float in its own ParameterObject, in order, so numbers(2, 3) gives two float
	 * arguments.
	 */
	private static ParameterObject[] numbers(float... values) {
		ParameterObject[] arguments = new ParameterObject[values.length];
		for (int i = 0; i < values.length; i++) {
			arguments[i] = new ParameterObject(values[i]);
		}
		return arguments;
	}

	@Test
	public void theParsersFunctionSetsAnswerByName() {
		ScriptEngine2 engine = new ScriptEngine2();
		// A null model config is enough here, since only the constructor's registrations on the
		// engine are used.
		new ThemeXMLParser(engine, null);
		ScriptEngine2.Functions sets = engine.getFunctions();
		assertEquals(3f, sets.get("Math").invokeFunction("max", numbers(2, 3)).mFValue, 0);
		assertEquals(6f, sets.get("Calculate").invokeFunction("multiply", numbers(2, 3)).mFValue, 0);
		assertEquals(45f, sets.get("SensorConverter").invokeFunction("pitch", numbers(0, 1, 1)).mFValue, 1e-4);
		assertEquals(Build.MODEL, sets.get("Product").invokeFunction("getModel").mSValue);
		assertEquals(ThemeCommonUtils.getYear(), sets.get("TimeDate").invokeFunction("getYear").mSValue);
		ParameterObject value = new ParameterObject(5f);
		sets.get("Settings").invokeFunction("set", new ParameterObject("@volume"), value);
		// Settings hands back the very object stored under the key, so assertSame passes only if
		// it is not copied.
		assertSame(value, sets.get("Settings").invokeFunction("get", new ParameterObject("@volume")));
		ParameterObject digits = new ParameterObject(new int[] {1, 4, 0, 7});
		// The array is read by index: index 1 of {1, 4, 0, 7} gives 4.
		assertEquals(4f, sets.get("ThemeCommonUtils").invokeFunction("getFloatFromArray", digits, numbers(1)[0]).mFValue, 0);
		// Index 4 is one past the end of the four-element array and is expected to give 0, not
		// throw. A ThemeCommonUtils made directly also answers, without any engine.
		assertEquals(0f, new ThemeCommonUtils().invokeFunction("getFloatFromArray", digits, numbers(4)[0]).mFValue, 0);
		// {3, 4} is expected to come back as {3, -4}, with only the sign of y flipped.
		assertArrayEquals(new float[] {3, -4},
				new ThemeCommonUtils().invokeFunction("conversionCoordinatesSG", numbers(3, 4)).mFAValue, 0);
		// A name the set does not know gives null, whatever the arguments.
		assertNull(sets.get("Math").invokeFunction("unknown", numbers(1, 2, 3)));
	}
}
