/*
 * Water-wipe rectangle that resizes itself to the full screen at each draw start when its owning
 * node requested neither a width nor a height.
 */
package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.core.ScreenMetrics;
import com.cmcm.gl.engine.c3dengine.widget.WipeWaterRectangle;

class AutoSizeRectangle extends WipeWaterRectangle {
    final WipeWaterNode owner;

    AutoSizeRectangle(WipeWaterNode owner) {
        this.owner = owner;
    }

    @Override
    public void onDrawStart() {
        // Base setup runs first, so the screen-size fallback below is applied after it.
        super.onDrawStart();
        // No explicit size requested: fill the screen
        if (this.owner.requestedWidth == -1.0f && this.owner.requestedHeight == -1.0f) {
            setSize(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight);
        }
    }
}
