/*
 * Concrete holder for the option strategy type dialog, which finds the layout's views once by id
 * and hands them to the abstract parent. The public constructor runs mapBindings over the root
 * with viewIdIndex to fill a six-slot array and passes that array to the private constructor,
 * which casts each slot to its view type. Slot 0 holds the root ConstraintLayout, and slots 1 to 5
 * hold the mapped ids. Because the layout binds no variables, the rebind cycle only moves a dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings resets it to zero.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class DialogOptionStrategyTypeBindingImpl extends DialogOptionStrategyTypeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.tv_title, 1);
    viewIdIndex.put(R.id.iv_more_features, 2);
    viewIdIndex.put(R.id.iv_unordered_list, 3);
    viewIdIndex.put(R.id.rv_grid_datas, 4);
    viewIdIndex.put(R.id.rv_vert_datas, 5);
  }

  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true until the first
   * executeBindings, and it is read and written only under this object's lock.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogOptionStrategyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 is one slot for the root plus the five ids in viewIdIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to the views, so a rebind amounts to marking the binding clean.
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock is released before requestRebind, so the flag is set first and the rebind
        // request runs outside the lock.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id and reports it as set without storing anything, because this class
      // keeps no variable fields.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no change ever asks for a
    // rebind.
    return false;
  }

  private DialogOptionStrategyTypeBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from inflation, after which setRootTag records this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind; until it runs, dirtyFlags is 1 and hasPendingBindings stays
    // true.
    invalidateAll();
  }

}
