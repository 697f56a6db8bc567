/*
 * Concrete binding for the temperature chart view, built from an array of root views rather than a
 * single one. mapBindings searches every root: slot 0 becomes the FrameLayout and slots 1 to 3
 * become the title, chooser and chart. roots[0] is what the base class keeps as its root. The
 * dirty flag only marks that the first, empty rebind is still pending.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_temperature_chart_view: finds its views by id; the layout binds no expressions. */
public class MarketTemperatureChartViewBindingImpl extends MarketTemperatureChartViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot, matching the indexes the private constructor casts. For
    // example, R.id.chart_view goes to bindings[3], the TemperatureChartView.
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.time_choose_view, 2);
    sViewsWithIds.put(R.id.chart_view, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings sets it to zero.
   */
  private long mDirtyFlags = -1L;

  public MarketTemperatureChartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 4 slots: the FrameLayout at 0 plus the three views with ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private MarketTemperatureChartViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (android.widget.TextView) bindings[1], (com.melritec.android.libui.view.CommonFilterChooseView) bindings[2], (com.melritec.market.mvvm.ui.widget.TemperatureChartView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the roots, after their tag was cleared.
    setRootTag(roots);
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
      // Reads the flag under the same lock that invalidateAll and executeBindings take when they
      // write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions exist, so executing only resets the flags, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
