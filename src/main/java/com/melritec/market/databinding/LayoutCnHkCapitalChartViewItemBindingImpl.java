/*
 * Builds the chart item binding under a LinearLayout root. mapBindings collects the root and
 * eleven id'd views into twelve slots, and the constructor casts them into the base class in slot
 * order. There is no variable or observable field, so a rebind only clears mDirtyFlags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.layout_cn_hk_capital_chart_view_item: views by id, no variables. */
public class LayoutCnHkCapitalChartViewItemBindingImpl extends LayoutCnHkCapitalChartViewItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // incl_button_group takes slot 1 and tv_total_capital_sixty_value takes slot 11. The numbers
    // here are not alphabetical, and each must match a cast in the constructor.
    sViewsWithIds.put(R.id.incl_button_group, 1);
    sViewsWithIds.put(R.id.buy_desc_tv, 2);
    sViewsWithIds.put(R.id.update_time_tv, 3);
    sViewsWithIds.put(R.id.period_relative_layout, 4);
    sViewsWithIds.put(R.id.legend, 5);
    sViewsWithIds.put(R.id.chart_view, 6);
    sViewsWithIds.put(R.id.cross_top_center_view, 7);
    sViewsWithIds.put(R.id.high_light_view, 8);
    sViewsWithIds.put(R.id.tv_total_capital_fiveday_value, 9);
    sViewsWithIds.put(R.id.tv_total_capital_twenty_value, 10);
    sViewsWithIds.put(R.id.tv_total_capital_sixty_value, 11);
  }

  /**
   * The root is a LinearLayout, so the layout's top element must be one, or the constructor's cast
   * fails.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Every bit is set until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutCnHkCapitalChartViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are twelve slots: 0 for the root and 1 to 11 for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutCnHkCapitalChartViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is cast to com.ll.chart.Chart and slot 8 to CNHKHighLightView, so both casts depend
    // on the layout using those view classes.
    super(bindingComponent, root, 0, (skin.support.widget.SkinCompatLinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (com.ll.chart.Chart) bindings[6], (android.widget.FrameLayout) bindings[7], (com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKHighLightView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after setRootTag, leaving 0x1 pending and scheduling executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit marks the whole layout dirty, with no separate bit for any one view.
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
    // No variable ids exist, so every setVariable call returns false.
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
