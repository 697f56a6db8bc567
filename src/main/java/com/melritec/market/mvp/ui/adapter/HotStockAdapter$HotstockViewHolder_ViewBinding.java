/*
 * Attaches the views of one hot-stock row to the fields of HotStockAdapter.HotstockViewHolder, and
 * detaches them again. The constructor looks up each view in the source view by its resource id
 * and stores it in the matching holder field. unbind sets every one of those fields back to null
 * and drops the target, so each binding can be cleared only once.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class HotStockAdapter$HotstockViewHolder_ViewBinding implements Unbinder {
  private HotStockAdapter.HotstockViewHolder target;

  @UiThread
  public HotStockAdapter$HotstockViewHolder_ViewBinding(HotStockAdapter.HotstockViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or if the view is not of
    // the given class; the quoted text names the field in that error.
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'tvStockName'", AppCompatTextView.class);
    target.tvStockType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'tvStockType'", TextView.class);
    target.tvStockId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'tvStockId'", TextView.class);
    target.tvStockDesc = Utils.findRequiredViewAsType(source, R.id.tv_stock_desc, "field 'tvStockDesc'", TextView.class);
    target.rlLabel = Utils.findRequiredViewAsType(source, R.id.rcv_label, "field 'rlLabel'", RecyclerView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvStockAdd = Utils.findRequiredViewAsType(source, R.id.tv_stock_add, "field 'tvStockAdd'", ImageView.class);
    target.rbStockNews = Utils.findRequiredViewAsType(source, R.id.rb_stock_news, "field 'rbStockNews'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    // The divider is looked up without a type check, so any View subclass satisfies this field.
    target.vLine = Utils.findRequiredView(source, R.id.line_index_1, "field 'vLine'");
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.market_iv_stock_follow_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotStockAdapter.HotstockViewHolder target = this.target;
    // A second unbind call finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the null check above also catches a
    // repeated call.
    this.target = null;

    target.tvStockName = null;
    target.tvStockType = null;
    target.tvStockId = null;
    target.tvStockDesc = null;
    target.rlLabel = null;
    target.llCollect = null;
    target.tvStockAdd = null;
    target.rbStockNews = null;
    target.tvPrice = null;
    target.tvUpDown = null;
    target.vLine = null;
    target.llText = null;
    target.progressBar = null;
  }
}
