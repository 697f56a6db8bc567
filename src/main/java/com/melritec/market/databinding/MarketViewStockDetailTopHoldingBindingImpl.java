/*
 * Implements the top-holding binding for a layout that inflates to an array of top-level views,
 * using the first one as the binding root. The constructor maps views into a six-slot array,
 * passes five of them to the base class, keeps the inner ConstraintLayout privately and clears the
 * marker tags before scheduling a first pass. With no variables or expressions, the dirty flag
 * only records whether a pass is pending.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketViewStockDetailTopHoldingBindingImpl extends MarketViewStockDetailTopHoldingBinding {

  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the three text views are found by id: tv_top_holding goes to slot 3, tv_top_holding_total
   * to 4 and tv_holding_update_time to 5. Slots 0 to 2 are filled from the layout's own binding
   * tags instead.
   */
  private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_top_holding, 3);
    sViewsWithIds.put(R.id.tv_top_holding_total, 4);
    sViewsWithIds.put(R.id.tv_holding_update_time, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public MarketViewStockDetailTopHoldingBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private MarketViewStockDetailTopHoldingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot 0 becomes titleBar, slot 1 the private ConstraintLayout and slot 2 rootContainer. These
    // three tag-mapped views are the ones whose tags are cleared below.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags the layout used to mark views for mapping, which leaves each view's tag free
    // for other uses.
    this.rootContainer.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(roots);
    // Queues the first pass. Until executeBindings runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
