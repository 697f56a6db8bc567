/*
 * Last step of a video upload with a thumbnail. On a background executor it scales the thumbnail
 * bitmap with a pixel limit of 24 and encodes it to base64 with argument 100. Then, on the main
 * thread, it adds thumbnail_key, thumbnail_url and image to the JSON object that
 * FileUploadCallback already filled, and answers the callback.
 */
package com.melritec.common.webview;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

import com.melritec.common.global.entity.UploadUrl;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.LogUtils2;

import wendu.dsbridge.CompletionHandler;

class VideoThumbnailSuccessTask implements Runnable {

    final VideoThumbnailUploadCallback thumbnailCallback;
    final UploadUrl url;

    VideoThumbnailSuccessTask(VideoThumbnailUploadCallback thumbnailCallback, UploadUrl url) {
        this.thumbnailCallback = thumbnailCallback;
        this.url = url;
    }

    @Override
    public void run() {
        Bitmap bitmapScale = BitmapUtils.scaleToPixelLimit(thumbnailCallback.bitmap, 24);
        String image = BitmapUtils.toBase64(bitmapScale, 100);

        // The object, url and callback are copied into locals so that the main-thread lambda
        // captures them directly.
        JSONObject object = thumbnailCallback.object;
        UploadUrl url = this.url;
        CompletionHandler callback = thumbnailCallback.callback;

        TaskExecutor.runOnMainThread(() -> onThumbnailUploaded(object, url, image, callback));
    }


    private void onThumbnailUploaded(JSONObject object, UploadUrl url, String image, CompletionHandler callback) {
        try {
            object.put("thumbnail_key", url.key);
            object.put("thumbnail_url", url.url);
            object.put("image", image);
            // The reply is sent before loading is hidden, the reverse of the order used in
            // FileUploadCallback's direct path.
            thumbnailCallback.fileCallback.api.handlerObjectSuccess(callback, object);
            thumbnailCallback.fileCallback.api.hideLoading();
            LogUtils2.info("uploadFile", "onReqSuccess : " + object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
