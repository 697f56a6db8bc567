/*
 * Maps an inflated outline row into six slots and hands them to the superclass. It uses no id
 * table, because sViewsWithIds is null. With no variables declared, the dirty flag only moves
 * between invalidateAll and executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketItemDeepDataOutlineBindingImpl extends MarketItemDeepDataOutlineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public MarketItemDeepDataOutlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // The count 6 must equal the highest slot used, 5, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MarketItemDeepDataOutlineBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slot order: 0 layoutOutline, 1 ivLeading, 2 tvOutline, 3 ivTrailing, 4 layoutContent, 5
    // llLinesSpace. Each cast must match the view type at that slot.
    super(bindingComponent, root[0], 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[5]
        );
    // Clears every mapped view's tag once mapping has used it.
    this.ivTrailing.setTag(null);
    this.ivLeading.setTag(null);
    this.layoutOutline.setTag(null);
    this.layoutContent.setTag(null);
    this.tvOutline.setTag(null);
    this.llLinesSpace.setTag(null);
    // Tags each top-level view with this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding sets.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value means a pass is still due.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the pass does.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
