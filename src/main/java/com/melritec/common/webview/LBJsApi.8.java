package com.melritec.common.webview;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.webkit.JavascriptInterface;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import com.melritec.common.R;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.JsTradeCouponSelectedHold;
import com.melritec.common.global.entity.WebHeightModel;
import com.melritec.common.global.entity.js.JsBridgeCalendar;
import com.melritec.common.global.entity.js.JsBridgeFile;
import com.melritec.common.global.entity.js.JsBridgeLoading;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.global.entity.js.JsBridgeRefresh;
import com.melritec.common.global.entity.js.JsBridgeToast;
import com.melritec.common.global.entity.js.JsTradeCouponSelected;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.pdf.PdfBean;
import com.melritec.common.router.Router;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.ISingularService;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.utils.CameraUtils;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.trackdata.TrackUtils;
import com.melritec.common.webview.helper.RefreshHelper;
import com.melritec.core.concurrent.TaskDispatcher;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils;
import com.melritec.core.uitls.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppContext;
import coupon.TradeCouponBus;
import events.AccountStatusEvent;
import app.event2.QuestionnaireResultEvent;
import events.ShowMedalEvent;
import app.share.ShareData;
import storage.KvStorage;
import webdelegate.WebDelegate;
import wendu.dsbridge.CompletionHandler;

public class LBJsApi extends BaseJsApi {

    public static final int REQUEST_CODE = 21;

    private final WealthService wealthService;
    private final NewsService newsService;
    private final MarketService marketService;
    private DefaultLifecycleObserver lifecycleObserver;

    private WebDelegate delegate;
    public RefreshHelper refreshHelper;

    public WebPageListener pageListener;
    public OnCloseListener closeListener;
    private boolean active;

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnNativeBarTextListener {
        void onTextConfig(JsBridgeNativeBar.TextConfig textConfig);
    }

    public interface OnActivityResultListener {
        void onSuccess(Intent data);

        void onUserCancel();
    }

    public interface OnStringResultListener {
        void onResult(String str);
    }
    //lbOpenPDF

    @JavascriptInterface
    public String lbOpenPDF(Object message, CompletionHandler callback) {
        JSONObject json = (JSONObject) message;
        String url = json.optString("url");
        String title = json.optString("title");
        if (TextUtils.isEmpty(url)) {
            return getHandlerFailJson(AppContext.getContext().getString(R.string.common_params_error));
        }
        Router.INSTANCE.previewPdf(url, title).navigate();
        return getHandlerSuccessJson("打开成功");
    }

    //lbOpenWebview
    @JavascriptInterface
    public String lbOpenWebview(Object message) {
        String url = null;
        try {
            JSONObject json = (JSONObject) message;
            url = json.getString("url");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            return getHandlerFailJson(AppContext.getContext().getString(R.string.common_params_error));
        }
        Router.INSTANCE.openWebView(url).navigate();
        return getHandlerSuccessJson("打开成功");
    }


    @JavascriptInterface
    public void lbPreviewImage(Object message, final CompletionHandler callback) {
        mActivity.runOnUiThread(() -> previewImage(message, callback));
    }


    @JavascriptInterface
    public void lbQueryCalendar(Object message, final CompletionHandler callback) {
        if (mActivity instanceof FragmentActivity && !mActivity.isDestroyed()) {
            JsBridgeCalendar calendar = jsObjectToObject(message, JsBridgeCalendar.class);
            if (calendar == null || TextUtils.isEmpty(calendar.title)) {
                handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
                return;
            }
            TaskDispatcher.post(() -> queryCalendar(calendar, callback));
        }
    }

    @JavascriptInterface
    public void lbQuestionnaireResult(Object object, CompletionHandler callback) {
        JSONObject params = (JSONObject) object;
        if (params == null) {
            handlerFail(callback, AppContext.getContext().getString(R.string
                    .common_params_error), -3);
            return;
        }
        String type = null;
        boolean success = false;
        try {
            type = params.getString("type");
            success = params.getBoolean("success");
            EventBus.getDefault().q(new QuestionnaireResultEvent(type, Boolean.valueOf(success), ""));
        } catch (JSONException e1) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error), -3);
            return;
        }
    }

    @JavascriptInterface
    public void lbRefresh(Object message, final CompletionHandler callback) {
        JsBridgeRefresh refresh = JsonUtils.fromJson(((JSONObject) message).toString(),
                JsBridgeRefresh.class);
        if(refresh == null) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            return;
        }
        if(refreshHelper != null) {
            mActivity.runOnUiThread(() -> applyRefresh(refresh, callback));
        } else {
            handlerSuccess(callback, null);
        }
    }

    @JavascriptInterface
    public void lbRefreshMemberInfo(Object message, final CompletionHandler callback) {
        try {
            if (message != null) {
                LogUtils.d("LBJsApi", "lbRefreshMemberInfo " + message.toString());
            }
            JSONObject json = (JSONObject) message;
            String reason = json.optString("reason");
            ((AccountService) Router.INSTANCE.accountServiceRoute().navigate().getService()).refreshMemberInfo(AppContext.getContext(), reason);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbRemoveFile(Object message, final CompletionHandler callback) {
        JsBridgeFile file = jsObjectToObject(message, JsBridgeFile.class);
        if (file == null || TextUtils.isEmpty(file.getFileName())) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            return;
        }
        File target = new File(getFileDir(), file.getFileName());
        if (!isInsideDir(new File(getFileDir(), ""), target)) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            return;
        }
        boolean success = target.delete();
        if (!success) {
            handlerFail(callback, R.string.common_file_exists);
        } else {
            handlerObjectSuccess(callback, "");
        }

    }

    @JavascriptInterface
    public void lbRemoveStorage(Object message, final CompletionHandler callback) {
        try {
            JSONObject json = (JSONObject) message;
            String keyStr = json.getString("key");
            if (TextUtils.isEmpty(keyStr)) {
                handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            } else {
                KvStorage.INSTANCE.remove(getStorageKey(keyStr));
                handlerSuccess(callback, null);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbRequest(final Object data, final CompletionHandler handler) {
        mActivity.runOnUiThread(() -> request(data, handler));
    }

    @JavascriptInterface
    public void lbRequestV2(final Object data, final CompletionHandler handler) {
        lbRequest(data, handler);
    }

    @JavascriptInterface
    public String lbRiskResult(Object message, final CompletionHandler callback) {
        try {
            JSONObject json = new JSONObject(message.toString());
            if (!StringUtils.isEmpty(json.getString("risk"))) {
                EventBus.getDefault().q(new AccountStatusEvent());
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return getHandlerSuccessJson(new Object());
    }

    @JavascriptInterface
    public void lbSaveImage(Object message, final CompletionHandler callback) {
        String base64Data;
        String url;
        try {
            JSONObject json = (JSONObject) message;
            url = json.optString("url", "");
            base64Data = json.optString("base64Data");
        } catch (Throwable e1) {
            e1.printStackTrace();
            handlerFail(callback, "" + Log.getStackTraceString(e1));
            return;
        }
        if (!TextUtils.isEmpty(base64Data)) {
            saveImage(null, base64Data, callback);
        } else if (!TextUtils.isEmpty(url)) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                saveImage(url, null, callback);
            } else {
                handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            }
        } else {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
        }
    }

    @JavascriptInterface
    public void lbScanCode(final Object message, final CompletionHandler callback) {
        mActivity.runOnUiThread(() -> scanCode(message, callback));
    }

    @JavascriptInterface
    public void lbSendTrackEvent(final Object message) {
        try {
            JSONObject json = (JSONObject) message;
            String channel = json.optString("track_channel");
            // "1": Singular event, "0": in-app tracking event
            if (TextUtils.equals(channel, "1")) {
                ((ISingularService) Router.INSTANCE.singularServiceRoute().navigate().getService()).customEvent(json);
            } else if (TextUtils.equals(channel, "0")) {
                try {
                    String event = json.optString("event");
                    JSONObject parameters = json.optJSONObject("parameters");
                    if (parameters != null && parameters.length() > 0 && !TextUtils.isEmpty(event)) {
                        Iterator<String> iterator = parameters.keys();
                        JSONObject jsonObject = new JSONObject();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (TextUtils.isEmpty(key))continue;
                            String value = parameters.optString(key);
                            if(TextUtils.isEmpty(value))continue;
                            jsonObject.put(key, value);
                        }
                        TrackUtils.trackEvent(event, jsonObject.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbSetClipboardData(Object message, final CompletionHandler callback) {
        try {
            JSONObject json = (JSONObject) message;
            String data = json.getString("data");
            if (data == null) {
                data = "";
            }
            StringUtils.copyToClipboard(mActivity, data);
            handlerObjectSuccess(callback, data);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbSetCurrentAccountCurrency(Object message, final CompletionHandler callback) {
        String currency = null;
        try {
            JSONObject json = (JSONObject) message;
            currency = json.getString("currency");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        if (TextUtils.isEmpty(currency)) {
            handlerFail(callback, "currency cannot empty!", 0);
            return;
        }
        List<String> suportCurrency = new ArrayList<>();
        List<Currency> currencies = CurrencyManager.getInstance().getCurrencies();
        for (Currency item : currencies) {
            suportCurrency.add(item.getCurrency());
        }
        if (!suportCurrency.contains(currency)) {
            handlerFail(callback, "currency not suppport!", 0);
            return;
        }
        ((AccountService) Router.INSTANCE.accountServiceRoute().navigate().getService()).setCurrentAccountCurrency(currency, new AccountService.CurrencyCallback() {
            @Override
            public void onFail() {
                handlerFail(callback, "currency not suppport!", 0);
            }

            @Override
            public void onSuccess() {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("status", 1);
                    handlerSuccess(callback, obj.toString());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Deprecated
    @JavascriptInterface
    public void lbSetNativeBar(Object data, CompletionHandler handler) {
        setNativeBarConfig(data, handler);
    }

    @JavascriptInterface
    public void lbSetNavigationLoading(final Object message, final CompletionHandler callback) {
        if (!(mActivity instanceof WebViewActivity)) {
            return;
        }
        mActivity.runOnUiThread(() -> setNavigationLoading(message, callback));
    }

    @JavascriptInterface
    public void lbSetStorage(Object message, final CompletionHandler callback) {
        HashMap<String, Object> params = null;
        try {
            JSONObject json = (JSONObject) message;
            params = JsonUtils.toMap(json.getJSONObject("value"));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (CollectionUtils.isEmpty(params)) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (TextUtils.isEmpty(key) || value == null) {
                handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
                return;
            }
        }

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            key = getStorageKey(key);
            recordStorageKey(key);
            KvStorage.INSTANCE.put(key, entry.getValue());
        }
        handlerSuccess(callback, null);
    }

    @JavascriptInterface
    public void lbShareAll(final Object message, final CompletionHandler callback) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        ShareData shareData = ShareUtils.createShareData();
        shareData.shareUrlData = message.toString();
        shareData.customQrCode = true;
        ThirdShareDialog.newInstance(shareData).show(((AppCompatActivity) mActivity).getSupportFragmentManager());
    }

    @JavascriptInterface
    public void lbShowDeepChartView(final Object message, final CompletionHandler callback) {
        if (message == null) {
            return;
        }
        try {
            Activity activity = AppContext.getTopActivity();
            Map params = JsonUtils.parseMap(message.toString());
            if (params == null) {
                handlerFail(callback, AppContext.getContext().getString(R.string
                        .common_params_error), -3);
                return;
            }
            if (activity != null && activity instanceof FragmentActivity) {
                String counterId = (String) params.get("counter_id");
                String chartId = (String) params.get("chart_id");
                String indicatorKey = (String) params.get("indicator_key");
                marketService.showDeepChartDialog(((FragmentActivity) activity).getSupportFragmentManager(), counterId, chartId, indicatorKey);
            }
        } catch (Exception e1) {
            handlerFail(callback, AppContext.getContext().getString(R.string
                    .common_params_error), -3);
        }

    }

    @JavascriptInterface
    public void lbShowLoading(final Object message, final CompletionHandler callback) {
        JsBridgeLoading loading = jsObjectToObject(message, JsBridgeLoading.class);
        if (loading == null) {
            return;
        }
        showLoading(TextUtils.isEmpty(loading.getTitle()) ? "" : loading.getTitle());
        handlerSuccess(callback,null);
    }

    @JavascriptInterface
    public void lbShowMedal(final Object message, final CompletionHandler callback) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        if (message == null) {
            return;
        }
        try {
            EventBus.getDefault().q(new ShowMedalEvent(message.toString()));
        } catch (Exception e1) {
            handlerFail(callback, AppContext.getContext().getString(R.string
                    .common_params_error), -3);
        }
    }

    @JavascriptInterface
    public void lbShowToast(final Object message, final CompletionHandler callback) {
        JsBridgeToast toast = jsObjectToObject(message, JsBridgeToast.class);
        if(toast == null) {
            return;
        }
        mActivity.runOnUiThread(() -> showToast(toast, callback));
    }

    @JavascriptInterface
    public void lbSignPDF(Object message, final CompletionHandler callback) {
        JSONObject json = (JSONObject) message;
        final String url = json.optString("url");
        String title = json.optString("title");
        String button = json.optString("button");
        if (TextUtils.isEmpty(url)) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            return;
        }
        if (!TextUtils.isEmpty(button)) {
            PdfBean pdfBean = null;
            JSONObject readParse = json.optJSONObject("sign");
            if (readParse != null) {
                long timer = readParse.optLong("timer");
                String readEnd = readParse.optString("readEnd");
                String checkbox = readParse.optString("checkbox");
                pdfBean = new PdfBean(url, title, button, timer, readEnd, checkbox, "", true);
            } else {
                pdfBean = new PdfBean(url, title, button, 0L, "", "", "", true);
            }
            final PdfBean bean = pdfBean;
            if (mActivity instanceof WebViewActivity) {
                ((WebViewActivity) mActivity).setActivityResultListener(34, new OnActivityResultListener() {
                    @Override
                    public void onSuccess(Intent data) {
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("url", url);
                            handlerObjectSuccess(callback, obj);
                        } catch (Throwable throwable) {
                        }
                    }

                    @Override
                    public void onUserCancel() {
                        handlerFail(callback, "");
                    }
                });
            }
            Router.INSTANCE.signPdf(bean).navigateForResult(mActivity, 34);
        } else {
            PdfBean bean = new PdfBean(url, title, "", 0L, "", "", "", true);
            Router.INSTANCE.signPdf(bean).navigateForResult(mActivity, 34);
            try {
                handlerObjectSuccess(callback, "打开成功");
            } catch (Throwable throwable) {
            }
        }
    }

    @JavascriptInterface
    public void lbTradeCouponSelected(final Object message, final CompletionHandler callback) {
        JsTradeCouponSelected selected = jsObjectToObject(message, JsTradeCouponSelected.class);
        if (selected == null) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error));
            return;
        }
        selected.select_type = JsTradeCouponSelectedHold.select_type;
        TradeCouponBus.dispatch(selected);
    }

    @JavascriptInterface
    public void lbUploadFile(Object message, final CompletionHandler callback) {
        JSONObject json = (JSONObject) message;
        if (json == null) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error), -3);
            return;
        }
        ActivityResultHolderFragment resultFragment = getResultHolderFragment();
        if (resultFragment == null) {
            handlerFail(callback, AppContext.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        final String type = UploadFileTypes.toMimeType(json.optString("type", ""));
        final String service = json.optString("service", "form.service");
        final String prefix = json.optString("prefix", "asset");
        final long maxByte = json.optLong("maxByte", 20971520L);
        TaskDispatcher.post(() -> uploadFile(type, resultFragment, callback, maxByte, service, prefix));
    }

    @JavascriptInterface
    public void lbUploadVideo(Object message, final CompletionHandler callback) {
        if (!CameraUtils.isCameraAvailable()) {
            handlerFail(callback, R.string.camera_unavailable_hint, -1);
            return;
        }
        TaskDispatcher.post(() -> uploadVideo(message, callback));
    }

    @JavascriptInterface
    public void lbUserDidRegisterByEmail(Object message) {
        try {
            JSONObject json = (JSONObject) message;
            boolean result = json.optBoolean("result");
            ((ISingularService) Router.INSTANCE.singularServiceRoute().navigate().getService()).registerEvent(result);
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbUserLogout(Object message, final CompletionHandler callback) {
        TaskDispatcher.post(() -> logout());
    }

    @JavascriptInterface
    public void lbVibrate(Object message, final CompletionHandler callback) {
        mActivity.runOnUiThread(() -> vibrate(message, callback));
    }

    @JavascriptInterface
    public String lbW8BENConfirmResult(Object object, final CompletionHandler callback) {
        EventBus.getDefault().q(new AccountStatusEvent());
        return getHandlerSuccessJson(new Object());
    }

    @JavascriptInterface
    public void lbWebViewHeight(Object data, final CompletionHandler handler) {
        TaskDispatcher.post(new Runnable() {
            @Override
            public void run() {
                WebHeightModel webHeightModel = JsonUtils.fromJson(data.toString(), WebHeightModel.class);
                webHeightModel.setUrl(mWebView.getUrl());
                EventBus.getDefault().q(webHeightModel);
                if (handler != null) {
                    JSONObject obj = new JSONObject();
                    handlerObjectSuccess(handler, obj);
                }
            }
        });
    }

    public void setNativeBarConfig(Object data, CompletionHandler handler) {
        if (!(mActivity instanceof WebViewActivity)) {
            return;
        }
        WebViewActivity mWebViewActivity = (WebViewActivity) mActivity;
        mActivity.runOnUiThread(() -> applyNativeBar(data, handler, mWebViewActivity));
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private static boolean isInsideDir(File dir, File target) {
        try {
            String basePath = dir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

}
