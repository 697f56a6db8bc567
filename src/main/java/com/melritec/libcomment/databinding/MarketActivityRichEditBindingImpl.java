/*
 * Fills the rich edit binding's four view fields from a five-slot view array and tracks one dirty
 * flag. The public constructor maps the tree. The private constructor casts slots 1 to 4 into the
 * base fields, clears and resets the root's tag, then invalidates. There are no variables or
 * observed fields, so executeBindings only resets mDirtyFlags, the value hasPendingBindings reads.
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
 * Binds no expressions: the editor's views are found by their ids.
 */
public class MarketActivityRichEditBindingImpl extends MarketActivityRichEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_container, 1);
    sViewsWithIds.put(R.id.cl_bottom, 2);
    sViewsWithIds.put(R.id.iv_toggle_knowledge_panel, 3);
    sViewsWithIds.put(R.id.rl_show_knowledge_panel, 4);
  }

  public MarketActivityRichEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four ids at 1 to 4, as sViewsWithIds assigns them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MarketActivityRichEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed field count 0. Slot 1 is the editor container and slot 4 the knowledge panel row,
    // matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.melritec.libcomment.ui.widget.RichEditContainer) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root after its plain tag is cleared, so the root maps back to it.
    setRootTag(root);
    // Sets the flag to 1, so the binding reads as pending until its first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Holds the lock that executeBindings also takes while it resets the field.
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
    // Reports success for every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to push into the views, so a bind only zeroes the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
