/*
 * Binds ten views of a DealStockSelectDialogFragment2 to its fields from a source view at
 * construction and nulls them all in unbind. No listeners are attached, so unbind has only fields
 * to clear. The constructor runs before unbind, and unbind may run only once.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.deal.DealStockSelectSearchResultView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DealStockSelectDialogFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what stops a second
   * unbind.
   */
  private DealStockSelectDialogFragment2 target;

  @UiThread
  public DealStockSelectDialogFragment2_ViewBinding(DealStockSelectDialogFragment2 target,
      View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.market_et_stock_search, "field 'searchEditText'", EditText.class);
    target.clearIv = Utils.findRequiredViewAsType(source, R.id.market_iv_stock_search_clear, "field 'clearIv'", ImageView.class);
    target.tvAllFollows = Utils.findRequiredViewAsType(source, R.id.tv_all_follows, "field 'tvAllFollows'", TextView.class);
    // llFollowSort is taken as a plain View with no type check, unlike the typed lookups around
    // it.
    target.llFollowSort = Utils.findRequiredView(source, R.id.market_ll_follow_sort, "field 'llFollowSort'");
    target.lastPriceSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_last_price, "field 'lastPriceSortTv'", TextView.class);
    target.rateSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_rate, "field 'rateSortTv'", TextView.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_follows, "field 'rankRv'", RecyclerView.class);
    target.dealStockSelectSearchResultView = Utils.findRequiredViewAsType(source, R.id.market_deal_stock_select_search_result_view, "field 'dealStockSelectSearchResultView'", DealStockSelectSearchResultView.class);
    // findRequiredViewAsType throws if refresh_layout is absent or not a SmartRefreshLayout, so
    // the constructor completes only when all ten views are present.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealStockSelectDialogFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.searchEditText = null;
    target.clearIv = null;
    target.tvAllFollows = null;
    target.llFollowSort = null;
    target.lastPriceSortTv = null;
    target.rateSortTv = null;
    target.rankRv = null;
    target.dealStockSelectSearchResultView = null;
    target.refreshLayout = null;
  }
}
