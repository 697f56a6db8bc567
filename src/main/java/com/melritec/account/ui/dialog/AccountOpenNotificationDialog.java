/*
 * Guides the user to turn on system notifications, limiting how often the prompt appears and
 * reporting each outcome to listeners. The caller calls setConfig and setFragmentManager first. It
 * then calls showIfNeeded, directly or through showIDialog. That method returns early through
 * notifyDismiss when there is no FragmentManager, notifications are already enabled, or the stored
 * show time blocks it. The show time is kept in AccountSettings under the last two characters of
 * the config's special key. The view is filled from the config, and each button both tracks an
 * action and calls the config's ActionListener.
 */
package com.melritec.account.ui.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.config.AccountSettings;
import com.melritec.common.global.entity.NotifyDialogConfig;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.dialog.IDialog;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.AppNotificationUtils;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.image.ImageLoader2;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import appcontext.AppContextHolder;

/**
 * 推送开启引导弹窗
 */
public class AccountOpenNotificationDialog extends DialogFragment implements IDialog {

    @BindView(R2.id.iv_top)
    ImageView ivTop;

    @BindView(R2.id.tv_open_title)
    TextView tvOpenTitle;

    @BindView(R2.id.tv_open_content)
    TextView tvOpenContent;


    /**
     * This field is required by nearly every method. onViewCreated dismisses the dialog at once if
     * it is null.
     */
    private NotifyDialogConfig config;
    /**
     * The dismiss listener is called from both dismiss and notifyDismiss, so DialogManager hears
     * an outcome whether or not the dialog ever appeared.
     */
    private OnIDialogDismissListener dismissListener;
    private FragmentManager fragmentManager;


    /**
     * 判断是否可以显示，需要显示时记录本次显示时间
     *
     * @return true 表示显示弹窗
     */
    private boolean shouldShowDialog() {
        final long lastTime = AccountSettings.getNoticeShowLastTime(getSpecialKeySuffix());
        boolean shouldShow;
        // In timed mode the prompt shows again once more than the expire seconds have passed; with
        // 86400 seconds, that means more than 86,400,000 ms after the last show. Otherwise it
        // shows only while no time has been stored, which is when lastTime is 0.
        if (config.getStoreLastTime()) {
            long time = (System.currentTimeMillis() - lastTime);
            shouldShow = time > 1000L * AppConfigManager.getInstance().getNotifyDialogExpireSeconds(config.getSpecialKey());
        } else {
            shouldShow = (lastTime == 0);
        }

        if (shouldShow) {
            // The time is stored when the decision is made, before show is attempted, so a failed
            // show still starts the waiting period.
            AccountSettings.setNoticeShowLastTime(getSpecialKeySuffix(), System.currentTimeMillis());
        }
        return shouldShow;
    }

    private int getImageResId() {
        Integer imageResId = config.getSpecialImageRes();
        // A null or 0 resource from the config falls back to the bundled image.
        if (imageResId == null || imageResId == 0) {
            imageResId = R.mipmap.account_push_2;
        }
        return imageResId;
    }

    private String getSpecialKeySuffix() {
        String specialKey = config.getSpecialKey();
        if (TextUtils.isEmpty(specialKey)) {
            return null;
        }
        // Keeps the last two characters, so "abc12" becomes "12", while a one-character key is
        // kept whole. An empty key gives null.
        return specialKey.substring(Math.max(0, specialKey.length() - 2));
    }

    private String getTrackTitle() {
        String mTrack = config.getMTrack();
        // An empty track title falls back to the same label as getTrackTypeName's default.
        if (mTrack.isEmpty()) {
            mTrack = "首次安装APP";
        }

        return mTrack;
    }

    /**
     * Types 1 to 6 map to fixed tracking labels. Any other value, including 0 or a negative
     * number, gets the default label.
     */
    public static String getTrackTypeName(int type) {
        switch (type) {
            case 1:
                return "提交开户申请";
            case 2:
                return "提交入金凭证";
            case 3:
                return "提交转仓申请";
            case 4:
                return "提交新股认购订单";
            case 5:
                return "关注个股";
            case 6:
                return "提交股票订单";
            default:
                return "首次安装APP";
        }
    }

    public static AccountOpenNotificationDialog newInstance() {
        return new AccountOpenNotificationDialog();
    }


    private static CharSequence boldRange(@NonNull CharSequence text, int start, int end) {
        // An empty text or an out-of-range span returns the text unchanged instead of throwing.
        if (TextUtils.isEmpty(text) || start > end || start < 0 || end > text.length()) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }


    public static CharSequence boldKeyword(@NonNull CharSequence origin, @NonNull CharSequence keyword) {
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(keyword)) {
            return origin;
        }

        // Only the first occurrence of the keyword is made bold.
        int start = String.valueOf(origin).indexOf(String.valueOf(keyword));
        if (start < 0) {
            return origin;
        }

        return boldRange(origin, start, start + keyword.length());
    }

    private void notifyDismiss() {

        // The config's listener is confirmed first, and the dismiss listener is called next.
        // notifyDismiss runs in every path where the dialog is not shown.
        AccountService.ActionListener listener = config.getOnPushDialogStatusListener();
        if (listener != null) {
            listener.onConfirm();
        }

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(config.getTitle())) {
            tvOpenTitle.setText(config.getTitle());
        }

        if (!TextUtils.isEmpty(config.getContent())) {
            if (!config.getHighLightContent().isEmpty()) {
                CharSequence content = config.getContent();
                // Each pass receives the previous result, so each highlight item is searched in
                // the text already processed.
                for (String hightLightItem : config.getHighLightContent()) {
                    content = boldKeyword(content, hightLightItem);
                }
                tvOpenContent.setText(content);
            } else {
                tvOpenContent.setText(config.getContent());
            }
        } else {
            // With no configured content, the built-in follow text is shown with its built-in
            // keyword in bold.
            CharSequence content = boldKeyword(getString(R.string.account_notify_follow_default),
                    getString(R.string.account_notify_follow_default_hight_light));
            tvOpenContent.setText(content);
        }

        if (!TextUtils.isEmpty(config.getImageUrl())) {
            ImageLoader2.loadImage(ivTop, config.getImageUrl());
        } else {
            ivTop.setImageResource(getImageResId());
        }
    }

    private void trackAction(String act) {
        EventTracker.trackPopup("推送开启引导", getTrackTitle(), act, "");
    }


    public void setConfig(NotifyDialogConfig config) {
        NotifyDialogConfig cloneConfig = config.clone();
        if ("notify_dialog_expire_seconds".equals(config.getSpecialKey())) {
            config.setSpecialKey(null);
        }
        this.config = cloneConfig;
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public void showIfNeeded() {
        // Without a FragmentManager the dialog cannot be shown, so the outcome is reported as if
        // it had closed.
        if (fragmentManager == null) {
            notifyDismiss();
            return;
        }

        // Once notifications are enabled there is nothing to prompt for, and the throttle time is
        // neither read nor written.
        if (NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled()) {
            notifyDismiss();
        } else {
            if (shouldShowDialog()) {
                trackAction("弹出");
                show(fragmentManager, "AccountOpenNotificationDialog");
            } else {
                notifyDismiss();
            }
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Closing the dialog also reports to DialogManager's listener when one is set.
        if (dismissListener == null) {
            return;
        }
        dismissListener.onDismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the inflated layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            getDialog().setCanceledOnTouchOutside(false);
        }
        View view = inflater.inflate(R.layout.account_dialog_notification_open, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a config the dialog closes straight away and initView is skipped, though
        // tracking still receives the view-created call.
        if (config == null) {
            dismiss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setDialogDismissListener(OnIDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void show(@NonNull FragmentManager fm, @Nullable String tag) {
        // If the base show throws, listeners are notified so the caller's dialog sequence can
        // continue.
        try {
            super.show(fm, tag);
        } catch (Exception e) {
            notifyDismiss();
        }
    }

    @Override
    public void showIDialog() {
        showIfNeeded();
    }

    @OnClick({R2.id.iv_close, R2.id.btn_go_open_notification})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The listener may be null, and each branch checks it before calling.
        final AccountService.ActionListener listener = config.getOnPushDialogStatusListener();
        if (id == R.id.iv_close) {
            dismiss();
            trackAction("关闭");
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.btn_go_open_notification) {
            // onDismiss runs before tracking and before any check on the activity. Settings open
            // only while the fragment is attached, and the dialog closes only in that case.
            if (listener != null) {
                listener.onDismiss();
            }
            trackAction("打开");
            if (getActivity() != null) {
                dismiss();
                AppNotificationUtils.openNotificationSettings(getActivity());
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
