/*
 * Connects the row holder's view fields to the child views in one inflated table row, and later
 * clears them. The constructor looks up each id under the source view and stores the view in the
 * matching holder field. unbind sets the same fields back to null. The binding is single-use:
 * after the first unbind the target reference is gone, so a second call throws.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public class IndustryCompareDataContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private IndustryCompareDataContentAdapter.ItemViewHolder target;

  @UiThread
  public IndustryCompareDataContentAdapter$ItemViewHolder_ViewBinding(
      IndustryCompareDataContentAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view is not the
    // requested class, so a layout change shows up when the row is created.
    target.rightContainer = Utils.findRequiredViewAsType(source, R.id.right_container, "field 'rightContainer'", LinearLayout.class);
    target.horItemScrollview = Utils.findRequiredViewAsType(source, R.id.hor_item_scrollview, "field 'horItemScrollview'", LBHorizontalScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.llCurrency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'llCurrency'", LinearLayout.class);
    target.tvSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_select_currency, "field 'tvSelectCurrency'", TextView.class);
    // Only the plain lookup is used here, so the field keeps the general View type.
    target.container = Utils.findRequiredView(source, R.id.rl_container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryCompareDataContentAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call reaches the null check and
    // throws instead of running twice.
    this.target = null;

    target.rightContainer = null;
    target.horItemScrollview = null;
    target.titleTv = null;
    target.nameTv = null;
    target.llCurrency = null;
    target.tvSelectCurrency = null;
    target.container = null;
  }
}
