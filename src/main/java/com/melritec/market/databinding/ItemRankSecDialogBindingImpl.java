/*
 * Builds the item_rank_sec_dialog binding from an inflated tree. The public constructor walks the
 * views once into an array, the private one casts the entries into the base class's fields, clears
 * the root's layout tag and marks the binding dirty. The layout has no variables or observed
 * fields, so a rebind only clears the single dirty bit.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.item_rank_sec_dialog: finds the views by id under a FrameLayout root; it binds no variables. */
public class ItemRankSecDialogBindingImpl extends ItemRankSecDialogBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
    // take 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_root, 1);
    sViewsWithIds.put(R.id.item_text, 2);
    sViewsWithIds.put(R.id.tag_list, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any rebind
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ItemRankSecDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRankSecDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag the inflater left on the root; setRootTag then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings, which calls executeBindings while hasPendingBindings is
    // true.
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
    // No variable ids belong to this layout, so every call reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to evaluate; clearing the flag keeps hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
