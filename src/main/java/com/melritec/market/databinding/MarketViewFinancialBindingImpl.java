/*
 * Binds the financial layout from an array of root views. mapBindings walks them once into 16
 * slots, with slot 0 the FrameLayout root and slots 1 to 15 the ids in the table. The constructor
 * casts each slot to its widget type and passes the charts, menu, flexbox, title bar, text and
 * empty-state views to the base constructor. roots[0] becomes the binding's root, while setRootTag
 * tags every root. With no variables or observed fields, the dirty flag only marks the first pass,
 * which an executeBindings that writes no view clears.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.FinancialEntranceView;
import com.melritec.market.R;

/** The binding of R.layout.market_view_financial: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketViewFinancialBindingImpl extends MarketViewFinancialBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order is the contract with the constructor's casts. For example, primary_chart goes to
    // slot 2 as a CombinedChart and time_choice_view to slot 8 as a FinancialTimeChoseViewNew, so
    // reordering the puts without the casts breaks construction.
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.primary_chart, 2);
    sViewsWithIds.put(R.id.secondary_chart, 3);
    sViewsWithIds.put(R.id.capsule_menu, 4);
    sViewsWithIds.put(R.id.flexbox_layout, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.financial_entrance, 7);
    sViewsWithIds.put(R.id.time_choice_view, 8);
    sViewsWithIds.put(R.id.stock_title_bar, 9);
    sViewsWithIds.put(R.id.title_text, 10);
    sViewsWithIds.put(R.id.value_text, 11);
    sViewsWithIds.put(R.id.unit_text, 12);
    // empty_view and empty_data_view, slots 13 and 14, are cast only to View, so either can be any
    // widget.
    sViewsWithIds.put(R.id.empty_view, 13);
    sViewsWithIds.put(R.id.empty_data_view, 14);
    sViewsWithIds.put(R.id.industry_rank_text, 15);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketViewFinancialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 16 is the root slot 0 plus the 15 ids above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
  }

  private MarketViewFinancialBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots 2 and 3 both go in as CombinedChart, primary then secondary, so swapping their ids in
    // the table would swap the charts without any error.
    super(bindingComponent, roots[0], 0, (Barrier) bindings[1], (CombinedChart) bindings[2], (CombinedChart) bindings[3], (CapsuleMenuView) bindings[4], (FlexboxLayout) bindings[5], (LinearLayout) bindings[6], (FinancialEntranceView) bindings[7], (FinancialTimeChoseViewNew) bindings[8], (CommonStockTitleBarView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[13], (View) bindings[14], (TextView) bindings[15]);
    // Slot 0 must be a FrameLayout, or this cast fails.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags each view in roots with this binding, so a lookup from any of them returns this
    // instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock because executeBindings clears the same flag.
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag; nothing is written to the fifteen mapped views.
      mDirtyFlags = 0;
    }
  }
}
