package com.melritec.common.webview;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import appcontext.AppContextHolder;
import cache.CacheStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.js.JsBridgeAlert;
import com.melritec.common.global.entity.js.JsBridgeCalendar;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.LBDebugService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.dialog.SelectPhotosDialog;
import com.melritec.common.uiLib.dialog.ItemListDialog;
import com.melritec.common.utils.DefaultLifecycleObserver;
import com.melritec.common.utils.CalendarEventHelper;
import com.melritec.common.utils.DeviceFeatureChecker;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import delegate.ApiDelegate;
import skin.support.content.res.SkinCompatResources;

import global.longbridge.libpierui.dialog.AlertOptionsDialog;
import global.longbridge.libpierui.dialog.DialogItem;
import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * Bridge handler for web pages. Each call answers its CompletionHandler exactly once through
 * handlerSuccess, handlerObjectSuccess or handlerFail, except where a dialog or an activity result
 * answers later.
 */
public class LBJsApi extends JsApiHandler {
    public static final int MAX_ITEMS = 32;
    /**
     * Static, so only one crop can be pending at a time across all instances. It is set before the
     * crop screen opens and cleared once the cropped path has been handled.
     */
    public static SelectPhotosDialog.OnFileSelectedListener pendingPhotoCallback;
    private ApiDelegate apiDelegate;
    public WebViewRefreshHelper webViewHelper;
    public StockJsApi bridge;
    private ActivityResultHolderFragment activityResultHolderFragment;
    private long timestamp;
    private String currentUrl;
    private CommonDialog dialog;
    private final AccountService accountService;
    private final WealthService wealthService;
    private final NewsService newsService;
    private final GlobalCommentService globalCommentService;
    private final TradeService tradeService;
    private final LBDebugService debugService;
    private boolean isResumed;
    private boolean granted;
    private DefaultLifecycleObserver lifecycleObserver;
    protected boolean accountOpened;
    private final DefaultLifecycleObserver lifecycleObserver2;

    public interface TextConfigCallback {
        void onTextConfig(JsBridgeNativeBar.TextConfig textConfig);
    }

    public interface ActivityResultListener {
        default void onSuccess(@Nullable Intent intent) {}

        default void onCancel(@Nullable Intent intent) {}

        default void onFail() {}
    }

    private void onCircleCropResult(String type, String cardSide, String scene, CompletionHandler<Object> handler, String croppedPath) {
        handleSelectedImage(type, croppedPath, cardSide, scene, handler);
        pendingPhotoCallback = null;
    }

    /**
     * Expects params to be a JSONObject; any other type fails the cast. If the JSON does not map
     * to JsBridgeNativeBar, the call fails with the params error and the bar is left untouched.
     */
    private void applyNativeBar(Object params, CompletionHandler<Object> handler, WebViewActivity activity) {
        JSONObject jsonObject = (JSONObject) params;
        final JsBridgeNativeBar nativeBar = JsonUtils.fromJson(jsonObject.toString(), JsBridgeNativeBar.class);
        if (nativeBar == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }
        activity.setTabs(nativeBar.getTabsConfigs());

        CustomTitleBar titleBar = activity.getTitleBar();
        View rootLayout = activity.getRootLayout();
        // Colours are reset to transparent and the default page colour before the hidden check, so
        // a hidden bar never keeps a colour set by an earlier call.
        int bgColor = ContextCompat.getColor(activity, R.color.transparent);
        int rootLayoutBgColor = SkinCompatResources.getColor(activity, R.color.front_bg_color_1);
        titleBar.setBackgroundColor(bgColor);
        rootLayout.setBackgroundColor(rootLayoutBgColor);
        LogUtils2.debug("LBJsApi", "lbSetNativeBar的数据" + jsonObject.toString());
        // A hidden bar answers with a null result, while a shown bar answers with an empty
        // JSONObject at the end.
        if (nativeBar.isHidden()) {
            activity.updateTitleBar(1);
            handlerSuccess(handler, null);
            return;
        }
        ((WebViewActivity) mActivity).updateTitleBar(3);

        // If the colour string does not parse, the defaults set above stay in place and the call
        // still succeeds. When it does parse, the root layout gets the same colour as the title
        // bar.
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
        // All three title views start hidden; only the one chosen by the title config's type is
        // filled in.
        View titleBarMainView = titleBar.getTitleBarMain();
        titleBarMainView.setVisibility(View.GONE);
        titleBar.getTitleBarSubTitle().setVisibility(View.GONE);
        titleBar.getTitleBarTitle().setVisibility(View.GONE);

        if (nativeBar.getTitleConfig() != null) {
            if ("large".equals(nativeBar.getType())) {
                applyTextConfigSimple(titleBar.getTitleBarMain(), nativeBar.getTitleConfig(), false);
            } else {
                applyTextConfigNoIcon(titleBar.getTitleBarTitle(), titleBar.getTitleBarSubTitle(), nativeBar.getTitleConfig(), true);
            }
        }


        JsBridgeNativeBar.TextConfig leftConfig = nativeBar.getLeftConfig();
        // A missing left config still gets a back button with the default icon.
        if (leftConfig == null) {
            leftConfig = new JsBridgeNativeBar.TextConfig();
        }
        JsBridgeNativeBar.TextConfig leftMenuConfig = nativeBar.getLeftSubConfig();
        titleBar.getLeftIconMenu().setVisibility(leftMenuConfig != null ? View.VISIBLE : View.GONE);
        if (leftMenuConfig != null) {
            applyTextConfigWithIcon(titleBar.getLeftIconMenu(), leftMenuConfig, 0, true);
        }

        titleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            activity.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The back button never shows a subtitle, whatever the page sends.
        leftConfig.setSubtitle("");
        applyTextConfigWithIcon(titleBar.getTitleBarLeftBtn(), leftConfig, R.mipmap.common_title_bar_back, true);

        setupRightBar(titleBar, nativeBar);

        handlerObjectSuccess(handler, new JSONObject());
        // The style is applied after the success answer, so the page gets its answer even if this
        // step throws.
        setNavigationBarStyle(nativeBar.getNavigationStateBarStyle());
    }

    private void onCropResult(String type, String cardSide, String scene, CompletionHandler<Object> handler, String croppedPath) {
        handleSelectedImage(type, croppedPath, cardSide, scene, handler);
        pendingPhotoCallback = null;
    }

    @SensorsDataInstrumented
    private void onRightMenuClick(List<JsBridgeNativeBar.TextConfig> configs, View view) {
        showMoreMenu(mActivity, view, configs);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // A circle crop or a crop with a fixed ratio runs first; the result comes back through pendingPhotoCallback
    private void onPhotoSelected(String type, String cardSide, String scene, CompletionHandler<Object> handler, Float ratio, String path) {
        // A circle crop takes precedence over a ratio, so the ratio is ignored for the circle
        // type.
        if ("circle".equals(type)) {
            pendingPhotoCallback = croppedPath -> onCircleCropResult(type, cardSide, scene, handler, croppedPath);
            RouterTable.INSTANCE.toCircleCrop(path).navigate();
            return;
        }
        if (ratio != null) {
            pendingPhotoCallback = croppedPath -> onCropResult(type, cardSide, scene, handler, croppedPath);
            RouterTable.INSTANCE.toImageCrop(path, ratio).navigate();
            return;
        }
        handleSelectedImage(type, path, cardSide, scene, handler);
    }

    @SensorsDataInstrumented
    private void onTitleConfigClick(JsBridgeNativeBar.TextConfig config, View view) {
        dispatchTextConfigCallback(config);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onUserCancel(CompletionHandler<Object> handler) {
        // A cancel is reported as a failure with code -1.
        handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_user_cancel), -1);
    }

    @SensorsDataInstrumented
    private void onOpenBrowserClick(View v) {
        // The dialog field and the lifecycle observer are cleared before leaving for the browser,
        // so nothing reacts to the activity coming back with this dialog.
        dialog = null;
        removeLifecycleObserver();
        UrlTracker.openInBrowser(mActivity, CommonConst.WebUrlConfig.getFaceVerifyUrl(true));
        LbTrackerManager.trackEvent("1", null, null, null, null,
                null, "\u6d4f\u89c8\u5668\u6253\u5f00Web\u4eba\u8138\u9a8c\u8bc1");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCapitalAccountChanged(CapitalAccountItem capitalAccount) {
        if (mWebView == null) {
            return;
        }
        dispatchCapitalAccountChange();
    }

    private void showFaceCheckBrowserDialog() {
        // Nothing is shown when the activity is gone or the dialog is already on screen. An older
        // dialog that is not visible is dismissed and replaced.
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
        LbTrackerManager.trackEvent("1", null, null, null, null,
                null, "\u5c55\u793aWeb\u4eba\u8138\u9a8c\u8bc1\u63d0\u793a\u5f39\u7a97");
    }

    private void onCalendarResult(CompletionHandler<Object> handler, boolean permitted, boolean added) {
        // Result codes: -1 means no calendar permission, -2 means permission was granted but the
        // event was not added.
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

    private void onMoreMenuItemClick(RelativePopupWindow window, List<JsBridgeNativeBar.TextConfig> configs, BaseQuickAdapter adapter, View view, int position) {
        // The popup is closed before the callback runs, so the page's handler never sees it open.
        window.dismiss();
        dispatchTextConfigCallback(configs.get(position));
    }

    private void addCalendarEvent(JsBridgeCalendar calendar, CompletionHandler<Object> handler) {
        // Calendar times come in seconds and are turned into milliseconds; for example 1000 s
        // becomes 1000000 ms.
        new CalendarEventHelper((FragmentActivity) mActivity, false).setTitle(calendar.title)
                .setTimeRange(calendar.startTime * 1000L, calendar.endTime * 1000L).setReminder(true)
                .setCallback((permitted, added) -> onCalendarResult(handler, permitted, added)).insert();
    }

    private void openSignature(Object params, CompletionHandler<Object> handler) {
        String userName;
        try {
            // A missing userName is not an error; the signature screen gets a null extra.
            userName = ((JSONObject) params).getString("userName");
        } catch (JSONException e) {
            e.printStackTrace();
            userName = null;
        }
        Intent intent = new Intent(mActivity, SignatureActivity.class);
        intent.putExtra("user_name", userName);
        // Request code 18 is the one the result callback below answers. The callback is set right
        // after the activity starts, so it must be in place before the result comes back.
        mActivity.startActivityForResult(intent, 18);
        ((WebViewActivity) mActivity).setActivityResultCallback(new SignatureResultCallback(this, handler));
    }

    private void onActionSheetItemClick(CompletionHandler<Object> handler, List<JsBridgeAlert.AlertAction> actions, BaseQuickAdapter adapter, View view, int position) {
        handlerSuccess(handler, JsonUtils.toJson(actions.get(position)));
    }

    private void registerLifecycleObserver() {
        try {
            // Only an alive FragmentActivity has a lifecycle to observe. Any exception is logged
            // and swallowed, so the bridge call continues.
            if (ActivityUtils.isAlive(this.mActivity) && (this.mActivity instanceof FragmentActivity)) {
                ((FragmentActivity) this.mActivity).getLifecycle().addObserver(this.lifecycleObserver2);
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
     * Reported as status true with cache true and an empty data object. The page tells this apart
     * from real data by the error field.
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
        commonDialog.dismissAllowingStateLoss();
        handlerSuccess(handler, JsonUtils.toJson(action));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Reports file size and resolution of both images; either one may be missing
    private void trackImageInfo(String event, String firstPath, String secondPath, String extra1, String extra2) {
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
                secondSize = file.exists() ? "" + file.length() : null;
                int[] dims = BitmapUtils.getImageSize(secondPath);
                secondResolution = dims[0] + "x" + dims[1];
            } catch (Throwable ignored) {
            }
        }
        LbTrackerManager.trackImageUpload(event, firstSize, secondSize, firstResolution, secondResolution, extra1, extra2);
    }

    /**
     * Also reported as status true. The network message is nested two levels deep, under
     * data.data.message, and cache is false.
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

    private void dispatchTextConfigCallback(JsBridgeNativeBar.TextConfig config) {
        // Without a callback name nothing is sent. The page function is only called after the
        // WebView reports whether it exists.
        if (TextUtils.isEmpty(config.getCallback())) {
            return;
        }
        mWebView.hasJavascriptMethod(config.getCallback(), exists -> invokeConfigCallback(config, exists));
    }

    /**
     * The account channel is sent to onCapitalAccountChange only if the page defines that
     * function.
     */
    private void dispatchCapitalAccountChange() {
        JSONObject object = new JSONObject();
        try {
            object.put("currentAccountChannel", accountService.getCurrentAccountChannel());
            mWebView.hasJavascriptMethod("onCapitalAccountChange", exists -> callCapitalAccountChangeJs(object, exists));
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
        // Entries are joined with commas and no trailing comma. For example, [a, b] plus c is
        // stored as "a,b,c".
        String key = buildCacheKey("key_cache");
        List<String> list = getCachedList();
        list.add(value);
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < list.size(); index++) {
            builder.append(list.get(index));
            if (index != list.size() - 1) {
                builder.append(",");
            }
        }
        CacheStore.INSTANCE.putString(key, builder.toString());
    }

    private void onAlertOptionClick(CompletionHandler<Object> handler, List<JsBridgeAlert.AlertAction> actions, BaseQuickAdapter adapter, View view, int position) {
        handlerSuccess(handler, JsonUtils.toJson(actions.get(position)));
    }

    /**
     * A null side counts as known; only a non-null value other than front or back is unknown.
     */
    private boolean isUnknownCardSide(String cardSide) {
        if (cardSide == null) {
            return false;
        }
        return !"front".equals(cardSide) && !"back".equals(cardSide);
    }

    private void showAlert(Object params, CompletionHandler<Object> handler) {
        JsBridgeAlert alert = jsObjectToObject(params, JsBridgeAlert.class);
        // Null params, or an alert without actions, fall through to the params error at the end.
        if (alert != null && alert.getActions() != null) {
            List<JsBridgeAlert.AlertAction> actions = alert.getActions();
            if (alert.getType() == 0) {
                // The action sheet needs a cancel action plus at least two items, hence three.
                if (actions.size() < 3) {
                    handlerFail(handler,
                            AppContextHolder.getContext().getString(R.string.common_action_size_no_less_three));
                    return;
                }
                // The first action becomes the cancel button of the action sheet
                JsBridgeAlert.AlertAction cancelAction = actions.remove(0);
                List<DialogItem> items = new ArrayList<>();
                Iterator<JsBridgeAlert.AlertAction> iterator = actions.iterator();
                // Camera items are removed from actions as well as left out of items, so a click
                // position in the sheet indexes the same action in both lists.
                while (iterator.hasNext()) {
                    JsBridgeAlert.AlertAction action = iterator.next();
                    if (TextUtils.equals("camera", action.getValue()) && !DeviceFeatureChecker.hasCamera()) {
                        iterator.remove();
                        LogUtils2.info("LBJsApi", "lbAlert remove camera item");
                        continue;
                    }
                    items.add(new DialogItem().setTitle(action.getTitle()));
                }
                // The click listener reads the same, already-trimmed actions list, so positions
                // stay in step with what is shown.
                ItemListDialog sheet = new ItemListDialog(mActivity).setItems(items);
                int brandColor = R.color.common_color_new_brand;
                sheet.setTextColors(brandColor, brandColor);
                sheet.setOnItemClickListener((adapter, view, position) -> onActionSheetItemClick(handler, actions, adapter, view, position));
                sheet.setCancelButton(cancelAction.getTitle(), view -> onActionSheetCancelClick(handler, cancelAction, view));
                sheet.show();
                return;
            }
            if (alert.getType() == 1) {
                if (CollectionUtils.isEmpty(actions)) {
                    handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_action_size_not_null));
                    return;
                }
                // One action gives a single right button. If that action is null, nothing is shown
                // and the handler is never answered.
                if (actions.size() == 1) {
                    CommonDialog commonDialog = CommonDialog.newInstance(alert.getTitle(), alert.getMessage(), false);
                    JsBridgeAlert.AlertAction action = actions.get(0);
                    if (action != null) {
                        commonDialog.setRightBtn(action.getTitle(), view -> onSingleActionClick(commonDialog, handler, action, view));
                        commonDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
                        return;
                    }
                } else {
                    // With two actions, the first becomes the left button and the second the right
                    // button.
                    if (actions.size() == 2) {
                        CommonDialog commonDialog = CommonDialog.newInstance(alert.getTitle(), alert.getMessage(), false);
                        JsBridgeAlert.AlertAction leftAction = actions.get(0);
                        commonDialog.setLeftBtn(leftAction.getTitle(), view -> onLeftActionClick(commonDialog, handler, leftAction, view));
                        JsBridgeAlert.AlertAction rightAction = actions.get(1);
                        commonDialog.setRightBtn(rightAction.getTitle(), view -> onRightActionClick(commonDialog, handler, rightAction, view));
                        commonDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
                        return;
                    }
                    AlertOptionsDialog.Builder builder = new AlertOptionsDialog.Builder(mActivity).setTitle(alert.getTitle())
                            .setMessage(alert.getMessage()).setCancelable(false);
                    // The first action is shown last in the options list
                    actions.add(actions.remove(0));
                    // Items are added in the rotated order. Click positions index this same
                    // rotated list, so position 0 is the original second action.
                    for (JsBridgeAlert.AlertAction action : actions) {
                        builder.addItem(action.getTitle());
                    }
                    // Type 1 has no cancel path; the dialog is not cancelable, so the page is
                    // answered only when an option is picked.
                    builder.setOnItemClickListener((adapter, view, position) -> onAlertOptionClick(handler, actions, adapter, view, position)).show(mActivity);
                }
            }
            // An alert type other than 0 or 1 returns without answering the handler.
            return;
        }
        handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
    }

    private void removeLifecycleObserver() {
        try {
            // This mirrors registerLifecycleObserver and has the same alive and type checks.
            if (ActivityUtils.isAlive(this.mActivity) && (this.mActivity instanceof FragmentActivity)) {
                ((FragmentActivity) this.mActivity).getLifecycle().removeObserver(this.lifecycleObserver2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isCustomType(String type) {
        // Any non-empty type other than document or face counts as custom.
        return !TextUtils.isEmpty(type) && !"document".equals(type) && !"face".equals(type);
    }
}
