/*
 * Resolves the nine child views of the debt assets ratio card by id, passes them up in slot order,
 * and records pending work in a dirty mask. Bits 0x1, 0x2 and 0x4 follow isAll, isStock and
 * showIndustryRank, and 0x8 follows invalidateAll. A setter stores its value, ORs in its bit,
 * notifies observers of the BR id and schedules a rebind. executeBindings resets the mask to zero
 * and updates no view.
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

/** The binding of R.layout.industry_debt_assets_ratio_info: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class IndustryDebtAssetsRatioInfoBindingImpl extends IndustryDebtAssetsRatioInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot for debt_assets_ratio_chart is 1, so bindings[1] becomes debtAssetsRatioChart; slot
    // 0 belongs to the FrameLayout root.
    sViewsWithIds.put(R.id.debt_assets_ratio_chart, 1);
    sViewsWithIds.put(R.id.debt_assets_ratio_median, 2);
    sViewsWithIds.put(R.id.debt_assets_ratio_space, 3);
    sViewsWithIds.put(R.id.debt_assets_ratio_title, 4);
    sViewsWithIds.put(R.id.debt_assets_ratio_value, 5);
    sViewsWithIds.put(R.id.tv_debt_assets_ratio_more, 6);
    sViewsWithIds.put(R.id.tv_debt_assets_ratio_section_title, 7);
    sViewsWithIds.put(R.id.tv_stock_debt_assets_ratio_rank, 8);
    sViewsWithIds.put(R.id.tv_stock_debt_assets_ratio_section_title, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x8 before any setter can
   * run.
   */
  private long mDirtyFlags = -1L;

  public IndustryDebtAssetsRatioInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private IndustryDebtAssetsRatioInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is cast to a plain View to match the spacer field's type; the other casts must
    // likewise fit the declared field types.
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.chart.graph.BarGraphChart) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment rather than an OR, so any bits set earlier are dropped and only the
      // invalidation bit remains.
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
    // Unknown ids return false; a known id with a non-Boolean value fails the cast.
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
      // Example: once executeBindings has cleared the mask to 0, setShowIndustryRank makes it 0x4,
      // and hasPendingBindings returns true until the scheduled executeBindings runs.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
