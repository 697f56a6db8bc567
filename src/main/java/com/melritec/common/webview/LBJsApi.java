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
import com.melritec.common.webview.helper.RefreshHelper;
import com.melritec.common.webview.helper.VideoRecordParams;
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
import appcontext.BaseApplication;

/**
 * 作用:js调用本地api接口，提供于js交互的api
 */
public class LBJsApi extends JsApiHandler {

    static final int RESULT_TIMEOUT_SECONDS = 60;
    static final int DEFAULT_PAGE_LIMIT = 18;
    public static final int REQUEST_CODE_CAMERA = 19;
    public static final int REQUEST_CODE_GALLERY = 20;
    public static final int REQUEST_CODE_ALBUM = 21;
    public static final int REQUEST_CODE_FILE_PICK = 22;
    public static final int MAX_PHOTO_COUNT = 23;
    public static final int REQUEST_CODE_VIDEO = 25;
    public static final int REQUEST_CODE_CALENDAR = 32;
    public static final int MAX_ITEMS = 33;
    public static final int PERMISSION_REQUEST_CODE = 34;
    public static final int REQUEST_CODE_SETTINGS = 35;
    public static final int REQUEST_CODE_LOCATION = 36;
    public static final int VIDEO_SAVE_DELAY_MS = 200;
    public static TextConfigCallback activityListener;
    public static SelectPhotosDialog.OnFileSelectedListener pendingPhotoCallback;
    public static ResultListener dialogListener;

    private static final String REQUEST_CACHE_KEY = "lbRequest_cache";
    /**
     * This is resolved during static initialization, so the comment service must be available
     * before the class is first loaded.
     */
    public static final int DEFAULT_COMMENT_LIMIT = ((GlobalCommentService) RouterTable.INSTANCE
            .openGlobalCommentService().resolve().get()).getCommentLimit();

    private CapitalAccountSwitchListener capitalAccountListener;
    public RefreshHelper refreshHelper;
    private com.daasuu.mp4compose.composer.Mp4Composer videoComposer;
    public BaseJsApi bridge;
    public CloseListener closeListener;
    public StringCallback stringCallback;
    private long savedTime;
    private String savedText;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private CommonDialog commonDialog;
    private final AccountService accountService;
    private final WealthService wealthService;
    private final NewsService newsService;
    private final MarketService marketService;
    private final GlobalCommentService commentService;
    private final TradeService tradeService;
    private final LBDebugService debugService;
    private boolean statusFlag;
    private boolean defaultOnFlag;
    private DefaultLifecycleObserver lifecycleObserver;
    protected boolean extraFlag;
    private final DefaultLifecycleObserver dialogCleanupObserver;

    private ActivityResultHolderFragment resultHolder;

    @Nullable
    private ActivityResultHolderFragment getResultHolder() {
        if (!(mActivity instanceof FragmentActivity)) {
            return null;
        }
        // The cached fragment is reused only while it is still attached, because a detached one
        // would not receive activity results.
        if (resultHolder == null || !resultHolder.isAdded() || resultHolder.isDetached()) {
            resultHolder = ActivityResultHolderFragment.Companion.getOrCreate((FragmentActivity) mActivity);
        }
        return resultHolder;
    }

    public LBJsApi(LBWebView webView, Activity activity, Lifecycle lifecycle) {
        super(webView, activity, lifecycle);
        RouterTable router = RouterTable.INSTANCE;
        accountService = (AccountService) router.openAccountService().resolve().get();
        wealthService = (WealthService) router.openWealthService().resolve().get();
        newsService = (NewsService) router.openNewsService().resolve().get();
        marketService = (MarketService) router.openMarketService().resolve().get();
        commentService = (GlobalCommentService) router.openGlobalCommentService().resolve().get();
        tradeService = (TradeService) router.openTradeService().resolve().get();
        debugService = (LBDebugService) router.openLbDebugService().resolve().get();
        statusFlag = false;
        defaultOnFlag = true;
        lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                LBJsApi.this.release();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                // Pausing the host tells the page it is "inactive"; resuming sends "active" unless
                // it was skipped.
                LBJsApi.this.notifyPageState("inactive");
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // The one-shot skip flag suppresses a single "active" notification and is always
                // cleared on resume, so only the next resume is affected.
                if (!LBJsApi.shouldSkipActive(LBJsApi.this)) {
                    LBJsApi.this.notifyPageState("active");
                }
                LBJsApi.setSkipActive(LBJsApi.this, false);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
            }
        };
        extraFlag = false;
        dialogCleanupObserver = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The dialog is dismissed with state loss allowed, because onDestroy can come
                // after state is saved; any error is swallowed so the observer still unregisters
                // itself.
                try {
                    if (LBJsApi.getDialog(LBJsApi.this) != null) {
                        LBJsApi.getDialog(LBJsApi.this).dismissAllowingStateLoss();
                        LBJsApi.setDialog(LBJsApi.this, null);
                    }
                } catch (Exception e) {
                }
                // The observer removes itself so that a destroyed lifecycle does not keep holding
                // this instance.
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
        registerJsBridges();
    }

    public interface TextConfigCallback {
        void onConfig(JsBridgeNativeBar.TextConfig textConfig);
    }

    public interface CloseListener {
        void onClose();
    }

    public interface StringCallback {
        void onResult(String results);
    }

    /**
     * Does nothing, and never answers the callback, when the host is not an AppCompatActivity,
     * since RxPermissions needs a FragmentActivity.
     */
    private void requestPermissionThen(Object data, CompletionHandler callback) {
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        // From API 33 the storage permission request is skipped and the signature flow opens
        // directly; older versions must grant the storage permissions first.
        if (Build.VERSION.SDK_INT >= 33) {
            postOpenSignature(data, callback);
        } else {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
            rxPermissions.request(PermissionUtils.INSTANCE.getStoragePermissions())
                    .Z3(AndroidSchedulers.mainThread())
                    .H5(AndroidSchedulers.mainThread())
                    .C5(granted -> {
                        handleStoragePermission(data, callback, granted);
                    });
        }
    }

    private void postFaceCheckPrompt() {
        try {
            TaskExecutor.runOnMainThread(this::showFaceCheckBrowserPrompt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks an output size for video processing: 480x640 by default, the source size when its
     * longer side is at most 720, otherwise a scaled size whose aspect must match the source
     * exactly.
     */
    private Size resolvePreviewSize(Size sourceSize, String sourcePath) {
        // A null size is read from the file at sourcePath; the result is dereferenced right after,
        // so that lookup must return a non-null Size.
        if (sourceSize == null) {
            sourceSize = VideoSizeUtil.getSizeFromPath(sourcePath);
        }
        int outWidth = 480;
        int outHeight = 640;
        // A zero or negative source dimension skips all scaling and returns the 480x640 default
        // unchanged.
        if (sourceSize.getWidth() > 0 && sourceSize.getHeight() > 0) {
            if (Math.max(sourceSize.getWidth(), sourceSize.getHeight()) <= 720) {
                // 保持原始分辨率
                outWidth = sourceSize.getWidth();
                outHeight = sourceSize.getHeight();
            } else {
                // Landscape: the width becomes the target (640, or 1280 above 2000 px) and the
                // height is scaled by the source ratio, e.g. 1920x1080 gives 640x360.
                if (sourceSize.getWidth() > sourceSize.getHeight()) {
                    if (sourceSize.getWidth() > 2000) {
                        outHeight = 1280;
                    }
                    outWidth = outHeight;
                    // Integer division truncates, so the ratio check below can fail for sources
                    // whose sides don't divide evenly.
                    outHeight = outHeight * sourceSize.getHeight() / sourceSize.getWidth();
                } else {
                    // Portrait: the height stays 640 (or 1280 above 2000 px) and the width is
                    // scaled, e.g. 1080x1920 gives 360x640; 1000x3000 gives 426x1280.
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

    private void handleAccountLogin(Object data, CompletionHandler callback) {
        JSONObject json = (JSONObject) data;
        if (json == null) {
            handlerFail(callback, BaseApplication.getContext().getString(R.string.common_params_error), -3);
            return;
        }

        String email = "";
        int source = 0;
        JSONArray highlightedJsonArray = null;
        // On a parse error the failure is reported but execution continues, so the login task
        // still runs with the defaults (empty email, type 0, null list).
        try {
            email = json.getString("content");
            source = json.getInt("type");
            highlightedJsonArray = json.getJSONArray("highlighted_contents");
        } catch (JSONException e) {
            handlerFail(callback, BaseApplication.getContext().getString(R.string.common_params_error), -3);
        }

        AccountService accountService = (AccountService) RouterTable.INSTANCE
                .openAccountService().resolve().get();
        List<String> highlightedContents = JsonUtils.jsonArrayToArrayList(highlightedJsonArray);
        Map<String, String> extraParams = new HashMap<>();
        String title = "";
        String finalEmail = email;
        int finalSource = source;
        // The login is posted with a 300 ms delay rather than run inline.
        TaskExecutor.postDelayed(new AccountLoginTask(this, accountService, title, finalEmail, highlightedContents, "", finalSource, extraParams, callback), 300L);
    }

    private void showPopupList(Context context, View anchor, List<JsBridgeNativeBar.TextConfig> textConfigList) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.common_js_view_popup_list, null);
        RelativePopupWindow popupWindow = new RelativePopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = popupView.findViewById(R.id.common_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<JsPopupItemBean> localList = new ArrayList<>();

        // Hidden entries are left out of the adapter, but the click handler gets the full list, so
        // adapter positions differ from config indices whenever an item is hidden.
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
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> onPopupItemClick(popupWindow, textConfigList, quickAdapter, itemView, position));
        // The x offset is 5 dp and the y offset is -10 dp, which pulls the popup up toward the
        // anchor.
        popupWindow.showRelativeToWithOffsetAndClipping(anchor, 2, 4, DisplayUtils.dpToPx(5.0F), DensityUtils.dpToPx(-10.0F), true);
    }

    private LinearLayout createRightButtonLayout(CustomTitleBar titleBar) {
        LinearLayout layout = new LinearLayout(titleBar.getContext());
        layout.setId(R.id.jsbridge_nativebar_right_id);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout titleRelativeLayout = titleBar.findViewById(R.id.title_rl_main);
        // The view must be added before the parent supplies RelativeLayout params; getLayoutParams
        // would be null before addView.
        titleRelativeLayout.addView(layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Places the buttons just before the title bar's own right button.
        layoutParams.addRule(RelativeLayout.START_OF, R.id.title_bar_right);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    private void hideKeyboard(CompletionHandler callback) {
        KeyboardUtils.hideKeyboard(mActivity);
        handlerObjectSuccess(callback, "");
    }

    private void notifyUploadProgress(String uploadingInfoJson, int progressValue) {
        JSONObject returnJson = new JSONObject();
        // Progress is capped at 100 and sent to JS as a fraction from 0 to 1, e.g. 57 becomes
        // 0.57; values below 0 are passed on unchanged.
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
        // This is fire-and-forget: the JS return value is ignored.
        mWebView.callHandler("lbUploadProgress", new Object[]{returnJson}, s -> {
        });
    }

    private TextView createRightButtonText(CustomTitleBar titleBar) {
        TextView view = new TextView(titleBar.getContext());
        // The text style is copied from the title bar's right button so the added text matches it.
        view.setTextColor(titleBar.getTitleBarRightBtn().getTextColors());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBar.getTitleBarRightBtn().getTextSize());
        view.setCompoundDrawablePadding(titleBar.getTitleBarRightBtn().getCompoundDrawablePadding());
        view.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp of end padding spaces this text from the next item toward the end.
        view.setPaddingRelative(0, 0, DensityUtils.dpToPx(16.0F), 0);
        return view;
    }

    private void handleTextConfigClick(JsBridgeNativeBar.TextConfig config) {
        notifyJsCallback(config);
    }

    private void postOpenSignature(Object data, CompletionHandler callback) {
        TaskExecutor.postDelayed(() -> openSignature(data, callback), 200L);
    }

    private void handleVideoRecord(Object data, CompletionHandler callback) {
        JSONObject recordJson = (JSONObject) data;
        if (recordJson == null) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "Json 对象为空");
            handlerFail(callback, BaseApplication.getContext().getString(R.string.common_params_error), -3);
            postFaceCheckPrompt();
            return;
        }

        // Activity results are routed through a headless fragment, so recording needs a
        // FragmentActivity host; otherwise the call fails with -3.
        ActivityResultHolderFragment resultFragment = getResultHolder();
        if (resultFragment == null) {
            handlerFail(callback, BaseApplication.getContext().getString(R.string.common_params_error), -3);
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
            // needVideoThumbnail is optional and defaults to false; every other field is required,
            // and a missing one fails the call with code -3.
            needThumbnail = recordJson.has("needVideoThumbnail") ? recordJson.getBoolean("needVideoThumbnail") : false;
        } catch (JSONException e) {
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, "Json 对象解析失败:" + data);
            handlerFail(callback, BaseApplication.getContext().getString(R.string.common_params_error), -3);
            postFaceCheckPrompt();
            return;
        }

        File recordDir = FileUtils.getAppFilesDir(BaseApplication.getContext(), "lb_pictures", false);
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        // The timestamp keeps each recording's original and compressed file names distinct from
        // one another.
        String baseName = "lbUploadVideo_" + System.currentTimeMillis();
        File original = new File(recordDir, baseName + ".mp4");
        File compressed = new File(recordDir, baseName + "-compress.mp4");

        // This deletes the whole recording directory, including any older uploads, before the new
        // file is written; it runs after the names are built but before recording starts.
        FileUtils.deleteRecursive(recordDir);

        try {
            resultFragment.startVideoRecord(VideoRecordParams.create(original, duration),
                    new VideoRecordHandler(this, progressCallbackName, original, 5120L, callback, compressed, identifier, callbackName, needThumbnail, rawConfig));
        } catch (Throwable ex) {
            String exStr = ex.getMessage();
            String errInfo = "当前设备不支持录制视频:" + ex.getMessage();
            LbTrackerManager.reportVideoLoad("1", null, null, null, null, null, errInfo);
            handlerFail(callback, "" + exStr, -3);
            postFaceCheckPrompt();
        }
    }

    private void handlePreviewImage(Object data, CompletionHandler callback) {
        JsBridgePreviewImage previewImage = jsObjectToObject(data, JsBridgePreviewImage.class);
        // A missing or empty URL list fails at once, before any navigation.
        if (previewImage == null || CollectionUtils.isEmpty(previewImage.getUrls())) {
            handlerFail(callback, BaseApplication.getContext().getString(R.string.common_params_error));
            return;
        }
        LogUtils2.log("jdoe", "lbPreviewImageLBJS");
        RouterTable.INSTANCE.openPositionPreviewShort(null,
                null,
                (ArrayList) previewImage.getUrls(),
                previewImage.getCurrent(),
                previewImage.getActions(),
                previewImage.isShowSystemNavigationBar()).resolve();
        // The static listener is replaced on every preview, so only the most recent instance gets
        // action clicks.
        activityListener = this::handleTextConfigClick;
        handlerObjectSuccess(callback, new JSONObject());
    }

    private void uploadFileSimple(String filePath, String callbackName, String progressCallbackName, String mimeType, CompletionHandler callback) {
        uploadFileWithOptions(filePath, callbackName, progressCallbackName, mimeType, true, false, false, callback, null);
    }

    private void openImagePicker(String mode, String resultCallbackName, String errorCallbackName, String progressCallbackName, CompletionHandler callback) {
        if (!(mActivity instanceof WebViewActivity)) {
            return;
        }
        trackEvent("2", null, null, null, "文件拍照、人脸拍照");
        DocumentScanListener scanListener = new DocumentScanListener(this, callback, progressCallbackName);
        // The listener is kept in a static field, so it outlives this instance until replaced.
        dialogListener = scanListener;
        ((WebViewActivity) mActivity).setUploadCallback(scanListener);

        // Any mode other than "document" selects the second scan type.
        int scanType = "document".equals(mode) ? 0 : 1;
        RouterTable.INSTANCE.openPassportScan(scanType, errorCallbackName, resultCallbackName).open(mActivity, REQUEST_CODE_FILE_PICK);
    }

    private void handleCalendarEvent(JsBridgeCalendar bridgeCalendar, CompletionHandler callback) {
        // A destroyed activity gets no reply at all.
        if (mActivity.isDestroyed()) {
            return;
        }
        // Both read and write calendar permission are required; the result codes are -1 for no
        // permission, -2 for not found, and success when an event with that title exists.
        if (PermissionUtils.INSTANCE.checkPermissions(mActivity,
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
        // Without an AppCompatActivity there is no LifecycleOwner for the upload; only a custom
        // listener hears about it, and the JS callback is never answered.
        if (!(mActivity instanceof AppCompatActivity)) {
            if (customListener != null) {
                customListener.onError("当前页面已销毁");
            }
            return;
        }

        if (showLoading) {
            showLoading("");
        }

        // An explicit MIME type wins over one derived from the file suffix; when neither is
        // available, the upload goes by file name only.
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

    private void registerJsBridges() {
        mWebView.addJavascriptObject(wealthService.createWealthWebView(mWebView, mActivity), "wealth");
        mWebView.addJavascriptObject(newsService.createNewsBridge(mWebView, mActivity), "news");
        mWebView.addJavascriptObject(commentService.createCommentBridge(mWebView, mActivity), "comment");
        bridge = marketService.createQuoteBridge(mWebView, mActivity);
        mWebView.addJavascriptObject(bridge, "market");
        mWebView.addJavascriptObject(accountService.createWebBridge(mWebView, mActivity), "account");
        // The bridge factory is called twice, once to test and once to register, so the registered
        // object is a second instance.
        if (accountService.createNewsWebBridge(mWebView, mActivity) != null) {
            mWebView.addJavascriptObject(accountService.createNewsWebBridge(mWebView, mActivity), "tradelink");
        }
        mWebView.addJavascriptObject(tradeService.createTradeWebView(mWebView, mActivity), "trade");

        // The vendor bridge is optional and is registered only when the service supplies one.
        JsApiHandler zolozBridge = ServiceLocator.getZolozService().createZolozNFCJsApi(mWebView, mActivity, null);
        if (zolozBridge != null) {
            mWebView.addJavascriptObject(zolozBridge, "vendorJSApi");
        }
        capitalAccountListener = this::onCapitalAccountChanged;
        accountService.loadWithCallback(capitalAccountListener);
        addLifecycleObserver();
        // Registration ends by attaching this API to the web view, after the other bridges and the
        // lifecycle observer.
        this.mWebView.setJsApi(this);
    }

    private void handleRefreshComplete(JsBridgeRefresh jsBridgeRefresh, CompletionHandler callback) {
        // refreshHelper is public and is not set here, so it must be assigned before a refresh
        // call arrives.
        refreshHelper.applyRefresh(jsBridgeRefresh);
        handlerSuccess(callback, null);
    }

    private void addAuthHeader(Headers.Builder builder, Map<String, Object> extraParams) {
        if (!CollectionUtils.isNullOrEmpty(extraParams)) {
            Boolean shouldAuth = (Boolean) extraParams.get("authToken");
            // The authorization header is added only when authToken is explicitly true; a
            // non-Boolean value would throw a ClassCastException.
            if (shouldAuth != null && shouldAuth) {
                builder.add("authorization", accountService.getAccountTitle());
            }
        }
    }

    private void handleJsonRequest(Object data, CompletionHandler callback) {
        // In a flagged environment the request is dropped without ever answering the callback.
        if (isDangerousEnvironment()) {
            return;
        }
        try {
            handleRequest(data, callback);
        } catch (Exception e) {
            // Any exception from the request becomes a "Json error" failure, so JS always gets a
            // reply.
            e.printStackTrace();
            handlerFail(callback, "Json error: " + e.getMessage());
        }
    }

    public interface ActivityCallback {
        default void onSuccess(@Nullable Intent data) {
        }

        default void onCancel(@Nullable Intent data) {
        }

        default void onFail() {
        }
    }

    public interface ResultListener {
        void onFailed(int type);

        void onSuccess(String type, String miniProgramResult, String livenessRequestToken);

        void onUserCancel();
    }

}
