/*
 * Gives the pages of an LBWebView access to native features through the public
 * @JavascriptInterface methods, most of them named lb…: dialogs, the native title bar, image and
 * video uploads, files in a private cache folder, key-value storage, HTTP requests with a response
 * cache, calendar, location, permissions and routing to native pages. Each method reads the page's
 * JSON argument, does its work and usually answers through the dsbridge CompletionHandler or a
 * returned JSON string. The constructor resolves the feature services, registers their own bridge
 * objects under namespaces such as market and trade, and attaches a lifecycle observer that tells
 * the page about pause and resume and calls releaseResources on destroy. Many methods move to the
 * main thread before touching views, while network requests run on a background executor. Results
 * of pickers, cameras and crops come back through handler objects or through static listener
 * fields that all instances share.
 */
package com.melritec.common.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.R;
import com.melritec.common.global.entity.js.JsBridgeCalendar;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.global.entity.js.JsBridgePreviewImage;
import com.melritec.common.global.entity.js.JsBridgeRefresh;
import com.melritec.common.global.entity.js.JsPopupItemBean;
import com.melritec.common.manager.UploadHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.LBDebugService;
import com.melritec.common.router.service.MarketService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.adapter.JsPopupListAdapter;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.PermissionUtils;
import com.melritec.common.utils.CalendarEventHelper;
import com.melritec.common.webview.helper.CameraIntentHelper;
import com.melritec.core.uitls.VideoSizeUtil;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.concurrent.TaskExecutor;
import com.tbruyelle.rxpermissions2.RxPermissions;
import global.longbridge.libpierui.popup.RelativePopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

import common.view.widget.CapitalAccountSwitchListener;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import app.account.AppPreferences;
import app.event2.H5NotifyEvent;
import app.event2.QuestionnaireResultEvent;
import app.events.EventBusHelper;
import app.events.EventMessage;
import app.model.ApiService;
import app.share.ShareData;
import appcontext.AppContextHolder;
import callback.ProgressListener;
import app.account.AppPreferences;
import callback.RequestCallback2;
import callback.RequestCallback;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.melritec.common.ValueStore;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.debug.ScanActivity;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.dialog.TouristGuideDialog;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.BindCardsEntity;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.JsTradeCouponSelectedHold;
import com.melritec.common.global.entity.UploadUrl;
import com.melritec.common.global.entity.WebHeightModel;
import com.melritec.common.global.entity.js.JsBannerBridge;
import com.melritec.common.global.entity.js.JsBridgeAlert;
import com.melritec.common.global.entity.js.JsBridgeCheckUpdate;
import com.melritec.common.global.entity.js.JsBridgeCloseWeb;
import com.melritec.common.global.entity.js.JsBridgeConfigContainer;
import com.melritec.common.global.entity.js.JsBridgeFile;
import com.melritec.common.global.entity.js.JsBridgeGetImages;
import com.melritec.common.global.entity.js.JsBridgeLoading;
import com.melritec.common.global.entity.js.JsBridgeNativePage;
import com.melritec.common.global.entity.js.JsBridgeNavigationLoading;
import com.melritec.common.global.entity.js.JsBridgeRequest;
import com.melritec.common.global.entity.js.JsBridgeScan;
import com.melritec.common.global.entity.js.JsBridgeToast;
import com.melritec.common.global.entity.js.JsBridgeUrl;
import com.melritec.common.global.entity.js.JsBridgeVibrate;
import com.melritec.common.global.entity.js.JsTradeCouponSelected;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.pdf.PdfBean;
import com.melritec.common.router.DynamicTabRouter;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.RouterPaths2;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.rust.RustEngine;
import com.melritec.common.uiLib.activity.PhotoPickerActivity;
import com.melritec.common.uiLib.activity.PhotoPickerCallback;
import com.melritec.common.uiLib.dialog.ItemListDialog;
import com.melritec.common.utils.AppNotificationUtils;
import com.melritec.common.utils.AppUpdateChecker;
import com.melritec.common.utils.Base64ImageUtils;
import com.melritec.common.utils.CameraUtils;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.utils.ImageUploadUtils;
import com.melritec.common.utils.KvCache;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.LocationUtil;
import com.melritec.common.utils.PermissionDialogHelper;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.StoragePaths;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.WebPageRouter;
import com.melritec.common.utils.trackdata.ThirdPartyEventTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.OKHttpCall;
import com.melritec.core.network.ParamApplier;
import com.melritec.core.network.QueryParam;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.OKHttpCall;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.LogUtils;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.libtrack.entity.BaseTrackerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tbruyelle.rxpermissions2.Permission;
import org.greenrobot.eventbus.EventBus;
import delegate.ApiDelegate;
import app.account.AppPreferences;
import event.BannerShowEvent;
import events.AccountStatusEvent;
import event.CloseWebEvent;
import events.FollowEvent;
import events.ShowMedalEvent;
import global.longbridge.libpierui.dialog.AlertOptionsDialog;
import global.longbridge.libpierui.dialog.DialogItem;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.MediaType;
import org.greenrobot.eventbus.EventBus;
import plugin.WebPlugin;
import android.nfc.NfcAdapter;
import skin.support.content.res.SkinCompatResources;
import app.account.AppPreferences;
import v5.GestureState;
import webdelegate.WebDelegate;
import webmodule.WebModule;

/**
 * 作用:js调用本地api接口，提供于js交互的api
 */
/** Javascript Bridge API */
public class LBJsApi extends JsApiHandler {

    static final int RESULT_TIMEOUT_SECONDS = 60;
    static final int DEFAULT_PAGE_LIMIT = 18;
    public static final int REQUEST_CODE_CAMERA = 19;
    public static final int REQUEST_CODE_GALLERY = 20;
    public static final int REQUEST_CODE_ALBUM = 21;
    /**
     * Request code that openImagePicker passes when it opens the passport scan screen.
     */
    public static final int REQUEST_CODE_FILE_PICK = 22;
    public static final int MAX_PHOTO_COUNT = 23;
    public static final int REQUEST_CODE_VIDEO = 25;
    public static final int REQUEST_CODE_CALENDAR = 32;
    public static final int MAX_ITEMS = 33;
    public static final int PERMISSION_REQUEST_CODE = 34;
    public static final int REQUEST_CODE_SETTINGS = 35;
    public static final int REQUEST_CODE_LOCATION = 36;
    public static final int VIDEO_SAVE_DELAY_MS = 200;
    /**
     * Static, so all LBJsApi instances share one value: handlePreviewImage points it at that
     * instance's handleTextConfigClick, and releaseResources of any instance sets it back to null.
     */
    public static TextConfigCallback activityListener;
    /**
     * Static holder for the crop result. onPhotoSelected sets it just before it opens a crop
     * screen. onCircleCropResult, onCropResult and releaseResources clear it. A later crop request
     * from any instance replaces it.
     */
    public static SelectPhotosDialog.OnFileSelectedListener pendingPhotoCallback;
    /**
     * Static. openImagePicker stores its ImageSaveCallback here and on the WebViewActivity, and
     * releaseResources clears it.
     */
    public static ResultListener dialogListener;

    private static final String REQUEST_CACHE_KEY = "lbRequest_cache";
    /**
     * Resolved once, when the class is first initialised, by asking the router for the comment
     * service. If resolve() or get() throws there, class initialisation fails.
     */
    public static final int DEFAULT_COMMENT_LIMIT = RouterTable.INSTANCE
            .openGlobalCommentService().resolve().get().getCommentLimit();

    /**
     * Kept so that releaseResources can pass removeAccountSwitchListener the same listener object
     * that registerJsBridges added.
     */
    private CapitalAccountSwitchListener capitalAccountListener;
    /**
     * Set through setHelper. While it is null, lbRefresh answers success without refreshing
     * anything.
     */
    public WebViewRefreshHelper refreshHelper;
    private com.daasuu.mp4compose.composer.Mp4Composer videoComposer;
    /**
     * The market service's bridge, kept after registerJsBridges registers it under the market
     * namespace.
     */
    public JsApiHandler bridge;
    /**
     * When set, lbCloseWebView calls it and returns instead of closing the activity.
     * setOnCloseListener wraps an OnCloseListener into it.
     */
    public CloseListener closeListener;
    /**
     * Receives the captcha result text from lbCaptchaResult on the main thread. lbCaptchaResult
     * does nothing while it is null.
     */
    public StringCallback stringCallback;
    private long savedTime;
    private String savedText;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    /**
     * Reached through the static getCommonDialog and setCommonDialog accessors. Both destroy
     * observers dismiss it and then set it to null.
     */
    private CommonDialog commonDialog;
    private final AccountService accountService;
    private final WealthService wealthService;
    private final NewsService newsService;
    private final MarketService marketService;//行情
    private final GlobalCommentService commentService;
    private final TradeService tradeService;
    private final LBDebugService debugService;
    private boolean statusFlag;
    private boolean defaultOnFlag;
    private DefaultLifecycleObserver lifecycleObserver;
    protected boolean extraFlag;
    /**
     * Registered only on the AppCompatActivity constructor path, through
     * registerLifecycleObserver. It acts only on destroy: it dismisses commonDialog and then
     * unregisters itself.
     */
    private final DefaultLifecycleObserver dialogCleanupObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // Failures while dismissing are swallowed, so the observer still removes itself below.
            try {
                if (LBJsApi.getCommonDialog(LBJsApi.this) != null) {
                    LBJsApi.getCommonDialog(LBJsApi.this).dismissAllowingStateLoss();
                    LBJsApi.setCommonDialog(LBJsApi.this, null);
                }
            } catch (Exception e) {
            }
            // Unregistering inside the callback keeps the observer from staying attached to a
            // lifecycle that has ended.
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
        }
    };

    /**
     * Cached headless fragment used to launch intents for a result. getResultHolder replaces it
     * once it has been removed or detached.
     */
    private ActivityResultHolderFragment resultHolder;

    /**
     * Returns the result fragment for the current activity, or null when the activity is not a
     * FragmentActivity. Callers such as handleVideoRecord, chooseImages and lbUploadFile then
     * answer with a parameter error.
     */
    @Nullable
    private ActivityResultHolderFragment getResultHolder() {
        if (!(mActivity instanceof FragmentActivity)) {
            return null;
        }
        // A fragment that was removed from or detached from its activity cannot launch an intent,
        // so a fresh one is looked up or created for the activity.
        if (resultHolder == null || !resultHolder.isAdded() || resultHolder.isDetached()) {
            resultHolder = ActivityResultHolderFragment.Companion.getOrCreate((FragmentActivity) mActivity);
        }
        return resultHolder;
    }

    /**
     * Main constructor; the other constructors end up here. It resolves the feature services,
     * builds the lifecycle observer and then registers all bridges, in that order.
     */
    public LBJsApi(LBWebView webView, Activity activity, Lifecycle lifecycle) {
        super(webView, activity, lifecycle);
        RouterTable router = RouterTable.INSTANCE;
        // The services are resolved first because registerJsBridges, called at the end, asks them
        // for their bridge objects.
        accountService = router.openAccountService().resolve().get();
        wealthService = router.openWealthService().resolve().get();
        newsService = router.openNewsService().resolve().get();
        marketService = router.openMarketService().resolve().get();
        commentService = router.openGlobalCommentService().resolve().get();
        tradeService = router.openTradeService().resolve().get();
        // The debug service is looked up by interface class through the router's navigation call,
        // not through the RouterTable helpers.
        debugService = ARouter.getInstance().navigation(LBDebugService.class);
        statusFlag = false;
        defaultOnFlag = true;
        // The observer must be assigned before registerJsBridges runs, because that method calls
        // addLifecycleObserver, which adds this field to the lifecycle.
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                LBJsApi.this.releaseResources();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                // Tells the page it went to the background, through the onLBWindowState JavaScript
                // handler if the page defines one.
                LBJsApi.this.notifyWindowState("inactive");
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // When the handled flag is set at resume time, the active notice is skipped once.
                // The flag is reset below, so the following resume reports again.
                if (!LBJsApi.isHandled(LBJsApi.this)) {
                    LBJsApi.this.notifyWindowState("active");
                }
                LBJsApi.setHandled(LBJsApi.this, false);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
            }
        };
        extraFlag = false;
        // Runs last, so the services and the lifecycle observer above already exist.
        registerJsBridges();
    }

    /**
     * Type of the static activityListener. handlePreviewImage sets it to handleTextConfigClick.
     */
    public interface TextConfigCallback {
        void onConfig(JsBridgeNativeBar.TextConfig textConfig);
    }

    /**
     * Type of closeListener, which lbCloseWebView prefers over closing the activity.
     */
    public interface CloseListener {
        void onClose();
    }

    public interface StringCallback {
        void onResult(String results);
    }

    /**
     * Opens the signature screen, and asks for storage permission first below API 33. Does nothing
     * when the activity is not an AppCompatActivity, so the page gets no answer in that case.
     */
    private void requestPermissionThen(Object data, CompletionHandler callback) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        // From API 33 no storage permission is requested, and the signature screen opens after the
        // 200 ms delay in postOpenSignature.
        if (Build.VERSION.SDK_INT >= 33) {
            postOpenSignature(data, callback);
        } else {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
            // The permission result arrives on the main thread. Granted leads to
            // postOpenSignature; denied leads to a toast and a failure.
            rxPermissions.request(PermissionUtils.INSTANCE.getStoragePermissions())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        onStoragePermissionResult(data, callback, granted);
                    });
        }
    }

    /**
     * Shows the browser fallback dialog for face checks on the main thread, whatever thread the
     * caller is on. Exceptions from posting are printed and dropped.
     */
    private void postFaceCheckPrompt() {
        try {
            TaskExecutor.runOnMainThread(this::showFaceCheckBrowserDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks an output size for a recorded video. Sizes up to 720 on the longer side are kept.
     * Larger ones are scaled so the longer side becomes 640, or 1280 when that side exceeds 2000.
     * If the scaled size no longer keeps the exact aspect ratio, the original size is used
     * instead. Example: 1920x1080 gives 640x360, since 1080×640 = 1920×360 = 691200.
     */
    private Size resolvePreviewSize(Size sourceSize, String sourcePath) {
        // Without a known size, the size is read from the file at sourcePath.
        if (sourceSize == null) {
            sourceSize = VideoSizeUtil.getVideoSize(sourcePath);
        }
        int outWidth = 480;
        int outHeight = 640;
        // A zero or negative width or height leaves the 480x640 default.
        if (sourceSize.getWidth() > 0 && sourceSize.getHeight() > 0) {
            if (Math.max(sourceSize.getWidth(), sourceSize.getHeight()) <= 720) {
                // 保持原始分辨率
                outWidth = sourceSize.getWidth();
                outHeight = sourceSize.getHeight();
            } else {
                // Landscape branch: the target length goes to outWidth and the height is derived
                // from it. Example: 3000x2000 gives a target of 1280, then 1280×2000/3000 = 853 in
                // integer division.
                if (sourceSize.getWidth() > sourceSize.getHeight()) {
                    if (sourceSize.getWidth() > 2000) {
                        outHeight = 1280;
                    }
                    outWidth = outHeight;
                    outHeight = outHeight * sourceSize.getHeight() / sourceSize.getWidth();
                } else {
                    // Portrait and square branch: outHeight stays the target and the width is
                    // derived. Example: 1080x1920 gives 640×1080/1920 = 360, so 360x640; 1000x1000
                    // gives 640x640.
                    if (sourceSize.getHeight() > 2000) {
                        outHeight = 1280;
                    }
                    outWidth = outHeight * sourceSize.getWidth() / sourceSize.getHeight();
                }

                // 缩放后比例不一致时使用原始分辨率
                if (!(sourceSize.getHeight() * outWidth == sourceSize.getWidth() * outHeight)) {
                    outWidth = sourceSize.getWidth();
                    outHeight = sourceSize.getHeight();
                }
            }
        }
        return new Size(outWidth, outHeight);
    }

    /**
     * Reads content, type and highlighted_contents from the page JSON. It hands them to an
     * AccountLoginTask that runs after a 300 ms delay, with an empty title and an empty extra map.
     * A null argument fails with code -3.
     */
    private void handleAccountLogin(Object data, CompletionHandler callback) {
        JSONObject json = (JSONObject) data;
        if (json == null) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            return;
        }

        String email = "";
        int source = 0;
        JSONArray highlightedJsonArray = null;
        try {
            email = json.getString("content");
            source = json.getInt("type");
            highlightedJsonArray = json.getJSONArray("highlighted_contents");
        } catch (JSONException e) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
        }

        AccountService accountService = RouterTable.INSTANCE
                .openAccountService().resolve().get();
        // The highlighted JSON array is turned into a list of strings for the task.
        ArrayList<String> highlightedContents = JsonUtils.jsonArrayToArrayList(highlightedJsonArray);
        HashMap<String, String> extraParams = new HashMap<>();
        String title = "";
        String finalEmail = email;
        int finalSource = source;
        // The task receives the account service resolved just above and the page callback, so the
        // answer to the page comes from the task.
        TaskExecutor.postDelayed(new AccountLoginTask(this, accountService, title, finalEmail, highlightedContents, "", finalSource, extraParams, callback), 300L);
    }

    /**
     * Shows the title bar's overflow menu as a focusable popup list anchored to the tapped view.
     * Each entry shows the title and icon of a TextConfig.
     */
    private void showPopupList(Context context, View anchor, List<JsBridgeNativeBar.TextConfig> textConfigList) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.common_js_view_popup_list, null);
        RelativePopupWindow popupWindow = new RelativePopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        // A transparent background drawable is set, so the popup draws only its own layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = popupView.findViewById(R.id.common_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<JsPopupItemBean> localList = new ArrayList<>();

        // Hidden entries are left out of the adapter; the click handler maps the position back
        // over the visible entries of the full list.
        for (int i = 0; i < textConfigList.size(); i++) {
            JsBridgeNativeBar.TextConfig config = textConfigList.get(i);
            if (config.isHidden()) {
                continue;
            }
            JsPopupItemBean bean = new JsPopupItemBean();
            bean.setDisplayStr(config.getTitle());
            bean.setIconConfig(config.getIcon());
            localList.add(bean);
        }

        BaseQuickAdapter adapter = new JsPopupListAdapter(R.layout.common_js_item_pop, localList);
        recyclerView.setAdapter(adapter);
        // The click handler gets the full config list, not the filtered one, and rebuilds the
        // visible subset itself.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> onMoreMenuItemClick(popupWindow, textConfigList, quickAdapter, itemView, position));
        // The dp offsets are converted to pixels before the popup is placed relative to the
        // anchor.
        popupWindow.showRelativeToWithOffsetAndClipping(anchor, 2, 4, DisplayUtils.dpToPx(5.0F), DensityUtils.dpToPx(-10.0F), true);
    }

    /**
     * Creates the holder for extra right-hand buttons and adds it inside the title bar's main
     * RelativeLayout, to the start of the built-in right button. The fixed id lets setupRightBar
     * find and clear it on the next call.
     */
    private LinearLayout createRightButtonLayout(CustomTitleBar titleBar) {
        LinearLayout layout = new LinearLayout(titleBar.getContext());
        layout.setId(R.id.jsbridge_nativebar_right_id);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout titleRelativeLayout = titleBar.findViewById(R.id.title_rl_main);
        titleRelativeLayout.addView(layout);
        // addView without parameters gives the child the parent's default layout parameters, which
        // in a RelativeLayout are RelativeLayout.LayoutParams, so the cast holds.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.START_OF, R.id.title_bar_right);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    /**
     * Hides the soft keyboard and answers with an empty success. lbHideKeyboard calls it on the UI
     * thread.
     */
    private void hideKeyboard(CompletionHandler callback) {
        KeyboardUtils.hideSoftInput(mActivity);
        handlerObjectSuccess(callback, "");
    }

    /**
     * Pushes upload progress to the page's lbUploadProgress handler as {value, name}, with value
     * as a fraction: 45 becomes 0.45, and anything above 100 is capped at 1.0. The name field is
     * added only when uploadingInfoJson is not empty.
     */
    private void notifyUploadProgress(String uploadingInfoJson, int progressValue) {
        JSONObject returnJson = new JSONObject();
        if (progressValue > 100) {
            progressValue = 100;
        }
        double progress = progressValue * 0.01;

        try {
            returnJson.put("value", progress);
            if (!TextUtils.isEmpty(uploadingInfoJson)) {
                returnJson.put("name", uploadingInfoJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page's reply is ignored.
        mWebView.callHandler("lbUploadProgress", new Object[]{returnJson}, s -> {
        });
    }

    /**
     * Builds a TextView that looks like the built-in right button. It copies the text colours, the
     * pixel text size and the drawable padding, centres the text vertically and adds 16 dp of end
     * padding.
     */
    private TextView createRightButtonText(CustomTitleBar titleBar) {
        TextView view = new TextView(titleBar.getContext());
        view.setTextColor(titleBar.getTitleBarRightBtn().getTextColors());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBar.getTitleBarRightBtn().getTextSize());
        view.setCompoundDrawablePadding(titleBar.getTitleBarRightBtn().getCompoundDrawablePadding());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPaddingRelative(0, 0, DensityUtils.dpToPx(16.0F), 0);
        return view;
    }

    /**
     * Target of the static activityListener set in handlePreviewImage. It forwards the tapped
     * config to the page callback.
     */
    private void handleTextConfigClick(JsBridgeNativeBar.TextConfig config) {
        dispatchTextConfigCallback(config);
    }

    /**
     * Opens the signature screen after 200 ms on TaskExecutor's delayed queue, not at once.
     */
    private void postOpenSignature(Object data, CompletionHandler callback) {
        TaskExecutor.postDelayed(() -> openSignature(data, callback), 200L);
    }

    /**
     * Records a video for upload. It parses service, prefix, onProgress, name and duration, which
     * are all required, plus an optional needVideoThumbnail flag. It then clears the recording
     * folder and launches the capture intent through the result fragment; VideoRecordHandler takes
     * over when the camera returns. Every failure except a missing fragment reports a video-load
     * event and also shows the browser fallback prompt.
     */
    private void handleVideoRecord(Object data, CompletionHandler callback) {
        JSONObject recordJson = (JSONObject) data;
        if (recordJson == null) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "Json 对象为空");
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            postFaceCheckPrompt();
            return;
        }

        ActivityResultHolderFragment resultFragment = getResultHolder();
        if (resultFragment == null) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            return;
        }

        String identifier;
        String callbackName;
        String progressCallbackName;
        String rawConfig;
        int duration;
        boolean needThumbnail;
        try {
            identifier = recordJson.getString("service");
            callbackName = recordJson.getString("prefix");
            progressCallbackName = recordJson.getString("onProgress");
            rawConfig = recordJson.getString("name");
            duration = recordJson.getInt("duration");
            // needVideoThumbnail defaults to false when the key is absent. The other keys throw
            // JSONException when missing, which ends in the catch below.
            needThumbnail = recordJson.has("needVideoThumbnail") ? recordJson.getBoolean("needVideoThumbnail") : false;
        } catch (JSONException e) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "Json 对象解析失败:" + data);
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            postFaceCheckPrompt();
            return;
        }

        // Every recording uses the same lb_pictures folder under the app files directory.
        File recordDir = FileUtils.getAppFilesDir(AppContextHolder.getContext(), "lb_pictures", false);
        // This deletes the whole recording directory, including any older uploads, before the
        // directory is created again and the new file is written.
        FileUtils.deleteRecursive(recordDir);
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        // Both file names share one timestamp, so the original and its compressed copy sit side by
        // side: lbUploadVideo_<ms>.mp4 and lbUploadVideo_<ms>-compress.mp4.
        String baseName = "lbUploadVideo_" + System.currentTimeMillis();
        File original = new File(recordDir, baseName + ".mp4");
        File compressed = new File(recordDir, baseName + "-compress.mp4");

        try {
            // The capture intent writes into the original file with the requested duration. The
            // handler gets both file paths, the page's callback names and the thumbnail flag.
            resultFragment.launchForResult(CameraIntentHelper.createVideoCaptureIntent(original, duration),
                    new VideoRecordHandler(this, progressCallbackName, original, 5120L, callback, compressed, identifier, callbackName, needThumbnail, rawConfig));
        } catch (Throwable ex) {
            // Any Throwable from building or launching the intent ends here. Its message is passed
            // to the page with code -3.
            String exStr = ex.getMessage();
            String errInfo = "当前设备不支持录制视频:" + ex.getMessage();
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, errInfo);
            handlerFail(callback, "" + exStr, -3);
            postFaceCheckPrompt();
        }
    }

    /**
     * Opens the native image preview for the URLs in the page JSON, starting at the current index
     * with the requested actions. An empty or missing URL list fails with a parameter error.
     */
    private void handlePreviewImage(Object data, CompletionHandler callback) {
        JsBridgePreviewImage previewImage = jsObjectToObject(data, JsBridgePreviewImage.class);
        if (previewImage == null || CollectionUtils.isEmpty(previewImage.getUrls())) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        LogUtils2.log("jdoe", "lbPreviewImageLBJS");
        RouterTable.INSTANCE.openPositionPreviewShort(null,
                null,
                (ArrayList) previewImage.getUrls(),
                previewImage.getCurrent(),
                previewImage.getActions(),
                previewImage.isShowSystemNavigationBar()).resolve();
        // Points the static activityListener at this instance's handleTextConfigClick, so any
        // caller of that listener sends its TextConfig to the page callback.
        activityListener = this::handleTextConfigClick;
        handlerObjectSuccess(callback, new JSONObject());
    }

    /**
     * Uploads a local file with the loading indicator shown, debug and activation off, and no
     * custom listener. Reached from the static uploadLocalFile.
     */
    private void uploadFileSimple(String filePath, String callbackName, String progressCallbackName, String mimeType, CompletionHandler callback) {
        uploadFileWithOptions(filePath, callbackName, progressCallbackName, mimeType, true, false, false, callback, null);
    }

    /**
     * Opens the native document or face scan screen. The ImageSaveCallback built here is stored in
     * the static dialogListener and on the WebViewActivity. Works only inside a WebViewActivity;
     * elsewhere the page gets no answer.
     */
    private void openImagePicker(String mode, String resultCallbackName, String errorCallbackName, String progressCallbackName, CompletionHandler callback) {
        if (!(mActivity instanceof WebViewActivity)) {
            return;
        }
        trackImageInfo("2", null, null, null, "文件拍照、人脸拍照");
        ImageSaveCallback scanListener = new ImageSaveCallback(this, callback, progressCallbackName);
        dialogListener = scanListener;
        ((WebViewActivity) mActivity).setUploadCallback(scanListener);

        // document selects scan type 0; every other mode, face included, selects 1.
        int scanType = "document".equals(mode) ? 0 : 1;
        // The third argument is passed before the second. Callers give the camera side second and
        // the service third, so openPassportScan receives the scan type, the service and the
        // camera side, in that order.
        RouterTable.INSTANCE.openPassportScan(scanType, errorCallbackName, resultCallbackName).open(mActivity, REQUEST_CODE_FILE_PICK);
    }

    /**
     * Answers whether a calendar event with the page's title exists. The answer is success if the
     * event is found, -2 if it is not, and -1 without both calendar read and write permission.
     * Nothing is answered once the activity is destroyed.
     */
    private void handleCalendarEvent(JsBridgeCalendar bridgeCalendar, CompletionHandler callback) {
        if (mActivity.isDestroyed()) {
            return;
        }
        if (PermissionUtils.INSTANCE.hasPermissions(mActivity,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            if (CalendarEventHelper.hasEvent(mActivity, bridgeCalendar.title)) {
                handlerObjectSuccess(callback, new Object());
            } else {
                handlerFail(callback, R.string.common_not_exists, -2);
            }
        } else {
            handlerFail(callback, R.string.common_no_calendar_permission, -1);
        }
    }

    /**
     * Uploads a file from disk, with an optional loading indicator. The MIME type comes from
     * overrideMime, or else from the file suffix. With a type the typed upload is used; without
     * one, the named upload with no extension. Results go through FileUploadCallback, which holds
     * the debug, activation and custom-listener choices.
     */
    private void uploadFileWithOptions(
            String filePath,
            String callbackName,
            String progressCallbackName,
            String overrideMime,
            boolean showLoading,
            boolean debugMode,
            boolean activateOnFinish,
            CompletionHandler callback,
            UploadHelper.UploadResultListener customListener
    ) {
        // Uploads are bound to the activity as a LifecycleOwner, so without an AppCompatActivity
        // nothing is uploaded. Only a custom listener hears about it, through onError.
        if (!(mActivity instanceof AppCompatActivity)) {
            if (customListener != null) {
                customListener.onError("当前页面已销毁");
            }
            return;
        }

        if (showLoading) {
            showLoading("");
        }

        String mimeType = overrideMime;
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = UrlTracker.getMimeType(FileUtils.getSuffixOf(filePath));
        }

        // The whole file is read into memory before the upload.
        byte[] fileBytes = FileUtils.readBytes(filePath);
        boolean finalDebugMode = debugMode;
        FileUploadCallback uploadCallback = new FileUploadCallback(
                this,
                finalDebugMode,
                customListener,
                filePath,
                activateOnFinish,
                callbackName,
                progressCallbackName,
                callback
        );

        // No MIME type was found for the suffix, so the named upload is used and its extension
        // argument is null.
        if (TextUtils.isEmpty(mimeType)) {
            UploadHelper.uploadFileWithName(
                    callbackName,
                    progressCallbackName,
                    fileBytes,
                    filePath,
                    null,
                    uploadCallback,
                    (LifecycleOwner) this.mActivity
            );
        } else {
            UploadHelper.uploadFile(callbackName,
                    progressCallbackName,
                    mimeType,
                    filePath,
                    null,
                    fileBytes,
                    uploadCallback,
                    (LifecycleOwner) this.mActivity);
        }
    }

    /**
     * Registers the feature services' bridge objects under their namespaces: wealth, news,
     * comment, market, account and trade, plus tradelink and vendorJSApi when available. It then
     * listens for capital account switches, attaches the lifecycle observer and finally gives the
     * web view this object as its JS API. Called once, from the main constructor.
     */
    private void registerJsBridges() {
        mWebView.addJavascriptObject(wealthService.createWealthWebView(mWebView, mActivity), "wealth");
        mWebView.addJavascriptObject(newsService.createNewsBridge(mWebView, mActivity), "news");
        mWebView.addJavascriptObject(commentService.createWebJsApi(mWebView, mActivity), "comment");
        // The market bridge is also kept in the bridge field.
        bridge = (JsApiHandler) marketService.createQuoteBridge(mWebView, mActivity);
        mWebView.addJavascriptObject(bridge, "market");
        mWebView.addJavascriptObject(accountService.createWebBridge(mWebView, mActivity), "account");
        // createJsApiHandler is called twice: once for the null test and again for the object that
        // is registered.
        if (accountService.createJsApiHandler(mWebView, mActivity) != null) {
            mWebView.addJavascriptObject(accountService.createJsApiHandler(mWebView, mActivity), "tradelink");
        }
        mWebView.addJavascriptObject(tradeService.createTradeWebView(mWebView, mActivity), "trade");

        // The vendor bridge is optional; a null result skips the vendorJSApi namespace.
        JsApiHandler zolozBridge = ServiceLocator.getZolozService().createZolozNFCJsApi(mWebView, mActivity, null);
        if (zolozBridge != null) {
            mWebView.addJavascriptObject(zolozBridge, "vendorJSApi");
        }
        // The listener is stored in a field first, so releaseResources can later remove the same
        // object.
        capitalAccountListener = this::onCapitalAccountChanged;
        accountService.addAccountSwitchListener(capitalAccountListener);
        addLifecycleObserver();
        this.mWebView.setJsApi(this);
    }

    /**
     * Applies the page's refresh settings to refreshHelper and answers success. lbRefresh calls it
     * only when refreshHelper is set.
     */
    private void handleRefreshComplete(JsBridgeRefresh jsBridgeRefresh, CompletionHandler callback) {
        refreshHelper.applyRefresh(jsBridgeRefresh);
        handlerSuccess(callback, null);
    }

    /**
     * Adds an authorization header holding the account title when the request data has authToken
     * set to true. A missing key, false or empty data leaves the headers unchanged.
     */
    private void addAuthHeader(Headers.Builder builder, Map<String, Object> extraParams) {
        if (!CollectionUtils.isEmpty(extraParams)) {
            Boolean shouldAuth = (Boolean) extraParams.get("authToken");
            if (shouldAuth != null && shouldAuth) {
                builder.add("authorization", accountService.getAccountTitle());
            }
        }
    }

    /**
     * Runs the page's HTTP request. In a dangerous environment it returns with no answer. Any
     * exception from parsing or building the request is answered as a failure that starts with
     * Json error.
     */
    private void handleJsonRequest(Object data, CompletionHandler callback) {
        if (isDangerousEnvironment()) {
            return;
        }
        try {
            handleRequest(data, callback);
        } catch (Exception e) {
            e.printStackTrace();
            handlerFail(callback, "Json error: " + e.getMessage());
        }
    }

    /**
     * The default methods are empty, so implementers override only the outcomes they need.
     */
    public interface ActivityCallback {
        default void onSuccess(@Nullable Intent data) {
        }

        default void onCancel(@Nullable Intent data) {
        }

        default void onFail() {
        }
    }

    /**
     * onFailed has an empty default; the other three methods must be implemented.
     */
    public interface ResultListener {
        default void onFailed(int type) {
        }

        void onStatus(int statusCode);

        void onSuccess(String type, String miniProgramResult, String livenessRequestToken);

        void onUserCancel();
    }
    private WebModule webModule;
    public WebViewRefreshHelper webViewHelper;
    /**
     * Video composer that releaseResources cancels; set through setComposer.
     */
    private Mp4Composer composer;
    public JsApiListener jsApiListener;
    /**
     * Index of the image being uploaded in the current batch. uploadImages resets it, and callback
     * classes reach it through the static accessors.
     */
    private int pendingCount;
    /**
     * 100 × the batch size: the denominator for overall upload progress.
     */
    private int maxPendingCount;
    /**
     * Percent already completed by finished images, 100 for each image.
     */
    private int offset;
    /**
     * When set at resume time, the lifecycle observer skips one active notice.
     */
    private boolean handled;
    protected boolean accountOpened;

    /**
     * Image upload listener callback interface
     */
    public interface ImageUploadListener {
        void onProgress(long current, long total, int progress);

        void onFail();

        void onSuccess(JSONObject jsonObj);
    }

    /**
     * Uploads one image after compression and answers the page with a one-element JSON array
     * holding the upload result. It sends 1% first, so the page sees the upload start, then
     * forwards progress under okSuffix. A failure hides loading and answers the network error with
     * -2.
     */
    private void uploadImage(ImageLoader imageLoader, String service, String prefix, String okSuffix, float minAspectRatio, CompletionHandler d_) {
        notifyUploadProgress(okSuffix, 1);
        compressAndUpload(imageLoader, service, prefix, okSuffix, minAspectRatio, new ImageUploadListener() {
            @Override
            public void onFail() {
                hideLoading();
                handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_network_error), -2);
            }

            @Override
            public void onProgress(long current, long total, int progress) {
                LBJsApi.this.notifyUploadProgress(okSuffix, progress);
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

    /**
     * True only when the map has an authToken entry whose value, cast to Boolean, is true.
     */
    private boolean needAuthToken(Map<String, Object> map) {
        if (!CollectionUtils.isMapEmpty(map) && map.containsKey("authToken")) {
            return (Boolean) map.get("authToken");
        }
        return false;
    }

    /**
     * Opens the QR scanner. With onlyFromCamera set, a device without a usable camera gets a
     * failure instead. The scan result comes back through the ShareResultHandler set on the
     * WebViewActivity.
     */
    private void startScan(Object msg, CompletionHandler d_) {
        boolean isScanCameraOnly;
        JsBridgeScan bridgeScan;
        if (msg != null && (bridgeScan = jsObjectToObject(msg, JsBridgeScan.class)) != null) {
            isScanCameraOnly = bridgeScan.isOnlyFromCamera();
        } else {
            isScanCameraOnly = false;
        }
        ((WebViewActivity) mActivity).setResultCallback(new ShareResultHandler(this, d_));
        // The result callback is installed before this check, so it is set even when the scan does
        // not start.
        if (isScanCameraOnly && !DeviceFeatureChecker.isCameraAvailable()) {
            //检测摄像头 , 摄像头不可用则提示用户
            handlerFail(d_, R.string.camera_unavailable_hint);
            return;
        }
        // Request code 19 is passed; it has the same value as REQUEST_CODE_CAMERA.
        ScanActivity.start(mActivity, 19, isScanCameraOnly);
    }

    // Static accessors to the upload state, used by callback classes.
    static int getPendingCount(LBJsApi api) {
        return api.pendingCount;
    }

    private boolean isIdentityPhotoType(String photoType) {
        return "document".equals(photoType) || "face".equals(photoType);
    }

    /**
     * Shows or hides the thin progress bar of the WebViewActivity. A progress of 0 hides it. A
     * value in (0, 1] shows it at progress×100, so 0.35 shows 35. Null or out-of-range values fail
     * with a parameter error.
     */
    private void setNavigationLoading(Object msg, CompletionHandler d_) {
        ProgressBar progressBar = ((WebViewActivity) mActivity).getProgressBar();
        JsBridgeNavigationLoading loading = jsObjectToObject(msg, JsBridgeNavigationLoading.class);
        if (loading != null && !(loading.getProgress() < 0.0F) && !(loading.getProgress() > 1.0F)) {
            if (loading.getProgress() == 0.0F) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                handlerSuccess(d_, null);
                return;
            }
            // The bar is reset to 0 first, so an animated set starts from empty, not from the
            // previous value.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) (loading.getProgress() * 100.0F), loading.isAnimated());
            handlerSuccess(d_, null);
            return;
        }
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    private void uploadImageOriginal(ImageLoader imageLoader, String service, String prefix, String okSuffix, CompletionHandler d_) {
        uploadImage(imageLoader, service, prefix, okSuffix, -1.0F, d_);
    }

    static CommonDialog getCommonDialog(LBJsApi api) {
        return api.commonDialog;
    }

    /**
     * Reads trade_authorization from the page's header map as text. Only a case-insensitive true
     * counts, so TRUE gives true and 1 gives false.
     */
    private boolean needTradeAuthorization(Map<String, String> map) {
        if (!CollectionUtils.isMapEmpty(map) && map.containsKey("trade_authorization")) {
            return Boolean.parseBoolean(map.get("trade_authorization"));
        }
        return false;
    }

    /**
     * Shows a toast for the page. Type success adds a check icon; other types show a top toast.
     * The page gives the duration in seconds and it is turned into milliseconds, so 2 gives 2000.
     */
    private void showToast(JsBridgeToast param, CompletionHandler d_) {
        if ("success".equals(param.getType())) {
            ToastUtils.showIconToastDrawable(param.getTitle(), R.mipmap.common_check_white, param.getDuration() * 1000, mActivity);
        } else {
            ToastUtils.showTopToast(param.getTitle(), param.getDuration() * 1000, mActivity);
        }
        handlerSuccess(d_, null);
    }

    /**
     * Uploads already-compressed images one after another, starting the next only after the
     * previous one succeeds. Once the last finishes it answers with an array of all results.
     * Progress spans the whole batch: maxPendingCount is 100 per image, and offset grows by 100
     * after each success.
     */
    private void uploadImages(List<String> imgLocalPathList, List<String> paths, String service, String prefix, String okSuffix, CompletionHandler d_) {
        if (CollectionUtils.isEmpty(paths)) {
            handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_select_img_error));
            return;
        }

        // The counters are reset at the start of every batch.
        pendingCount = 0;
        offset = 0;
        maxPendingCount = paths.size() * 100;
        notifyUploadProgress(okSuffix, 1);
        final JSONArray jsonArray = new JSONArray();
        final long a = System.currentTimeMillis();
        ImageUploadListener listener = new ImageUploadListener() {
            @Override
            public void onSuccess(JSONObject jsonObj) {
                jsonArray.put(jsonObj);
                offset += 100;

                pendingCount++;
                if (pendingCount < paths.size()) {
                    // pendingCount now indexes the next image. The same listener is reused, so the
                    // chain continues until every path is uploaded; a failure stops it and answers
                    // failure.
                    uploadImage(new ImageLoader.ImageRequest(paths.get(pendingCount)).build(), service, prefix, okSuffix, this);
                } else {
                    handlerObjectSuccess(d_, jsonArray);
                }
                // Tracking always reports the first original path and the first compressed path,
                // whatever image has just finished.
                LBJsApi.this.trackImageInfo("5", imgLocalPathList.get(0), paths.get(0), "" + (System.currentTimeMillis() - a), "\u56fe\u7247\u4e0a\u4f20\u6210\u529f");
            }

            @Override
            public void onProgress(long current, long total, int i) {
                // Overall percent = (this image's percent + offset) / maxPendingCount × 100. With
                // 3 images and the second at 50%: (50 + 100) / 300 × 100 = 50.
                int p = (int) ((double) (i + offset) / maxPendingCount * 100.0);
                LogUtils2.d("LBJsApi", "p=" + p);
                LBJsApi.this.notifyUploadProgress(okSuffix, p);
            }

            @Override
            public void onFail() {
                LBJsApi.this.trackImageInfo("5", imgLocalPathList.get(0), paths.get(0), "" + (System.currentTimeMillis() - a), "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_network_error), -2);
            }
        };
        uploadImage(new ImageLoader.ImageRequest(paths.get(0)).build(), service, prefix, okSuffix, listener);
    }

    static boolean isHandled(LBJsApi api) {
        return api.handled;
    }

    /**
     * Calls the page's onCapitalAccountChange handler only when the method-existence check
     * returned true.
     */
    private void notifyCapitalAccountChange(JSONObject jsObject, Boolean success) {
        if (success) {
            mWebView.callHandler("onCapitalAccountChange", new Object[]{jsObject}, null);
        }
    }

    /**
     * Opens the system document picker, filtered to mimeType or to every type when it is empty.
     * FilePickResultHandler uploads the chosen file with the size limit, prefix and service. A
     * launch failure answers with its message and -3.
     */
    private void openDocument(String mimeType, ActivityResultHolderFragment resultHolderFragment, CompletionHandler d_, long maxSize, String prefix, String service) {
        try {
            String mimeTypeFormat = TextUtils.isEmpty(mimeType) ? "*/*" : mimeType;
            resultHolderFragment.launchForResult(
                    new Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType(mimeTypeFormat),
                    new FilePickResultHandler(this, d_, maxSize, prefix, service, mimeType)
            );
        } catch (Throwable e) {
            handlerFail(d_, e.getMessage(), -3);
        }
    }

    /**
     * Uploads a saved signature image. The file is decoded, re-encoded as PNG and sent to
     * form.service with the png extension, and ThumbnailUploadCallback answers the page. Reports
     * 1% under signatureImage first.
     */
    private void uploadSignatureImage(String signature, CompletionHandler d_) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        notifyUploadProgress("signatureImage", 1);
        Bitmap bitmap = BitmapUtils.decodeFromPath(signature);
        UploadHelper.uploadFileWithName("form.service", null, BitmapUtils.toPngBytes(bitmap), signature, "png",
                new ThumbnailUploadCallback(this, bitmap, d_), (LifecycleOwner) mActivity);
    }

    static int getOffset(LBJsApi api) {
        return api.offset;
    }

    /**
     * Calls onLBWindowState only when the page defines it; the Boolean is the result of that
     * existence check.
     */
    private void notifyWindowState(JSONObject jsObject, Boolean isHide) {
        if (isHide) {
            mWebView.callHandler("onLBWindowState", new Object[]{jsObject}, null);
        }
    }

    /**
     * Handles the camera permission result. If granted, recording starts at once. If not granted
     * but the permission is already held, recording still starts. Otherwise a toast is shown and
     * the page gets -1.
     */
    private void handleCameraPermission(final Object msg, final CompletionHandler d_, Boolean isAuth) throws Exception {
        if (isAuth) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "\u5df2\u6388\u4e88\u6743\u9650");
            handleVideoRecord(msg, d_);
            return;
        }
        if (PermissionUtils.INSTANCE.hasPermissions(mActivity, "android.permission.CAMERA")) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "\u624b\u52a8\u6388\u4e88\u6743\u9650\u5b8c\u6210");
            handleVideoRecord(msg, d_);
            return;
        }
        ToastUtils.showMessageToastRes(R.string.permission_denied_tips);
        handlerFail(d_, R.string.common_no_webcam_permisson, -1);
        LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "\u65e0\u76f8\u673a\u6743\u9650");
    }

    static int getMaxPendingCount(LBJsApi api) {
        return api.maxPendingCount;
    }

    /**
     * Checks that getImages parsed and names a service, then hands over to chooseImages. Otherwise
     * it reports the raw message and fails with a parameter error.
     */
    private void handleGetImages(Object msg, CompletionHandler d_) {
        JsBridgeGetImages images = jsObjectToObject(msg, JsBridgeGetImages.class);
        if (images != null && !TextUtils.isEmpty(images.getService())) {
            chooseImages(images, d_, msg);
            return;
        }
        LbTrackerManager.reportPhotoLoad("1", null, null, null, null, null,
                "\u83b7\u53d6\u5bf9\u8c61\u6216\u8005 Service \u4e3a\u7a7a:" + msg);
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    /**
     * Requests the camera permission and hands the result to handleCameraPermission on the main
     * thread. The activity is cast to FragmentActivity.
     */
    private void requestCameraPermission(Object msg, CompletionHandler d_) {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.CAMERA");
        new RxPermissions((FragmentActivity) mActivity).request(permissions.toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> handleCameraPermission(msg, d_, granted));
    }

    static void setPendingCount(LBJsApi api, int count) {
        api.pendingCount = count;
    }

    /**
     * Compresses each path in order on the calling thread, then emits the whole list at once. Only
     * the first image is tracked. An exception from a compression goes to the Observable's error
     * path.
     */
    private void compressImages(List<String> paths, float minAspectRatio, ObservableEmitter<List<File>> emitter) throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            ImageLoader imageLoader = new ImageLoader.ImageRequest(path).build();
            File file = BitmapUtils.compressImage(imageLoader, minAspectRatio, imageLoader.getQuality(0));
            files.add(file);
            if (i == 0) {
                trackImageInfo("4", path, file.getPath(), null, "\u591a\u56fe\u7247\u9996\u5f20\u538b\u7f29");
            }
        }
        emitter.onNext(files);
    }

    /**
     * Logs the account out and opens the login screen. lbUserLogout posts it without answering the
     * page.
     */
    private void logout() {
        accountService.logout();
        RouterTable.INSTANCE.loginRoute().open();
    }

    static void setCommonDialog(LBJsApi api, CommonDialog dialog) {
        api.commonDialog = dialog;
    }

    /**
     * Turns the compressed files into paths and starts the one-by-one upload. The original paths
     * are passed along only for tracking.
     */
    private void onImagesCompressed(List<String> imgLocalPathList, String service, String prefix, String okSuffix, CompletionHandler d_, List<File> files) throws Exception {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        uploadImages(imgLocalPathList, paths, service, prefix, okSuffix, d_);
    }

    /**
     * Vibrates in pulses of at most 300 ms separated by 300 ms pauses until the requested time, in
     * seconds, is used up. A missing, zero or negative time fails with a parameter error. On a
     * device without a vibrator nothing happens and no answer is sent.
     */
    private void vibrate(Object msg, CompletionHandler d_) {
        JsBridgeVibrate bridgeVibrate = jsObjectToObject(msg, JsBridgeVibrate.class);
        if (bridgeVibrate != null && !(bridgeVibrate.getTime() <= 0.0)) {
            double remaining = bridgeVibrate.getTime() * 1000.0;
            Vibrator vibrator = (Vibrator) mActivity.getSystemService("vibrator");
            if (vibrator.hasVibrator()) {
                // Stops any vibration still running before the new pattern starts.
                vibrator.cancel();
                // Pattern of alternating pauses and pulses, each pulse at most 300 ms.
                List<Double> pattern = new ArrayList<>();
                pattern.add(0.0);
                // Pattern for 0.7 s (700 ms): 0 delay, then 300 on, 300 off, 300 on, 300 off, 100
                // on, 300 off.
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
                    // Repeat index -1 plays the pattern once; the first entry is the delay before
                    // the first pulse.
                    vibrator.vibrate(timings, -1);
                    handlerObjectSuccess(d_, new JSONObject());
                }
            }
            return;
        }
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    static void setHandled(LBJsApi api, boolean value) {
        api.handled = value;
    }

    /**
     * Compresses one image and emits the file; tracked as a single-image compression.
     */
    private void compressImage(String path, float minAspectRatio, ObservableEmitter<File> emitter) throws Exception {
        ImageLoader imageLoader = new ImageLoader.ImageRequest(path).build();
        File file = BitmapUtils.compressImage(imageLoader, minAspectRatio, imageLoader.getQuality(0));
        trackImageInfo("3", path, file.getPath(), null, "\u5355\u56fe\u7247\u538b\u7f29");
        emitter.onNext(file);
    }

    /**
     * Calls the config's JavaScript callback with ext as the only argument, or with an empty JSON
     * object when ext is empty. Runs only when the existence check succeeded.
     */
    private void callTextConfigHandler(JsBridgeNativeBar.TextConfig config, Boolean success) {
        if (success) {
            Object[] args = !TextUtils.isEmpty(config.getExt()) ? new Object[]{config.getExt()}
                    : new Object[]{new JSONObject()};
            mWebView.callHandler(config.getCallback(), args, result -> {});
        }
    }

    static void setComposer(LBJsApi api, Mp4Composer composer) {
        api.composer = composer;
    }

    /**
     * Uploads the compressed file with no minimum aspect ratio. A null file is dropped and the
     * page gets no answer.
     */
    private void onImageCompressed(String service, String prefix, String okSuffix, CompletionHandler d_, File file) throws Exception {
        if (file != null) {
            LogUtils2.i("LBJsApi", "compressAndUploadBitmap: " + System.currentTimeMillis());
            uploadImageOriginal(new ImageLoader.ImageRequest(file.getPath()).build(), service, prefix, okSuffix, d_);
        }
    }

    /**
     * Runs on the background executor. It executes the call synchronously and answers the page
     * with {status: true, data: {statusCode, cache, url, header, data}, version, build}. Any
     * status code is passed through, so HTTP errors reach the page as data, not as failures. A 200
     * response for a request with a cache key is stored afterwards.
     */
    private void executeRequest(ApiMethod request, String baseUrl, String path, CompletionHandler d_, String cacheKey, int cacheSeconds) {
        // Decides whether the Rust engine's result is read when there is no plain string body.
        boolean useRust = RustEngine.INSTANCE.shouldUseRust(request);
        ApiResponse2<Object> response = new OKHttpCall<Object>(request).execute();
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The reported url is the request's own base URL plus the path, or the client's
            // default base URL plus the path when the request gave none.
            data.put("statusCode", response.getCode()).put("cache", false)
                    .put("url", TextUtils.isEmpty(baseUrl) ? HttpManager.getInstance().getBaseUrl() + path : baseUrl + path);
            if (response.getRawResponse() != null) {
                data.put("header", new JSONObject(response.getRawResponse().headers().toMultimap()));
            }
            // A string body must be a JSON object; anything else throws and the page gets the json
            // error failure below.
            if (response.getString() != null) {
                data.put("data", new JSONObject(response.getString()));
            } else if (useRust && response.getReResult() != null) {
                JSONObject rustData = new JSONObject();
                String rawData = response.getReResult().getData();
                // The Rust payload is left out when it is empty or the literal text null; code and
                // message are still sent.
                if (!TextUtils.isEmpty(rawData) && !"null".equals(rawData)) {
                    rustData.put("data", new JSONObject(rawData));
                }
                rustData.put("code", response.getReResult().getCode());
                rustData.put("message", response.getReResult().getMessage());
                data.put("data", rustData);
            }
            result.put("status", true).put("data", data).put("version", DeviceUtils.getVersionName())
                    .put("build", String.valueOf(DeviceUtils.getVersionCode()));
            // The page is answered first; the cache flags set after this only affect the stored
            // copy.
            d_.complete(result.toString());
            LogUtils2.d("LBJsApi", result.toString());
            if (!TextUtils.isEmpty(cacheKey) && response.getCode() == 200) {
                // data sits inside result, so setting cache on data also changes the copy of
                // result that is serialised for the cache.
                data.put("cache", true);
                result.put("cache", true);
                // A zero cache time is stored for 60 seconds.
                callServiceWithPolicy(cacheKey, result.toString(), cacheSeconds == 0 ? 60 : cacheSeconds);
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

    /**
     * Album choice from the photo dialog: picks up to count images, then closes the dialog.
     */
    private void onSelectPhotos(int count, String service, JsBridgeGetImages images, String okSuffix, float minAspectRatio, CompletionHandler d_, SelectPhotosDialog dialog) {
        pickFromAlbum(count, service, images.getPrefix(), okSuffix, minAspectRatio, d_);
        dialog.dismiss();
    }

    /**
     * Starts a system location request. lastLocation allows a cached fix. The timeout must lie
     * between 2000 and 120000 ms, or 20000 ms is used. LocationResultHandler answers the page.
     */
    private void getLocation(Object msg, CompletionHandler d_) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        JSONObject params = JsonUtils.stringToJsonObject(msg == null ? "" : msg.toString());
        boolean lastLocation = params == null ? false : params.optBoolean("lastLocation");
        long timeout;
        if (params == null) {
            timeout = 20000L;
        } else {
            // optLong gives 0 for a missing key, and the range check below turns 0 into 20000.
            timeout = params.optLong("timeout");
        }
        // Examples: 500 becomes 20000; 30000 and 120000 are kept.
        long validTimeout = timeout >= 2000L && timeout <= 120000L ? timeout : 20000L;
        LocationResultHandler handler = new LocationResultHandler(this, d_);
        LocationUtil.instance.startSystemLocation((FragmentActivity) mActivity, handler, lastLocation, validTimeout);
    }

    /**
     * Static entry for callbacks: builds an ImageLoader for the path and uploads it through the
     * compressing uploadImage.
     */
    static void callCompressAndUploadImage(LBJsApi api, String path, String service, String prefix, String okSuffix, float minAspectRatio, CompletionHandler d_) {
        api.uploadImage(new ImageLoader.ImageRequest(path).build(), service, prefix, okSuffix, minAspectRatio, d_);
    }

    /**
     * Camera choice from the photo dialog. Document and face photos go to the scan screen and
     * close the dialog; other photos use the dialog's own camera.
     */
    private void onTakePhoto(JsBridgeGetImages images, String service, String prefix, String okSuffix, CompletionHandler d_, SelectPhotosDialog dialog) {
        if (isIdentityPhotoType(images.getPhotoType())) {
            openImagePicker(images.getPhotoType(), images.getCameraType(), service, prefix, d_);
            dialog.dismissAllowingStateLoss();
            return;
        }
        trackImageInfo("2", null, null, null, "\u666e\u901a\u62cd\u7167");
        dialog.takePhoto();
    }

    /**
     * Saves the captured web page as a JPEG at a new path and shares it through the comment
     * service.
     */
    private void saveAndPublishImage(Bitmap bitmap) {
        String path = BitmapUtils.generateImagePath();
        BitmapUtils.saveAsJpeg(bitmap, path);
        commentService.shareFileToPlatform(path, false, new EmptyShareListener(this));
    }

    static void callCompressAndUploadImages(LBJsApi api, List<String> paths, String service, String prefix, String okSuffix, float minAspectRatio, CompletionHandler d_) {
        api.processImageList(paths, service, prefix, okSuffix, minAspectRatio, d_);
    }

    /**
     * A single path from the photo dialog is tracked, then compressed and uploaded with the page's
     * prefix.
     */
    private void onImagePathReady(String service, JsBridgeGetImages images, String okSuffix, float minAspectRatio, CompletionHandler d_, String path) {
        trackImageInfo("3", path, null, null,
                "\u83b7\u53d6\u56fe\u7247\u5730\u5740\u6210\u529f\u5e76\u538b\u7f29\u4e0a\u4f20\u56fe\u7247");
        uploadImage(new ImageLoader.ImageRequest(path).build(), service, images.getPrefix(), okSuffix, minAspectRatio, d_);
    }

    /**
     * Permission result before the file picker. Granted opens a picker for any file up to 20971520
     * bytes (20 × 1024 × 1024) with prefix asset. Denied shows a toast and answers -1.
     */
    private void handleStoragePermission(String mimeType, String service, CompletionHandler d_, Boolean granted) throws Exception {
        if (granted) {
            openDocument(mimeType, getResultHolder(), d_, 20971520L, "asset", service);
            return;
        }
        ToastUtils.showDToastRes(R.string.permission_denied_tips1);
        handlerFail(d_, AppContextHolder.getContext().getString(R.string.common_no_store_permission), -1);
    }

    static String callGetPageInfo(LBJsApi api) {
        return api.getPageInfo();
    }

    /** The page on show: its address and title, as JSON. */
    private String getPageInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("url", mWebView.getUrl()).put("title", mWebView.getTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    /**
     * Answers a user cancel with code -1.
     */
    private void onUserCancel(CompletionHandler d_) {
        handlerFail(d_, R.string.common_user_cancel, -1);
    }

    /**
     * From API 30 the picker opens without storage permission; below that, the storage permissions
     * are requested first.
     */
    private void requestStorageAndPickFile(String mimeType, String service, CompletionHandler d_) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            openDocument(mimeType, getResultHolder(), d_, 20971520L, "asset", service);
            return;
        }
        new RxPermissions((FragmentActivity) mActivity).request(PermissionUtils.INSTANCE.getStoragePermissions())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(granted -> handleStoragePermission(mimeType, service, d_, granted));
    }
    private ApiDelegate apiDelegate;
    private ActivityResultHolderFragment activityResultHolderFragment;
    private long timestamp;
    private String currentUrl;
    /**
     * Face-check browser dialog. showFaceCheckBrowserDialog sets it; its browser button or
     * setDialog clears it.
     */
    private CommonDialog dialog;
    /**
     * Set by releaseResources on its first run and never cleared, which turns later calls into
     * no-ops.
     */
    private boolean isResumed;
    private boolean granted;

    public interface ActivityResultListener {
        default void onSuccess(@Nullable Intent intent) {}

        default void onCancel(@Nullable Intent intent) {}

        default void onFail() {}
    }

    /**
     * Uploads the circle-cropped image with progress name uploadProgress and no minimum aspect
     * ratio, then clears the static crop callback.
     */
    private void onCircleCropResult(String type, String cardSide, String scene, CompletionHandler<Object> handler, String croppedPath) {
        uploadImage(new ImageLoader.ImageRequest(croppedPath).build(), cardSide, scene, "uploadProgress", -1f, handler);
        pendingPhotoCallback = null;
    }

    /**
     * Configures the native title bar from the page's JSON: tabs, background colour, hidden state,
     * title layout, left buttons and right buttons. It then answers success and applies the status
     * and navigation bar style. Runs on the UI thread via setNativeBarConfig.
     */
    private void applyNativeBar(Object params, CompletionHandler<Object> handler, WebViewActivity activity) {
        JSONObject jsonObject = (JSONObject) params;
        final JsBridgeNativeBar nativeBar = JsonUtils.fromJson(jsonObject.toString(), JsBridgeNativeBar.class);
        if (nativeBar == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // Tabs are applied even when the bar is hidden.
        activity.setTabs(nativeBar.getTabsConfigs());

        CustomTitleBar titleBar = activity.getTitleBar();
        View rootLayout = activity.getRootLayout();
        // Colours are first reset to a transparent bar and the theme background, so a later call
        // without backgroundColor does not keep an old colour.
        int bgColor = ContextCompat.getColor(activity, R.color.transparent);
        int rootLayoutBgColor = SkinCompatResources.getColor(activity, R.color.front_bg_color_1);
        titleBar.setBackgroundColor(bgColor);
        rootLayout.setBackgroundColor(rootLayoutBgColor);
        LogUtils2.debug("LBJsApi", "lbSetNativeBar的数据" + jsonObject.toString());
        // Mode 1 hides the bar and mode 3 below shows it. When hidden, the page is answered and
        // the rest of the setup is skipped.
        if (nativeBar.isHidden()) {
            activity.updateTitleBar(1);
            handlerSuccess(handler, null);
            return;
        }
        ((WebViewActivity) mActivity).updateTitleBar(3);

        // A colour that fails to parse keeps the defaults; a valid one is used for both the bar
        // and the root layout.
        if (!TextUtils.isEmpty(nativeBar.getBackgroundColor())) {
            try {
                bgColor = Color.parseColor(nativeBar.getBackgroundColor());
                rootLayoutBgColor = bgColor;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        titleBar.setBackgroundColor(bgColor);
        rootLayout.setBackgroundColor(rootLayoutBgColor);
        View titleBarMainView = titleBar.getTitleBarMain();
        // All three title views are hidden first; the config below shows only the one it fills.
        titleBarMainView.setVisibility(View.GONE);
        titleBar.getTitleBarSubTitle().setVisibility(View.GONE);
        titleBar.getTitleBarTitle().setVisibility(View.GONE);

        if (nativeBar.getTitleConfig() != null) {
            // The large type uses the big main title view alone; other types use the title plus a
            // separate subtitle view.
            if ("large".equals(nativeBar.getType())) {
                applyTextConfigSimple(titleBar.getTitleBarMain(), nativeBar.getTitleConfig(), false);
            } else {
                applyTextConfigWithSub(titleBar.getTitleBarTitle(), titleBar.getTitleBarSubTitle(), nativeBar.getTitleConfig(), true);
            }
        }


        JsBridgeNativeBar.TextConfig leftConfig = nativeBar.getLeftConfig();
        // A missing left config falls back to an empty one. The back icon resource passed below
        // keeps that view visible.
        if (leftConfig == null) {
            leftConfig = new JsBridgeNativeBar.TextConfig();
        }
        JsBridgeNativeBar.TextConfig leftMenuConfig = nativeBar.getLeftSubConfig();
        // The left menu icon is visible only when leftSubConfig is present.
        titleBar.getLeftIconMenu().setVisibility(leftMenuConfig != null ? View.VISIBLE : View.GONE);
        if (leftMenuConfig != null) {
            applyTextConfigWithIcon(titleBar.getLeftIconMenu(), leftMenuConfig, 0, true);
        }

        // The back button goes back in the activity by default. If the left config names a
        // callback, applyTextConfig below attaches a new click listener that replaces this one.
        titleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            activity.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The subtitle is cleared on the left button, so it shows a single line.
        leftConfig.setSubtitle("");
        applyTextConfigWithIcon(titleBar.getTitleBarLeftBtn(), leftConfig, R.mipmap.common_title_bar_back, true);

        setupRightBar(titleBar, nativeBar);

        // The answer goes out before the bar style is applied.
        handlerObjectSuccess(handler, new JSONObject());
        setNavigationBarStyle(nativeBar.getNavigationStateBarStyle());
    }

    private void onCropResult(String type, String cardSide, String scene, CompletionHandler<Object> handler, String croppedPath) {
        uploadImage(new ImageLoader.ImageRequest(croppedPath).build(), cardSide, scene, "uploadProgress", -1f, handler);
        pendingPhotoCallback = null;
    }

    @SensorsDataInstrumented
    private void onRightMenuClick(List<JsBridgeNativeBar.TextConfig> configs, View view) {
        // Opens the overflow popup under the tapped button; the click is also recorded by the
        // click-tracking helper.
        showPopupList(mActivity, view, configs);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // A circle crop or a crop with a fixed ratio runs first; the result comes back through pendingPhotoCallback
    private void onPhotoSelected(String type, String cardSide, String scene, CompletionHandler<Object> handler, Float ratio, String path) {
        // circle ignores the ratio and opens the circle crop screen.
        if ("circle".equals(type)) {
            pendingPhotoCallback = croppedPath -> onCircleCropResult(type, cardSide, scene, handler, croppedPath);
            RouterTable.INSTANCE.toCircleCrop(path).navigate();
            return;
        }
        // A parsed ratio opens the fixed-ratio crop; without one the image is uploaded as picked.
        if (ratio != null) {
            pendingPhotoCallback = croppedPath -> onCropResult(type, cardSide, scene, handler, croppedPath);
            RouterTable.INSTANCE.toImageCrop(path, ratio).navigate();
            return;
        }
        uploadImage(new ImageLoader.ImageRequest(path).build(), cardSide, scene, "uploadProgress", -1f, handler);
    }

    @SensorsDataInstrumented
    private void onTitleConfigClick(JsBridgeNativeBar.TextConfig config, View view) {
        dispatchTextConfigCallback(config);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Browser button of the face-check prompt. It forgets the dialog, detaches the destroy
     * observer and opens the face verification page in the external browser, then reports the
     * event.
     */
    @SensorsDataInstrumented
    private void onOpenBrowserClick(View v) {
        dialog = null;
        removeLifecycleObserver();
        UrlTracker.openInBrowser(mActivity, CommonConst.WebUrlConfig.getFaceVerifyUrl(true));
        LbTrackerManager.reportVideoLoad("1", null, null, null, null,
                null, "\u6d4f\u89c8\u5668\u6253\u5f00Web\u4eba\u8138\u9a8c\u8bc1");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Account switch listener: forwards the new account channel to the page unless the web view is
     * gone.
     */
    private void onCapitalAccountChanged(CapitalAccountItem capitalAccount) {
        if (mWebView == null) {
            return;
        }
        dispatchCapitalAccountChange();
    }

    /**
     * Shows a dialog that offers face verification in the external browser. It is skipped when the
     * activity is not alive, or when the dialog is already resumed and visible. An older dialog
     * that is not showing is dismissed before a new one is built.
     */
    private void showFaceCheckBrowserDialog() {
        if (!ActivityUtils.isAlive(mActivity)
                || dialog != null && dialog.isResumed() && dialog.isVisible()) {
            return;
        }
        if (this.dialog != null) {
            this.dialog.dismissAllowingStateLoss();
        }

        (this.dialog = CommonDialog.create("", this.mActivity.getString(R.string.common_face_check_plan_b_by_browser)))
                .setLeftBtn(R.string.comm_cancel);
        this.dialog.setDismissListener(new FaceVerifyDismissListener(this));
        this.dialog.setRightBtn(R.string.common_face_check_open_browser, this::onOpenBrowserClick);
        this.dialog.show(this.mActivity);
        LbTrackerManager.reportVideoLoad("1", null, null, null, null,
                null, "\u5c55\u793aWeb\u4eba\u8138\u9a8c\u8bc1\u63d0\u793a\u5f39\u7a97");
    }

    /**
     * Result of the add-calendar request. Without permission it answers -1; if the event was added
     * it answers success; otherwise -2 with an empty message.
     */
    private void onCalendarResult(CompletionHandler<Object> handler, boolean permitted, boolean added) {
        if (!permitted) {
            handlerFail(handler, R.string.common_no_calendar_permission, -1);
            return;
        }
        if (added) {
            handlerObjectSuccess(handler, new Object());
            return;
        }
        handlerFail(handler, "", -2);
    }

    /**
     * Dismisses the popup, rebuilds the visible subset of configs and sends the one at the tapped
     * position to its callback. Example: [A hidden, B, C] shows B and C, so position 1 picks C.
     */
    private void onMoreMenuItemClick(RelativePopupWindow window, List<JsBridgeNativeBar.TextConfig> configs, BaseQuickAdapter adapter, View view, int position) {
        window.dismiss();
        List<JsBridgeNativeBar.TextConfig> visibleConfigs = new ArrayList<>();
        for (JsBridgeNativeBar.TextConfig config : configs) {
            if (!config.isHidden()) {
                visibleConfigs.add(config);
            }
        }
        dispatchTextConfigCallback(visibleConfigs.get(position));
    }

    /**
     * Adds a calendar event with the page's title and times, which are given in seconds and turned
     * into milliseconds (60 becomes 60000), and a 5-minute reminder. The helper asks for
     * permission first and reports through onCalendarResult.
     */
    private void addCalendarEvent(JsBridgeCalendar calendar, CompletionHandler<Object> handler) {
        new CalendarEventHelper((FragmentActivity) mActivity, false).setTitle(calendar.title)
                .setTime(calendar.startTime * 1000L, calendar.endTime * 1000L).setAddMode(true).setReminderMinutes(5)
                .setResultListener((permitted, added) -> onCalendarResult(handler, permitted, added)).requestPermission();
    }

    /**
     * Starts the signature screen for a result, with the page's userName, which is null when
     * absent. The path of the saved signature comes back through the StringResultHandler set on
     * the WebViewActivity.
     */
    private void openSignature(Object params, CompletionHandler<Object> handler) {
        String userName;
        try {
            userName = ((JSONObject) params).getString("userName");
        } catch (JSONException e) {
            e.printStackTrace();
            userName = null;
        }
        Intent intent = new Intent(mActivity, SignatureActivity.class);
        intent.putExtra("user_name", userName);
        // Request code 18, the same value as REQUEST_CODE_DEFAULT.
        mActivity.startActivityForResult(intent, 18);
        ((WebViewActivity) mActivity).setPathCallback(new StringResultHandler(this, handler));
    }

    /**
     * Bridge for StringResultHandler: uploads the signature file at path.
     */
    static void onStringResult(LBJsApi api, String path, CompletionHandler d_) {
        api.uploadSignatureImage(path, d_);
    }

    static void notifyProgress(LBJsApi api, String key, int progress) {
        api.notifyUploadProgress(key, progress);
    }

    static void invokeShowFaceCheckPrompt(LBJsApi api) {
        api.postFaceCheckPrompt();
    }

    static void invokeRemoveObserver(LBJsApi api) {
        api.removeLifecycleObserver();
    }

    static void setDialog(LBJsApi api, CommonDialog dialog) {
        api.dialog = dialog;
    }

    static Size invokeMeasureSize(LBJsApi api, Size sourceSize, String sourcePath) {
        return api.resolvePreviewSize(sourceSize, sourcePath);
    }

    static void invokeUploadFile(LBJsApi api, String filePath, String callbackName, String progressCallbackName, String overrideMime,
                                 boolean showLoading, boolean debugMode, boolean activateOnFinish, CompletionHandler callback,
                                 UploadHelper.UploadResultListener customListener) {
        api.uploadFileWithOptions(filePath, callbackName, progressCallbackName, overrideMime, showLoading, debugMode, activateOnFinish, callback, customListener);
    }

    /**
     * Returns the path of the LBJsApi cache folder and creates the folder when it is missing.
     */
    static String getCurrentUrl(LBJsApi api) {
        return api.getCacheDirectory();
    }

    static void uploadLocalFile(LBJsApi api, String filePath, String callbackName, String progressCallbackName, String mimeType, CompletionHandler callback) {
        api.uploadFileSimple(filePath, callbackName, progressCallbackName, mimeType, callback);
    }

    /**
     * Answers the action sheet tap with the JSON of the action at that position. showAlert keeps
     * actions in the same order as the sheet's items.
     */
    private void onActionSheetItemClick(CompletionHandler<Object> handler, List<JsBridgeAlert.AlertAction> actions, BaseQuickAdapter adapter, View view, int position) {
        handlerSuccess(handler, JsonUtils.toJson(actions.get(position)));
    }

    /**
     * Adds dialogCleanupObserver to the activity lifecycle when the activity is alive and is a
     * FragmentActivity. Errors are printed.
     */
    private void registerLifecycleObserver() {
        try {
            if (ActivityUtils.isAlive(this.mActivity) && (this.mActivity instanceof FragmentActivity)) {
                ((FragmentActivity) this.mActivity).getLifecycle().addObserver(this.dialogCleanupObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    private void onActionSheetCancelClick(CompletionHandler<Object> handler, JsBridgeAlert.AlertAction action, View view) {
        handlerSuccess(handler, JsonUtils.toJson(action));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Answer used when a request has no usable cache: status true, empty data, cache true, plus an
     * error text.
     */
    private static JSONObject buildNoCacheResult() {
        JSONObject object = new JSONObject();
        try {
            object.put("status", true);
            object.put("data", new JSONObject());
            object.put("cache", true);
            object.put("error", "\u6ca1\u6709\u7f13\u5b58");
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return object;
        }
    }

    @SensorsDataInstrumented
    private void onSingleActionClick(CommonDialog commonDialog, CompletionHandler<Object> handler, JsBridgeAlert.AlertAction action, View view) {
        // Single-button alert: closes the dialog and answers with the chosen action.
        commonDialog.dismissAllowingStateLoss();
        handlerSuccess(handler, JsonUtils.toJson(action));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Reports file size and resolution of both images; either one may be missing
    private void trackImageInfo(String event, String firstPath, String secondPath, String extra1, String extra2) {
        // Any failure while reading a size or resolution is swallowed and leaves that value null.
        String firstSize = null;
        String firstResolution = null;
        if (!TextUtils.isEmpty(firstPath)) {
            try {
                firstSize = "" + new File(firstPath).length();
                int[] dims = BitmapUtils.getImageSize(firstPath);
                firstResolution = dims[0] + "x" + dims[1];
            } catch (Throwable ignored) {
            }
        }
        String secondSize = null;
        String secondResolution = null;
        if (!TextUtils.isEmpty(secondPath)) {
            try {
                File file = new File(secondPath);
                // The second file's size is null, not 0, when the file does not exist.
                secondSize = file.exists() ? "" + file.length() : null;
                int[] dims = BitmapUtils.getImageSize(secondPath);
                secondResolution = dims[0] + "x" + dims[1];
            } catch (Throwable ignored) {
            }
        }
        LbTrackerManager.reportPhotoLoad(event, firstSize, secondSize, firstResolution, secondResolution, extra1, extra2);
    }

    /**
     * Answer used offline when there is no cache key: status true, the no-connection text in
     * data.data.message, and cache false.
     */
    private static JSONObject buildNoNetworkResult() {
        JSONObject object = new JSONObject();
        try {
            object.put("status", true);
            JSONObject data = new JSONObject();
            JSONObject message = new JSONObject();
            message.put("message", AppContextHolder.getContext().getString(R.string.common_network_no_connection));
            data.put("data", message);
            object.put("data", data);
            object.put("cache", false);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return object;
        }
    }

    @SensorsDataInstrumented
    private void onLeftActionClick(CommonDialog commonDialog, CompletionHandler<Object> handler, JsBridgeAlert.AlertAction action, View view) {
        commonDialog.dismissAllowingStateLoss();
        handlerSuccess(handler, JsonUtils.toJson(action));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends a config to its JavaScript callback after checking that the page defines that method.
     * Configs without a callback name are ignored.
     */
    private void dispatchTextConfigCallback(JsBridgeNativeBar.TextConfig config) {
        if (TextUtils.isEmpty(config.getCallback())) {
            return;
        }
        mWebView.hasJavascriptMethod(config.getCallback(), exists -> callTextConfigHandler(config, exists));
    }

    /**
     * Builds {currentAccountChannel} and delivers it through onCapitalAccountChange if the page
     * defines that method.
     */
    private void dispatchCapitalAccountChange() {
        JSONObject object = new JSONObject();
        try {
            object.put("currentAccountChannel", accountService.getAccountChannel());
            mWebView.hasJavascriptMethod("onCapitalAccountChange", exists -> notifyCapitalAccountChange(object, exists));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    private void onRightActionClick(CommonDialog commonDialog, CompletionHandler<Object> handler, JsBridgeAlert.AlertAction action, View view) {
        commonDialog.dismissAllowingStateLoss();
        handlerSuccess(handler, JsonUtils.toJson(action));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Stores the cached entries as one comma-separated string
    private void appendToCache(String value) {
        // The list itself is stored under LBJsApi_key_cache, and value is already a prefixed key.
        // Appending a key that is already listed adds it a second time.
        String key = buildCacheKey("key_cache");
        List<String> list = getCachedKeyList();
        list.add(value);
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < list.size(); index++) {
            builder.append(list.get(index));
            if (index != list.size() - 1) {
                builder.append(",");
            }
        }
        AppPreferences.preferences.putValue(key, builder.toString());
    }

    private void onAlertOptionClick(CompletionHandler<Object> handler, List<JsBridgeAlert.AlertAction> actions, BaseQuickAdapter adapter, View view, int position) {
        handlerSuccess(handler, JsonUtils.toJson(actions.get(position)));
    }

    /**
     * null counts as a known side. Anything other than front or back, an empty string included, is
     * unknown.
     */
    private boolean isUnknownCardSide(String cardSide) {
        if (cardSide == null) {
            return false;
        }
        return !"front".equals(cardSide) && !"back".equals(cardSide);
    }

    /**
     * Shows a native dialog for the page and answers with the chosen action as JSON. Type 0 is an
     * action sheet and needs at least three actions. Type 1 is an alert with one or two buttons,
     * or an options list for three or more. A missing payload or action list fails.
     */
    private void showAlert(Object params, CompletionHandler<Object> handler) {
        JsBridgeAlert alert = jsObjectToObject(params, JsBridgeAlert.class);
        if (alert != null && alert.getActions() != null) {
            List<JsBridgeAlert.AlertAction> actions = alert.getActions();
            if (alert.getType() == 0) {
                if (actions.size() < 3) {
                    handlerFail(handler,
                            AppContextHolder.getContext().getString(R.string.common_action_size_no_less_three));
                    return;
                }
                // The first action becomes the cancel button of the action sheet
                JsBridgeAlert.AlertAction cancelAction = actions.remove(0);
                List<DialogItem> items = new ArrayList<>();
                Iterator<JsBridgeAlert.AlertAction> iterator = actions.iterator();
                while (iterator.hasNext()) {
                    JsBridgeAlert.AlertAction action = iterator.next();
                    // Camera actions are dropped when the device has no usable camera.
                    // iterator.remove keeps actions and the sheet's items in step, so positions
                    // still match.
                    if (TextUtils.equals("camera", action.getValue()) && !DeviceFeatureChecker.INSTANCE.isCameraAvailable()) {
                        iterator.remove();
                        LogUtils2.info("LBJsApi", "lbAlert remove camera item");
                        continue;
                    }
                    items.add(new DialogItem().withText(action.getTitle()));
                }
                ItemListDialog sheet = new ItemListDialog(mActivity).setItems(items);
                int brandColor = R.color.common_color_new_brand;
                sheet.setColors(brandColor, brandColor);
                // actions now holds only the listed entries, so a tap position indexes it
                // directly.
                sheet.setOnItemClickListener((adapter, view, position) -> onActionSheetItemClick(handler, actions, adapter, view, position));
                // Cancelling the sheet answers with the first action that was split off above.
                sheet.setOnCancelListener(dialog -> onActionSheetCancelClick(handler, cancelAction, null));
                sheet.show();
                return;
            }
            if (alert.getType() == 1) {
                if (CollectionUtils.isEmpty(actions)) {
                    handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_action_size_not_null));
                    return;
                }
                // One action shows a single right button.
                if (actions.size() == 1) {
                    CommonDialog commonDialog = CommonDialog.createCancelable(alert.getTitle(), alert.getMessage(), false);
                    JsBridgeAlert.AlertAction action = actions.get(0);
                    if (action != null) {
                        commonDialog.setRightBtn(action.getTitle(), view -> onSingleActionClick(commonDialog, handler, action, view));
                        commonDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
                        return;
                    }
                } else {
                    if (actions.size() == 2) {
                        // Two actions: the first becomes the left button and the second the right
                        // button.
                        CommonDialog commonDialog = CommonDialog.createCancelable(alert.getTitle(), alert.getMessage(), false);
                        JsBridgeAlert.AlertAction leftAction = actions.get(0);
                        commonDialog.setLeftBtn(leftAction.getTitle(), view -> onLeftActionClick(commonDialog, handler, leftAction, view));
                        JsBridgeAlert.AlertAction rightAction = actions.get(1);
                        commonDialog.setRightBtn(rightAction.getTitle(), view -> onRightActionClick(commonDialog, handler, rightAction, view));
                        commonDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
                        return;
                    }
                    AlertOptionsDialog.AlertOptionsBuilder builder = new AlertOptionsDialog.AlertOptionsBuilder(mActivity).setTitle(alert.getTitle())
                            .setContent(alert.getMessage()).setShowCancelItem(false);
                    // The first action is shown last in the options list
                    actions.add(actions.remove(0));
                    for (JsBridgeAlert.AlertAction action : actions) {
                        builder.addItem(action.getTitle());
                    }
                    // Example: [A, B, C] is shown as B, C, A, and a tap position indexes this
                    // rotated list.
                    builder.create((adapter, view, position) -> onAlertOptionClick(handler, actions, adapter, view, position)).show(mActivity);
                }
            }
            return;
        }
        handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    /**
     * Counterpart of registerLifecycleObserver. Called when the user leaves for the browser from
     * the face-check dialog.
     */
    private void removeLifecycleObserver() {
        try {
            if (ActivityUtils.isAlive(this.mActivity) && (this.mActivity instanceof FragmentActivity)) {
                ((FragmentActivity) this.mActivity).getLifecycle().removeObserver(this.dialogCleanupObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True for a non-empty photo type other than document or face; chooseImages rejects such
     * types.
     */
    private boolean isCustomType(String type) {
        return !TextUtils.isEmpty(type) && !"document".equals(type) && !"face".equals(type);
    }
    private bridge.BridgeDelegate bridgeDelegate;
    private String pendingValue;
    private int pendingCode;
    private int pendingState;
    private boolean enabled;

    /**
     * Entry point for lbGetPhotos and lbGetImage. Type 0 shows a chooser dialog (camera, album or
     * custom pick), type 1 opens the camera, type 2 opens the album, and any other type fails.
     * photoType and cameraType are checked before anything opens.
     */
    private void chooseImages(final JsBridgeGetImages getImages, final CompletionHandler jsCallback, final Object data) {
        final ActivityResultHolderFragment resultFragment = getResultHolder();
        if (resultFragment == null) {
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        final String service = getImages.getService();
        final String imageName = getImages.getName() == null ? "" : getImages.getName();
        // More than nine images fails instead of being clamped.
        if (getImages.getCount() > 9) {
            trackImageInfo("1", null, null, null, "图片数量大于 9:" + data);
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // A zero or negative count becomes 1.
        final int count = getImages.getCount() > 0 ? getImages.getCount() : 1;
        // Passed on as the minAspectRatio argument of the compressing upload.
        final float scale = getImages.getRealCompressScale();
        if (getImages.getType() == 0) {
            if (isCustomType(getImages.getPhotoType())) {
                trackImageInfo("1", null, null, null, "无效参数PhotoType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            if (isUnknownCardSide(getImages.getCameraType())) {
                trackImageInfo("1", null, null, null, "无效参数CameraType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            SelectPhotosDialog dialog = new SelectPhotosDialog();
            final String cameraType = TextUtils.isEmpty(getImages.getCameraType()) ? "" : getImages.getCameraType();
            SelectPhotosDialog.OnCustomPickListener customPickListener = () -> onSelectPhotos(count, service, getImages, imageName, scale, jsCallback, dialog);
            dialog.setCustomPickListener(customPickListener);
            dialog.setCameraListener(() -> onTakePhoto(getImages, service, imageName, cameraType, jsCallback, dialog));
            dialog.setFileSelectedListener((s) -> onImagePathReady(service, getImages, imageName, scale, jsCallback, s));
            dialog.setCancelListener(() -> onUserCancel(jsCallback));
            // Back presses and outside taps cannot cancel the dialog; it closes through its own
            // choices, including its cancel listener.
            dialog.setCancelable(false);
            dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager());
        } else if (getImages.getType() == 1) {
            // Type 1 needs a usable camera.
            if (!DeviceFeatureChecker.isCameraAvailable()) {
                trackImageInfo("1", null, null, null, "当前设备无法使用摄像头功能:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.camera_unavailable_hint));
                return;
            }
            if (isUnknownCardSide(getImages.getCameraType())) {
                trackImageInfo("1", null, null, null, "无效参数CameraType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            if (isCustomType(getImages.getPhotoType())) {
                trackImageInfo("1", null, null, null, "无效参数PhotoType:" + data);
                handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            final String cameraType = TextUtils.isEmpty(getImages.getCameraType()) ? "" : getImages.getCameraType();
            String photeType = getImages.getPhotoType();
            // Document and face photos go to the scan screen instead of the plain camera.
            if (isIdentityPhotoType(photeType)) {
                openImagePicker(photeType, cameraType, service, imageName, jsCallback);
                return;
            }
            // 普通拍照处理
            LbTrackerManager.reportBehaviorWithDetail("90000", 9, "普通拍照");
            String facingValue = getImages.getCameraType();
            boolean isFrontFacing = "front".equals(facingValue);

            // Prepares the capture intent and its output file, for the front camera when
            // cameraType is front and the back camera otherwise. null means no camera could be
            // prepared.
            final CameraUtils.CameraCaptureRequest captureRequest = CameraUtils.prepareCameraCapture(isFrontFacing);
            if (captureRequest == null) {
                handlerFail(jsCallback, R.string.camera_unavailable_hint, -1);
                return;
            }

            resultFragment.launchForResult(captureRequest.captureIntent, new com.melritec.common.webview.ActivityResultListener() {
                @Override
                public void onResult(@Nullable Intent intent) {
                    // A picture counts only if the output file exists. A media scan broadcast then
                    // adds it to the gallery before it is compressed and uploaded. A missing file
                    // is only tracked, and the page gets no answer.
                    if (captureRequest.outputFile != null && captureRequest.outputFile.exists()) {
                        LBJsApi.this.trackImageInfo("2", null, null, null, "获取图片地址成功并压缩上传图片");
                        try {
                            // 通知相册扫描
                            Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaIntent.setData(Uri.fromFile(captureRequest.outputFile));
                            mActivity.sendBroadcast(mediaIntent);

                            LogUtils.debug("LBJsApi", "file---------" + captureRequest.outputFile.getPath());
                            callCompressAndUploadImage(LBJsApi.this, captureRequest.outputFile.getPath(), service, getImages.getPrefix(), imageName, scale, jsCallback);
                        } catch (Exception e) {
                            LogUtils.error("LBJsApi", "file---------" + captureRequest.outputFile.getPath());
                        }
                    } else {
                        LBJsApi.this.trackImageInfo("2", null, null, null, "获取图片地址失败文件为空");
                    }
                }

                @Override
                public void onCancel() {
                    LBJsApi.this.trackImageInfo("2", null, null, null, "用户取消获取图片");
                    handlerFail(jsCallback, R.string.common_user_cancel, -1);
                }

                @Override
                public void onError(Exception e) {
                    LBJsApi.this.trackImageInfo("2", null, null, null, "相机启动失败: " + e.getMessage());

                    // A SecurityException is treated as a missing camera permission (-1). Other
                    // errors answer a parameter error with -3.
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
            // The album path skips the photoType and cameraType checks.
            pickFromAlbum(count, service, getImages.getPrefix(), imageName, scale, jsCallback);

        } else {
            trackImageInfo("1", null, null, null, "无效参数Type：" + data);
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_params_error));
        }
    }

    /**
     * Runs handleGetImages on the main thread through TaskExecutor; used by lbGetImage.
     */
    private void runAsync(Object data, CompletionHandler jsCallback) {
        TaskExecutor.runOnMainThread(() -> handleGetImages(data, jsCallback));
    }

    /**
     * Requests each permission and gets one result per permission, handled on the main thread by
     * retryPermissionRequest. The subscription is tied to the activity's lifecycle disposables.
     */
    private void requestPermissions(FBaseActivity activity, String[] permissions,
                                    AtomicReference<Boolean> isRefuse, ArrayList<String> arrayList, Object data, CompletionHandler jsCallback) {
        Disposable disposable = new RxPermissions(activity).requestEach(permissions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> retryPermissionRequest(isRefuse, arrayList, activity, permissions, data, jsCallback, permission));
        if (activity != null) {
            activity.getLifecycleDisposable().add(disposable);
        }
    }

    /**
     * Counts down the per-permission results. Each result removes the first entry of arrayList,
     * and when the list is empty the current state of every requested type is reported through
     * lbAppCheckPermission. Example with camera and audio: the first result leaves one entry, and
     * the second empties the list and triggers the report.
     */
    private void retryPermissionRequest(AtomicReference<Boolean> isRefuse, ArrayList<String> arrayList, FBaseActivity activity, String[] permissions, Object data, CompletionHandler jsCallback, Permission permission) throws Exception {
        if (isRefuse.get())
            return;

        // With more than two entries still pending and all permissions already granted, the report
        // is sent at once. isRefuse then stops any further handling of later results.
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

    /**
     * Fetches the location on the UI thread.
     */
    private void runOnMainThread(Object data, CompletionHandler jsCallback) {
        mActivity.runOnUiThread(() -> getLocation(data, jsCallback));
    }

    /**
     * Starts a long screenshot of another page. A trusted URL is loaded into a new LBWebView that
     * is not attached to any layout and has LBJsApi registered through UrlTracker.addJsApiByClass;
     * the loading indicator stays shown. A missing or untrusted URL hides loading and fails with
     * -1.
     */
    private void startCapture(Object data, CompletionHandler jsCallback) {
        JSONObject jsonObject = (JSONObject) data;
        try {
            showLoading();
            String url = jsonObject.getString("url");
            LogUtils2.info("lbCaptureStart--->" + url);
            if (!TextUtils.isEmpty(url) && UrlTracker.isTrustedUrl(url)) {
                // Enables whole-document drawing before the new WebView is built.
                WebView.enableSlowWholeDocumentDraw();
                LBWebView lbWebView = new LBWebView(mActivity);
                UrlTracker.configureWebViewDefault(lbWebView);
                lbWebView.setWebViewClient(new LBWebViewClient(this));
                UrlTracker.addJsApiByClass(mActivity, lbWebView, LBJsApi.class);
                // The header key joins the device id and the current time, so each capture asks
                // JsTokenManager for headers under a new key.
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

    /**
     * Passes the captcha result text to stringCallback; lbCaptchaResult checks first that it is
     * set.
     */
    private void logMessage(Object data) {
        stringCallback.onResult("" + data);
    }

    /**
     * Hides the progress dialog, captures the whole current web view as a bitmap, then saves and
     * shares it on the main thread. A null bitmap ends the method without any message.
     */
    private void captureWebView() {
        ((FBaseActivity) mActivity).dismissProgress();
        // 1073741824 equals 1 << 30, the same value lbCaptureFinish uses when it lays out the web
        // view.
        Bitmap bitmap = BitmapUtils.captureViewSized(mWebView, 1073741824, 0);
        if (bitmap == null) {
            return;
        }
        TaskExecutor.runOnMainThread(() -> saveAndPublishImage(bitmap));
    }

    /**
     * Compresses a local file off the main thread and uploads it. fileUrl, service and fileName
     * are handed to onImageCompressed as its service, prefix and progress-name arguments. A
     * missing file or a compression error ends with no answer.
     */
    private void downloadAndProcessFile(String filePath, String fileUrl, String service,
                                        String fileName, float compressScale, CompletionHandler jsCallback) {
        if (!FileUtils.hasFile(filePath))
            return;

        new io.reactivex.disposables.CompositeDisposable().add(Observable.<File>create(e -> compressImage(filePath, compressScale, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> onImageCompressed(fileUrl, service, fileName, jsCallback, file), e -> {
                }));
    }

    /**
     * Compresses a list of images on an IO thread, then uploads them one by one on the main
     * thread. A compression error answers with its message and -3.
     */
    private void processImageList(List<String> files, String folder, String prefix, String fileName,
                                  float compressScale, CompletionHandler jsCallback) {
        new io.reactivex.disposables.CompositeDisposable().add(Observable.<List<File>>create(e -> compressImages(files, compressScale, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressed -> onImagesCompressed(files, folder, prefix, fileName, jsCallback, compressed),
                        e -> handlerFail(jsCallback, "" + e.getMessage(), -3)));
    }

    @SuppressLint("CheckResult")
    private void postOnUiThread(String url, String data, CompletionHandler jsCallback) {
        mActivity.runOnUiThread(() -> saveImage(url, data, jsCallback));
    }

    /**
     * Asks for storage permission before capturing below API 33; from API 33 the capture runs
     * directly.
     */
    private void captureWithStoragePermission(CompletionHandler jsCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 不需要存储权限
            captureWebView();
            return;
        }
        // 低于 Android 13 申请存储权限
        new RxPermissions((FragmentActivity) mActivity)
                .request(PermissionUtils.INSTANCE.getStoragePermissions()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onStoragePermissionResult(jsCallback, aBoolean));
    }

    /**
     * Storage result for the capture: granted captures; denied shows a toast and answers -5.
     */
    private void onStoragePermissionResult(CompletionHandler jsCallback, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            captureWebView();
        } else {
            ToastUtils.showDToastRes(R.string.permission_denied_tips1);
            handlerFail(jsCallback, AppContextHolder.getContext().getString(R.string.common_no_store_permission), -5);
        }
    }

    /**
     * Saves an image to the gallery. A data URI is decoded and saved directly. Otherwise the URL
     * is downloaded to a new image path and announced to the media scanner. Each outcome answers
     * the page with a success or failure message.
     */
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
        HttpManager.getInstance().downloadFile(imagePath, filePath, false, new RequestCallback2<File>() {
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

    /**
     * Static clean-up of the request cache. Expired entries are evicted only after the user has
     * agreed to the policy; errors are printed.
     */
    public static void invokeServiceIfAgreed() {
        try {
            AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
            if (accountService.isAgreePolicy()) {
                getRequestCache().evictExpired();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores a cache entry (key, value, lifetime in seconds) only after the policy has been
     * agreed. Write errors are printed.
     */
    private void callServiceWithPolicy(String serviceName, String methodName, int param) {
        if (accountService.isAgreePolicy()) {
            try {
                getRequestCache().put(serviceName, methodName, param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the app's photo picker for up to count images. The callback is kept statically on
     * PhotoPickerActivity, so the callback of the latest launch is the one used.
     */
    private void pickFromAlbum(int count,
                               String service, String prefix, String imageName,
                               float compressScale, CompletionHandler jsCallback) {
        trackImageInfo("2", null, null, null, "相册选择图片");
        PhotoPickerActivity.Companion.setCallback(new PhotoPickerCallback() {
            @Override
            public void onPicked(@Nullable List<String> files) {
                // A non-empty pick is compressed and uploaded; an empty pick counts as a cancel
                // with -1.
                if (!CollectionUtils.isEmpty(files)) {
                    LBJsApi.this.trackImageInfo("3", files.get(0), null, null, "获取图片地址成功并压缩上传图片");
                    callCompressAndUploadImages(LBJsApi.this, files, service, prefix, imageName, compressScale, jsCallback);
                } else {
                    LBJsApi.this.trackImageInfo("3", null, null, null, "用户取消获取图片");
                    handlerFail(jsCallback, R.string.common_user_cancel, -1);
                }
            }

            @Override
            public boolean interceptError(String errorMsg) {
                // An empty error message is left to the picker; a non-empty one is answered with
                // -3 and marked as handled.
                if (TextUtils.isEmpty(errorMsg)) {
                    return false;
                }
                LBJsApi.this.trackImageInfo("3", null, null, null, "用户选择错误" + errorMsg);
                handlerFail(jsCallback, errorMsg, -3);
                return true;
            }
        });
        PhotoPickerActivity.Companion.launch(mActivity, count);
    }

    /**
     * Permission result for deleting a calendar event. Granted tries to delete the event by title,
     * and a failed delete answers -2. Denied answers -1.
     */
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

    /**
     * Asks for calendar read and write permission through an explanation dialog, then deletes the
     * event.
     */
    private void requestCalendarPermission(JsBridgeCalendar calendar, CompletionHandler jsCallback) {
        PermissionDialogHelper.requestPermissionDefault((FragmentActivity) mActivity,
                permission -> deleteCalendarEvent(calendar, jsCallback, permission),
                R.string.common_permission_tip,
                R.string.common_permission_calendar, "normal_type",
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
    }

    private String buildCacheKey(String key) {
        return "LBJsApi_" + key;
    }

    /**
     * Reads the comma-separated key list. A missing or empty value gives an empty list that can
     * still be added to.
     */
    private List<String> getCachedKeyList() {
        List<String> keys = new ArrayList<>();
        String cacheKey = buildCacheKey("key_cache");
        String keysStr = AppPreferences.preferences.getString(cacheKey);
        if (!TextUtils.isEmpty(keysStr)) {
            // Wrapped in a new ArrayList because Arrays.asList has a fixed size, and appendToCache
            // adds to the result.
            keys = new ArrayList<>(Arrays.asList(keysStr.split(",")));
        }
        return keys;
    }

    /**
     * 设置隐藏
     */
    private void setActivityHidden(Object params) {
        // A missing hidden flag counts as false, so the bar is shown.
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

    /**
     * Style 2 gives a light status bar with the day navigation colour; style 1 gives a dark status
     * bar with the night colour. Other values change nothing.
     */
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

    /**
     * Sets the web view background from the page's colour string. Colour text that fails to parse
     * answers a colour format error.
     */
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

    /**
     * Root folder for the page's files (downloads, lists, opens and removals). It is the LBJsApi
     * folder under the cache directory from FileUtils, or under the app cache directory when that
     * is null, and is created when missing.
     */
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
    private CapitalAccountSwitchListener cacheHelper;

    /**
     * Synchronous check for a public method of the given name, found by reflection. Inherited
     * public methods count too, including those of Object.
     */
    @JavascriptInterface
    public boolean hasNativeMethod(Object obj) {
        try {
            String methodName = ((JSONObject) obj).getString("methodName");
            Method[] m = LBJsApi.this.getClass().getMethods();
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

    /**
     * Copies the page's headers into an OkHttp builder, leaving out trade_authorization, which
     * becomes a flag on the call, and content-type, which becomes the media type.
     */
    private Headers.Builder buildHeaders(Map<String, String> requestHeader) {
        Headers.Builder builder = new Headers.Builder();
        if (!CollectionUtils.isMapEmpty(requestHeader)) {//map不为空才计算
            for (Map.Entry<String, String> entry : requestHeader.entrySet()) {
                if ("trade_authorization".equals(entry.getKey())
                        || "content-type".equals(entry.getKey())) {
                    continue;
                }
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    /**
     * Answers {flags} with the device flags as JSON text. In a dangerous environment nothing is
     * answered.
     */
    private void sendDeviceFlags(CompletionHandler handler) {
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

    /**
     * Rebuilds the right side of the title bar. More than two configs collapse into one overflow
     * icon that opens the popup list. One or two configs are shown as buttons: the last on the
     * built-in right button and the first in an extra TextView to its start. Nothing changes while
     * the bar is hidden, and when the activity forces control of the right bar, the extra views
     * are cleared but the built-in button is left alone.
     */
    private void setupRightBar(CustomTitleBar titleBar, JsBridgeNativeBar titleConfigs) {
        if (!(mActivity instanceof WebViewActivity) || ((WebViewActivity) mActivity).getTitleBar().getVisibility() != View.VISIBLE) return;
        LinearLayout rightButtonsGroup = titleBar.findViewById(R.id.jsbridge_nativebar_right_id);
        // Extra buttons left from the previous call are removed first.
        if (null != rightButtonsGroup) rightButtonsGroup.removeAllViews();

        List<JsBridgeNativeBar.TextConfig> rightConfigs = titleConfigs.getRightConfigs();
        TextView mRightBtn = titleBar.getTitleBarRightBtn();
        if (mActivity instanceof WebViewActivity && ((WebViewActivity) mActivity).isForceControlRightBar()) return;

        // The built-in button is hidden first, so an empty config list leaves the right side
        // empty.
        mRightBtn.setVisibility(View.GONE);

        if (CollectionUtils.isEmpty(rightConfigs)) return;
        for (JsBridgeNativeBar.TextConfig textConfig : rightConfigs) {
            if (null == textConfig) continue;
            textConfig.setSubtitle("");
        }

        if (rightConfigs.size() > 2) {
            JsBridgeNativeBar.TextConfig mConfig = new JsBridgeNativeBar.TextConfig();
            applyTextConfigWithIcon(mRightBtn, mConfig, R.mipmap.common_icon_share_title, true);
            // The icon is set again through the skin resources, so it follows the current theme.
            mRightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, skin.support.content.res.SkinCompatResources.getDrawable(mActivity, R.mipmap.common_icon_share_title), null);
            mRightBtn.setOnClickListener(v -> onRightMenuClick(rightConfigs, v));
        } else {
            for (int i = 0; i < rightConfigs.size(); i++) {
                JsBridgeNativeBar.TextConfig mConfig = rightConfigs.get(i);
                if (i == rightConfigs.size() - 1) {
                    applyTitleConfig(mRightBtn, mConfig);
                } else {
                    if (rightButtonsGroup == null) {
                        rightButtonsGroup = createRightButtonLayout(titleBar);
                    }
                    TextView rightBtn = createRightButtonText(titleBar);
                    rightButtonsGroup.addView(rightBtn);
                    applyTitleConfig(rightBtn, mConfig);
                }
            }
        }
    }

    /**
     * Shows the photo dialog. An aspectRatio that parses crops the picked image to that ratio; one
     * that fails to parse is ignored.
     */
    @SuppressLint("CheckResult")
    private void showPhotoSelector(String service, String name, String photoType,
                                   String aspectRatio,
                                   CompletionHandler handler) {
        Float scale = null;
        if (!TextUtils.isEmpty(aspectRatio)) {
            try {
                scale = Float.parseFloat(aspectRatio);
            } catch (NumberFormatException ignoring) {
            }
        }
        final Float finalScale = scale;
        SelectPhotosDialog photoDialog = new SelectPhotosDialog();
        photoDialog.setFileSelectedListener(clipPath -> onPhotoSelected(photoType, service, name, handler, finalScale, clipPath));
        photoDialog.setCancelListener(() -> onUserCancel(handler));
        photoDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
    }

    /**
     * Dismiss listener of the location explanation dialog. If the user did not confirm, the page
     * gets permission reject.
     */
    private void checkPermissionResult(AtomicBoolean success, CompletionHandler handler) {
        if (!success.get()) {
            handlerFail(handler, "permission reject");
        }
    }

    /**
     * Fills a title bar TextView from a TextConfig: visibility, colour, title and subtitle, icon
     * and click callback. A hidden config, or one with no title, subtitle, icon or resId, hides
     * the view.
     */
    private void applyTextConfig(TextView target,
                                 @Nullable TextView subTarget,
                                 JsBridgeNativeBar.TextConfig config,
                                 @DrawableRes int resId,
                                 boolean isLeft) {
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

        // The text colour defaults to the theme's level-1 colour, and a color that fails to parse
        // keeps that default.
        int textColor = skin.support.content.res.SkinCompatResources.getColor(mActivity, R.color.common_color_level_1);
        if (!TextUtils.isEmpty(config.getColor())) {
            try {
                textColor = Color.parseColor(config.getColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        target.setTextColor(textColor);

        // The subtitle layout needs both a title and a subtitle; otherwise only the title, or
        // empty text, is set.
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
            // Left-style views put the title and a smaller subtitle on two lines; other views put
            // them on one line, two spaces apart.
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
            // The colour and size spans run from where the subtitle first appears in the joined
            // text to the end.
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

        // A click listener is attached only when the config names a callback; otherwise any
        // existing listener stays.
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
            // Returns the cached response text for a key, or empty text when the policy is not
            // agreed or reading fails.
            try {
                return getRequestCache().getString(fullURL);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * Empties the whole request cache.
     */
    public static void clearCache() {
        getRequestCache().clear();
    }

    /**
     * The request cache store, opened under the same name REQUEST_CACHE_KEY holds.
     */
    private static KvCache getRequestCache() {
        return KvCache.getInstance(AppContextHolder.getContext(),                "lbRequest_cache");
    }

    @SensorsDataInstrumented
    private void onPermissionConfirmed(AtomicBoolean success, CommonDialog dialog, Object obj, CompletionHandler handler, View v) {
        // Confirm button of the location dialog. The flag is set before dismiss because the
        // dismiss listener reads it to decide whether to report permission reject.
        success.set(true);
        dialog.dismiss();
        runOnMainThread(obj, handler);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Title with a separate subtitle view; used for every title type except large.
     */
    private void applyTextConfigWithSub(TextView target, TextView subTarget, JsBridgeNativeBar.TextConfig config, boolean isLeft) {
        applyTextConfig(target, subTarget, config, 0, isLeft);
    }

    /**
     * Returns the page's content-type header, or empty text when it is absent.
     */
    private String getContentType(Map<String, String> requestHeader) {
        if (!CollectionUtils.isMapEmpty(requestHeader)) {//map不为空才计算
            if (requestHeader.containsKey("content-type")) {
                return requestHeader.get("content-type");
            }
        }
        return "";
    }

    /**
     * Parses service, name, photoType and the optional aspectRatio; parse errors leave empty
     * strings. A missing service fails. Without an AppCompatActivity nothing is answered.
     */
    private void handleChoosePhoto(Object obj, CompletionHandler handler) {
        String aspectRatio = "";
        String service = "";
        String name = "";
        String photoType = "";
        try {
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
        if (!(mActivity instanceof AppCompatActivity)) return;
        showPhotoSelector(service, name, photoType, aspectRatio, handler);
    }

    /**
     * Storage result before the signature screen: granted opens it after the delay; denied shows a
     * toast and fails.
     */
    private void onStoragePermissionResult(Object obj, CompletionHandler handler, Boolean granted) throws Exception {
        if (granted) {
            postOpenSignature(obj, handler);
            return;
        }
        ToastUtils.showDToastRes(R.string.permission_denied_tips1);
        handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_no_store_permission));
    }

    /**
     * MD5 of the first three strings, the header map text, the data map text and the device model,
     * in that order; empty maps add nothing. handleRequest passes the base URL, path and method
     * and uses the hash as the cache key of a GET.
     */
    private String buildSignature(String timeStamp, String key, String requestPath, Map<String, String> requestHeader, Map<String, Object> requestObject) {
        String ss = "";
        if (!CollectionUtils.isMapEmpty(requestHeader)) {//map不为空才计算
            ss = requestHeader.toString();
        }
        String bb = "";
        if (!CollectionUtils.isMapEmpty(requestObject)) {//map不为空才计算
            bb = requestObject.toString();
        }
        // The model is left out when accountService is null.
        String model = accountService == null ? "" : DeviceUtils.getModel();
        return Md5Utils.md5OfString(timeStamp + key + requestPath + ss + bb + model);
    }

    /**
     * Deposit result from the event bus. null is ignored, -1 or 0 answers failure with -1, and any
     * other code answers success.
     */
    private void handleResultCode(CompletionHandler handler, Integer result) {
        if (result == null) return;
        if (result == -1 || result == 0) {
            handler.complete(getHandlerFailJson("", -1));
        } else {
            handler.complete(getHandlerSuccessJson(""));
        }
    }

    /**
     * Right-side buttons use the left-style two-line layout, with no separate subtitle view and no
     * default icon.
     */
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
        // Compresses one image, uploads it as JPEG and reports sizes and timing to the tracker.
        // When the upload returns a key, a small Base64 preview is built on the IO executor, and
        // the listener gets {url, key, image} on the main thread. Does nothing outside an
        // AppCompatActivity.
        if (!(mActivity instanceof AppCompatActivity)) return;

        // Decodes the image scaled according to compressRatio, then re-encodes it as JPEG at the
        // loader's quality.
        Bitmap bitmap = BitmapUtils.decodeImageScaled(imageRequest, compressRatio);

        byte[] imageBuffer = VideoSizeUtil.bitmapToBytes(bitmap,
                Bitmap.CompressFormat.JPEG, imageRequest.getQuality(0));

        long uploadStartTime = System.currentTimeMillis();
        String origSize = TextUtils.isEmpty(imageRequest.getPath()) ? null : "" + new File(imageRequest.getPath()).length();
        String origPixel = imageRequest.getWidth() + "x" + imageRequest.getHeight();
        String destPixel = bitmap.getWidth() + "x" + bitmap.getHeight();

        /*原图比压缩后的数据更小且尺寸未变时，直接上传原图*/
        if (NumberUtils.toLong(origSize) < imageBuffer.length
                && origPixel.equals(destPixel) && FileUtils.exists(imageRequest.getPath())) {
            // Example: a 200000-byte 1080x1920 file that re-encodes to 260000 bytes at the same
            // size is uploaded as its original bytes. If the file read gives a different length,
            // the re-encoded bytes are kept.
            byte[] fileBuffer = FileUtils.readBytes(imageRequest.getPath());
            if (fileBuffer != null && fileBuffer.length == NumberUtils.toLong(origSize)) {
                imageBuffer = fileBuffer;
            }
        }

        String destSize = "" + imageBuffer.length;
        LbTrackerManager.reportPhotoLoad("3",
                origSize,
                destSize,
                origPixel,
                destPixel,
                null, "完成压缩上传图片");

        UploadHelper.uploadFileWithName(importIndex,
                businessType,
                imageBuffer,
                imageRequest.getPath(),
                "jpg",
                new UploadHelper.UploadCallback() {
                    @Override
                    public void onUrlReady(UploadUrl url) {
                        LbTrackerManager.reportPhotoLoad("200",
                                origSize,
                                destSize,
                                origPixel,
                                destPixel,
                                "" + (System.currentTimeMillis() - uploadStartTime), "上传图片成功");
                        // With an empty key the listener is never called for this upload.
                        if (!TextUtils.isEmpty(url.key)) {
                            TaskExecutor.ioExecutor.submit(new Runnable() {
                                @Override
                                public void run() {
                                    // The preview is shrunk with a pixel limit of 24 before Base64
                                    // encoding.
                                    Bitmap finalBitmap = BitmapUtils.scaleToPixelLimit(bitmap, 24);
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
                        // A failure reports code 400 with the elapsed time and the error, then
                        // calls onFail.
                        LbTrackerManager.reportPhotoLoad("400",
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
     * Uploads with no minimum aspect ratio (-1).
     */
    protected void uploadImage(ImageLoader imageRequest,
                               String importIndex,
                               String businessType,
                               String handlerRequest,
                               ImageUploadListener listener) {
        compressAndUpload(imageRequest,
                importIndex,
                businessType,
                handlerRequest,
                -1,
                listener);
    }

    /**
     * Attaches the window-state and release observer. With a null lifecycle, as the two-argument
     * constructors pass, nothing is attached, so no window states are sent and releaseResources is
     * not called on destroy.
     */
    public void addLifecycleObserver() {
        if (lifecycle == null) return;
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * Uploads one image, with businessType used as its path. For social the upload goes through
     * ImageUploadUtils and only success is answered. Otherwise the original-quality upload runs
     * with handlerRequest as the service and encoderHs as the progress name.
     */
    protected void handleImageRequest(String importIndex,
                                      String businessType,
                                      String handlerRequest,
                                      String encoderHs,
                                      CompletionHandler handler) {
        ImageLoader imageRequestSingle = new ImageLoader.ImageRequest(businessType)
                .build();
        if ("social".equals(handlerRequest)) {
            ImageUploadUtils.uploadImage(imageRequestSingle, new ImageUploadUtils.UploadCallback() {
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
        // Sends {state} to the page's onLBWindowState handler if the page defines it. The
        // lifecycle observer sends active and inactive.
        final JSONObject params = new JSONObject();
        try {
            params.put("state", state);
            mWebView.hasJavascriptMethod("onLBWindowState", isExist -> notifyWindowState(params, isExist));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases what this instance holds: the static callbacks, a running video composer, the
     * result fragment, the account listener and the lifecycle observer. Called on destroy.
     */
    public void releaseResources() {
        // isResumed works as a once-only flag here: the first call sets it and later calls return
        // at once.
        if (isResumed) return;
        isResumed = true;
        // These static fields are cleared for every instance, not only this one.
        activityListener = null;
        pendingPhotoCallback = null;
        dialogListener = null;
        // Release composer resources
        if (composer != null) {
            composer.cancel();
            composer = null;
        }
        // Clean up result holder
        ActivityResultHolderFragment.Companion.remove(mActivity);
        accountService.removeAccountSwitchListener(capitalAccountListener);
        if (lifecycle != null) lifecycle.removeObserver(lifecycleObserver);
    }
    private WebPlugin webPlugin;
    public StringCallback callbackListener;
    private String extraValue;
    private int lastWidth;
    private int lastHeight;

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

    /**
     * Turns a page request into an HTTP call. Only GET, POST, PUT and DELETE are allowed. Headers
     * and data are split into OkHttp headers and typed parameters, and a GET gets an MD5 cache
     * key. Offline, a GET is answered from the cache. Online, a GET with a cache time is answered
     * from the cache only, and every other request runs on the background executor through
     * executeRequest.
     */
    public void handleRequest(Object arg, CompletionHandler handler) throws JSONException {
        JSONObject query = (JSONObject) arg;
        JsBridgeRequest request = jsObjectToObject(query.toString(), JsBridgeRequest.class);
        if (request == null) return;
        String path = request.getPath();
        // The method is upper-cased first, so get and Get are accepted.
        String method = request.getMethod().toUpperCase();
        String baseUrl = request.getBaseUrl();

        if (!"GET".equals(method) && !"POST".equals(method) && !"PUT".equals(method) && !"DELETE".equals(method)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_client_not_support_method));
            return;
        }
        LogUtils2.log("LBJsApi", "request query = " + query.toString());
        Map<String, String> header = request.getHeader();
        // trade_authorization is read before buildHeaders drops it.
        boolean readAuthorization = needTradeAuthorization(header);
        Headers.Builder headers = buildHeaders(header);
        Map<String, Object> data = request.getData();
        // The authorization header depends on authToken inside the data map, not in the headers.
        addAuthHeader(headers, data);
        List<ParamApplier> params = new ArrayList<>();
        List<Object> paramData = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data)) {
            // Each data entry becomes a typed parameter: JSON objects as maps, JSON arrays as
            // lists, everything else as a plain value. Entries with a null value or an empty key
            // are skipped, so paramData and params stay index-aligned.
            data.entrySet().forEach(integerObjectEntry -> {
                int type;
                Object value;
                if (integerObjectEntry.getValue() instanceof com.alibaba.fastjson.JSONObject) {
                    type = QueryParam.TYPE_MAP;
                    value = com.melritec.common.webview.JsonConverter.toMap((com.alibaba.fastjson.JSONObject) integerObjectEntry.getValue());// 对象
                } else if (integerObjectEntry.getValue() instanceof com.alibaba.fastjson.JSONArray) {
                    type = QueryParam.TYPE_LIST;
                    value = com.melritec.common.webview.JsonConverter.toArray2((com.alibaba.fastjson.JSONArray) integerObjectEntry.getValue());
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
            // Only GET gets a key. POST, PUT and DELETE keep url null and never use the cache.
            url = buildSignature(baseUrl, path, method, header, data);
        }
        int cacheTimeInSeconds = request.getCacheTimeInSeconds();
        if (!NetworkUtils.isConnected(AppContextHolder.getContext())) {//没有网络
            // Offline without a key, that is for any non-GET request, the no-network result is
            // answered.
            if (TextUtils.isEmpty(url)) {
                handler.complete(buildNoNetworkResult().toString());
                return;
            }
            String cache = getCache(url);
            if (!TextUtils.isEmpty(cache)) {//有缓存
                handler.complete(new JSONObject(cache).toString());
                // The cached answer is stored again with the same lifetime rule: 60 s for a zero
                // cache time.
                callServiceWithPolicy(url, cache, cacheTimeInSeconds == 0 ? 60 : cacheTimeInSeconds);
                return;
            }
            handler.complete(buildNoCacheResult().toString());
            return;
        }
        if (!TextUtils.isEmpty(url) && cacheTimeInSeconds != 0) {//有缓存并且没有失效，取缓存
            String cache = getCache(url);
            if (!TextUtils.isEmpty(cache)) {
                handler.complete(new JSONObject(cache).toString());
                LogUtils2.log("LBJsApi", "缓存数据" + cache);
                return;
            }
            // An online GET with a cache time never reaches the network; a cache miss gives the
            // no-cache result.
            handler.complete(buildNoCacheResult().toString());
            return;
        }

        // Builds the call with the trade authorization flag, media type, headers and path. The raw
        // response is kept and retries are off.
        ApiMethod call = new ApiMethod(baseUrl, params, method, readAuthorization,
                false, 0L, Object.class, mediaType, headers.build(), path);
        call.setCallTimeout(request.getTimeout());
        call.setRawResponse(true);
        call.bindArguments(paramData.toArray());
        call.setRetryEnabled(false);

        String finalUrl = url;
        int finalCacheTimeInSeconds = cacheTimeInSeconds;

        // Network work runs on the background executor, and executeRequest answers the page from
        // there.
        TaskExecutor.BACKGROUND_EXECUTOR.submit(() -> executeRequest(call, baseUrl, path, handler, finalUrl, finalCacheTimeInSeconds));

    }

    /**
     * @description 添加日历
     */
    @JavascriptInterface
    public void lbAddCalendar(Object arg, CompletionHandler handler) {
        // Adds an event to the calendar. Title, start and end are required and must be non-zero,
        // and the work is posted to the main thread. Outside a FragmentActivity nothing is
        // answered.
        if(!(mActivity instanceof FragmentActivity)) {
            return;
        }
        JsBridgeCalendar calendar = jsObjectToObject(arg, JsBridgeCalendar.class);
        if (calendar == null || TextUtils.isEmpty(calendar.title) || calendar.endTime == 0L || calendar.startTime == 0L) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        TaskExecutor.runOnMain(() -> addCalendarEvent(calendar, handler));

    }

    /**
     * @description 弹框
     */
    @JavascriptInterface
    public void lbAlert(Object data, CompletionHandler handler) {
        // Shows showAlert's dialog on the UI thread; without an AppCompatActivity nothing happens.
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
        // Returns the UI config, the global config and all tenant configs as one object. Any error
        // is answered with its message.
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
        // Reports 1 for each requested type that is granted and 0 for one that is not. camera and
        // audio map to Android permissions. album maps to storage below API 33 and is always 1
        // from API 33. Unknown types are skipped, and a reply with no entries fails.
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
                // From API 33, album is put in every reply whether or not it was asked for, so
                // types ["foo"] still answers {album: 1}.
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
                // A camera that is not usable reports 0 even when the permission is granted.
                if (TextUtils.equals(Manifest.permission.CAMERA, tmp) && !DeviceFeatureChecker.isCameraAvailable()) {
                    // 相机不可用时返回无权限
                    code = 0;
                } else {
                    code = PermissionUtils.INSTANCE.hasPermissions(mActivity, tmp) ? 1 : 0;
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
        // Asks the user for camera, audio and, below API 33, album permission, then reports the
        // resulting states as lbAppCheckPermission does. Needs an FBaseActivity; otherwise it
        // fails with an empty message.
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
        // There is no Android permission to ask for. An album request, which is only possible from
        // API 33, is answered by the check directly; anything else fails.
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
        // Starts false; retryPermissionRequest sets it when it sends the early report.
        AtomicReference<Boolean> grantedRef = new AtomicReference<>(Boolean.FALSE);
        TaskExecutor.runOnMain(() -> requestPermissions(baseActivity, p, grantedRef, permissions, data, handler));
    }

    /**
     * @description h5埋点
     */
    @JavascriptInterface
    public String lbBIEventRecord(Object data) {
        // Forwards page tracking. On a sensitive WebViewActivity nothing is recorded. Type 0
        // carries the page version inside data, and the tracker is re-initialised when that
        // version changed. Other types are submitted with their type and data text. Success JSON
        // is returned whenever an activity exists, even when parsing fails.
        if (mActivity == null) {
            return "";
        }
        if (mActivity instanceof WebViewActivity && ((WebViewActivity) mActivity).sensitive) {
            // 该页面不记录埋点
            return getHandlerSuccessJson(new JSONObject());
        }
        try {
            if ("0".equals(((JSONObject) data).getString("type"))) {
                String h5Version = JsonUtils.stringToJsonObject(((JSONObject) data).getString("data")).
                        getString("h5_version");
                if (!TextUtils.isEmpty(h5Version) && LbTrackerManager.isH5VersionChanged(h5Version)) {
                    LbTrackerManager.initTracker(AppContextHolder.getContext(), h5Version, "");
                }
            } else {
                LbTrackerManager.submitTrack(new BaseTrackerData() {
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
        // Posts a FollowEvent when the banner location is the follow location, and answers success
        // when a handler is given.
        JsBannerBridge bridge = JsonUtils.fromJson(data.toString(), JsBannerBridge.class);
        if(bridge != null && JsBannerBridge.FOLLOW.equals(bridge.location)) {
            EventBus.getDefault().post(new FollowEvent());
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
        // Runs only while stringCallback is set; the result text reaches it on the main thread.
        if (stringCallback != null) {
            TaskExecutor.runOnMain(() -> logMessage(arg));
        }
    }

    /**
     * @description 截图保存完成
     */
    @JavascriptInterface
    public void lbCaptureFinish(Object data, CompletionHandler handler) {
        // Finishes a long screenshot. It lays the web view out at full document size on the main
        // thread, then captures it after 500 ms, asking for storage permission below API 33.
        // Outside an FBaseActivity it fails with -1 and hides loading.
        if (!(mActivity instanceof FBaseActivity)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            hideLoading();
            return;
        }
        // 允许绘制整个WebView文档，用于截图
        WebView.enableSlowWholeDocumentDraw();
        TaskExecutor.runOnMain(() -> BitmapUtils.measureAndLayout(mWebView, 1 << 30, 0));
        TaskExecutor.runOnMainDelayed(() ->

                captureWithStoragePermission(handler)
        , 500L);
    }

    /**
     * @description 长截图
     */
    @JavascriptInterface
    public void lbCaptureStart(Object data, CompletionHandler handler) {
        // Starts a long screenshot on the main thread; outside an FBaseActivity nothing happens.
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
        // Deprecated alias of lbCheckSupportPath.
        return lbCheckSupportPath(query);
    }

    /**
     * @description 检查App更新
     */
    @JavascriptInterface
    public String lbCheckAppUpdate(Object arg) {
        // Starts an update check and returns success at once. If an update exists and the top
        // activity is a FragmentActivity, the update screen opens on the main thread.
        AppUpdateChecker.checkForUpdate(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onNoUpdate() {

            }

            @Override
            public void onUpdate(ApkVersion body) {
                if (body == null || !(AppContextHolder.getTopActivity() instanceof FragmentActivity)) {
                    return;
                }
                TaskExecutor.runOnMain(() -> AppUpdateChecker.openUpdate(body));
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
            // The module found for the path becomes the route group, so the router looks in that
            // group.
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
        // Checks for an app update and answers {status: false} when there is none, or the
        // target_version map plus status true when data arrives. The update screen opens only when
        // needUpdateLink is set.
        JsBridgeCheckUpdate updateInfo = jsObjectToObject(arg, JsBridgeCheckUpdate.class);
        if (updateInfo == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        // 检测App更新
        AppUpdateChecker.checkForUpdate(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onUpdate(ApkVersion body) {
                if (body == null || !(AppContextHolder.getTopActivity() instanceof FragmentActivity)) {
                    return;
                }
                if (updateInfo.needUpdateLink) {
                    TaskExecutor.runOnMain(() -> AppUpdateChecker.openUpdate(body));
                }
            }

            @Override
            public void onNoUpdate() {
                LBJsApi.this.handlerSuccess(handler, "{\"status\":false}");
            }

            @Override
            public void onDataReceived(String target) {
                HashMap<String, Object> map = null;

                // target_version is itself JSON text inside the response. A parse failure leaves
                // an empty map, which still gets status true.
                Map mapTmp = JsonUtils.toMap(target);
                if (mapTmp != null) {
                    try {
                        map = JsonUtils.jsonObjectToHashMap(new JSONObject((String) mapTmp.get("target_version")));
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
        // Removes every key listed by lbSetStorage and answers success.
        List<String> keys = getCachedKeyList();
        for(String key : keys) {
            AppPreferences.preferences.remove(key);
        }
        handlerSuccess(handler, null);
    }

    @JavascriptInterface
    public void lbCloseDialogWebView(Object arg, CompletionHandler handler) {
        // Same as lbCloseWebView.
        lbCloseWebView(arg, handler);
    }

    @JavascriptInterface
    public void lbCloseWebView(Object arg, CompletionHandler handler) {
        // 关闭当前WebView
        handlerSuccess(handler, "");
        // Success is answered before closing, since the page goes away with the activity. A close
        // listener, when set, replaces the default close.
        if(closeListener != null) {
            closeListener.onClose();
            return;
        }

        JsBridgeCloseWeb bean = jsObjectToObject(arg, JsBridgeCloseWeb.class);
        // When root is set, a CloseWebEvent is posted for its subscribers after the activity
        // closes.
        boolean isRoot = bean != null? bean.root: false;
        closeActivity();
        if(isRoot) {
            EventBus.getDefault().post(new CloseWebEvent());
        }
    }

    @JavascriptInterface
    public void lbConfig(Object arg, CompletionHandler handler) {
        // Success is answered at once; the change in bar visibility follows on the main thread.
        TaskExecutor.runOnMain(() -> setActivityHidden(arg));
        handlerObjectSuccess(handler, "");
    }

    @JavascriptInterface
    public void lbConfigContainer(Object arg, CompletionHandler handler) {
        // Posts the background change to the main thread, and setPageBackgroundColor answers.
        TaskExecutor.runOnMain(() -> setPageBackgroundColor(arg, handler));
    }

    @JavascriptInterface
    public void lbConfigNativeBar(Object arg, CompletionHandler handler) {
        // Same as the deprecated lbSetNativeBar.
        setNativeBarConfig(arg, handler);
    }

    @JavascriptInterface
    public void lbDeleteCalendar(Object arg, CompletionHandler handler) {
        // Deletes a calendar event by title after a permission request on the main thread; the
        // title is required. Outside a FragmentActivity nothing is answered.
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
    public static final int MAX_PAGE_LIMIT = 22;
    private ActivityResultHolderFragment activityResultFragment;

    /**
     * 下载文件
     *
     * @param params
     */
    @JavascriptInterface
    public void lbDownloadFile(final Object params, final CompletionHandler handler) {
        // Downloads a web URL into the LBJsApi cache folder, under the given file name or the name
        // taken from the URL. An existing file fails unless removeExistFile is set, in which case
        // it is deleted first. Progress goes to the page's onLBProgressUpdate, success answers
        // {fileName, path}, and a failure deletes the partial file.
        JsBridgeFile file = jsObjectToObject(params, JsBridgeFile.class);
        if (file == null || TextUtils.isEmpty(file.getUrl()) || !Patterns.WEB_URL.matcher(file.getUrl()).matches()) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        // internalPath is true when the page gave no file name.
        boolean internalPath = TextUtils.isEmpty(file.getFileName());
        String fileName = TextUtils.isEmpty(file.getFileName()) ? FileUtils.getUrlFileName(file.getUrl()) : file.getFileName();
        String filePath = getCacheDirectory() + File.separator + fileName;
        // The resolved path must lie strictly inside the cache folder; a name such as ../x
        // resolves outside and is refused.
        if (!isInCacheDirectory(new File(filePath), false)) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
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
                // Fraction of bytes written: 512 of 2048 gives 0.25.
                float progress = (float) (totalBytesWritten * 1.0 / totalBytesToWrite * 1.0);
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
        // Variant without a callback; the result is only returned.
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
        // Opens the notification settings on the main thread and answers success.
        TaskExecutor.runOnMainThread(() -> handlePushGuide(arg, handler));
    }

    /** Opens the system page where the user allows the app's notifications. */
    private void handlePushGuide(Object arg, CompletionHandler handler) {
        AppNotificationUtils.openNotificationSettings(mActivity);
        handlerObjectSuccess(handler, new JSONObject());
    }

    /**
     * 支持滑动返回
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbEnableBackGesture(Object arg, CompletionHandler handler) {
        // Turns swipe-back on or off from enable. A null argument fails with -3, and a missing or
        // non-boolean enable fails with -2.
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
            return;
        }
        // Swipe-back is set on the activity from AppContextHolder.getActivity, not on mActivity.
        if (get != null && AppContextHolder.getActivity() instanceof FBaseActivity) {
            ((FBaseActivity) AppContextHolder.getActivity()).setSwipeBackEnable(get);
        }
        // The gesture state is broadcast both through EventBusHelper, under the key
        // "code_js_gesture_evt", and directly on the default EventBus. Listeners on either path
        // receive it. When "enable" is false, the gesture is reported as disabled.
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
        // Answers {enable} with whether notifications are enabled for the app.
        Map<String, Object> result = new HashMap<>();
        result.put("enable", AppNotificationUtils.areNotificationsEnabled());
        handlerObjectSuccess(handler, result);
    }

    /**
     * 记录事件
     */
    @JavascriptInterface
    public void lbEventRecord(Object object, CompletionHandler handler) {
        // Answers success without recording anything.
        handlerObjectSuccess(handler, "");
    }

    /**
     * 事件埋点
     */
    @JavascriptInterface
    public void lbEventTracker(Object object, CompletionHandler handler) {
        // Tracks eventName with jsonData, and an empty event name fails. A missing jsonData key
        // stops parsing, but if the name was read, the event is still tracked with null data.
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
        // Maps the active network to wifi, 2g, 3g or 4g, to unknown for any other type name, and
        // to none when offline, then answers {networkType}.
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
        String result = "{\"networkType\":\"" + networkState + "\"}";
        handlerSuccess(handler, result);
    }

    /**
     * 获取本地剪切板的内容
     */
    @JavascriptInterface
    public void lbGetClipboardData(Object object, CompletionHandler handler) {
        // Answers the text of the first clip item, or empty text when there is no clip or the item
        // holds no text.
        ClipboardManager cm = ((ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE));
        String content = "";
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
        // Hides the keyboard on the UI thread.
        mActivity.runOnUiThread(() -> hideKeyboard(handler));
    }

    /**
     * 获取图片到相册
     */
    @JavascriptInterface
    public void lbGetImage(Object arg, CompletionHandler handler) {
        // Same work as lbGetPhotos, but posted through TaskExecutor instead of runOnUiThread.
        runAsync(arg, handler);
    }

    @JavascriptInterface
    public void lbOpenFile(Object object, CompletionHandler handler) {
        // Opens a file from the cache folder. The file must exist inside the folder. Only pdf
        // files are shown, through the web page router; other types fail as unsupported.
        JsBridgeFile file = jsObjectToObject(object, JsBridgeFile.class);
        if (file == null || TextUtils.isEmpty(file.getFileName())) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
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
        if ("pdf".equals(suffix)) {
            WebPageRouter.openWebPage("", filePath, file.getFileName());
            handlerSuccess(handler, null);
        } else {
            handlerFail(handler, R.string.common_not_support_type);
        }
    }

    /**
     * True when target, after its links and .. are resolved, lies below the cache folder. The
     * folder itself counts only when allowBase is true. A resolution error counts as outside.
     */
    private boolean isInCacheDirectory(File target, boolean allowBase) {
        try {
            String base = new File(getCacheDirectory()).getCanonicalPath();
            String path = target.getCanonicalPath();
            if (path.equals(base)) {
                return allowBase;
            }
            // The separator is appended, so a sibling such as LBJsApiX does not match the LBJsApi
            // prefix.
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
        // Hides the loading dialog and answers success.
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
        // Nothing is hidden; success is answered.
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
            // Reads a value stored by lbSetStorage under the LBJsApi_ prefix; an empty key fails.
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
        // Returns {rate, neg_rate} from the bid and ask of the from→to pair, {error} when the pair
        // is unknown, and an empty object when from or to is missing. Answers synchronously.
        JSONObject result = new JSONObject();
        try {
            JSONObject json = (JSONObject) arg;
            String from = json.optString("from");
            String to = json.optString("to");
            if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
                Pair<BigDecimal, BigDecimal> bidAskPair = CurrencyManager.getInstance().getBidAskPair(from, to);
                if (bidAskPair == null) {
                    result.put("error", "没有该币种汇率");
                } else {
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
        // Returns every stored key without its LBJsApi_ prefix, with its value. A key listed twice
        // appears once in the map.
        final List<String> cacheKeyList = getCachedKeyList();
        Map<String, String> result = new HashMap<>();
        for (String key : cacheKeyList) {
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
        // Returns a JSON array of features the page can test for. nfc:1 or nfc:0, depending on
        // whether NFC is on, is added only on devices with an NFC adapter.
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
        if (NfcAdapter.getDefaultAdapter(AppContextHolder.getContext()) != null) {
            // 1 打开 0 关闭
            boolean nfcEnabled = NfcAdapter.getDefaultAdapter(AppContextHolder.getContext()).isEnabled();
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
        // Answers device and screen data, with sizes in dp. windowHeight is the screen height less
        // the status bar and navigation bar heights, e.g. 2400 − 80 − 120 = 2200 px before
        // conversion.
        int width = DensityUtils.getScreenWidth(mActivity);
        int height = DensityUtils.getScreenHeight(mActivity);
        int statusBarHeight = QMUIStatusBarHelper.getStatusBarHeight(mActivity);

        int navBarHeight = DensityUtils.getNavigationBarHeight(mActivity);
        Map<String, Object> result = new HashMap<>();
        result.put("model", DeviceUtils.getModel());
        result.put("pixelRatio", DensityUtils.getScreenDensity(mActivity));
        result.put("screenWidth", DensityUtils.pxToDp((float) width));
        result.put("screenHeight", DensityUtils.pxToDp(height));
        result.put("windowWidth", DensityUtils.pxToDp((float) width));
        result.put("windowHeight", DensityUtils.pxToDp(height - statusBarHeight - navBarHeight));

        result.put("statusBarHeight", DensityUtils.pxToDp(statusBarHeight));
        result.put("language", LanguageUtils.getLanguage());
        result.put("version", DeviceUtils.getVersionName());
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
        // Counts how many lines the text takes at 14 sp within the screen width less 80 dp, on the
        // main thread, and answers {line_count}. A null argument or missing text fails with -3.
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
                    return;
                }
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
        // Exchanges the account token for a web token, answers {token}, then refreshes the native
        // cookie with it. An empty response map gets no answer; a request failure answers the
        // request-fail message.
        LogUtils2.info("请求jsTOken2");
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        accountService.getBrokerName();
        String token = accountService.getToken();

        String accountChannel = JsTokenManager.instance.getCurrentJsToken();
        ApiService.api.exchangeToken(UrlTracker.getWebHost(), token, accountChannel).subscribe(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(final int errorCode, String errorMsg) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_request_fail));
            }

            @Override
            public void onReqSuccess(final Object response) {
                HashMap<String, String> result = JsonUtils.jsonToMap(JsonUtils.objectToJson(response));
                if (CollectionUtils.isEmpty(result)) {
                    return;
                }
                String data = result.get("token");
                JSONObject json = new JSONObject();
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
        // Sends the device flags from the UI thread.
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
        // Lists the files, not the sub-folders, of the cache folder, or of the folder named by
        // fileName when that resolves to the cache folder or below it. Anything outside fails, and
        // an empty folder answers an empty array.
        JsBridgeFile file = jsObjectToObject(arg, JsBridgeFile.class);
        String path;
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
        if (files == null || files.length == 0) {
            handlerObjectSuccess(handler, new JSONArray());
            return;
        }
        JSONArray array = new JSONArray();
        for (File f : files) {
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
        // Runs handleGetImages on the UI thread.
        mActivity.runOnUiThread(() -> handleGetImages(arg, handler));
    }

    /**
     * 获取签名
     *
     * @param arg
     * @param handler
     */
    @JavascriptInterface
    public void lbGetSignature(final Object arg, final CompletionHandler handler) {
        // Opens the signature flow on the UI thread.
        mActivity.runOnUiThread(() -> requestPermissionThen(arg, handler));
    }

    /**
     * 发送H5通知事件
     *
     * @param arg
     */
    @JavascriptInterface
    public void lbNotify(Object arg) {
        // Posts an H5NotifyEvent with key and the optional value JSON. An empty key posts nothing,
        // and no answer is sent.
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
        // Posts a BannerShowEvent for the follow location and answers success when a handler is
        // given.
        JsBannerBridge bannerBridge = JsonUtils.fromJson(arg.toString(), JsBannerBridge.class);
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
        // Opens a web URL in the external browser; a missing URL or one that is not a web URL
        // fails with -1.
        JsBridgeUrl file = jsObjectToObject(arg, JsBridgeUrl.class);
        if (file == null || TextUtils.isEmpty(file.url) || !UrlUtils.isWebUrl(file.url)) {
            handlerFail(handler, R.string.common_url_format_error, -1);
            return;
        }
        UrlTracker.openInBrowser(mActivity, file.url);
        handlerObjectSuccess(handler, new Object());
    }

    @JavascriptInterface
    public void lbGetLocation(final Object params, final CompletionHandler handler) {
        // With both location permissions already held, the location is fetched at once. Otherwise
        // an explanation dialog is shown: confirm fetches the location, while cancel or a dismiss
        // without confirm fails with permission reject.
        String[] permis = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (PermissionUtils.INSTANCE.hasPermissions(mActivity, permis)) {
            runOnMainThread(params, handler);
            return;
        }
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

    public static final int REQUEST_CODE = 21;

    private WebDelegate delegate;

    public WebPageListener pageListener;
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
        // Opens the PDF viewer route for url and title and returns the result string instead of
        // using the callback. An empty url fails.
        JSONObject json = (JSONObject) message;
        String url = json.optString("url");
        String title = json.optString("title");
        if (TextUtils.isEmpty(url)) {
            return getHandlerFailJson(AppContextHolder.getContext().getString(R.string.common_params_error));
        }
        RouterTable.INSTANCE.openPdf(url, title).navigate();
        return getHandlerSuccessJson("打开成功");
    }

    //lbOpenWebview
    @JavascriptInterface
    public String lbOpenWebview(Object message) {
        // Opens url in a new web view route; a missing url fails.
        String url = null;
        try {
            JSONObject json = (JSONObject) message;
            url = json.getString("url");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            return getHandlerFailJson(AppContextHolder.getContext().getString(R.string.common_params_error));
        }
        RouterTable.INSTANCE.openWebView(url).navigate();
        return getHandlerSuccessJson("打开成功");
    }


    @JavascriptInterface
    public void lbPreviewImage(Object message, final CompletionHandler callback) {
        // Shows the image preview on the UI thread.
        mActivity.runOnUiThread(() -> handlePreviewImage(message, callback));
    }


    @JavascriptInterface
    public void lbQueryCalendar(Object message, final CompletionHandler callback) {
        // Checks whether an event with the title exists, posted through TaskExecutor; runs only in
        // a live FragmentActivity.
        if (mActivity instanceof FragmentActivity && !mActivity.isDestroyed()) {
            JsBridgeCalendar calendar = jsObjectToObject(message, JsBridgeCalendar.class);
            if (calendar == null || TextUtils.isEmpty(calendar.title)) {
                handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
            TaskExecutor.post(() -> handleCalendarEvent(calendar, callback));
        }
    }

    @JavascriptInterface
    public void lbQuestionnaireResult(Object object, CompletionHandler callback) {
        // Posts a QuestionnaireResultEvent with type and success. A null argument or a missing key
        // fails with -3.
        JSONObject params = (JSONObject) object;
        if (params == null) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string
                    .common_params_error), -3);
            return;
        }
        String type = null;
        boolean success = false;
        try {
            type = params.getString("type");
            success = params.getBoolean("success");
            EventBus.getDefault().post(new QuestionnaireResultEvent(type, Boolean.valueOf(success), ""));
        } catch (JSONException e1) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            return;
        }
    }

    @JavascriptInterface
    public void lbRefresh(Object message, final CompletionHandler callback) {
        // Parses the refresh settings. They are applied on the UI thread when refreshHelper is
        // set; otherwise success is answered straight away.
        JsBridgeRefresh refresh = JsonUtils.fromJson(((JSONObject) message).toString(),
                JsBridgeRefresh.class);
        if(refresh == null) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        if(refreshHelper != null) {
            mActivity.runOnUiThread(() -> handleRefreshComplete(refresh, callback));
        } else {
            handlerSuccess(callback, null);
        }
    }

    @JavascriptInterface
    public void lbRefreshMemberInfo(Object message, final CompletionHandler callback) {
        // Asks the account service to refresh member info with the reason text; no answer is sent.
        try {
            if (message != null) {
                LogUtils.d("LBJsApi", "lbRefreshMemberInfo " + message.toString());
            }
            JSONObject json = (JSONObject) message;
            String reason = json.optString("reason");
            RouterTable.INSTANCE.accountServiceRoute().navigate().getService().refreshMemberInfo(AppContextHolder.getContext(), reason);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbRemoveFile(Object message, final CompletionHandler callback) {
        // Deletes one file from the cache folder. The target must lie inside the folder, and the
        // folder itself is refused. A failed delete answers a failure.
        JsBridgeFile file = jsObjectToObject(message, JsBridgeFile.class);
        if (file == null || TextUtils.isEmpty(file.getFileName())) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        File target = new File(getCacheDirectory(), file.getFileName());
        if (!isInsideDir(new File(getCacheDirectory(), ""), target)) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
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
        // Removes one prefixed key; the key list that lbGetStorageInfo reads keeps its entry.
        try {
            JSONObject json = (JSONObject) message;
            String keyStr = json.getString("key");
            if (TextUtils.isEmpty(keyStr)) {
                handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
            } else {
                AppPreferences.preferences.remove(buildCacheKey(keyStr));
                handlerSuccess(callback, null);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbRequest(final Object data, final CompletionHandler handler) {
        // Handles the request on the UI thread; the HTTP call itself moves to the background
        // executor.
        mActivity.runOnUiThread(() -> handleJsonRequest(data, handler));
    }

    @JavascriptInterface
    public void lbRequestV2(final Object data, final CompletionHandler handler) {
        // Same as lbRequest.
        lbRequest(data, handler);
    }

    @JavascriptInterface
    public String lbRiskResult(Object message, final CompletionHandler callback) {
        // Posts an AccountStatusEvent when risk is non-empty, and returns success JSON either way.
        try {
            JSONObject json = new JSONObject(message.toString());
            if (!StringUtils.isEmpty(json.getString("risk"))) {
                EventBus.getDefault().post(new AccountStatusEvent());
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return getHandlerSuccessJson(new Object());
    }

    @JavascriptInterface
    public void lbSaveImage(Object message, final CompletionHandler callback) {
        // Saves an image to the gallery. base64Data takes precedence over url, and url must be a
        // web URL.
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
                handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
            }
        } else {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
        }
    }

    @JavascriptInterface
    public void lbScanCode(final Object message, final CompletionHandler callback) {
        // Starts the scanner on the UI thread.
        mActivity.runOnUiThread(() -> startScan(message, callback));
    }

    @JavascriptInterface
    public void lbSendTrackEvent(final Object message) {
        // Sends a tracking event. For channel 0, only parameters with non-empty keys and values
        // are copied, and nothing is sent without an event name or parameters. Other channels are
        // ignored.
        try {
            JSONObject json = (JSONObject) message;
            String channel = json.optString("track_channel");
            // "1": Singular event, "0": in-app tracking event
            if (TextUtils.equals(channel, "1")) {
                RouterTable.INSTANCE.openSingularService().navigate().getService().customEvent(json);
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
                        LbTrackerManager.reportEventExt(event, jsonObject.toString());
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
        // Copies data to the clipboard and answers with it; a missing data key ends without an
        // answer.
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
        // Sets the account currency preference after checking that the code is one of
        // CurrencyManager's currencies. Success answers {status: 1}; rejection or failure answers
        // code 0.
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
        List<Currency> currencies = CurrencyManager.getInstance().getAllCurrencies();
        for (Currency item : currencies) {
            suportCurrency.add(item.getCurrency());
        }
        if (!suportCurrency.contains(currency)) {
            handlerFail(callback, "currency not suppport!", 0);
            return;
        }
        RouterTable.INSTANCE.accountServiceRoute().navigate().getService().setCurrencyPreference(currency, new AccountService.SuccessCallback() {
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
        // Deprecated alias of lbConfigNativeBar.
        setNativeBarConfig(data, handler);
    }

    @JavascriptInterface
    public void lbSetNavigationLoading(final Object message, final CompletionHandler callback) {
        // Sets the navigation progress bar on the UI thread; only in a WebViewActivity.
        if (!(mActivity instanceof WebViewActivity)) {
            return;
        }
        mActivity.runOnUiThread(() -> setNavigationLoading(message, callback));
    }

    @JavascriptInterface
    public void lbSetStorage(Object message, final CompletionHandler callback) {
        // Stores each entry of value under the LBJsApi_ prefix and records its key for listing and
        // clearing. All entries are checked first, so one empty key or null value fails the call
        // before anything is written.
        HashMap<String, Object> params = null;
        try {
            JSONObject json = (JSONObject) message;
            params = JsonUtils.jsonObjectToHashMap(json.getJSONObject("value"));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (CollectionUtils.isEmpty(params)) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (TextUtils.isEmpty(key) || value == null) {
                handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
                return;
            }
        }

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            key = buildCacheKey(key);
            // The prefixed key is appended to the key list before the value is written.
            appendToCache(key);
            AppPreferences.preferences.putValue(key, entry.getValue());
        }
        handlerSuccess(callback, null);
    }

    @JavascriptInterface
    public void lbShareAll(final Object message, final CompletionHandler callback) {
        // Opens the share dialog with the message text as the share URL data and a custom QR code.
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        ShareData shareData = ShareUtils.createDefaultShareContent();
        shareData.shareUrlData = message.toString();
        shareData.customQrCode = true;
        ThirdShareDialog.createWithShareInfo(shareData).show(((AppCompatActivity) mActivity).getSupportFragmentManager());
    }

    @JavascriptInterface
    public void lbShowDeepChartView(final Object message, final CompletionHandler callback) {
        // Opens the market stock sheet for counter_id, chart_id and indicator_key on the top
        // activity. Parse errors fail with -3, and no success is answered.
        if (message == null) {
            return;
        }
        try {
            Activity activity = AppContextHolder.getTopActivity();
            Map params = JsonUtils.toMap(message.toString());
            if (params == null) {
                handlerFail(callback, AppContextHolder.getContext().getString(R.string
                        .common_params_error), -3);
                return;
            }
            if (activity != null && activity instanceof FragmentActivity) {
                String counterId = (String) params.get("counter_id");
                String chartId = (String) params.get("chart_id");
                String indicatorKey = (String) params.get("indicator_key");
                marketService.showStockSheet(((FragmentActivity) activity).getSupportFragmentManager(), counterId, chartId, indicatorKey);
            }
        } catch (Exception e1) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string
                    .common_params_error), -3);
        }

    }

    @JavascriptInterface
    public void lbShowLoading(final Object message, final CompletionHandler callback) {
        // Shows the loading dialog with the title, or with empty text. An argument that fails to
        // parse gets no answer.
        JsBridgeLoading loading = jsObjectToObject(message, JsBridgeLoading.class);
        if (loading == null) {
            return;
        }
        showLoading(TextUtils.isEmpty(loading.getTitle()) ? "" : loading.getTitle());
        handlerSuccess(callback,null);
    }

    @JavascriptInterface
    public void lbShowMedal(final Object message, final CompletionHandler callback) {
        // Posts a ShowMedalEvent with the raw message text; no success is answered.
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        if (message == null) {
            return;
        }
        try {
            EventBus.getDefault().post(new ShowMedalEvent(message.toString()));
        } catch (Exception e1) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string
                    .common_params_error), -3);
        }
    }

    @JavascriptInterface
    public void lbShowToast(final Object message, final CompletionHandler callback) {
        // Shows the toast on the UI thread.
        JsBridgeToast toast = jsObjectToObject(message, JsBridgeToast.class);
        if(toast == null) {
            return;
        }
        mActivity.runOnUiThread(() -> showToast(toast, callback));
    }

    @JavascriptInterface
    public void lbSignPDF(Object message, final CompletionHandler callback) {
        // Opens a PDF. With button text, it opens for reading and signing, using timer, readEnd
        // and checkbox from sign when present; it answers {url} when the result for request code
        // 34 arrives, or fails on cancel. Without button text the PDF just opens, and success is
        // answered at once.
        JSONObject json = (JSONObject) message;
        final String url = json.optString("url");
        String title = json.optString("title");
        String button = json.optString("button");
        if (TextUtils.isEmpty(url)) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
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
                ((WebViewActivity) mActivity).registerJsCallback(34, new IntentResultListener() {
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
            RouterTable.INSTANCE.openPdf(bean).navigate(mActivity, 34);
        } else {
            PdfBean bean = new PdfBean(url, title, "", 0L, "", "", "", true);
            RouterTable.INSTANCE.openPdf(bean).navigate(mActivity, 34);
            try {
                handlerObjectSuccess(callback, "打开成功");
            } catch (Throwable throwable) {
            }
        }
    }

    @JavascriptInterface
    public void lbTradeCouponSelected(final Object message, final CompletionHandler callback) {
        // Posts the selected coupon, with select_type copied from JsTradeCouponSelectedHold. No
        // success is answered.
        JsTradeCouponSelected selected = jsObjectToObject(message, JsTradeCouponSelected.class);
        if (selected == null) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        selected.select_type = JsTradeCouponSelectedHold.select_type;
        EventBus.getDefault().post(selected);
    }

    @JavascriptInterface
    public void lbUploadFile(Object message, final CompletionHandler callback) {
        // Lets the user pick a file to upload. type is turned into a MIME type. service defaults
        // to form.service, prefix to asset and maxByte to 20971520 bytes (20 MiB). The picker
        // opens through TaskExecutor.
        JSONObject json = (JSONObject) message;
        if (json == null) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            return;
        }
        ActivityResultHolderFragment resultFragment = getResultHolder();
        if (resultFragment == null) {
            handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        final String type = UrlTracker.getMimeType(json.optString("type", ""));
        final String service = json.optString("service", "form.service");
        final String prefix = json.optString("prefix", "asset");
        final long maxByte = json.optLong("maxByte", 20971520L);
        TaskExecutor.post(() -> openDocument(type, resultFragment, callback, maxByte, prefix, service));
    }

    @JavascriptInterface
    public void lbUploadVideo(Object message, final CompletionHandler callback) {
        // Records and uploads a video, but fails with -1 at once when the device has no usable
        // camera.
        if (!DeviceFeatureChecker.INSTANCE.isCameraAvailable()) {
            handlerFail(callback, R.string.camera_unavailable_hint, -1);
            return;
        }
        TaskExecutor.post(() -> handleVideoRecord(message, callback));
    }

    @JavascriptInterface
    public void lbUserDidRegisterByEmail(Object message) {
        // Sends the email registration result to the tracking service; no answer is sent.
        try {
            JSONObject json = (JSONObject) message;
            boolean result = json.optBoolean("result");
            RouterTable.INSTANCE.openSingularService().navigate().getService().registerEvent(result);
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbUserLogout(Object message, final CompletionHandler callback) {
        // Logs out and opens the login screen; the page gets no answer.
        TaskExecutor.post(() -> logout());
    }

    @JavascriptInterface
    public void lbVibrate(Object message, final CompletionHandler callback) {
        // Vibrates on the UI thread.
        mActivity.runOnUiThread(() -> vibrate(message, callback));
    }

    @JavascriptInterface
    public String lbW8BENConfirmResult(Object object, final CompletionHandler callback) {
        // Posts an AccountStatusEvent and returns success.
        EventBus.getDefault().post(new AccountStatusEvent());
        return getHandlerSuccessJson(new Object());
    }

    @JavascriptInterface
    public void lbWebViewHeight(Object data, final CompletionHandler handler) {
        // Posts the page's height model, stamped with the current URL, to the event bus, and
        // answers success when a handler is given.
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                WebHeightModel webHeightModel = JsonUtils.fromJson(data.toString(), WebHeightModel.class);
                webHeightModel.setUrl(mWebView.getUrl());
                EventBus.getDefault().post(webHeightModel);
                if (handler != null) {
                    JSONObject obj = new JSONObject();
                    handlerObjectSuccess(handler, obj);
                }
            }
        });
    }

    public void setNativeBarConfig(Object data, CompletionHandler handler) {
        // Only a WebViewActivity has the native title bar; applyNativeBar runs on its UI thread.
        if (!(mActivity instanceof WebViewActivity)) {
            return;
        }
        WebViewActivity mWebViewActivity = (WebViewActivity) mActivity;
        mActivity.runOnUiThread(() -> applyNativeBar(data, handler, mWebViewActivity));
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        // Adapts the listener through a method reference, so it fits the CloseListener field.
        this.closeListener = closeListener::onClose;
    }

    /**
     * Like isInCacheDirectory with allowBase false: true only for targets strictly below dir after
     * their paths are resolved. Errors count as outside.
     */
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
    /**
     * Same value as the request code openSignature passes to startActivityForResult.
     */
    static final int REQUEST_CODE_DEFAULT = 18;
    public static final int REQUEST_CODE_EXTRA = 33;

    public void setHelper(com.melritec.common.webview.helper.WebViewRefreshHelper helper) {
        this.refreshHelper = helper;
    }

    /**
     * Together with lastOpenPage, lets lbGetNativePage refuse the same page twice within one
     * second.
     */
    private long lastOpenTime;
    private String lastOpenPage;

    /**
     * Dismisses commonDialog when its lifecycle owner is destroyed, then unregisters itself; it
     * behaves like dialogCleanupObserver.
     */
    private final DefaultLifecycleObserver dialogLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {

        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            try {
                //Activity销毁时Safe退出dialog
                if (getCommonDialog(LBJsApi.this) != null) {
                    getCommonDialog(LBJsApi.this).dismissAllowingStateLoss();
                    setCommonDialog(LBJsApi.this, null);
                }
            } catch (Exception e) {
            }
            owner.getLifecycle().removeObserver(this);
        }
    };

    /**
     * When set, the next lbGetNativePage call does not treat openAccountComplete specially; reset
     * at the end of that call.
     */
    protected boolean skipAccountComplete;

    /**
     * 跳转到本地原生页面
     *
     * @param o:    {"page": "lb://page/player/main?newsID=123456"}
     * @return 处理结果
     */
    @JavascriptInterface
    public String lbGetNativePage(Object o, CompletionHandler callback) {
        // Opens a native page from the URL in page. Some paths get special handling: account
        // completion, customer service, IPO records, the tourist dialog, news and course pages,
        // and the wallet deposit, withdraw and bank card pages. The rest go to PageOpener. The
        // return value and the callback carry the same success or failure, except for the wallet
        // paths, which answer later from event-bus results.
        String retStr;
        JsBridgeNativePage nativePage = JsonUtils.jsonToObject(o.toString(), JsBridgeNativePage.class);
        if (nativePage == null || TextUtils.isEmpty(nativePage.page)) {
            retStr = getHandlerFailJson(AppContextHolder.getContext().getString(R.string.common_params_error));
            if (callback != null) {
                callback.complete(retStr);
            }
            return retStr;
        }
        String url = nativePage.page.trim();
        long l = System.currentTimeMillis();
        //1秒内重复打开同一页面视为操作频繁
        if (l - lastOpenTime < 1000 && lastOpenPage != null && lastOpenPage.equals(url)) {
            if (callback != null) {
                callback.complete("");
            }
            return getHandlerFailJson("操作频繁");
        }
        // Both branches store the current time; on the first call the clock is read again.
        if (lastOpenTime == 0) {
            lastOpenTime = System.currentTimeMillis();
        } else {
            lastOpenTime = l;
        }
        lastOpenPage = url;
        boolean successful = false;
        //钱包相关页面由自身回调结果
        boolean completeLater = false;
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        LogUtils2.print("LBJsApi", url);
        LogUtils2.info("lbGetNativePage", o.toString());
        if (path != null) {
            //是否禁用动画
            if (nativePage.isAnimationDisabled()) {
                ValueStore.put("disable_animation", Boolean.TRUE);
            }
            //bridge处理特定的路由，否则PageOpener
            if (path.contains("id_card_auth")) {//绑定身份证信息
                successful = PageOpener.openCurrentPageUrl(url);
            } else if (path.contains("/dynamics/concern")) {
                successful = PageOpener.openCurrentPageUrl(url);
            } else if (path.contains("/dynamics/recommend")) {
                successful = PageOpener.openCurrentPageUrl(url);
            } else if (!skipAccountComplete && path.contains("openAccountComplete")) {//开户完成
                ThirdPartyEventTracker.trackEventWithUser("submit_view");
                closeActivity();
                // The account notice is submitted 300 ms after the activity closes.
                TaskExecutor.postDelayed(() -> {
                    AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();
                    List<String> temp = new ArrayList<>();
                    temp.add(AppContextHolder.getContext().getString(R.string.account_notify_open_account));
                    accountService.submitOrder(true, null, AppContextHolder.getContext().getString(R.string.account_notify_first_time_get, AppContextHolder.getContext().getString(R.string.account_notify_open_account)), temp, "", 1, null);
                }, 300);
                successful = true;
            } else if (path.contains("customerService")) {//客服
                QiyukfHelper.openSupport(mActivity);
                successful = true;
            } else if (path.contains("ipo/record/list")) {//IPO认购记录
                RouterTable routerTable = RouterTable.INSTANCE;
                AccountService accountService = routerTable.openAccountService().navigate().get();
                if (accountService != null) {
                    LongPortService longPortService = routerTable.openLongPortService().navigate().get();
                    // When trading is not allowed, the account status page opens. Otherwise the
                    // capital status decides between the IPO page and the status page.
                    if (!longPortService.isTradingAllowed()) {
                        routerTable.openAccountStatus().navigate();
                    } else {
                        accountService.requestCapitalStatus(status -> {
                            if (status != null) {
                                if (accountService.isTradeReady()) {
                                    PageOpener.openCurrentPageUrl(url);
                                } else {
                                    routerTable.openAccountStatus().navigate();
                                }
                            }
                        });
                    }
                    successful = true;
                } else {
                    retStr = getHandlerFailJson("不支持该路由");
                    if (callback != null) {
                        callback.complete(retStr);
                    }
                    return retStr;
                }
            } else if (path.contains("dialog/alert")) {//游客模式弹框
                // Query parameters can only be read from a hierarchical URI, so an opaque one
                // shows nothing and counts as not successful.
                if (!uri.isOpaque()) {
                    try {
                        String parse = URLEncoder.encode(url, "UTF-8");
                        String title = uri.getQueryParameter("title");
                        String desc = uri.getQueryParameter("desc");
                        String actionTitle = uri.getQueryParameter("actionTitle");
                        String imgUrl = uri.getQueryParameter("imgUrl");
                        String actionUrl = uri.getQueryParameter("action");
                        TouristGuideDialog touristGuideDialog = TouristGuideDialog.create(title, desc, actionTitle, imgUrl);
                        if (actionUrl != null && !TextUtils.isEmpty(actionUrl)) {
                            touristGuideDialog.setGuestCallback(() -> {
                                if (actionUrl.contains("lb://page/mine/open_account")) {
                                    touristGuideDialog.showRegisteredTip();
                                }
                            });
                            //登录按钮点击事件
                            touristGuideDialog.setLoginClickListener(v -> {
                                if (actionUrl.contains("lb://page/login/guide")) {
                                    RouterTable.INSTANCE.openWelcomeFromLaunch(false).navigate();
                                } else if (actionUrl.contains("lb://page/mine/open_account")) {
                                    PageOpener.openAccount();
                                } else {
                                    PageOpener.openCurrentPageUrl(Uri.parse(parse).getQueryParameter("action"));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                        touristGuideDialog.show(mActivity);
                        successful = true;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else if (path.contains("player/main")) {//资讯详情，markRead
                // Only marks the news as read; no page is opened here.
                String newsId = uri.getQueryParameter("newsID");
                NewsService service = RouterTable.INSTANCE.openNewsService().navigate().get();
                service.markRead(newsId);
                successful = true;
            } else if (path.contains("fortune/withdraw/result")) {
                PageOpener.openCurrentPageUrl(url);
                successful = true;
            } else if (path.contains("college/course/detail")) {//跳转到原生课程详情页
                String courseId = uri.getQueryParameter("courseId");
                RouterTable.INSTANCE.openCourseDetail(courseId).navigate();
                successful = true;
            } else if (path.contains("college/course/chapter/detail")) {//跳转到原生课章节详情页
                String chapterId = uri.getQueryParameter("chapterId");
                RouterTable.INSTANCE.openCourseChapterDetail(chapterId).navigate();
                successful = true;
            } else if (path.contains("community/position_preview")) {//持仓预览图片
                String image = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(image)) {
                    // 设置图片路径
                    ArrayList<String> urlStringList = new ArrayList<>();
                    urlStringList.add(image);
                    // 设置底部操作选项
                    List<String> bottomOptions = new ArrayList<>();
                    bottomOptions.add("share");
                    bottomOptions.add("save");
                    LogUtils2.debug("tester", "lbGetNativePage");
                    RouterTable.INSTANCE.openPositionPreviewShort(null, null, urlStringList,
                            0, bottomOptions, true).navigate();
                }
                successful = true;

            } else if (path.contains("/news_live/detail")) {//直播快讯详情页
                String id = uri.getQueryParameter("id");
                String selectTab = uri.getQueryParameter("tab");
                RouterTable.INSTANCE.openNewsLiveDetail(id, selectTab).navigate();
            } else if (path.contains("news_live")) {//直播页
                DynamicTabRouter.INSTANCE.openLive();
            } else if (path.contains("social/index")) {
                DynamicTabRouter.INSTANCE.openFollow();
            } else if (path.contains("wallet/deposit")) {//充值走这里
                // Wallet paths are refused with -1 when the comment service reports comments
                // disabled.
                if (commentService != null && !commentService.isCommentEnabled()) {
                    retStr = getHandlerFailJson("", -1);
                    if (callback != null) {
                        callback.complete(retStr);
                    }
                    return retStr;
                }
                // completeLater stops the generic answer at the end from being sent; the observed
                // result event completes the callback.
                completeLater = true;
                if (mActivity instanceof FBaseActivity) {
                    DialogFragment rechargeDialog = (DialogFragment) RouterTable.INSTANCE.openRechargeDialog().navigate().get();
                    rechargeDialog.show(((FBaseActivity) mActivity).getSupportFragmentManager(), "goRechargeDialog");
                    if (callback != null) {
                        //监听充值结果
                        LiveEventBusUtils.observeEvent((LifecycleOwner) AppContextHolder.getTopActivity(),
                                "recharge_status_changed",
                                Integer.class,
                                integer -> handleResultCode(callback, integer));
                    }
                }
            } else if (path.contains("wallet/withdraw")) {//提现走这里
                if (commentService != null && !commentService.isCommentEnabled()) {
                    retStr = getHandlerFailJson("", -1);
                    if (callback != null) {
                        callback.complete(retStr);
                    }
                    return retStr;
                }
                completeLater = true;
                if (mActivity instanceof FBaseActivity) {
                    FBaseActivity fbaseActiviy = (FBaseActivity) mActivity;
                    fbaseActiviy.showProgress();
                    // Fetches the bound cards first. No card opens identity info, a complete card
                    // opens the withdrawal page, and an incomplete one opens identity info for
                    // that card.
                    RequestCall requestCall = ApiService.api.getBindCards("COMM");
                    RequestCallback2<BindCardsEntity> callback2 = new RequestCallback2<BindCardsEntity>() {
                        @Override
                        public void onReqSuccess(BindCardsEntity data) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (data != null) {
                                List<BindCardsEntity.BindCard> list = data.getList();
                                if (CollectionUtils.isEmpty(list)) {
                                    //未绑卡
                                    RouterTable.INSTANCE.openIdentityCardInfo().navigate();
                                } else {
                                    BindCardsEntity.BindCard card = list.get(0);
                                    if (!TextUtils.isEmpty(card.getName()) && !TextUtils.isEmpty(card.getCert_no()) && !TextUtils.isEmpty(card.getCard_no()) && !TextUtils.isEmpty(card.getMobile())) {
                                        RouterTable.INSTANCE.openWithdrawDeposit(card).navigate();
                                    } else {
                                        //需要补齐实名信息
                                        RouterTable.INSTANCE.openIdentityCardInfoById(card.getCard_id()).navigate();
                                    }
                                }
                            }
                            if (callback != null) {
                                //监听提现结果
                                LiveEventBusUtils.observeEvent((LifecycleOwner) AppContextHolder.getTopActivity(),
                                        "withdraw_status_changed",
                                        Integer.class,
                                        integer -> {
                                            handleResult(callback, integer);
                                        });
                            }
                        }

                        @Override
                        public void onReqFailed(int i, String message) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (callback != null) {
                                callback.complete(getHandlerFailJson(message, -1));
                            }
                        }

                        private void handleResult(CompletionHandler callback, Integer resultCode) {
                            if (resultCode == null) {
                                return;
                            }
                            // Withdrawal result: null is ignored, -1 or 0 fails with -1, and other
                            // codes succeed.
                            if (resultCode != -1 && resultCode != 0) {
                                callback.complete(getHandlerSuccessJson(""));
                            } else {
                                callback.complete(getHandlerFailJson("", -1));
                            }
                        }


                    };
                    // The request is bound to the activity lifecycle and enqueued from
                    // TaskExecutor.
                    TaskExecutor.Companion.execute(() -> requestCall.bindLifecycle(fbaseActiviy).enqueue(callback2));
                }


            } else if (path.contains("wallet/change_bank_card")) {//更改银行卡信息
                if (commentService != null && !commentService.isCommentEnabled()) {
                    retStr = getHandlerFailJson("", -1);
                    if (callback != null) {
                        callback.complete(retStr);
                    }
                    return retStr;
                }
                completeLater = true;
                if (mActivity instanceof FBaseActivity) {
                    FBaseActivity fbaseActiviy = (FBaseActivity) mActivity;
                    fbaseActiviy.showProgress();
                    RequestCall apiService = ApiService.api.getBindCards("COMM");
                    RequestCallback2<BindCardsEntity> callback2 = new RequestCallback2<BindCardsEntity>() {
                        @Override
                        public void onReqSuccess(BindCardsEntity data) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (data != null) {
                                List<BindCardsEntity.BindCard> list = data.getList();
                                if (!CollectionUtils.isEmpty(list)) {
                                    BindCardsEntity.BindCard card = list.get(0);
                                    // Only a card with a name and a certificate number opens its
                                    // identity info page.
                                    if (!TextUtils.isEmpty(card.getName()) && !TextUtils.isEmpty(card.getCert_no())) {
                                        RouterTable.INSTANCE.openIdentityCardInfoById(card.getCard_id()).navigate();
                                    }
                                }
                            }
                            if (callback != null) {
                                //监听银行卡变更结果
                                LiveEventBusUtils.observeEvent((LifecycleOwner) AppContextHolder.getTopActivity(),
                                        "bind_bank_card_changed",
                                        BindCardsEntity.BindCard.class,
                                        card -> {
                                            handleResult(callback, card);
                                        });
                            }
                        }

                        @Override
                        public void onReqFailed(int i, String message) {
                            if (!(fbaseActiviy == null || fbaseActiviy.isFinishing())) {
                                fbaseActiviy.dismissProgress();
                            }
                            if (callback != null) {
                                callback.complete(getHandlerFailJson(message, -1));
                            }
                        }

                        private void handleResult(CompletionHandler callback, BindCardsEntity.BindCard resultCode) {
                            if (resultCode == null) {
                                return;
                            }
                            // A bank card result without a card number counts as a failure.
                            if (TextUtils.isEmpty(resultCode.getCard_no())) {
                                callback.complete(getHandlerFailJson("", -1));
                            } else {
                                callback.complete(getHandlerSuccessJson(""));
                            }
                        }


                    };
                    TaskExecutor.Companion.execute(() -> apiService.bindLifecycle(fbaseActiviy).enqueue(callback2));
                }

            } else {
                // Other paths go to PageOpener with the page's pageConfig, opened from the top
                // activity.
                successful = PageOpener.openUrlWithParams(AppContextHolder.getTopActivity(), url, nativePage.pageConfig, true);
            }

            //关闭其他页面
            if (nativePage.closeOthers) {
                // closeOthers posts a BannerShowEvent after 500 ms; redirect instead closes this
                // page when it is a WebViewActivity.
                TaskExecutor.postDelayed(() -> EventBus.getDefault().post(new BannerShowEvent()), 500);
            } else if (nativePage.redirect && mActivity instanceof WebViewActivity) {//关闭当前网页
                closeActivity();
            }
        }
        retStr = getHandlerSuccessJson(new JSONObject());
        // With completeLater the callback is left to the wallet flows. Otherwise it gets success,
        // or the unsupported-route failure.
        if (!completeLater && callback != null) {
            if (successful) {
                callback.complete(retStr);
            } else {
                retStr = getHandlerFailJson("不支持该路由");
                callback.complete(retStr);
            }
        }
        // Reset on every call that reaches this point, so a set flag affects only one routing.
        skipAccountComplete = false;
        return retStr;
    }

    private boolean activeNotifySkipped;

    private boolean firstLoad;

    public JsApiHandler stockJsApi;

    private CapitalAccountSwitchListener accountSwitchListener;

    /**
     * Constructor without a lifecycle, so no window-state observer is attached.
     */
    public LBJsApi(LBWebView lbWebView, Activity activity) {
        this(lbWebView, activity, null);
    }

    /**
     * Resolves to the AppCompatActivity overload below, so the dialog clean-up observer is
     * registered as well.
     */
    public LBJsApi(LBWebView lbWebView, AppCompatActivity activity) {
        this(lbWebView, activity, null);
    }

    public LBJsApi(LBWebView lbWebView, AppCompatActivity activity, Lifecycle lifecycle) {
        // The services, the page's bridges and its state observer are the other constructor's.
        this(lbWebView, (Activity) activity, lifecycle);
        // These flags are set after the main constructor has already registered the bridges.
        activeNotifySkipped = false;
        firstLoad = true;
        skipAccountComplete = false;
        // Only this constructor path registers the destroy observer that dismisses commonDialog.
        registerLifecycleObserver();
    }

    public interface StringConsumer {
        void accept(String s);
    }

    public interface ListCallback {
        default void onSuccess(List<String> list) {
        }
        default void onUserCancel() {
        }
        default void onCancel() {
        }
    }

    public interface JsonConverter {
        JSONObject convert(Object data);
    }

    public interface SimpleCallback {
        default void onSuccess() {
        }
        default void onMessage(String message) {
        }
        default void onFail() {
        }
    }

    public interface CancelableStringCallback {
        void onResult(String result);
        void onUserCancel();
    }

    /**
     * lbSignPDF uses this type for the result of request code 34.
     */
    public interface IntentResultListener {
        void onSuccess(Intent data);

        void onUserCancel();
    }
}
