/*
 * Concrete grade ratio binding. mapBindings sorts the layout into a ten-slot array: the
 * FrameLayout root at 0 and nine ids at 1 to 9. Slots 1 to 9 go to the parent constructor in field
 * order. A single dirty bit, guarded by the instance lock, is set by invalidateAll, which also
 * requests a rebind, and reset by executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.stock_grade_ratio_view: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class StockGradeRatioViewBindingImpl extends StockGradeRatioViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot mapBindings puts that id's view in, and the constructor casts slots
    // by these same numbers; for example tv_current_price goes to slot 6 and is read as a
    // TextView.
    sViewsWithIds.put(R.id.layout_price, 1);
    sViewsWithIds.put(R.id.price_indicator, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.progress_bar_min, 4);
    sViewsWithIds.put(R.id.title_view, 5);
    sViewsWithIds.put(R.id.tv_current_price, 6);
    sViewsWithIds.put(R.id.tv_highest_price, 7);
    sViewsWithIds.put(R.id.tv_lowest_price, 8);
    sViewsWithIds.put(R.id.tv_start_date, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public StockGradeRatioViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 10 covers the root slot plus nine ids, so it must stay one more than the largest index
    // above (9).
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  private StockGradeRatioViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots are passed in the parent's parameter order; a view whose type differs from the cast at
    // its slot throws ClassCastException.
    super(bindingComponent, roots[0], 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.widget.ProgressBar) bindings[3], (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // All roots in the array are tagged with this binding, while only roots[0] is passed up as the
    // root.
    setRootTag(roots);
    // Sets bit 0x1 so the first scheduled rebind runs; mDirtyFlags is -1 before this.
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
      // True from construction until executeBindings, and after any later invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound to expressions, so resetting the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
