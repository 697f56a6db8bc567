/*
 * Exposes the rank container, thirteen included-layout bindings and the footer binding of
 * R.layout.frag_industry_rank_all as final fields, each set once by the subclass constructor.
 * Callers reach the views inside a card through its group binding rather than through this class.
 * The static inflate and bind methods pass the layout id and the default DataBindingComponent and
 * cast the result back to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.frag_industry_rank_all: the industry rank page: the rank container holding the industry's indicator cards (included layouts) and the footer. */
public abstract class FragIndustryRankAllBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.android.libui.linearlayout.DividerLinearLayout rankContainer;

  /**
   * Binding of the included industry_info_title layout; the thirteen fields from here to
   * groupNetProfitGrowthRate come from include tags and are invalidated, checked and executed
   * together with this binding by the subclass.
   */
  @NonNull
  public final com.melritec.market.databinding.IndustryInfoTitleBinding groupTitle;

  @NonNull
  public final com.melritec.market.databinding.IndustryValueInfoBinding groupValue;

  @NonNull
  public final com.melritec.market.databinding.IndustryTotalValueInfoBinding groupTotalValue;

  @NonNull
  public final com.melritec.market.databinding.IndustryIncomeInfoBinding groupIncome;

  @NonNull
  public final com.melritec.market.databinding.IndustryStockDividendInfoBinding groupStockDividend;

  @NonNull
  public final com.melritec.market.databinding.IndustryRoeInfoBinding groupRoe;

  @NonNull
  public final com.melritec.market.databinding.IndustryRetainedProfitsInfoBinding groupRetainedProfits;

  @NonNull
  public final com.melritec.market.databinding.IndustryNetProfitMarginInfoBinding groupNetProfitMargin;

  @NonNull
  public final com.melritec.market.databinding.IndustryAssetTurnInfoBinding groupAssetTurn;

  @NonNull
  public final com.melritec.market.databinding.IndustryLeverageInfoBinding groupLeverage;

  @NonNull
  public final com.melritec.market.databinding.IndustryDebtAssetsRatioInfoBinding groupDebtAssetsRatio;

  @NonNull
  public final com.melritec.market.databinding.IndustryRevenueGrowthRateInfoBinding groupRevenueGrowthRate;

  @NonNull
  public final com.melritec.market.databinding.IndustryNetProfitGrowthRateInfoBinding groupNetProfitGrowthRate;

  /**
   * Unlike the fields above, made by calling MarketDisclaimerTipLayoutBinding.bind on the view
   * with R.id.group_footer, and null when that view is absent; the subclass forwards no
   * invalidation, pending check, execution or lifecycle owner to it.
   */
  @NonNull
  public final com.melritec.market.databinding.MarketDisclaimerTipLayoutBinding groupFooter;

  /**
   * Takes the views and bindings in bindings-array order, slots 1 to 15, as the subclass passes
   * them; the parameter order must stay in step with that call.
   */
  protected FragIndustryRankAllBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.android.libui.linearlayout.DividerLinearLayout rankContainer, com.melritec.market.databinding.IndustryInfoTitleBinding groupTitle, com.melritec.market.databinding.IndustryValueInfoBinding groupValue, com.melritec.market.databinding.IndustryTotalValueInfoBinding groupTotalValue, com.melritec.market.databinding.IndustryIncomeInfoBinding groupIncome, com.melritec.market.databinding.IndustryStockDividendInfoBinding groupStockDividend, com.melritec.market.databinding.IndustryRoeInfoBinding groupRoe, com.melritec.market.databinding.IndustryRetainedProfitsInfoBinding groupRetainedProfits, com.melritec.market.databinding.IndustryNetProfitMarginInfoBinding groupNetProfitMargin, com.melritec.market.databinding.IndustryAssetTurnInfoBinding groupAssetTurn, com.melritec.market.databinding.IndustryLeverageInfoBinding groupLeverage, com.melritec.market.databinding.IndustryDebtAssetsRatioInfoBinding groupDebtAssetsRatio, com.melritec.market.databinding.IndustryRevenueGrowthRateInfoBinding groupRevenueGrowthRate, com.melritec.market.databinding.IndustryNetProfitGrowthRateInfoBinding groupNetProfitGrowthRate, com.melritec.market.databinding.MarketDisclaimerTipLayoutBinding groupFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankContainer = rankContainer;
    this.groupTitle = groupTitle;
    this.groupValue = groupValue;
    this.groupTotalValue = groupTotalValue;
    this.groupIncome = groupIncome;
    this.groupStockDividend = groupStockDividend;
    this.groupRoe = groupRoe;
    this.groupRetainedProfits = groupRetainedProfits;
    this.groupNetProfitMargin = groupNetProfitMargin;
    this.groupAssetTurn = groupAssetTurn;
    this.groupLeverage = groupLeverage;
    this.groupDebtAssetsRatio = groupDebtAssetsRatio;
    this.groupRevenueGrowthRate = groupRevenueGrowthRate;
    this.groupNetProfitGrowthRate = groupNetProfitGrowthRate;
    this.groupFooter = groupFooter;
  }

  @NonNull
  public static FragIndustryRankAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when not attached, root
    // still supplies layout params for the tree's root view.
    return ViewDataBinding.<FragIndustryRankAllBinding>inflateInternal(inflater, R.layout.frag_industry_rank_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragIndustryRankAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams from one, and the tree
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragIndustryRankAllBinding>inflateInternal(inflater, R.layout.frag_industry_rank_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragIndustryRankAllBinding bind(@NonNull View view) {
    // Binds a view already inflated from frag_industry_rank_all; the cast expects the binding
    // found for that layout to be of this type.
    return (FragIndustryRankAllBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_industry_rank_all);
  }
}
