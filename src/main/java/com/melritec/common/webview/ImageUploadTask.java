/*
 * IO-executor step that scales the bitmap held by ThumbnailUploadCallback with a pixel limit of 24
 * and encodes it to base64. When the key is non-empty, it posts ImageUploadSuccessTask to the main
 * thread.
 */
package com.melritec.common.webview;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.melritec.common.global.entity.UploadUrl;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;

class ImageUploadTask implements Runnable {
    final ThumbnailUploadCallback thumbnailCallback;
    final UploadUrl url;

    ImageUploadTask(ThumbnailUploadCallback thumbnailCallback, UploadUrl url) {
        this.thumbnailCallback = thumbnailCallback;
        this.url = url;
    }

    @Override
    public void run() {
        Bitmap scaled = BitmapUtils.scaleToPixelLimit(this.thumbnailCallback.bitmap, 24);
        String image = BitmapUtils.toBase64(scaled);
        // Only a non-empty key leads to the reply; the scaling and encoding above run either way.
        if (!TextUtils.isEmpty(this.url.key)) {
            TaskExecutor.runOnMainThread(new ImageUploadSuccessTask(this, image));
        }

    }
}
