package com.melritec.market;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.FragIndustryListBindingImpl;
import com.melritec.market.databinding.FragIndustryRankAllBindingImpl;
import com.melritec.market.databinding.FragIndustrySortChildBindingImpl;
import com.melritec.market.databinding.FragIndustryTabBindingImpl;
import com.melritec.market.databinding.FragLiveTradingCommentSettingBindingImpl;
import com.melritec.market.databinding.FragLiveTradingDrawerBindingImpl;
import com.melritec.market.databinding.FragLiveTradingDrawerStockListBindingImpl;
import com.melritec.market.databinding.FragLiveTradingNormalSettingBindingImpl;
import com.melritec.market.databinding.FragMarketAllChildBindingImpl;
import com.melritec.market.databinding.FragMarketDiscoverBindingImpl;
import com.melritec.market.databinding.FragMarketModuleSortBindingImpl;
import com.melritec.market.databinding.FragMarketModuleSortChildBindingImpl;
import com.melritec.market.databinding.FragMarketRankDetailChildBindingImpl;
import com.melritec.market.databinding.FragOptionGuideBindingImpl;
import com.melritec.market.databinding.FragOptionGuideMainBindingImpl;
import com.melritec.market.databinding.FragOptionJudgmentBindingImpl;
import com.melritec.market.databinding.FragOptionJudgmentResultBindingImpl;
import com.melritec.market.databinding.FragOptionListStrategyBindingImpl;
import com.melritec.market.databinding.FragRelatedStockBindingImpl;
import com.melritec.market.databinding.FragStockCapitalBindingImpl;
import com.melritec.market.databinding.FragStockDetailGradeBindingImpl;
import com.melritec.market.databinding.FragStockDetailGradeIndexBindingImpl;
import com.melritec.market.databinding.FragStockDetailHistoryReturnBindingImpl;
import com.melritec.market.databinding.FragStockDetailPerformanceForcastBindingImpl;
import com.melritec.market.databinding.FragStockDetailValuationBindingImpl;
import com.melritec.market.databinding.FragStockDetailValuationSubTabBindingImpl;
import com.melritec.market.databinding.FragStockDetailValuationTabBindingImpl;
import com.melritec.market.databinding.FragStockDiscoveryBindingImpl;
import com.melritec.market.databinding.FragStockDrawerTestBindingImpl;
import com.melritec.market.databinding.FragStockSupplyBindingImpl;
import com.melritec.market.databinding.FragTransactionBindingImpl;
import com.melritec.market.databinding.FragTransactionStatisticsBindingImpl;
import com.melritec.market.databinding.FragWebTestBindingImpl;
import com.melritec.market.databinding.FragmentArbitrageBindingImpl;
import com.melritec.market.databinding.FragmentBlankBindingImpl;
import com.melritec.market.databinding.FragmentCompanyListNewBindingImpl;
import com.melritec.market.databinding.FragmentDepthOrderDetailBindingImpl;
import com.melritec.market.databinding.FragmentDetailTransactionBindingImpl;
import com.melritec.market.databinding.FragmentGlobalPurchaseCommonNewBindingImpl;
import com.melritec.market.databinding.FragmentGlobalPurchaseIndustryDetailBindingImpl;
import com.melritec.market.databinding.FragmentGlobalPurchaseOtherBindingImpl;
import com.melritec.market.databinding.FragmentGlobalPurchaseOverviewBindingImpl;
import com.melritec.market.databinding.FragmentIndustrialSupplyChainBindingImpl;
import com.melritec.market.databinding.FragmentIndustryStockBindingImpl;
import com.melritec.market.databinding.FragmentMarketCnHkBindingImpl;
import com.melritec.market.databinding.FragmentMarketCnHkDetailBindingImpl;
import com.melritec.market.databinding.FragmentMarketInvestStyleListBindingImpl;
import com.melritec.market.databinding.FragmentMarketSupplyChildBindingImpl;
import com.melritec.market.databinding.FragmentOptionChangeContainerBindingImpl;
import com.melritec.market.databinding.FragmentOptionTradeStatBindingImpl;

/**
 * Picks the binding class for a layout id and the tag found on that layout's root view. Each id
 * here is tied to exactly one layout name. The ids run in alphabetical order of those names, with
 * every frag_ name before every fragment_ name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 101 to 150 to their binding implementations, checking each tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object non_null_tag) {
    // There is no default branch, so an id outside 101..150 drops out of the switch and reaches
    // the final return null instead of throwing.
    switch(internalId) {
        case  101: {
          // equals is called on the string literal, so a null tag does not raise a
          // NullPointerException. It fails the match and lands on the throw below with "Received:
          // null". The match is exact and case-sensitive, and both the "layout/" prefix and the
          // "_0" suffix must be present.
          if ("layout/frag_industry_list_0".equals(non_null_tag)) {
            // A new binding object is built on every call, and nothing here caches or reuses one
            // for the same view.
            return new FragIndustryListBindingImpl(component, view);
          }
          // A known id with the wrong tag is a hard failure, unlike an unknown id, which yields
          // null. The message names the layout without its "layout/" prefix or "_0" suffix and
          // appends the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for frag_industry_list is invalid. Received: " + non_null_tag);
        }
        case  102: {
          if ("layout/frag_industry_rank_all_0".equals(non_null_tag)) {
            return new FragIndustryRankAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_industry_rank_all is invalid. Received: " + non_null_tag);
        }
        case  103: {
          if ("layout/frag_industry_sort_child_0".equals(non_null_tag)) {
            return new FragIndustrySortChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_industry_sort_child is invalid. Received: " + non_null_tag);
        }
        case  104: {
          if ("layout/frag_industry_tab_0".equals(non_null_tag)) {
            return new FragIndustryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_industry_tab is invalid. Received: " + non_null_tag);
        }
        case  105: {
          if ("layout/frag_live_trading_comment_setting_0".equals(non_null_tag)) {
            return new FragLiveTradingCommentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_trading_comment_setting is invalid. Received: " + non_null_tag);
        }
        case  106: {
          // frag_live_trading_drawer and frag_live_trading_drawer_stock_list (case 107) share a
          // prefix. Because the comparison is exact, the longer tag never satisfies this check.
          if ("layout/frag_live_trading_drawer_0".equals(non_null_tag)) {
            return new FragLiveTradingDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_trading_drawer is invalid. Received: " + non_null_tag);
        }
        case  107: {
          if ("layout/frag_live_trading_drawer_stock_list_0".equals(non_null_tag)) {
            return new FragLiveTradingDrawerStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_trading_drawer_stock_list is invalid. Received: " + non_null_tag);
        }
        case  108: {
          if ("layout/frag_live_trading_normal_setting_0".equals(non_null_tag)) {
            return new FragLiveTradingNormalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_trading_normal_setting is invalid. Received: " + non_null_tag);
        }
        case  109: {
          if ("layout/frag_market_all_child_0".equals(non_null_tag)) {
            return new FragMarketAllChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_market_all_child is invalid. Received: " + non_null_tag);
        }
        case  110: {
          if ("layout/frag_market_discover_0".equals(non_null_tag)) {
            return new FragMarketDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_market_discover is invalid. Received: " + non_null_tag);
        }
        case  111: {
          // frag_market_module_sort and frag_market_module_sort_child (case 112) differ only by a
          // suffix. Each id accepts only its own full tag.
          if ("layout/frag_market_module_sort_0".equals(non_null_tag)) {
            return new FragMarketModuleSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_market_module_sort is invalid. Received: " + non_null_tag);
        }
        case  112: {
          if ("layout/frag_market_module_sort_child_0".equals(non_null_tag)) {
            return new FragMarketModuleSortChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_market_module_sort_child is invalid. Received: " + non_null_tag);
        }
        case  113: {
          if ("layout/frag_market_rank_detail_child_0".equals(non_null_tag)) {
            return new FragMarketRankDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_market_rank_detail_child is invalid. Received: " + non_null_tag);
        }
        case  114: {
          if ("layout/frag_option_guide_0".equals(non_null_tag)) {
            return new FragOptionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_option_guide is invalid. Received: " + non_null_tag);
        }
        case  115: {
          if ("layout/frag_option_guide_main_0".equals(non_null_tag)) {
            return new FragOptionGuideMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_option_guide_main is invalid. Received: " + non_null_tag);
        }
        case  116: {
          if ("layout/frag_option_judgment_0".equals(non_null_tag)) {
            return new FragOptionJudgmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_option_judgment is invalid. Received: " + non_null_tag);
        }
        case  117: {
          if ("layout/frag_option_judgment_result_0".equals(non_null_tag)) {
            return new FragOptionJudgmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_option_judgment_result is invalid. Received: " + non_null_tag);
        }
        case  118: {
          if ("layout/frag_option_list_strategy_0".equals(non_null_tag)) {
            return new FragOptionListStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_option_list_strategy is invalid. Received: " + non_null_tag);
        }
        case  119: {
          if ("layout/frag_related_stock_0".equals(non_null_tag)) {
            return new FragRelatedStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_related_stock is invalid. Received: " + non_null_tag);
        }
        case  120: {
          if ("layout/frag_stock_capital_0".equals(non_null_tag)) {
            return new FragStockCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_capital is invalid. Received: " + non_null_tag);
        }
        case  121: {
          if ("layout/frag_stock_detail_grade_0".equals(non_null_tag)) {
            return new FragStockDetailGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_detail_grade is invalid. Received: " + non_null_tag);
        }
        case  122: {
          if ("layout/frag_stock_detail_grade_index_0".equals(non_null_tag)) {
            return new FragStockDetailGradeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_detail_grade_index is invalid. Received: " + non_null_tag);
        }
        case  123: {
          if ("layout/frag_stock_detail_history_return_0".equals(non_null_tag)) {
            return new FragStockDetailHistoryReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_detail_history_return is invalid. Received: " + non_null_tag);
        }
        case  124: {
          // The comparison is character for character, so the tag on the view must use the same
          // spelling as this literal, "forcast" included.
          if ("layout/frag_stock_detail_performance_forcast_0".equals(non_null_tag)) {
            return new FragStockDetailPerformanceForcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_detail_performance_forcast is invalid. Received: " + non_null_tag);
        }
        case  125: {
          // This case and the next two share the frag_stock_detail_valuation prefix. A view tagged
          // "layout/frag_stock_detail_valuation_tab_0" arriving with id 125 throws here rather
          // than matching.
          if ("layout/frag_stock_detail_valuation_0".equals(non_null_tag)) {
            return new FragStockDetailValuationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_detail_valuation is invalid. Received: " + non_null_tag);
        }
        case  126: {
          if ("layout/frag_stock_detail_valuation_sub_tab_0".equals(non_null_tag)) {
            return new FragStockDetailValuationSubTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_detail_valuation_sub_tab is invalid. Received: " + non_null_tag);
        }
        case  127: {
          if ("layout/frag_stock_detail_valuation_tab_0".equals(non_null_tag)) {
            return new FragStockDetailValuationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_detail_valuation_tab is invalid. Received: " + non_null_tag);
        }
        case  128: {
          if ("layout/frag_stock_discovery_0".equals(non_null_tag)) {
            return new FragStockDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_discovery is invalid. Received: " + non_null_tag);
        }
        case  129: {
          if ("layout/frag_stock_drawer_test_0".equals(non_null_tag)) {
            return new FragStockDrawerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_drawer_test is invalid. Received: " + non_null_tag);
        }
        case  130: {
          if ("layout/frag_stock_supply_0".equals(non_null_tag)) {
            return new FragStockSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stock_supply is invalid. Received: " + non_null_tag);
        }
        case  131: {
          // For example, the tag "layout/frag_transaction_statistics_0" arriving with id 131 fails
          // this check and throws. It starts with the same text, but only case 132 accepts it.
          if ("layout/frag_transaction_0".equals(non_null_tag)) {
            return new FragTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_transaction is invalid. Received: " + non_null_tag);
        }
        case  132: {
          if ("layout/frag_transaction_statistics_0".equals(non_null_tag)) {
            return new FragTransactionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_transaction_statistics is invalid. Received: " + non_null_tag);
        }
        case  133: {
          if ("layout/frag_web_test_0".equals(non_null_tag)) {
            return new FragWebTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_web_test is invalid. Received: " + non_null_tag);
        }
        case  134: {
          if ("layout/fragment_arbitrage_0".equals(non_null_tag)) {
            return new FragmentArbitrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arbitrage is invalid. Received: " + non_null_tag);
        }
        case  135: {
          if ("layout/fragment_blank_0".equals(non_null_tag)) {
            return new FragmentBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + non_null_tag);
        }
        case  136: {
          if ("layout/fragment_company_list_new_0".equals(non_null_tag)) {
            return new FragmentCompanyListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_list_new is invalid. Received: " + non_null_tag);
        }
        case  137: {
          if ("layout/fragment_depth_order_detail_0".equals(non_null_tag)) {
            return new FragmentDepthOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_depth_order_detail is invalid. Received: " + non_null_tag);
        }
        case  138: {
          if ("layout/fragment_detail_transaction_0".equals(non_null_tag)) {
            return new FragmentDetailTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_transaction is invalid. Received: " + non_null_tag);
        }
        case  139: {
          if ("layout/fragment_global_purchase_common_new_0".equals(non_null_tag)) {
            return new FragmentGlobalPurchaseCommonNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_purchase_common_new is invalid. Received: " + non_null_tag);
        }
        case  140: {
          if ("layout/fragment_global_purchase_industry_detail_0".equals(non_null_tag)) {
            return new FragmentGlobalPurchaseIndustryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_purchase_industry_detail is invalid. Received: " + non_null_tag);
        }
        case  141: {
          if ("layout/fragment_global_purchase_other_0".equals(non_null_tag)) {
            return new FragmentGlobalPurchaseOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_purchase_other is invalid. Received: " + non_null_tag);
        }
        case  142: {
          if ("layout/fragment_global_purchase_overview_0".equals(non_null_tag)) {
            return new FragmentGlobalPurchaseOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_purchase_overview is invalid. Received: " + non_null_tag);
        }
        case  143: {
          if ("layout/fragment_industrial_supply_chain_0".equals(non_null_tag)) {
            return new FragmentIndustrialSupplyChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industrial_supply_chain is invalid. Received: " + non_null_tag);
        }
        case  144: {
          if ("layout/fragment_industry_stock_0".equals(non_null_tag)) {
            return new FragmentIndustryStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industry_stock is invalid. Received: " + non_null_tag);
        }
        case  145: {
          if ("layout/fragment_market_cn_hk_0".equals(non_null_tag)) {
            return new FragmentMarketCnHkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_cn_hk is invalid. Received: " + non_null_tag);
        }
        case  146: {
          if ("layout/fragment_market_cn_hk_detail_0".equals(non_null_tag)) {
            return new FragmentMarketCnHkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_cn_hk_detail is invalid. Received: " + non_null_tag);
        }
        case  147: {
          if ("layout/fragment_market_invest_style_list_0".equals(non_null_tag)) {
            return new FragmentMarketInvestStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_invest_style_list is invalid. Received: " + non_null_tag);
        }
        case  148: {
          if ("layout/fragment_market_supply_child_0".equals(non_null_tag)) {
            return new FragmentMarketSupplyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_supply_child is invalid. Received: " + non_null_tag);
        }
        case  149: {
          if ("layout/fragment_option_change_container_0".equals(non_null_tag)) {
            return new FragmentOptionChangeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_change_container is invalid. Received: " + non_null_tag);
        }
        // 150 is the highest id handled here, so 151 and above reach the null return.
        case  150: {
          if ("layout/fragment_option_trade_stat_0".equals(non_null_tag)) {
            return new FragmentOptionTradeStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_trade_stat is invalid. Received: " + non_null_tag);
        }
      }
      // Reached only for ids outside 101..150, so callers must handle null here. For example, id
      // 100 or 151 returns null, while id 150 with a mismatched tag throws.
      return null;
  }

}
