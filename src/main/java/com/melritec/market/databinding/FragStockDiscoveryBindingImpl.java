/*
 * Binds the stock discovery layout. The constructor maps a FrameLayout root and six widgets with
 * ids into seven slots, hands the widgets to the parent constructor in slot order 1 to 6, clears
 * the root tag and requests a first bind. The layout has no variables, so setVariable refuses all
 * ids and a binding pass only clears the dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.MoreSupplyView;
import com.melritec.market.mvp.ui.widget.StockPKView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDerailHoldFundView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinalIndustryMapView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecommendStockView;
import com.melritec.market.R;

/** The binding of R.layout.frag_stock_discovery: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class FragStockDiscoveryBindingImpl extends FragStockDiscoveryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is the slot the constructor casts: 1 more supply, 2 policy, 3 hold fund, 4
    // industry map, 5 PK and 6 recommended stocks.
    sViewsWithIds.put(R.id.more_supply_view, 1);
    sViewsWithIds.put(R.id.policy_view, 2);
    sViewsWithIds.put(R.id.hold_fund_view, 3);
    sViewsWithIds.put(R.id.industry_map_view, 4);
    sViewsWithIds.put(R.id.pk_view, 5);
    sViewsWithIds.put(R.id.recommend_stock_view, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragStockDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragStockDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose type does not match its cast fails here with ClassCastException during
    // construction.
    super(bindingComponent, root, 0, (MoreSupplyView) bindings[1], (StockDetailPolicyView) bindings[2], (StockDerailHoldFundView) bindings[3], (StockDetailFinalIndustryMapView) bindings[4], (StockPKView) bindings[5], (StockDetailRecommendStockView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until a binding pass resets the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
