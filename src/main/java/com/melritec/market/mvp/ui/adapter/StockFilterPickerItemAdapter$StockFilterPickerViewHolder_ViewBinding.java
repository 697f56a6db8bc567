/*
 * Connects the filter-indicator cell holder to its layout. The constructor finds the root layout,
 * the close icon, the name and value TextViews and the content container by id and stores them on
 * the holder. Unbind clears the holder reference and all five fields.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterPickerItemAdapter$StockFilterPickerViewHolder_ViewBinding implements Unbinder {
  private StockFilterPickerItemAdapter.StockFilterPickerViewHolder target;

  @UiThread
  public StockFilterPickerItemAdapter$StockFilterPickerViewHolder_ViewBinding(StockFilterPickerItemAdapter.StockFilterPickerViewHolder target,
      View source) {
    this.target = target;

    // The root must be a RelativeLayout, because the adapter reads its layout params to set grid
    // margins.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterPickerItemAdapter.StockFilterPickerViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.ivClose = null;
    target.tvName = null;
    target.tvIndex = null;
    target.llContent = null;
  }
}
