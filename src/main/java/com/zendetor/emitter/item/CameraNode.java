/*
 * Script-driven node that wraps a camera preview. create builds the camera from a map of string
 * parameters with defaults, and onCommand maps command names onto camera calls. The camera is the
 * same object passed in as the layout and is cast once in the constructor, so layout and camera
 * share state. Every command is also forwarded to the parent class's onCommand, whether or not it
 * was handled here.
 */
package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;
import com.zendetor.engine.emitter.ParticleHost;
import com.zendetor.engine.emitter.item.camera.CameraObject;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class CameraNode extends CommandNode {
    public static final String COLOR_EFFECT_KEY = "colorEffect";
    public static final String IS_FRONT_CAMERA_KEY = "isFrontCamera";
    public static final String MAX_FPS_KEY = "maxFPS";
    public static final String PAUSE_CAMERA_COMMAND = "pauseCamera";
    public static final String PREVIEW_HEIGHT_KEY = "previewHeight";
    public static final String PREVIEW_WIDTH_KEY = "previewWidth";
    public static final String RESUME_CAMERA_COMMAND = "resumeCamera";
    public static final String ROTATE_CAMERA_COMMAND = "rotateCamera";
    public static final String SET_COLOR_EFFECT_COMMAND = "setColorEffect";
    public static final String SWITCH_TO_BACK_COMMAND = "switchtoBackCamera";
    public static final String SWITCH_TO_FRONT_COMMAND = "switchtoFrontCamera";
    public static final String TAKE_PICTURE_COMMAND = "takePicture";
    private final CameraObject camera;

    public CameraNode(ParticleHost particleHost, ThemeLayout layout) {
        super(particleHost, layout);
        // The cast requires the layout to be a CameraObject, and any other type throws
        // ClassCastException here. A null layout leaves camera null, which the guards in onCommand
        // tolerate.
        this.camera = (CameraObject) layout;
    }

    /**
     * Each value that is present must be a String or the cast throws, and numeric values throw
     * NumberFormatException if malformed. Missing keys fall back to 1080 by 1920, the back camera,
     * 60 fps and effect "none". So a map holding only previewWidth "720" yields a 720 by 1920
     * back-camera preview at 60 fps.
     */
    public static CameraNode create(Map params, ParticleHost particleHost) {
        int previewWidth = params.containsKey(PREVIEW_WIDTH_KEY) ? Integer.parseInt((String) params.get(PREVIEW_WIDTH_KEY)) : 1080;
        int previewHeight = params.containsKey(PREVIEW_HEIGHT_KEY) ? Integer.parseInt((String) params.get(PREVIEW_HEIGHT_KEY)) : 1920;
        boolean isFrontCamera = params.containsKey(IS_FRONT_CAMERA_KEY) ? Boolean.parseBoolean((String) params.get(IS_FRONT_CAMERA_KEY)) : false;
        int maxFPS = params.containsKey(MAX_FPS_KEY) ? Integer.parseInt((String) params.get(MAX_FPS_KEY)) : 60;
        String colorEffect = params.containsKey(COLOR_EFFECT_KEY) ? (String) params.get(COLOR_EFFECT_KEY) : "none";
        CameraObject cameraObject = new CameraObject(previewWidth, previewHeight, false, isFrontCamera, maxFPS, colorEffect);
        return new CameraNode(particleHost, cameraObject);
    }

    @Override
    public ParameterObject onCommand(String command, ParameterObject... args) {
        if (PAUSE_CAMERA_COMMAND.equals(command)) {
            if (this.camera != null) {
                this.camera.pause();
            }
        } else if (RESUME_CAMERA_COMMAND.equals(command)) {
            if (this.camera != null) {
                this.camera.resume();
            }
        } else if (SWITCH_TO_FRONT_COMMAND.equals(command)) {
            // Switching sides and changing the effect are each followed by resume, so the preview
            // is running afterwards even if it was paused before.
            if (this.camera != null) {
                this.camera.setFrontCamera(true);
                this.camera.resume();
            }
        } else if (SWITCH_TO_BACK_COMMAND.equals(command)) {
            if (this.camera != null) {
                this.camera.setFrontCamera(false);
                this.camera.resume();
            }
        } else if (ROTATE_CAMERA_COMMAND.equals(command)) {
            if (this.camera != null) {
                this.camera.rotate();
            }
        } else if (SET_COLOR_EFFECT_COMMAND.equals(command)) {
            if (this.camera != null) {
                // Reads the effect name from the first argument, so setColorEffect sent with no
                // arguments throws ArrayIndexOutOfBoundsException.
                this.camera.setColorEffect(args[0].mSValue);
                this.camera.resume();
            }
        } else if (TAKE_PICTURE_COMMAND.equals(command) && this.camera != null) {
            this.camera.takePicture();
        }
        return super.onCommand(command, args);
    }
}
