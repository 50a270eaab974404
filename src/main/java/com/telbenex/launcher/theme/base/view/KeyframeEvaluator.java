package com.telbenex.launcher.theme.base.view;

/**
 * A value over time given by keyframes, sampled ahead into a table.
 */
public class KeyframeEvaluator {

    private final float[] samples;

    /**
     * @param keyframes time/value pairs with times rising from 0 to 1
     * @param sampleCount how many samples the table holds
     */
    public KeyframeEvaluator(float[] keyframes, int sampleCount) {
        samples = new float[sampleCount + 1];
        int frame = 0;
        for (int i = 0; i <= sampleCount; i++) {
            float time = (float) i / sampleCount;
            while (frame + 3 < keyframes.length && keyframes[frame + 2] < time) {
                frame += 2;
            }
            if (frame + 3 >= keyframes.length || time <= keyframes[frame]) {
                samples[i] = time <= keyframes[frame] ? keyframes[frame + 1] : keyframes[keyframes.length - 1];
                continue;
            }
            float span = keyframes[frame + 2] - keyframes[frame];
            float fraction = span > 0 ? (time - keyframes[frame]) / span : 1f;
            samples[i] = keyframes[frame + 1] + fraction * (keyframes[frame + 3] - keyframes[frame + 1]);
        }
    }

    /**
     * The value at time fraction, clamped to 0..1.
     */
    public float evaluate(float fraction) {
        float time = Math.max(0f, Math.min(1f, fraction));
        return samples[Math.round(time * (samples.length - 1))];
    }
}
