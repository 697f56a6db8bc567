/*
 * Concrete binding for the select-tab popup layout. It finds the layout's five views in one pass,
 * hands them to the parent type, and drives the rebind cycle with a single dirty bit. No variables
 * or observed fields are handled here, so executeBindings only clears that flag.
 */
package com.melritec.android.libui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.libui.R;

public class UiPopwindowSelectTabAverageWidthBindingImpl extends UiPopwindowSelectTabAverageWidthBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each child view ID to its slot in the array that mapBindings fills. Slot 0, which the
    // constructor reads as rootLayout, has no entry here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_touch, 1);
    sViewsWithIds.put(R.id.filter_title, 2);
    sViewsWithIds.put(R.id.rank_filter, 3);
    sViewsWithIds.put(R.id.rv_check_box, 4);
  }

  // starts with all bits set so the first check reports pending bindings
  private long mDirtyFlags = -1L;

  public UiPopwindowSelectTabAverageWidthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for 5 slots: the root plus the four IDs above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UiPopwindowSelectTabAverageWidthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.view.View) bindings[1]
      );
    // After mapping, the root layout's tag is cleared and setRootTag stores this binding on root;
    // invalidateAll then requests the first rebind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
