/*
 * Sets up a particle emitter as a CommandNode and lets it be configured in two ways. fromMap
 * applies a map of string values once, and applyParameter applies script commands at run time.
 * Both paths turn their input (colour strings, numbers, booleans or raw text) into calls on the
 * same public setters. Most setters forward one value to the emitterData object created in the
 * constructor. fromMap ends by calling finishInit, and applyParameter passes every key on to the
 * base class afterwards. redraw and resetState run the base behaviour first, then the data
 * object's own.
 */
package com.zendetor.emitter.item;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.zendetor.engine.emitter.ParticleHost;
import com.zendetor.emitter.core.item.data.emitter.ParticleEmitterData;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Keeps no particle setting in fields of its own. Every value is written straight into
 * emitterData, so reading a setting back means asking that data object.
 */
public class ParticleEmitterItem extends CommandNode {
    /**
     * Keys of the configuration map read by fromMap. Each value must be a String, because fromMap
     * casts it before parsing, so numbers are written as text such as "50" or "0.5". These names
     * differ from the set-prefixed command names that applyParameter matches.
     */
    public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
    /**
     * Parsed with Integer.parseInt and passed to setMaxParticles, so the map says particlesMax
     * while the command says setMaxParticles.
     */
    public static final String KEY_PARTICLES_MAX = "particlesMax";
    /**
     * Parsed as an int. A text value such as "16.5" throws NumberFormatException instead of being
     * rounded.
     */
    public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
    public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
    /**
     * Lifespan is read as an int, but its variance on the next key is read as a float.
     */
    public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
    public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    /**
     * All six start-position keys are read as floats, and each is applied on its own. Nothing here
     * checks that a min is not above its max.
     */
    public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    /**
     * Rotation has only a min and a max key, with no per-axis variants.
     */
    public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    /**
     * Fading times are parsed as ints, so "250" works and "250.0" throws.
     */
    public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String KEY_PARTICLE_WIDTH = "particleWidth";
    public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
    public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    /**
     * Both flag keys go through Boolean.parseBoolean. Only "true" in any letter case gives true,
     * and "yes", "1" or a null value give false.
     */
    public static final String KEY_IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String KEY_IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    /**
     * Size-scale values and their variances are all read as floats.
     */
    public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    /**
     * Read with Color.parseColor, so a value such as "#FF8800" or "#80FF8800" is expected. An
     * unknown string throws IllegalArgumentException.
     */
    public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
    /**
     * Alpha bounds are parsed as ints, so "128" works and "128.5" throws NumberFormatException.
     */
    public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    /**
     * Passed on as the raw string with no parsing or checking here.
     */
    public static final String KEY_PARTICLE_TYPE = "particleType";
    /**
     * Parsed as an int and passed to setEmitterParticleCount. The map key and the command name
     * differ.
     */
    public static final String KEY_EMITTER_COUNT = "emitterCount";
    public static final String KEY_TYPE = "type";
    /**
     * Set once from the inherited data field right after the base constructor runs, and typed as
     * ParticleEmitterData so the setters can call emitter methods without casting each time.
     */
    private final ParticleEmitterData emitterData;

    /**
     * Builds the data object from ownerTheme and themeType and hands it to CommandNode. The cast
     * that follows reads it back from the inherited data field, so it throws ClassCastException if
     * that field does not hold a ParticleEmitterData at that point.
     */
    public ParticleEmitterItem(ParticleHost particleHost, String ownerTheme, int themeType) {
        super(particleHost, new ParticleEmitterData(ownerTheme, themeType));
        emitterData = (ParticleEmitterData) data;
    }
    
    /**
     * Maps a set-prefixed command name to one setter or action. It then calls the base
     * applyParameter with the same key and args and returns that result, so the base class sees
     * every key, handled here or not. Passing a map key such as "particleWidth" matches no branch
     * here.
     */
    @Override
    public ParameterObject applyParameter(String key, ParameterObject... args) {
        // Every branch reads args[0] with no length check, so a matched key with no arguments
        // throws ArrayIndexOutOfBoundsException. Numbers arrive as floats in mFValue. Int setters
        // truncate toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
        if (KEY_SET_PARTICLE_END_COLOR.equals(key)) {
            // An unknown colour string makes Color.parseColor throw IllegalArgumentException. That
            // ends the call before the base applyParameter runs.
            setParticleEndColor(new GLColor(Color.parseColor(args[0].mSValue)));
        } else if (KEY_SET_MAX_PARTICLES.equals(key)) {
            // The cap is truncated from the float, so 99.9 sets 99.
            setMaxParticles((int) args[0].mFValue);
        } else if (KEY_SET_GENERATOR_INTERVAL.equals(key)) {
            setGeneratorInterval((int) args[0].mFValue);
        } else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(key)) {
            // Float-valued settings take mFValue unchanged, so 0.25 stays 0.25.
            setGeneratorPercentagePerFrame(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFESPAN.equals(key)) {
            setParticleLifespan((int) args[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(key)) {
            setParticleLifeVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(key)) {
            // Position bounds are set one at a time here, so a script can set a min above its max
            // without any check in this class.
            setParticleStartPositionXMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(key)) {
            setParticleStartPositionXMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(key)) {
            setParticleStartPositionYMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(key)) {
            setParticleStartPositionYMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(key)) {
            setParticleStartPositionZMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(key)) {
            setParticleStartPositionZMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(key)) {
            setParticleStartSpeedXMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(key)) {
            setParticleStartSpeedXMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(key)) {
            setParticleStartSpeedYMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(key)) {
            setParticleStartSpeedYMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(key)) {
            setParticleStartSpeedZMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(key)) {
            setParticleStartSpeedZMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(key)) {
            setParticleStartRotationMin(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(key)) {
            setParticleStartRotationMax(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(key)) {
            // Fading times are truncated, so 300.7 becomes 300.
            setParticleFadingInAnimationTime((int) args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(key)) {
            setParticleFadingOutAnimationTime((int) args[0].mFValue);
        } else if (KEY_SET_PARTICLE_WIDTH.equals(key)) {
            setParticleWidth(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(key)) {
            setParticleWidthVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT.equals(key)) {
            setParticleHeight(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(key)) {
            setParticleHeightVariance(args[0].mFValue);
        } else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(key)) {
            // Flag settings read mBValue, not mFValue or mSValue.
            setIsParticleSquareSize(args[0].mBValue);
        } else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(key)) {
            setIsParticleCrossFlip(args[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(key)) {
            setParticleStartSizeScale(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(key)) {
            setParticleStartSizeScaleVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(key)) {
            setParticleEndSizeScale(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(key)) {
            setParticleEndSizeScaleVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_X.equals(key)) {
            setParticleGravityX(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(key)) {
            setParticleGravityY(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(key)) {
            setParticleGravityZ(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(key)) {
            setParticleFloatingSpeedX(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(key)) {
            setParticleFloatingSpeedXVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(key)) {
            setParticleFloatingSpeedY(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(key)) {
            setParticleFloatingSpeedYVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_COLOR.equals(key)) {
            // Uses the same parsing as the end colour above, with the same
            // IllegalArgumentException on unknown strings.
            setParticleStartColor(new GLColor(Color.parseColor(args[0].mSValue)));
        } else if (KEY_SET_PARTICLE_TYPE.equals(key)) {
            // The string goes through unparsed, and no check happens at this level.
            setParticleType(args[0].mSValue);
        } else if (KEY_START_EMITTER.equals(key)) {
            // This is the only command that reads two arguments, x from args[0] and y from
            // args[1]. A call with one argument throws ArrayIndexOutOfBoundsException at args[1].
            startEmitter(args[0].mFValue, args[1].mFValue);
        } else if (KEY_START_BOOSTING.equals(key)) {
            // Takes no arguments, so args is not read and may be empty.
            startBoosting();
        } else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(key)) {
            // Reaches the same setter as the map key emitterCount. Here the value is truncated, so
            // 3.9 gives 3.
            setEmitterParticleCount((int) args[0].mFValue);
        } else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(key)) {
            // The flag is passed through as it is. The meaning of true versus false belongs to the
            // data object.
            killAllParticleItems(args[0].mBValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(key)) {
            // The angular-speed, off-screen and double-side settings have no map key, so only
            // these commands can set them.
            setParticleAbsAngularSpeedX(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(key)) {
            setParticleAbsAngularSpeedY(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(key)) {
            setParticleAbsAngularSpeedZ(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedXVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedYVariance(args[0].mFValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedZVariance(args[0].mFValue);
        } else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN.equals(key)) {
            setIsParticleDisappearedIfOutofScreen(args[0].mBValue);
        } else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(key)) {
            setIsTextureDoubleSide(args[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(key)) {
            // Alpha arrives as a float and is truncated, so 127.9 gives 127. No clamping to a
            // range happens here.
            setParticleStartAlphaMin((int) args[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(key)) {
            setParticleStartAlphaMax((int) args[0].mFValue);
        }
        // Reached for every key, including the handled ones and unknown ones. Whatever the base
        // returns is what the caller gets.
        return super.applyParameter(key, args);
    }

    /**
     * Applies config values to an existing item and returns it. When either argument is null,
     * item is returned untouched and finishInit is not called. Base-class keys are applied
     * first, then the emitter keys below in this fixed order, whatever order the map holds.
     */
    public static ParticleEmitterItem fromMap(Map map, ParticleEmitterItem item) {
        // Stays equal to item when either argument is null, which gives the untouched return
        // described above.
        ParticleEmitterItem ret = item;
        if (item != null && map != null) {
            // The base fromMap result is cast back. It must return a ParticleEmitterItem, normally
            // the same item instance.
            ret = (ParticleEmitterItem) CommandNode.fromMap(map, item);
            // Each key is checked with containsKey before it is read, so a missing key leaves the
            // item's current value alone. A key that is present with a null value still goes on to
            // parsing.
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_END_COLOR)) {
                // If this parse or any later one throws, the keys before it stay applied and
                // finishInit is skipped. The item is then left half-configured.
                ret.setParticleEndColor(new GLColor(Color.parseColor((String) map.get(ParticleEmitterItem.KEY_PARTICLE_END_COLOR))));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLES_MAX)) {
                // Integer.parseInt is strict. "50" works, but "50.0" or " 50" throws
                // NumberFormatException, unlike the command path, which truncates floats.
                ret.setMaxParticles(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_PARTICLES_MAX)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_GENERATOR_INTERVAL)) {
                ret.setGeneratorInterval(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_GENERATOR_INTERVAL)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_GENERATOR_PERCENTAGE_PER_FRAME)) {
                // Float.parseFloat accepts forms such as "0.5", "5" or "1e-2". A null value throws
                // NullPointerException.
                ret.setGeneratorPercentagePerFrame(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_LIFESPAN)) {
                ret.setParticleLifespan(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_PARTICLE_LIFESPAN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_LIFE_VARIANCE)) {
                ret.setParticleLifeVariance(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_LIFE_VARIANCE)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_X_MIN)) {
                ret.setParticleStartPositionXMin(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_X_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_X_MAX)) {
                ret.setParticleStartPositionXMax(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_X_MAX)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Y_MIN)) {
                ret.setParticleStartPositionYMin(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Y_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Y_MAX)) {
                ret.setParticleStartPositionYMax(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Y_MAX)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Z_MIN)) {
                ret.setParticleStartPositionZMin(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Z_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Z_MAX)) {
                ret.setParticleStartPositionZMax(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Z_MAX)));
            }

            // Start-speed bounds follow the same float parsing as the positions, with no ordering
            // check between min and max.
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_X_MIN)) {
                ret.setParticleStartSpeedXMin(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_X_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_X_MAX)) {
                ret.setParticleStartSpeedXMax(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_X_MAX)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Y_MIN)) {
                ret.setParticleStartSpeedYMin(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Y_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Y_MAX)) {
                ret.setParticleStartSpeedYMax(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Y_MAX)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Z_MIN)) {
                ret.setParticleStartSpeedZMin(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Z_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Z_MAX)) {
                ret.setParticleStartSpeedZMax(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_Z_MAX)));
            }

            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_ROTATION_MIN)) {
                ret.setParticleStartRotationMin(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_ROTATION_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_ROTATION_MAX)) {
                ret.setParticleStartRotationMax(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_ROTATION_MAX)));
            }

            // The map path needs whole numbers here, while the command path accepts any float and
            // truncates it.
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_FADING_IN_ANIMATION_TIME)) {
                ret.setParticleFadingInAnimationTime(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)) {
                ret.setParticleFadingOutAnimationTime(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
            }

            // Width and height are read with their variances as floats.
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_WIDTH)) {
                ret.setParticleWidth(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_WIDTH)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_WIDTH_VARIANCE)) {
                ret.setParticleWidthVariance(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_WIDTH_VARIANCE)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_HEIGHT)) {
                ret.setParticleHeight(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_HEIGHT)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_HEIGHT_VARIANCE)) {
                ret.setParticleHeightVariance(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_HEIGHT_VARIANCE)));
            }

            // Boolean.parseBoolean never throws, so a misspelt value quietly sets false.
            if (map.containsKey(ParticleEmitterItem.KEY_IS_PARTICLE_SQUARE_SIZE)) {
                ret.setIsParticleSquareSize(Boolean.parseBoolean((String) map.get(ParticleEmitterItem.KEY_IS_PARTICLE_SQUARE_SIZE)));
            }

            if (map.containsKey(ParticleEmitterItem.KEY_IS_PARTICLE_CROSS_FLIP)) {
                ret.setIsParticleCrossFlip(Boolean.parseBoolean((String) map.get(ParticleEmitterItem.KEY_IS_PARTICLE_CROSS_FLIP)));
            }

            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SIZE_SCALE)) {
                ret.setParticleStartSizeScale(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SIZE_SCALE)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)) {
                ret.setParticleStartSizeScaleVariance(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_END_SIZE_SCALE)) {
                ret.setParticleEndSizeScale(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_END_SIZE_SCALE)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)) {
                ret.setParticleEndSizeScaleVariance(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
            }

            // Gravity has all three axes, while floating speed below has only X and Y.
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_GRAVITY_X)) {
                ret.setParticleGravityX(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_GRAVITY_X)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_GRAVITY_Y)) {
                ret.setParticleGravityY(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_GRAVITY_Y)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_GRAVITY_Z)) {
                ret.setParticleGravityZ(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_GRAVITY_Z)));
            }

            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_X)) {
                ret.setParticleFloatingSpeedX(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_X)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
                ret.setParticleFloatingSpeedXVariance( Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE) ) );
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_Y)) {
                ret.setParticleFloatingSpeedY(Float.parseFloat( (String) map.get(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_Y)) );
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
                ret.setParticleFloatingSpeedYVariance(Float.parseFloat((String) map.get(ParticleEmitterItem.KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
            }

            // Parsed in the same way as the end colour at the top, with the same failure on
            // unknown strings.
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_COLOR)) {
                ret.setParticleStartColor(new GLColor(Color.parseColor((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_COLOR))));
            }

            // Strict int parsing. Fractional text fails here even though the command form
            // truncates it.
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_ALPHA_MIN)) {
                ret.setParticleStartAlphaMin(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_ALPHA_MIN)));
            }
            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_START_ALPHA_MAX)) {
                ret.setParticleStartAlphaMax(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_PARTICLE_START_ALPHA_MAX)));
            }

            if (map.containsKey(ParticleEmitterItem.KEY_PARTICLE_TYPE)) {
                // Stored as given. A present key with a null value passes null on, because casting
                // null to String does not throw.
                ret.setParticleType((String) map.get(ParticleEmitterItem.KEY_PARTICLE_TYPE));
            }

            if (map.containsKey(ParticleEmitterItem.KEY_EMITTER_COUNT)) {
                // The map key emitterCount feeds setEmitterParticleCount.
                ret.setEmitterParticleCount(Integer.parseInt((String) map.get(ParticleEmitterItem.KEY_EMITTER_COUNT)));
            }

            // Called once, after every present key has been applied. A key handled below this call
            // would reach the data object after finishInit.
            ret.finishInit();
        }
        // This is either the item passed in or the object returned by the base fromMap.
        return ret;
    }
    
    
    /**
     * Command names matched by applyParameter. Each one equals the name of the public method its
     * branch calls. Matching uses String.equals, so letter case must be exact.
     */
    public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
    public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";

    public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";

    /**
     * Expects two numeric arguments, x then y.
     */
    public static final String KEY_START_EMITTER = "startEmitter";
    /**
     * Expects no arguments.
     */
    public static final String KEY_START_BOOSTING = "startBoosting";

    public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    /**
     * Expects one boolean argument.
     */
    public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";

    /**
     * The spelling "Outof" must be matched exactly by scripts, because the comparison is
     * case-sensitive.
     */
    public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";

    public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";

    /**
     * The base redraw runs first, then data.dispatchDraw, so the node's own redraw finishes before
     * the data dispatches its draw.
     */
    @Override
    public void redraw() {
        super.redraw();
        data.dispatchDraw();
    }


    /**
     * This setter and most of those below write one value into emitterData and do nothing else.
     * None of them calls redraw itself, unlike startEmitter.
     */
    public void setParticleGravityZ(float gravityZ) {
        emitterData.setParticleGravityZ(gravityZ);
    }

    /**
     * Takes an int. Scripts reach it through truncation, and maps through Integer.parseInt.
     */
    public void setParticleLifespan(int lifespan) {
        emitterData.setParticleLifespan(lifespan);
    }

    /**
     * Reached from the map key particlesMax and from the command setMaxParticles.
     */
    public void setMaxParticles(int maxParticles) {
        emitterData.setMaxParticles(maxParticles);
    }

    public void setParticleEndColor(GLColor color) {
        emitterData.setParticleEndColor(color);
    }

    public void setParticleStartPositionYMax(float positionYMax) {
        emitterData.setParticleStartPositionYMax(positionYMax);
    }

    /**
     * Takes no value, and applyParameter runs it without reading args.
     */
    public void startBoosting() {
        emitterData.startBoosting();
    }

    public void setParticleStartPositionZMin(float positionZMin) {
        emitterData.setParticleStartPositionZMin(positionZMin);
    }

    /**
     * Time values are ints. Fractional script values arrive already truncated.
     */
    public void setParticleFadingInAnimationTime(int time) {
        emitterData.setParticleFadingInAnimationTime(time);
    }

    /**
     * Takes an int. The command path truncates, and the map path parses strictly.
     */
    public void setParticleStartAlphaMax(int max) {
        emitterData.setParticleStartAlphaMax(max);
    }

    public void setParticleAbsAngularSpeedY(float speed) {
        emitterData.setParticleAbsAngularSpeedY(speed);
    }

    public void setIsParticleSquareSize(boolean squareSize) {
        emitterData.setIsParticleSquareSize(squareSize);
    }

    public void setParticleAbsAngularSpeedZ(float speed) {
        emitterData.setParticleAbsAngularSpeedZ(speed);
    }

    public void setParticleStartSpeedYMin(float speedYMin) {
        emitterData.setParticleStartSpeedYMin(speedYMin);
    }

    public void setParticleStartSpeedXMax(float speedXMax) {
        emitterData.setParticleStartSpeedXMax(speedXMax);
    }

    public void setParticleHeightVariance(float heightVariance) {
        emitterData.setParticleHeightVariance(heightVariance);
    }

    public void setParticleStartSpeedYMax(float speedYMax) {
        emitterData.setParticleStartSpeedYMax(speedYMax);
    }

    public void setParticleEndSizeScale(float scale) {
        emitterData.setParticleEndSizeScale(scale);
    }

    public void setParticleAbsAngularSpeedYVariance(float speedVariance) {
        emitterData.setParticleAbsAngularSpeedYVariance(speedVariance);
    }

    public void setParticleStartPositionZMax(float positionZMax) {
        emitterData.setParticleStartPositionZMax(positionZMax);
    }

    public void setParticleEndSizeScaleVariance(float variance) {
        emitterData.setParticleEndSizeScaleVariance(variance);
    }

    public void setParticleGravityX(float gravityX) {
        emitterData.setParticleGravityX(gravityX);
    }

    public void setParticleAbsAngularSpeedX(float speed) {
        emitterData.setParticleAbsAngularSpeedX(speed);
    }

    /**
     * Shared target of the emitterCount map key and the setEmitterParticleCount command.
     */
    public void setEmitterParticleCount(int emitterParticleCount) {
        emitterData.setEmitterParticleCount(emitterParticleCount);
    }

    public void setParticleFadingOutAnimationTime(int time) {
        emitterData.setParticleFadingOutAnimationTime(time);
    }

    public void setParticleFloatingSpeedY(float speedY) {
        emitterData.setParticleFloatingSpeedY(speedY);
    }

    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        emitterData.setIsTextureDoubleSide(isTextureDoubleSide);
    }

    public void setParticleFloatingSpeedYVariance(float speedYVariance) {
        emitterData.setParticleFloatingSpeedYVariance(speedYVariance);
    }

    /**
     * Turns the X and Y start ranges into one point by writing the same value to min and max. For
     * example, startEmitter(100, 200) sets X to [100, 100] and Y to [200, 200]. Z ranges keep
     * their values, and any earlier X or Y ranges are overwritten.
     */
    public void startEmitter(float startX, float startY) {
        emitterData.setParticleStartPositionXMin(startX);
        emitterData.setParticleStartPositionXMax(startX);
        emitterData.setParticleStartPositionYMin(startY);
        emitterData.setParticleStartPositionYMax(startY);
        // Runs after all four writes, so the redraw sees the new point rather than a half-updated
        // range.
        emitterData.redraw();
    }

    public void setParticleFloatingSpeedXVariance(float speedXVariance) {
        emitterData.setParticleFloatingSpeedXVariance(speedXVariance);
    }

    public void setParticleWidthVariance(float widthVariance) {
        emitterData.setParticleWidthVariance(widthVariance);
    }

    public void setParticleFloatingSpeedX(float speedX) {
        emitterData.setParticleFloatingSpeedX(speedX);
    }

    /**
     * A float passed through unchanged from both paths.
     */
    public void setGeneratorPercentagePerFrame(float percentage) {
        emitterData.setGeneratorPercentagePerFrame(percentage);
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean disappear) {
        emitterData.setIsParticleDisappearedIfOutofScreen(disappear);
    }

    public void setParticleAbsAngularSpeedZVariance(float speedVariance) {
        emitterData.setParticleAbsAngularSpeedZVariance(speedVariance);
    }

    public void setParticleWidth(float width) {
        emitterData.setParticleWidth(width);
    }

    public void setParticleGravityY(float gravityY) {
        emitterData.setParticleGravityY(gravityY);
    }

    public void setParticleHeight(float height) {
        emitterData.setParticleHeight(height);
    }

    /**
     * The flag is forwarded as it is, and no particle list is touched in this class.
     */
    public void killAllParticleItems(boolean isKill) {
        emitterData.killAllParticleItems(isKill);
    }

    public void setParticleLifeVariance(float lifeVariance) {
        emitterData.setParticleLifeVariance(lifeVariance);
    }

    public void setParticleStartSpeedXMin(float speedXMin) {
        emitterData.setParticleStartSpeedXMin(speedXMin);
    }

    public void setParticleStartAlphaMin(int min) {
        emitterData.setParticleStartAlphaMin(min);
    }

    /**
     * An int. The map path throws on fractional text.
     */
    public void setGeneratorInterval(int interval) {
        emitterData.setGeneratorInterval(interval);
    }

    public void setParticleStartSpeedZMin(float speedZMin) {
        emitterData.setParticleStartSpeedZMin(speedZMin);
    }

    public void setParticleStartSpeedZMax(float speedZMax) {
        emitterData.setParticleStartSpeedZMax(speedZMax);
    }

    /**
     * Rotation is a single value per particle rather than per axis.
     */
    public void setParticleStartRotationMax(float rotationMax) {
        // Called from the map key particleStartRotationMax and from the matching command.
        emitterData.setParticleStartRotationMax(rotationMax);
    }

    public void setIsParticleCrossFlip(boolean crossFlip) {
        emitterData.setIsParticleCrossFlip(crossFlip);
    }

    public void setParticleStartSizeScaleVariance(float startSizeScaleVariance) {
        emitterData.setParticleStartSizeScaleVariance(startSizeScaleVariance);
    }

    public void setParticleStartPositionYMin(float positionYMin) {
        emitterData.setParticleStartPositionYMin(positionYMin);
    }

    public void setParticleAbsAngularSpeedXVariance(float speedVariance) {
        emitterData.setParticleAbsAngularSpeedXVariance(speedVariance);
    }

    public void setParticleStartPositionXMin(float positionXMin) {
        emitterData.setParticleStartPositionXMin(positionXMin);
    }

    public void setParticleStartColor(GLColor color) {
        emitterData.setParticleStartColor(color);
    }

    public void setParticleStartRotationMin(float rotationMin) {
        emitterData.setParticleStartRotationMin(rotationMin);
    }

    public void setParticleStartSizeScale(float startSizeScale) {
        emitterData.setParticleStartSizeScale(startSizeScale);
    }

    public void setParticleStartPositionXMax(float positionXMax) {
        emitterData.setParticleStartPositionXMax(positionXMax);
    }

    /**
     * fromMap calls this as its last step. applyParameter never does.
     */
    public void finishInit() {
        emitterData.finishInit();
    }

    /**
     * The string is passed through, including null when it comes from a map entry holding null.
     */
    public void setParticleType(String particleType) {
        emitterData.setParticleType(particleType);
    }

    /**
     * The base reset runs first, then the data object's reset.
     */
    @Override
    public void resetState() {
        super.resetState();
        emitterData.resetState();
    }
}
