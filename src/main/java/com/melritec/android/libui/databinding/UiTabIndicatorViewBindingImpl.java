/*
 * Concrete binding for ui_tab_indicator_view, which receives its top-level views as an array of
 * roots rather than a single root. Both views are mapped by slot and have their tags cleared, and
 * the binding is recorded on every root before the first rebind is requested. With no variables or
 * observed fields handled, executeBindings only clears the dirty flag.
 */
package com.melritec.android.libui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UiTabIndicatorViewBindingImpl extends UiTabIndicatorViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // starts with all bits set so the first check reports pending bindings
  private long mDirtyFlags = -1L;

  public UiTabIndicatorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private UiTabIndicatorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // roots[0] serves as the single root for the parent type; slot 0 holds the TabLayout and
      // slot 1 the ImageView.
      super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[0]
      );
    this.indicatorImage.setTag(null);
    this.tabLayout.setTag(null);
    // Stores this binding on each view in roots, not only on the first.
    setRootTag(roots);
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
