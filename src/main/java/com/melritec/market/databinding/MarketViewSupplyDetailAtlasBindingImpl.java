/*
 * Concrete binding for the supply atlas layout. It maps fifteen slots: the FrameLayout root and
 * fourteen views found by id. The dirty flags use two bits: 0x1 is set by setViewModel and 0x2 by
 * invalidateAll. executeBindings clears both and sets no view, so a new view model changes nothing
 * on screen through this class.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.market_view_supply_detail_atlas: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketViewSupplyDetailAtlasBindingImpl extends MarketViewSupplyDetailAtlasBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to a slot from 1 to 14; slot 0 is left for the tagged root.
    sViewsWithIds.put(R.id.iv_delay, 1);
    sViewsWithIds.put(R.id.iv_expand, 2);
    sViewsWithIds.put(R.id.layout_expand, 3);
    sViewsWithIds.put(R.id.rv_supply, 4);
    sViewsWithIds.put(R.id.tv_income, 5);
    sViewsWithIds.put(R.id.tv_market, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_price_change, 9);
    sViewsWithIds.put(R.id.tv_ratio, 10);
    sViewsWithIds.put(R.id.tv_revenue, 11);
    sViewsWithIds.put(R.id.tv_roe, 12);
    sViewsWithIds.put(R.id.view_category, 13);
    sViewsWithIds.put(R.id.view_price_extra, 14);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketViewSupplyDetailAtlasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, the root plus fourteen ids, so the casts in the constructor can index bindings[1]
    // through bindings[14].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private MarketViewSupplyDetailAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.view.View) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (com.melritec.common.uiLib.CommonChgTextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.view.View) bindings[13], (android.view.View) bindings[14]);
    // Slot 0 must be a FrameLayout, or this cast throws.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending viewModel bit. Example: after setViewModel the flags are 0x1, and
      // invalidateAll then makes them 0x2, not 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than BR.viewModel returns false without storing anything; a viewModel value of
    // another type throws at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel viewModel) {
    // Stored before the dirty bit is set and listeners are notified, so a listener reading
    // getViewModel sees the new value.
    this.mViewModel = viewModel;
    synchronized (this) {
      // ORed in, so an earlier invalidateAll's 0x2 survives and the flags become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Asks for a rebind after notifying, and executeBindings later clears both dirty bits.
    super.requestRebind();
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
