/*
 * String constants naming theme XML tags (TAG_ prefix) and attributes (ATTR_ prefix). The parser
 * compares raw element names against them with equals, so matching is case-sensitive.
 */
package theme_engine;

public interface TagNames {
	String TAG_ENDIF = "ENDIF";
	/**
	 * Read from GlobalVar tags as the variable name passed to the engine's addGlobal.
	 */
	String ATTR_NAME = "name";
	String TAG_PARTICLE_LINES = "ParticleLines";
	String TAG_DEBUG_MODE_ON = "DEBUG_MODE_ON";
	String TAG_LIGHT_TAIL = "LightTail";
	String TAG_PATH = "Path";
	String TAG_DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
	String TAG_EFFECT = "Effect";
	/**
	 * A Script tag takes its name from the enclosing model element, and later Function bodies
	 * register under that name.
	 */
	String TAG_SCRIPT = "Script";
	String TAG_ROOT_GROUP = "RootGroup";
	/**
	 * Read with ATTR_ARGS on a Function start tag and handed to the engine when that tag closes.
	 */
	String ATTR_ACTION = "action";
	String TAG_VALUE_INTERPOLATOR = "ValueInterpolator";
	String TAG_GROUP = "Group";
	String TAG_IMAGE_SWITCH = "ImageSwitch";
	/**
	 * Paired with ATTR_TYPE to build the initial ParameterObject of a global variable.
	 */
	String ATTR_VALUE = "value";
	String TAG_TIMER = "Timer";
	String TAG_CALL_FUNC = "CallFunc";
	/**
	 * A Function start tag clears the pending command list, and its end tag registers a copy of
	 * the commands collected in between.
	 */
	String TAG_FUNCTION = "Function";
	String ATTR_METHOD = "method";
	String TAG_PARTICLE_SPIRAL = "ParticleSpiral";
	String TAG_FLAG = "Flag";
	String TAG_ICON = "Icon";
	String ATTR_JUDGE = "judge";
	String TAG_RETURN = "Return";
	String TAG_IMAGE = "Image";
	String TAG_CALL_METHOD = "CallMethod";
	String ATTR_MODEL_REF = "modelRef";
	String TAG_ICON_TEXT = "IconText";
	String TAG_IF = "IF";
	String TAG_APP = "App";
	String TAG_PARTICLE2D = "Particle2D";
	String ATTR_TARGET = "target";
	String ATTR_TYPE = "type";
	String TAG_COMMAND = "Command";
	/**
	 * Handled on its start tag by defining an engine global instead of adding a command.
	 */
	String TAG_GLOBAL_VAR = "GlobalVar";
	String TAG_PARALLAX_IMAGE = "ParallaxImage";
	String TAG_WATER_RIPPLE = "WaterRipple";
	String TAG_PARTICLE_TAIL = "ParticleTail";
	String TAG_IMAGE_WIPER = "ImageWiper";
	String TAG_PARTICLE_EMITTER = "ParticleEmitter";
	String TAG_ELEMENT_EFFECT_CORE = "ElementEffectCore";
	String TAG_FOLDER = "Folder";
	String TAG_TEXT = "Text";
	String TAG_ALL_APPS = "AllApps";
	String ATTR_MODEL = "model";
	String TAG_PARTICLE_POINT = "ParticlePoint";
	String TAG_ELSE = "ELSE";
	String TAG_VIDEO = "Video";
	String TAG_PHYSICS_WORLD = "PhysicsWorld";
	String TAG_METHOD = "Method";
	String ATTR_ARGS = "args";
	String TAG_EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
	String TAG_WALLPAPER = "Wallpaper";
	String TAG_OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
	String TAG_TIMING_ANIMATION = "TimingAnimation";
	String TAG_SPHERE = "Sphere";
	String TAG_FRAME_IMAGE = "FrameImage";
	String TAG_CAMERA_PREVIEW = "CameraPreview";
	String TAG_EXPERIMENT_VAR = "ExperimentVar";
	String TAG_THEME = "Theme";
	String TAG_VAR = "Var";
	String ATTR_ARGS_TYPE = "argsType";
	String TAG_WAVE_INTERPOLATOR = "WaveInterpolator";
	String TAG_MODEL = "Model";
	String TAG_THEME_BASIC_CONFIG = "ThemeBasicConfig";
	String TAG_D_VALUE_INTERPOLATOR = "DValueInterpolator";
	String TAG_ELSEIF = "ELSEIF";
}
