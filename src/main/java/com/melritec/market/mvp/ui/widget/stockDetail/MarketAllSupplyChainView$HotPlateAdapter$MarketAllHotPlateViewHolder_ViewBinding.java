/*
 * Connects the supply-chain card view holder's fields to views found by id in its item layout, and
 * releases them again. The constructor looks up eight views through Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another class. unbind clears those fields and this
 * object's own reference, so it can run only once per binding.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.SupplyHideTopView;

public class MarketAllSupplyChainView$HotPlateAdapter$MarketAllHotPlateViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private MarketAllSupplyChainView.HotPlateAdapter.MarketAllHotPlateViewHolder target;

  @UiThread
  public MarketAllSupplyChainView$HotPlateAdapter$MarketAllHotPlateViewHolder_ViewBinding(
      MarketAllSupplyChainView.HotPlateAdapter.MarketAllHotPlateViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which Utils.findRequiredViewAsType uses
    // in its error when the id is absent or the view has a different class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'recyclerViewTag'", RecyclerView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", ConstraintLayout.class);
    target.shtView = Utils.findRequiredViewAsType(source, R.id.sht_view, "field 'shtView'", SupplyHideTopView.class);
    target.groupApply = Utils.findRequiredViewAsType(source, R.id.group_apply, "field 'groupApply'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAllSupplyChainView.HotPlateAdapter.MarketAllHotPlateViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDetail = null;
    target.tvDescription = null;
    target.tvDesc2 = null;
    target.recyclerViewTag = null;
    target.llItem = null;
    target.shtView = null;
    target.groupApply = null;
  }
}
