/*
 * The same checkbox confirmation flow as BaseSettingWarningView, with its own layout and restyled
 * text. Content and secondary text are not set directly but posted to their TextViews.
 * applyContent and applySecondaryContent then pass them through SpannableHelper.createStyledText
 * before setting them. preInit sets the title, schedules the content again if contentView is
 * already bound, and wires cancel and confirm; it sets no close-click handler. The checkbox, tip
 * and callback logic matches the other dialog.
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
import com.melritec.common.utils.SpannableHelper;

import appcontext.AppContextHolder;

public class BaseSettingWarningViewForTradeNotify extends BaseDialog {

    private TextView noRepeatTipView;
    private TextView contentView;
    private TextView noRepeatText;

    private LinearLayout noRepeatLayout;
    private CheckBox checkBox;
    private TradeNotifyCallback callback;
    private CharSequence content;
    private CharSequence secondaryContent;
    /**
     * Resolved when the instance is created; only the eight-argument newInstance replaces it.
     */
    private String cancelText = AppContextHolder.getContext().getString(R.string.comm_cancel);
    private boolean requireCheck = false;

    private String tipText = "";

    /**
     * Binds the five views, wires the checkbox, schedules both texts and sets the initial state of
     * the confirm button.
     */
    void initView(View view) {
        checkBox = view.findViewById(R.id.cb_no_repeat);
        noRepeatText = view.findViewById(R.id.tv_no_repeat);
        noRepeatTipView = view.findViewById(R.id.tv_no_repeat_tip);
        contentView = view.findViewById(R.id.tv_content);
        noRepeatLayout = view.findViewById(R.id.ll_no_repeat);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateRightButton(isChecked);
        });
        noRepeatLayout.setOnClickListener(v -> {
            checkBox.setChecked(!checkBox.isChecked());
        });
        if (!TextUtils.isEmpty(content)) {
            // Posting defers the styled text to the view's message queue, so it appears after this
            // method returns.
            scheduleContentUpdate();
        }

        if (!TextUtils.isEmpty(secondaryContent)) {
            scheduleSecondaryUpdate();
        }
        // This runs before the posted applyContent, which can then replace it with the shared
        // parent-click method when the content is a SpannableString.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // When requireCheck is true, confirm stays disabled until the checkbox listener sees a
        // tick.
        getRightBtn().setEnabled(!requireCheck);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        initView(view);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.common_setting_warning_for_trade_notify;
    }

    @Override
    protected void preInit() {
        setTitle(title);
        // contentView is non-null only after initView has bound it. If both paths schedule the
        // content, applyContent runs twice and sets the same styled text again.
        if (contentView != null) {
            if (!TextUtils.isEmpty(content)) {
                scheduleContentUpdate();
            }
        }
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
    }

    /**
     * Shows the dialog at once, tagged with the simple class name, and returns the instance so
     * setTipText can still be applied.
     */
    public static BaseSettingWarningViewForTradeNotify newInstance(String title, CharSequence content,
                                                                   String rbRightText,
                                                                   FragmentManager manager, TradeNotifyCallback callback) {
        BaseSettingWarningViewForTradeNotify notify = new BaseSettingWarningViewForTradeNotify();
        notify.callback = callback;
        notify.title = title;
        notify.content = content;
        notify.rbRightText = rbRightText;
        notify.show(manager, BaseSettingWarningViewForTradeNotify.class.getSimpleName());
        return notify;
    }

    public static BaseSettingWarningViewForTradeNotify newInstance(String title, CharSequence content,
                                                                   String rbRightText, CharSequence secondaryContent,
                                                                   FragmentManager manager,
                                                                   TradeNotifyCallback callback) {
        BaseSettingWarningViewForTradeNotify view = new BaseSettingWarningViewForTradeNotify();
        view.callback = callback;
        view.title = title;
        view.content = content;
        view.rbRightText = rbRightText;
        view.secondaryContent = secondaryContent;
        view.show(manager, BaseSettingWarningViewForTradeNotify.class.getSimpleName());
        return view;
    }

    public static BaseSettingWarningViewForTradeNotify newInstance(String title, CharSequence content,
                                                                   String cancelText, String rbRightText,
                                                                   CharSequence secondaryContent,
                                                                   boolean requireCheck,
                                                                   FragmentManager manager,
                                                                   TradeNotifyCallback callback) {
        BaseSettingWarningViewForTradeNotify notify = new BaseSettingWarningViewForTradeNotify();
        notify.callback = callback;
        notify.title = title;
        notify.content = content;
        notify.cancelText = cancelText;
        notify.rbRightText = rbRightText;
        notify.secondaryContent = secondaryContent;
        notify.requireCheck = requireCheck;
        notify.show(manager, BaseSettingWarningViewForTradeNotify.class.getSimpleName());
        return notify;
    }

    /**
     * With requireCheck, confirm follows the checkbox; otherwise every change enables it. The tip
     * and callback are then updated.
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
        // The tip is shown only when tipText is non-empty and the box is ticked.
        if (!TextUtils.isEmpty(tipText) && checkBox.isChecked()) {
            noRepeatTipView.setVisibility(View.VISIBLE);
            noRepeatTipView.setText(tipText);
        } else {
            noRepeatTipView.setVisibility(View.GONE);
        }
    }

    /**
     * The posted method reads content when it runs, so a change made before then is the one
     * displayed.
     */
    private void scheduleContentUpdate() {
        contentView.post(this::applyContent);
    }

    private void applyContent() {
        // The styling comes from SpannableHelper; only its last argument differs from the
        // secondary text's call, 16f here against 0f there.
        CharSequence styled = SpannableHelper.createStyledText(getContext(), content, 20f, .5f, 16f);
        contentView.setText(styled);
        // The movement method depends on the type of the caller's content, not on the styled
        // result.
        if (content instanceof SpannableString) {
            contentView.setMovementMethod(ParentClickLinkMovementMethod.getSharedInstance());
        }
    }

    private void scheduleSecondaryUpdate() {
        noRepeatText.post(this::applySecondaryContent);
    }

    private void applySecondaryContent() {
        CharSequence styled = SpannableHelper.createStyledText(getContext(), secondaryContent, 20f, .5f, 0f);
        noRepeatText.setText(styled);
        // As with the main content, only a SpannableString from the caller switches to the shared
        // parent-click method.
        if (secondaryContent instanceof SpannableString) {
            noRepeatText.setMovementMethod(ParentClickLinkMovementMethod.getSharedInstance());
        }
    }

    /**
     * The tip only refreshes on the next checkbox change, because updateTipView runs only from
     * updateRightButton.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public interface TradeNotifyCallback {
        void onConfirm(boolean checked);

        void onCancel();

        /**
         * A no-op default, so callers need only implement onConfirm and onCancel.
         */
        default void onCheckStateChanged(boolean checked) {

        }
    }

    @Override
    public boolean enableSetMaxHeight() {
        return false;
    }
}
