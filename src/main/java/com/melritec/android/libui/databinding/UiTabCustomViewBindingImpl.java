/*
 * Concrete binding for ui_tab_custom_view, whose only mapped view is the root TextView.
 * Construction maps one slot, stores that view in tabTitle, and sets the dirty bit so a rebind is
 * requested. Since no variables or observed fields are handled, executeBindings only clears the
 * bit.
 */
package com.melritec.android.libui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UiTabCustomViewBindingImpl extends UiTabCustomViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view needs an ID-to-slot entry; slot 0, the root, is found without one.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // starts with all bits set so the first check reports pending bindings
  private long mDirtyFlags = -1L;

  public UiTabCustomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private UiTabCustomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
      );
    // The root here is tabTitle itself, so this clears the root's tag before setRootTag stores
    // this binding on root.
    this.tabTitle.setTag(null);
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
