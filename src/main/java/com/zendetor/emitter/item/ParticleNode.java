/*
 * Script-driven node that owns a particle system built from its constructor arguments. It answers
 * the reset and texture commands itself and passes every other command to the parent class.
 */
package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.texture.TextureData;
import com.zendetor.engine.emitter.ParticleHost;
import com.zendetor.engine.emitter.item.particles.core.ParticleSystem;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ParticleNode extends CommandNode {
    public static final String PARAM_CENTER_X = "centerX";
    public static final String PARAM_CENTER_Y = "centerY";
    public static final String PARAM_CENTER_Z = "centerZ";
    public static final String PARAM_CREATE_SPEED = "createSpeed";
    public static final String PARAM_FORCE = "force";
    public static final String PARAM_INIT_COUNT = "initcount";
    public static final String PARAM_LIFESPAN = "lifespan";
    public static final String PARAM_MAXIMUM = "maximum";
    public static final String PARAM_SIZE = "size";
    private static final String RESET_COMMAND = "reset";
    private ParticleSystem particles;
    protected TextureData texture;

    /**
     * Hands configuration of the given node to CommandNode.create and casts the result back, so a
     * result that is not a ParticleNode throws ClassCastException.
     */
    public static ParticleNode create(Map args, ParticleNode node) {
        return (ParticleNode) CommandNode.create(args, node);
    }

    public ParticleNode(ParticleHost particleHost, int initcount, float size, int createSpeed, float centerX, float centerY, float centerZ, int maximum, int lifespan) {
        super(particleHost);
        // Arguments are passed through in the same order, and the system is registered with the
        // base class inside the constructor.
        this.particles = new ParticleSystem(initcount, size, createSpeed, centerX, centerY, centerZ, maximum, lifespan);
        setParticles(this.particles);
    }

    @Override
    public ParameterObject onCommand(String command, ParameterObject... args) {
        // reset and texture return null right away, so the parent class never sees them. texture
        // reads its name from the first argument's string value.
        if (RESET_COMMAND.equals(command)) {
            this.particles.reset();
            return null;
        } else if ("texture".equals(command)) {
            setTexture(args[0].mSValue);
            return null;
        } else {
            return super.onCommand(command, args);
        }
    }
}
