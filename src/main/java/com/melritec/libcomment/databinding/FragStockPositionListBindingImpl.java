/*
 * Finds the layout's views by id and fills the base class's fields; there are no variables or
 * expressions, so each binding pass only clears the dirty flag. The static id table maps each view
 * id to a slot in the array that mapBindings fills, and the private constructor casts those slots
 * to the field types in order. mDirtyFlags is the only mutable state and is guarded by
 * synchronizing on the instance. invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reads it.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;

/**
 * Binds no expressions: the layout holds just the views its readers use.
 */
public class FragStockPositionListBindingImpl extends FragStockPositionListBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 of the bindings array is the root, so the ids take slots 1 through 9. Each slot must
    // match the index the private constructor casts, and an id absent from the layout leaves its
    // slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.income_title_text, 2);
    sViewsWithIds.put(R.id.toggle_button, 3);
    sViewsWithIds.put(R.id.sort_toggle, 4);
    sViewsWithIds.put(R.id.count_sort, 5);
    sViewsWithIds.put(R.id.hold_income_sort, 6);
    sViewsWithIds.put(R.id.hold_percent_sort, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
  }

  public FragStockPositionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 10 is the nine id slots plus slot 0 for the root. mapBindings walks root's
    // tree once and fills the array before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragStockPositionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, so no observable object is registered and onFieldChange has nothing
    // to report.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ToggleItemLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (DataEmptyView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Runs after the field initializer: it turns mDirtyFlags from all ones into 0x1 and schedules
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, since there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings for a later frame instead of running it now.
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
    // No variables exist, so any id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After invalidateAll, this takes the flag from 0x1 to 0, so hasPendingBindings goes from
      // true to false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
