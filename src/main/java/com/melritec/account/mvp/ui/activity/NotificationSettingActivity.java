/*
 * Shows whether the system lets this app post notifications and links the email row to the
 * notification settings route. initViews sets the fixed texts and the email row's chevron and
 * click once. The push row is rebuilt in each onResume from NotificationManagerCompat, so its
 * text, chevron and click follow the current system state.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.LayoutInflater;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityNotifycationSettingBinding;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterPaths2;
import com.melritec.common.utils.AppNotificationUtils;

/**
 * 通知设置：系统推送是否打开（未打开时去系统设置打开），邮件等各分组的通知渠道在分组通知设置里
 */
@Route(path = "/mine/account/notification_setting")
public class NotificationSettingActivity extends FBaseActivity {

    private AccountActivityNotifycationSettingBinding mBinding;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        mBinding = AccountActivityNotifycationSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        mBinding.customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        mBinding.customTitleBar.getTitleBarTitle().setText(R.string.account_notification_setting);
        mBinding.accountTvNotifySettingTitle.setText(R.string.account_new_message_notify);
        mBinding.itemAppPush.setText(getString(R.string.account_app_push));
        mBinding.itemEmail.setText(getString(R.string.account_email));
        mBinding.itemEmail.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // This is the same settings route the message center's title-bar button opens.
        mBinding.itemEmail.setOnClickListener(v -> ARouter.getInstance().build(RouterPaths2.AccountPaths.SETTINGS_NOTIFICATION).navigation(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each return, as the user may have switched notifications on in the system settings.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // When enabled is true the row reads as open, with no chevron and no click; when false it
        // reads as closed, shows a chevron and opens the system notification settings.
        mBinding.itemAppPush.setInfoText(getString(enabled ? R.string.account_app_push_open : R.string.account_app_push_close));
        mBinding.itemAppPush.setAccessoryType(enabled ? CommonListItemView.ACCESSORY_TYPE_NONE : CommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Passing null clears a listener that an earlier resume set while notifications were off.
        mBinding.itemAppPush.setOnClickListener(enabled ? null : v -> AppNotificationUtils.openNotificationSettings(this));
    }
}
