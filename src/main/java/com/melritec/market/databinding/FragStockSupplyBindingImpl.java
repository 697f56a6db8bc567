/*
 * Maps a ConstraintLayout root and seven views with ids into eight slots and passes them to the
 * parent constructor, then tracks one variable, the view model. invalidateAll and setVm mark
 * different bits, 0x2 and 0x1, and both request a rebind; setVm also notifies property listeners.
 * A binding pass clears every flag and writes no view, so the stored view model reaches no view
 * through this class.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.frag_stock_supply: finds its views by id under a ConstraintLayout root; the placeholder binds no expressions. */
public class FragStockSupplyBindingImpl extends FragStockSupplyBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_supply_indicator, 1);
    sViewsWithIds.put(R.id.industry_revenue_view, 2);
    sViewsWithIds.put(R.id.main_business_layout, 3);
    sViewsWithIds.put(R.id.main_business_title, 4);
    sViewsWithIds.put(R.id.placeholder_view, 5);
    sViewsWithIds.put(R.id.supply_chain_layout, 6);
    sViewsWithIds.put(R.id.supply_recycler_view, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragStockSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven ids registered above at 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragStockSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[1], (com.melritec.market.mvp.ui.widget.market.IndustryRevenueView) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only BR.vm is accepted. The cast throws ClassCastException for a non-null object of another
    // type, and any other id returns false without storing anything.
    if (BR.vm == variableId) {
      setVm((com.melritec.market.mvvm.viewmodel.StockSupplyViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable com.melritec.market.mvvm.viewmodel.StockSupplyViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies before scheduling the rebind, so listeners see the new value through getVm at once.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears both the 0x1 and 0x2 bits at once, so hasPendingBindings turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
