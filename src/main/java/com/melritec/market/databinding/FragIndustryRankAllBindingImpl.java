/*
 * Builds and drives the frag_industry_rank_all binding as the parent of thirteen included
 * bindings. The constructor maps sixteen slots, hands them to the superclass, registers each
 * included binding with setContainedBinding, then calls invalidateAll. From then on invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on the
 * thirteen children in one fixed order, while the footer binding stays outside these calls.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.melritec.market.R;

/** The binding of R.layout.frag_industry_rank_all: finds its views by id under a FrameLayout root and binds its included layouts; the placeholder binds no expressions. */
public class FragIndustryRankAllBindingImpl extends FragIndustryRankAllBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots to match mapBindings' count: 0 the root, 1 the rank container, 2 to 14 the
    // includes, 15 the footer.
    sIncludes = new IncludedLayouts(16);
    // Include tags found inside the view at slot 1 become bindings; the three arrays are parallel,
    // so the i-th layout name, slot and layout id belong together, e.g. industry_roe_info goes to
    // slot 7 and becomes groupRoe.
    sIncludes.setIncludes(1,
        new String[] {"industry_info_title", "industry_value_info", "industry_total_value_info", "industry_income_info", "industry_stock_dividend_info", "industry_roe_info", "industry_retained_profits_info", "industry_net_profit_margin_info", "industry_asset_turn_info", "industry_leverage_info", "industry_debt_assets_ratio_info", "industry_revenue_growth_rate_info", "industry_net_profit_growth_rate_info"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
        new int[] {R.layout.industry_info_title, R.layout.industry_value_info, R.layout.industry_total_value_info, R.layout.industry_income_info, R.layout.industry_stock_dividend_info, R.layout.industry_roe_info, R.layout.industry_retained_profits_info, R.layout.industry_net_profit_margin_info, R.layout.industry_asset_turn_info, R.layout.industry_leverage_info, R.layout.industry_debt_assets_ratio_info, R.layout.industry_revenue_growth_rate_info, R.layout.industry_net_profit_growth_rate_info});
    sViewsWithIds = new SparseIntArray();
    // The footer is found by id rather than as an include, so slot 15 holds a plain View that the
    // constructor wraps with MarketDisclaimerTipLayoutBinding.bind.
    sViewsWithIds.put(R.id.group_footer, 15);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragIndustryRankAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once, filling slots from layout tags, sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragIndustryRankAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null check on bindings[15] leaves groupFooter null when no view with R.id.group_footer
    // exists.
    super(bindingComponent, root, 13, (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[1], (com.melritec.market.databinding.IndustryInfoTitleBinding) bindings[2], (com.melritec.market.databinding.IndustryValueInfoBinding) bindings[3], (com.melritec.market.databinding.IndustryTotalValueInfoBinding) bindings[4], (com.melritec.market.databinding.IndustryIncomeInfoBinding) bindings[5], (com.melritec.market.databinding.IndustryStockDividendInfoBinding) bindings[6], (com.melritec.market.databinding.IndustryRoeInfoBinding) bindings[7], (com.melritec.market.databinding.IndustryRetainedProfitsInfoBinding) bindings[8], (com.melritec.market.databinding.IndustryNetProfitMarginInfoBinding) bindings[9], (com.melritec.market.databinding.IndustryAssetTurnInfoBinding) bindings[10], (com.melritec.market.databinding.IndustryLeverageInfoBinding) bindings[11], (com.melritec.market.databinding.IndustryDebtAssetsRatioInfoBinding) bindings[12], (com.melritec.market.databinding.IndustryRevenueGrowthRateInfoBinding) bindings[13], (com.melritec.market.databinding.IndustryNetProfitGrowthRateInfoBinding) bindings[14], bindings[15] != null ? com.melritec.market.databinding.MarketDisclaimerTipLayoutBinding.bind((View) bindings[15]) : null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is not listed in sViewsWithIds, so it was found by its layout tag, which is cleared
    // here like the root's.
    this.rankContainer.setTag(null);
    // Registers each included binding with this one as its parent, so their rebind requests go to
    // this binding and are run from its executeBindings.
    setContainedBinding(this.groupTitle);
    setContainedBinding(this.groupValue);
    setContainedBinding(this.groupTotalValue);
    setContainedBinding(this.groupIncome);
    setContainedBinding(this.groupStockDividend);
    setContainedBinding(this.groupRoe);
    setContainedBinding(this.groupRetainedProfits);
    setContainedBinding(this.groupNetProfitMargin);
    setContainedBinding(this.groupAssetTurn);
    setContainedBinding(this.groupLeverage);
    setContainedBinding(this.groupDebtAssetsRatio);
    setContainedBinding(this.groupRevenueGrowthRate);
    setContainedBinding(this.groupNetProfitGrowthRate);
    setRootTag(root);
    // Comes after every setContainedBinding call, so the rebind requests raised by the children's
    // invalidateAll go to this parent.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Marks every child dirty too, so the single rebind requested below refreshes them all.
    groupTitle.invalidateAll();
    groupValue.invalidateAll();
    groupTotalValue.invalidateAll();
    groupIncome.invalidateAll();
    groupStockDividend.invalidateAll();
    groupRoe.invalidateAll();
    groupRetainedProfits.invalidateAll();
    groupNetProfitMargin.invalidateAll();
    groupAssetTurn.invalidateAll();
    groupLeverage.invalidateAll();
    groupDebtAssetsRatio.invalidateAll();
    groupRevenueGrowthRate.invalidateAll();
    groupNetProfitGrowthRate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the children in order and stops at the first with pending work; the footer binding is
    // not checked.
    if (groupTitle.hasPendingBindings()) {
      return true;
    }
    if (groupValue.hasPendingBindings()) {
      return true;
    }
    if (groupTotalValue.hasPendingBindings()) {
      return true;
    }
    if (groupIncome.hasPendingBindings()) {
      return true;
    }
    if (groupStockDividend.hasPendingBindings()) {
      return true;
    }
    if (groupRoe.hasPendingBindings()) {
      return true;
    }
    if (groupRetainedProfits.hasPendingBindings()) {
      return true;
    }
    if (groupNetProfitMargin.hasPendingBindings()) {
      return true;
    }
    if (groupAssetTurn.hasPendingBindings()) {
      return true;
    }
    if (groupLeverage.hasPendingBindings()) {
      return true;
    }
    if (groupDebtAssetsRatio.hasPendingBindings()) {
      return true;
    }
    if (groupRevenueGrowthRate.hasPendingBindings()) {
      return true;
    }
    if (groupNetProfitGrowthRate.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id; variables of the included layouts are not forwarded through this
    // method.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner goes to this binding first and then to each child, so all cards observe with the
    // same lifecycle; groupFooter does not receive it.
    super.setLifecycleOwner(lifecycleOwner);
    groupTitle.setLifecycleOwner(lifecycleOwner);
    groupValue.setLifecycleOwner(lifecycleOwner);
    groupTotalValue.setLifecycleOwner(lifecycleOwner);
    groupIncome.setLifecycleOwner(lifecycleOwner);
    groupStockDividend.setLifecycleOwner(lifecycleOwner);
    groupRoe.setLifecycleOwner(lifecycleOwner);
    groupRetainedProfits.setLifecycleOwner(lifecycleOwner);
    groupNetProfitMargin.setLifecycleOwner(lifecycleOwner);
    groupAssetTurn.setLifecycleOwner(lifecycleOwner);
    groupLeverage.setLifecycleOwner(lifecycleOwner);
    groupDebtAssetsRatio.setLifecycleOwner(lifecycleOwner);
    groupRevenueGrowthRate.setLifecycleOwner(lifecycleOwner);
    groupNetProfitGrowthRate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears only this binding's flag; the children keep their own flags, which the
      // executeBindingsOn calls below settle.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in the same order as the other forwarding methods.
    executeBindingsOn(groupTitle);
    executeBindingsOn(groupValue);
    executeBindingsOn(groupTotalValue);
    executeBindingsOn(groupIncome);
    executeBindingsOn(groupStockDividend);
    executeBindingsOn(groupRoe);
    executeBindingsOn(groupRetainedProfits);
    executeBindingsOn(groupNetProfitMargin);
    executeBindingsOn(groupAssetTurn);
    executeBindingsOn(groupLeverage);
    executeBindingsOn(groupDebtAssetsRatio);
    executeBindingsOn(groupRevenueGrowthRate);
    executeBindingsOn(groupNetProfitGrowthRate);
  }
}
