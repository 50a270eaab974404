package com.zendetor.engine.emitter;

/**
 * The renderer's handle that scene nodes carry, handed in by whoever builds the nodes.
 */
public interface ParticleHost {
    /**
     * Asks the renderer for another frame.
     */
    void requestRender();
}
