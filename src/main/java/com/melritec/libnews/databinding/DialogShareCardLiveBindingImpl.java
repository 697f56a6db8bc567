/*
 * Concrete binding for the share card dialog. The public constructor asks mapBindings for one view
 * slot, with no includes and no extra ids, and casts slot 0, the root, to ShareCardLiveView. It
 * then clears that view's tag and schedules a first binding pass. The layout has no variables and
 * no observed fields, so the dirty flag only records whether a pass is pending.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.ui.postershare.ShareCardLiveView;

public class DialogShareCardLiveBindingImpl extends DialogShareCardLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, with all bits set, so the object counts as dirty before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public DialogShareCardLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DialogShareCardLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShareCardLiveView) bindings[0]
        );
    this.shareCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 1 is the only flag used; executeBindings later resets it to 0.
          mDirtyFlags = 1L;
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
    // Reports every variable id as set, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag under the lock; there are no view values to write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
