package com.melritec.common.webview;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.JavascriptInterface;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.js.JsBannerBridge;
import com.melritec.common.global.entity.js.JsBridgeFile;
import com.melritec.common.global.entity.js.JsBridgeUrl;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.AppNotificationUtils;
import com.melritec.common.utils.WebPageRouter;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.ApiService;
import c6.ProgressListener;
import callback.RequestCallback2;
import common.view.widget.CapitalAccountSwitchListener;
import app.account.AppPreferences;
import s5.NfcUtils;
import app.event2.H5NotifyEvent;
import v5.BannerShowEvent;
import v5.GestureState;
import app.events.EventBusHelper;
import app.events.EventMessage;
import appcontext.AppContextHolder;

import wendu.dsbridge.CompletionHandler;

/** Javascript Bridge API */
public class LBJsApi extends JsApiHandler {
    static final int DEFAULT_PAGE_LIMIT = 18;
    public static final int MAX_PAGE_LIMIT = 22;
    private CapitalAccountSwitchListener cacheHelper;
    public WebViewRefreshHelper webViewHelper;
    public StockJsApi bridge;
    private ActivityResultHolderFragment activityResultFragment;
    private int offset;
    private int pendingCount;
    private final WealthService wealthService;
    private final MarketService marketService;
    private final GlobalCommentService commentService;
    private boolean granted;
    private final DefaultLifecycleObserver lifecycleObserver;

    /**
     * 下载文件
     *
     * @param params
     */
    @JavascriptInterface
    public void lbDownloadFile(final Object params, final CompletionHandler handler) {
        JsBridgeFile file = jsObjectToObject(params, JsBridgeFile.class);
        // Only a non-empty URL that matches the WEB_URL pattern is accepted. Any other input fails
        // with the params error and nothing is written.
        if (file == null || TextUtils.isEmpty(file.getUrl()) || !Patterns.WEB_URL.matcher(file.getUrl()).matches()) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // An empty fileName means the name was taken from the URL. That fact is passed to the
        // download call as its internal-path flag.
        boolean internalPath = TextUtils.isEmpty(file.getFileName());
        String fileName = TextUtils.isEmpty(file.getFileName()) ? FileUtils.getUrlFileName(file.getUrl()) : file.getFileName();
        String filePath = getCacheDirectory() + File.separator + fileName;
        // The file name comes from the page or from the URL, so it can hold ".." or separators.
        // The joined path is therefore checked against the cache directory before anything is
        // deleted or written. Base is disallowed because a name that resolves to the cache
        // directory itself must not be removed recursively below.
        if (!isInCacheDirectory(new File(filePath), false)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // An existing file is replaced only when the caller sets removeExistFile. Otherwise the
        // call fails with the file-exists message and the file stays as it is.
        if (new File(filePath).exists()) {
            if (!file.isRemoveExistFile()) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_file_exists));
                return;
            }
            FileUtils.deleteRecursive(new File(filePath));
        }
        HttpManager.getInstance().downloadFile(file.getUrl(), filePath, internalPath, new ProgressListener<File>() {
            @Override
            public void onProgress(long totalBytesWritten, long totalBytesToWrite, boolean downloadDone) {
                // This is the fraction written, from 0 to 1. For example, 512 of 2048 bytes gives
                // 0.25. When the total is 0, floating-point division yields NaN or Infinity rather
                // than throwing.
                float progress = (float) (totalBytesWritten * 1.0 / totalBytesToWrite * 1.0);
                // Progress goes to the page only if it defines onLBProgressUpdate. The check is
                // asynchronous, so the callHandler call happens inside its callback.
                mWebView.hasJavascriptMethod("onLBProgressUpdate", aBoolean ->
                        notifyProgress(progress, totalBytesWritten, totalBytesToWrite, file, fileName, aBoolean));
            }

            private void notifyProgress(float progress, long totalBytesWritten, long totalBytesToWrite, JsBridgeFile file, String fileName, Boolean aBoolean) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("progress", progress);
                    data.put("totalBytesWritten", totalBytesWritten);
                    data.put("totalBytesExpectedToWrite", totalBytesToWrite);
                    data.put("url", file.getUrl());
                    data.put("fileName", fileName);
                    if (aBoolean) {
                        // 有方法回调回去
                        mWebView.callHandler("onLBProgressUpdate", new Object[]{data}, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqSuccess(File data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("fileName", fileName);
                    result.put("path", filePath);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handlerSuccess(handler, result.toString());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // A failed download removes whatever partial file was written. This keeps a later
                // call without removeExistFile from failing with file-exists on a broken file.
                FileUtils.deleteRecursive(new File(filePath));
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_download_fail));
            }
        });
    }

    /**
     * js交互：兼容native处理响应返回的
     */
    @JavascriptInterface
    public String lbGetNativePage(Object arg) {
        // The same handler is used with no CompletionHandler, so the result reaches the page only
        // through the returned string.
        return lbGetNativePage(arg, null);
    }

    /**
     * js交互：兼容native处理响应返回的
     */
    @JavascriptInterface
    public String lbGetSocialNativePage(Object arg, CompletionHandler handler) {
        return lbGetNativePage(arg, handler);
    }

    /**
     * 打开系统推送权限
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGuideOpenPush(Object arg, CompletionHandler handler) {
        // Showing the push guide touches UI, so the work is posted to the main thread.
        // JavascriptInterface calls arrive on a background thread.
        TaskExecutor.runOnMainThread(() -> handlePushGuide(arg, handler));
    }

    /**
     * 支持滑动返回
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbEnableBackGesture(Object arg, CompletionHandler handler) {
        JSONObject object = (JSONObject) arg;
        if (object == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            return;
        }
        Boolean get = null;
        try {
            get = object.getBoolean("enable");
        } catch (JSONException e) {
            e.printStackTrace();
            handlerFail(handler, R.string.common_parse_error, -2);
        }
        if (get != null && AppContextHolder.getActivity() instanceof FBaseActivity) {
            ((FBaseActivity) AppContextHolder.getActivity()).setSwipeBackEnable(get);
        }
        // The gesture state is broadcast both through EventBusHelper, under the key
        // "code_js_gesture_evt", and directly on the default EventBus. Listeners on either path
        // receive it. When "enable" is missing or false, the gesture is reported as disabled.
        GestureState gestureState = new GestureState();
        gestureState.setEnabled(get != null && get);
        EventBusHelper.postTagged(new EventMessage<>("code_js_gesture_evt", gestureState));
        EventBus.getDefault().post(gestureState);
        final Object data = new Object();
        handlerObjectSuccess(handler, data);
    }

    /**
     * 有无通知权限
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetAppNotificationConfig(Object arg, CompletionHandler handler) {
        Map<String, Object> result = new HashMap<>();
        result.put("enable", AppNotificationUtils.isEnabled());
        handlerObjectSuccess(handler, result);
    }

    /**
     * 记录事件
     */
    @JavascriptInterface
    public void lbEventRecord(Object object, CompletionHandler handler) {
        handlerObjectSuccess(handler, "");
    }

    /**
     * 事件埋点
     */
    @JavascriptInterface
    public void lbEventTracker(Object object, CompletionHandler handler) {
        // Both keys are read in one try block, so a missing "eventName" also leaves jsonData null.
        // The empty-name check below then rejects the call.
        String eventName = null;
        String jsonData = null;
        try {
            eventName = ((JSONObject) object).getString("eventName");
            jsonData = ((JSONObject) object).getString("jsonData");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(eventName)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        TrackDataManager.trackString(eventName, jsonData);
        handlerObjectSuccess(handler, "");
    }

    /**
     * 获取 App 用户最近连接网络的状态
     */
    @JavascriptInterface
    public void lbGetNetworkType(Object object, CompletionHandler handler) {
        // The value stays "none" when no network is available. Any type other than Wi-Fi, 2G, 3G
        // or 4G becomes "unknown".
        String networkState = "none";
        if (NetworkUtils.isNetworkAvailable(mActivity)) {
            String network = NetworkUtils.getActiveNetworkType();
            if ("Wi-Fi".equals(network)) {
                networkState = "wifi";
            } else if ("2G".equals(network)) {
                networkState = "2g";
            } else if ("3G".equals(network)) {
                networkState = "3g";
            } else if ("4G".equals(network)) {
                networkState = "4g";
            } else {
                networkState = "unknown";
            }
        }
        // The JSON is built by concatenation. This works only because networkState is always one
        // of the fixed lowercase literals above.
        String result = "{\"networkType\":\"" + networkState + "\"}";
        handlerSuccess(handler, result);
    }

    /**
     * 获取本地剪切板的内容
     */
    @JavascriptInterface
    public void lbGetClipboardData(Object object, CompletionHandler handler) {
        ClipboardManager cm = ((ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE));
        String content = "";
        // Only the text of the first clip item is returned. An empty clipboard, a missing
        // clipboard service or non-text content all give "".
        if (cm != null && cm.hasPrimaryClip() && cm.getPrimaryClip() != null && cm.getPrimaryClip().getItemCount() > 0) {
            CharSequence temp = cm.getPrimaryClip().getItemAt(0).getText();
            if (temp != null) {
                content = String.valueOf(temp);
            }
        }
        handlerObjectSuccess(handler, content);
    }

    /**
     * 隐藏键盘
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbHideKeyboard(Object arg, CompletionHandler handler) {
        mActivity.runOnUiThread(() -> hideKeyboard(handler));
    }

    /**
     * 获取图片到相册
     */
    @JavascriptInterface
    public void lbGetImage(Object arg, CompletionHandler handler) {
        runAsync(arg, handler);
    }

    @JavascriptInterface
    public void lbOpenFile(Object object, CompletionHandler handler) {
        JsBridgeFile file = jsObjectToObject(object, JsBridgeFile.class);
        if (file == null || TextUtils.isEmpty(file.getFileName())) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // Before the existence and type checks, the page-supplied name is confined to the cache
        // directory in the same way as for downloads.
        String filePath = getCacheDirectory() + File.separator + file.getFileName();
        if (!isInCacheDirectory(new File(filePath), false)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        if (!new File(filePath).exists()) {
            handlerFail(handler, R.string.common_file_not_exists);
            return;
        }
        String suffix = FileUtils.getSuffixOf(filePath);
        // Only files with a "pdf" suffix are opened, using the in-app web page. Every other type
        // fails with not-support-type.
        if ("pdf".equals(suffix)) {
            WebPageRouter.openWebPage("", filePath, file.getFileName());
            handlerSuccess(handler, null);
        } else {
            handlerFail(handler, R.string.common_not_support_type);
        }
    }

    /**
     * Returns true only when the canonical form of target lies strictly under the canonical cache
     * directory, so "..", symlinks and other path tricks are resolved before the check. The cache
     * directory itself passes only when allowBase is true. Any IOException while resolving either
     * path counts as outside.
     */
    private boolean isInCacheDirectory(File target, boolean allowBase) {
        try {
            String base = new File(getCacheDirectory()).getCanonicalPath();
            String path = target.getCanonicalPath();
            if (path.equals(base)) {
                return allowBase;
            }
            // A separator is appended before the prefix test so that a sibling such as "cache2" is
            // not treated as being inside "cache". Without it, "/data/cache2/x" would match the
            // base "/data/cache".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * 隐藏loading
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbHideLoading(Object arg, CompletionHandler handler) {
        hideLoading();
        handlerSuccess(handler, null);
    }

    /**
     * 隐藏toast
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbHideToast(Object arg, CompletionHandler handler) {
        handlerSuccess(handler, null);

    }

    /**
     * js获取本地缓存
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetStorage(Object arg, CompletionHandler handler) {
        try {
            // Keys from the page are namespaced through buildCacheKey before lookup, so the page
            // reads only its own entries.
            String key = ((JSONObject) arg).getString("key");
            if (TextUtils.isEmpty(key)) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            String data = AppPreferences.preferences.getString(buildCacheKey(key));
            LogUtils2.info("lbGetStorage---->" + data);
            handlerObjectSuccess(handler, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取汇率
     *
     * @param arg
     */
    @JavascriptInterface
    public Object lbGetExchangeRate(Object arg) {
        JSONObject result = new JSONObject();
        try {
            JSONObject json = (JSONObject) arg;
            String from = json.optString("from");
            String to = json.optString("to");
            // When either currency is missing, the result is an empty object. An unknown pair
            // yields an "error" field. Any exception is swallowed, and whatever has been filled so
            // far is returned.
            if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
                Pair<BigDecimal, BigDecimal> bidAskPair = CurrencyManager.getInstance().getBidAskPair(from, to);
                if (bidAskPair == null) {
                    result.put("error", "没有该币种汇率");
                } else {
                    // The values are sent as plain strings, so BigDecimal precision is kept and no
                    // exponent notation appears. rate is the first value of the pair and neg_rate
                    // is the second.
                    result.put("rate", bidAskPair.first.toPlainString());
                    result.put("neg_rate", bidAskPair.second.toPlainString());
                }
            }

        } catch (Throwable ignore) {

        }
        return result;
    }

    /**
     * 获取本地缓存详情
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetStorageInfo(Object arg, CompletionHandler handler) {
        final List<String> cacheKeyList = getCachedKeyList();
        Map<String, String> result = new HashMap<>();
        for (String key : cacheKeyList) {
            // The "LBJsApi_" prefix is stripped so the page sees the keys it stored, not the
            // namespaced preference keys.
            result.put(key.replace("LBJsApi_", ""), AppPreferences.preferences.getString(key));
        }
        handlerObjectSuccess(handler, result);
    }

    /**
     * 获取native能力支持的列表，如aaid
     *
     * @param arg
     * @return
     */
    @JavascriptInterface
    public String lbGetSupportList(Object arg) {
        // The page reads this list to detect which native features exist before calling them.
        // Removing an entry can make the page stop using that feature.
        Set<String> set = new HashSet<>();
        set.add("us-ipo-deal");
        set.add("schema:params");
        set.add("lbGetNativePage:closeOthers");
        set.add("lbGetNativePage:redirect");
        set.add("lbRequest:jsonarray");
        set.add("outLink");
        set.add("lbConfigNativeBar:lbFitsStatusBar");
        set.add("lbShowSharedUrl:inviteFriends");
        set.add("lbShowSharedUrl:universalCard");
        set.add("lbConfigNativeBar:leftSubConfig");
        set.add("lbWealthSupportCNH");
        set.add("lbBankCardCanEditName");
        set.add("lbWebviewSupportSetHeight");
        set.add("aaid");
        set.add("trade");
        set.add("lb://page/mine/native_customer_service");
        // 添加是否支持nfc的标识
        if (NfcUtils.isNfcSupported(AppContextHolder.getContext())) {
            // 1 打开 0 关闭
            boolean nfcEnabled = NfcUtils.isNfcEnabled(AppContextHolder.getContext());
            set.add("nfc:" + (nfcEnabled ? 1 : 0));
        }

        return JsonUtils.objectToJson(set.toArray(new String[0]));
    }

    /**
     * 获取系统信息
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetSystemInfo(Object arg, CompletionHandler handler) {
        int width = DensityUtils.getScreenWidth(mActivity);
        int height = DensityUtils.getScreenHeight(mActivity);
        int statusBarHeight = QMUIStatusBarHelper.h(mActivity);

        int navBarHeight = DensityUtils.getNavBarHeight(mActivity);
        Map<String, Object> result = new HashMap<>();
        result.put("model", DeviceUtils.getModel());
        result.put("pixelRatio", DensityUtils.getPixelRatio(mActivity));
        result.put("screenWidth", DensityUtils.pxToDp((float) width));
        result.put("screenHeight", DensityUtils.pxToDp(height));
        result.put("windowWidth", DensityUtils.pxToDp((float) width));
        // The window height excludes the status bar and the navigation bar. For example, 2400 px
        // minus 100 px and 120 px leaves 2180 px, which is then converted to dp. The window width
        // equals the screen width.
        result.put("windowHeight", DensityUtils.pxToDp(height - statusBarHeight - navBarHeight));

        result.put("statusBarHeight", DensityUtils.pxToDp(statusBarHeight));
        result.put("language", LanguageUtils.getLanguage());
        result.put("version", DeviceUtils.getVersion());
        result.put("platform", "Android");
        result.put("osVersion", Build.VERSION.RELEASE);
        result.put("deviceId", DeviceUtils.getDeviceId());
        handlerObjectSuccess(handler, result);
    }

    /**
     * 获取文本行数
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetTextLineNum(Object arg, CompletionHandler handler) {
        // Text measuring runs on the main thread.
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String temp = "";
                TextPaint textPaint = new TextPaint();
                JSONObject object = (JSONObject) arg;
                if (object == null) {
                    handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
                    return;
                }
                try {
                    temp = object.getString("text");
                } catch (JSONException e) {
                    handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
                }
                // The line count is measured at 14sp across the screen width minus 80dp, for
                // example 1080 px minus 240 px equals 840 px at 3x density. A page whose layout
                // differs gets an approximate count.
                textPaint.setTextSize(DensityUtils.spToPx(14.0F));
                int line = 0;
                int maxWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext()) - DensityUtils.dpToPx(80.0F);
                line = TextViewHelper.getLineCount2(textPaint, temp, maxWidth);
                Map<String, Object> result = new HashMap<>();
                result.put("line_count", line);
                handlerObjectSuccess(handler, result);
            }
        });

    }

    /**
     * 获取jsToken
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetToken(Object arg, CompletionHandler handler) {
        LogUtils2.info("请求jsTOken2");
        // The account token is exchanged for a web token for the current web host. The new token
        // is sent back to the page and is also written into the native cookie.
        AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().getService().get();
        accountService.getBrokerName();
        String token = accountService.getToken();

        String accountChannel = JsTokenManager.instance.getCurrentJsToken();
        ApiService.api.exchangeToken(UrlTracker.getWebHost(), token, accountChannel).toMain().subscribe(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(final int errorCode, String errorMsg) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_request_fail));
            }

            @Override
            public void onReqSuccess(final Object response) {
                HashMap<String, String> result = JsonUtils.jsonToHashMap(JsonUtils.objectToJson(response));
                // An empty response does not call the handler.
                if (CollectionUtils.isEmpty(result)) {
                    return;
                }
                String data = result.get("token");
                JSONObject json = new JSONObject();
                // A response without a token still succeeds, with an empty object, and the cookie
                // refresh is called with null.
                if (!TextUtils.isEmpty(data)) {
                    try {
                        json.put("token", data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                handlerObjectSuccess(handler, json);
                JsTokenManager.instance.refreshNativeCookie(data);
            }
        });
    }

    /**
     * 获取设置信息
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetFeatureFlags(Object arg, CompletionHandler handler) {
        mActivity.runOnUiThread(() -> sendDeviceFlags(handler));
    }

    /**
     * 获取文件列表
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetFileList(Object arg, CompletionHandler handler) {
        JsBridgeFile file = jsObjectToObject(arg, JsBridgeFile.class);
        String path;
        // fileName here is a directory path as given, not joined to the cache directory. The check
        // that follows therefore requires an absolute path inside the cache. Passing nothing lists
        // the cache directory itself, which is why allowBase is true.
        if (file != null && !TextUtils.isEmpty(file.getFileName())) {
            path = file.getFileName();
        } else {
            path = getCacheDirectory();
        }
        File fileList = new File(path);
        if (!isInCacheDirectory(fileList, true)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        File[] files = fileList.listFiles();
        // A missing directory, an unreadable directory or an empty directory all answer with an
        // empty array rather than a failure.
        if (files == null || files.length == 0) {
            handlerObjectSuccess(handler, new JSONArray());
            return;
        }
        JSONArray array = new JSONArray();
        for (File f : files) {
            // Subdirectories are skipped, so the listing is flat and contains files only.
            if (f.isFile()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("filePath", f.getPath());
                    object.put("size", f.length());
                    object.put("fileName", f.getName());
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        handlerObjectSuccess(handler, array);
    }

    /**
     * 获取手机照片到相册
     */
    @JavascriptInterface
    public void lbGetPhotos(final Object arg, final CompletionHandler handler) {
        mActivity.runOnUiThread(() -> handlePhotoRequest(arg, handler));
    }

    /**
     * 获取签名
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetSignature(final Object arg, final CompletionHandler handler) {
        mActivity.runOnUiThread(() -> handleSignatureRequest(arg, handler));
    }

    /**
     * 发送H5通知事件
     *
     * @param arg
     */
    @JavascriptInterface
    public void lbNotify(Object arg) {
        H5NotifyEvent event = null;
        try {
            JSONObject json = (JSONObject) arg;
            String key = json.optString("key", "");
            if (!TextUtils.isEmpty(key)) {
                event = new H5NotifyEvent(key, null);
            }
            if (json.has("value")) {
                event.setValue(json.getJSONObject("value"));
            }
        } catch (Throwable ignore) {

        }
        if (event != null) {
            EventBusHelper.post(event);
        }
    }

    /**
     * 通知banner展示
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbNotifyBannerShow(Object arg, CompletionHandler handler) {
        JsBannerBridge bannerBridge = JsonUtils.fromJson(arg.toString(), JsBannerBridge.class);
        // Only banners whose location equals FOLLOW raise BannerShowEvent. A handler is optional
        // here.
        if (bannerBridge != null && JsBannerBridge.FOLLOW.equals(bannerBridge.location)) {
            EventBus.getDefault().post(new BannerShowEvent());
        }
        if (handler != null) {
            handlerObjectSuccess(handler, new JSONObject());
        }
    }

    /**
     * 浏览器打开
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbOpenBrowser(Object arg, CompletionHandler handler) {
        JsBridgeUrl file = jsObjectToObject(arg, JsBridgeUrl.class);
        // Only URLs that pass isWebUrl are handed to the external browser. Anything else fails
        // with code -1.
        if (file == null || TextUtils.isEmpty(file.url) || !UrlUtils.isWebUrl(file.url)) {
            handlerFail(handler, R.string.common_url_format_error, -1);
            return;
        }
        UrlTracker.openInBrowser(mActivity, file.url);
        handlerObjectSuccess(handler, new Object());
    }

    @JavascriptInterface
    public void lbGetLocation(final Object params, final CompletionHandler handler) {
        String[] permis = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // When location permission is already held, the request runs immediately. Otherwise an
        // explanation dialog is shown first.
        if (PermissionUtils.instance.hasPermissions(mActivity, permis)) {
            runOnMainThread(params, handler);
            return;
        }
        // The flag records whether the user confirmed in the dialog. The dismiss listener reads it
        // to decide whether the handler must be failed, because the dialog is dismissed on both
        // buttons.
        AtomicBoolean permissionResult = new AtomicBoolean(false);
        final CommonDialog dialog = CommonDialog.createFromResources(R.string.permission_apply_title, R.string.permission_apply_location);
        dialog.setLeftBtn(R.string.permission_apply_left_btn, v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightBtn(R.string.permission_apply_right_btn, v -> onPermissionConfirmed(permissionResult, dialog, params, handler, v));
        dialog.setDismissListener(() -> checkPermissionResult(permissionResult, handler));
        dialog.show(mActivity);
    }

    public interface StringCallback {
        void accept(String value);
    }

    /**
     * Every method has an empty default, so implementers override only the outcomes they care
     * about.
     */
    public interface ActivityCallback {
        default void onSuccess(@Nullable Intent intent) {
        }

        default void onCancel(@Nullable Intent intent) {
        }

        default void onFail() {
        }
    }

}
