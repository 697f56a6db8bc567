/*
 * Compresses one or more images off the main thread and uploads them, either as PNG bytes through
 * UploadHelper or to a signed URL fetched from ApiService and sent with FileUploadCall. Batch
 * entry points reset the static counters, compress every input, then hand the file paths to a
 * chain where each success callback appends its JSON result, advances the shared index and starts
 * the next upload, so files go up strictly one at a time in input order. The caller's list
 * callback gets one JSONArray after the last success, or onFail on the main thread when
 * compression or an upload reports failure.
 */
package com.melritec.common.utils;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.melritec.common.R;
import com.melritec.common.global.entity.UploadImageParam;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.manager.UploadHelper;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.network.ByteArrayUploadCall;
import com.melritec.core.network.FileUploadCall;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;

import app.model.ApiService;
import appcontext.AppContextHolder;
import callback.ProgressCallback;
import app.account.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持多张图片的分组上传。
 */

public class ImageUploadUtils {

    /**
     * Position within the current batch of the file being uploaded; the static counters are shared
     * by every batch and reset only by the batch entry points.
     */
    private static volatile int index;
    /**
     * Grows by 100 per finished file, so after three files it reads 300.
     */
    private static volatile int progress;
    private static volatile int flag;

    static int getIndex() {
        return index;
    }

    static int getProgress() {
        return progress;
    }

    static int getFlag() {
        return flag;
    }

    static void setIndex(int i) {
        index = i;
    }

    static void setProgress(int i) {
        progress = i;
    }

    /**
     * Continues the PNG chain for the next path with the same callback.
     */
    static void uploadNext(String path, String keyPrefix, String type, UploadCallback callback) {
        uploadBitmap(path, keyPrefix, type, callback);
    }

    /**
     * Compresses every path on a background scheduler, then uploads the results one after another
     * on the main thread. Compression errors are reported through callback.onFail().
     */
    public static void uploadFilePaths(List<String> inputFilePaths, final String keyPrefix, final String type, final UploadListCallback callback) {
        // Reset before compression so the chain that starts later counts from index 0.
        resetState();

        io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
        Disposable disposable = Observable.<List<File>>create(emitter -> {
            List<File> files = new ArrayList<>();
            for (String filepath : inputFilePaths) { // 获取压缩后的图片文件
                // Each compressed copy is written into the camera capture directory, and a throw
                // here for any path fails the whole batch.
                String dir = CameraUtils.getCaptureDirectory();
                files.add(BitmapUtils.compressWithLuban(filepath, dir));
            }
            emitter.onNext(files);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(files -> {
            List<String> filePaths = new ArrayList<>();
            for (File f : files) {
                filePaths.add(f.getPath());
            }
            // The compressed paths, not the originals, are uploaded, in the same order as
            // inputFilePaths.
            uploadAllFiles(filePaths, keyPrefix, type, callback);
        }, throwable -> {
            callback.onFail();
        });
        subscriptions.add(disposable);
    }

    public static void compressAndUploadImages(List<ImageLoader> inputImageLoaders, UploadListCallback callback) {
        resetState();

        io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
        Disposable disposable = Observable.<List<File>>create(emitter -> {
            // 获取压缩后的图片文件
            List<File> files = new ArrayList<>();
            for (ImageLoader imageLoader : inputImageLoaders) {
                File file = BitmapUtils.compressImageWithQuality(imageLoader, imageLoader.getQuality(imageLoader.getQuality(AppPreferences.getImageJpgQuality())));
                files.add(file);
            }
            emitter.onNext(files);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(files -> {
            List<String> filePaths = new ArrayList<>();
            for (File f : files) {
                filePaths.add(f.getPath());
            }
            // Unlike uploadFilePaths, this path uploads through signed URLs and needs no key
            // prefix.
            uploadAllSigned(filePaths, callback);
        }, throwable -> {
            callback.onFail();
        });
        subscriptions.add(disposable);
    }

    public static void uploadImage(ImageLoader imageLoader, UploadCallback callback) {
        io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
        Disposable disposable = Observable.<File>create(emitter ->
                // 获取压缩后的图片文件
                emitter.onNext(BitmapUtils.compressImageWithQuality(imageLoader, imageLoader.getQuality(AppPreferences.getImageJpgQuality())))
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            // Runs on the main thread after compression; uploadFileWithSignedUrl moves the request
            // to the IO executor itself.
            uploadFileWithSignedUrl(file.getPath(), callback);
        }, throwable -> {
            callback.onFail();
        });
        subscriptions.add(disposable);
    }

    private static void uploadFile(String filePath, String mediaType, String signUrl, final String key, final UploadCallback callback) {
        File file = new File(filePath);
        final JSONObject params = new JSONObject();
        // The signed URL is the upload target, while the separate key is what the callbacks
        // receive under "url".
        ByteArrayUploadCall call = new FileUploadCall<>(signUrl, null, mediaType, file);
        try {
            params.put("url", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        call.uploadAsync(new ProgressCallback() {
            @Override
            public void onProgress(long total, long progress) {
                // Percent is clamped to 0..100: zero total or progress gives 0, which also avoids
                // dividing by zero, and 512 of 2048 bytes gives 25.
                int percent = 0;
                if (callback != null) {
                    if (progress == 0 || total == 0) {
                        percent = 0;
                    } else if (progress >= total) {
                        percent = 100;
                    } else {
                        double value = (double) progress / (double) total * 100d;
                        percent = (int) (value);
                    }
                    callback.onProgress(params, total, progress, percent);
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onReqSuccess(Object result) {
                if (callback != null) {
                    // An exception thrown by the caller's onSuccess is caught and printed so it
                    // does not escape into the upload library's callback.
                    try {
                        callback.onSuccess(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private static void resetState() {
        index = 0;
        progress = 0;
        flag = 0;
    }

    private static void uploadBitmap(String filepath, final String keyPrefix, final String type, final UploadCallback callback) {
        // The decoded bitmap is kept for the success callback, which adds its Base64 form under
        // "image" next to url and key.
        final Bitmap bitmap = BitmapUtils.decodeFromPath(filepath);

        final byte[] b = BitmapUtils.toPngBytes(bitmap);

        UploadHelper.uploadFileWithName(keyPrefix, null, b, filepath, "png", new UploadHelper.UploadCallback() {

            @Override
            public void onUrlReady(UploadUrl uploadUrl) {
                JSONObject jsonObject = new JSONObject();
                // An empty key is reported as a failure so a sequential batch does not stall.
                if (!TextUtils.isEmpty(uploadUrl.key)) {
                    try {
                        jsonObject.put("url", uploadUrl.url);
                        jsonObject.put("key", uploadUrl.key);
                        jsonObject.put("image", BitmapUtils.toBase64(bitmap));
                        callback.onSuccess(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFail();
                }
            }

            @Override
            public void onError(String message) {
                callback.onFail();
            }

            @Override
            public void onProgress(long progress, long total, int percentage, String status) {
                // No per-file JSON exists yet, so progress is forwarded with a null object.
                callback.onProgress(null, progress, total, percentage);
            }
        }, null);
    }


    /**
     * 通过 signed_url 方式上传图片
     */
    public static void uploadFileWithSignedUrl(final String filePath, final UploadCallback callback) {
        TaskExecutor.ioExecutor.execute(() -> {
            // Elapsed realtime in nanoseconds is sent with the request for upload parameters.
            long nano = SystemClock.elapsedRealtimeNanos();
            // The request runs synchronously on the IO executor thread, so the early failure below
            // is reported on that thread, not the main one.
            UploadImageParam imageName = ApiService.api.getUploadImageParam(nano).execute().getBody();
            // A missing body or empty signed URL fails this file before any bytes are sent.
            if (imageName == null || TextUtils.isEmpty(imageName.getSigned_url())) {
                callback.onFail();
                return;
            }
            uploadFile(filePath, imageName.getContent_type(), imageName.getSigned_url(), imageName.getUrl(), callback);
        });
    }

    private static void uploadAllFiles(List<String> filesnames, final String keyprefix, final String type, final UploadListCallback callback) {
        // An empty list shows an error toast and returns without calling either callback method.
        if (CollectionUtils.isEmpty(filesnames)) {
            ToastUtils.showErrorToastText(AppContextHolder.getContext().getString(R.string.common_select_img_error));
            return;
        }
        final JSONArray array = new JSONArray();
        UploadCallback callback1 = new UploadCallback() {

            @Override
            public void onProgress(JSONObject params, long progress, long total, int percent) {
                int progressCurrent = getProgress();
                int curFlag = getFlag();

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Results are appended in upload order, so array entry i belongs to path i.
                array.put(jsonObject);
                int size = filesnames.size();
                setProgress(getProgress() + 100);
                // Example with three paths: the first upload starts at index 0; successive
                // successes move index to 1 and 2, starting those files, and the third success
                // makes index 3, equal to size, so the array is delivered.
                setIndex(getIndex() + 1);

                if (getIndex() < size) {
                    uploadNext(filesnames.get(getIndex()), keyprefix, type, this);
                } else {
                    callback.onSuccess(array);
                }
            }

            @Override
            public void onFail() {
                // Failure is posted to the main thread and the chain stops, since no next upload
                // is started and the collected results are never delivered.
                TaskExecutor.runOnMainThread(() -> callback.onFail());
            }

        };
        // Starts the chain with the first path; later paths are started only from onSuccess.
        uploadBitmap(filesnames.get(0), keyprefix, type, callback1);
    }

    private static void uploadAllSigned(List<String> filesnames, final UploadListCallback callback) {
        // Same empty-list handling as uploadAllFiles.
        if (CollectionUtils.isEmpty(filesnames)) {
            ToastUtils.showErrorToastText(AppContextHolder.getContext().getString(R.string.common_select_img_error));
            return;
        }

        final JSONArray array = new JSONArray();
        UploadCallback callback1 = new UploadCallback() {

            @Override
            public void onProgress(JSONObject params, long progress, long total, int percent) {
                int progressCurrent = getProgress();
                int curFlag = getFlag();

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                array.put(jsonObject);
                int size = filesnames.size();
                setProgress(getProgress() + 100);
                setIndex(getIndex() + 1);

                if (getIndex() < size) {
                    // Each next file is requested and sent through a fresh signed URL.
                    uploadFileWithSignedUrl(filesnames.get(getIndex()), this);
                } else {
                    callback.onSuccess(array);
                }

            }

            @Override
            public void onFail() {
                TaskExecutor.runOnMainThread(() -> callback.onFail());
            }

        };
        // The chain starts at the first path; its completion depends on every file succeeding.
        uploadFileWithSignedUrl(filesnames.get(0), callback1);
    }

    /**
     * Receives one JSON object per file, in input order, or a single onFail for the batch.
     */
    public interface UploadListCallback {

        void onSuccess(JSONArray jsonArray);

        void onFail();
    }

    /**
     * Per-file callback: the object passed to onProgress is null on the PNG path and holds "url"
     * on the signed-URL path.
     */
    public interface UploadCallback {

        void onProgress(JSONObject jsonObject, long progress, long total, int percentage);

        void onSuccess(JSONObject jsonObject);

        void onFail();
    }

}
