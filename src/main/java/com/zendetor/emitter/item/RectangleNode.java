package com.zendetor.emitter.item;

import com.zendetor.engine.emitter.ParticleHost;

/**
 * Node drawn as a rectangle of width x height; -1 x -1 asks for the whole screen, which it takes
 * when it draws.
 */
public class RectangleNode extends CommandNode {
    float width;
    float height;

    public RectangleNode(ParticleHost particleHost, float width, float height) {
        super(particleHost);
        this.width = width;
        this.height = height;
        this.data = new FullScreenRectangle(this, width, height, width, height);
        this.shape = this.data;
    }
}
