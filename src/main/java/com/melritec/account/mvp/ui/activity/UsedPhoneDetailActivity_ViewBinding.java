/*
 * Connects the four row views of UsedPhoneDetailActivity to its fields by looking each one up by
 * id, either in the window's decor view or in a given root. unbind sets those fields back to null.
 * unbind may run only once per binding, and a second call throws.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class UsedPhoneDetailActivity_ViewBinding implements Unbinder {
  private UsedPhoneDetailActivity target;

  @UiThread
  public UsedPhoneDetailActivity_ViewBinding(UsedPhoneDetailActivity target) {
    // Searches the whole decor view, so the activity's content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedPhoneDetailActivity_ViewBinding(UsedPhoneDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a CommonListItemView.
    // The quoted field name appears in that error.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.item_device_name, "field 'deviceName'", CommonListItemView.class);
    target.deviceModel = Utils.findRequiredViewAsType(source, R.id.item_device_model, "field 'deviceModel'", CommonListItemView.class);
    target.deviceLastTime = Utils.findRequiredViewAsType(source, R.id.item_device_last_time, "field 'deviceLastTime'", CommonListItemView.class);
    target.deviceUseTime = Utils.findRequiredViewAsType(source, R.id.item_device_use_time, "field 'deviceUseTime'", CommonListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedPhoneDetailActivity target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.deviceModel = null;
    target.deviceLastTime = null;
    target.deviceUseTime = null;
  }
}
