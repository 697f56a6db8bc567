/*
 * A non-cancelable confirmation dialog on BaseDialog with a message, an optional secondary line
 * beside a checkbox, and cancel and confirm buttons. A newInstance overload fills the fields and
 * shows the dialog. preInit wires the title and buttons, and onViewCreated runs initView to bind
 * the views and apply the text. Ticking the checkbox, directly or through its row, runs
 * updateRightButton, which sets the confirm button's enabled state, refreshes the tip and notifies
 * the callback. Confirm passes the checkbox state to onConfirm, while cancel and the close control
 * call onCancel; each then dismisses.
 */
package com.melritec.android.libui.widget;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melritec.android.libui.R;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.uiLib.ParentClickLinkMovementMethod;

import appcontext.AppContextHolder;

public class BaseSettingWarningView extends BaseDialog {

    private TextView contentView;
    private TextView noRepeatText;

    private LinearLayout noRepeatLayout;
    private CheckBox checkBox;
    private SettingWarningCallback callback;
    private CharSequence content;
    private CharSequence secondaryContent;
    /**
     * Resolved from the app context when the instance is created; only the eight-argument
     * newInstance replaces it.
     */
    private String cancelText = AppContextHolder.getContext().getString(R.string.comm_cancel);
    /**
     * When true, the confirm button starts disabled and follows the checkbox.
     */
    private boolean requireCheck = false;
    private TextView noRepeatTipView;
    /**
     * Empty by default, so the tip stays hidden unless setTipText supplies text.
     */
    private String tipText = "";

    /**
     * Requires the layout to contain all five ids. Text is set only when it is non-empty, and only
     * a SpannableString switches to the shared parent-click movement method.
     */
    void initView(View view) {
        checkBox = view.findViewById(R.id.cb_no_repeat);
        noRepeatText = view.findViewById(R.id.tv_no_repeat);
        contentView = view.findViewById(R.id.tv_content);
        noRepeatLayout = view.findViewById(R.id.ll_no_repeat);
        noRepeatTipView = view.findViewById(R.id.tv_no_repeat_tip);
        // Set again at the end of initView unless spannable content chose the shared parent-click
        // method.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // The listener fires only on later changes, so the initial enabled state is set at the end
        // of this method.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateRightButton(isChecked);
        });
        noRepeatLayout.setOnClickListener(v -> {
            // Toggling the checkbox fires its listener, which runs updateRightButton.
            checkBox.setChecked(!checkBox.isChecked());
        });
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            if (content instanceof SpannableString) {
                contentView.setMovementMethod(ParentClickLinkMovementMethod.getSharedInstance());
            }
        }

        if (!TextUtils.isEmpty(secondaryContent)) {
            noRepeatText.setText(secondaryContent);
            // For secondary text that is not a SpannableString, the view keeps the movement method
            // it already has.
            if (secondaryContent instanceof SpannableString) {
                noRepeatText.setMovementMethod(ParentClickLinkMovementMethod.getSharedInstance());
            }
        }
        // Only the SpannableString class counts here: SpannedString or SpannableStringBuilder
        // content gets LinkMovementMethod.
        if (!(content instanceof SpannableString)) {
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // When requireCheck is true, confirm stays disabled until the checkbox listener sees a
        // tick.
        getRightBtn().setEnabled(!requireCheck);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancelable set to false, back presses and outside touches don't dismiss the dialog;
        // only the buttons and the close control do.
        setCancelable(false);
        initView(view);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.common_setting_warning;
    }

    @Override
    protected void preInit() {
        // title and rbRightText are inherited fields filled in by newInstance before the dialog is
        // shown.
        setTitle(title);
        setTitleStart();
        setLeftBtn(cancelText, v -> {
            if (callback != null) {
                callback.onCancel();
            }
            this.dismiss();

        });
        setRightBtn(rbRightText, v -> {
            if (callback != null) {
                // The checkbox is read at click time, which relies on initView having bound it.
                callback.onConfirm(checkBox.isChecked());
            }
            this.dismiss();
        });
        setOnCloseClick(v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        });
    }

    /**
     * Shows the dialog at once, tagged with the simple class name, and returns the instance so the
     * caller can still call setTipText.
     */
    public static BaseSettingWarningView newInstance(String title, CharSequence content, String rbRightText,
                                                     FragmentManager manager,
                                                     SettingWarningCallback callback) {
        BaseSettingWarningView warningView = new BaseSettingWarningView();
        warningView.callback = callback;
        warningView.title = title;
        warningView.content = content;
        warningView.rbRightText = rbRightText;
        warningView.show(manager, BaseSettingWarningView.class.getSimpleName());
        return warningView;
    }

    public static BaseSettingWarningView newInstance(String title, CharSequence content, String rbRightText, CharSequence secondaryContent,
                                                     FragmentManager manager,
                                                     SettingWarningCallback callback) {
        BaseSettingWarningView view = new BaseSettingWarningView();
        view.callback = callback;
        view.title = title;
        view.content = content;
        view.rbRightText = rbRightText;
        view.secondaryContent = secondaryContent;
        view.show(manager, BaseSettingWarningView.class.getSimpleName());
        return view;
    }

    public static BaseSettingWarningView newInstance(String title, CharSequence content, String cancelText,
                                                     String rbRightText, CharSequence secondaryContent,
                                                     boolean requireCheck,
                                                     FragmentManager manager,
                                                     SettingWarningCallback callback) {
        BaseSettingWarningView dialog = new BaseSettingWarningView();
        dialog.callback = callback;
        dialog.title = title;
        dialog.content = content;
        dialog.cancelText = cancelText;
        dialog.rbRightText = rbRightText;
        dialog.secondaryContent = secondaryContent;
        dialog.requireCheck = requireCheck;
        dialog.show(manager, BaseSettingWarningView.class.getSimpleName());
        return dialog;
    }

    /**
     * With requireCheck, ticking enables confirm and unticking disables it; without requireCheck,
     * every change enables it.
     */
    private void updateRightButton(boolean checked) {
        if (requireCheck) {
            getRightBtn().setEnabled(checked);
        } else {
            getRightBtn().setEnabled(true);
        }
        updateTipView();
        if (callback != null) {
            callback.onCheckStateChanged(checked);
        }
    }

    private void updateTipView() {
        // The tip appears only when tipText is non-empty and the box is ticked; otherwise it is
        // GONE.
        if (!TextUtils.isEmpty(tipText) && checkBox.isChecked()) {
            noRepeatTipView.setVisibility(View.VISIBLE);
            noRepeatTipView.setText(tipText);
        } else {
            noRepeatTipView.setVisibility(View.GONE);
        }
    }

    public interface SettingWarningCallback {
        void onConfirm(boolean checked);

        void onCancel();

        /**
         * A no-op default, so callers need only implement onConfirm and onCancel.
         */
        default void onCheckStateChanged(boolean checked) {

        }
    }

    /**
     * The tip only refreshes on the next checkbox change, because updateTipView runs only from
     * updateRightButton.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public boolean enableSetMaxHeight() {
        return false;
    }
}
