package com.melritec.common.webview;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.melritec.common.R;
import com.melritec.common.debug.ScanActivity;
import com.melritec.common.global.entity.js.JsBridgeGetImages;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.global.entity.js.JsBridgeNavigationLoading;
import com.melritec.common.global.entity.js.JsBridgeScan;
import com.melritec.common.global.entity.js.JsBridgeToast;
import com.melritec.common.global.entity.js.JsBridgeVibrate;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.router.AppRouter;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.rust.RustEngine;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.utils.LocationUtil;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.StoragePaths;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.HttpRequest;
import com.melritec.core.network.HttpResponse;
import com.melritec.core.network.OKHttpCall;
import com.melritec.core.network.RustHttpCall;
import com.melritec.core.uitls.AppInfoUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.d0_2;
import appcontext.AppContextHolder;
import env.AppEnv;
import webmodule.WebModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class LBJsApi extends JsApiHandler {
    private WebModule webModule;
    public WebViewRefreshHelper webViewHelper;
    private Mp4Composer composer;
    public JsApiListener jsApiListener;
    private int pendingCount;
    private int maxPendingCount;
    private int offset;
    private CommonDialog commonDialog;
    private final AccountService accountService;
    private final MarketService marketService;
    private final GlobalCommentService commentService;
    private boolean handled;
    private DefaultLifecycleObserver lifecycleObserver;
    protected boolean accountOpened;

    public interface ImageUploadListener {
        void onProgress(long current, long total, int progress);

        void onFail();

        void onSuccess(JSONObject jsonObj);
    }

    public interface ActivityCallback {
        default void onSuccess(@Nullable Intent intent) {
        }

        default void onCancel(@Nullable Intent intent) {
        }

        default void onFail() {
        }
    }

    private void uploadImage(ImageLoader imageLoader, String service, String prefix, String okSuffix, float minAspectRatio, CompletionHandler d_) {
        logUploadStep(okSuffix, 1);
        compressAndUpload(imageLoader, service, prefix, okSuffix, minAspectRatio, new ImageUploadListener() {
            @Override
            public void onFail() {
                hideLoading();
                handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_network_error), -2);
            }

            @Override
            public void onProgress(long current, long total, int progress) {
                callLogUploadStep(LBJsApi.this, okSuffix, progress);
            }

            @Override
            public void onSuccess(JSONObject jsonObj) {
                hideLoading();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObj);
                handlerObjectSuccess(d_, jsonArray);
            }
        });
    }

    private boolean needAuthToken(Map<String, Object> map) {
        if (!CollectionUtils.isMapEmpty(map) && map.containsKey("authToken")) {
            // The value must be a Boolean; any other type under "authToken" throws
            // ClassCastException.
            return (Boolean) map.get("authToken");
        }
        return false;
    }

    private void startScan(Object msg, CompletionHandler d_) {
        boolean isScanCameraOnly;
        JsBridgeScan bridgeScan;
        if (msg != null && (bridgeScan = jsObjectToObject(msg, JsBridgeScan.class)) != null) {
            isScanCameraOnly = bridgeScan.isOnlyFromCamera();
        } else {
            isScanCameraOnly = false;
        }
        ((WebViewActivity) mActivity).setResultCallback(new ShareResultHandler(this, d_));
        // A camera-only scan on a device with no camera fails at once instead of opening the
        // scanner.
        if (isScanCameraOnly && !DeviceFeatureChecker.isCameraAvailable()) {
            //检测摄像头 , 摄像头不可用则提示用户
            handlerFail(d_, R.string.camera_unavailable_hint);
            return;
        }
        // 19 is the request code ScanActivity is started with.
        ScanActivity.start(mActivity, 19, isScanCameraOnly);
    }

    // Static accessors to the upload state, used by callback classes.
    static int getPendingCount(LBJsApi api) {
        return api.pendingCount;
    }

    private boolean isIdentityPhotoType(String photoType) {
        return "document".equals(photoType) || "face".equals(photoType);
    }

    private void setNavigationLoading(Object msg, CompletionHandler d_) {
        ProgressBar progressBar = ((WebViewActivity) mActivity).getProgressBar();
        JsBridgeNavigationLoading loading = jsObjectToObject(msg, JsBridgeNavigationLoading.class);
        // Progress must lie in 0..1; anything outside, or a missing object, is a parameter error.
        if (loading != null && !(loading.getProgress() < 0.0F) && !(loading.getProgress() > 1.0F)) {
            // A value of exactly 0 hides the bar instead of showing an empty one.
            if (loading.getProgress() == 0.0F) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                handlerSuccess(d_, null);
                return;
            }
            // The bar is reset to 0 before the new value, so an animated update always grows from
            // the start.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            // The 0..1 value is scaled to the bar's 0..100 range, so 0.35 becomes 35.
            progressBar.setProgress((int) (loading.getProgress() * 100.0F), loading.isAnimated());
            handlerSuccess(d_, null);
            return;
        }
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    private void uploadImageOriginal(ImageLoader imageLoader, String service, String prefix, String okSuffix, CompletionHandler d_) {
        // A ratio of -1 is passed through as the minimum aspect ratio for the single-image path.
        uploadImage(imageLoader, service, prefix, okSuffix, -1.0F, d_);
    }

    static CommonDialog getCommonDialog(LBJsApi api) {
        return api.commonDialog;
    }

    private boolean needTradeAuthorization(Map<String, String> map) {
        if (!CollectionUtils.isMapEmpty(map) && map.containsKey("trade_authorization")) {
            // Unlike authToken, this flag arrives as a string; anything other than a
            // case-insensitive "true" counts as false.
            return Boolean.parseBoolean(map.get("trade_authorization"));
        }
        return false;
    }

    private void showToast(JsBridgeToast param, CompletionHandler d_) {
        if ("success".equals(param.getType())) {
            ToastUtils.showIconToast(param.getTitle(), R.mipmap.common_check_white, param.getDuration() * 1000, mActivity);
        } else {
            ToastUtils.showToast(param.getTitle(), param.getDuration() * 1000, mActivity);
        }
        handlerSuccess(d_, null);
    }

    private void uploadImages(List<String> imgLocalPathList, List<String> paths, String service, String prefix, String okSuffix, CompletionHandler d_) {
        if (CollectionUtils.isEmpty(paths)) {
            handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_select_img_error));
            return;
        }

        // The counters are instance fields, so they are reset here on every call; a second batch
        // started before the first finishes shares and overwrites them.
        pendingCount = 0;
        offset = 0;
        // Each image counts for 100 progress points, so the whole batch spans paths.size() * 100
        // and onProgress can report one percentage for all files.
        maxPendingCount = paths.size() * 100;
        logUploadStep(okSuffix, 1);
        final JSONArray jsonArray = new JSONArray();
        final long a = System.currentTimeMillis();
        ImageUploadListener listener = new ImageUploadListener() {
            @Override
            public void onSuccess(JSONObject jsonObj) {
                jsonArray.put(jsonObj);
                offset += 100;

                pendingCount++;
                if (pendingCount < paths.size()) {
                    // Images go up one after another, not in parallel: the next upload starts only
                    // when the previous one succeeds, and pendingCount doubles as the index of the
                    // next path.
                    uploadImageDirect(new ImageLoader.ImageRequest(paths.get(pendingCount)).build(), service, prefix, okSuffix, this);
                } else {
                    // The JS callback fires once, only after every path has succeeded, with the
                    // results in upload order.
                    handlerObjectSuccess(d_, jsonArray);
                }
                // Tracking always refers to the first image of the batch, whichever image just
                // finished.
                invokeUploadTrack(LBJsApi.this, "5", imgLocalPathList.get(0), paths.get(0), "" + (System.currentTimeMillis() - a), "\u56fe\u7247\u4e0a\u4f20\u6210\u529f");
            }

            @Override
            public void onProgress(long current, long total, int i) {
                // Overall percent across the batch: offset adds 100 per finished image and
                // maxPendingCount is 100 per image, so with 3 images at 40% of the second one, (40
                // + 100) / 300 * 100 gives 46.
                int p = (int) ((double) (i + offset) / maxPendingCount * 100.0);
                LogUtil.d("LBJsApi", "p=" + p);
                callLogUploadStep(LBJsApi.this, okSuffix, p);
            }

            @Override
            public void onFail() {
                invokeUploadTrack(LBJsApi.this, "5", imgLocalPathList.get(0), paths.get(0), "" + (System.currentTimeMillis() - a), "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                // Any single failure ends the batch; images already uploaded are not reported back
                // to JS.
                handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_network_error), -2);
            }
        };
        uploadImageDirect(new ImageLoader.ImageRequest(paths.get(0)).build(), service, prefix, okSuffix, listener);
    }

    static boolean isHandled(LBJsApi api) {
        return api.handled;
    }

    private void notifyCapitalAccountChange(JSONObject jsObject, Boolean success) {
        if (success) {
            mWebView.callHandler("onCapitalAccountChange", new Object[]{jsObject}, null);
        }
    }

    private void openDocument(String mimeType, ActivityResultHolderFragment resultHolderFragment, CompletionHandler d_, long maxSize, String prefix, String service) {
        try {
            // An empty MIME type opens the picker for any file type.
            String mimeTypeFormat = TextUtils.isEmpty(mimeType) ? "*/*" : mimeType;
            resultHolderFragment.launch(
                    new Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType(mimeTypeFormat),
                    new FilePickResultHandler(this, d_, maxSize, prefix, service, mimeType)
            );
        } catch (Throwable e) {
            // Errors thrown while launching the picker are reported to JS with code -3 instead of
            // being thrown.
            handlerFail(d_, e.getMessage(), -3);
        }
    }

    private void uploadSignatureImage(String signature, CompletionHandler d_) {
        // Uploading needs an AppCompatActivity as the lifecycle owner; on any other host the call
        // returns without answering JS.
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        logUploadStep("signatureImage", 1);
        Bitmap bitmap = BitmapUtils.decodeBitmap(signature);
        UploadHelper.upload("form.service", null, BitmapUtils.bitmapToBytes(bitmap), signature, "png",
                new SignatureUploadCallback(this, bitmap, d_), (LifecycleOwner) mActivity);
    }

    static int getOffset(LBJsApi api) {
        return api.offset;
    }

    private void notifyWindowState(JSONObject jsObject, Boolean isHide) {
        if (isHide) {
            mWebView.callHandler("onLBWindowState", new Object[]{jsObject}, null);
        }
    }

    private void handleCameraPermission(final Object msg, final CompletionHandler d_, Boolean isAuth) throws Exception {
        // Both the granted result and a later isGranted check lead to the camera; only when both
        // are false does the call fail with -1.
        if (isAuth) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "\u5df2\u6388\u4e88\u6743\u9650");
            startCameraCapture(msg, d_);
            return;
        }
        if (PermissionUtils.INSTANCE.isGranted(mActivity, "android.permission.CAMERA")) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "\u624b\u52a8\u6388\u4e88\u6743\u9650\u5b8c\u6210");
            startCameraCapture(msg, d_);
            return;
        }
        ToastUtils.showMessage(R.string.permission_denied_tips);
        handlerFail(d_, R.string.common_no_webcam_permisson, -1);
        LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "\u65e0\u76f8\u673a\u6743\u9650");
    }

    static int getMaxPendingCount(LBJsApi api) {
        return api.maxPendingCount;
    }

    private void handleGetImages(Object msg, CompletionHandler d_) {
        JsBridgeGetImages images = jsObjectToObject(msg, JsBridgeGetImages.class);
        // A missing object or an empty service is rejected before any picker or camera opens.
        if (images != null && !TextUtils.isEmpty(images.getService())) {
            getImages(images, d_, msg);
            return;
        }
        LbTrackerManager.reportImageSelect("1", null, null, null, null, null,
                "\u83b7\u53d6\u5bf9\u8c61\u6216\u8005 Service \u4e3a\u7a7a:" + msg);
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    private void requestCameraPermission(Object msg, CompletionHandler d_) {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.CAMERA");
        new RxPermissions((FragmentActivity) mActivity).request(permissions.toArray(new String[0]))
                .Z3(AndroidSchedulers.mainThread()).H5(AndroidSchedulers.mainThread())
                .C5(granted -> handleCameraPermission(msg, d_, granted));
    }

    static void setPendingCount(LBJsApi api, int count) {
        api.pendingCount = count;
    }

    private void compressImages(List<String> paths, float minAspectRatio, d0_2 emitter) throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            ImageLoader imageLoader = ImageLoader.ImageRequest.from(path).build();
            File file = BitmapUtils.compressImage(imageLoader, minAspectRatio, imageLoader.getCompressTarget(AppEnv.get()));
            files.add(file);
            // Only the first compressed image is tracked, to keep tracking to one event per batch.
            if (i == 0) {
                trackUpload("4", path, file.getPath(), null, "\u591a\u56fe\u7247\u9996\u5f20\u538b\u7f29");
            }
        }
        // The whole list is emitted once, after every file has been compressed, so one bad file
        // ends the batch with nothing sent.
        emitter.onNext(files);
    }

    private void logout() {
        accountService.logout();
        AppRouter.INSTANCE.getLoginRouter().open();
    }

    static void setCommonDialog(LBJsApi api, CommonDialog dialog) {
        api.commonDialog = dialog;
    }

    private void onImagesCompressed(List<String> imgLocalPathList, String service, String prefix, String okSuffix, CompletionHandler d_, List<File> files) throws Exception {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        uploadImages(imgLocalPathList, paths, service, prefix, okSuffix, d_);
    }

    private void vibrate(Object msg, CompletionHandler d_) {
        JsBridgeVibrate bridgeVibrate = jsObjectToObject(msg, JsBridgeVibrate.class);
        // A time of zero or less, or a message that cannot be parsed, is rejected as a parameter
        // error.
        if (bridgeVibrate != null && !(bridgeVibrate.getTime() <= 0.0)) {
            double remaining = bridgeVibrate.getTime() * 1000.0;
            Vibrator vibrator = (Vibrator) mActivity.getSystemService("vibrator");
            if (vibrator.hasVibrator()) {
                // Any vibration still running is stopped first, so a new request replaces it
                // instead of overlapping.
                vibrator.cancel();
                // Pattern of alternating pauses and pulses, each pulse at most 300 ms.
                List<Double> pattern = new ArrayList<>();
                // The leading 0 is the initial delay, so the first pulse starts right away.
                pattern.add(0.0);
                // Each step adds one pulse of up to 300 ms followed by a 300 ms pause, so 0.7 s
                // becomes [0, 300, 300, 300, 300, 100, 300].
                for (; remaining > 0.0; remaining -= 300.0) {
                    if (remaining >= 300.0) {
                        pattern.add(300.0);
                    } else {
                        pattern.add(remaining);
                    }
                    pattern.add(300.0);
                }
                if (!CollectionUtils.isEmpty(pattern)) {
                    long[] timings = new long[pattern.size()];
                    for (int i = 0; i < pattern.size(); i++) {
                        timings[i] = pattern.get(i).longValue();
                    }
                    // A repeat index of -1 plays the pattern once.
                    vibrator.vibrate(timings, -1);
                    handlerObjectSuccess(d_, new JSONObject());
                }
            }
            // When the device has no vibrator the method returns without completing the handler,
            // so JS gets no reply at all.
            return;
        }
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    static void setHandled(LBJsApi api, boolean value) {
        api.handled = value;
    }

    private void compressImage(String path, float minAspectRatio, d0_2 emitter) throws Exception {
        ImageLoader imageLoader = ImageLoader.ImageRequest.from(path).build();
        File file = BitmapUtils.compressImage(imageLoader, minAspectRatio, imageLoader.getCompressTarget(AppEnv.get()));
        trackUpload("3", path, file.getPath(), null, "\u5355\u56fe\u7247\u538b\u7f29");
        emitter.onNext(file);
    }

    private void callTextConfigHandler(JsBridgeNativeBar.TextConfig config, Boolean success) {
        if (success) {
            // Without an ext value the callback gets an empty JSON object, never null.
            Object[] args = !TextUtils.isEmpty(config.getExt()) ? new Object[]{config.getExt()}
                    : new Object[]{new JSONObject()};
            mWebView.callHandler(config.getCallback(), args, result -> {});
        }
    }

    static void setComposer(LBJsApi api, Mp4Composer composer) {
        api.composer = composer;
    }

    private void onImageCompressed(String service, String prefix, String okSuffix, CompletionHandler d_, File file) throws Exception {
        // A null file is dropped without an answer to JS.
        if (file != null) {
            LogUtil.i("LBJsApi", "compressAndUploadBitmap: " + System.currentTimeMillis());
            uploadImageOriginal(new ImageLoader.ImageRequest(file.getPath()).build(), service, prefix, okSuffix, d_);
        }
    }

    private void executeRequest(HttpRequest request, String baseUrl, String path, CompletionHandler d_, String cacheKey, int cacheSeconds) {
        boolean useRust = RustEngine.INSTANCE.isSupported(request);
        // The Rust engine is used only when it reports support for this request; otherwise OkHttp
        // is used.
        HttpResponse response = (useRust ? new RustHttpCall<>(request) : new OKHttpCall<>(request)).execute();
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("statusCode", response.getStatusCode()).put("cache", false)
                    .put("url", TextUtils.isEmpty(baseUrl) ? HttpManager.getInstance().getBaseUrl() + path : baseUrl + path);
            if (response.getHeaders() != null) {
                data.put("header", new JSONObject(response.getHeaders()));
            }
            if (response.getData() != null) {
                data.put("data", new JSONObject(response.getData()));
            } else if (useRust && response.getRustResponse() != null) {
                JSONObject rustData = new JSONObject();
                String rawData = response.getRustResponse().getData();
                // An empty body, or the literal string "null" from the Rust layer, is left out
                // instead of being parsed as JSON.
                if (!TextUtils.isEmpty(rawData) && !"null".equals(rawData)) {
                    rustData.put("data", new JSONObject(rawData));
                }
                rustData.put("code", response.getRustResponse().getCode());
                rustData.put("message", response.getRustResponse().getMessage());
                data.put("data", rustData);
            }
            result.put("status", true).put("data", data).put("version", AppInfoUtils.getVersionName())
                    .put("build", String.valueOf(AppInfoUtils.getVersionCode()));
            // JS is answered before any caching, so a cache write never delays or changes the live
            // response.
            d_.complete(result.toString());
            LogUtil.d("LBJsApi", result.toString());
            // Only responses with status 200 and a non-empty cache key are stored, and the stored
            // copy is marked cache=true.
            if (!TextUtils.isEmpty(cacheKey) && response.getStatusCode() == 200) {
                data.put("cache", true);
                result.put("cache", true);
                // A cacheSeconds of 0 means the default lifetime of 60 seconds.
                putCache(cacheKey, result.toString(), cacheSeconds == 0 ? 60 : cacheSeconds);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            handlerFail(d_, "json \u5f02\u5e38 error:" + e.getMessage());
        }
    }

    static void setOffset(LBJsApi api, int value) {
        api.offset = value;
    }

    private void onSelectPhotos(int count, String service, JsBridgeGetImages images, String okSuffix, float minAspectRatio, CompletionHandler d_, SelectPhotosDialog dialog) {
        pickPhotos(count, service, images.getPrefix(), okSuffix, minAspectRatio, d_);
        // The dialog is dismissed after the picker is launched.
        dialog.dismiss();
    }

    private void getLocation(Object msg, CompletionHandler d_) {
        // Location needs an AppCompatActivity host; otherwise the call returns without ever
        // completing the handler.
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        JSONObject params = JsonUtils.parseObject(msg == null ? "" : msg.toString());
        boolean lastLocation = params == null ? false : params.optBoolean("lastLocation");
        long timeout;
        if (params == null) {
            timeout = 20000L;
        } else {
            timeout = params.optLong("timeout");
        }
        // Timeouts outside 2 to 120 seconds, including the 0 that optLong returns for a missing
        // key, fall back to 20 seconds.
        long validTimeout = timeout >= 2000L && timeout <= 120000L ? timeout : 20000L;
        LocationResultHandler handler = new LocationResultHandler(this, d_);
        LocationUtil.instance.startSystemLocation((FragmentActivity) mActivity, handler, lastLocation, validTimeout);
    }

    static void callCompressAndUploadImage(LBJsApi api, String path, String service, String prefix, String okSuffix, float minAspectRatio, CompletionHandler d_) {
        api.compressAndUploadImage(path, service, prefix, okSuffix, minAspectRatio, d_);
    }

    private void onTakePhoto(JsBridgeGetImages images, String service, String prefix, String okSuffix, CompletionHandler d_, SelectPhotosDialog dialog) {
        // Document and face photos go to identity capture instead of the normal camera.
        if (isIdentityPhotoType(images.getPhotoType())) {
            startIdentityCapture(images.getPhotoType(), service, prefix, okSuffix, d_);
            dialog.dismissAllowingStateLoss();
            return;
        }
        trackUpload("2", null, null, null, "\u666e\u901a\u62cd\u7167");
        dialog.takePhoto();
    }

    private void saveAndPublishImage(Bitmap bitmap) {
        String path = StoragePaths.newImagePath();
        BitmapUtils.saveBitmap(bitmap, path);
        commentService.publishImage(path, false, new CommentImageCallback(this));
    }

    static void callCompressAndUploadImages(LBJsApi api, List<String> paths, String service, String prefix, String okSuffix, float minAspectRatio, CompletionHandler d_) {
        api.compressAndUploadImages(paths, service, prefix, okSuffix, minAspectRatio, d_);
    }

    private void onImagePathReady(String service, JsBridgeGetImages images, String okSuffix, float minAspectRatio, CompletionHandler d_, String path) {
        trackUpload("3", path, null, null,
                "\u83b7\u53d6\u56fe\u7247\u5730\u5740\u6210\u529f\u5e76\u538b\u7f29\u4e0a\u4f20\u56fe\u7247");
        uploadImage(new ImageLoader.ImageRequest(path).build(), service, images.getPrefix(), okSuffix, minAspectRatio, d_);
    }

    private void handleStoragePermission(String mimeType, String service, CompletionHandler d_, Boolean granted) throws Exception {
        if (granted) {
            openFilePicker(mimeType, service, d_);
            return;
        }
        ToastUtils.showHint(R.string.permission_denied_tips1);
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_no_store_permission), -1);
    }

    static String callGetPageInfo(LBJsApi api) {
        return api.getPageInfo();
    }

    private void onUserCancel(CompletionHandler d_) {
        handlerFail(d_, R.string.common_user_cancel, -1);
    }

    private void requestStorageAndPickFile(String mimeType, String service, CompletionHandler d_) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        // From API 30 the document picker is opened without asking for storage permission.
        if (Build.VERSION.SDK_INT >= 30) {
            openFilePicker(mimeType, service, d_);
            return;
        }
        new RxPermissions((FragmentActivity) mActivity).request(PermissionUtils.INSTANCE.getStoragePermissions())
                .Z3(AndroidSchedulers.mainThread())
                .H5(AndroidSchedulers.mainThread()).C5(granted -> handleStoragePermission(mimeType, service, d_, granted));
    }
}
