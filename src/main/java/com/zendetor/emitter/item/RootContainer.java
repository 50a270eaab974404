/*
 * Top-level container node that adds no behavior beyond ContainerNode.
 */
package com.zendetor.emitter.item;

import com.zendetor.engine.emitter.ParticleHost;

public class RootContainer extends ContainerNode {
    public RootContainer(ParticleHost particleHost) {
        super(particleHost);
    }
}
