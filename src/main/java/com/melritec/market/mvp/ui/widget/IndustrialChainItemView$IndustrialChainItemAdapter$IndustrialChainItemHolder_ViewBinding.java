/*
 * Binds the seven child views of one inner chain item, looked up in the item's root view, into the
 * public fields of the holder, and clears them again on unbind. The holder's constructor starts
 * this binding through ButterKnife, so the fields are set before the adapter's convert reads them.
 * The holder and the root view it was given are kept until unbind.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;

public class IndustrialChainItemView$IndustrialChainItemAdapter$IndustrialChainItemHolder_ViewBinding implements Unbinder {
  private IndustrialChainItemView.IndustrialChainItemAdapter.IndustrialChainItemHolder target;

  @UiThread
  public IndustrialChainItemView$IndustrialChainItemAdapter$IndustrialChainItemHolder_ViewBinding(IndustrialChainItemView.IndustrialChainItemAdapter.IndustrialChainItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the inner item layout or the view has
    // another type, so layout and field types must change together.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data_new, "field 'llData'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStockUp = Utils.findRequiredViewAsType(source, R.id.tv_stock_up, "field 'tvStockUp'", CommonChgTextView.class);
    target.tvStockUpName = Utils.findRequiredViewAsType(source, R.id.tv_stock_up_name, "field 'tvStockUpName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.act_root, "field 'llRoot'", LinearLayout.class);
    target.tvNameSub = Utils.findRequiredViewAsType(source, R.id.tv_name_sub, "field 'tvNameSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustrialChainItemView.IndustrialChainItemAdapter.IndustrialChainItemHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llData = null;
    target.tvName = null;
    target.tvStockUp = null;
    target.tvStockUpName = null;
    target.ivArrow = null;
    target.llRoot = null;
    target.tvNameSub = null;
  }
}
