/*
 * Connects the supply_atlas_item layout to its binding. The static id table tells mapBindings
 * which slot each found view fills, and the private constructor passes those views to the base
 * class. The two Boolean setters record dirty bits and schedule a rebind. mDirtyFlags uses bit 0x1
 * for showMore, 0x2 for showRoot and 0x4 for a full invalidate, and executeBindings clears all of
 * them without writing to any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.supply_atlas_item: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class SupplyAtlasItemBindingImpl extends SupplyAtlasItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // seven ids take slots 1 to 7 and the array needs 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow, 1);
    sViewsWithIds.put(R.id.layout_show_more, 2);
    sViewsWithIds.put(R.id.rv_items, 3);
    sViewsWithIds.put(R.id.tv_group_name, 4);
    sViewsWithIds.put(R.id.tv_more, 5);
    sViewsWithIds.put(R.id.view_bottom, 6);
    sViewsWithIds.put(R.id.view_divider, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Holds all ones until the constructor's invalidateAll replaces it with 0x4; hasPendingBindings
   * reads either value as pending.
   */
  private long mDirtyFlags = -1L;

  public SupplyAtlasItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SupplyAtlasItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class at that slot, for example an ImageView at slot 1 and a
    // RecyclerView at slot 3, or the constructor throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[7]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs: 0x4 already marks everything dirty, so the per-variable bits
      // are not needed.
      mDirtyFlags = 0x4L;
    }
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
    // A matching id is cast and forwarded to its setter, and the method returns true. Any other id
    // returns false and leaves the flags alone. A non-Boolean value throws ClassCastException,
    // while null passes the cast.
    if (BR.showMore == variableId) {
      setShowMore((java.lang.Boolean) variable);
    } else if (BR.showRoot == variableId) {
      setShowRoot((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShowMore(@Nullable java.lang.Boolean showMore) {
    this.mShowMore = showMore;
    synchronized (this) {
      // Example: from a clean state (0), setShowMore leaves 0x1, and hasPendingBindings stays true
      // until executeBindings resets the flags to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showMore);
    super.requestRebind();
  }

  @Override
  public void setShowRoot(@Nullable java.lang.Boolean showRoot) {
    this.mShowRoot = showRoot;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showRoot);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given 0 local fields, so no observable field is tracked and every change is
    // reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
