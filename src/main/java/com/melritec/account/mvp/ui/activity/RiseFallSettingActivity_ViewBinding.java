/*
 * Assigns the two color list items of RiseFallSettingActivity and routes their clicks to
 * onViewClicked through debouncing listeners. The views are found in the decor view by default.
 * The listener-carrying views are kept in their own fields so that unbind can detach the
 * listeners, and then it clears every reference.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class RiseFallSettingActivity_ViewBinding implements Unbinder {
  private RiseFallSettingActivity target;

  /**
   * Kept separately from the activity field so that unbind can still remove the listener after the
   * target is nulled.
   */
  private View redRiseView;

  private View greenRiseView;

  @UiThread
  public RiseFallSettingActivity_ViewBinding(RiseFallSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiseFallSettingActivity_ViewBinding(final RiseFallSettingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup description names both the field and the method, because the same view serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.item_red_rise, "field 'itemRedRise' and method 'onViewClicked'");
    target.itemRedRise = Utils.castView(view, R.id.item_red_rise, "field 'itemRedRise'", CommonListItemView.class);
    redRiseView = view;
    // The debouncing listener drops clicks that come in too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the two items apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_green_rise, "field 'itemGreenRise' and method 'onViewClicked'");
    target.itemGreenRise = Utils.castView(view, R.id.item_green_rise, "field 'itemGreenRise'", CommonListItemView.class);
    greenRiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiseFallSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRedRise = null;
    target.itemGreenRise = null;

    // Listeners are removed so that clicks after unbind do not reach the released activity.
    redRiseView.setOnClickListener(null);
    redRiseView = null;
    greenRiseView.setOnClickListener(null);
    greenRiseView = null;
  }
}
