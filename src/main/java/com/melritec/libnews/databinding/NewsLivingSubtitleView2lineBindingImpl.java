/*
 * Concrete binding for the two-line subtitle layout; it holds no variables or observed fields, so
 * a rebind has nothing to write to the views. The constructor maps the views, clears the root's
 * tag and calls invalidateAll. From then on hasPendingBindings reports true until executeBindings
 * runs and zeroes mDirtyFlags.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class NewsLivingSubtitleView2lineBindingImpl extends NewsLivingSubtitleView2lineBinding {

  @Nullable
  private static final  ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final  SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    viewIdMap = null;
  }

  public NewsLivingSubtitleView2lineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Collects one binding slot: with no include table and no id map, slot 0 receives the tagged
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }
  private NewsLivingSubtitleView2lineBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (RecyclerView) bindings[0]
        );
    // Clearing the tag drops the binding marker now that the view has been captured.
    this.recyclerView.setTag(null);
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
    // Accepts every variable id and reports true without storing anything.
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
