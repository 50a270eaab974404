package com.zendetor.emitter.core.item.data.emitter;

import android.graphics.Color;
import android.os.SystemClock;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;
import com.cmcm.gl.engine.color.GLColor;
import com.zendetor.engine.emitter.theme.Screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The particle emitter, drawn as one layout. Each draw is a frame (timed by SystemClock.uptimeMillis):
 * <ul>
 * <li>live particles move by their speed plus their floating speed (units per second), their speed
 * grows by the gravity (units per second squared) and they turn by their angular speed (degrees
 * per second); one past its life, or off the screen when so set, is removed;</li>
 * <li>then, once generatorInterval ms have passed since the last generation, emitterParticleCount
 * particles are made, each with a chance of generatorPercentagePerFrame percent, never passing
 * maxParticles. startBoosting makes the next frame fill up to maxParticles at once.</li>
 * </ul>
 * A new particle takes its start position, speed, rotation and alpha from their Min..Max ranges,
 * and its life, size, size scales, floating and angular speeds (the last with a random sign) from
 * value plus or minus variance. Over its life its size scale and colour go from start to end; its
 * alpha rises from 0 over the fading-in time and falls back to 0 over the fading-out time. Times
 * are in milliseconds. Ranges and variances are used as set, unchecked.
 */
public class ParticleEmitterData extends ThemeLayout {
    // The theme and theme type the particles' texture (particleType) belongs to
    private final String ownerTheme;
    private final int themeType;
    private final Random random = new Random();
    private final ArrayList<Particle> particles = new ArrayList<Particle>();
    private int maxParticles = 100;
    private int generatorInterval;
    private float generatorPercentagePerFrame = 100f;
    private int emitterParticleCount = 1;
    private int particleLifespan = 1000;
    private float particleLifeVariance;
    // xMin, xMax, yMin, yMax, zMin, zMax
    private final float[] startPosition = new float[6];
    private final float[] startSpeed = new float[6];
    private float startRotationMin;
    private float startRotationMax;
    private int fadingInTime;
    private int fadingOutTime;
    private float particleWidth = 10f;
    private float particleWidthVariance;
    private float particleHeight = 10f;
    private float particleHeightVariance;
    private boolean squareSize;
    private boolean crossFlip;
    private float startSizeScale = 1f;
    private float startSizeScaleVariance;
    private float endSizeScale = 1f;
    private float endSizeScaleVariance;
    private final float[] gravity = new float[3];
    private float floatingSpeedX;
    private float floatingSpeedXVariance;
    private float floatingSpeedY;
    private float floatingSpeedYVariance;
    private final float[] absAngularSpeed = new float[3];
    private final float[] absAngularSpeedVariance = new float[3];
    private GLColor startColor = new GLColor(Color.WHITE);
    private GLColor endColor;
    private int startAlphaMin = 255;
    private int startAlphaMax = 255;
    private String particleType;
    private boolean disappearIfOutOfScreen;
    private boolean textureDoubleSide;
    private boolean killed;
    private boolean boosting;
    private long lastFrame = -1;
    private long lastGeneration = -1;
    private int made;

    public ParticleEmitterData(String ownerTheme, int themeType) {
        this.ownerTheme = ownerTheme;
        this.themeType = themeType;
    }

    public List<Particle> getParticles() {
        return this.particles;
    }

    @Override
    public void dispatchDraw() {
        long now = SystemClock.uptimeMillis();
        float seconds = this.lastFrame < 0 ? 0f : (now - this.lastFrame) / 1000f;
        this.lastFrame = now;
        for (int i = this.particles.size() - 1; i >= 0; i--) {
            Particle p = this.particles.get(i);
            if (now - p.born >= p.life) {
                this.particles.remove(i);
                continue;
            }
            p.speedX += this.gravity[0] * seconds;
            p.speedY += this.gravity[1] * seconds;
            p.speedZ += this.gravity[2] * seconds;
            p.x += (p.speedX + p.floatingSpeedX) * seconds;
            p.y += (p.speedY + p.floatingSpeedY) * seconds;
            p.z += p.speedZ * seconds;
            p.rotationX += p.angularSpeedX * seconds;
            p.rotationY += p.angularSpeedY * seconds;
            p.rotationZ += p.angularSpeedZ * seconds;
            if (this.disappearIfOutOfScreen
                    && (p.x < 0 || p.x > Screen.screenWidth || p.y < 0 || p.y > Screen.screenHeight)) {
                this.particles.remove(i);
            } else {
                age(p, (int) (now - p.born));
            }
        }
        generate(now);
    }

    private void generate(long now) {
        boolean due = this.lastGeneration < 0 || now - this.lastGeneration >= this.generatorInterval;
        if (this.killed || !(due || this.boosting)) {
            return;
        }
        int count = this.boosting ? this.maxParticles : this.emitterParticleCount;
        float chance = this.boosting ? 100f : this.generatorPercentagePerFrame;
        this.boosting = false;
        this.lastGeneration = now;
        for (int i = 0; i < count && this.particles.size() < this.maxParticles; i++) {
            if (this.random.nextFloat() * 100f < chance) {
                this.particles.add(newParticle(now));
            }
        }
    }

    private Particle newParticle(long now) {
        Particle p = new Particle();
        p.x = between(this.startPosition[0], this.startPosition[1]);
        p.y = between(this.startPosition[2], this.startPosition[3]);
        p.z = between(this.startPosition[4], this.startPosition[5]);
        p.speedX = between(this.startSpeed[0], this.startSpeed[1]);
        p.speedY = between(this.startSpeed[2], this.startSpeed[3]);
        p.speedZ = between(this.startSpeed[4], this.startSpeed[5]);
        p.floatingSpeedX = vary(this.floatingSpeedX, this.floatingSpeedXVariance);
        p.floatingSpeedY = vary(this.floatingSpeedY, this.floatingSpeedYVariance);
        p.rotationZ = between(this.startRotationMin, this.startRotationMax);
        p.angularSpeedX = anySign(vary(this.absAngularSpeed[0], this.absAngularSpeedVariance[0]));
        p.angularSpeedY = anySign(vary(this.absAngularSpeed[1], this.absAngularSpeedVariance[1]));
        p.angularSpeedZ = anySign(vary(this.absAngularSpeed[2], this.absAngularSpeedVariance[2]));
        p.width = vary(this.particleWidth, this.particleWidthVariance);
        p.height = this.squareSize ? p.width : vary(this.particleHeight, this.particleHeightVariance);
        p.startScale = vary(this.startSizeScale, this.startSizeScaleVariance);
        p.endScale = vary(this.endSizeScale, this.endSizeScaleVariance);
        p.startAlpha = Math.round(between(this.startAlphaMin, this.startAlphaMax));
        p.life = Math.max(1, Math.round(vary(this.particleLifespan, this.particleLifeVariance)));
        p.flipped = this.crossFlip && this.made++ % 2 == 1;
        p.born = now;
        age(p, 0);
        return p;
    }

    // Size scale, alpha and colour at the given age
    private void age(Particle p, int age) {
        float t = age / (float) p.life;
        p.scale = p.startScale + (p.endScale - p.startScale) * t;
        float fade = 1f;
        if (age < this.fadingInTime) {
            fade = age / (float) this.fadingInTime;
        }
        if (p.life - age < this.fadingOutTime) {
            fade = Math.min(fade, (p.life - age) / (float) this.fadingOutTime);
        }
        p.alpha = Math.round(p.startAlpha * fade);
        GLColor end = this.endColor == null ? this.startColor : this.endColor;
        p.color = Color.argb(p.alpha, mix(this.startColor.r, end.r, t), mix(this.startColor.g, end.g, t),
                mix(this.startColor.b, end.b, t));
    }

    private static int mix(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }

    private float between(float min, float max) {
        return min + this.random.nextFloat() * (max - min);
    }

    private float vary(float value, float variance) {
        return between(value - variance, value + variance);
    }

    private float anySign(float value) {
        return this.random.nextBoolean() ? value : -value;
    }

    /**
     * Starts over with the complete config: drops the particles made so far.
     */
    public void finishInit() {
        resetState();
    }

    /**
     * Called after the start range moved: the generator runs again and fires at the next frame.
     */
    public void redraw() {
        this.killed = false;
        this.lastGeneration = -1;
    }

    public void startBoosting() {
        this.boosting = true;
    }

    /**
     * True drops every particle and stops the generator until redraw or resetState; false lets
     * it run again.
     */
    public void killAllParticleItems(boolean isKill) {
        if (isKill) {
            this.particles.clear();
        }
        this.killed = isKill;
    }

    /**
     * Drops every particle and restarts the generator and the frame clock.
     */
    public void resetState() {
        this.particles.clear();
        this.killed = false;
        this.boosting = false;
        this.lastFrame = -1;
        this.lastGeneration = -1;
    }

    public void setMaxParticles(int maxParticles) {
        this.maxParticles = maxParticles;
    }

    public void setGeneratorInterval(int interval) {
        this.generatorInterval = interval;
    }

    public void setGeneratorPercentagePerFrame(float percentage) {
        this.generatorPercentagePerFrame = percentage;
    }

    public void setEmitterParticleCount(int emitterParticleCount) {
        this.emitterParticleCount = emitterParticleCount;
    }

    public void setParticleLifespan(int lifespan) {
        this.particleLifespan = lifespan;
    }

    public void setParticleLifeVariance(float lifeVariance) {
        this.particleLifeVariance = lifeVariance;
    }

    public void setParticleStartPositionXMin(float v) {
        this.startPosition[0] = v;
    }

    public void setParticleStartPositionXMax(float v) {
        this.startPosition[1] = v;
    }

    public void setParticleStartPositionYMin(float v) {
        this.startPosition[2] = v;
    }

    public void setParticleStartPositionYMax(float v) {
        this.startPosition[3] = v;
    }

    public void setParticleStartPositionZMin(float v) {
        this.startPosition[4] = v;
    }

    public void setParticleStartPositionZMax(float v) {
        this.startPosition[5] = v;
    }

    public void setParticleStartSpeedXMin(float v) {
        this.startSpeed[0] = v;
    }

    public void setParticleStartSpeedXMax(float v) {
        this.startSpeed[1] = v;
    }

    public void setParticleStartSpeedYMin(float v) {
        this.startSpeed[2] = v;
    }

    public void setParticleStartSpeedYMax(float v) {
        this.startSpeed[3] = v;
    }

    public void setParticleStartSpeedZMin(float v) {
        this.startSpeed[4] = v;
    }

    public void setParticleStartSpeedZMax(float v) {
        this.startSpeed[5] = v;
    }

    public void setParticleStartRotationMin(float rotation) {
        this.startRotationMin = rotation;
    }

    public void setParticleStartRotationMax(float rotation) {
        this.startRotationMax = rotation;
    }

    public void setParticleFadingInAnimationTime(int time) {
        this.fadingInTime = time;
    }

    public void setParticleFadingOutAnimationTime(int time) {
        this.fadingOutTime = time;
    }

    public void setParticleWidth(float width) {
        this.particleWidth = width;
    }

    public void setParticleWidthVariance(float variance) {
        this.particleWidthVariance = variance;
    }

    public void setParticleHeight(float height) {
        this.particleHeight = height;
    }

    public void setParticleHeightVariance(float variance) {
        this.particleHeightVariance = variance;
    }

    /**
     * When set, each particle's height is its width.
     */
    public void setIsParticleSquareSize(boolean squareSize) {
        this.squareSize = squareSize;
    }

    /**
     * When set, every second particle is drawn mirrored.
     */
    public void setIsParticleCrossFlip(boolean crossFlip) {
        this.crossFlip = crossFlip;
    }

    public void setParticleStartSizeScale(float scale) {
        this.startSizeScale = scale;
    }

    public void setParticleStartSizeScaleVariance(float variance) {
        this.startSizeScaleVariance = variance;
    }

    public void setParticleEndSizeScale(float scale) {
        this.endSizeScale = scale;
    }

    public void setParticleEndSizeScaleVariance(float variance) {
        this.endSizeScaleVariance = variance;
    }

    public void setParticleGravityX(float v) {
        this.gravity[0] = v;
    }

    public void setParticleGravityY(float v) {
        this.gravity[1] = v;
    }

    public void setParticleGravityZ(float v) {
        this.gravity[2] = v;
    }

    public void setParticleFloatingSpeedX(float speed) {
        this.floatingSpeedX = speed;
    }

    public void setParticleFloatingSpeedXVariance(float variance) {
        this.floatingSpeedXVariance = variance;
    }

    public void setParticleFloatingSpeedY(float speed) {
        this.floatingSpeedY = speed;
    }

    public void setParticleFloatingSpeedYVariance(float variance) {
        this.floatingSpeedYVariance = variance;
    }

    public void setParticleAbsAngularSpeedX(float speed) {
        this.absAngularSpeed[0] = speed;
    }

    public void setParticleAbsAngularSpeedY(float speed) {
        this.absAngularSpeed[1] = speed;
    }

    public void setParticleAbsAngularSpeedZ(float speed) {
        this.absAngularSpeed[2] = speed;
    }

    public void setParticleAbsAngularSpeedXVariance(float variance) {
        this.absAngularSpeedVariance[0] = variance;
    }

    public void setParticleAbsAngularSpeedYVariance(float variance) {
        this.absAngularSpeedVariance[1] = variance;
    }

    public void setParticleAbsAngularSpeedZVariance(float variance) {
        this.absAngularSpeedVariance[2] = variance;
    }

    public void setParticleStartColor(GLColor color) {
        this.startColor = color;
    }

    /**
     * Without an end colour the particles keep their start colour.
     */
    public void setParticleEndColor(GLColor color) {
        this.endColor = color;
    }

    public void setParticleStartAlphaMin(int alpha) {
        this.startAlphaMin = alpha;
    }

    public void setParticleStartAlphaMax(int alpha) {
        this.startAlphaMax = alpha;
    }

    /**
     * The name of the particles' texture within the owner theme.
     */
    public void setParticleType(String particleType) {
        this.particleType = particleType;
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean disappear) {
        this.disappearIfOutOfScreen = disappear;
    }

    public void setIsTextureDoubleSide(boolean doubleSide) {
        this.textureDoubleSide = doubleSide;
    }

    /**
     * One live particle, as the renderer reads it.
     */
    public static class Particle {
        public float x;
        public float y;
        public float z;
        public float speedX;
        public float speedY;
        public float speedZ;
        public float floatingSpeedX;
        public float floatingSpeedY;
        public float rotationX;
        public float rotationY;
        public float rotationZ;
        public float angularSpeedX;
        public float angularSpeedY;
        public float angularSpeedZ;
        public float width;
        public float height;
        public float startScale;
        public float endScale;
        public float scale;
        public int startAlpha;
        public int alpha;
        // ARGB, alpha included
        public int color;
        public boolean flipped;
        public long born;
        public int life;
    }
}
