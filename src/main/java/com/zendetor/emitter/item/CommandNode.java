package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;
import com.cmcm.gl.engine.c3dengine.texture.TextureData;
import com.zendetor.engine.emitter.ParticleHost;
import com.zendetor.engine.emitter.item.particles.core.ParticleSystem;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Scene node driven by script commands and config maps. Its layout is kept in data as well as in
 * shape.
 */
public class CommandNode extends SceneNode {
    protected ThemeLayout data;

    public CommandNode(ParticleHost particleHost) {
        this(particleHost, new ThemeLayout());
    }

    public CommandNode(ParticleHost particleHost, ThemeLayout layout) {
        super(particleHost, layout);
        this.data = layout;
    }

    public static CommandNode create(Map args, CommandNode node) {
        return fromMap(args, node);
    }

    /**
     * A plain command node reads no key of the map; subclasses read their own.
     */
    public static CommandNode fromMap(Map map, CommandNode node) {
        return node;
    }

    @Override
    public ParameterObject onCommand(String command, ParameterObject... args) {
        return applyParameter(command, args);
    }

    /**
     * A plain command node knows no parameter and answers null.
     */
    public ParameterObject applyParameter(String key, ParameterObject... args) {
        return null;
    }

    public void redraw() {
        this.particleHost.requestRender();
    }

    /**
     * A plain command node keeps no state to reset.
     */
    public void resetState() {
    }

    public void setParticles(ParticleSystem particles) {
        this.data = particles;
        this.shape = particles;
    }

    public void setTexture(String name) {
        this.data.setTexture(new TextureData(name));
    }
}
