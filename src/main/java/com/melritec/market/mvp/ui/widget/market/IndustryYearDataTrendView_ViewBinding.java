/*
 * Connects IndustryYearDataTrendView to its inflated children. The constructor looks up each id in
 * source and stores the view in the matching field, and unbind sets those fields back to null.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, naming the field
 * in the message, so the layout must contain all eleven ids.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.IndustryDataChart;

public class IndustryYearDataTrendView_ViewBinding implements Unbinder {
  private IndustryYearDataTrendView target;

  @UiThread
  public IndustryYearDataTrendView_ViewBinding(IndustryYearDataTrendView target) {
    // With a single argument, the target view is also the tree searched for its children.
    this(target, target);
  }

  @UiThread
  public IndustryYearDataTrendView_ViewBinding(IndustryYearDataTrendView target, View source) {
    this.target = target;

    // Lookups use R ids while the annotations use R2 ids; both name the same views.
    target.combineChart = Utils.findRequiredViewAsType(source, R.id.combine_charts, "field 'combineChart'", IndustryDataChart.class);
    target.llFinancial = Utils.findRequiredViewAsType(source, R.id.ll_financials, "field 'llFinancial'", LinearLayout.class);
    target.tvLastValue = Utils.findRequiredViewAsType(source, R.id.tv_last_value, "field 'tvLastValue'", TextView.class);
    target.ivProfits = Utils.findRequiredViewAsType(source, R.id.market_iv_profits, "field 'ivProfits'", ImageView.class);
    target.ivRates = Utils.findRequiredViewAsType(source, R.id.marke_iv_rates, "field 'ivRates'", ImageView.class);
    target.ivCompanyNum = Utils.findRequiredViewAsType(source, R.id.marke_iv_company_num, "field 'ivCompanyNum'", ImageView.class);
    target.tvRates = Utils.findRequiredViewAsType(source, R.id.marke_tv_rates, "field 'tvRates'", TextView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.marke_tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tVmarketProfits = Utils.findRequiredViewAsType(source, R.id.market_tv_profits, "field 'tVmarketProfits'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryYearDataTrendView target = this.target;
    // A second unbind throws because target was cleared by the first. Afterwards every bound field
    // is null, so the view's methods that use them must not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.combineChart = null;
    target.llFinancial = null;
    target.tvLastValue = null;
    target.ivProfits = null;
    target.ivRates = null;
    target.ivCompanyNum = null;
    target.tvRates = null;
    target.tvCompanyNum = null;
    target.tvTypeName = null;
    target.llTitle = null;
    target.tVmarketProfits = null;
  }
}
