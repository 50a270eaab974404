package com.zendetor.engine.emitter.item.particles.core;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;

import java.util.ArrayList;
import java.util.Random;

/**
 * A plain particle system drawn as one layout. It starts with initcount particles at the centre;
 * each frame (each draw) it moves every particle by its own drift of up to one unit per axis,
 * drops those older than lifespan frames and adds createSpeed new ones, never passing maximum.
 */
public class ParticleSystem extends ThemeLayout {
    private final int initcount;
    // The size each particle is drawn at
    private final float size;
    private final int createSpeed;
    private final float centerX;
    private final float centerY;
    private final float centerZ;
    private final int maximum;
    private final int lifespan;
    private final Random random = new Random();
    // Each particle is {x, y, z, driftX, driftY, driftZ, age in frames}
    private final ArrayList<float[]> particles = new ArrayList<float[]>();

    public ParticleSystem(int initcount, float size, int createSpeed, float centerX, float centerY, float centerZ, int maximum, int lifespan) {
        this.initcount = initcount;
        this.size = size;
        this.createSpeed = createSpeed;
        this.centerX = centerX;
        this.centerY = centerY;
        this.centerZ = centerZ;
        this.maximum = maximum;
        this.lifespan = lifespan;
        reset();
    }

    /**
     * Drops every particle and starts again from initcount particles at the centre.
     */
    public void reset() {
        this.particles.clear();
        addParticles(this.initcount);
    }

    public int getParticleCount() {
        return this.particles.size();
    }

    @Override
    public void dispatchDraw() {
        for (int i = this.particles.size() - 1; i >= 0; i--) {
            float[] p = this.particles.get(i);
            p[0] += p[3];
            p[1] += p[4];
            p[2] += p[5];
            p[6]++;
            if (p[6] >= this.lifespan) {
                this.particles.remove(i);
            }
        }
        addParticles(this.createSpeed);
    }

    private void addParticles(int count) {
        for (int i = 0; i < count && this.particles.size() < this.maximum; i++) {
            this.particles.add(new float[] {this.centerX, this.centerY, this.centerZ,
                    drift(), drift(), drift(), 0f});
        }
    }

    private float drift() {
        return this.random.nextFloat() * 2f - 1f;
    }
}
