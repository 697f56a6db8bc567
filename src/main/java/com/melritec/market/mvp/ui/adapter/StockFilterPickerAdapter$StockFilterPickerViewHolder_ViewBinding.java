/*
 * Connects the indicator-group view holder to its layout. The constructor finds the group title
 * TextView and the nested RecyclerView in the item view and stores them on the holder, and unbind
 * clears the holder reference and both fields.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterPickerAdapter$StockFilterPickerViewHolder_ViewBinding implements Unbinder {
  private StockFilterPickerAdapter.StockFilterPickerViewHolder target;

  @UiThread
  public StockFilterPickerAdapter$StockFilterPickerViewHolder_ViewBinding(StockFilterPickerAdapter.StockFilterPickerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterPickerAdapter.StockFilterPickerViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.recyclerView = null;
  }
}
