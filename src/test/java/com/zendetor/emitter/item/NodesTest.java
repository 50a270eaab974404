/*
 * Tests TextNode, CameraNode, ParticleNode, RectangleNode and WipeWaterNode. The nodes are built
 * from string maps or constructors, driven through onCommand with ParameterObject arguments and
 * checked through the object they hold in data. The camera test registers a back and a front
 * camera with ShadowCamera, so opening, switching, preview and release show on the camera shadows.
 */
package com.zendetor.emitter.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import com.cmcm.gl.engine.c3dengine.core.ScreenMetrics;
import com.zendetor.engine.emitter.ParticleHost;
import com.zendetor.engine.emitter.item.camera.CameraObject;
import com.zendetor.engine.emitter.item.particles.core.ParticleSystem;
import com.zendetor.engine.emitter.text.TextObject;
import com.zendetor.engine.emitter.theme.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class NodesTest {
    /**
     * The nodes need a host, but these tests never look at it, so it does nothing.
     */
    private static final ParticleHost HOST = () -> { };

    @Test
    public void textNodeTakesMapAndCommandsAndCountsPercent() {
        Map<String, String> map = new HashMap<>();
        map.put(TextNode.TEXT_KEY, "hello");
        map.put(TextNode.TEXT_X_KEY, "12.5");
        // The colour is given as a decimal int string, while the hex form further down throws
        // NumberFormatException.
        map.put(TextNode.COLOR_KEY, "-16777216");
        TextNode node = TextNode.create(map, HOST);
        TextObject text = (TextObject) node.data;
        assertEquals("hello", text.getText());
        assertEquals(12.5f, text.position().x, 0f);

        node.onCommand(TextNode.SET_TEXT_COMMAND, new ParameterObject("bye"));
        node.onCommand(TextNode.SET_TEXT_Z_COMMAND, new ParameterObject(3f));
        assertEquals("bye", node.onCommand(TextNode.GET_TEXT_COMMAND).mSValue);
        assertEquals(3f, text.position().z, 0f);

        // 12.9 is shown as 12%, with the fraction dropped.
        node.onCommand(TextNode.START_PERCENT_COMMAND, new ParameterObject(12.9f));
        assertEquals("12%", text.getText());
        node.onCommand(TextNode.SET_RESULT_PERCENT_COMMAND, new ParameterObject(10f));
        // Each update steps one toward the result of 10 and then stays there: 11, then 10, then 10
        // again.
        node.onCommand(TextNode.UPDATE_RESULT_PERCENT_COMMAND);
        assertEquals("11%", text.getText());
        node.onCommand(TextNode.UPDATE_RESULT_PERCENT_COMMAND);
        node.onCommand(TextNode.UPDATE_RESULT_PERCENT_COMMAND);
        assertEquals("10%", text.getText());
        // After this reset an update shows the starting 12% again.
        node.onCommand(TextNode.RESET_CLEAN_RESULT_COMMAND);
        node.onCommand(TextNode.UPDATE_RESULT_PERCENT_COMMAND);
        assertEquals("12%", text.getText());
        try {
            TextNode.create(Map.of(TextNode.COLOR_KEY, "#FF000000"), HOST);
            throw new AssertionError("a colour must be decimal");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void cameraNodeCommandsReachTheCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 faces back and id 1 faces front, the ids that the open checks below expect.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Map<String, String> map = new HashMap<>();
        map.put(CameraNode.PREVIEW_WIDTH_KEY, "640");
        map.put(CameraNode.PREVIEW_HEIGHT_KEY, "480");
        CameraNode node = CameraNode.create(map, HOST);

        CameraObject cameraObject = (CameraObject) node.data;
        // No camera is open until the resume command.
        assertNull(cameraObject.getCamera());

        node.onCommand(CameraNode.RESUME_CAMERA_COMMAND);
        // Resume opens id 0, the back camera, and starts its preview.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        ShadowCamera backShadow = Shadows.shadowOf(cameraObject.getCamera());
        assertTrue(backShadow.isPreviewing());
        node.onCommand(CameraNode.ROTATE_CAMERA_COMMAND);
        // The rotate command sets the display orientation to 90.
        assertEquals(90, backShadow.getDisplayOrientation());

        node.onCommand(CameraNode.SWITCH_TO_FRONT_COMMAND);
        // Switching releases the back camera, opens id 1 and gives it the same orientation of 90.
        assertTrue(backShadow.isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        ShadowCamera frontShadow = Shadows.shadowOf(cameraObject.getCamera());
        assertEquals(90, frontShadow.getDisplayOrientation());
        // This device offers the mono effect
        Camera.Parameters parameters = cameraObject.getCamera().getParameters();
        parameters.set("effect-values", "none,mono");
        cameraObject.getCamera().setParameters(parameters);
        node.onCommand(CameraNode.SET_COLOR_EFFECT_COMMAND, new ParameterObject(Camera.Parameters.EFFECT_MONO));
        assertEquals(Camera.Parameters.EFFECT_MONO, cameraObject.getCamera().getParameters().getColorEffect());
        // The 640 preview width from the map still holds on the front camera.
        assertEquals(640, cameraObject.getCamera().getParameters().getPreviewSize().width);

        node.onCommand(CameraNode.TAKE_PICTURE_COMMAND);
        assertNotNull(cameraObject.getPicture());
        // The preview keeps running after a picture is taken.
        assertTrue(frontShadow.isPreviewing());
        node.onCommand(CameraNode.PAUSE_CAMERA_COMMAND);
        // Pause releases the front camera and clears the object's reference to it.
        assertTrue(frontShadow.isReleased());
        assertNull(cameraObject.getCamera());
    }

    @Test
    public void particleNodeResetsItsSystemAndTakesATexture() {
        ParticleNode node = new ParticleNode(null, 2, 4f, 3, 0, 0, 0, 6, 2);
        ParticleSystem system = (ParticleSystem) node.data;
        assertEquals(2, system.getParticleCount());
        node.render();
        assertEquals(5, system.getParticleCount());
        node.render();
        // The first two reach their two frames; three more are made
        assertEquals(6, system.getParticleCount());
        // The reset command answers null and brings the count back to the starting 2.
        assertEquals(null, node.onCommand("reset"));
        assertEquals(2, system.getParticleCount());
        // The texture command sets the system's texture by the given name.
        node.onCommand("texture", new ParameterObject("spark"));
        assertEquals("spark", system.getTexture().name);
    }

    @Test
    public void rectanglesFillTheScreenOnlyWhenAskedFor() {
        // Per the test name, -1 sizes fill the screen, while 30 by 40 and 50 by 60 are kept as
        // given.
        RectangleNode full = new RectangleNode(null, -1, -1);
        RectangleNode sized = new RectangleNode(null, 30, 40);
        WipeWaterNode wipe = new WipeWaterNode(null, -1, -1);
        WipeWaterNode wipeSized = new WipeWaterNode(null, 50, 60);
        for (SceneNode node : new SceneNode[] {full, sized, wipe, wipeSized}) {
            node.render();
        }
        assertEquals(Screen.screenWidth, full.width, 0f);
        assertEquals(Screen.screenHeight, full.getBounds().maxY(), 0f);
        assertEquals(40f, sized.getBounds().maxY(), 0f);
        assertEquals(ScreenMetrics.screenWidth, wipe.getBounds().maxX(), 0f);
        assertEquals(50f, wipeSized.getBounds().maxX(), 0f);
        // The screen width must differ from 50, so the sized WipeWaterNode check cannot pass by
        // chance.
        assertFalse(Screen.screenWidth == 50);
    }
}
