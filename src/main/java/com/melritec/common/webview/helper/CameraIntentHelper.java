/*
 * Builds a video-capture intent that tells the camera app where to save the recording, caps its
 * length and asks for full screen and the front camera. It also reports the target URI to the
 * tracker and grants the receiving app access to that URI.
 */
package com.melritec.common.webview.helper;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.FileUtils;

import java.io.File;

/**
 * Creates an intent to launch the camera for video capture
 */
public class CameraIntentHelper {

    public static Intent createVideoCaptureIntent(File output, int durationLimitSec) {
        // The camera app writes the recording through this URI, not through the File.
        Uri outputUri = FileUtils.getUriForFile(output);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The limit is in seconds: with 15, recording stops at 15 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationLimitSec);
        intent.putExtra(MediaStore.EXTRA_FULL_SCREEN, true);
        LbTrackerManager.reportVideoLoad("2", null, null, null, null, null, "camera_URI:" + outputUri.toString());
        // This extra is added only when the lowercased device manufacturer string contains the
        // checked name.
        if (Build.MANUFACTURER.toLowerCase().contains("vivo")){
            intent.putExtra("return-data", true);
        }
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1); // 使用前置摄像头
        // Each of these extras asks for the front camera under a different key; a camera app reads
        // only the keys it knows and ignores the others.
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        intent.putExtra("com.google.android.apps.photos.api.secure.CAMERA_FACING", 1);
        intent.putExtra("facing", 1);
        intent.putExtra("cameraFacing", 1);
        intent.putExtra("camera_facing", "front");
        // Without these grants the receiving camera app could not write the video to outputUri or
        // read it back.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
