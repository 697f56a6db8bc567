/*
 * Shows a centered rating prompt whose texts come from string resources and whose two buttons
 * either close it or open the app's market listing. Views are looked up in onViewCreated and then
 * wired in initView, and onStart sizes the window. Popup analytics events are sent on show, on a
 * right-button tap with a context, and on every dismissal, differing only in the action argument.
 */
package com.melritec.common.uiLib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libsocial.core.util.AppMarketLauncher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.dialog.base.FixedBaseDialogFragment;

import appcontext.AppContextHolder;

public class AppRateDialog extends FixedBaseDialogFragment {

    private TextView titleTextView, contentTextView;
    private RoundButton leftButton, rightButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_app_rate, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = view.findViewById(R.id.rate_tv_title);
        contentTextView = view.findViewById(R.id.rate_tv_content);

        leftButton = view.findViewById(R.id.rate_rb_left);
        rightButton = view.findViewById(R.id.rate_rb_right);

        // Runs after all four views are found, since initView uses every field without null
        // checks.
        initView();
    }

    private void initView() {
        titleTextView.setText(R.string.common_rate_dialog_title);
        contentTextView.setText(R.string.common_rate_dialog_content);
        leftButton.setText(R.string.common_rate_dialog_left);
        rightButton.setText(R.string.common_rate_dialog_right);

        // The left button only dismisses; its close event is logged by onDismiss, not here.
        leftButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The right button leaves the dialog open; with no context neither the event nor the
        // market launch happens, but the click is still tracked.
        rightButton.setOnClickListener(v -> {
            if (getContext() != null) {
                EventTracker.trackPopupDetailed("评分弹窗","功能型弹窗","全局","打开","");
                AppMarketLauncher.instance.launch(getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, so the left button, back and outside touch all log the same
        // close event.
        EventTracker.trackPopupDetailed("评分弹窗","功能型弹窗","全局","关闭","");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the inflated layout's own background
                // show.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                // Screen width minus 96dp, which with CENTER gravity leaves 48dp per side; a
                // 1080px screen at density 3 gives 1080 - 288 = 792px.
                params.width =
                        AppContextHolder.getInstance().getResources().getDisplayMetrics().widthPixels
                                - DensityUtils.dp2px(96.0F);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void show(Context context) {
        super.show(context);
        EventTracker.trackPopupDetailed("评分弹窗","功能型弹窗","全局","弹出","");
    }
}
