package com.melritec.common.webview;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.js.JsBannerBridge;
import com.melritec.common.global.entity.js.JsBridgeCalendar;
import com.melritec.common.global.entity.js.JsBridgeCheckUpdate;
import com.melritec.common.global.entity.js.JsBridgeCloseWeb;
import com.melritec.common.global.entity.js.JsBridgeRequest;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterPaths2;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.AppUpdateChecker;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.ParamApplier;
import com.melritec.core.network.QueryParam;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.libtrack.entity.BaseTrackerData;
import app.account.AppPreferences;
import events.CloseWebEvent;
import events.FollowEvent;
import appcontext.AppContextHolder;
import plugin.WebPlugin;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class LBJsApi extends JsApiHandler {
    private WebPlugin webPlugin;
    public WebViewRefreshHelper webViewHelper;
    public CloseListener closeListener;
    public StringCallback callbackListener;
    private long timestamp;
    private String extraValue;
    private int lastWidth;
    private int lastHeight;
    private final AccountService accountService;
    private final NewsService newsService;
    private final MarketService marketService;
    private final GlobalCommentService commentService;
    private boolean granted;
    private DefaultLifecycleObserver lifecycleObserver;

    public interface CloseListener {
        void onClose();
    }

    public interface StringCallback {
        void onResult(String result);
    }

    public interface IntentCallback {
        default void onSuccess(@Nullable Intent intent) {}

        default void onCancel(@Nullable Intent intent) {}

        default void onFail() {}
    }

    public interface SimpleResultCallback {
        default void onSuccess() {}

        default void onResult(String value) {}

        default void onFail() {}
    }

    public interface StockCallback {
        void onStockSelected(BaseStock stock);
    }

    public void handleRequest(Object arg, CompletionHandler handler) throws JSONException {
        JSONObject query = (JSONObject) arg;
        JsBridgeRequest request = jsObjectToObject(query.toString(), JsBridgeRequest.class);
        if (request == null) return;
        String path = request.getPath();
        String method = request.getMethod().toUpperCase();
        String baseUrl = request.getBaseUrl();

        if (!"GET".equals(method) && !"POST".equals(method) && !"PUT".equals(method) && !"DELETE".equals(method)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_client_not_support_method));
            return;
        }
        LogUtils2.log("LBJsApi", "request query = " + query.toString());
        Map<String, String> header = request.getHeader();
        boolean readAuthorization = readTradeAuthorization(header);
        Headers.Builder headers = buildHeaders(header);
        Map<String, Object> data = request.getData();
        addDataHeaders(headers, data);
        List<ParamApplier> params = new ArrayList<>();
        List<Object> paramData = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data)) {
            data.entrySet().forEach(integerObjectEntry -> {
                int type;
                Object value;
                if (integerObjectEntry.getValue() instanceof com.alibaba.fastjson.JSONObject) {
                    type = QueryParam.TYPE_MAP;
                    value = JsonConverter.toMap((com.alibaba.fastjson.JSONObject) integerObjectEntry.getValue());// 对象
                } else if (integerObjectEntry.getValue() instanceof com.alibaba.fastjson.JSONArray) {
                    type = QueryParam.TYPE_LIST;
                    value = JsonConverter.toList((com.alibaba.fastjson.JSONArray) integerObjectEntry.getValue());
                } else {
                    type = QueryParam.TYPE_VALUE;;
                    value = integerObjectEntry.getValue();
                }

                if (value != null && !TextUtils.isEmpty(integerObjectEntry.getKey())) {
                    paramData.add(value);
                    params.add(new ParamApplier.ParamListApplier(integerObjectEntry.getKey(), type, false));
                }
            });
        }
        String contentType = getContentType(header);
        MediaType mediaType = null;
        if (!TextUtils.isEmpty(contentType)) {
            mediaType = MediaType.parse(contentType);
        }
        String url = null;
        if ("GET".equals(method)) {//只有get请求需要签名
            url = buildSignature(baseUrl, path, method, header, data);
        }
        int cacheTimeInSeconds = request.getCacheTimeInSeconds();
        if (!NetworkUtils.isConnected(AppContextHolder.getContext())) {//没有网络
            if (TextUtils.isEmpty(url)) {
                handler.complete(buildNoNetworkResult().toString());
                return;
            }
            String cache = getCache(url);
            if (!TextUtils.isEmpty(cache)) {//有缓存
                handler.complete(new JSONObject(cache).toString());
                callServiceWithPolicy(url, cache, cacheTimeInSeconds == 0 ? 60 : cacheTimeInSeconds);
                return;
            }
            handler.complete(buildCacheEmptyResult().toString());
            return;
        }
        if (!TextUtils.isEmpty(url) && cacheTimeInSeconds != 0) {//有缓存并且没有失效，取缓存
            String cache = getCache(url);
            if (!TextUtils.isEmpty(cache)) {
                handler.complete(new JSONObject(cache).toString());
                LogUtils2.log("LBJsApi", "缓存数据" + cache);
                return;
            }
            handler.complete(buildCacheEmptyResult().toString());
            return;
        }

        ApiMethod call = new ApiMethod(baseUrl, params, method, readAuthorization,
                false, 0L, Object.class, mediaType, headers.build(), path);
        call.setTimeout(request.getTimeout());
        call.setRawResponse(true);
        call.setArgs(paramData.toArray());
        call.setRetryEnabled(false);

        String finalUrl = url;
        int finalCacheTimeInSeconds = cacheTimeInSeconds;

        TaskExecutor.BACKGROUND_EXECUTOR.submit(() -> handleHttpRequest(call, baseUrl, path, handler, finalUrl, finalCacheTimeInSeconds));

    }

    /**
     * @description 添加日历
     */
    @JavascriptInterface
    public void lbAddCalendar(Object arg, CompletionHandler handler) {
        if(!(mActivity instanceof FragmentActivity)) {
            return;
        }
        JsBridgeCalendar calendar = jsObjectToObject(arg, JsBridgeCalendar.class);
        if (calendar == null || TextUtils.isEmpty(calendar.title) || calendar.endTime == 0L || calendar.startTime == 0L) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        TaskExecutor.runOnMain(() -> showCalendarPicker(calendar, handler));

    }

    /**
     * @description 弹框
     */
    @JavascriptInterface
    public void lbAlert(Object data, CompletionHandler handler) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        mActivity.runOnUiThread(() -> showAlert(data, handler));
    }

    /**
     * @description 获取所有租户配置
     */
    @JavascriptInterface
    public void lbAllTenantConfig(Object data, CompletionHandler handler) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_ui", ConfigManager.getInstance().getAppUiConfigBody());
            jsonObject.put("app_data_licence", ConfigManager.getInstance().getGlobalConfig());
            jsonObject.put("tenant_app_ui", ConfigManager.getInstance().getAllConfigs());
            handlerObjectSuccess(handler, jsonObject);
        } catch (Throwable t) {
            handlerFail(handler, t.getMessage());
        }
    }

    /**
     * @description 检查权限
     */
    @JavascriptInterface
    public void lbAppCheckPermission(Object data, CompletionHandler handler) {
        JSONObject query = (JSONObject) data;
        JSONArray array = query.optJSONArray("types");

        if (array == null || array.length() < 1) {
            handlerFail(handler, R.string.common_params_error);
            return;
        }
        JSONObject dataJson = new JSONObject();
        Map<String, String> permissions = new HashMap<>();
        permissions.put("camera", Manifest.permission.CAMERA);
        permissions.put("audio", Manifest.permission.RECORD_AUDIO);

        if (Build.VERSION.SDK_INT < 33) {
            permissions.put("album", Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            try {
                dataJson.put("album", 1);
            } catch (JSONException ignore) {
            }
        }

        for (int i = 0; i < array.length(); i++) {
            String tmp = permissions.get(array.optString(i));
            if (TextUtils.isEmpty(tmp)) {
                continue;
            }
            try {
                int code;
                if (TextUtils.equals(Manifest.permission.CAMERA, tmp) && !DeviceFeatureChecker.isCameraAvailable()) {
                    // 相机不可用时返回无权限
                    code = 0;
                } else {
                    code = PermissionUtils.INSTANCE.hasPermission(mActivity, tmp) ? 1 : 0;
                }
                dataJson.put(array.optString(i), code);
            } catch (Throwable ignore) {

            }
        }
        if (dataJson.length() < 1) {
            handlerFail(handler, R.string.common_params_error);
        } else {
            handlerObjectSuccess(handler, dataJson);
        }
    }

    /**
     * @description 请求权限
     */
    @JavascriptInterface
    public void lbAppRequestPermission(Object data, CompletionHandler handler) {
        if (!(mActivity instanceof FBaseActivity)) {
            handlerFail(handler, "");
            return;
        }
        FBaseActivity baseActivity = (FBaseActivity) mActivity;
        JSONObject query = (JSONObject) data;
        JSONArray array = query.optJSONArray("types");
        if (array == null || array.length() < 1) {
            handlerFail(handler, R.string.common_params_error);
            return;
        }
        final ArrayList<String> permissions = new ArrayList<>();
        HashMap<String, String> permissionConfig = new HashMap<>();
        permissionConfig.put("camera", Manifest.permission.CAMERA);
        permissionConfig.put("audio", Manifest.permission.RECORD_AUDIO);

        boolean queryAlbum = false;
        if (Build.VERSION.SDK_INT < 33) {
            permissionConfig.put("album", Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        for (int i = 0; i < array.length(); i++) {
            String tempQueryString = array.optString(i);
            if ("album".equals(tempQueryString)) {
                queryAlbum = true;
            }
            String tmp = permissionConfig.get(tempQueryString);
            if (!TextUtils.isEmpty(tmp)) {
                permissions.add(tmp);
            }
        }
        if (permissions.size() < 1) {
            if (queryAlbum) {
                lbAppCheckPermission(data, handler);
            } else {
                handlerFail(handler, R.string.common_params_error);
            }
            return;
        }
        String[] p = new String[permissions.size()];
        for (int i = 0; i < p.length; i++) {
            p[i] = permissions.get(i);
        }
        AtomicReference<Boolean> grantedRef = new AtomicReference<>(Boolean.FALSE);
        TaskExecutor.runOnMain(() -> requestPermissions(baseActivity, p, grantedRef, permissions, data, handler));
    }

    /**
     * @description h5埋点
     */
    @JavascriptInterface
    public String lbBIEventRecord(Object data) {
        if (mActivity == null) {
            return "";
        }
        if (mActivity instanceof WebViewActivity && ((WebViewActivity) mActivity).sensitive) {
            // 该页面不记录埋点
            return getHandlerSuccessJson(new JSONObject());
        }
        try {
            if ("0".equals(((JSONObject) data).getString("type"))) {
                String h5Version = JsonUtils.parseObject(((JSONObject) data).getString("data")).
                        getString("h5_version");
                if (!TextUtils.isEmpty(h5Version) && LbTrackerManager.isNewH5Version(h5Version)) {
                    LbTrackerManager.updateH5Version(AppContextHolder.getContext(), h5Version, "");
                }
            } else {
                LbTrackerManager.track(new BaseTrackerData() {
                    @Override
                    public String getTrackerType() {
                        try {
                            return ((JSONObject) data).getString("type");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public String generateTraceJson() {
                        try {
                            return ((JSONObject) data).getString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getHandlerSuccessJson(new JSONObject());
    }

    /**
     * @description banner点击埋点
     */
    @JavascriptInterface
    public void lbBannerClick(Object data, CompletionHandler handler) {
        JsBannerBridge bridge = JsonUtils.fromJson(data.toString(), JsBannerBridge.class);
        if(bridge != null && JsBannerBridge.FOLLOW.equals(bridge.location)) {
            org.greenrobot.eventbus.c.f().q(new FollowEvent());
        }
        if (handler != null) {
            handlerObjectSuccess(handler, new JSONObject());
        }
    }

    /**
     * @description 滑动验证码完成
     */
    @JavascriptInterface
    public void lbCaptchaResult(Object arg) {
        if (callbackListener != null) {
            TaskExecutor.runOnMain(() -> logMessage(arg));
        }
    }

    /**
     * @description 截图保存完成
     */
    @JavascriptInterface
    public void lbCaptureFinish(Object data, CompletionHandler handler) {
        if (!(mActivity instanceof FBaseActivity)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            ((FBaseActivity) mActivity).dismissProgress();
            return;
        }
        // 允许绘制整个WebView文档，用于截图
        WebView.enableSlowWholeDocumentDraw();
        BitmapUtils.measureView(mWebView, 1 << 30, 0);
        TaskExecutor.runOnMainDelayed(() ->

                requestStoragePermission(handler)
        , 500L);
    }

    /**
     * @description 长截图
     */
    @JavascriptInterface
    public void lbCaptureStart(Object data, CompletionHandler handler) {
        if(!(mActivity instanceof FBaseActivity)){
            return;
        }
        TaskExecutor.runOnMain(() -> startCapture(data, handler));
    }

    /**
     * @description 检查是否支持原生路由
     */
    @JavascriptInterface
    @Deprecated
    public String lbCheckAppSupportPath(Object query) {
        return lbCheckSupportPath(query);
    }

    /**
     * @description 检查App更新
     */
    @JavascriptInterface
    public String lbCheckAppUpdate(Object arg) {
        AppUpdateChecker.check(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onNoUpdate() {

            }

            @Override
            public void onNewVersion(ApkVersion body) {
                if (body == null || !(AppContextHolder.getTopActivity() instanceof FragmentActivity)) {
                    return;
                }
                TaskExecutor.runOnMain(() -> AppUpdateChecker.showUpdateDialog(body));
            }
        });
        return getHandlerSuccessJson("检查成功");
    }

    /**
     * @description 检查是否支持原生路由
     */
    @JavascriptInterface
    public String lbCheckSupportPath(Object query) {
        try {
            String key = ((JSONObject) query).getString("key");
            if (TextUtils.isEmpty(key)) {
                return getHandlerFailJson(AppContextHolder.getContext().getString(R.string.common_params_error));
            }
            String path = Uri.parse(key).getPath();

            if (path.equals("/news_live") ||
                    path.equals("/social/index") ||
                    path.contains("/wechat")) {//这些页面直接返回支持
                return getHandlerSuccessJson(new JSONObject());
            }

            Postcard build = ARouter.getInstance().build(path);
            String pageModule = RouterPaths2.findPageModule(path);
            if (!TextUtils.isEmpty(pageModule)) {
                build.setGroup(pageModule);
            }
            try {
                LogisticsCenter.completion(build);
            } catch (NoRouteFoundException e) {
                return getHandlerFailJson("");
            }
            return getHandlerSuccessJson(new JSONObject());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return getHandlerFailJson("");
    }

    /**
     * @description 检查更新状态
     */
    @JavascriptInterface
    public void lbCheckUpdateStatus(Object arg, CompletionHandler handler) {
        JsBridgeCheckUpdate updateInfo = jsObjectToObject(arg, JsBridgeCheckUpdate.class);
        if (updateInfo == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        // 检测App更新
        AppUpdateChecker.check(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onNewVersion(ApkVersion body) {
                if (body == null || !(AppContextHolder.getTopActivity() instanceof FragmentActivity)) {
                    return;
                }
                if (updateInfo.needUpdateLink) {
                    TaskExecutor.runOnMain(() -> AppUpdateChecker.showUpdateDialog(body));
                }
            }

            @Override
            public void onNoUpdate() {
                LBJsApi.this.handlerSuccess(handler, "{\"status\":false}");
            }

            @Override
            public void onUpdateInfo(String target) {
                HashMap<String, Object> map = null;

                Map mapTmp = JsonUtils.parseMap(target);
                if (mapTmp != null) {
                    try {
                        map = JsonUtils.toHashMap(new JSONObject((String) mapTmp.get("target_version")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (map == null) {
                    map = new HashMap<>();
                }
                map.put("status", Boolean.TRUE);

                LBJsApi.this.handlerObjectSuccess(handler, map);

            }
        });
    }

    @JavascriptInterface
    public void lbClearStorage(Object data, CompletionHandler handler) {
        List<String> keys = getCachedKeyList();
        for(String key : keys) {
            AppPreferences.INSTANCE.remove(key);
        }
        handlerSuccess(handler, null);
    }

    @JavascriptInterface
    public void lbCloseDialogWebView(Object arg, CompletionHandler handler) {
        lbCloseWebView(arg, handler);
    }

    @JavascriptInterface
    public void lbCloseWebView(Object arg, CompletionHandler handler) {
        // 关闭当前WebView
        handlerSuccess(handler, "");
        if(closeListener != null) {
            closeListener.onClose();
            return;
        }

        JsBridgeCloseWeb bean = jsObjectToObject(arg, JsBridgeCloseWeb.class);
        boolean isRoot = bean != null? bean.root: false;
        closeActivity();
        if(isRoot) {
            org.greenrobot.eventbus.c.f().q(new CloseWebEvent());
        }
    }

    @JavascriptInterface
    public void lbConfig(Object arg, CompletionHandler handler) {
        TaskExecutor.runOnMain(() -> setActivityHidden(arg));
        handlerObjectSuccess(handler, "");
    }

    @JavascriptInterface
    public void lbConfigContainer(Object arg, CompletionHandler handler) {
        TaskExecutor.runOnMain(() -> setPageBackgroundColor(arg, handler));
    }

    @JavascriptInterface
    public void lbConfigNativeBar(Object arg, CompletionHandler handler) {
        setNativeBar(arg, handler);
    }

    @JavascriptInterface
    public void lbDeleteCalendar(Object arg, CompletionHandler handler) {
        if(!(mActivity instanceof FragmentActivity)) {
            return;
        }

        JsBridgeCalendar calendar = jsObjectToObject(arg, JsBridgeCalendar.class);
        if (calendar == null || TextUtils.isEmpty(calendar.title)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        TaskExecutor.runOnMain(() -> requestCalendarPermission(calendar, handler));
    }

}
