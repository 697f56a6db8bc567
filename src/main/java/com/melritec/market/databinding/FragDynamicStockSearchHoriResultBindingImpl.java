/*
 * Concrete binding for the result layout, whose root is the SmartRefreshLayout and whose list is
 * found by id. The constructor maps the two views, passes them to the superclass and marks the
 * binding dirty. After that, mDirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class FragDynamicStockSearchHoriResultBindingImpl extends FragDynamicStockSearchHoriResultBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray sViewIdIndices =
      new android.util.SparseIntArray();

  static {
    // Slot 0 holds the root refresh layout, so the list's id takes slot 1 of the 2 slots requested
    // from mapBindings.
    sViewIdIndices.put(R.id.erv_stock_search_list, 1);
  }

  /**
   * Starts with every bit set, so the binding is pending at once; the constructor narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragDynamicStockSearchHoriResultBindingImpl(
      @Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewIdIndices));
  }

  private FragDynamicStockSearchHoriResultBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The arguments follow the superclass order: the list from slot 1 first, then the root from
    // slot 0.
    super(bindingComponent, root, 0
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
    );
    // refreshLayout is the root, so its tag is cleared before setRootTag stores this binding on
    // it.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No observed fields are registered (count 0), so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag, so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
