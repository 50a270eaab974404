package com.zendetor.engine.emitter.item.camera;

import android.hardware.Camera;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;

import java.util.List;

/**
 * A layout showing the preview of the device's front or back camera, with the preview size, the
 * frame rate cap and the colour effect it was given. The camera is opened by resume (or at once
 * when openNow is set) and released by pause.
 */
@SuppressWarnings("deprecation")
public class CameraObject extends ThemeLayout {
    private final int previewWidth;
    private final int previewHeight;
    private final int maxFPS;
    private boolean frontCamera;
    private String colorEffect;
    private int displayOrientation;
    private Camera camera;
    private byte[] picture;

    public CameraObject(int previewWidth, int previewHeight, boolean openNow, boolean frontCamera, int maxFPS, String colorEffect) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.frontCamera = frontCamera;
        this.maxFPS = maxFPS;
        this.colorEffect = colorEffect;
        setSize(previewWidth, previewHeight);
        if (openNow) {
            resume();
        }
    }

    /**
     * Opens the chosen camera when it is not open, applies the settings it supports and starts
     * the preview. Without such a camera nothing happens.
     */
    public void resume() {
        if (this.camera == null) {
            int id = findCamera();
            if (id < 0) {
                return;
            }
            this.camera = Camera.open(id);
        }
        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setPreviewSize(this.previewWidth, this.previewHeight);
        List<String> effects = parameters.getSupportedColorEffects();
        if (effects != null && effects.contains(this.colorEffect)) {
            parameters.setColorEffect(this.colorEffect);
        }
        // The fastest supported range whose top stays within maxFPS (ranges count thousandths of
        // a frame per second)
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        int[] best = null;
        for (int i = 0; ranges != null && i < ranges.size(); i++) {
            int[] range = ranges.get(i);
            if (range[1] <= this.maxFPS * 1000 && (best == null || range[1] > best[1])) {
                best = range;
            }
        }
        if (best != null) {
            parameters.setPreviewFpsRange(best[0], best[1]);
        }
        this.camera.setParameters(parameters);
        this.camera.setDisplayOrientation(this.displayOrientation);
        this.camera.startPreview();
    }

    public void pause() {
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }

    /**
     * Switching releases the open camera; the next resume opens the other one.
     */
    public void setFrontCamera(boolean frontCamera) {
        if (this.frontCamera != frontCamera) {
            pause();
            this.frontCamera = frontCamera;
        }
    }

    /**
     * Takes effect at the next resume.
     */
    public void setColorEffect(String colorEffect) {
        this.colorEffect = colorEffect;
    }

    /**
     * Turns the preview a quarter turn clockwise.
     */
    public void rotate() {
        this.displayOrientation = (this.displayOrientation + 90) % 360;
        if (this.camera != null) {
            this.camera.setDisplayOrientation(this.displayOrientation);
        }
    }

    /**
     * Keeps the JPEG the camera returns and starts the preview again, which taking a picture
     * stops.
     */
    public void takePicture() {
        if (this.camera != null) {
            this.camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera taken) {
                    picture = data;
                    taken.startPreview();
                }
            });
        }
    }

    /**
     * The open camera, or null while paused.
     */
    public Camera getCamera() {
        return this.camera;
    }

    public byte[] getPicture() {
        return this.picture;
    }

    private int findCamera() {
        int facing = this.frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }
}
