/*
 * Routes popups pushed over the socket to on-screen dialogs. Task popups arrive on three language
 * channels and are queued through DialogManager, with kind 1 limited to once per seven days.
 * Social popups either go to the trade cashback manager, fetch an event step to show, or open the
 * rating dialog; the last two are skipped while an excluded activity is current. bindPopups and
 * unbindPopups subscribe and unsubscribe both callbacks, but only when the bottom_popup feature
 * was enabled when first read.
 */
package com.melritec.common.popupcenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.model.ApiService;
import callback.RequestCallback2;
import app.account.AppPreferences;
import com.melritec.common.events.PopupEventManager;
import com.melritec.common.global.entity.EventStep;
import com.melritec.common.global.entity.SocialPopup;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.manager.dialog.DialogTask;
import com.melritec.common.uiLib.dialog.AppRateDialog;
import com.melritec.common.uiLib.dialog.TradeCashbackEventManager;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.LogUtils2;

import java.util.ArrayList;
import java.util.List;

import lb.quote.gateway.PopupOuterClass;
import appcontext.AppContextHolder;

public class GlobalPopupCenter {
    private static final String TAG = "GlobalPopupCenter";
    /**
     * Popup kind that gets the seven-day limit and TaskPopupDialog; every other kind uses
     * PopupDialog.
     */
    private static final int CODE_ONE = 1;
    private static final int CODE_ZERO = 0;
    /**
     * Simple class names of activities on which social event and rating popups are not shown; task
     * popups do not check this list.
     */
    private final List<String> excludedActivities = new ArrayList<>();
    private final IWSCallBack<PopupOuterClass.Popup> taskPopupCallback;
    private final IWSCallBack<SocialPopup> socialPopupCallback;

    /**
     * Read once, on the first bindPopups call, then cached; null until then.
     */
    private Boolean bottomPopupEnabled = null;

    public static GlobalPopupCenter getInstance() {
        return PopupCenterHolder.get();
    }

    /**
     * Matching is by simple class name only; with no current activity, nothing counts as excluded.
     */
    private boolean isCurrentActivityExcluded() {
        Activity activity = AppContextHolder.getCurrentActivity();
        if (activity == null) return false;
        return excludedActivities.contains(activity.getClass().getSimpleName());
    }

    private boolean isInvalidForAppCompat(Activity activity) {
        return activity == null || activity.isDestroyed() || !(activity instanceof AppCompatActivity);
    }

    private boolean isInvalidForFragment(Activity activity) {
        return activity == null || activity.isDestroyed() || !(activity instanceof FragmentActivity);
    }

    /**
     * The rating dialog is shown only on a live FragmentActivity; otherwise the popup is dropped.
     */
    private void showRateDialog() {
        Activity activity = AppContextHolder.getCurrentActivity();
        if (isInvalidForFragment(activity)) return;
        if (!ActivityUtils.isAlive(activity)) return;
        new AppRateDialog().show(activity);
    }

    /**
     * The response is shown on the activity captured before the request, which PopupEventManager
     * needs as an AppCompatActivity; failures are only logged.
     */
    private void showEventStep(String id) {
        Activity activity = AppContextHolder.getCurrentActivity();
        if (isInvalidForAppCompat(AppContextHolder.getCurrentActivity())) return;
        if (activity instanceof AppCompatActivity) {
            ApiService.api.getPopupForPull(id, true)
                    .enqueue(new RequestCallback2<EventStep>() {
                        @Override
                        public void onReqSuccess(EventStep eventStep) {
                            PopupEventManager.INSTANCE.showPopup((AppCompatActivity) activity, eventStep, false, null);
                        }

                        @Override
                        public void onReqFailed(int errorCode, String msg) {
                            LogUtils2.i(TAG, "popupSocialIWSCallBack: code: " + errorCode + " message: " + msg);
                        }
                    });
        }
    }

    public void bindPopups() {
        // The flag is cached on the first call, so changing the feature config later has no effect
        // on binding.
        if (bottomPopupEnabled == null) {
            bottomPopupEnabled = ConfigManager.getInstance().isFeatureEnabled("bottom_popup");
        }
        if (taskPopupCallback != null && bottomPopupEnabled) {
            WSApi.bindTaskPopups("en", taskPopupCallback);
            WSApi.bindTaskPopups("zh-HK", taskPopupCallback);
            WSApi.bindTaskPopups("zh-CN", taskPopupCallback);
            WSApi.bindSocialPopups(socialPopupCallback);
        }
    }

    /**
     * Appends without removing duplicates; entries are compared with the current activity's simple
     * class name.
     */
    public void addExcludedActivities(List<String> activities) {
        excludedActivities.addAll(activities);
    }

    public void unbindPopups() {
        // Expects bindPopups to have run first, since it reads the flag that bindPopups caches;
        // the language codes mirror those bound there.
        if (taskPopupCallback != null && bottomPopupEnabled) {
            WSApi.unBindTaskPopups("en", taskPopupCallback);
            WSApi.unBindTaskPopups("zh-HK", taskPopupCallback);
            WSApi.unBindTaskPopups("zh-CN", taskPopupCallback);
            WSApi.unBindSocialPopups(socialPopupCallback);
        }
    }

    private GlobalPopupCenter() {
        // Seeds the exclusion list with fixed activity names, then builds both callbacks so they
        // are non-null whenever binding runs.
        excludedActivities.add("LoginAuthActivity");
        excludedActivities.add("WelcomeActivity");
        excludedActivities.add("PhoneLoginActivity");
        excludedActivities.add("LoginActivity");
        excludedActivities.add("LBOneLoginActivity");
        excludedActivities.add("DynamicStockDetailActivity");
        excludedActivities.add("DealStockActivity");
        excludedActivities.add("ModifyDealStockActivity");
        excludedActivities.add("WebViewActivity");
        excludedActivities.add("BiometricLoginActivity");
        excludedActivities.add("SplashGuideActivity");
        taskPopupCallback = new IWSCallBack<PopupOuterClass.Popup>() {


            @Override
            public void onWSReceived(PopupOuterClass.Popup popup) {
                // Popups without a priority are dropped before any dialog is built.
                if (popup != null && !TextUtils.isEmpty(popup.getPopupBaseInfo().getPriority())) {
                    LogUtils2.debug(TAG, "popupIWSCallBack: " + popup.toString());
                    if (popup.getKind() == CODE_ONE) {
                        long lastTime = AppPreferences.getTaskPopupCommodityLastTime();
                        long now = System.currentTimeMillis();
                        // 同类弹窗七天内只弹一次
                        if (now - lastTime > 7L * 24 * 60 * 60 * 1000) {
                            // Stored before the dialog is queued, so the window starts even if the
                            // dialog never appears.
                            AppPreferences.setTaskPopupCommodityLastTime(now);
                            TaskPopupDialog taskPopupDialog = new TaskPopupDialog();
                            taskPopupDialog.setPopup(popup);
                            DialogTask task = new DialogTask.Builder().IDialog(taskPopupDialog).popupInsertType(popup.getPopupBaseInfo().getPopupInsertType()).priority(popup.getPopupBaseInfo().getPriority()).build();
                            DialogManager.getInstance().show(task);
                        }
                    } else {
                        PopupDialog popupDialog = new PopupDialog();
                        popupDialog.setPopup(popup);
                        DialogTask task = new DialogTask.Builder().IDialog(popupDialog).popupInsertType(popup.getPopupBaseInfo().getPopupInsertType()).priority(popup.getPopupBaseInfo().getPriority()).build();
                        DialogManager.getInstance().show(task);
                    }
                }
            }
        };

        socialPopupCallback = new IWSCallBack<SocialPopup>() {

            @Override
            public void onWSReceived(SocialPopup popup) {
                // Both type and id are required, even for types that do not use the id.
                if (popup == null || TextUtils.isEmpty(popup.getType()) || TextUtils.isEmpty(popup.getId()))
                    return;
                LogUtils2.debug(TAG, "popupSocialIWSCallBack: " + popup.toString());
                // Reward popups with a URL skip the excluded-activity check; a reward popup
                // without a URL falls through to the other branches.
                if ("order_reward_popup".equals(popup.getType()) && !TextUtils.isEmpty(popup.getActivity_url())) {
                    TradeCashbackEventManager.INSTANCE.showIfEligible(popup.getActivity_url());
                } else if (!isCurrentActivityExcluded()) {
                    if ("popup".equals(popup.getType()) || "popup_actionbar".equals(popup.getType())) {
                        showEventStep(popup.getId());
                    } else if ("sys_popup".equals(popup.getType()) && "rate".equals(popup.getId())) {
                        showRateDialog();
                    }
                }

            }
        };
    }

    /**
     * Holder idiom: INSTANCE is created lazily, and once, the first time getInstance runs.
     */
    private static class PopupCenterHolder {

        private static final GlobalPopupCenter INSTANCE = new GlobalPopupCenter();

        public static GlobalPopupCenter get() {
            return INSTANCE;
        }
    }

}
