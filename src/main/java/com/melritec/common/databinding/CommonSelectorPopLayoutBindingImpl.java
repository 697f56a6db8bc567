/*
 * Concrete binding for the selector popup layout. Its views sit at the top level rather than under
 * a single root, so it works with an array of roots. mapBindings fills a two-slot array from the
 * layout's binding tags, and the constructor maps slot 1 to iconView and slot 0 to labelText. A
 * single dirty bit follows the set, rebind, clear cycle.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonSelectorPopLayoutBindingImpl extends CommonSelectorPopLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed because both views are found by their binding tags alone.
    sViewsWithIds = null;
  }

  public CommonSelectorPopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private CommonSelectorPopLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] is passed as the parent's root, so roots must hold at least one view.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    // Clears the tags mapBindings used to locate the two views.
    this.iconView.setTag(null);
    this.labelText.setTag(null);
    // Tags every top-level root with this binding, not only the first.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
