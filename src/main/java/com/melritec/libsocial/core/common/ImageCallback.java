/*
 * Runs as a Task continuation and sends the outcome either to onSuccess with the bytes or to
 * onError with an error tagged by tag and step.
 */
package com.melritec.libsocial.core.common;

import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.util.AppInstallUtils;

import bolts.Continuation;
import bolts.Task;

/**
 * Takes an ImageDownloader result: the bytes, or the error naming who asked (tag and step).
 */
public abstract class ImageCallback implements Continuation<byte[], Object> {
    private final String tag;
    private final String step;

    public ImageCallback(String tag, String step) {
        this.tag = tag;
        this.step = step;
    }

    public abstract void onSuccess(byte[] imageBytes);

    public abstract void onError(SocialError error);

    @Override
    public Object then(Task<byte[]> task) {
        // A task that finished with a null result also counts as a failure, and in that case
        // getError is null. For example, tag "wx", step "thumb" and error E give the message "wx
        // thumb: E" with code -1.
        if (task.isFaulted() || task.getResult() == null) {
            AppInstallUtils.log(tag, step + " image failed: " + task.getError());
            onError(SocialError.make(tag + " " + step + ": " + task.getError()));
        } else {
            onSuccess(task.getResult());
        }
        // The continuation returns no value of its own.
        return null;
    }
}
