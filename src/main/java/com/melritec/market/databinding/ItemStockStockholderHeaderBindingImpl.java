/*
 * Concrete binding for the shareholder header: mapBindings fills a three-slot array, the root
 * LinearLayout in slot 0 becomes headerContainer, and slots 1 and 2 become the sort columns. One
 * dirty bit is set at construction and cleared by the rebind, which writes no view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of R.layout.item_stock_stockholder_header: maps the header row and its two sort columns; the placeholder binds no expressions. */
public class ItemStockStockholderHeaderBindingImpl extends ItemStockStockholderHeaderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two sort columns take slots 1 and 2; the root takes slot 0 without an entry here.
    sViewsWithIds.put(com.melritec.market.R.id.percent_sort_view, 1);
    sViewsWithIds.put(com.melritec.market.R.id.change_sort_view, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemStockStockholderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemStockStockholderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0],
        (com.melritec.common.uiLib.CommonSortTextView) bindings[1], (com.melritec.common.uiLib.CommonSortTextView) bindings[2]);
    // The root is reached through headerContainer, since this class keeps no separate root field.
    this.headerContainer.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flags drop from all ones to 0x1 before the first
    // rebind.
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
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returning false tells the caller that no variable id belongs to this layout.
   */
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
