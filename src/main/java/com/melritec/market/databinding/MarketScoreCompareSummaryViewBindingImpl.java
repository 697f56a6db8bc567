/*
 * Concrete binding for the score-compare summary layout. It has no variables and no observed
 * fields, so its dirty flags only record whether a pass is pending. executeBindings clears them
 * without writing anything to the views.
 */
package com.melritec.market.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketScoreCompareSummaryViewBindingImpl extends MarketScoreCompareSummaryViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view IDs to their slots in the array that mapBindings fills. Slot 0 is the root, the
    // title is slot 1 and the description is slot 2, which gives the array size of 3 passed below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_summary_title, 1);
    sViewsWithIds.put(R.id.tv_summary_dec, 2);
  }
  private long mDirtyFlags = -1L;

  public MarketScoreCompareSummaryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // mapBindings walks the root's view tree once and returns the three views in the slots set up
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MarketScoreCompareSummaryViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Zero observable fields are passed. The slots map onto the superclass parameters, so
    // bindings[2] becomes summaryDesc and bindings[1] becomes summaryTitle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    // Clears the tag data binding set on the root during inflation; setRootTag then stores this
    // binding on the root view so it can be looked up from that view later.
    this.summaryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit serves as the only dirty flag, because no variable or field exists that
        // could set any other bit.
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
    // Returns true for any variableId and stores nothing, because the layout declares no variables
    // to assign.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false after this pass; no view is updated
      // because nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
