/*
 * Concrete binding for the stocks popup layout. Its constructor maps the root and three id-tagged
 * views into an array, passes them to the parent fields and marks the binding dirty. Nothing is
 * data-bound, so executeBindings only clears mDirtyFlags, which invalidateAll and
 * hasPendingBindings also use under the object's lock.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libcomment.R;

public class CommentProfileStocksPopwindowBindingImpl extends CommentProfileStocksPopwindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Root takes slot 0 and the three ids slots 1 to 3, giving an array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flex_tag, 1);
    sViewsWithIds.put(R.id.iv_tab_arrow, 2);
    sViewsWithIds.put(R.id.iv_tab_arrow_hot, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CommentProfileStocksPopwindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array first so the private constructor can pass the views to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommentProfileStocksPopwindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 (flex_tag) must be a RecyclerView to become tagRecyclerView, slot 2 (iv_tab_arrow) an
    // AppCompatImageView for arrowImage; slot 3 (iv_tab_arrow_hot) is kept as a plain View.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (AppCompatImageView) bindings[2],
        (View) bindings[3]);
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first rebind is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 is the only flag set; it replaces the all-ones initial value.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Neither argument is read; true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields (count 0), this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind consists only of clearing this flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
