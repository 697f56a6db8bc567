/*
 * Handles the activity result of a file pick and either starts an upload or fails the JS callback.
 * onResult queries the picked Uri through the activity's ContentResolver for its display name and
 * byte size. A file above sizeLimit gets a delayed toast. Otherwise the content is copied to a
 * local path and that path, with prefix, fileKey and bizType, goes to LBJsApi.uploadLocalFile
 * together with the callback. Failures are sent to api.handlerFail with a string resource or a
 * message and a negative code: -1 for cancel, a missing file or a failed copy, and -3 for a
 * reported error.
 */
package com.melritec.common.webview;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.FileUtils;

import java.io.File;

import wendu.dsbridge.CompletionHandler;

class FilePickResultHandler implements ActivityResultListener {
    final LBJsApi api;
    final CompletionHandler callback;
    final long sizeLimit;
    final String prefix;
    final String fileKey;
    final String bizType;

    FilePickResultHandler(LBJsApi api, CompletionHandler callback, long sizeLimit, String prefix, String fileKey, String bizType) {
        this.api = api;
        this.callback = callback;
        this.sizeLimit = sizeLimit;
        this.prefix = prefix;
        this.fileKey = fileKey;
        this.bizType = bizType;
    }

    @Override
    public void onResult(@Nullable Intent data) {
        // A null Intent, or one with no data Uri, is treated the same as a user cancel and is
        // answered with code -1 below.
        if (data != null && data.getData() != null) {
            Uri dataData = data.getData();
            Cursor query = null;

            try {
                // Only the OpenableColumns display-name and size columns are requested; the cursor
                // is closed in the finally block on every path that opened it.
                String[] projection = new String[]{"_display_name", "_size"};
                query = this.api.mActivity.getContentResolver().query(dataData, projection, null, null, null);
                if (query != null && query.moveToFirst()) {
                    String displayName = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    long size = query.getLong(query.getColumnIndexOrThrow("_size"));
                    // The value from LBJsApi.getCurrentUrl is used as the directory of the local
                    // copy. For example, a value d and a display name a.pdf give d/a.pdf.
                    String directory = LBJsApi.getCurrentUrl(this.api);
                    String fileName = fileNameOf(displayName);
                    String localPath = directory + File.separator + fileName;
                    // The comparison is in bytes and is strict, so a file exactly at sizeLimit is
                    // accepted. The toast is posted 50 ms later, and the method returns before any
                    // copy.
                    if (size > this.sizeLimit) {
                        long finalVar = this.sizeLimit;
                        TaskExecutor.postDelayed(() -> {
                            this.showFileSizeLimit(finalVar);
                        }, 50L);
                        return;
                    }

                    // Copy the picked content into a local file before uploading it
                    if (!fileName.isEmpty() && FileUtils.copyUriToFile(this.api.mActivity, dataData, localPath)) {
                        LBJsApi.uploadLocalFile(this.api, localPath, this.prefix, this.fileKey, this.bizType, this.callback);
                    } else {
                        // Reached when fileNameOf produced an empty name or copyUriToFile returned
                        // false; both fail with the upload-fail text and code -1.
                        this.api.handlerFail(this.callback, R.string.common_upload_fail, -1);
                    }
                }
            } catch (Throwable e) {
                // Any throwable from the query, the column lookup or the copy is reported as
                // file-not-exists with code -1. An example is getColumnIndexOrThrow throwing
                // IllegalArgumentException for a missing column.
                this.api.handlerFail(this.callback, R.string.common_file_not_exists, -1);
            } finally {
                if (null != query) {
                    query.close();
                }

            }

        } else {
            this.api.handlerFail(this.callback, R.string.common_user_cancel, -1);
        }
    }

    @Override
    public void onCancel() {
        // A cancel from the caller gets the same message and code -1 as an empty result.
        this.api.handlerFail(this.callback, R.string.common_user_cancel, -1);
    }

    @Override
    public void onError(Exception e) {
        String message = e.getMessage();
        // The exception's message is sent as plain text with code -3, unlike the resource-based
        // failures above; getMessage can return null.
        this.api.handlerFail(this.callback, message, -3);
    }

    private static String fileNameOf(String displayName) {
        // Keeps only the last path segment of the display name, so "x/../b.txt" gives "b.txt". A
        // null name becomes "null" through String.valueOf, and "." or ".." become an empty name,
        // which onResult answers with the upload-fail text.
        String name = new File(String.valueOf(displayName)).getName();
        return ".".equals(name) || "..".equals(name) ? "" : name;
    }

    private void showFileSizeLimit(long limit) {
        // The byte limit is turned into readable text by FileUtils.formatSize and inserted into
        // the size-limit string before the toast.
        String text = this.api.mActivity.getString(R.string.common_upload_size_limit, FileUtils.formatSize(limit));
        ToastUtils.showDToast(text);
    }
}
