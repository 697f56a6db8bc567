/*
 * Builds the deep-data-select binding by mapping the layout's views into a three-slot array and
 * casting each slot to its field type. It tracks pending work in a single dirty-flag word. No
 * variable or observed field feeds any view here, so executeBindings only clears that flag and
 * setVariable stores nothing.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketFragmentStockDetailDeepDataSelectBindingImpl extends MarketFragmentStockDetailDeepDataSelectBinding {


  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot numbers must match the casts in the private constructor: slot 1 becomes the
    // SmartRefreshLayout, slot 2 the EpoxyRecyclerView, and slot 0 holds the root container.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.erv_list, 2);
  }

  public MarketFragmentStockDetailDeepDataSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, one for the root plus the two ids in sViewsWithIds. A null sIncludes means no
    // included layouts are mapped.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MarketFragmentStockDetailDeepDataSelectBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2],
        (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]);
    // Clears the tag mapBindings read from the root before setRootTag records this binding on it.
    // invalidateAll then marks a pending rebind.
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with bit 0, the only bit this class ever sets, so
      // hasPendingBindings stays true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
