/*
 * Background step that decodes the image at path, scales it with a pixel limit of 24 and encodes
 * it to base64 with argument 100. It then posts ImageSaveSuccessTask with that string to the main
 * thread.
 */
package com.melritec.common.webview;

import android.graphics.Bitmap;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;

class ImageSaveTask implements Runnable {
    /**
     * Gives the success task access to the api and callback it must answer.
     */
    final ImageSaveCallback saveCallback;
    final String path;
    final String url;
    final String key;

    ImageSaveTask(ImageSaveCallback saveCallback, String path, String url, String key) {
        this.saveCallback = saveCallback;
        this.path = path;
        this.url = url;
        this.key = key;
    }

    @Override
    public void run() {
        Bitmap decoded = BitmapUtils.decodeFromPath(this.path);
        Bitmap scaled = BitmapUtils.scaleToPixelLimit(decoded, 24);
        String image = BitmapUtils.toBase64(scaled, 100);
        TaskExecutor.runOnMainThread(new ImageSaveSuccessTask(this, image));
    }
}
