/*
 * Tests ParticleEmitterItem configured either from a string map through fromMap or by script
 * commands. Each frame advances Robolectric's SystemClock and then renders. It reads the live
 * particle list from ParticleEmitterData, the same object frame after frame, so an earlier
 * reference sees later changes. The checks cover spawn ranges, motion under speed and gravity,
 * fade-in, lifespan, boosting, clearing, off-screen removal and the handling of bad input.
 */
package com.zendetor.emitter.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;

import com.zendetor.emitter.core.item.data.emitter.ParticleEmitterData;
import com.zendetor.emitter.core.item.data.emitter.ParticleEmitterData.Particle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterItemTest {
    /**
     * Counts calls of the redraw callback that the item is given.
     */
    private int renders;

    private ParticleEmitterItem item() {
        return new ParticleEmitterItem(() -> renders++, "theme", 0);
    }

    /**
     * Time is advanced before rendering, so each render sees exactly millis elapsed since the
     * previous frame.
     */
    private static List<Particle> frame(ParticleEmitterItem item, long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        item.render();
        return ((ParticleEmitterData) item.data).getParticles();
    }

    /**
     * Both ends are inclusive, and the message shows the value with its range.
     */
    private static void assertBetween(float min, float max, float value) {
        assertTrue(value + " not in " + min + ".." + max, value >= min && value <= max);
    }

    @Test
    public void mapConfiguredEmitterMakesMovesFadesAndEndsParticles() {
        Map<String, String> map = new HashMap<>();
        map.put(ParticleEmitterItem.KEY_PARTICLES_MAX, "5");
        map.put(ParticleEmitterItem.KEY_EMITTER_COUNT, "2");
        map.put(ParticleEmitterItem.KEY_PARTICLE_LIFESPAN, "300");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_X_MIN, "10");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_X_MAX, "20");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Y_MIN, "30");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_POSITION_Y_MAX, "40");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_X_MIN, "100");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_SPEED_X_MAX, "100");
        map.put(ParticleEmitterItem.KEY_PARTICLE_GRAVITY_Y, "1000");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_ALPHA_MIN, "100");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_ALPHA_MAX, "200");
        map.put(ParticleEmitterItem.KEY_PARTICLE_FADING_IN_ANIMATION_TIME, "100");
        map.put(ParticleEmitterItem.KEY_PARTICLE_START_COLOR, "#FF0000");
        map.put(ParticleEmitterItem.KEY_PARTICLE_WIDTH, "8");
        map.put(ParticleEmitterItem.KEY_PARTICLE_WIDTH_VARIANCE, "2");
        map.put(ParticleEmitterItem.KEY_IS_PARTICLE_SQUARE_SIZE, "true");
        ParticleEmitterItem item = item();
        assertSame(item, ParticleEmitterItem.fromMap(map, item));

        List<Particle> particles = frame(item, 0);
        // An emitter count of 2 makes two particles on the first frame.
        assertEquals(2, particles.size());
        for (Particle p : particles) {
            assertBetween(10, 20, p.x);
            assertBetween(30, 40, p.y);
            assertBetween(100, 200, p.startAlpha);
            assertBetween(6, 10, p.width);
            assertEquals(p.width, p.height, 0f);
            assertEquals(0, p.alpha);
            // Fade-in starts every particle at alpha 0, so the red start colour is stored with
            // alpha 0.
            assertEquals(Color.argb(0, 255, 0, 0), p.color);
        }
        Particle first = particles.get(0);
        float x = first.x;
        float y = first.y;
        // Over 50 ms x moves 100 × 0.05 = 5, gravity raises speedY to 1000 × 0.05 = 50 and y moves
        // 50 × 0.05 = 2.5, while alpha reaches half of startAlpha at 50 of the 100 ms fade.
        frame(item, 50);
        assertEquals(x + 5f, first.x, 1e-3f);
        assertEquals(50f, first.speedY, 1e-3f);
        assertEquals(y + 2.5f, first.y, 1e-3f);
        assertEquals(Math.round(first.startAlpha * 0.5f), first.alpha);
        // Two more particles make 4, and the next frame stops at the maximum of 5.
        assertEquals(4, particles.size());
        assertEquals(5, frame(item, 50).size());
        // The four of the first two frames pass their 300 ms; two new ones are made
        assertEquals(3, frame(item, 250).size());
        // The list is live, so the expired first particle is no longer in it.
        assertTrue(!particles.contains(first));

        // The floating speed variance is set by its literal key, and every new particle then gets
        // a nonzero floating speed in x.
        map.put("particleFloatingSpeedXVariance", "40");
        item = item();
        ParticleEmitterItem.fromMap(map, item);
        for (Particle p : frame(item, 0)) {
            assertTrue("floating speed varies", p.floatingSpeedX != 0f);
        }
    }

    private static void command(ParticleEmitterItem item, String key, float... values) {
        ParameterObject[] args = new ParameterObject[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = new ParameterObject(values[i]);
        }
        item.onCommand(key, args);
    }

    @Test
    public void scriptConfiguredEmitterMovesBoostsAndIsCleared() {
        ParticleEmitterItem item = item();
        // 3.9 ends as a maximum of 3, which is what the boost below fills to.
        command(item, ParticleEmitterItem.KEY_SET_MAX_PARTICLES, 3.9f);
        command(item, ParticleEmitterItem.KEY_SET_GENERATOR_INTERVAL, 1000);
        // The emitter starts at (50,60), where the first particle appears.
        command(item, ParticleEmitterItem.KEY_START_EMITTER, 50, 60);
        List<Particle> particles = frame(item, 10);
        assertEquals(1, particles.size());
        assertEquals(50f, particles.get(0).x, 0f);
        assertEquals(60f, particles.get(0).y, 0f);
        // Within the interval nothing new is made, until a boost fills up to the maximum
        assertEquals(1, frame(item, 10).size());
        command(item, ParticleEmitterItem.KEY_START_BOOSTING);
        assertEquals(3, frame(item, 10).size());

        ParameterObject kill = new ParameterObject(0f);
        kill.mBValue = true;
        // With mBValue true every particle is killed, and none appears even 2000 ms later, past
        // the 1000 ms interval, until startEmitter is called again.
        item.onCommand(ParticleEmitterItem.KEY_KILL_ALL_PARTICLE_ITEMS, kill);
        assertEquals(0, frame(item, 2000).size());
        item.startEmitter(5, 6);
        assertEquals(5f, frame(item, 10).get(0).x, 0f);
        item.resetState();
        // resetState empties the very list that particles still refers to.
        assertEquals(0, particles.size());
        item.redraw();
        // redraw calls the callback once and leaves one particle in the list.
        assertEquals(1, renders);
        assertEquals(1, particles.size());

        command(item, ParticleEmitterItem.KEY_SET_PARTICLE_START_POSITION_X_MIN, 0);
        command(item, ParticleEmitterItem.KEY_SET_PARTICLE_START_POSITION_X_MAX, 0);
        ParameterObject on = new ParameterObject(0f);
        on.mBValue = true;
        item.onCommand(ParticleEmitterItem.KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN, on);
        command(item, ParticleEmitterItem.KEY_SET_PARTICLE_START_SPEED_X_MIN, -100);
        command(item, ParticleEmitterItem.KEY_SET_PARTICLE_START_SPEED_X_MAX, -100);
        // The reset gives a fresh state, so the next frame makes a particle under the new
        // settings.
        item.resetState();
        assertEquals(1, frame(item, 10).size());
        // Moved off the left edge
        assertEquals(0, frame(item, 100).size());
    }

    @Test
    public void badCommandsAndMapsThrowOrPassThrough() {
        ParticleEmitterItem item = item();
        // A null map returns the item unchanged.
        assertSame(item, ParticleEmitterItem.fromMap(null, item));
        try {
            // A setter reads its first argument, so an empty argument array throws
            // ArrayIndexOutOfBoundsException.
            command(item, ParticleEmitterItem.KEY_SET_MAX_PARTICLES);
            fail("a setter needs an argument");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            command(item, ParticleEmitterItem.KEY_START_EMITTER, 1);
            fail("startEmitter needs x and y");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            // A colour string that cannot be read is rejected with IllegalArgumentException.
            item.onCommand(ParticleEmitterItem.KEY_SET_PARTICLE_START_COLOR, new ParameterObject("nocolor"));
            fail("an unreadable colour");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The maximum is read as an int, so 2.5 throws NumberFormatException.
            ParticleEmitterItem.fromMap(Map.of(ParticleEmitterItem.KEY_PARTICLES_MAX, "2.5"), item);
            fail("an int key needs a whole number");
        } catch (NumberFormatException expected) {
        }
        // An unknown command changes nothing and answers null
        assertEquals(null, item.onCommand("unknown"));
    }
}
