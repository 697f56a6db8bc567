/*
 * Maps a deep data item's inflated tree into seven slots and passes them to the superclass in
 * constructor order. There is no id table, because sViewsWithIds is null. The layout declares no
 * variables, so the dirty flag only moves between invalidateAll and executeBindings, and no view
 * gets a value.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketItemDeepDataBindingImpl extends MarketItemDeepDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public MarketItemDeepDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // The count 7 is one slot for each of the seven views taken by the superclass. If the count is
    // lowered, bindings[6] would be out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MarketItemDeepDataBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // The mapping is from index to field: 0 name, 1 label, 2 market, 3 code, 4 chart count, 5 update time,
    // 6 icon.
    super(bindingComponent, root[0], 0
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[0]
        , (TextView) bindings[5]
        );
    // Clears each view's tag once mapping has used it.
    this.ivIcon.setTag(null);
    this.tvChartCount.setTag(null);
    this.tvCode.setTag(null);
    this.tvLabel.setTag(null);
    this.tvMarket.setTag(null);
    this.tvName.setTag(null);
    this.tvUpdateTime.setTag(null);
    // Ties this binding to each top-level view in root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, so any non-zero value means a pass is pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flag.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
