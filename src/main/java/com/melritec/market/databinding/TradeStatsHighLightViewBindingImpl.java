/*
 * Builds the trade_stats_high_light_view binding from an array of root views rather than a single
 * root. mapBindings searches every root, roots[0] becomes the base class's root, and slots 1 to 5
 * hold the TextViews. There are no variables, so a single dirty bit (0x1) covers the rebind and
 * executeBindings only clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.trade_stats_high_light_view: finds the views by id under a FrameLayout root; it binds no variables. */
public class TradeStatsHighLightViewBindingImpl extends TradeStatsHighLightViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.tv_title1, 2);
    sViewsWithIds.put(R.id.tv_title2, 3);
    sViewsWithIds.put(R.id.tv_value1, 4);
    sViewsWithIds.put(R.id.tv_value2, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public TradeStatsHighLightViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Passing the whole array lets the ids be found under any root. The 6 slots are slot 0 plus
    // the five ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private TradeStatsHighLightViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The base class receives only roots[0]; the full array goes to setRootTag below.
    super(bindingComponent, roots[0], 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Slot 0 must hold a FrameLayout, or this cast throws ClassCastException.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value; 0x1 is the only bit this binding uses.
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
    // Every variable id is refused with false and nothing is stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was told there are 0 local fields, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
