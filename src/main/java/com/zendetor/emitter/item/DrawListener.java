package com.zendetor.emitter.item;

/**
 * Told by ContainerNode.render after the container itself is drawn and before its children.
 */
public interface DrawListener {
    void onDraw();
}
