/*
 * Connects each of the activity's sixteen view fields to the view with the matching id under a
 * root view, and clears those fields again later. The one-argument constructor uses the window's
 * decor view as the root. Every lookup goes through findRequiredViewAsType, which throws if a view
 * is missing or has the wrong type. unbind sets the same fields back to null and works only once,
 * because it also clears target.
 */
package com.melritec.libcomment.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StockChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  private StockChooseActivity target;

  @UiThread
  public StockChooseActivity_ViewBinding(StockChooseActivity target) {
    // The decor view holds the whole content layout, so every id is searched across the entire
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockChooseActivity_ViewBinding(StockChooseActivity target, View source) {
    this.target = target;

    target.marketTvStockItemName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'marketTvStockItemName'", AppCompatTextView.class);
    target.marketIvMarketItemType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'marketIvMarketItemType'", TextView.class);
    target.marketIvLiteType = Utils.findRequiredViewAsType(source, R.id.market_iv_lite_type, "field 'marketIvLiteType'", TextView.class);
    target.marketTvStockItemCounterId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'marketTvStockItemCounterId'", TextView.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_current_stock, "field 'tvCurrentStock'", TextView.class);
    target.llCurrentStock = Utils.findRequiredViewAsType(source, R.id.ll_current_stock, "field 'llCurrentStock'", ViewGroup.class);
    target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroller_layout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.market_et_stock_search, "field 'searchEditText'", EditText.class);
    target.clearIv = Utils.findRequiredViewAsType(source, R.id.market_iv_stock_search_clear, "field 'clearIv'", ImageView.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.market_stock_search_data_error, "field 'dataErrorView'", DataErrorView.class);
    target.tvStockLatest = Utils.findRequiredViewAsType(source, R.id.tv_stock_latest, "field 'tvStockLatest'", TextView.class);
    target.latestRv = Utils.findRequiredViewAsType(source, R.id.market_rv_latest, "field 'latestRv'", RecyclerView.class);
    target.tvAllFollows = Utils.findRequiredViewAsType(source, R.id.tv_all_follows, "field 'tvAllFollows'", TextView.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_follows, "field 'rankRv'", RecyclerView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockChooseActivity target = this.target;
    // A second unbind throws here rather than running the null assignments again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the activity lets go of its layout.
    target.marketTvStockItemName = null;
    target.marketIvMarketItemType = null;
    target.marketIvLiteType = null;
    target.marketTvStockItemCounterId = null;
    target.tvCurrentStock = null;
    target.llCurrentStock = null;
    target.scrollerLayout = null;
    target.searchEditText = null;
    target.clearIv = null;
    target.dataErrorView = null;
    target.tvStockLatest = null;
    target.latestRv = null;
    target.tvAllFollows = null;
    target.rankRv = null;
    target.customTitleBar = null;
    target.refreshLayout = null;
  }
}
