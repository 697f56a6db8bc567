/*
 * Binds the card's six child views into the card's fields and clears them on unbind. Each lookup
 * needs the id in the inflated layout and a matching view type.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;

public class IndustrialChainItemView_ViewBinding implements Unbinder {
  private IndustrialChainItemView target;

  @UiThread
  public IndustrialChainItemView_ViewBinding(IndustrialChainItemView target) {
    // The card is both target and source, since its inflated layout lives inside the card itself.
    this(target, target);
  }

  @UiThread
  public IndustrialChainItemView_ViewBinding(IndustrialChainItemView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvStockUp = Utils.findRequiredViewAsType(source, R.id.tv_stock_up, "field 'tvStockUp'", CommonChgTextView.class);
    target.tvStockUpName = Utils.findRequiredViewAsType(source, R.id.tv_stock_up_name_last, "field 'tvStockUpName'", TextView.class);
    // The list is looked up as ViewPagerRecyclerView, so the layout must declare that view type
    // under this id.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view_last, "field 'rlView'", ViewPagerRecyclerView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustrialChainItemView target = this.target;
    // Unbinding a second time throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAll = null;
    target.tvStockUp = null;
    target.tvStockUpName = null;
    target.rlView = null;
    target.tvTags = null;
  }
}
