/*
 * On construction, assigns the title row's three text views to the holder's fields: name, year on
 * year and month on month. Unbind empties them again.
 */
package com.melritec.market.mvvm.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.market.R;

/**
 * ButterKnife's binding of StockDeepDataChartDetailTitleAdapter.ChartDataResultTitleViewHolder: its views.
 */
public class StockDeepDataChartDetailTitleAdapter$ChartDataResultTitleViewHolder_ViewBinding implements Unbinder {
  private StockDeepDataChartDetailTitleAdapter.ChartDataResultTitleViewHolder target;

  @UiThread
  public StockDeepDataChartDetailTitleAdapter$ChartDataResultTitleViewHolder_ViewBinding(StockDeepDataChartDetailTitleAdapter.ChartDataResultTitleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or is not a TextView, so the layout
    // must hold all three.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYearOnYear = Utils.findRequiredViewAsType(source, R.id.tv_year_on_year, "field 'tvYearOnYear'", TextView.class);
    target.tvMonthOnMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_on_month, "field 'tvMonthOnMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDeepDataChartDetailTitleAdapter.ChartDataResultTitleViewHolder target = this.target;
    // Unbind works once: it nulls the target first, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYearOnYear = null;
    target.tvMonthOnMonth = null;
  }
}
