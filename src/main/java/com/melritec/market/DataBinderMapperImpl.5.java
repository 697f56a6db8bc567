package com.melritec.market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.MarketViewGlobalMarketIndustryBindingImpl;
import com.melritec.market.databinding.MarketViewGlobalMarketListIndexBindingImpl;
import com.melritec.market.databinding.MarketViewGlobalMarketUggBindingImpl;
import com.melritec.market.databinding.MarketViewIndustryRankDataBindingImpl;
import com.melritec.market.databinding.MarketViewInvestStyleChartBindingImpl;
import com.melritec.market.databinding.MarketViewInvestStyleDetailChartBindingImpl;
import com.melritec.market.databinding.MarketViewLiveTradingImportantViewBindingImpl;
import com.melritec.market.databinding.MarketViewOptionEvictedGuideBindingImpl;
import com.melritec.market.databinding.MarketViewOptionUpgradeQuoteGuideBindingImpl;
import com.melritec.market.databinding.MarketViewRecentInformationBindingImpl;
import com.melritec.market.databinding.MarketViewRecentInformationReportBindingImpl;
import com.melritec.market.databinding.MarketViewShortcutBindingImpl;
import com.melritec.market.databinding.MarketViewStockDetailIpoBaseInfoBindingImpl;
import com.melritec.market.databinding.MarketViewStockDetailTopHoldingBindingImpl;
import com.melritec.market.databinding.MarketViewStockDetailTopHoldingItemBindingImpl;
import com.melritec.market.databinding.MarketViewStockFilterHotStrategyBindingImpl;
import com.melritec.market.databinding.MarketViewStockGradeChartBindingImpl;
import com.melritec.market.databinding.MarketViewStockGradeNewBindingImpl;
import com.melritec.market.databinding.MarketViewStockMoneyFlowBindingImpl;
import com.melritec.market.databinding.MarketViewStockPerformanceForecastBindingImpl;
import com.melritec.market.databinding.MarketViewSupplyDetailAtlasBindingImpl;
import com.melritec.market.databinding.MarketViewSupplyDetailRevenueBindingImpl;
import com.melritec.market.databinding.MarketViewValuationIndexNewBindingImpl;
import com.melritec.market.databinding.ModuleCnHkCapitalHeaderBindingImpl;
import com.melritec.market.databinding.ModuleRankDetailTitleBindingImpl;
import com.melritec.market.databinding.QuoteDynamicConfigBindingImpl;
import com.melritec.market.databinding.QuoteOverlayListViewBindingImpl;
import com.melritec.market.databinding.QuoteOverlayResultViewBindingImpl;
import com.melritec.market.databinding.StockBoardInfoBindingImpl;
import com.melritec.market.databinding.StockCapitalFlowVertGraphBindingImpl;
import com.melritec.market.databinding.StockCapitalHistoryGraphBindingImpl;
import com.melritec.market.databinding.StockContrastCorporateActionBindingImpl;
import com.melritec.market.databinding.StockContrastKLineBindingImpl;
import com.melritec.market.databinding.StockContrastKLineTitleBindingImpl;
import com.melritec.market.databinding.StockContrastKLineTitleCoreBindingImpl;
import com.melritec.market.databinding.StockDetailConceptBriefBindingImpl;
import com.melritec.market.databinding.StockDetailGradeViewBindingImpl;
import com.melritec.market.databinding.StockDetailHistoryReturnChartViewBindingImpl;
import com.melritec.market.databinding.StockDetailHistoryReturnViewBindingImpl;
import com.melritec.market.databinding.StockDetailInvestTypeScoreViewBindingImpl;
import com.melritec.market.databinding.StockDetailInvestTypeViewBindingImpl;
import com.melritec.market.databinding.StockDetailLbscoreAnalystShareViewBindingImpl;
import com.melritec.market.databinding.StockDetailLbscoreCompareShareViewBindingImpl;
import com.melritec.market.databinding.StockDetailLbscoreShareViewBindingImpl;
import com.melritec.market.databinding.StockDetailLbstyleShareViewBindingImpl;
import com.melritec.market.databinding.StockDetailNewIncludeTitleBarBindingImpl;
import com.melritec.market.databinding.StockDetailOperatingStatementViewBindingImpl;
import com.melritec.market.databinding.StockDetailScoreProgressbarViewBindingImpl;
import com.melritec.market.databinding.StockDetailSharelistViewBindingImpl;
import com.melritec.market.databinding.StockDetailStockHoldBindingImpl;

/**
 * Picks the generated binding class for an inflated layout from its internal id and the tag on its
 * root view. The id chooses the candidate class and the tag confirms that the view really came
 * from that layout. A mismatch fails loudly instead of binding fields to the wrong widgets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 501 through 550, one case per layout. These are internal numbers,
   * not R.layout values. Each case pairs one id with one tag string and one binding class, and all
   * three must change together. A case whose tag names one layout but builds another layout's
   * binding would pass the check and bind the wrong views. A new binding object is built on every
   * call, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every known id either returns a binding or throws inside its own case, so no case falls
    // through to the next. Only an id outside 501..550 reaches the return after the switch.
    switch(internalId) {
          // This is the lower end of this method's range. For example, id 505 with tag
          // "layout/market_view_invest_style_chart_0" yields a
          // MarketViewInvestStyleChartBindingImpl built from a one-element root array. The same id
          // with any other tag throws.
          case  501: {
            // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
            // just fails the comparison. It then reaches the throw instead of raising a
            // NullPointerException. Only this exact string passes, because both the "layout/"
            // prefix and the "_0" suffix are part of the match. A tag such as
            // "layout-land/market_view_global_market_industry_0" is rejected.
            if ("layout/market_view_global_market_industry_0".equals(tag)) {
              return new MarketViewGlobalMarketIndustryBindingImpl(component, view);
            }
            // A known id with a mismatched tag is treated as an error, not as an unknown layout,
            // so it throws instead of returning null. The message carries the bare layout name
            // without prefix or suffix, plus the received tag. When the root view has no tag, that
            // tag prints as "null".
            throw new IllegalArgumentException("The tag for market_view_global_market_industry is invalid. Received: " + tag);
          }
          case  502: {
            if ("layout/market_view_global_market_list_index_0".equals(tag)) {
              return new MarketViewGlobalMarketListIndexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_global_market_list_index is invalid. Received: " + tag);
          }
          case  503: {
            if ("layout/market_view_global_market_ugg_0".equals(tag)) {
              return new MarketViewGlobalMarketUggBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_global_market_ugg is invalid. Received: " + tag);
          }
          case  504: {
            if ("layout/market_view_industry_rank_data_0".equals(tag)) {
              return new MarketViewIndustryRankDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_industry_rank_data is invalid. Received: " + tag);
          }
          case  505: {
            if ("layout/market_view_invest_style_chart_0".equals(tag)) {
              // Some binding classes take an array of root views and others take a single view.
              // Those in the array form get the one root wrapped in a one-element array. Moving a
              // case between the two forms means changing the binding class's constructor to
              // match, or this line stops compiling.
              return new MarketViewInvestStyleChartBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_invest_style_chart is invalid. Received: " + tag);
          }
          case  506: {
            if ("layout/market_view_invest_style_detail_chart_0".equals(tag)) {
              return new MarketViewInvestStyleDetailChartBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_invest_style_detail_chart is invalid. Received: " + tag);
          }
          case  507: {
            if ("layout/market_view_live_trading_important_view_0".equals(tag)) {
              return new MarketViewLiveTradingImportantViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_live_trading_important_view is invalid. Received: " + tag);
          }
          case  508: {
            if ("layout/market_view_option_evicted_guide_0".equals(tag)) {
              return new MarketViewOptionEvictedGuideBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_option_evicted_guide is invalid. Received: " + tag);
          }
          case  509: {
            if ("layout/market_view_option_upgrade_quote_guide_0".equals(tag)) {
              return new MarketViewOptionUpgradeQuoteGuideBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_option_upgrade_quote_guide is invalid. Received: " + tag);
          }
          case  510: {
            if ("layout/market_view_recent_information_0".equals(tag)) {
              return new MarketViewRecentInformationBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_recent_information is invalid. Received: " + tag);
          }
          case  511: {
            if ("layout/market_view_recent_information_report_0".equals(tag)) {
              return new MarketViewRecentInformationReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_recent_information_report is invalid. Received: " + tag);
          }
          case  512: {
            if ("layout/market_view_shortcut_0".equals(tag)) {
              return new MarketViewShortcutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_shortcut is invalid. Received: " + tag);
          }
          case  513: {
            if ("layout/market_view_stock_detail_ipo_base_info_0".equals(tag)) {
              return new MarketViewStockDetailIpoBaseInfoBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_stock_detail_ipo_base_info is invalid. Received: " + tag);
          }
          case  514: {
            if ("layout/market_view_stock_detail_top_holding_0".equals(tag)) {
              return new MarketViewStockDetailTopHoldingBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_stock_detail_top_holding is invalid. Received: " + tag);
          }
          case  515: {
            if ("layout/market_view_stock_detail_top_holding_item_0".equals(tag)) {
              return new MarketViewStockDetailTopHoldingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_stock_detail_top_holding_item is invalid. Received: " + tag);
          }
          case  516: {
            if ("layout/market_view_stock_filter_hot_strategy_0".equals(tag)) {
              return new MarketViewStockFilterHotStrategyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_stock_filter_hot_strategy is invalid. Received: " + tag);
          }
          case  517: {
            if ("layout/market_view_stock_grade_chart_0".equals(tag)) {
              return new MarketViewStockGradeChartBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_stock_grade_chart is invalid. Received: " + tag);
          }
          case  518: {
            if ("layout/market_view_stock_grade_new_0".equals(tag)) {
              return new MarketViewStockGradeNewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_stock_grade_new is invalid. Received: " + tag);
          }
          case  519: {
            if ("layout/market_view_stock_money_flow_0".equals(tag)) {
              return new MarketViewStockMoneyFlowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_stock_money_flow is invalid. Received: " + tag);
          }
          case  520: {
            if ("layout/market_view_stock_performance_forecast_0".equals(tag)) {
              return new MarketViewStockPerformanceForecastBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_stock_performance_forecast is invalid. Received: " + tag);
          }
          case  521: {
            if ("layout/market_view_supply_detail_atlas_0".equals(tag)) {
              return new MarketViewSupplyDetailAtlasBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_supply_detail_atlas is invalid. Received: " + tag);
          }
          case  522: {
            if ("layout/market_view_supply_detail_revenue_0".equals(tag)) {
              return new MarketViewSupplyDetailRevenueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for market_view_supply_detail_revenue is invalid. Received: " + tag);
          }
          case  523: {
            if ("layout/market_view_valuation_index_new_0".equals(tag)) {
              return new MarketViewValuationIndexNewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for market_view_valuation_index_new is invalid. Received: " + tag);
          }
          case  524: {
            if ("layout/module_cn_hk_capital_header_0".equals(tag)) {
              return new ModuleCnHkCapitalHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_cn_hk_capital_header is invalid. Received: " + tag);
          }
          case  525: {
            if ("layout/module_rank_detail_title_0".equals(tag)) {
              return new ModuleRankDetailTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_rank_detail_title is invalid. Received: " + tag);
          }
          case  526: {
            if ("layout/quote_dynamic_config_0".equals(tag)) {
              return new QuoteDynamicConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for quote_dynamic_config is invalid. Received: " + tag);
          }
          case  527: {
            if ("layout/quote_overlay_list_view_0".equals(tag)) {
              return new QuoteOverlayListViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for quote_overlay_list_view is invalid. Received: " + tag);
          }
          case  528: {
            if ("layout/quote_overlay_result_view_0".equals(tag)) {
              return new QuoteOverlayResultViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for quote_overlay_result_view is invalid. Received: " + tag);
          }
          case  529: {
            if ("layout/stock_board_info_0".equals(tag)) {
              return new StockBoardInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_board_info is invalid. Received: " + tag);
          }
          case  530: {
            if ("layout/stock_capital_flow_vert_graph_0".equals(tag)) {
              return new StockCapitalFlowVertGraphBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_capital_flow_vert_graph is invalid. Received: " + tag);
          }
          case  531: {
            if ("layout/stock_capital_history_graph_0".equals(tag)) {
              return new StockCapitalHistoryGraphBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_capital_history_graph is invalid. Received: " + tag);
          }
          case  532: {
            if ("layout/stock_contrast_corporate_action_0".equals(tag)) {
              return new StockContrastCorporateActionBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_contrast_corporate_action is invalid. Received: " + tag);
          }
          case  533: {
            if ("layout/stock_contrast_k_line_0".equals(tag)) {
              return new StockContrastKLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_contrast_k_line is invalid. Received: " + tag);
          }
          case  534: {
            if ("layout/stock_contrast_k_line_title_0".equals(tag)) {
              return new StockContrastKLineTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_contrast_k_line_title is invalid. Received: " + tag);
          }
          case  535: {
            if ("layout/stock_contrast_k_line_title_core_0".equals(tag)) {
              return new StockContrastKLineTitleCoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_contrast_k_line_title_core is invalid. Received: " + tag);
          }
          case  536: {
            if ("layout/stock_detail_concept_brief_0".equals(tag)) {
              return new StockDetailConceptBriefBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_concept_brief is invalid. Received: " + tag);
          }
          case  537: {
            if ("layout/stock_detail_grade_view_0".equals(tag)) {
              return new StockDetailGradeViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_grade_view is invalid. Received: " + tag);
          }
          case  538: {
            if ("layout/stock_detail_history_return_chart_view_0".equals(tag)) {
              return new StockDetailHistoryReturnChartViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_history_return_chart_view is invalid. Received: " + tag);
          }
          case  539: {
            if ("layout/stock_detail_history_return_view_0".equals(tag)) {
              return new StockDetailHistoryReturnViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_history_return_view is invalid. Received: " + tag);
          }
          case  540: {
            if ("layout/stock_detail_invest_type_score_view_0".equals(tag)) {
              return new StockDetailInvestTypeScoreViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_detail_invest_type_score_view is invalid. Received: " + tag);
          }
          case  541: {
            if ("layout/stock_detail_invest_type_view_0".equals(tag)) {
              return new StockDetailInvestTypeViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_invest_type_view is invalid. Received: " + tag);
          }
          case  542: {
            if ("layout/stock_detail_lbscore_analyst_share_view_0".equals(tag)) {
              return new StockDetailLbscoreAnalystShareViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_detail_lbscore_analyst_share_view is invalid. Received: " + tag);
          }
          case  543: {
            if ("layout/stock_detail_lbscore_compare_share_view_0".equals(tag)) {
              return new StockDetailLbscoreCompareShareViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_detail_lbscore_compare_share_view is invalid. Received: " + tag);
          }
          case  544: {
            if ("layout/stock_detail_lbscore_share_view_0".equals(tag)) {
              return new StockDetailLbscoreShareViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_lbscore_share_view is invalid. Received: " + tag);
          }
          case  545: {
            if ("layout/stock_detail_lbstyle_share_view_0".equals(tag)) {
              return new StockDetailLbstyleShareViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_lbstyle_share_view is invalid. Received: " + tag);
          }
          case  546: {
            if ("layout/stock_detail_new_include_title_bar_0".equals(tag)) {
              return new StockDetailNewIncludeTitleBarBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_new_include_title_bar is invalid. Received: " + tag);
          }
          case  547: {
            if ("layout/stock_detail_operating_statement_view_0".equals(tag)) {
              return new StockDetailOperatingStatementViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_operating_statement_view is invalid. Received: " + tag);
          }
          case  548: {
            if ("layout/stock_detail_score_progressbar_view_0".equals(tag)) {
              return new StockDetailScoreProgressbarViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_detail_score_progressbar_view is invalid. Received: " + tag);
          }
          case  549: {
            if ("layout/stock_detail_sharelist_view_0".equals(tag)) {
              return new StockDetailSharelistViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for stock_detail_sharelist_view is invalid. Received: " + tag);
          }
          // This is the upper end of this method's range; an id of 551 or higher skips every case
          // and returns null.
          case  550: {
            if ("layout/stock_detail_stock_hold_0".equals(tag)) {
              return new StockDetailStockHoldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for stock_detail_stock_hold is invalid. Received: " + tag);
          }
    }
    // Null means the id is not one of the fifty layouts above. Callers can tell this apart from a
    // known layout with a bad tag, which never returns null but throws.
    return null;
  }

}
