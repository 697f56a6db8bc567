/*
 * Wraps RxPermissions runtime requests behind an optional explanation dialog. The three public
 * request methods differ only in how title and content arrive and whether a cancel listener is
 * kept, and all of them funnel into showPermissionDialog. There the request goes straight to
 * RxPermissions when PermissionUtils.hasPermissions returns true. Otherwise a list or text dialog
 * chosen by dialogType explains the need and requests only after the user confirms. Results reach
 * the consumer; stream errors and dismissals reach the optional PermissionCancelListener.
 */
package com.melritec.common.utils;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.melritec.common.R;
import com.melritec.common.uiLib.dialog.TextContentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import global.longbridge.libpierui.dialog.AlertOptionsDialog;

public class PermissionDialogHelper {
    /**
     * dialogType values: OPTION_TYPE shows a two-item list dialog with the title, while
     * NORMAL_TYPE shows a text dialog with only the content.
     */
    public static final String OPTION_TYPE = "option_type";
    public static final String NORMAL_TYPE = "normal_type";

    /**
     * 请求权限
     *
     * @param activity
     * @param consumer
     * @param title
     * @param content
     */
    public static void requestPermissionWithCallback(Activity activity, Consumer<Permission> consumer, @StringRes int title, @StringRes int content,
                                                     PermissionCancelListener cancelListener, String dialogType, String... permissions) {
        if (null == activity) {
            return;
        }
        showPermissionDialog(activity, consumer, activity.getString(title), activity.getString(content), cancelListener, dialogType, permissions);
    }

    /**
     * 默认 notice
     *
     * @param activity
     * @param consumer
     * @param title
     * @param content
     * @param permissions
     */
    public static void requestPermissionDefault(Activity activity, Consumer<Permission> consumer, @StringRes int title, @StringRes int content,
                                                String dialogType, String... permissions) {
        // Like requestPermissionWithCallback but with no cancel listener; with NORMAL_TYPE the
        // title string is resolved yet never shown.
        if (null == activity) {
            return;
        }
        showPermissionDialog(activity, consumer, activity.getString(title), activity.getString(content), null, dialogType, permissions);
    }

    public static void showPermissionDialog(Activity activity, Consumer<Permission> consumer, String title, String content, PermissionCancelListener cancelListener, String dialogType, String... permissions) {
        // A missing, finishing or destroyed activity ends the call without touching the consumer
        // or the cancel listener.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Only a FragmentActivity can host RxPermissions; any other activity makes the call do
        // nothing.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            RxPermissions rxPermissions = new RxPermissions(fragmentActivity);
            if (PermissionUtils.instance.hasPermissions(activity, permissions)) {
                // requestEach hands the consumer one Permission per requested name. An error in
                // the stream goes to onError of the cancel listener when one was given.
                rxPermissions.requestEach(permissions).subscribe(consumer, (e) -> {
                    if (cancelListener != null) {
                        cancelListener.onError(e);
                    }
                });
            } else {
                // A dialogType matching neither constant shows nothing and requests nothing, so
                // the consumer is never called.
                if (OPTION_TYPE.equals(dialogType)) {
                    AlertOptionsDialog dialog = new AlertOptionsDialog.AlertOptionsBuilder(activity)
                            .setTitle(title)
                            .setContent(content)
                            .addItem(activity.getString(R.string.common_permission_ok))
                            .addItem(activity.getString(R.string.comm_cancel))
                            .setShowCancelItem(false)
                            .create((_adapter, _view, _position) -> {
                                // Position 0 is the confirm item, added first; any other position
                                // counts as cancel.
                                if (_position == 0) {
                                    rxPermissions.requestEach(permissions).subscribe(consumer, (e) ->
                                            {
                                                if (cancelListener != null) {
                                                    cancelListener.onError(e);
                                                }
                                            }
                                    );
                                } else {
                                    if (cancelListener != null) {
                                        cancelListener.cancel();
                                    }
                                }
                            });
                    // The activity may have started finishing while the dialog was built, so it is
                    // checked again before showing.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        dialog.show(activity);
                    }
                } else if (NORMAL_TYPE.equals(dialogType)) {
                    TextContentDialog textDialog = new TextContentDialog(activity);
                    textDialog.setContent(content);
                    textDialog.setRightButton(activity.getString(R.string.comm_confirm), v -> {
                        textDialog.dismiss();
                        rxPermissions.requestEach(permissions).subscribe(consumer, (e) -> {
                            if (cancelListener != null) {
                                cancelListener.onError(e);
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Cancel only dismisses and notifies the listener; the consumer receives
                    // nothing, so callers waiting on it must handle cancel separately.
                    textDialog.setLeftButton(activity.getString(R.string.comm_cancel), v -> {
                        textDialog.dismiss();
                        if (cancelListener != null) {
                            cancelListener.cancel();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        textDialog.show();
                    }
                }
            }
        }
    }

    /**
     * 请求权限，无回调
     *
     * @param activity
     * @param consumer
     * @param title
     * @param content
     * @param dialogType
     * @param permissions
     */
    public static void requestPermissionNoCallback(Activity activity, Consumer<Permission> consumer,
                                                   String title, String content, String dialogType, String... permissions) {
        // Title and content arrive here as plain strings, and no cancel listener is passed, so a
        // cancel or a stream error reaches no one.
        if (null == activity) {
            return;
        }
        showPermissionDialog(activity, consumer, title, content, null, dialogType, permissions);
    }

    public interface PermissionCancelListener {
        /**
         * Optional hook for errors from the permission stream; cancel fires when the user turns
         * down the explanation dialog.
         */
        default void onError(Throwable e) {

        }

        void cancel();
    }
}
