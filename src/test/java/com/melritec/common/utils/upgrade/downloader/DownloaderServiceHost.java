package com.melritec.common.utils.upgrade.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import java.time.Duration;

/**
 * The device's part of the file downloader's service in a test: Robolectric binds a service the
 * manifest declares only when asked (otherwise a bind gets no binder), and runs it in the app's one
 * process, where the service's handler takes the message flow that on a device is its own process's.
 */
public final class DownloaderServiceHost {
    private DownloaderServiceHost() {
    }

    /** Binds the downloader's service; close() stops binding services for real. */
    public static AutoCloseable bind() {
        System.setProperty("robolectric.bindRealServices", "true");
        FileDownloader.getImpl().bindService();
        for (int i = 0; i < 50 && !FileDownloader.getImpl().isServiceConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        return () -> System.clearProperty("robolectric.bindRealServices");
    }
}
