/*
 * Binds NotificationDetailSettingActivity's title bar and its two RecyclerViews: the channel list
 * from account_rv_notify_detail_setting and the config list from account_rv_notify_config_setting.
 * Each is looked up in a source view and cast to its type, and the one-argument constructor uses
 * the window's decor view. unbind nulls the three fields and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public class NotificationDetailSettingActivity_ViewBinding implements Unbinder {
  private NotificationDetailSettingActivity target;

  @UiThread
  public NotificationDetailSettingActivity_ViewBinding(NotificationDetailSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationDetailSettingActivity_ViewBinding(NotificationDetailSettingActivity target,
      View source) {
    this.target = target;

    // A missing id makes the lookup throw, with the field name in its message, before the
    // activity's initViews can use the field.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.rvNotifySetting = Utils.findRequiredViewAsType(source, R.id.account_rv_notify_detail_setting, "field 'rvNotifySetting'", RecyclerView.class);
    target.rvConfigSetting = Utils.findRequiredViewAsType(source, R.id.account_rv_notify_config_setting, "field 'rvConfigSetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDetailSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.rvNotifySetting = null;
    target.rvConfigSetting = null;
  }
}
