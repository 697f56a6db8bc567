/*
 * Concrete news row binding. The constructor maps the inflated hierarchy into three slots (the
 * root LinearLayout, tv_title at 1 and tv_date at 2) and hands the two TextViews to the parent.
 * setVariable routes the vm and source ids to their setters, which only store the values.
 * executeBindings just clears the dirty flags, so a binding pass writes nothing to the views.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.BR;
import com.melritec.search.R;
import com.melritec.search.entity.SearchNewsInfo;

public class ItemSearchNewsBindingImpl extends ItemSearchNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot number in the array mapBindings returns. Slot 0 is the root, so 3 slots
    // are requested.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ItemSearchNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (tv_date) becomes date and slot 1 (tv_title) becomes title, matching the parent
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the invalidate-all flag. Any nonzero value makes hasPendingBindings report
        // true until executeBindings resets it.
        mDirtyFlags = 0x4L;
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
    // Returns false for any id other than vm or source, which lets callers tell an unknown
    // variable from one that was set.
    if (BR.vm == variableId) {
      setVm((SearchNewsInfo) variable);
    }
    else if (BR.source == variableId) {
      setSource((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable SearchNewsInfo Vm) {
    this.mVm = Vm;
  }
  @Override
  public void setSource(@Nullable String Source) {
    this.mSource = Source;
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
