/*
 * Builds the concrete binding for the follow-user list page. It resolves the title bar and
 * container by id into a slot array, passes them to the base class and keeps one dirty bit.
 * Because no expressions are bound, executeBindings only resets that bit, and hasPendingBindings
 * tells whether a rebind is still queued.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * This layout has no variables, so binding only clears the dirty flag.
 */
public class ActFollowUserListBindingImpl extends ActFollowUserListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the layout's root; the bound views follow from slot 1.
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the title bar and slot 2 the container, matching the casts in the constructor.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  public ActFollowUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 3 is the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActFollowUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag; the queued executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll and the executeBindings it schedules.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while keeping nothing, as the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a rebind consists only of clearing this flag under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
