/*
 * A result listener that relays progress to the page under progressKey. On success with a
 * non-empty key and path, it hands the file to ImageSaveTask on the computation executor, which
 * builds a small base64 preview and answers the callback. A user cancel fails the callback with
 * code -1.
 */
package com.melritec.common.webview;

import android.text.TextUtils;

import com.melritec.common.R;
import com.melritec.core.concurrent.TaskExecutor;

import wendu.dsbridge.CompletionHandler;

class ImageSaveCallback implements LBJsApi.ResultListener {
    final LBJsApi api;
    final CompletionHandler callback;
    final String progressKey;

    ImageSaveCallback(LBJsApi api, CompletionHandler callback, String progressKey) {
        this.api = api;
        this.callback = callback;
        this.progressKey = progressKey;
    }

    @Override
    public void onUserCancel() {
        this.api.handlerFail(this.callback, R.string.common_user_cancel, -1);
    }

    @Override
    public void onStatus(int progress) {
        // progressKey is supplied by the creator, so each operation reports progress under its own
        // event name.
        LBJsApi.notifyProgress(this.api, this.progressKey, progress);
    }

    @Override
    public void onSuccess(String url, String key, String path) {
        // When the key or the path is empty the request fails, as an upload failure does.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(path)) {
            TaskExecutor.computationExecutor.submit(new ImageSaveTask(this, path, url, key));
        } else {
            this.api.handlerFail(this.callback, R.string.common_upload_fail, -2);
        }

    }
}
