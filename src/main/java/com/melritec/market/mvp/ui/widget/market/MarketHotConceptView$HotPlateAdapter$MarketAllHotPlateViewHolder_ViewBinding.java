/*
 * Wires the hot-plate card holder's six view fields to children of its item view by resource id,
 * and clears them again on unbind. The constructor needs the inflated item view as its source.
 * Unbind may run only once, and afterwards the holder's fields are null.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

public class MarketHotConceptView$HotPlateAdapter$MarketAllHotPlateViewHolder_ViewBinding implements Unbinder {
  private MarketHotConceptView.HotPlateAdapter.MarketAllHotPlateViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing from the source or the view has
   * another type, so a layout lacking any of these ids fails here at binding rather than later.
   */
  @UiThread
  public MarketHotConceptView$HotPlateAdapter$MarketAllHotPlateViewHolder_ViewBinding(MarketHotConceptView.HotPlateAdapter.MarketAllHotPlateViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_rate, "field 'tvRate'", TextView.class);
    target.minutesChartView = Utils.findRequiredViewAsType(source, R.id.chart_item, "field 'minutesChartView'", MinutesChartView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'recyclerViewTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketHotConceptView.HotPlateAdapter.MarketAllHotPlateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds it null and throws above
    // instead of silently doing nothing.
    this.target = null;

    target.tvName = null;
    target.tvRate = null;
    target.minutesChartView = null;
    target.tvDescription = null;
    target.tvNews = null;
    target.recyclerViewTag = null;
  }
}
