/*
 * Butter Knife binder for HoldingGroupSettingActivity. The constructor finds the auto-sort switch
 * row and the recycler view under a source view and assigns them to the activity's fields, and
 * unbind clears both. The one-argument constructor uses the window's decor view as the source.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

/**
 * Binds the auto-sort row and the group list (the activity's @BindView fields).
 */
public class HoldingGroupSettingActivity_ViewBinding implements Unbinder {
  private HoldingGroupSettingActivity target;

  @UiThread
  public HoldingGroupSettingActivity_ViewBinding(HoldingGroupSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldingGroupSettingActivity_ViewBinding(HoldingGroupSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.autoSortSwitch = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'autoSortSwitch'", CommonListItemView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingGroupSettingActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSortSwitch = null;
    target.recyclerView = null;
  }
}
