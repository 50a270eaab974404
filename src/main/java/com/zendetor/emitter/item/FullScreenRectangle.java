/*
 * Resizable rectangle that adopts the screen size at each draw start and writes it back into its
 * owning node, but only when it was created with both requested dimensions set to -1.
 */
package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.objects.ResizableRectangle;
import com.zendetor.engine.emitter.theme.Screen;

class FullScreenRectangle extends ResizableRectangle {
    final RectangleNode owner;
    final float requestedHeight;
    final float requestedWidth;

    FullScreenRectangle(RectangleNode owner, float width, float height, float requestedWidth, float requestedHeight) {
        super(width, height);
        this.owner = owner;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
    }

    @Override
    public void onDrawStart() {
        super.onDrawStart();
        // No explicit size requested: take the screen size
        if (this.requestedWidth == -1.0f && this.requestedHeight == -1.0f) {
            // The owner's width and height are overwritten on every draw, so a change in screen
            // size is picked up on the next frame.
            this.owner.width = Screen.screenWidth;
            this.owner.height = Screen.screenHeight;
            resize(this.owner.width, this.owner.height);
        }
    }
}
