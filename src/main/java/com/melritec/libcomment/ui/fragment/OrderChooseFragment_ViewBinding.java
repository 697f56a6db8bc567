/*
 * Binds the four view fields of OrderChooseFragment from a root view by id, failing with the
 * field's name if a view is missing or has another type. unbind sets those fields back to null and
 * can be called only once.
 */
package com.melritec.libcomment.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;

public class OrderChooseFragment_ViewBinding implements Unbinder {
  private OrderChooseFragment target;

  @UiThread
  public OrderChooseFragment_ViewBinding(OrderChooseFragment target, View source) {
    // Kept so unbind can later clear the same fragment's fields.
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.orderChooseSwitchButton = Utils.findRequiredViewAsType(source, R.id.order_choose_switch_button, "field 'orderChooseSwitchButton'", LBTabSegment.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", RoundButton.class);
    target.vpOrderSelect = Utils.findRequiredViewAsType(source, R.id.comment_vp_order_select, "field 'vpOrderSelect'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChooseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.orderChooseSwitchButton = null;
    target.tvEdit = null;
    target.vpOrderSelect = null;
  }
}
