package com.zendetor.emitter.item;

import com.zendetor.engine.emitter.ParticleHost;

/**
 * Node drawn as a wipe-water rectangle of the requested size; -1 x -1 fills the screen at every
 * draw.
 */
public class WipeWaterNode extends CommandNode {
    final float requestedWidth;
    final float requestedHeight;

    public WipeWaterNode(ParticleHost particleHost, float requestedWidth, float requestedHeight) {
        super(particleHost);
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.data = new AutoSizeRectangle(this);
        this.data.setSize(requestedWidth, requestedHeight);
        this.shape = this.data;
    }
}
