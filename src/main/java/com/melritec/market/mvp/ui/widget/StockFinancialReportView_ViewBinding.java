/*
 * Looks up fourteen child views by id inside a source view and stores them in
 * StockFinancialReportView's bound fields, then nulls them on unbind. Binding must happen after
 * the report layout has been inflated into the source, as initView does before calling
 * ButterKnife.bind. Each binding instance can be unbound only once.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import skin.support.widget.SkinCompatTextView;

public class StockFinancialReportView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private StockFinancialReportView target;

  @UiThread
  public StockFinancialReportView_ViewBinding(StockFinancialReportView target) {
    // The view is its own source, matching ButterKnife.bind(this, this) in initView.
    this(target, target);
  }

  @UiThread
  public StockFinancialReportView_ViewBinding(StockFinancialReportView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type, so layout changes that drop or retype these ids fail here.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // tvTitle is typed as SkinCompatTextView, so the tv_title_sub element must be that class or a
    // subclass of it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tvTitle'", SkinCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIncomePer = Utils.findRequiredViewAsType(source, R.id.tv_income_per, "field 'tvIncomePer'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
    target.tvRevenuePer = Utils.findRequiredViewAsType(source, R.id.tv_revenue_per, "field 'tvRevenuePer'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    target.tvReportIncome = Utils.findRequiredViewAsType(source, R.id.market_financial_revenue_chart_name_title, "field 'tvReportIncome'", TextView.class);
    target.tvMarketIncome = Utils.findRequiredViewAsType(source, R.id.market_income_curreny_title, "field 'tvMarketIncome'", TextView.class);
    // vLine only has to exist; no type check applies to it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.clBottm = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottm'", ConstraintLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFinancialReportView target = this.target;
    // Repeat calls throw because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view's references to its children; the view's own code must not touch these
    // fields after unbind.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvIncomePer = null;
    target.tvIncome = null;
    target.tvRevenue = null;
    target.tvRevenuePer = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.tvReportIncome = null;
    target.tvMarketIncome = null;
    target.vLine = null;
    target.clBottm = null;
    target.ivArrow = null;
  }
}
