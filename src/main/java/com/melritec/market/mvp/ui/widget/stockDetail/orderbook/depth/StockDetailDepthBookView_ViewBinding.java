/*
 * ButterKnife binding that looks up each annotated child of StockDetailDepthBookView by id and
 * assigns it to the matching field. The constructor resolves every view from the source and fails
 * if a required id is missing or has the wrong type. unbind nulls the same fields once and throws
 * if it is called again.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DepthOrderBookView;

public class StockDetailDepthBookView_ViewBinding implements Unbinder {
  private StockDetailDepthBookView target;

  @UiThread
  public StockDetailDepthBookView_ViewBinding(StockDetailDepthBookView target) {
    // The single-argument form searches the target view's own children.
    this(target, target);
  }

  @UiThread
  public StockDetailDepthBookView_ViewBinding(StockDetailDepthBookView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted string
    // names the field in that error.
    target.imgDepthTip = Utils.findRequiredViewAsType(source, R.id.imgDepthTip, "field 'imgDepthTip'", ImageView.class);
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.depth_indicator, "field 'tabPageIndicator'", TabPageIndicator.class);
    target.depthPathView = Utils.findRequiredViewAsType(source, R.id.depthPathView, "field 'depthPathView'", StockDetailDepthPathView.class);
    target.tvDepthBuyPercent = Utils.findRequiredViewAsType(source, R.id.tv_depth_buy_percent, "field 'tvDepthBuyPercent'", TextView.class);
    target.tvDepthSellPercent = Utils.findRequiredViewAsType(source, R.id.tv_depth_sell_percent, "field 'tvDepthSellPercent'", TextView.class);
    target.buySellPercentView = Utils.findRequiredViewAsType(source, R.id.view_depth_buy_sell_percent, "field 'buySellPercentView'", BuySellPercentView.class);
    target.depthOrderBook = Utils.findRequiredViewAsType(source, R.id.depth_order_book, "field 'depthOrderBook'", DepthOrderBookView.class);
    target.tvDepthGrade = Utils.findRequiredViewAsType(source, R.id.tv_depth_grade, "field 'tvDepthGrade'", TextView.class);
    target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
    // depthMore and vSpace are plain View fields, so no type cast is checked for them.
    target.depthMore = Utils.findRequiredView(source, R.id.iv_depth_more, "field 'depthMore'");
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.llDepthGroupTitle = Utils.findRequiredViewAsType(source, R.id.ll_depth_group_title, "field 'llDepthGroupTitle'", LinearLayout.class);
    target.vSpace = Utils.findRequiredView(source, R.id.v_bottom_space, "field 'vSpace'");
    target.tvDepthTitle = Utils.findRequiredViewAsType(source, R.id.tv_depth_title, "field 'tvDepthTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailDepthBookView target = this.target;
    // A second unbind fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call hit the check above.
    this.target = null;

    // Nulling every field drops the target's references to its child views.
    target.imgDepthTip = null;
    target.tabPageIndicator = null;
    target.depthPathView = null;
    target.tvDepthBuyPercent = null;
    target.tvDepthSellPercent = null;
    target.buySellPercentView = null;
    target.depthOrderBook = null;
    target.tvDepthGrade = null;
    target.groupEmpty = null;
    target.depthMore = null;
    target.tvEmptyView = null;
    target.llDepthGroupTitle = null;
    target.vSpace = null;
    target.tvDepthTitle = null;
  }
}
