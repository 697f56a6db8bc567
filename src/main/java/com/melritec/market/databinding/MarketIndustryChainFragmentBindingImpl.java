/*
 * Builds the concrete binding for the industry chain layout by walking the inflated tree once and
 * sorting the found views into a three-slot array. Slot 0 is the FrameLayout root; slots 1 and 2
 * become the parent's empty view and RecyclerView fields. There are no variables or observed
 * fields, so the only state is one dirty bit. invalidateAll sets it and executeBindings clears it,
 * both under the object's lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_industry_chain_fragment: finds its views by id under a FrameLayout root; binds no expressions. */
public class MarketIndustryChainFragmentBindingImpl extends MarketIndustryChainFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketIndustryChainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MarketIndustryChainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.android.libui.widget.DataEmptyView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups of the view's binding find it.
    setRootTag(root);
    // Sets the dirty bit and asks for the first bind pass, even though there is nothing to bind.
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
      // Any nonzero value counts, including the all-ones start value seen only before the
      // constructor's invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that the layout declares no variable with this id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observed field exists whose change could
    // need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Uses the same lock as invalidateAll and hasPendingBindings, so a flag set on one thread is
      // seen on another.
      mDirtyFlags = 0;
    }
  }
}
