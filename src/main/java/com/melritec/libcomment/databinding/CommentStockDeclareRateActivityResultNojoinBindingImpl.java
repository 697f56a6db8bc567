/*
 * Implements the no-join result binding: ten view ids map to slots 1 to 10, and mapBindings fills
 * an eleven-slot array starting from the root. The private constructor casts each slot to its
 * field type before passing it on. No variables or observed fields exist, so the bind cycle only
 * sets, tests and clears a dirty flag.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

/**
 * Binds no expressions: the layout holds just the views its readers use.
 */
public class CommentStockDeclareRateActivityResultNojoinBindingImpl extends CommentStockDeclareRateActivityResultNojoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_guess_share_hot, 1);
    sViewsWithIds.put(R.id.iv_tip_hot, 2);
    sViewsWithIds.put(R.id.ll_task_coin, 3);
    sViewsWithIds.put(R.id.tv_next_time, 4);
    sViewsWithIds.put(R.id.tv_progress_down, 5);
    sViewsWithIds.put(R.id.tv_progress_up, 6);
    sViewsWithIds.put(R.id.tv_task_coin, 7);
    sViewsWithIds.put(R.id.v_progress_divider, 8);
    sViewsWithIds.put(R.id.v_progress_down, 9);
    // Slot numbers follow the order of the superclass constructor's parameters, and the casts
    // below depend on that match.
    sViewsWithIds.put(R.id.v_progress_up, 10);
  }

  public CommentStockDeclareRateActivityResultNojoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CommentStockDeclareRateActivityResultNojoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 8 to 10 are cast to plain View, slot 3 to LinearLayout, and 4 to 7 to
    // TextView. A layout view of another type would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set though nothing is stored, because the layout declares no
    // variables.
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
