/*
 * Gathers typed references to seven child views of a stock-detail bar. These are custom widgets
 * for company actions, open-account guidance, a live news item and a code change, two NewsTopView
 * instances, and a plain divider View. inflate attaches the layout under the caller's parent and
 * passes that parent to bind, so the parent becomes the root. bind checks the seven ids in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.CompanyActView;
import com.melritec.market.mvp.ui.widget.GuidanceOpenAccountView;
import com.melritec.market.mvp.ui.widget.NewsLiveActView;
import com.melritec.market.mvp.ui.widget.NewsTopView;
import com.melritec.market.mvp.ui.widget.StockCodeChangeView;

public final class MarketLayoutStockBarGatherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found under R.id.company_action_view, not an id matching the field name.
   */
  @NonNull
  public final CompanyActView companyActView;

  /**
   * Typed as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View dividerStockDetail;

  @NonNull
  public final GuidanceOpenAccountView guidanceOpenAccountView;

  /**
   * Found under R.id.news_live.
   */
  @NonNull
  public final NewsLiveActView newsLiveActView;

  @NonNull
  public final StockCodeChangeView stockCodeChangeView;

  /**
   * This field and stockTopNews share the NewsTopView type and differ only by id, stock_top_bid
   * and stock_top_news, so swapping the ids in the layout would swap the fields with no error.
   */
  @NonNull
  public final NewsTopView stockTopBid;

  @NonNull
  public final NewsTopView stockTopNews;

  /**
   * Private, so bind is the only way to build an instance, and only after all seven views are
   * found.
   */
  private MarketLayoutStockBarGatherBinding(@NonNull View rootView,
      @NonNull CompanyActView companyActView, @NonNull View dividerStockDetail,
      @NonNull GuidanceOpenAccountView guidanceOpenAccountView,
      @NonNull NewsLiveActView newsLiveActView, @NonNull StockCodeChangeView stockCodeChangeView,
      @NonNull NewsTopView stockTopBid, @NonNull NewsTopView stockTopNews) {
    this.rootView = rootView;
    this.companyActView = companyActView;
    this.dividerStockDetail = dividerStockDetail;
    this.guidanceOpenAccountView = guidanceOpenAccountView;
    this.newsLiveActView = newsLiveActView;
    this.stockCodeChangeView = stockCodeChangeView;
    this.stockTopBid = stockTopBid;
    this.stockTopNews = stockTopNews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockBarGatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the inflated views to it, so bind searches parent's
    // subtree.
    inflater.inflate(R.layout.market_layout_stock_bar_gather, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockBarGatherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // The lookup order matches the constructor's parameters, so company_action_view is reported
      // ahead of any other missing id.
      id = R.id.company_action_view;
      CompanyActView companyActView = ViewBindings.findChildViewById(rootView, id);
      if (companyActView == null) {
        break missingId;
      }

      id = R.id.divider_stock_detail;
      View dividerStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (dividerStockDetail == null) {
        break missingId;
      }

      id = R.id.guidance_open_account_view;
      GuidanceOpenAccountView guidanceOpenAccountView = ViewBindings.findChildViewById(rootView, id);
      if (guidanceOpenAccountView == null) {
        break missingId;
      }

      id = R.id.news_live;
      NewsLiveActView newsLiveActView = ViewBindings.findChildViewById(rootView, id);
      if (newsLiveActView == null) {
        break missingId;
      }

      id = R.id.stock_code_change_view;
      StockCodeChangeView stockCodeChangeView = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeChangeView == null) {
        break missingId;
      }

      id = R.id.stock_top_bid;
      NewsTopView stockTopBid = ViewBindings.findChildViewById(rootView, id);
      if (stockTopBid == null) {
        break missingId;
      }

      id = R.id.stock_top_news;
      NewsTopView stockTopNews = ViewBindings.findChildViewById(rootView, id);
      if (stockTopNews == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field is null.
      return new MarketLayoutStockBarGatherBinding(rootView, companyActView, dividerStockDetail,
          guidanceOpenAccountView, newsLiveActView, stockCodeChangeView, stockTopBid, stockTopNews);
    }
    // For example, if only stock_top_news is missing, the six earlier lookups pass, id holds
    // R.id.stock_top_news, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
