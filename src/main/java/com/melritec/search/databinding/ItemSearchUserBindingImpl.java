/*
 * Implements the item_search_user binding by collecting the tagged views of an inflated root and
 * handing them to the abstract parent. The layout declares no variables. As a result, setVariable
 * accepts any id without storing anything, onFieldChange reports no change, and executeBindings
 * only clears the dirty state. All reads and writes of dirtyFlags take the instance lock.
 * invalidateAll sets the flags and requests a rebind, and hasPendingBindings reports true until
 * executeBindings resets them to zero.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.search.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the array indexes cast in the private constructor. Slot 0 is
    // reserved for the root layout.
    sViewsWithIds.put(R.id.view_user_potrait, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_user_description, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The field starts as -1 (all bits set), but the constructor's invalidateAll call immediately
   * replaces it with 1.
   */
  private long dirtyFlags = -1L;
  public ItemSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array size: the root plus the three views registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the parent there are no observable local fields, which is consistent with
    // onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (UserAvatarView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and then setRootTag records this binding on the root view so the
    // view can later be mapped back to its binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id, including unknown ones, and ignores the value because there is
    // nothing in this layout to bind it to.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
