/*
 * Builds the header binding from an array of top-level views instead of one root, maps them in one
 * mapBindings pass of size 1, and hands roots[0] to the parent. It binds nothing, so only a dirty
 * flag is kept: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions; the layout's root views come as an array, its first one the binding's root.
 */
public class CommentTopicShareHeadLongportViewBindingImpl extends CommentTopicShareHeadLongportViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public CommentTopicShareHeadLongportViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // With size 1 and both maps null, mapBindings fills only bindings[0] and records no ids or
    // included layouts.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private CommentTopicShareHeadLongportViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0);
    ((View) bindings[0]).setTag(null);
    // This tags every view in the array, not just roots[0], so each top-level view leads back to
    // this binding.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
