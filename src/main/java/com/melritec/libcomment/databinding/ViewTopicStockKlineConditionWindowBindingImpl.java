/*
 * Concrete binding for the condition window layout, which has no variables, so it only maps views
 * and keeps a dirty flag. A static table links four child ids to slots 1 to 4, leaving slot 0 to
 * the root; the constructor maps the root into a five-slot array and hands each slot to its field.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.R;

public class ViewTopicStockKlineConditionWindowBindingImpl extends ViewTopicStockKlineConditionWindowBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding tag are found by id through this table; each value is the array slot
    // that view lands in.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_condition_title, 1);
    sViewsWithIds.put(R.id.tv_condition_time_title, 2);
    sViewsWithIds.put(R.id.flowLayout_container, 3);
    sViewsWithIds.put(R.id.rb_condition_confirm, 4);
  }

  public ViewTopicStockKlineConditionWindowBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewTopicStockKlineConditionWindowBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 3 is the flow layout, 4 the confirm button, 0
    // the root frame, 2 the time title and 1 the condition title, so a change to the table must be
    // mirrored here.
    super(bindingComponent, root, 0
        , (global.longbridge.libpierui.widget.FlowLayout) bindings[3]
        , (global.longbridge.libpierui.button.RoundButton) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The plain tag is cleared first; setRootTag then stores this binding under a keyed tag on the
    // same root view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; any nonzero value makes hasPendingBindings return true.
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
