/*
 * Binds and clears the StockDetailAssetAllocation view fields. The constructor looks up each child
 * by id in source, which the one-argument form sets to the target itself. It fails with the quoted
 * field name if the id is missing or the view has the wrong type. unbind nulls every field and the
 * stored target.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.AssetAllocationPieView;

public class StockDetailAssetAllocation_ViewBinding implements Unbinder {
  private StockDetailAssetAllocation target;

  @UiThread
  public StockDetailAssetAllocation_ViewBinding(StockDetailAssetAllocation target) {
    this(target, target);
  }

  @UiThread
  public StockDetailAssetAllocation_ViewBinding(StockDetailAssetAllocation target, View source) {
    this.target = target;

    // llAssetAllocation is only checked for presence, not type, because the field is a plain View.
    target.llAssetAllocation = Utils.findRequiredView(source, R.id.ll_asset_allocation, "field 'llAssetAllocation'");
    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segmentTab, "field 'segmentTab'", CapsuleMenuView.class);
    target.assetAllocationPieView = Utils.findRequiredViewAsType(source, R.id.asset_allocation_pie, "field 'assetAllocationPieView'", AssetAllocationPieView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailAssetAllocation target = this.target;
    // Because target is set to null on the first unbind, the binding is single-use and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAssetAllocation = null;
    target.segmentTab = null;
    target.assetAllocationPieView = null;
    target.tvUpdateTime = null;
    target.titleBarView = null;
  }
}
