/*
 * Concrete binding for the operate-windows layout, which has no variables. The constructor has
 * mapBindings collect the tagged views into an array, passes entries 1 to 4 to the base class, and
 * marks the binding dirty. setVariable accepts any id and onFieldChange reports no change.
 * executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.melritec.android.libui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.libui.R;

/**
 * Binding with no variables: it resolves the menu's four items and tracks a single dirty bit.
 */
public class CommonLayoutOperateWindowsBindingImpl extends CommonLayoutOperateWindowsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The numbers are slots in the array mapBindings returns, with slot 0 the root. So tv_explain
    // is bindings[1], tv_copy bindings[2], tv_select_all bindings[3] and tv_translate bindings[4].
    sViewsWithIds.put(R.id.tv_explain, 1);
    sViewsWithIds.put(R.id.tv_copy, 2);
    sViewsWithIds.put(R.id.tv_select_all, 3);
    sViewsWithIds.put(R.id.tv_translate, 4);
  }

  // starts with all bits set so the first check reports pending bindings
  private long mDirtyFlags = -1L;

  public CommonLayoutOperateWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 is the array size: the root plus four views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonLayoutOperateWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    ((android.view.View) bindings[0]).setTag(null);
    // Tags the root so a later bind on the same view can find this binding.
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once and clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has nothing else to track.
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
    // Returns true for any variable id, although no variable is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
