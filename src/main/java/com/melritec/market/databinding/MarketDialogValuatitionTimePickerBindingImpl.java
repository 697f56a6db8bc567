/*
 * Gives the time-picker dialog layout typed fields for one LinearLayout and five TextViews, so
 * callers never look views up by id. The public constructor runs mapBindings once to gather the
 * root and the id-registered views into an array. The private constructor passes those views to
 * the parent type and claims the root. The remaining methods only track whether a rebind is
 * pending, because the layout has no variables or expressions.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_dialog_valuatition_time_picker: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketDialogValuatitionTimePickerBindingImpl extends MarketDialogValuatitionTimePickerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. Slot 0 belongs to the root, so
    // these ids take slots 1 to 6, and the constructor's casts read those same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_picker, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
    sViewsWithIds.put(R.id.tv_end_date, 4);
    sViewsWithIds.put(R.id.tv_start_date, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketDialogValuatitionTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus the six ids above. A new id needs this count raised, or
    // its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MarketDialogValuatitionTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts assume each id's view has this type in the layout. A layout change that breaks
    // that throws ClassCastException here, when the binding is built.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
