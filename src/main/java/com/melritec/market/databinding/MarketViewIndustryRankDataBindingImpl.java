/*
 * Finds the rank card's seven views by id and runs a binding cycle that sets nothing on them. The
 * public constructor walks the tree once through mapBindings. The private constructor casts each
 * slot into the parent's field, tags the root and invalidates. The one shared piece of state is
 * the dirty flag, guarded by the instance lock. Construction and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_view_industry_rank_data: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketViewIndustryRankDataBindingImpl extends MarketViewIndustryRankDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No <include> layouts are mapped.
    sIncludes = null;
    // Slot 0 is kept for the root, so these ids fill slots 1 to 7, alphabetically by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_chart, 1);
    sViewsWithIds.put(R.id.rank_chart_area, 2);
    sViewsWithIds.put(R.id.tv_average_value, 3);
    sViewsWithIds.put(R.id.tv_indicator_name, 4);
    sViewsWithIds.put(R.id.tv_legend, 5);
    sViewsWithIds.put(R.id.tv_rank_title, 6);
    sViewsWithIds.put(R.id.tv_total_value, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * All ones at first; invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public MarketViewIndustryRankDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven views, from rank_chart at 1 to tv_total_value at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MarketViewIndustryRankDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast only to View. The others throw ClassCastException if the layout's view class
    // differs, for example if rank_chart is not a BarGraphChart.
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the lookup tag from the root so setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Runs outside the lock; it only schedules executeBindings for later.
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
    // No variables are declared, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, since no expressions exist.
      mDirtyFlags = 0;
    }
  }
}
