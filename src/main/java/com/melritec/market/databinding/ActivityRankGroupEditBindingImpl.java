/*
 * Concrete binding for activity_rank_group_edit, built from an 8-slot array that mapBindings fills
 * from the root. Slot 0 is the root LinearLayout, and slots 1 to 7 are the views whose ids
 * sViewsWithIds maps to those indexes. The constructor casts these into the superclass's fields,
 * then tags the root and requests a first rebind. No variables or observed fields exist, so a
 * rebind only resets the dirty flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityRankGroupEditBindingImpl extends ActivityRankGroupEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to bindings slots. For example, R.id.recycleView maps to 7, and the
    // constructor casts bindings[7] to RecyclerView for recycleView.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.show, 4);
    sViewsWithIds.put(R.id.top, 5);
    sViewsWithIds.put(R.id.sort, 6);
    sViewsWithIds.put(R.id.recycleView, 7);
  }
  /**
   * Initial value -1 keeps the binding pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityRankGroupEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is the root slot plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRankGroupEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // The cast requires the layout's root to be a LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and asks the framework to schedule executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id, since there are no variables to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so only the flag reset happens; after it, hasPendingBindings is false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
