package com.melritec.market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.FragmentRelateEtfsBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailCompareAnalysisBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailHolderListBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailScoreAnalysisBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailScoreIndexBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailSeniorExecutiveListBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailStyleDetailBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailStyleScoreAnalysisBindingImpl;
import com.melritec.market.databinding.FragmentStockDetailWebviewBindingImpl;
import com.melritec.market.databinding.FragmentStockFinancialReportListBindingImpl;
import com.melritec.market.databinding.FragmentStockHoldFundBindingImpl;
import com.melritec.market.databinding.FragmentStockOperatingStatmentListBindingImpl;
import com.melritec.market.databinding.FragmentStockPortfolioBindingImpl;
import com.melritec.market.databinding.FragmentStockRelationIndustryChainListBindingImpl;
import com.melritec.market.databinding.FragmentSupplyDetailBindingImpl;
import com.melritec.market.databinding.FrgMarketAllNewBindingImpl;
import com.melritec.market.databinding.HeaderGradeRatingBindingImpl;
import com.melritec.market.databinding.HeaderIndustryListTipsBindingImpl;
import com.melritec.market.databinding.HeaderIndustryRankCurrentStockBindingImpl;
import com.melritec.market.databinding.HeaderMarketHotRankBindingImpl;
import com.melritec.market.databinding.HeaderTransactionStatisticsDataBindingImpl;
import com.melritec.market.databinding.HeaderUnlistedStockRelatedListBindingImpl;
import com.melritec.market.databinding.HistoryHighLightDetailViewBindingImpl;
import com.melritec.market.databinding.IncludeLayoutStockScoreBindingImpl;
import com.melritec.market.databinding.IndustryAssetTurnInfoBindingImpl;
import com.melritec.market.databinding.IndustryDebtAssetsRatioInfoBindingImpl;
import com.melritec.market.databinding.IndustryIncomeInfoBindingImpl;
import com.melritec.market.databinding.IndustryInfoTitleBindingImpl;
import com.melritec.market.databinding.IndustryLeverageInfoBindingImpl;
import com.melritec.market.databinding.IndustryNetProfitGrowthRateInfoBindingImpl;
import com.melritec.market.databinding.IndustryNetProfitMarginInfoBindingImpl;
import com.melritec.market.databinding.IndustryRetainedProfitsInfoBindingImpl;
import com.melritec.market.databinding.IndustryRevenueGrowthRateInfoBindingImpl;
import com.melritec.market.databinding.IndustryRoeInfoBindingImpl;
import com.melritec.market.databinding.IndustryStockDividendInfoBindingImpl;
import com.melritec.market.databinding.IndustryTotalValueInfoBindingImpl;
import com.melritec.market.databinding.IndustryValueInfoBindingImpl;
import com.melritec.market.databinding.ItemActiveExpiringOptionDetailBindingImpl;
import com.melritec.market.databinding.ItemActiveExpiringOptionDetailChildBindingImpl;
import com.melritec.market.databinding.ItemCommonLegendKeyValueBindingImpl;
import com.melritec.market.databinding.ItemCommonSupplyChainBindingImpl;
import com.melritec.market.databinding.ItemCommonSupplyViewBindingImpl;
import com.melritec.market.databinding.ItemCommonSupplyViewFragmentBindingImpl;
import com.melritec.market.databinding.ItemContrastCorporateInfoBindingImpl;
import com.melritec.market.databinding.ItemContrastDateBindingImpl;
import com.melritec.market.databinding.ItemCorporateAction1BindingImpl;
import com.melritec.market.databinding.ItemCorporateActionBlockBindingImpl;
import com.melritec.market.databinding.ItemCorporateActionHeaderBindingImpl;
import com.melritec.market.databinding.ItemCorporateActionRowBindingImpl;
import com.melritec.market.databinding.ItemCorporateCommonBindingImpl;

/**
 * Turns a layout id and the root view inflated for it into that layout's generated binding. Each
 * id is tied to one layout name, and the view's tag must name that same layout. If the id table or
 * the tag strings change, they must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151 to 200 to their matching binding implementations, checking each view tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // No case needs a break, because each case ends in a return or a throw. Control never falls
    // through from one case into the next.
    switch(internalId) {
      // Ids run one per layout in alphabetical order of layout name, from fragment_relate_etfs at
      // 151 to item_corporate_common at 200.
      case  151: {
        // The string literal is the receiver of equals, so a view with no tag (tag == null)
        // compares false and reaches the throw below instead of raising a NullPointerException.
        // The match is exact and case-sensitive, so the layout name here must be spelled exactly
        // as the layout resource spells it. Every case below follows the same pattern.
        if ("layout/fragment_relate_etfs_0".equals(tag)) {
          return new FragmentRelateEtfsBindingImpl(component, view);
        }
        // A tag that does not match means the view was inflated from a different layout than the
        // id claims. Throwing here stops a binding from being built over a view tree it does not
        // fit. The message includes the received tag, which prints as "null" for an untagged view.
        throw new IllegalArgumentException("The tag for fragment_relate_etfs is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_stock_detail_compare_analysis_0".equals(tag)) {
          return new FragmentStockDetailCompareAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_compare_analysis is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_stock_detail_holder_list_0".equals(tag)) {
          return new FragmentStockDetailHolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_holder_list is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_stock_detail_score_analysis_0".equals(tag)) {
          return new FragmentStockDetailScoreAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_score_analysis is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_stock_detail_score_index_0".equals(tag)) {
          return new FragmentStockDetailScoreIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_score_index is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_stock_detail_senior_executive_list_0".equals(tag)) {
          return new FragmentStockDetailSeniorExecutiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_senior_executive_list is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_stock_detail_style_detail_0".equals(tag)) {
          return new FragmentStockDetailStyleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_style_detail is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_stock_detail_style_score_analysis_0".equals(tag)) {
          return new FragmentStockDetailStyleScoreAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_style_score_analysis is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_stock_detail_webview_0".equals(tag)) {
          return new FragmentStockDetailWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail_webview is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_stock_financial_report_list_0".equals(tag)) {
          return new FragmentStockFinancialReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_financial_report_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_stock_hold_fund_0".equals(tag)) {
          return new FragmentStockHoldFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_hold_fund is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_stock_operating_statment_list_0".equals(tag)) {
          return new FragmentStockOperatingStatmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_operating_statment_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_stock_portfolio_0".equals(tag)) {
          return new FragmentStockPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_portfolio is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_stock_relation_industry_chain_list_0".equals(tag)) {
          return new FragmentStockRelationIndustryChainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_relation_industry_chain_list is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_supply_detail_0".equals(tag)) {
          return new FragmentSupplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supply_detail is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/frg_market_all_new_0".equals(tag)) {
          return new FrgMarketAllNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_market_all_new is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/header_grade_rating_0".equals(tag)) {
          return new HeaderGradeRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_grade_rating is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/header_industry_list_tips_0".equals(tag)) {
          return new HeaderIndustryListTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_industry_list_tips is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/header_industry_rank_current_stock_0".equals(tag)) {
          return new HeaderIndustryRankCurrentStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_industry_rank_current_stock is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/header_market_hot_rank_0".equals(tag)) {
          return new HeaderMarketHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_market_hot_rank is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/header_transaction_statistics_data_0".equals(tag)) {
          return new HeaderTransactionStatisticsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_transaction_statistics_data is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/header_unlisted_stock_related_list_0".equals(tag)) {
          return new HeaderUnlistedStockRelatedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_unlisted_stock_related_list is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/history_high_light_detail_view_0".equals(tag)) {
          // Unlike every other case in this method, this binding's constructor is given an array
          // of root views, so the single view is wrapped as a one-element array. Keep the array
          // form when editing this case rather than copying the pattern from its neighbours.
          return new HistoryHighLightDetailViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for history_high_light_detail_view is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/include_layout_stock_score_0".equals(tag)) {
          return new IncludeLayoutStockScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_stock_score is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/industry_asset_turn_info_0".equals(tag)) {
          return new IndustryAssetTurnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_asset_turn_info is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/industry_debt_assets_ratio_info_0".equals(tag)) {
          return new IndustryDebtAssetsRatioInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_debt_assets_ratio_info is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/industry_income_info_0".equals(tag)) {
          return new IndustryIncomeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_income_info is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/industry_info_title_0".equals(tag)) {
          return new IndustryInfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_info_title is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/industry_leverage_info_0".equals(tag)) {
          return new IndustryLeverageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_leverage_info is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/industry_net_profit_growth_rate_info_0".equals(tag)) {
          return new IndustryNetProfitGrowthRateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_net_profit_growth_rate_info is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/industry_net_profit_margin_info_0".equals(tag)) {
          return new IndustryNetProfitMarginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_net_profit_margin_info is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/industry_retained_profits_info_0".equals(tag)) {
          return new IndustryRetainedProfitsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_retained_profits_info is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/industry_revenue_growth_rate_info_0".equals(tag)) {
          return new IndustryRevenueGrowthRateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_revenue_growth_rate_info is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/industry_roe_info_0".equals(tag)) {
          return new IndustryRoeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_roe_info is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/industry_stock_dividend_info_0".equals(tag)) {
          return new IndustryStockDividendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_stock_dividend_info is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/industry_total_value_info_0".equals(tag)) {
          return new IndustryTotalValueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_total_value_info is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/industry_value_info_0".equals(tag)) {
          return new IndustryValueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_value_info is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_active_expiring_option_detail_0".equals(tag)) {
          return new ItemActiveExpiringOptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_expiring_option_detail is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_active_expiring_option_detail_child_0".equals(tag)) {
          return new ItemActiveExpiringOptionDetailChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_expiring_option_detail_child is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_common_legend_key_value_0".equals(tag)) {
          return new ItemCommonLegendKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_legend_key_value is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_common_supply_chain_0".equals(tag)) {
          return new ItemCommonSupplyChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_supply_chain is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_common_supply_view_0".equals(tag)) {
          return new ItemCommonSupplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_supply_view is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_common_supply_view_fragment_0".equals(tag)) {
          return new ItemCommonSupplyViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_supply_view_fragment is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_contrast_corporate_info_0".equals(tag)) {
          return new ItemContrastCorporateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contrast_corporate_info is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_contrast_date_0".equals(tag)) {
          return new ItemContrastDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contrast_date is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_corporate_action_1_0".equals(tag)) {
          return new ItemCorporateAction1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corporate_action_1 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_corporate_action_block_0".equals(tag)) {
          return new ItemCorporateActionBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corporate_action_block is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_corporate_action_header_0".equals(tag)) {
          return new ItemCorporateActionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corporate_action_header is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_corporate_action_row_0".equals(tag)) {
          return new ItemCorporateActionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corporate_action_row is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_corporate_common_0".equals(tag)) {
          return new ItemCorporateCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corporate_common is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every case either returns a new
    // binding or throws. A caller that gets null back has no binding from this range for that id.
    return null;
  }

}
