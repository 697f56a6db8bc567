/*
 * Connects each view field of `CommentTradeStockActivity` to its layout view by resource id, and
 * clears those fields again in `unbind`. The one-argument constructor searches the whole window
 * through its decor view. Each lookup uses `Utils.findRequiredViewAsType`, which is given the
 * expected class and a "field '…'" label for its error message when a view is absent or has
 * another type.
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

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libcomment.R;

public class CommentTradeStockActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by `unbind`; null means the bindings are already cleared.
   */
  private CommentTradeStockActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity can be found.
   */
  @UiThread
  public CommentTradeStockActivity_ViewBinding(CommentTradeStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentTradeStockActivity_ViewBinding(CommentTradeStockActivity target, View source) {
    this.target = target;

    target.marketTvStockItemName = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_name, "field 'marketTvStockItemName'", AppCompatTextView.class);
    target.marketIvMarketItemType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'marketIvMarketItemType'", TextView.class);
    target.marketIvLiteType = Utils.findRequiredViewAsType(source, R.id.market_iv_lite_type, "field 'marketIvLiteType'", TextView.class);
    target.marketTvStockItemCounterId = Utils.findRequiredViewAsType(source, R.id.market_tv_stock_item_counter_id, "field 'marketTvStockItemCounterId'", TextView.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_current_stock, "field 'tvCurrentStock'", TextView.class);
    target.llCurrentStock = Utils.findRequiredViewAsType(source, R.id.ll_current_stock, "field 'llCurrentStock'", ViewGroup.class);
    // The generic `tv_view` id is bound to the account channel selector field.
    target.tvAccountChannel = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvAccountChannel'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.market_et_stock_search, "field 'searchEditText'", EditText.class);
    target.clearIv = Utils.findRequiredViewAsType(source, R.id.market_iv_stock_search_clear, "field 'clearIv'", ImageView.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.market_stock_search_data_error, "field 'dataErrorView'", DataErrorView.class);
    target.tvAllFollows = Utils.findRequiredViewAsType(source, R.id.tv_all_follows, "field 'tvAllFollows'", TextView.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_follows, "field 'rankRv'", RecyclerView.class);
  }

  /**
   * A second call throws `IllegalStateException`. Nulling each field drops the activity's
   * references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentTradeStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketTvStockItemName = null;
    target.marketIvMarketItemType = null;
    target.marketIvLiteType = null;
    target.marketTvStockItemCounterId = null;
    target.tvCurrentStock = null;
    target.llCurrentStock = null;
    target.tvAccountChannel = null;
    target.searchEditText = null;
    target.clearIv = null;
    target.dataErrorView = null;
    target.tvAllFollows = null;
    target.rankRv = null;
  }
}
