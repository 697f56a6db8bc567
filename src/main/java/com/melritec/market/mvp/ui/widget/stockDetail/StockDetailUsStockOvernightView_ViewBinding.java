/*
 * Binds the overnight view's five required child views into its package-visible fields and routes
 * clicks on the content row to clickHideAndShow through a debouncing listener. unbind nulls those
 * fields and removes the click listener, and may run only once, since a second call finds target
 * null and throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailUsStockOvernightView_ViewBinding implements Unbinder {
  private StockDetailUsStockOvernightView target;

  private View clContentView;

  @UiThread
  public StockDetailUsStockOvernightView_ViewBinding(StockDetailUsStockOvernightView target) {
    // The single-argument form uses the view itself as the root searched for child ids.
    this(target, target);
  }

  @UiThread
  public StockDetailUsStockOvernightView_ViewBinding(final StockDetailUsStockOvernightView target,
      View source) {
    this.target = target;

    target.usOvernightPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_us_overnight_price, "field 'usOvernightPriceTv'", TextView.class);
    target.usOvernightTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_us_overnight_time, "field 'usOvernightTimeTv'", TextView.class);
    target.ivShowHide = Utils.findRequiredViewAsType(source, R.id.iv_show_hide, "field 'ivShowHide'", ImageView.class);
    target.imgBeforeAfterTip = Utils.findRequiredViewAsType(source, R.id.imgBeforeAfterTip, "field 'imgBeforeAfterTip'", ImageView.class);
    target.vsDetail = Utils.findRequiredViewAsType(source, R.id.vs_us_overnight_detail, "field 'vsDetail'", ViewStub.class);
    View view;
    // The row is kept in a field only so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.cl_content, "method 'clickHideAndShow'");
    clContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHideAndShow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailUsStockOvernightView target = this.target;
    // Clearing target first makes any later unbind call fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usOvernightPriceTv = null;
    target.usOvernightTimeTv = null;
    target.ivShowHide = null;
    target.imgBeforeAfterTip = null;
    target.vsDetail = null;

    clContentView.setOnClickListener(null);
    clContentView = null;
  }
}
