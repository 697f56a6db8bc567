package com.melritec.common.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.js.JsBridgeCalendar;
import com.melritec.common.global.entity.js.JsBridgeConfigContainer;
import com.melritec.common.global.entity.js.JsBridgeGetImages;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.activity.PhotoPickerActivity;
import com.melritec.common.uiLib.activity.PhotoPickerCallback;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.common.utils.Base64ImageUtils;
import com.melritec.common.utils.CalendarEventHelper;
import com.melritec.common.utils.CameraUtils;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.utils.PermissionDialogHelper;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.HttpManager;
import com.melritec.core.rxpermission.RxPermissionRequest;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.LogUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import appcontext.AppContextHolder;
import callback.RequestCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.account.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class LBJsApi extends JsApiHandler {

    public static final int MAX_PHOTO_COUNT = 23;
    private bridge.BridgeDelegate bridgeDelegate;
    public WebViewRefreshHelper refreshHelper;
    public CloseListener closeListener;
    public StringCallback stringCallback;
    private String pendingValue;
    private int pendingCode;
    private int pendingState;
    private final AccountService accountService;
    private final NewsService newsService;
    private final GlobalCommentService globalCommentService;
    private final TradeService tradeService;
    private boolean enabled;
    private DefaultLifecycleObserver lifecycleObserver;
    protected boolean accountOpened;

    private void chooseImages(final JsBridgeGetImages getImages, final CompletionHandler jsCallback, final Object data) {
        final ActivityResultHolderFragment resultFragment = getResultHolder();
        if (resultFragment == null) {
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        final String service = getImages.getService();
        final String imageName = getImages.getName() == null ? "" : getImages.getName();
        if (getImages.getCount() > 9) {
            trackPhotoUpload("1", null, null, null, "图片数量大于 9:" + data);
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        final int count = getImages.getCount() > 0 ? getImages.getCount() : 1;
        final float scale = getImages.getRealCompressScale();
        if (getImages.getType() == 0) {
            if (isValidVerifyType(getImages.getPhotoType())) {
                trackPhotoUpload("1", null, null, null, "无效参数PhotoType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            if (isValidCardSide(getImages.getCameraType())) {
                trackPhotoUpload("1", null, null, null, "无效参数CameraType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            SelectPhotosDialog dialog = new SelectPhotosDialog();
            final String cameraType = TextUtils.isEmpty(getImages.getCameraType()) ? "" : getImages.getCameraType();
            SelectPhotosDialog.OnCustomPickListener customPickListener = () -> uploadPhotoFromDialog(count, service, getImages, imageName, scale, jsCallback, dialog);
            dialog.setCustomPickListener(customPickListener);
            dialog.setCameraListener(() -> handlePhotoType(getImages, cameraType, service, imageName, jsCallback, dialog));
            dialog.setFileSelectedListener((s) -> onPhotoPathReady(service, getImages, imageName, scale, jsCallback, s));
            dialog.setCancelListener(() -> handleUserCancel(jsCallback));
            dialog.setCancelable(false);
            dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager());
        } else if (getImages.getType() == 1) {
            if (!DeviceFeatureChecker.isCameraAvailable()) {
                trackPhotoUpload("1", null, null, null, "当前设备无法使用摄像头功能:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.camera_unavailable_hint));
                return;
            }
            if (isValidCardSide(getImages.getCameraType())) {
                trackPhotoUpload("1", null, null, null, "无效参数CameraType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            if (isValidVerifyType(getImages.getPhotoType())) {
                trackPhotoUpload("1", null, null, null, "无效参数PhotoType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            final String cameraType = TextUtils.isEmpty(getImages.getCameraType()) ? "" : getImages.getCameraType();
            String photeType = getImages.getPhotoType();
            if (isDocumentType(photeType)) {
                handleDocumentType(photeType, cameraType, service, imageName, jsCallback);
                return;
            }
            // 普通拍照处理
            LbTrackerManager.reportBehaviorWithDetail("90000", 9, "普通拍照");
            String facingValue = getImages.getCameraType();
            boolean isFrontFacing = "front".equals(facingValue);

            final CameraUtils.CameraCaptureRequest captureRequest = CameraUtils.prepareCameraCapture(isFrontFacing);
            if (captureRequest == null) {
                handlerFail(jsCallback, R.string.camera_unavailable_hint, -1);
                return;
            }

            resultFragment.launchForResult(captureRequest.captureIntent, new ActivityResultListener() {
                @Override
                public void onResult(@Nullable Intent intent) {
                    if (captureRequest.outputFile != null && captureRequest.outputFile.exists()) {
                        LBJsApi.invokeUploadTrack(LBJsApi.this, "2", null, null, null, "获取图片地址成功并压缩上传图片");
                        try {
                            // 通知相册扫描
                            Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaIntent.setData(Uri.fromFile(captureRequest.outputFile));
                            mActivity.sendBroadcast(mediaIntent);

                            LogUtils.debug("LBJsApi", "file---------" + captureRequest.outputFile.getPath());
                            uploadImageToService(LBJsApi.this, captureRequest.outputFile.getPath(), service, getImages.getPrefix(), imageName, scale, jsCallback);
                        } catch (Exception e) {
                            LogUtils.error("LBJsApi", "file---------" + captureRequest.outputFile.getPath());
                        }
                    } else {
                        LBJsApi.invokeUploadTrack(LBJsApi.this, "2", null, null, null, "获取图片地址失败文件为空");
                    }
                }

                @Override
                public void onCancel() {
                    LBJsApi.invokeUploadTrack(LBJsApi.this, "2", null, null, null, "用户取消获取图片");
                    handlerFail(jsCallback, R.string.common_user_cancel, -1);
                }

                @Override
                public void onError(Exception e) {
                    LBJsApi.invokeUploadTrack(LBJsApi.this, "2", null, null, null, "相机启动失败: " + e.getMessage());

                    if (e instanceof SecurityException) {
                        // 统一处理权限问题
                        ToastUtils.showTopToastRes(R.string.permission_denied_tips);
                        handlerFail(jsCallback, R.string.common_no_webcam_permisson, -1);
                    } else {
                        handlerFail(jsCallback,
                                AppContextHolder.getContext().getString(R.string.common_params_error),
                                -3);
                    }
                }
            });
        } else if (getImages.getType() == 2) {
            pickFromAlbum(count, service, getImages.getPrefix(), imageName, scale, jsCallback);

        } else {
            trackPhotoUpload("1", null, null, null, "无效参数Type：" + data);
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
        }
    }

    private void runAsync(Object data, CompletionHandler jsCallback) {
        TaskExecutor.runOnMainThread(() -> handleGetImages(data, jsCallback));
    }

    public interface TextConfigCallback {
        void onTextConfig(JsBridgeNativeBar.TextConfig textConfig);
    }

    private void requestPermissions(FBaseActivity activity, String[] permissions,
                                    AtomicReference<Boolean> isRefuse, ArrayList<Integer> arrayList, Object data, CompletionHandler jsCallback) {
        Disposable disposable = new RxPermissionRequest(activity).request(permissions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> retryPermissionRequest(isRefuse, arrayList, activity, permissions, data, jsCallback, permission));
        if (activity != null) {
            activity.getLifecycleDisposable().c(disposable);
        }
    }

    private void retryPermissionRequest(AtomicReference<Boolean> isRefuse, ArrayList<Integer> arrayList, FBaseActivity activity, String[] permissions, Object data, CompletionHandler jsCallback, Permission permission) throws Exception {
        if (isRefuse.get())
            return;

        if (arrayList.size() > 2 && PermissionUtils.INSTANCE.hasPermissions(activity, permissions)) {
            isRefuse.set(true);
            lbAppCheckPermission(data, jsCallback);
            return;
        }
        if (!arrayList.isEmpty()) {
            arrayList.remove(0);
        }

        if (arrayList.isEmpty()) {
            lbAppCheckPermission(data, jsCallback);
        }
    }

    private void runOnMainThread(Object data, CompletionHandler jsCallback) {
        mActivity.runOnUiThread(() -> getLocation(data, jsCallback));
    }

    private void startCapture(Object data, CompletionHandler jsCallback) {
        JSONObject jsonObject = (JSONObject) data;
        try {
            showLoading();
            String url = jsonObject.getString("url");
            LogUtils.info("lbCaptureStart--->" + url);
            if (!TextUtils.isEmpty(url)) {
                WebView.enableSlowWholeDocumentDraw();
                LBWebView lbWebView = new LBWebView(mActivity);
                UrlTracker.configureWebViewDefault(lbWebView);
                lbWebView.setWebViewClient(new LBWebViewClient(this));
                UrlTracker.addJsApiByClass(mActivity, lbWebView, LBJsApi.class);
                String key = DeviceUtils.getDeviceId() + System.currentTimeMillis();
                HashMap<String, String> mHeaderMap = JsTokenManager.instance.getHeader(key);
                JSHookAop.loadUrl(lbWebView, url, mHeaderMap);
                lbWebView.loadUrl(url, mHeaderMap);
            } else {
                hideLoading();
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            hideLoading();
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
        }
    }

    private void logMessage(Object data) {
        stringCallback.onString("" + data);
    }

    private void captureWebView() {
        ((FBaseActivity) mActivity).dismissProgress();
        Bitmap bitmap = BitmapUtils.captureViewSized(mWebView, 1073741824, 0);
        if (bitmap == null) {
            return;
        }
        TaskExecutor.runOnMainThread(() -> uploadBitmap(bitmap));
    }

    public interface ActivityCallback {

        default void onSuccess(@Nullable Intent data) {

        }

        default void onCancel(@Nullable Intent data) {

        }

        default void onFail() {

        }
    }

    private void downloadAndProcessFile(String filePath, String fileUrl, String service,
                                        String fileName, float compressScale, CompletionHandler jsCallback) {
        if (!FileUtils.hasFile(filePath))
            return;

        new io.reactivex.disposables.b_2().c(Observable.create(e -> compressSingleImage(filePath, compressScale, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> onCompressedFileReady(fileUrl, service, fileName, jsCallback, file), e -> {
                }));
    }

    private void processImageList(List<String> files, String folder, String prefix, String fileName,
                                  float compressScale, CompletionHandler jsCallback) {
        new io.reactivex.disposables.b_2().c(Observable.create(e -> compressImages(files, compressScale, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressed -> onImagesCompressed(files, folder, prefix, fileName, jsCallback, compressed), e -> {
                }));
    }

    @SuppressLint("CheckResult")
    private void postOnUiThread(String url, String data, CompletionHandler jsCallback) {
        mActivity.runOnUiThread(() -> requestStoragePermission(url, data, jsCallback));
    }

    private void captureWithStoragePermission(CompletionHandler jsCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 不需要存储权限
            captureWebView();
            return;
        }
        // 低于 Android 13 申请存储权限
        new RxPermissions((FragmentActivity) mActivity)
                .request(PermissionUtils.INSTANCE.getRequiredPermissions()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onStoragePermissionResult(jsCallback, aBoolean));
    }

    private void onStoragePermissionResult(CompletionHandler jsCallback, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            captureWebView();
        } else {
            ToastUtils.showDToastRes(R.string.permission_denied_tips1);
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_no_store_permission), -5);
        }
    }

    private void saveImage(String imagePath, String imageData, CompletionHandler jsCallback) {
        if (!TextUtils.isEmpty(imageData)) {
            Bitmap bitmap = Base64ImageUtils.INSTANCE.decodeDataUriToBitmap(imageData);
            if (bitmap != null && BitmapUtils.saveToGallery(mActivity, bitmap)) {
                handlerObjectSuccess(jsCallback, AppContextHolder.getContext().getString(R.string.common_save_success));
            } else {
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_save_failed));
            }
            return;
        }
        String filePath = BitmapUtils.generateImagePath();
        HttpManager.getInstance().downloadFile(imagePath, filePath, false, new RequestCallback<File>() {
            @Override
            public void onReqSuccess(File data) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(data));
                mActivity.sendBroadcast(intent);
                handlerObjectSuccess(jsCallback, AppContextHolder.getContext().getString(R.string.common_download_success));
            }

            @Override
            public void onReqFailed(int code, String message) {
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_download_fail));
            }
        });
    }

    public static void invokeServiceIfAgreed() {
        try {
            AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().getService().get();
            if (accountService.isAgreePolicy()) {
                getRequestCache().run();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void callServiceWithPolicy(String serviceName, String methodName, int param) {
        if (accountService.isAgreePolicy()) {
            try {
                getRequestCache().call(serviceName, methodName, param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void pickFromAlbum(int count,
                               String service, String prefix, String imageName,
                               float compressScale, CompletionHandler jsCallback) {
        trackPhotoUpload("2", null, null, null, "相册选择图片");
        PhotoPickerActivity.Companion.setCallback(new PhotoPickerCallback() {
            @Override
            public void onPicked(@Nullable List<String> files) {
                if (!CollectionUtils.isEmpty(files)) {
                    LBJsApi.invokeUploadTrack(LBJsApi.this, "3", files.get(0), null, null, "获取图片地址成功并压缩上传图片");
                    uploadImageList(LBJsApi.this, files, service, prefix, imageName, compressScale, jsCallback);
                } else {
                    LBJsApi.invokeUploadTrack(LBJsApi.this, "3", null, null, null, "用户取消获取图片");
                    handlerFail(jsCallback, R.string.common_user_cancel, -1);
                }
            }

            @Override
            public boolean interceptError(String errorMsg) {
                if (TextUtils.isEmpty(errorMsg)) {
                    return false;
                }
                LBJsApi.invokeUploadTrack(LBJsApi.this, "3", null, null, null, "用户选择错误" + errorMsg);
                handlerFail(jsCallback, errorMsg, -3);
                return true;
            }
        });
        PhotoPickerActivity.Companion.launch(mActivity, count);
    }

    private void deleteCalendarEvent(JsBridgeCalendar calendar, CompletionHandler jsCallback, Permission permission) throws Exception {
        if (permission.granted) {
            CalendarEventHelper edb = new CalendarEventHelper((FragmentActivity) mActivity, false);
            if (edb.deleteEvent(mActivity, calendar.title)) {
                handlerObjectSuccess(jsCallback, new Object());
            } else {
                handlerFail(jsCallback, R.string.common_delete_fail, -2);
            }
        } else {
            handlerFail(jsCallback, R.string.common_no_calendar_permission, -1);
        }
    }

    private void requestCalendarPermission(JsBridgeCalendar calendar, CompletionHandler jsCallback) {
        PermissionDialogHelper.requestWithTips((FragmentActivity) mActivity,
                permission -> deleteCalendarEvent(calendar, jsCallback, permission),
                R.string.common_permission_tip,
                R.string.common_permission_calendar, "normal_type",
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
    }

    private String buildCacheKey(String key) {
        return "LBJsApi_" + key;
    }

    private List<String> getCachedKeyList() {
        List<String> keys = new ArrayList<>();
        String cacheKey = buildCacheKey("key_cache");
        String keysStr = AppPreferences.preferences.getString(cacheKey);
        if (!TextUtils.isEmpty(keysStr)) {
            keys = new ArrayList<>(Arrays.asList(keysStr.split(",")));
        }
        return keys;
    }

    /**
     * 设置隐藏
     */
    private void setActivityHidden(Object params) {
        boolean hidden = false;
        try {
            hidden = ((JSONObject) params).getBoolean("hidden");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mActivity instanceof WebViewActivity) {
            if (hidden) {
                ((WebViewActivity) mActivity).updateTitleBar(1);
            } else {
                ((WebViewActivity) mActivity).updateTitleBar(3);
            }
        }
    }

    private void setNavigationBarStyle(int style) {
        if (mActivity instanceof WebViewActivity) {
            if (style == 2) {
                QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
                SystemUiUtils.setNavigationBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.common_navigation_bar_color));
            }
            if (style == 1) {
                QMUIStatusBarHelper.setStatusBarDarkMode(mActivity);
                SystemUiUtils.setNavigationBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.common_navigation_bar_color_night));

            }
        }
    }

    private void setPageBackgroundColor(Object data, CompletionHandler jsCallback) {
        JsBridgeConfigContainer container = jsObjectToObject(data, JsBridgeConfigContainer.class);
        if (container == null) {
            handlerFail(jsCallback, R.string.common_params_error);
            return;
        }
        try {
            int backgroundColor = Color.parseColor(container.backgroundColor);
            if (mWebView != null) {
                mWebView.setBackgroundColor(backgroundColor);
                handlerSuccess(jsCallback, "");
            } else {
                handlerFail(jsCallback, R.string.common_not_call_method_out_webview);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handlerFail(jsCallback, R.string.common_color_format_error);
        }
    }

    private String getCacheDirectory() {
        File appCacheDir = FileUtils.getCacheDirectory(AppContextHolder.getContext(), null, true);
        if (null == appCacheDir) {
            appCacheDir = AppContextHolder.getContext().getCacheDir();
        }
        File cacheDir = new File(appCacheDir, "LBJsApi");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir.getPath();
    }
}
