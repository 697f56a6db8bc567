/*
 * Concrete binding for item_float_window_log that only locates views and tracks whether a pass is
 * pending. mapBindings fills three slots: the FrameLayout root at 0, tv_setting_name at 1 and
 * switch_setting at 2. The root is kept in mboundView0, because the base class declares no field
 * for it. The constructor clears the root's tag, tags the root with this binding and invalidates.
 * executeBindings only resets the one-bit dirty mask.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemFloatWindowLogBindingImpl extends ItemFloatWindowLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 and 2 must match the TextView and Switch casts in the private constructor.
    sViewsWithIds.put(R.id.tv_setting_name, 1);
    sViewsWithIds.put(R.id.switch_setting, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  // update flag
  private long mDirtyFlags = -1L;

  public ItemFloatWindowLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has three slots: the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFloatWindowLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Switch) bindings[2]
        , (TextView) bindings[1]
        );
    // Index 0 is the root; the cast throws ClassCastException if the layout root is not a
    // FrameLayout.
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which clears the initial -1 mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, nothing inside a model can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the mask; callers set the switch state and the name text.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
