/*
 * Connects a HotstockViewHolder to the views of its inflated row. The constructor finds each view
 * by resource ID in the given source view, checks it against the field's type and stores it in the
 * holder; unbind drops every reference again. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the holder's binary name followed by _ViewBinding, so renaming
 * one without the other breaks binding. The expected order is the constructor, then a single
 * unbind.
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

public class RelatedStockNotIPOAdapter$HotstockViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private RelatedStockNotIPOAdapter.HotstockViewHolder target;

  @UiThread
  public RelatedStockNotIPOAdapter$HotstockViewHolder_ViewBinding(
      RelatedStockNotIPOAdapter.HotstockViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, if the ID is missing from the
    // view tree or the view has another type. The cast classes must match the holder's field
    // declarations.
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
    // vLine is declared as a plain View, so this lookup needs no type check.
    target.vLine = Utils.findRequiredView(source, R.id.line_index_1, "field 'vLine'");
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.market_iv_stock_follow_progress, "field 'progressBar'", ProgressBar.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedStockNotIPOAdapter.HotstockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind throw rather than run again.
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
    target.llTitle = null;
  }
}
