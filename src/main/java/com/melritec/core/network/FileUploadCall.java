/*
 * Uploads a file's contents with an HTTP PUT under the given content type, streaming from disk and
 * reusing the parent's progress callback and upload flow.
 */
package com.melritec.core.network;

import com.melritec.core.network.utils.ApiHelper;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FileUploadCall<T> extends ByteArrayUploadCall<T> {

    private final String url;
    private final String contentType;
    private final File file;

    public FileUploadCall(String url, byte[] body, String contentType, File uploadFile) {
        super(url, body);
        this.url = url;
        this.contentType = contentType;
        this.file = uploadFile;
    }

    /**
     * Sends no custom headers and keeps the stream client's own timeouts. The byte array passed to
     * the parent is not part of this request.
     */
    @Override
    protected Call createRawCall() {
        // Create request body from file
        RequestBody fileBody = RequestBody.create(MediaType.parse(contentType), file);

        // Wrap with ProgressRequestBody2 for upload progress
        ProgressRequestBody2 progressRequestBody = new ProgressRequestBody2(fileBody, callback);

        Request request = new Request.Builder()
                .url(url)
                .put(progressRequestBody)
                .build();

        OkHttpClient client = HttpManager.getInstance().streamClient
                .newBuilder()
                .build();

        Call call = client.newCall(request);
        ApiHelper.logInfo("UPLOAD_START-----> " + url);

        return call;
    }
}
