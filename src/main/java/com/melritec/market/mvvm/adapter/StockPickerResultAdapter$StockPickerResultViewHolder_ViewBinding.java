/*
 * On construction, assigns eight views of a result row to the holder: the name, type and counter
 * id texts, the stock content area, an inner list, a horizontal scroller, the container and a
 * line. Unbind sets every one of them back to null along with the target. After that the holder's
 * view fields are empty and a second unbind throws.
 */
package com.melritec.market.mvvm.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.market.R;
import global.longbridge.libpierui.widget.LBHorizontalScrollView;

/**
 * ButterKnife's binding of StockPickerResultAdapter.StockPickerResultViewHolder: its views.
 */
public class StockPickerResultAdapter$StockPickerResultViewHolder_ViewBinding implements Unbinder {
  private StockPickerResultAdapter.StockPickerResultViewHolder target;

  @UiThread
  public StockPickerResultAdapter$StockPickerResultViewHolder_ViewBinding(StockPickerResultAdapter.StockPickerResultViewHolder target, View source) {
    this.target = target;

    target.tvMarketItemName = Utils.findRequiredViewAsType(source, R.id.tv_market_item_name, "field 'tvMarketItemName'", TextView.class);
    // The field ivMarketItemType is bound as a TextView, so the layout's view with this id must be
    // a TextView or the lookup throws.
    target.ivMarketItemType = Utils.findRequiredViewAsType(source, R.id.iv_market_item_type, "field 'ivMarketItemType'", TextView.class);
    target.tvMarketItemCounterId = Utils.findRequiredViewAsType(source, R.id.tv_market_item_counter_id, "field 'tvMarketItemCounterId'", TextView.class);
    target.viewStockContent = Utils.findRequiredViewAsType(source, R.id.view_stock_content, "field 'viewStockContent'", RelativeLayout.class);
    target.rvItemRight = Utils.findRequiredViewAsType(source, R.id.rv_item_right, "field 'rvItemRight'", RecyclerView.class);
    target.horItemScrollview = Utils.findRequiredViewAsType(source, R.id.hor_item_scrollview, "field 'horItemScrollview'", LBHorizontalScrollView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // This is the only view looked up untyped, as a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPickerResultAdapter.StockPickerResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means any later unbind call stops at the check above.
    this.target = null;

    target.tvMarketItemName = null;
    target.ivMarketItemType = null;
    target.tvMarketItemCounterId = null;
    target.viewStockContent = null;
    target.rvItemRight = null;
    target.horItemScrollview = null;
    target.rlContainer = null;
    target.vLine = null;
  }
}
