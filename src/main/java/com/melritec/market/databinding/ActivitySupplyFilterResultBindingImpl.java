/*
 * Wires the filter result views to the abstract binding. mapBindings places the root in slot 0 and
 * the four id'd views in slots 1 to 4, and the private constructor casts them in matching order. A
 * one-bit dirty flag is set by invalidateAll and cleared by executeBindings, which updates no
 * view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.activity_supply_filter_result: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ActivitySupplyFilterResultBindingImpl extends ActivitySupplyFilterResultBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must equal the argument position in the super call below.
    sViewsWithIds.put(R.id.arg_list, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.result_list, 3);
    sViewsWithIds.put(R.id.title_list, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1 marks bindings pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ActivitySupplyFilterResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySupplyFilterResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the plain tag from the root once the views are mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view for later lookups.
    setRootTag(root);
    // Queues the first rebind pass.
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
   * No variables, so every id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Nothing is observed, so no rebind follows a field change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, under the lock that invalidateAll shares.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
