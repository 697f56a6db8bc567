/*
 * Implements the revenue growth rate binding. An id-to-slot table lets mapBindings pick out nine
 * views plus the FrameLayout root, and the private constructor casts each slot into the parent's
 * final fields. Each of the three Boolean setters sets one dirty bit, notifies property listeners
 * and requests a rebind. hasPendingBindings reports whether any bit is set, and executeBindings
 * clears the bits without touching a view. The lock on this instance guards every access to the
 * bits.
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

/** The binding of R.layout.industry_revenue_growth_rate_info: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class IndustryRevenueGrowthRateInfoBindingImpl extends IndustryRevenueGrowthRateInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the ids take slots 1 to 9 and the array passed to mapBindings
    // has 10 entries. Changing a slot here means changing the matching cast in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.revenue_growth_rate_chart, 1);
    sViewsWithIds.put(R.id.revenue_growth_rate_chart_area, 2);
    sViewsWithIds.put(R.id.tv_revenue_growth_rate_median, 3);
    sViewsWithIds.put(R.id.tv_revenue_growth_rate_more, 4);
    sViewsWithIds.put(R.id.tv_revenue_growth_rate_section_title, 5);
    sViewsWithIds.put(R.id.tv_stock_revenue_growth_rate_name, 6);
    sViewsWithIds.put(R.id.tv_stock_revenue_growth_rate_rank, 7);
    sViewsWithIds.put(R.id.tv_stock_revenue_growth_rate_section_title, 8);
    sViewsWithIds.put(R.id.tv_stock_revenue_growth_rate_value, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public IndustryRevenueGrowthRateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private IndustryRevenueGrowthRateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed as the local field count matches onFieldChange, which has no observable field
    // to handle and returns false.
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 stands for a full rebind. It replaces any single-variable bits rather than adding to
      // them.
      mDirtyFlags = 0x8L;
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
    // Each id is sent to its own setter. An unknown id returns false and stores nothing.
    if (BR.isAll == variableId) {
      setIsAll((java.lang.Boolean) variable);
    } else if (BR.isStock == variableId) {
      setIsStock((java.lang.Boolean) variable);
    } else if (BR.showIndustryRank == variableId) {
      setShowIndustryRank((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIsAll(@Nullable java.lang.Boolean isAll) {
    // The value is stored before listeners are notified, so a listener that reads getIsAll sees
    // the new value.
    this.mIsAll = isAll;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isAll);
    super.requestRebind();
  }

  @Override
  public void setIsStock(@Nullable java.lang.Boolean isStock) {
    this.mIsStock = isStock;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isStock);
    super.requestRebind();
  }

  @Override
  public void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank) {
    this.mShowIndustryRank = showIndustryRank;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showIndustryRank);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Once the bits are cleared, hasPendingBindings returns false until the next setter call or
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
