/*
 * Binds HotStockFragment's view fields by id and attaches debounced click listeners to the price
 * and change headers, both of which call onTopClick. The constructor must run before the fragment
 * uses its fields, and unbind reverses it by clearing those fields and removing the two listeners.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotStockFragment_ViewBinding implements Unbinder {
  private HotStockFragment target;

  /**
   * The two clickable views are held here so unbind can remove their listeners after the
   * fragment's fields are set to null.
   */
  private View viewTvPrice;

  private View viewTvUpDown;

  @UiThread
  public HotStockFragment_ViewBinding(final HotStockFragment target, View source) {
    this.target = target;

    View view;
    target.rlLibs = Utils.findRequiredViewAsType(source, R.id.rl_lbs, "field 'rlLibs'", RecyclerView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RecyclerView.class);
    // Required lookups fail when the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onTopClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewTvPrice = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click is
    // already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTopClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_down, "field 'tvUpDown' and method 'onTopClick'");
    target.tvUpDown = Utils.castView(view, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    viewTvUpDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTopClick(clicked);
      }
    });
    target.inView = Utils.findRequiredView(source, R.id.in_view, "field 'inView'");
    target.ivStockName = Utils.findRequiredViewAsType(source, R.id.iv_stock_name, "field 'ivStockName'", ImageView.class);
    target.ivStockRefesh = Utils.findRequiredViewAsType(source, R.id.iv_stock_refesh, "field 'ivStockRefesh'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotStockFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlLibs = null;
    target.rlData = null;
    target.tvPrice = null;
    target.tvUpDown = null;
    target.inView = null;
    target.ivStockName = null;
    target.ivStockRefesh = null;
    target.smartRefreshLayout = null;

    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewTvUpDown.setOnClickListener(null);
    viewTvUpDown = null;
  }
}
