/*
 * Binds the seven StockDetailBarGatherView fields by id from source, which the one-argument
 * constructor sets to the target itself, and clears them in unbind. Each lookup fails naming its
 * field if the id is missing or has the wrong type. bidTopView and newsTopView share the
 * NewsTopView type but come from different ids. After unbind, the view's sub-card getters return
 * null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.CompanyActView;
import com.melritec.market.mvp.ui.widget.GuidanceOpenAccountView;
import com.melritec.market.mvp.ui.widget.NewsLiveActView;
import com.melritec.market.mvp.ui.widget.NewsTopView;
import com.melritec.market.mvp.ui.widget.StockCodeChangeView;

public class StockDetailBarGatherView_ViewBinding implements Unbinder {
  private StockDetailBarGatherView target;

  @UiThread
  public StockDetailBarGatherView_ViewBinding(StockDetailBarGatherView target) {
    this(target, target);
  }

  @UiThread
  public StockDetailBarGatherView_ViewBinding(StockDetailBarGatherView target, View source) {
    this.target = target;

    target.newsTopView = Utils.findRequiredViewAsType(source, R.id.stock_top_news, "field 'newsTopView'", NewsTopView.class);
    target.stockCodeChangeView = Utils.findRequiredViewAsType(source, R.id.stock_code_change_view, "field 'stockCodeChangeView'", StockCodeChangeView.class);
    target.companyActView = Utils.findRequiredViewAsType(source, R.id.company_action_view, "field 'companyActView'", CompanyActView.class);
    target.guidanceOpenAccountView = Utils.findRequiredViewAsType(source, R.id.guidance_open_account_view, "field 'guidanceOpenAccountView'", GuidanceOpenAccountView.class);
    target.bidTopView = Utils.findRequiredViewAsType(source, R.id.stock_top_bid, "field 'bidTopView'", NewsTopView.class);
    target.newsLiveActView = Utils.findRequiredViewAsType(source, R.id.news_live, "field 'newsLiveActView'", NewsLiveActView.class);
    // dividerView is only checked for presence, since the field is a plain View.
    target.dividerView = Utils.findRequiredView(source, R.id.divider_stock_detail, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailBarGatherView target = this.target;
    // target is cleared before the fields are nulled, so the binding is single-use and a second
    // unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTopView = null;
    target.stockCodeChangeView = null;
    target.companyActView = null;
    target.guidanceOpenAccountView = null;
    target.bidTopView = null;
    target.newsLiveActView = null;
    target.dividerView = null;
  }
}
