/*
 * Connects each view field of the hot-plate card holder to its view in the item layout, and clears
 * those fields again. The constructor looks up every id inside the source view and casts it to the
 * field's type, failing when a view is missing or has another type. unbind drops the holder
 * reference first and then nulls each field, so each binding can be cleared only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.supplychain;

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

public class StockDetailMarketAllSupplyChainViewFragment$HotPlateAdapter$MarketAllHotPlateViewHolder_ViewBinding implements Unbinder {
  private StockDetailMarketAllSupplyChainViewFragment.HotPlateAdapter.MarketAllHotPlateViewHolder target;

  @UiThread
  public StockDetailMarketAllSupplyChainViewFragment$HotPlateAdapter$MarketAllHotPlateViewHolder_ViewBinding(StockDetailMarketAllSupplyChainViewFragment.HotPlateAdapter.MarketAllHotPlateViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; a null value here marks the binding as already
    // cleared.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_detail is bound as an ImageView to match the holder's field type, so the layout must
    // declare an image view under that id.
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
    StockDetailMarketAllSupplyChainViewFragment.HotPlateAdapter.MarketAllHotPlateViewHolder target = this.target;
    // A second call finds the reference null and throws instead of clearing the fields twice.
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
