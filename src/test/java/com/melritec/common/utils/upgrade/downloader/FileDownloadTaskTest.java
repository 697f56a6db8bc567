/*
 * Runs one real HTTP download through FileDownloadTask under Robolectric. It first checks that
 * both of the library's service classes resolve from the manifest. It then serves fixed bytes from
 * a local HttpServer on a free port, binds the downloader's service through DownloaderServiceHost
 * and starts a task whose listener records the finished file or throws on failure. The main looper
 * is idled in a bounded poll until success, and the downloaded file's bytes are then compared with
 * the bytes served.
 */
package com.melritec.common.utils.upgrade.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import callback.ProgressListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's file downloader (config files, updates, PDFs) downloads through the library's declared service. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTaskTest {

    @Test
    public void aDownloadRunsThroughTheDownloadersService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> service : new Class<?>[]{FileDownloadService.SharedMainProcessService.class,
                FileDownloadService.SeparateProcessService.class}) {
            // resolveService returns null for a service the manifest does not declare; the class
            // name labels which one is missing.
            assertNotNull(service.getName(), app.getPackageManager().resolveService(new Intent(app, service), 0));
        }
        byte[] pdf = "%PDF-1.4 report".getBytes();
        // Port 0 picks a free port; the download URL reads it back from the server's address.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/report.pdf", exchange -> {
            // The body length is sent in the headers, so the client gets a fixed-length response.
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        files.start();
        // try-with-resources ends the service binding before finally stops the server.
        try (AutoCloseable service = DownloaderServiceHost.bind()) {
            // The app downloads while one of its pages shows.
            Robolectric.buildActivity(FragmentActivity.class).setup();
            File target = new File(app.getCacheDir(), "report.pdf");
            // A one-element array lets the anonymous listener store the file, since captured
            // locals must be effectively final.
            File[] done = {null};
            FileDownloadTask task = new FileDownloadTask();
            task.setTarget("http://127.0.0.1:" + files.getAddress().getPort() + "/report.pdf", app.getCacheDir().getPath(), target.getPath());
            task.start(new ProgressListener<File>() {
                @Override
                public void onProgress(long current, long total, boolean finished) {
                }

                @Override
                public void onReqSuccess(File file) {
                    done[0] = file;
                }

                @Override
                public void onReqFailed(int code, String message) {
                    // Any reported failure is thrown with the downloader's message.
                    throw new AssertionError(message);
                }
            });
            // Polls for up to 15 s; each 100 ms looper idle runs results posted to the main
            // thread, and the 20 ms sleep lets the download's own threads progress.
            long end = System.currentTimeMillis() + 15_000;
            while (done[0] == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertNotNull("the download completes", done[0]);
            assertArrayEquals(pdf, Files.readAllBytes(done[0].toPath()));
        } finally {
            files.stop(0);
        }
    }
}
