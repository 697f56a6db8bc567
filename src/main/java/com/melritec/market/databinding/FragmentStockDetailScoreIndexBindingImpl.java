/*
 * Connects an inflated score index layout to its binding without binding any data. The id table
 * lets mapBindings fill a four-slot array: the root at 0, then the linear layout, tab segment and
 * pager at 1 to 3. The private constructor passes slots 1 to 3 to the parent's fields. The dirty
 * flag then goes through the usual invalidate, schedule and execute cycle with nothing to compute.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.fragment_stock_detail_score_index: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class FragmentStockDetailScoreIndexBindingImpl extends FragmentStockDetailScoreIndexBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its index in the bindings array; index 0 is kept for the root, so numbering
    // starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout, 1);
    sViewsWithIds.put(R.id.tab_segment, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1L sets every bit, so the binding counts as pending from construction until executeBindings
   * first clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentStockDetailScoreIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentStockDetailScoreIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[2], (com.melritec.android.libui.viewpager.NoScrollViewPager) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared once mapBindings has found it; setRootTag then attaches this
    // binding to the root so a later lookup on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used because the layout has no variables; requestRebind then schedules
      // executeBindings.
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
    // No variable id belongs to this layout, so false reports every id as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind, so hasPendingBindings returns false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
