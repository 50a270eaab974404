/*
 * Draws one filled circle centered in its bounds whose size and transparency follow a progress
 * value. setProgress stores the value and invalidates so draw runs again, mapping progress through
 * a decelerate curve to the radius and through a keyframe evaluator to the alpha; setAlpha and
 * setColorFilter are ignored.
 */
package com.telbenex.base.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.telbenex.launcher.theme.base.view.KeyframeEvaluator;

class CircleLoadingDrawable extends Drawable {

    private final KeyframeEvaluator keyframes;
    private float progress = 0f;

    private DecelerateInterpolator interpolator = new DecelerateInterpolator();
    private int color = Color.parseColor("#4480F7");
    private Paint paint;

    public CircleLoadingDrawable() {
        paint = new Paint();
        paint.setColor(color);

        // animation key frames for the circle's alpha
        float keyframes[] = { 0f, 0f, 0.3f, 0.9f, 0.33f, 1f, 0.35f, 0.75f, 0.95f, 0f,1f,0f };
        this.keyframes = new KeyframeEvaluator(keyframes, 300);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int baseRadius = bounds.width();
        // the center point
        int cx = bounds.centerX();
        int cy = bounds.centerY();

        // Alpha is 20 percent of 255 times the evaluator's output, then clamped into 0 to 255 so
        // setAlpha never gets an out-of-range value.
        int alpha = (int) (255 * 0.2f * keyframes.evaluate(progress));
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        paint.setColor(color);
        paint.setAlpha(alpha);
        // Radius runs from 0.4/2 = 0.2 of the bounds width at interpolation 0 to 1.2/2 = 0.6 at 1,
        // so the circle can exceed the bounds.
        float radius = baseRadius * (0.4f + interpolator.getInterpolation(progress) * 0.8f) / 2;
        canvas.drawCircle(cx, cy, radius, paint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
