/*
 * Runs on the main thread after ImageSaveTask and answers the stored callback with a one-element
 * JSON array holding url, key and the base64 image.
 */
package com.melritec.common.webview;

import org.json.JSONArray;
import org.json.JSONObject;

class ImageSaveSuccessTask implements Runnable {
    final ImageSaveTask imageSaveTask;
    final String image;

    ImageSaveSuccessTask(ImageSaveTask imageSaveTask, String image) {
        this.imageSaveTask = imageSaveTask;
        this.image = image;
    }

    @Override
    public void run() {
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();

        try {
            object.put("url", this.imageSaveTask.url);
            object.put("key", this.imageSaveTask.key);
            object.put("image", this.image);
            // The reply is a JSON array rather than a bare object, even though it always holds one
            // entry.
            array.put(object);
            this.imageSaveTask.saveCallback.api.handlerObjectSuccess(this.imageSaveTask.saveCallback.callback, array);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
