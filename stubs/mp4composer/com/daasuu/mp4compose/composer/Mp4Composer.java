// Stand-in for Mp4Composer-android (com.github.MasayukiSuda:Mp4Composer-android), which no registry serves.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.VideoFormatMimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes srcPath to destPath on a background thread, reporting progress, completion, failure or
 * cancellation. This stand-in has no video encoder: the output is a copy of the input, so the
 * size, bitrate and codec settings are kept but not applied.
 */
public class Mp4Composer {
    /**
     * Keeps the builder's settings and, once start is called, copies the source file on a new
     * thread, telling the listener of progress, cancellation (after deleting the partial output)
     * or an IOException.
     */
    private final String srcPath;
    private final String destPath;
    private int width;
    private int height;
    private int bitrate = -1;
    private VideoFormatMimeType videoFormatMimeType = VideoFormatMimeType.AUTO;
    private Listener listener;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public Mp4Composer videoFormatMimeType(VideoFormatMimeType videoFormatMimeType) {
        this.videoFormatMimeType = videoFormatMimeType;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    public void cancel() {
        canceled = true;
    }

    private void compose() {
        File src = new File(srcPath);
        // Progress here is bytes copied over the file's length, floored at 1 so an empty file does
        // not divide by zero; the library measures it by encoded video time instead.
        long total = Math.max(1, src.length());
        long written = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (canceled) break;
                out.write(buffer, 0, read);
                written += read;
                if (listener != null) listener.onProgress((double) written / total);
            }
        } catch (IOException e) {
            if (listener != null) listener.onFailed(e);
            return;
        }
        if (canceled) {
            new File(destPath).delete();
            if (listener != null) listener.onCanceled();
        } else if (listener != null) {
            listener.onCompleted();
        }
    }

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
