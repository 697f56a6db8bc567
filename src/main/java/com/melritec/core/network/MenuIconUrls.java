/*
 * Downloads a URL into a local file through the app's shared OkHttp client. createRawCall builds
 * the GET request; when resuming, it asks for the bytes after those the file already holds, and it
 * wraps the response body to report progress when a listener is given. parseRawResponse then
 * streams the body to disk and hands the file, or null, to the callback's response.
 */
package com.melritec.core.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Download of url into a file (see HttpManager.downloadFile). With append the download resumes
 * after the bytes the file already holds (a Range request). The callback's result is the file.
 */
public class MenuIconUrls extends OKHttpCall<File> {

    private final String url;
    private final File file;
    private final boolean append;
    private final ProgressResponseBody.ProgressListener progressListener;

    public MenuIconUrls(String url, String fileToSave, boolean append) {
        this(url, fileToSave, append, null);
    }

    public MenuIconUrls(String url, String fileToSave, boolean append, ProgressResponseBody.ProgressListener progressListener) {
        super(null);
        this.url = url;
        this.file = new File(fileToSave);
        this.append = append;
        this.progressListener = progressListener;
    }

    @Override
    protected Call createRawCall() {
        Request.Builder request = new Request.Builder().url(url).get();
        // For example, resuming a file that already holds 1000 bytes sends "bytes=1000-"; an empty
        // or absent file is fetched whole.
        if (append && file.exists() && file.length() > 0) {
            request.header("Range", "bytes=" + file.length() + "-");
        }
        // Without a listener the shared client is used as is.
        OkHttpClient client = HttpManager.getInstance().baseClient;
        if (progressListener != null) {
            // newBuilder keeps the shared client's settings, and the network interceptor swaps in
            // a body that reports bytes as they are read.
            client = client.newBuilder().addNetworkInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressResponseBody(response.body(), progressListener)).build();
            }).build();
        }
        return client.newCall(request.build());
    }

    /** Writes the body to the file; only a 206 (partial) answer is appended to what is there. */
    @Override
    protected ApiResponse2<File> parseRawResponse(Response rawResponse) {
        File result = null;
        ResponseBody body = rawResponse.body();
        if (rawResponse.isSuccessful() && body != null) {
            // Missing parent folders are created; a mkdirs failure shows up as an IOException when
            // the stream opens.
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // A server that ignores the Range header answers 200 with the whole file, so the file
            // is overwritten instead of having the full content appended after the bytes already
            // there.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append && rawResponse.code() == 206)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                result = file;
            } catch (IOException e) {
                // The failure leaves any bytes already written in the file, but the result is
                // null.
                result = null;
            }
        }
        return new ApiResponse2<>(rawResponse, rawResponse.code(), null, null, responseHeaders(rawResponse), result, null, null);
    }
}
