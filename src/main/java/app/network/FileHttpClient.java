/*
 * Performs blocking HTTP work through one OkHttp client that has a dispatcher backed by the shared
 * network executor and 5-second timeouts. It downloads a URL into a local cache file, uploads one
 * file with form fields as multipart, and fetches a body as a string. Each method calls execute(),
 * so it blocks the calling thread. Caught I/O failures are printed and turned into null or an
 * empty string.
 */
package app.network;

import android.text.TextUtils;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.ZipUtils;
import com.melritec.libsocial.core.util.SocialStringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import filehttpapi.FileHttpService;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileHttpClient implements FileHttpService {

    /**
     * Built once per instance by the field initialiser.
     */
    private final OkHttpClient httpClient = createHttpClient();


    /**
     * 同步下载文件到本地缓存，缓存已存在则直接返回
     *
     * @params url
     */
    @Override
    public File download(String url) {
        // Proceeds only for a non-empty URL that starts with "http", which also admits https; any
        // other URL returns null.
        if (!(TextUtils.isEmpty(url) || !url.startsWith("http")) ) {
            File dest = new File(SocialStringUtils.getCacheFilePath(url));
            // A cached file that passes isFileValid is returned without any network call.
            if (SocialStringUtils.isFileValid(dest)) {
                return dest;
            }
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            try (Response response = httpClient.newCall(request).execute()) {
                // The body is streamed only for a successful status with a body, and only when the
                // destination file could be created or already exists; otherwise the method
                // returns null.
                if (response.isSuccessful() && response.body() != null &&
                        ZipUtils.createOrExistsFile(dest)) {
                    try (BufferedSink sink = Okio.buffer(Okio.sink(dest))) {
                        sink.writeAll(response.body().source());
                    }
                    return dest;
                }
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 创建 okHttpClient
     */
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getExecutorService()));
        builder.connectTimeout(5000, TimeUnit.MILLISECONDS);
        builder.readTimeout(5000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }


    /**
     * 上传图片
     *
     * @params
     */
    @Override
    public String upload(String url, Map<String, String> papams, String fileKey, String filePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // An empty path returns null before any request is sent.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        final RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart(fileKey, file.getName(), fileBody);
        builder.setType(MultipartBody.FORM);
        // Each map entry becomes a text form field after the file part; papams must not be null.
        Iterator<String> keySet = papams.keySet().iterator();
        while (keySet.hasNext()) {
            String key = keySet.next();
            builder.addFormDataPart(key, papams.get(key));
        }
        MultipartBody build = builder.build();
        Request post = new Request.Builder().url(url).post(build).build();
        try (okhttp3.Response response = httpClient.newCall(post).execute()) {
            // Returns the body text whatever the status code, unlike get.
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String get(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        try (Response response = httpClient.newCall(request).execute()) {
            // This response is closed on every path, as in download and upload.
            if (!response.isSuccessful()) {
                return "";
            }
            return response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
