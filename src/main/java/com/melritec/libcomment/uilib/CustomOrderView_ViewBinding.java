/*
 * Fills the nine view fields of CustomOrderView by looking up their ids in a source view, and sets
 * all of them back to null on unbind.
 */
package com.melritec.libcomment.uilib;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

public class CustomOrderView_ViewBinding implements Unbinder {
  private CustomOrderView target;

  @UiThread
  public CustomOrderView_ViewBinding(CustomOrderView target) {
    // The view is its own source because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public CustomOrderView_ViewBinding(CustomOrderView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, and a typed lookup also throws if the view has
    // another class, so a layout lacking any of these ids fails at bind time.
    target.tvCustomOrderName = Utils.findRequiredViewAsType(source, R.id.tv_custom_order_name, "field 'tvCustomOrderName'", TextView.class);
    target.tvCustomOrderType = Utils.findRequiredViewAsType(source, R.id.tv_custom_order_type, "field 'tvCustomOrderType'", TextView.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.rvOrderCustomComment = Utils.findRequiredViewAsType(source, R.id.rv_order_custom_comment, "field 'rvOrderCustomComment'", RecyclerView.class);
    // These fields are declared as plain View, so the untyped findRequiredView is enough here.
    target.viewGradient = Utils.findRequiredView(source, R.id.view_gradient, "field 'viewGradient'");
    target.ivToDetail = Utils.findRequiredView(source, R.id.iv_to_detail, "field 'ivToDetail'");
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOrderView target = this.target;
    // The first unbind clears target on the next line, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomOrderName = null;
    target.tvCustomOrderType = null;
    target.clHead = null;
    target.rvOrderCustomComment = null;
    target.viewGradient = null;
    target.ivToDetail = null;
    target.rlHead = null;
    target.viewBottom = null;
    target.ivHead = null;
  }
}
