/*
 * On construction, looks up the holder's six views in the row by id and assigns them to its
 * fields. Unbind clears those fields and the stored target, so it works once. The text view with
 * id tv_item_name goes into the field tvTime.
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
 * ButterKnife's binding of StockDeepDataChartDetailAdapter.ChartDataResultViewHolder: its views.
 */
public class StockDeepDataChartDetailAdapter$ChartDataResultViewHolder_ViewBinding implements Unbinder {
  private StockDeepDataChartDetailAdapter.ChartDataResultViewHolder target;

  @UiThread
  public StockDeepDataChartDetailAdapter$ChartDataResultViewHolder_ViewBinding(StockDeepDataChartDetailAdapter.ChartDataResultViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvTime'", TextView.class);
    target.rvItemRight = Utils.findRequiredViewAsType(source, R.id.rv_item_right, "field 'rvItemRight'", RecyclerView.class);
    target.horItemScrollview = Utils.findRequiredViewAsType(source, R.id.hor_item_scrollview, "field 'horItemScrollview'", LBHorizontalScrollView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // The last two are looked up as plain views, with no type check.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDeepDataChartDetailAdapter.ChartDataResultViewHolder target = this.target;
    // A second unbind fails here, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rvItemRight = null;
    target.horItemScrollview = null;
    target.rlContainer = null;
    target.viewBg = null;
    target.vLine = null;
  }
}
