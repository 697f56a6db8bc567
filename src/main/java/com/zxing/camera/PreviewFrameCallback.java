/*
 * Forwards one camera preview frame to a handler as a message carrying the camera resolution and
 * the raw frame bytes. setHandler must be called before a frame arrives; the handler is cleared
 * after delivery, so each setHandler call yields at most one message.
 */
package com.zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class PreviewFrameCallback implements Camera.PreviewCallback {
    private static final String TAG = "\u0066";
    private final CameraConfigurationManager configManager;
    private final boolean previewOneShot;
    private Handler handler;
    private int what;

    PreviewFrameCallback(CameraConfigurationManager configManager, boolean previewOneShot) {
        this.configManager = configManager;
        this.previewOneShot = previewOneShot;
    }

    void setHandler(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = this.configManager.getCameraResolution();
        // When previewOneShot is false, the callback unregisters itself on the first frame, which
        // stops further continuous callbacks.
        if (!this.previewOneShot) {
            camera.setPreviewCallback(null);
        }

        if (this.handler != null) {
            // arg1 and arg2 carry the resolution's width and height; obj is the frame array.
            Message message = this.handler.obtainMessage(this.what, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            this.handler = null;
        }

    }
}
