/*
 * Main-thread step after ImageUploadTask that answers ThumbnailUploadCallback's callback with a
 * JSON object holding the uploaded url, key and base64 preview.
 */
package com.melritec.common.webview;

import org.json.JSONException;
import org.json.JSONObject;

class ImageUploadSuccessTask implements Runnable {
    final ImageUploadTask imageUploadTask;
    final String image;

    ImageUploadSuccessTask(ImageUploadTask imageUploadTask, String image) {
        this.imageUploadTask = imageUploadTask;
        this.image = image;
    }

    @Override
    public void run() {
        JSONObject object = new JSONObject();

        try {
            // url and key come from the UploadUrl that ThumbnailUploadCallback.onUrlReady
            // received.
            object.put("url", this.imageUploadTask.url.url);
            object.put("key", this.imageUploadTask.url.key);
            object.put("image", this.image);
            this.imageUploadTask.thumbnailCallback.api.handlerObjectSuccess(this.imageUploadTask.thumbnailCallback.callback, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
