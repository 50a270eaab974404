/*
 * Registers the script engine's built-in function providers while a parser delegate is being
 * constructed, so each subclass starts with the same namespaces available to scripts. Each
 * provider is bound under a fixed namespace string, and the engine is kept for subclasses.
 */
package theme_engine;

import com.theme.script.builtin.MathFunctions;
import com.theme.script.builtin.provider.CalculateFunctions;
import com.theme.script.builtin.provider.ProductFunctions;
import com.theme.script.builtin.provider.SensorConverterFunctions;
import com.theme.script.builtin.provider.SettingsFunctions;
import com.theme.script.builtin.provider.TimeDateFunctions;

import theme_engine.model.ModelBase;
import theme_engine.script.ScriptEngine2;

public abstract class AbsParserDelegate extends ModelBase {
	private static String TAG = "AbsParserDelegate";
	protected ScriptEngine2 engine;

	protected AbsParserDelegate(ScriptEngine2 engine) {
		this.engine = engine;
		// Runs inside the constructor, before any subclass constructor body, so the engine must
		// already be non-null here.
		registerBuiltins();
	}

	private void registerBuiltins() {
		engine.getFunctions().register("Math", new MathFunctions());

		engine.getFunctions().register("Calculate", new CalculateFunctions());
		engine.getFunctions().register("ThemeCommonUtils", new ThemeCommonUtils());
		engine.getFunctions().register("SensorConverter", new SensorConverterFunctions());
		engine.getFunctions().register("Product", new ProductFunctions());
		engine.getFunctions().register("TimeDate", new TimeDateFunctions());
		engine.getFunctions().register("Settings", SettingsFunctions.getInstance());
	}
}
