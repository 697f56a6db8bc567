/*
 * Concrete binding for the one-line subtitle layout with no variables, so a rebind only clears the
 * dirty flag. Views are collected once in the constructor. invalidateAll then marks the binding
 * dirty and requests a rebind, which executeBindings completes by resetting mDirtyFlags to 0.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

public class NewsLivingSubtitleViewBindingImpl extends NewsLivingSubtitleViewBinding {

  @Nullable
  private static final  ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final  SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    // Maps the tv_sub_title id to slot 1; slot 0 is left for the root, which is found through its
    // tag.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_sub_title, 1);
  }

  public NewsLivingSubtitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Two slots: bindings[0] holds the FrameLayout root and bindings[1] holds the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }
  private NewsLivingSubtitleViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (FrameLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // frameLayout is root[0]; its binding tag is cleared once it has been mapped.
    this.frameLayout.setTag(null);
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
    // Reports true for every variable id; no field receives the value.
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
