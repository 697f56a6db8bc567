/*
 * Turns an inflated invest-style chart item into a binding object. A static table gives seven view
 * ids the slots 1 to 7, mapBindings fills an array whose slot 0 is the root FrameLayout, and the
 * constructor casts each slot and passes it up. The variables name and viewType arrive through
 * setVariable or their setters; each setter ORs its own dirty bit and requests a rebind.
 * executeBindings only clears the bits, under the same lock the setters take, so
 * hasPendingBindings reads false once a pass has run.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.market_epoxy_view_invest_style_chart: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketEpoxyViewInvestStyleChartBindingImpl extends MarketEpoxyViewInvestStyleChartBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers begin at 1 because slot 0 is the root. For example, R.id.tv_name maps to 6, so
    // bindings[6] becomes the TextView handed up sixth among the views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chart_view, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.tv_chg, 3);
    sViewsWithIds.put(R.id.tv_chg_secondary, 4);
    sViewsWithIds.put(R.id.tv_fall_num, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_rise_num, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * All ones at creation, so the binding counts as pending before anything is set. The methods
   * below use bit 0x1 for name, 0x2 for viewType and 0x4 for invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MarketEpoxyViewInvestStyleChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MarketEpoxyViewInvestStyleChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.CommonStockKLineView) bindings[1], (android.view.View) bindings[2], (com.melritec.common.uiLib.CommonChgTextView) bindings[3], (com.melritec.common.uiLib.CommonChgTextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of ORing drops any pending name or viewType bits; executeBindings
      // ignores which bits were set.
      mDirtyFlags = 0x4L;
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
    if (BR.name == variableId) {
      // A value of another type throws ClassCastException here; null passes the cast and is
      // stored.
      setName((java.lang.String) variable);
    } else if (BR.viewType == variableId) {
      setViewType((java.lang.Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setName(@Nullable java.lang.String name) {
    this.mName = name;
    // The field is written before the bit is set, so a pass scheduled by the following
    // requestRebind reads the new value.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setViewType(@Nullable java.lang.Integer viewType) {
    this.mViewType = viewType;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewType);
    super.requestRebind();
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
