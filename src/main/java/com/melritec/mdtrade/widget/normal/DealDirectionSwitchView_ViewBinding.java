/*
 * Connects DealDirectionSwitchView's buy label, sell label and selection background to the views
 * with ids tv_buy, tv_sell and iv_select_bg; all three are required lookups. The one-argument
 * constructor uses the view itself as the search root, and unbind nulls the fields and throws if
 * called a second time.
 */
package com.melritec.mdtrade.widget.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.trade.R;

public class DealDirectionSwitchView_ViewBinding implements Unbinder {
  private DealDirectionSwitchView target;

  @UiThread
  public DealDirectionSwitchView_ViewBinding(DealDirectionSwitchView target) {
    this(target, target);
  }

  @UiThread
  public DealDirectionSwitchView_ViewBinding(DealDirectionSwitchView target, View source) {
    this.target = target;

    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.ivSelectBg = Utils.findRequiredViewAsType(source, R.id.iv_select_bg, "field 'ivSelectBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDirectionSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuy = null;
    target.tvSell = null;
    target.ivSelectBg = null;
  }
}
