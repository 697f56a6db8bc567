package com.melritec.market;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.ArbitrageDividendsBindingImpl;
import com.melritec.market.databinding.ArbitragePremiumRateChartBindingImpl;
import com.melritec.market.databinding.ArbitrageSimpleIntroBindingImpl;
import com.melritec.market.databinding.BrokerDetailItemViewBindingImpl;
import com.melritec.market.databinding.CnHkHighLightDetailViewBindingImpl;
import com.melritec.market.databinding.CommonDialogShareStockDetailBindingImpl;
import com.melritec.market.databinding.CommonDialogThirdShareLayoutSelfStockCardBindingImpl;
import com.melritec.market.databinding.CommonDialogThirdShareLayoutSelfStockCardV2BindingImpl;
import com.melritec.market.databinding.DialogActiveExpiringOptionTipsBindingImpl;
import com.melritec.market.databinding.DialogCompanyOneWordBindingImpl;
import com.melritec.market.databinding.DialogCorporateActionBindingImpl;
import com.melritec.market.databinding.DialogImportanNewsListBindingImpl;
import com.melritec.market.databinding.DialogIndicatorSortTypeBindingImpl;
import com.melritec.market.databinding.DialogIndustryConceptShareBindingImpl;
import com.melritec.market.databinding.DialogIndustryCurrencyBindingImpl;
import com.melritec.market.databinding.DialogLiveTradingMemberInfoBindingImpl;
import com.melritec.market.databinding.DialogMarketRankShareBindingImpl;
import com.melritec.market.databinding.DialogMarketRankTabBindingImpl;
import com.melritec.market.databinding.DialogOptionChainSideBindingImpl;
import com.melritec.market.databinding.DialogOptionExpireDateBindingImpl;
import com.melritec.market.databinding.DialogOptionGuideDisclaimerBindingImpl;
import com.melritec.market.databinding.DialogOptionGuideFilterBindingImpl;
import com.melritec.market.databinding.DialogOptionGuideSortBindingImpl;
import com.melritec.market.databinding.DialogOptionGuideStrategyTipsBindingImpl;
import com.melritec.market.databinding.DialogOptionStrategyTypeBindingImpl;
import com.melritec.market.databinding.DialogRankSecTagBindingImpl;
import com.melritec.market.databinding.DialogShareContentFinancialReportBindingImpl;
import com.melritec.market.databinding.DialogShareContentLiveTradingBindingImpl;
import com.melritec.market.databinding.DialogStockDetailLandscapeGuideBindingImpl;
import com.melritec.market.databinding.DialogStockFinancialReportListChoseBindingImpl;
import com.melritec.market.databinding.DialogStockGradeShareContentBindingImpl;
import com.melritec.market.databinding.DialogStockHistoryReturnShareContentBindingImpl;
import com.melritec.market.databinding.DialogStockHistoryReturnTipsBindingImpl;
import com.melritec.market.databinding.DialogStockScoreComplianceBindingImpl;
import com.melritec.market.databinding.DialogStockStyleExplainBindingImpl;
import com.melritec.market.databinding.DialogStockValuationIndexShareContentBindingImpl;
import com.melritec.market.databinding.DialogStrikeWidthBindingImpl;
import com.melritec.market.databinding.DialogSupplyFilterBindingImpl;
import com.melritec.market.databinding.DialogSupplySortBindingImpl;
import com.melritec.market.databinding.DialogTabMilestoneBindingImpl;
import com.melritec.market.databinding.DialogTipsLargeTransactionBindingImpl;
import com.melritec.market.databinding.FragActiveExpiringUsEtfOptionBindingImpl;
import com.melritec.market.databinding.FragDynamicStockSearchHoriDefaultBindingImpl;
import com.melritec.market.databinding.FragDynamicStockSearchHoriGroupListBindingImpl;
import com.melritec.market.databinding.FragDynamicStockSearchHoriResultBindingImpl;
import com.melritec.market.databinding.FragFictitiousMarketOverviewBindingImpl;
import com.melritec.market.databinding.FragHotConceptListBindingImpl;
import com.melritec.market.databinding.FragHotConceptListChildBindingImpl;
import com.melritec.market.databinding.FragIndustryChainBindingImpl;
import com.melritec.market.databinding.FragIndustryInfoBindingImpl;

/**
 * Data binder mapper. The switch below maps layout ids in the 51 to 100 range to their
 * generated binding implementations, checking the tag of each layout and returning null
 * for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds a new binding for the given view when its layout id is in the 51 to 100 range. The two
   * failure outcomes differ. An id outside the range returns null. An id inside the range whose
   * tag does not match throws. So null only ever means the id is not handled here. Every
   * successful call constructs a fresh binding object, and nothing is cached or reused between
   * calls.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each id has exactly one expected tag, so the id and the tag must name the same layout. A
    // view tagged for one listed layout but passed with the id of another still throws, even
    // though both layouts appear in this switch.
    switch(localizedLayoutId) {
      // Ids run from 51 to 100 with no gaps, one layout per id. Each case is its own block and
      // ends in either a return or a throw, so control never falls through into the next case.
      case 51: {
        // The string literal is the receiver of equals, so a null tag compares as unequal and
        // reaches the throw below rather than raising a NullPointerException. The comparison is
        // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
        if ("layout/arbitrage_dividends_0".equals(tag)) {
          return new ArbitrageDividendsBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a null tag appears as
        // "Received: null" and any other object appears through its toString. Every case in this
        // switch ends with the same kind of throw, naming its own layout.
        throw new IllegalArgumentException("The tag for arbitrage_dividends is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/arbitrage_premium_rate_chart_0".equals(tag)) {
          return new ArbitragePremiumRateChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitrage_premium_rate_chart is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/arbitrage_simple_intro_0".equals(tag)) {
          return new ArbitrageSimpleIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitrage_simple_intro is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/broker_detail_item_view_0".equals(tag)) {
          // This binding and the one for case 55 are the only ones here built from a View array
          // instead of a single View. The one view received is passed as a one-element array.
          return new BrokerDetailItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for broker_detail_item_view is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/cn_hk_high_light_detail_view_0".equals(tag)) {
          // Same one-element View array form as case 54. Keep the two cases consistent if either
          // binding's construction changes.
          return new CnHkHighLightDetailViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for cn_hk_high_light_detail_view is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/common_dialog_share_stock_detail_0".equals(tag)) {
          return new CommonDialogShareStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_share_stock_detail is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/common_dialog_third_share_layout_self_stock_card_0".equals(tag)) {
          return new CommonDialogThirdShareLayoutSelfStockCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_third_share_layout_self_stock_card is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/common_dialog_third_share_layout_self_stock_card_v2_0".equals(tag)) {
          return new CommonDialogThirdShareLayoutSelfStockCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_third_share_layout_self_stock_card_v2 is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_active_expiring_option_tips_0".equals(tag)) {
          return new DialogActiveExpiringOptionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active_expiring_option_tips is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_company_one_word_0".equals(tag)) {
          return new DialogCompanyOneWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_company_one_word is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_corporate_action_0".equals(tag)) {
          return new DialogCorporateActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_corporate_action is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_importan_news_list_0".equals(tag)) {
          return new DialogImportanNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_importan_news_list is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_indicator_sort_type_0".equals(tag)) {
          return new DialogIndicatorSortTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_indicator_sort_type is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_industry_concept_share_0".equals(tag)) {
          return new DialogIndustryConceptShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_industry_concept_share is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_industry_currency_0".equals(tag)) {
          return new DialogIndustryCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_industry_currency is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_live_trading_member_info_0".equals(tag)) {
          return new DialogLiveTradingMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_trading_member_info is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_market_rank_share_0".equals(tag)) {
          return new DialogMarketRankShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_rank_share is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_market_rank_tab_0".equals(tag)) {
          return new DialogMarketRankTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_rank_tab is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_option_chain_side_0".equals(tag)) {
          return new DialogOptionChainSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_chain_side is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_option_expire_date_0".equals(tag)) {
          return new DialogOptionExpireDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_expire_date is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_option_guide_disclaimer_0".equals(tag)) {
          return new DialogOptionGuideDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_guide_disclaimer is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_option_guide_filter_0".equals(tag)) {
          return new DialogOptionGuideFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_guide_filter is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_option_guide_sort_0".equals(tag)) {
          return new DialogOptionGuideSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_guide_sort is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_option_guide_strategy_tips_0".equals(tag)) {
          return new DialogOptionGuideStrategyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_guide_strategy_tips is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_option_strategy_type_0".equals(tag)) {
          return new DialogOptionStrategyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_strategy_type is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_rank_sec_tag_0".equals(tag)) {
          return new DialogRankSecTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_sec_tag is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_share_content_financial_report_0".equals(tag)) {
          return new DialogShareContentFinancialReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_content_financial_report is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_share_content_live_trading_0".equals(tag)) {
          return new DialogShareContentLiveTradingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_content_live_trading is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_stock_detail_landscape_guide_0".equals(tag)) {
          return new DialogStockDetailLandscapeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_detail_landscape_guide is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_stock_financial_report_list_chose_0".equals(tag)) {
          return new DialogStockFinancialReportListChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_financial_report_list_chose is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_stock_grade_share_content_0".equals(tag)) {
          return new DialogStockGradeShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_grade_share_content is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_stock_history_return_share_content_0".equals(tag)) {
          return new DialogStockHistoryReturnShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_history_return_share_content is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_stock_history_return_tips_0".equals(tag)) {
          return new DialogStockHistoryReturnTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_history_return_tips is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_stock_score_compliance_0".equals(tag)) {
          return new DialogStockScoreComplianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_score_compliance is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_stock_style_explain_0".equals(tag)) {
          return new DialogStockStyleExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_style_explain is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_stock_valuation_index_share_content_0".equals(tag)) {
          return new DialogStockValuationIndexShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_valuation_index_share_content is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_strike_width_0".equals(tag)) {
          return new DialogStrikeWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_strike_width is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_supply_filter_0".equals(tag)) {
          return new DialogSupplyFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supply_filter is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_supply_sort_0".equals(tag)) {
          return new DialogSupplySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supply_sort is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_tab_milestone_0".equals(tag)) {
          return new DialogTabMilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tab_milestone is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_tips_large_transaction_0".equals(tag)) {
          return new DialogTipsLargeTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips_large_transaction is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/frag_active_expiring_us_etf_option_0".equals(tag)) {
          return new FragActiveExpiringUsEtfOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_active_expiring_us_etf_option is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/frag_dynamic_stock_search_hori_default_0".equals(tag)) {
          return new FragDynamicStockSearchHoriDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_dynamic_stock_search_hori_default is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/frag_dynamic_stock_search_hori_group_list_0".equals(tag)) {
          return new FragDynamicStockSearchHoriGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_dynamic_stock_search_hori_group_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/frag_dynamic_stock_search_hori_result_0".equals(tag)) {
          return new FragDynamicStockSearchHoriResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_dynamic_stock_search_hori_result is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/frag_fictitious_market_overview_0".equals(tag)) {
          return new FragFictitiousMarketOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_fictitious_market_overview is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/frag_hot_concept_list_0".equals(tag)) {
          return new FragHotConceptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hot_concept_list is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/frag_hot_concept_list_child_0".equals(tag)) {
          return new FragHotConceptListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_hot_concept_list_child is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/frag_industry_chain_0".equals(tag)) {
          return new FragIndustryChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_industry_chain is invalid. Received: " + tag);
      }
      // 100 is the highest id this switch handles. Any larger id skips every case and reaches the
      // null return below.
      case 100: {
        if ("layout/frag_industry_info_0".equals(tag)) {
          return new FragIndustryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_industry_info is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, which means the id is below 51 or above 100. Null here
    // therefore signals an id outside this method's range, never a bad tag, because a bad tag for
    // an id in range always throws first.
    return null;
  }

}
