package com.melritec.common.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import com.melritec.common.R;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.common.utils.KvCache;
import com.melritec.common.utils.ToastHelper;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.VideoSizeUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import appcontext.AppContextHolder;
import common.view.widget.CapitalAccountSwitchListener;
import app.account.AppPreferences;
import wendu.dsbridge.CompletionHandler;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LBJsApi extends JsApiHandler {

    public static TextConfigCallback activityListener;
    public static SelectPhotosDialog.OnFileSelectedListener pendingPhotoCallback;
    public static ResultListener dialogListener;

    private ActivityResultHolderFragment resultHolder;
    private com.daasuu.mp4compose.composer.Mp4Composer composer;
    private boolean isResumed;
    private String currentUrl;
    private CapitalAccountSwitchListener cacheHelper;
    private final AccountService accountService;
    private final MarketService marketService;
    private DefaultLifecycleObserver lifecycleObserver;
    protected boolean accountOpened;

    @JavascriptInterface
    public boolean hasNativeMethod(Object obj) {
        try {
            String methodName = ((JSONObject) obj).getString("methodName");
            // Any public method name matches, including inherited ones such as toString, and the
            // check ignores whether the method carries @JavascriptInterface.
            Method[] m = LBJsApi.this.getClass().getMethods();
            // The method returns false both for an empty name and when no methods were found. A
            // missing "methodName" key throws JSONException, which also ends in false.
            if (TextUtils.isEmpty(methodName) || m.length <= 0) {
                return false;
            }
            for (Method value : m) {
                if (methodName.equals(value.getName())) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private Headers.Builder buildHeaders(Map<String, String> requestHeader) {
        Headers.Builder builder = new Headers.Builder();
        if (!CollectionUtils.isMapEmpty(requestHeader)) {//map不为空才计算
            for (Map.Entry<String, String> entry : requestHeader.entrySet()) {
                // These two headers are never copied into the forwarded request. content-type is
                // read separately through getContentType.
                if ("trade_authorization".equals(entry.getKey())
                        || "content-type".equals(entry.getKey())) {
                    continue;
                }
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    private void sendDeviceFlags(CompletionHandler handler) {
        // In a flagged environment the handler is never completed, so the JS side gets no reply.
        if (isDangerousEnvironment()) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("flags", JsonUtils.toJson(AppPreferences.getDeviceFlags()));
            handlerObjectSuccess(handler, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            handlerFail(handler, null);
        }
    }

    private void setupRightBar(CustomTitleBar titleBar, JsBridgeNativeBar titleConfigs) {
        // Right-side buttons are built only for a WebViewActivity whose title bar is shown. Old
        // extra buttons are cleared first so that repeated calls do not stack up.
        if (!(mActivity instanceof WebViewActivity) || ((WebViewActivity) mActivity).isTitleBarHidden()) return;
        LinearLayout rightButtonsGroup = titleBar.findViewById(R.id.jsbridge_nativebar_right_id);
        if (null != rightButtonsGroup) rightButtonsGroup.removeAllViews();

        List<JsBridgeNativeBar.TextConfig> rightConfigs = titleConfigs.getRightConfigs();
        TextView mRightBtn = titleBar.getTitleBarRightBtn();
        // A native custom right button takes priority over this step, and the check comes after
        // the clearing so that stale JS buttons are still removed.
        if (mActivity instanceof WebViewActivity && ((WebViewActivity) mActivity).hasCustomRightButton()) return;

        mRightBtn.setVisibility(View.GONE);

        if (CollectionUtils.isListEmpty(rightConfigs)) return;
        for (JsBridgeNativeBar.TextConfig textConfig : rightConfigs) {
            // Subtitles are blanked so that right-bar items show a title only.
            if (null == textConfig) continue;
            textConfig.setSubtitle("");
        }

        // With more than two items they collapse into one share-icon button, and tapping it passes
        // the full list to onBarItemClick. With one or two items, the last goes to the built-in
        // right button and any earlier one goes into a lazily created group container.
        if (rightConfigs.size() > 2) {
            JsBridgeNativeBar.TextConfig mConfig = new JsBridgeNativeBar.TextConfig();
            applyTextConfigWithIcon(mRightBtn, mConfig, R.mipmap.common_icon_share_title, true);
            mRightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, skin.support.content.res.SkinCompatResources.getDrawable(mActivity, R.mipmap.common_icon_share_title), null);
            mRightBtn.setOnClickListener(v -> onBarItemClick(rightConfigs, v));
        } else {
            for (int i = 0; i < rightConfigs.size(); i++) {
                JsBridgeNativeBar.TextConfig mConfig = rightConfigs.get(i);
                if (i == rightConfigs.size() - 1) {
                    applyTitleConfig(mRightBtn, mConfig);
                } else {
                    if (rightButtonsGroup == null) {
                        rightButtonsGroup = createGroupContainer(titleBar);
                    }
                    TextView rightBtn = createRightButton(titleBar);
                    rightButtonsGroup.addView(rightBtn);
                    applyTitleConfig(rightBtn, mConfig);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void showPhotoSelector(String service, String name, String photoType,
                                   String aspectRatio,
                                   CompletionHandler handler) {
        // An aspect ratio that does not parse is treated as absent, leaving scale null.
        Float scale = null;
        if (!TextUtils.isEmpty(aspectRatio)) {
            try {
                scale = Float.parseFloat(aspectRatio);
            } catch (NumberFormatException ignoring) {
            }
        }
        final Float finalScale = scale;
        SelectPhotosDialog photoDialog = new SelectPhotosDialog();
        photoDialog.setFileSelectedListener(clipPath -> pickPhoto(photoType, service, name, handler, finalScale, clipPath));
        photoDialog.setCancelListener(() -> failUserCancel(handler));
        // This cast is valid because every caller checks for AppCompatActivity first.
        photoDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
    }

    private void checkPermissionResult(AtomicBoolean success, CompletionHandler handler) {
        if (!success.get()) {
            handlerFail(handler, "permission reject");
        }
    }

    private void applyTextConfig(TextView target,
                                 @Nullable TextView subTarget,
                                 JsBridgeNativeBar.TextConfig config,
                                 @DrawableRes int resId,
                                 boolean isLeft) {
        // The view is hidden when the config is marked hidden, or when there is no title,
        // subtitle, icon, or fallback resId.
        if (config.isHidden()) {
            target.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getSubtitle())
                && JsApiHandler.IconHelper.isIconConfigEmpty(config.getIcon()) && resId == 0) {
            target.setVisibility(View.GONE);
            return;
        }

        target.setVisibility(View.VISIBLE);

        // The theme colour is the default, and an unparseable JS colour string falls back to it.
        int textColor = skin.support.content.res.SkinCompatResources.getColor(mActivity, R.color.common_color_level_1);
        if (!TextUtils.isEmpty(config.getColor())) {
            try {
                textColor = Color.parseColor(config.getColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        target.setTextColor(textColor);

        if (!TextUtils.isEmpty(config.getSubtitle()) && !TextUtils.isEmpty(config.getTitle())) {
            String subtitle = config.getSubtitle();
            String title = TextUtils.isEmpty(config.getTitle()) ? "" : config.getTitle();
            int subTitleColor = skin.support.content.res.SkinCompatResources.getColor(target.getContext(), R.color.common_color_level_2);
            if (!TextUtils.isEmpty(config.getSubColor())) {
                try {
                    subTitleColor = Color.parseColor(config.getSubColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // If subTarget is provided and we need isLeft layout, use two separate TextViews
            if (isLeft && subTarget != null) {
                subTarget.setVisibility(View.VISIBLE);
                subTarget.setTextColor(subTitleColor);
                subTarget.setText(subtitle);

                target.setText(config.getTitle());
            } else {
        
                // Otherwise a single TextView with a SpannableString
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(subTitleColor);
            String fullTitle;
            AbsoluteSizeSpan sizeSpan;
            if (isLeft) {
                fullTitle = title + "\n" + subtitle;
                target.setSingleLine(false);
                target.setMaxLines(2);
                sizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(12));
                target.setTextSize(14);
            } else {
                fullTitle = title + "  " + subtitle;
                target.setSingleLine(true);
                target.setMaxLines(1);
                sizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(16));
                target.setTextSize(16);
            }
            SpannableString spannableString = new SpannableString(fullTitle);
            // The subtitle span starts at the first occurrence of the subtitle text, so if the
            // title itself contains the subtitle string the colour and size spans begin inside the
            // title. Example: title "Buy" and subtitle "Buy" in the left layout give "Buy\nBuy",
            // and the spans cover the whole string from index 0.
            spannableString.setSpan(colorSpan, fullTitle.indexOf(config.getSubtitle()), fullTitle.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan, fullTitle.indexOf(config.getSubtitle()), fullTitle.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                target.setText(spannableString);
            }
        } else {
            if (!TextUtils.isEmpty(config.getTitle())) {
                target.setText(config.getTitle());
            } else {
                target.setText("");
            }
        }

        // Apply icon
        IconHelper.bindIconToTextView(target, config.getIcon(), resId);

        // A click listener is attached only when a callback is given, and it is never cleared on
        // later calls.
        if (!TextUtils.isEmpty(config.getCallback())) {
            target.setOnClickListener(v -> onTitleConfigClick(config, v));
        }
    }

    /**
     * 获取缓存
     */
    private String getCache(String fullURL) {
        //判断隐私协议
        if (accountService.isAgreePolicy()) {
            try {
                return getRequestCache().getString(fullURL);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    private static KvCache getRequestCache() {
        return KvCache.getInstance(AppContextHolder.getContext(),                "lbRequest_cache");
    }

    @SensorsDataInstrumented
    private void onPermissionConfirmed(AtomicBoolean success, CommonDialog dialog, Object obj, CompletionHandler handler, View v) {
        // The flag is set before dismissing so that a dismiss listener which checks it through
        // checkPermissionResult does not report a rejection.
        success.set(true);
        dialog.dismiss();
        runOnMainThread(obj, handler);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void applyTextConfigWithSub(TextView target, TextView subTarget, JsBridgeNativeBar.TextConfig config, boolean isLeft) {
        applyTextConfig(target, subTarget, config, 0, isLeft);
    }

    private String getContentType(Map<String, String> requestHeader) {
        if (!CollectionUtils.isMapEmpty(requestHeader)) {//map不为空才计算
            if (requestHeader.containsKey("content-type")) {
                return requestHeader.get("content-type");
            }
        }
        return "";
    }

    private void handleChoosePhoto(Object obj, CompletionHandler handler) {
        String aspectRatio = "";
        String service = "";
        String name = "";
        String photoType = "";
        try {
            // Parse errors are swallowed, and a missing service is then reported as a parameter
            // error.
            Map map = JsonUtils.jsonToMap(((JSONObject) obj).toString());
            service = (String) map.get("service");
            name = (String) map.get("name");
            photoType = (String) map.get("photoType");
            if (map.containsKey("aspectRatio")) {
                aspectRatio = (String) map.get("aspectRatio");
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(service)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // Without an AppCompatActivity there is no fragment manager, and the handler is never
        // completed.
        if (!(mActivity instanceof AppCompatActivity)) return;
        showPhotoSelector(service, name, photoType, aspectRatio, handler);
    }

    private void onStoragePermissionResult(Object obj, CompletionHandler handler, Boolean granted) throws Exception {
        if (granted) {
            handleStorageGranted(obj, handler);
            return;
        }
        // On a denied permission the user sees a toast and the JS call fails with a
        // storage-permission message.
        ToastHelper.show(R.string.permission_denied_tips1);
        handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_no_store_permission));
    }

    private String buildSignature(String timeStamp, String key, String requestPath, Map<String, String> requestHeader, Map<String, Object> requestObject) {
        String ss = "";
        if (!CollectionUtils.isMapEmpty(requestHeader)) {//map不为空才计算
            ss = requestHeader.toString();
        }
        String bb = "";
        if (!CollectionUtils.isMapEmpty(requestObject)) {//map不为空才计算
            bb = requestObject.toString();
        }
        String model = accountService == null ? "" : accountService.getDeviceModel();
        // The signature is the MD5 of the concatenated fields in a fixed order. Maps contribute
        // their toString() text, so the result depends on the map's iteration order, and an empty
        // or null map contributes "". A null accountService contributes "" for the model.
        return Md5Utils.md5(timeStamp + key + requestPath + ss + bb + model);
    }

    private void handleResultCode(CompletionHandler handler, Integer result) {
        if (result == null) return;
        // A result of -1 or 0 is reported as failure with code -1, any other non-null value is
        // reported as success, and null sends no reply at all.
        if (result == -1 || result == 0) {
            handler.complete(getHandlerFailJson("", -1));
        } else {
            handler.complete(getHandlerSuccessJson(""));
        }
    }

    private void applyTitleConfig(TextView target, JsBridgeNativeBar.TextConfig config) {
        applyTextConfig(target, null, config, 0, true);
    }

    private void applyTextConfigWithIcon(TextView target, JsBridgeNativeBar.TextConfig config,
                                         @DrawableRes int resId, boolean isLeft) {
        applyTextConfig(target, null, config, resId, isLeft);
    }

    private void applyTextConfigSimple(TextView target, JsBridgeNativeBar.TextConfig config, boolean isLeft) {
        applyTextConfig(target, null, config, 0, isLeft);
    }

    /**
     * Image upload process with compression
     *
     * @param imageRequest   ImageLoader instance
     * @param importIndex    Import index
     * @param businessType   Business type
     * @param handlerRequest Request path
     * @param compressRatio  Compress ratio
     * @param listener       Upload listener
     */
    protected void compressAndUpload(ImageLoader imageRequest,
                                     String importIndex,
                                     String businessType,
                                     String handlerRequest,
                                     float compressRatio,
                                     ImageUploadListener listener) {
        // A non-AppCompatActivity returns silently, and the listener receives no callback at all.
        if (!(mActivity instanceof AppCompatActivity)) return;

        Bitmap bitmap = BitmapUtils.decodeScaled(imageRequest, compressRatio);

        byte[] imageBuffer = VideoSizeUtil.compressToBytes(bitmap,
                Bitmap.CompressFormat.JPEG, imageRequest.getQuality(AppPreferences.getCompressConfig()));

        long uploadStartTime = System.currentTimeMillis();
        // origSize is null when there is no path. Otherwise it is the file length as a string,
        // e.g. "204800".
        String origSize = TextUtils.isEmpty(imageRequest.getPath()) ? null : "" + new File(imageRequest.getPath()).length();
        String origPixel = imageRequest.getWidth() + "x" + imageRequest.getHeight();
        String destPixel = bitmap.getWidth() + "x" + bitmap.getHeight();

        /*原图比压缩后的数据更小且尺寸未变时，直接上传原图*/
        if (NumberUtils.toLong(origSize) < imageBuffer.length
                && origPixel.equals(destPixel) && FileUtils.exists(imageRequest.getPath())) {
            byte[] fileBuffer = FileUtils.readBytes(imageRequest.getPath());
            // The file is used only if the bytes read match the length measured earlier, which
            // guards against the file changing between the size check and the read.
            if (fileBuffer != null && fileBuffer.length == NumberUtils.toLong(origSize)) {
                imageBuffer = fileBuffer;
            }
        }

        String destSize = "" + imageBuffer.length;
        LbTrackerManager.trackImageUpload("3",
                origSize,
                destSize,
                origPixel,
                destPixel,
                null, "完成压缩上传图片");

        UploadHelper.upload(importIndex,
                businessType,
                imageBuffer,
                imageRequest.getPath(),
                "jpg",
                new UploadHelper.UploadCallback() {
                    @Override
                    public void onUrlReady(UploadUrl url) {
                        LbTrackerManager.trackImageUpload("200",
                                origSize,
                                destSize,
                                origPixel,
                                destPixel,
                                "" + (System.currentTimeMillis() - uploadStartTime), "上传图片成功");
                        if (!TextUtils.isEmpty(url.key)) {
                            TaskExecutor.ioExecutor.submit(new Runnable() {
                                @Override
                                public void run() {
                                    // The bitmap is compressed again off the main thread to build
                                    // a small base64 preview, and the JSON result is then posted
                                    // back to the main thread before the listener sees it. When
                                    // the upload returns an empty key the listener is never
                                    // called.
                                    Bitmap finalBitmap = BitmapUtils.compress(bitmap, 24);
                                    String compressImage = BitmapUtils.toBase64(finalBitmap);
                                    TaskExecutor.postToMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            JSONObject result = new JSONObject();
                                            try {
                                                result.put("url", url.url);
                                                result.put("key", url.key);
                                                result.put("image", compressImage);
                                                listener.onSuccess(result);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(String errorMessage) {
                        LbTrackerManager.trackImageUpload("400",
                                origSize,
                                destSize,
                                origPixel,
                                destPixel,
                                "" + (System.currentTimeMillis() - uploadStartTime), "上传图片失败：" + errorMessage);
                        listener.onFail();
                    }

                    @Override
                    public void onProgress(long bytesWritten, long contentLength, int progress, String percent) {
                        listener.onProgress(bytesWritten, contentLength, progress);
                    }
                }, (LifecycleOwner) mActivity);

    }

    /**
     * Image upload listener callback interface
     */
    public interface ImageUploadListener {
        void onSuccess(JSONObject result);

        void onFail();

        void onProgress(long bytesWritten, long contentLength, int progress);
    }

    protected void uploadImage(ImageLoader imageRequest,
                               String importIndex,
                               String businessType,
                               String handlerRequest,
                               ImageUploadListener listener) {
        // -1 is passed as the compress ratio to BitmapUtils.decodeScaled.
        compressAndUpload(imageRequest,
                importIndex,
                businessType,
                handlerRequest,
                -1,
                listener);
    }

    public void addLifecycleObserver() {
        // The observer is not registered when there is no lifecycle.
        if (lifecycle == null) return;
        lifecycle.addObserver(lifecycleObserver);
    }

    protected void handleImageRequest(String importIndex,
                                      String businessType,
                                      String handlerRequest,
                                      String encoderHs,
                                      CompletionHandler handler) {
        ImageLoader imageRequestSingle = ImageLoader.ImageRequest
                .fromPath(businessType)
                .build();
        // Only "social" takes the social upload path, and its progress and failure are not
        // reported back to JS.
        if ("social".equals(handlerRequest)) {
            ImageUploadUtils.uploadSocial(imageRequestSingle, new ImageUploadUtils.UploadCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    JSONArray array = new JSONArray();
                    array.put(object);
                    handlerObjectSuccess(handler, array);
                }

                @Override
                public void onProgress(JSONObject object, long current, long total, int percent) {
                }

                @Override
                public void onFail() {
                }
            });
        } else {
            uploadImageOriginal(imageRequestSingle,
                    handlerRequest,
                    "",
                    encoderHs,
                    handler);
        }
    }

    /**
     * 通知前端窗口状态变化
     *
     * @param state 窗口状态信息
     */
    public void notifyWindowState(String state) {
        final JSONObject params = new JSONObject();
        try {
            params.put("state", state);
            // The state is sent only after checking that the page defines onLBWindowState.
            mWebView.hasJavascriptMethod("onLBWindowState", isExist -> onWindowStateMethodChecked(params, isExist));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void releaseResources() {
        // The isResumed flag makes this method run only once. The static listeners are nulled here
        // so they do not keep this instance or its activity alive after release.
        if (isResumed) return;
        isResumed = true;
        activityListener = null;
        pendingPhotoCallback = null;
        dialogListener = null;
        // Release composer resources
        if (composer != null) {
            composer.cancel();
            composer = null;
        }
        // Clean up result holder
        ActivityResultHolderFragment.Companion.removeFragment(mActivity);
        accountService.registerCallback(cacheHelper);
        if (lifecycle != null) lifecycle.removeObserver(lifecycleObserver);
    }
}
