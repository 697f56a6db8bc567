/*
 * Fills the topic views tab binding from a three-slot view array and keeps one dirty flag.
 * Construction maps the tree, casts slots 1 and 2 into refreshLayout and rvList, tags the root and
 * invalidates, in that order. Without variables or observed fields, each bind just resets
 * mDirtyFlags to zero.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binds no expressions: the layout holds just the views its readers use.
 */
public class FrgTopicStockViewBindingImpl extends FrgTopicStockViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the layout's root; the bound views follow from slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public FrgTopicStockViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, refresh_layout at 1 and rv_list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FrgTopicStockViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed field count is 0. Each cast uses the slot number assigned in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root after its plain tag was cleared.
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings stays true until the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes the single dirty bit under the lock shared with executeBindings, then requests a
      // rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, but no value is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so no change calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A bind has nothing to apply and only clears the flag.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at first. The constructor's invalidateAll then lowers the value to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
