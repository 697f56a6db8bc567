/*
 * Connects a project-list row holder to the views of its inflated layout and releases them again.
 * The constructor looks up each required view by id and assigns it to the holder's fields. unbind
 * clears those fields and this binder's own reference, so it must come after the constructor and
 * can run only once.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterProjectNewAdapter$StockPickerProjectViewHolder_ViewBinding implements Unbinder {
  private StockFilterProjectNewAdapter.StockPickerProjectViewHolder target;

  @UiThread
  public StockFilterProjectNewAdapter$StockPickerProjectViewHolder_ViewBinding(StockFilterProjectNewAdapter.StockPickerProjectViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must hold all four ids.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvDayIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_income, "field 'tvDayIncome'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterProjectNewAdapter.StockPickerProjectViewHolder target = this.target;
    // A second unbind throws here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.tvDayIncome = null;
    target.llFilter = null;
    target.rvStock = null;
  }
}
