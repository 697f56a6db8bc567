/*
 * Builds the multi-condition dialog binding. mapBindings places the FrameLayout root at slot 0 and
 * the five id'd views at slots 1 to 5. The private constructor casts them, with slot 3 becoming an
 * EpoxyRecyclerView. With no variables or observables, the dirty flag only records one pending
 * rebind that does nothing.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_dialog_simple_stock_pick_multi_condition: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketDialogSimpleStockPickMultiConditionBindingImpl extends MarketDialogSimpleStockPickMultiConditionBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 holds rv_conditions, which the constructor casts to EpoxyRecyclerView, and the other
    // ids take the remaining slots from 1 to 5.
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
    sViewsWithIds.put(R.id.rv_conditions, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketDialogSimpleStockPickMultiConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 6 covers slot 0 for the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MarketDialogSimpleStockPickMultiConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs outside the lock, so the lock is held only while the flag is written.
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
