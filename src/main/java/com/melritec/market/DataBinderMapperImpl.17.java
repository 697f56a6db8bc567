package com.melritec.market;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.BrokerDetailItemViewBindingImpl;
import com.melritec.market.databinding.CnHkHighLightDetailViewBindingImpl;
import com.melritec.market.databinding.HistoryHighLightDetailViewBindingImpl;
import com.melritec.market.databinding.ItemScrollerBrokerDetailBindingImpl;
import com.melritec.market.databinding.ItemScrollerRankGroupBindingImpl;
import com.melritec.market.databinding.ItemScrollerWatchlistBindingImpl;
import com.melritec.market.databinding.LayoutCnHkCapitalChartViewBindingImpl;
import com.melritec.market.databinding.LayoutCnHkCapitalDetailBindingImpl;
import com.melritec.market.databinding.LayoutCnHkRankListViewBindingImpl;
import com.melritec.market.databinding.LayoutStockListItemBindingImpl;
import com.melritec.market.databinding.LiveTradingTransactionBindingImpl;
import com.melritec.market.databinding.MarketDailyReportEventTitleViewBindingImpl;
import com.melritec.market.databinding.MarketFinancialRecentReportChatViewBindingImpl;
import com.melritec.market.databinding.MarketInvestmentHoldersViewBindingImpl;
import com.melritec.market.databinding.MarketItemDailyReportScreenerViewBindingImpl;
import com.melritec.market.databinding.MarketItemDeepDataBindingImpl;
import com.melritec.market.databinding.MarketItemDeepDataOutlineBindingImpl;
import com.melritec.market.databinding.MarketItemFinanceEntranceViewBindingImpl;
import com.melritec.market.databinding.MarketItemIndustryMapBindingImpl;
import com.melritec.market.databinding.MarketItemSameIndustryPathBindingImpl;
import com.melritec.market.databinding.MarketItemStarSupplyBindingImpl;
import com.melritec.market.databinding.MarketItemStockOperatingStatementBindingImpl;
import com.melritec.market.databinding.MarketItemStockOperatingStatementNewBindingImpl;
import com.melritec.market.databinding.MarketLayoutFollowCreateAccountBannerBindingImpl;
import com.melritec.market.databinding.MarketLayoutMarketFundRecItemBindingImpl;
import com.melritec.market.databinding.MarketLayoutStockDividendItemBindingImpl;
import com.melritec.market.databinding.MarketLayoutSupplyChainPlateStockdetailBindingImpl;
import com.melritec.market.databinding.MarketMarketTemperatureDetailViewBindingImpl;
import com.melritec.market.databinding.MarketMarketTemperatureModelViewBindingImpl;
import com.melritec.market.databinding.MarketMarketTemperatureViewBindingImpl;
import com.melritec.market.databinding.MarketOptionListVestTeachViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailAnalystRatingViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailBusinessViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailDeepEmptyViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailKeyFactorChartItemViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailSegmentViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShareholderItemViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShareholderViewBindingImpl;
import com.melritec.market.databinding.MarketStockStakeholdersViewBindingImpl;
import com.melritec.market.databinding.MarketTemperatureChartViewBindingImpl;
import com.melritec.market.databinding.MarketTitleBarBindingImpl;
import com.melritec.market.databinding.MarketViewEtfAssetAllocationBindingImpl;
import com.melritec.market.databinding.MarketViewFinancialBindingImpl;
import com.melritec.market.databinding.MarketViewFinancialTimeChoseBindingImpl;
import com.melritec.market.databinding.MarketViewInvestStyleChartBindingImpl;
import com.melritec.market.databinding.MarketViewInvestStyleDetailChartBindingImpl;
import com.melritec.market.databinding.MarketViewOptionEvictedGuideBindingImpl;
import com.melritec.market.databinding.MarketViewOptionUpgradeQuoteGuideBindingImpl;
import com.melritec.market.databinding.MarketViewRecentInformationBindingImpl;
import com.melritec.market.databinding.MarketViewStockDetailIpoBaseInfoBindingImpl;
import com.melritec.market.databinding.MarketViewStockDetailTopHoldingBindingImpl;
import com.melritec.market.databinding.MarketViewStockGradeChartBindingImpl;
import com.melritec.market.databinding.MarketViewStockGradeNewBindingImpl;
import com.melritec.market.databinding.MarketViewStockPerformanceForecastBindingImpl;
import com.melritec.market.databinding.MarketViewValuationIndexNewBindingImpl;
import com.melritec.market.databinding.StockCapitalFlowVertGraphBindingImpl;
import com.melritec.market.databinding.StockContrastCorporateActionBindingImpl;
import com.melritec.market.databinding.StockDetailConceptBriefBindingImpl;
import com.melritec.market.databinding.StockDetailGradeViewBindingImpl;
import com.melritec.market.databinding.StockDetailHistoryReturnChartViewBindingImpl;
import com.melritec.market.databinding.StockDetailHistoryReturnViewBindingImpl;
import com.melritec.market.databinding.StockDetailInvestTypeViewBindingImpl;
import com.melritec.market.databinding.StockDetailLbscoreShareViewBindingImpl;
import com.melritec.market.databinding.StockDetailLbstyleShareViewBindingImpl;
import com.melritec.market.databinding.StockDetailNewIncludeTitleBarBindingImpl;
import com.melritec.market.databinding.StockDetailOperatingStatementViewBindingImpl;
import com.melritec.market.databinding.StockDetailSharelistViewBindingImpl;
import com.melritec.market.databinding.StockGradePieViewBindingImpl;
import com.melritec.market.databinding.StockGradeRatioViewBindingImpl;
import com.melritec.market.databinding.StockHoldFundBindingImpl;
import com.melritec.market.databinding.StockInvestTypeViewBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewCompanyOneWordBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewImportantNewsBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewImportantNewsQuoteBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewInvestRelationsBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewLbScoreBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewLbStyleBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewScore2BindingImpl;
import com.melritec.market.databinding.StockNewDetailviewScore3BindingImpl;
import com.melritec.market.databinding.StockNewDetailviewSeniorExecutiveBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewStandInfoBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewStockholderBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewTopInfo2BindingImpl;
import com.melritec.market.databinding.ValteRiaHighLightViewBindingImpl;
import java.util.HashMap;

/**
 * This maps layout ids of this module to their binding classes. Each binding is created only after
 * the root view's tag confirms the views came from the expected layout file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps a layout resource id to the local id switched on in getDataBinder. The 588 is only
   * the starting capacity; the array grows if more keys are added. Lookups binary-search the
   * sorted keys, so each get costs O(log n) in the number of keys held.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(588);

  /**
   * This builds the binding for a layout inflated into several root views, such as one whose top
   * element is merge. It returns null when views is null or empty, or when viewId has no positive
   * value in the lookup. It throws when the first root has no tag or carries a tag other than the
   * one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewId) {
    // This guard runs before views[0] is read below; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException. Null or empty input is treated like an unknown layout and
    // yields null rather than an exception.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown viewId yields 0 here.
    // That makes 0 the "not found" value. A layout stored under a local id of 0 or below would
    // never reach the switch, and the method would return null for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(viewId);
    // Values of 0 or below skip the tag check entirely, so a view without a tag is only an error
    // for a layout this mapper knows.
    if (localizedLayoutId > 0) {
      // Only the first root's tag is checked. For a layout with several root views, the tag on
      // views[0] alone decides which binding class is built; the tags on the other roots are not
      // compared here.
      Object tag = views[0].getTag();
      // A missing tag is a hard failure, unlike an unknown viewId, which returns null. This check
      // must stay ahead of the switch because every case compares against this tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls through from one case into the
      // next. A lookup value that has no case here leaves the switch and ends at the final return
      // null. The case labels must match the values stored in INTERNAL_LAYOUT_ID_LOOKUP exactly.
      // Changing one side alone sends that layout to the null path or to the wrong binding class.
      switch(localizedLayoutId) {
        case  54: {
          // The literal is the receiver, so equals is safe to call whatever the tag object is. A
          // tag that is not a String never matches. Neither does a String with a different folder
          // prefix or a trailing index other than _0. In each of those cases the next line throws.
          if ("layout/broker_detail_item_view_0".equals(tag)) {
            // The whole views array is passed on, not just views[0], so the binding receives every
            // root view.
            return new BrokerDetailItemViewBindingImpl(component, views);
          }
          // Reaching this line means the view id mapped to this layout but the root view carries
          // some other tag. The message includes the received tag so the mismatched inflate can be
          // traced.
          throw new IllegalArgumentException("The tag for broker_detail_item_view is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/cn_hk_high_light_detail_view_0".equals(tag)) {
            return new CnHkHighLightDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cn_hk_high_light_detail_view is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/history_high_light_detail_view_0".equals(tag)) {
            return new HistoryHighLightDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for history_high_light_detail_view is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/item_scroller_broker_detail_0".equals(tag)) {
            return new ItemScrollerBrokerDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_scroller_broker_detail is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/item_scroller_rank_group_0".equals(tag)) {
            return new ItemScrollerRankGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_scroller_rank_group is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/item_scroller_watchlist_0".equals(tag)) {
            return new ItemScrollerWatchlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_scroller_watchlist is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/layout_cn_hk_capital_chart_view_0".equals(tag)) {
            return new LayoutCnHkCapitalChartViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cn_hk_capital_chart_view is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/layout_cn_hk_capital_detail_0".equals(tag)) {
            return new LayoutCnHkCapitalDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cn_hk_capital_detail is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/layout_cn_hk_rank_list_view_0".equals(tag)) {
            return new LayoutCnHkRankListViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cn_hk_rank_list_view is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/layout_stock_list_item_0".equals(tag)) {
            return new LayoutStockListItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_stock_list_item is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/live_trading_transaction_0".equals(tag)) {
            return new LiveTradingTransactionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for live_trading_transaction is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/market_daily_report_event_title_view_0".equals(tag)) {
            return new MarketDailyReportEventTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_daily_report_event_title_view is invalid. Received: " + tag);
        }
        case  354: {
          if ("layout/market_financial_recent_report_chat_view_0".equals(tag)) {
            return new MarketFinancialRecentReportChatViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_financial_recent_report_chat_view is invalid. Received: " + tag);
        }
        case  391: {
          if ("layout/market_investment_holders_view_0".equals(tag)) {
            return new MarketInvestmentHoldersViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_investment_holders_view is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/market_item_daily_report_screener_view_0".equals(tag)) {
            return new MarketItemDailyReportScreenerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_daily_report_screener_view is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/market_item_deep_data_0".equals(tag)) {
            return new MarketItemDeepDataBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_deep_data is invalid. Received: " + tag);
        }
        case  395: {
          if ("layout/market_item_deep_data_outline_0".equals(tag)) {
            return new MarketItemDeepDataOutlineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_deep_data_outline is invalid. Received: " + tag);
        }
        case  398: {
          if ("layout/market_item_finance_entrance_view_0".equals(tag)) {
            return new MarketItemFinanceEntranceViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_finance_entrance_view is invalid. Received: " + tag);
        }
        case  409: {
          if ("layout/market_item_industry_map_0".equals(tag)) {
            return new MarketItemIndustryMapBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_industry_map is invalid. Received: " + tag);
        }
        case  421: {
          if ("layout/market_item_same_industry_path_0".equals(tag)) {
            return new MarketItemSameIndustryPathBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_same_industry_path is invalid. Received: " + tag);
        }
        case  423: {
          if ("layout/market_item_star_supply_0".equals(tag)) {
            return new MarketItemStarSupplyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_star_supply is invalid. Received: " + tag);
        }
        case  429: {
          if ("layout/market_item_stock_operating_statement_0".equals(tag)) {
            return new MarketItemStockOperatingStatementBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_stock_operating_statement is invalid. Received: " + tag);
        }
        case  430: {
          if ("layout/market_item_stock_operating_statement_new_0".equals(tag)) {
            return new MarketItemStockOperatingStatementNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_item_stock_operating_statement_new is invalid. Received: " + tag);
        }
        case  434: {
          if ("layout/market_layout_follow_create_account_banner_0".equals(tag)) {
            return new MarketLayoutFollowCreateAccountBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_layout_follow_create_account_banner is invalid. Received: " + tag);
        }
        case  436: {
          if ("layout/market_layout_market_fund_rec_item_0".equals(tag)) {
            return new MarketLayoutMarketFundRecItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_layout_market_fund_rec_item is invalid. Received: " + tag);
        }
        case  438: {
          if ("layout/market_layout_stock_dividend_item_0".equals(tag)) {
            return new MarketLayoutStockDividendItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_layout_stock_dividend_item is invalid. Received: " + tag);
        }
        case  440: {
          if ("layout/market_layout_supply_chain_plate_stockdetail_0".equals(tag)) {
            return new MarketLayoutSupplyChainPlateStockdetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_layout_supply_chain_plate_stockdetail is invalid. Received: " + tag);
        }
        case  441: {
          if ("layout/market_market_temperature_detail_view_0".equals(tag)) {
            return new MarketMarketTemperatureDetailViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_market_temperature_detail_view is invalid. Received: " + tag);
        }
        case  442: {
          if ("layout/market_market_temperature_model_view_0".equals(tag)) {
            return new MarketMarketTemperatureModelViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_market_temperature_model_view is invalid. Received: " + tag);
        }
        case  443: {
          if ("layout/market_market_temperature_view_0".equals(tag)) {
            return new MarketMarketTemperatureViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_market_temperature_view is invalid. Received: " + tag);
        }
        case  446: {
          if ("layout/market_option_list_vest_teach_view_0".equals(tag)) {
            return new MarketOptionListVestTeachViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_option_list_vest_teach_view is invalid. Received: " + tag);
        }
        case  448: {
          if ("layout/market_stock_detail_analyst_rating_view_0".equals(tag)) {
            return new MarketStockDetailAnalystRatingViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_analyst_rating_view is invalid. Received: " + tag);
        }
        case  449: {
          if ("layout/market_stock_detail_business_view_0".equals(tag)) {
            return new MarketStockDetailBusinessViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_business_view is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/market_stock_detail_deep_data_chart_item_view_0".equals(tag)) {
            return new MarketStockDetailDeepDataChartItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_deep_data_chart_item_view is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/market_stock_detail_deep_empty_view_0".equals(tag)) {
            return new MarketStockDetailDeepEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_deep_empty_view is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/market_stock_detail_key_factor_chart_item_view_0".equals(tag)) {
            return new MarketStockDetailKeyFactorChartItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_key_factor_chart_item_view is invalid. Received: " + tag);
        }
        case  461: {
          if ("layout/market_stock_detail_segment_view_0".equals(tag)) {
            return new MarketStockDetailSegmentViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_segment_view is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/market_stock_detail_shareholder_item_view_0".equals(tag)) {
            return new MarketStockDetailShareholderItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_shareholder_item_view is invalid. Received: " + tag);
        }
        case  466: {
          if ("layout/market_stock_detail_shareholder_view_0".equals(tag)) {
            return new MarketStockDetailShareholderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_detail_shareholder_view is invalid. Received: " + tag);
        }
        case  476: {
          if ("layout/market_stock_stakeholders_view_0".equals(tag)) {
            return new MarketStockStakeholdersViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_stock_stakeholders_view is invalid. Received: " + tag);
        }
        case  480: {
          if ("layout/market_temperature_chart_view_0".equals(tag)) {
            return new MarketTemperatureChartViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_temperature_chart_view is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/market_title_bar_0".equals(tag)) {
            return new MarketTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_title_bar is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/market_view_etf_asset_allocation_0".equals(tag)) {
            return new MarketViewEtfAssetAllocationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_etf_asset_allocation is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/market_view_financial_0".equals(tag)) {
            return new MarketViewFinancialBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_financial is invalid. Received: " + tag);
        }
        case  496: {
          if ("layout/market_view_financial_time_chose_0".equals(tag)) {
            return new MarketViewFinancialTimeChoseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_financial_time_chose is invalid. Received: " + tag);
        }
        case  505: {
          if ("layout/market_view_invest_style_chart_0".equals(tag)) {
            return new MarketViewInvestStyleChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_invest_style_chart is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/market_view_invest_style_detail_chart_0".equals(tag)) {
            return new MarketViewInvestStyleDetailChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_invest_style_detail_chart is invalid. Received: " + tag);
        }
        case  508: {
          if ("layout/market_view_option_evicted_guide_0".equals(tag)) {
            return new MarketViewOptionEvictedGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_option_evicted_guide is invalid. Received: " + tag);
        }
        case  509: {
          if ("layout/market_view_option_upgrade_quote_guide_0".equals(tag)) {
            return new MarketViewOptionUpgradeQuoteGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_option_upgrade_quote_guide is invalid. Received: " + tag);
        }
        case  510: {
          if ("layout/market_view_recent_information_0".equals(tag)) {
            return new MarketViewRecentInformationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_recent_information is invalid. Received: " + tag);
        }
        case  513: {
          if ("layout/market_view_stock_detail_ipo_base_info_0".equals(tag)) {
            return new MarketViewStockDetailIpoBaseInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_stock_detail_ipo_base_info is invalid. Received: " + tag);
        }
        case  514: {
          if ("layout/market_view_stock_detail_top_holding_0".equals(tag)) {
            return new MarketViewStockDetailTopHoldingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_stock_detail_top_holding is invalid. Received: " + tag);
        }
        case  517: {
          if ("layout/market_view_stock_grade_chart_0".equals(tag)) {
            return new MarketViewStockGradeChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_stock_grade_chart is invalid. Received: " + tag);
        }
        case  518: {
          if ("layout/market_view_stock_grade_new_0".equals(tag)) {
            return new MarketViewStockGradeNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_stock_grade_new is invalid. Received: " + tag);
        }
        case  520: {
          if ("layout/market_view_stock_performance_forecast_0".equals(tag)) {
            return new MarketViewStockPerformanceForecastBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_stock_performance_forecast is invalid. Received: " + tag);
        }
        case  523: {
          if ("layout/market_view_valuation_index_new_0".equals(tag)) {
            return new MarketViewValuationIndexNewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for market_view_valuation_index_new is invalid. Received: " + tag);
        }
        case  530: {
          if ("layout/stock_capital_flow_vert_graph_0".equals(tag)) {
            return new StockCapitalFlowVertGraphBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_capital_flow_vert_graph is invalid. Received: " + tag);
        }
        case  532: {
          if ("layout/stock_contrast_corporate_action_0".equals(tag)) {
            return new StockContrastCorporateActionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_contrast_corporate_action is invalid. Received: " + tag);
        }
        case  536: {
          if ("layout/stock_detail_concept_brief_0".equals(tag)) {
            return new StockDetailConceptBriefBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_concept_brief is invalid. Received: " + tag);
        }
        case  537: {
          if ("layout/stock_detail_grade_view_0".equals(tag)) {
            return new StockDetailGradeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_grade_view is invalid. Received: " + tag);
        }
        case  538: {
          if ("layout/stock_detail_history_return_chart_view_0".equals(tag)) {
            return new StockDetailHistoryReturnChartViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_history_return_chart_view is invalid. Received: " + tag);
        }
        case  539: {
          if ("layout/stock_detail_history_return_view_0".equals(tag)) {
            return new StockDetailHistoryReturnViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_history_return_view is invalid. Received: " + tag);
        }
        case  541: {
          if ("layout/stock_detail_invest_type_view_0".equals(tag)) {
            return new StockDetailInvestTypeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_invest_type_view is invalid. Received: " + tag);
        }
        case  544: {
          if ("layout/stock_detail_lbscore_share_view_0".equals(tag)) {
            return new StockDetailLbscoreShareViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_lbscore_share_view is invalid. Received: " + tag);
        }
        case  545: {
          if ("layout/stock_detail_lbstyle_share_view_0".equals(tag)) {
            return new StockDetailLbstyleShareViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_lbstyle_share_view is invalid. Received: " + tag);
        }
        case  546: {
          if ("layout/stock_detail_new_include_title_bar_0".equals(tag)) {
            return new StockDetailNewIncludeTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_new_include_title_bar is invalid. Received: " + tag);
        }
        case  547: {
          if ("layout/stock_detail_operating_statement_view_0".equals(tag)) {
            return new StockDetailOperatingStatementViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_operating_statement_view is invalid. Received: " + tag);
        }
        case  549: {
          if ("layout/stock_detail_sharelist_view_0".equals(tag)) {
            return new StockDetailSharelistViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_detail_sharelist_view is invalid. Received: " + tag);
        }
        case  551: {
          if ("layout/stock_grade_pie_view_0".equals(tag)) {
            return new StockGradePieViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_grade_pie_view is invalid. Received: " + tag);
        }
        case  552: {
          if ("layout/stock_grade_ratio_view_0".equals(tag)) {
            return new StockGradeRatioViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_grade_ratio_view is invalid. Received: " + tag);
        }
        case  553: {
          if ("layout/stock_hold_fund_0".equals(tag)) {
            return new StockHoldFundBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_hold_fund is invalid. Received: " + tag);
        }
        case  555: {
          if ("layout/stock_invest_type_view_0".equals(tag)) {
            return new StockInvestTypeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_invest_type_view is invalid. Received: " + tag);
        }
        case  558: {
          if ("layout/stock_new_detailview_company_one_word_0".equals(tag)) {
            return new StockNewDetailviewCompanyOneWordBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_company_one_word is invalid. Received: " + tag);
        }
        case  561: {
          if ("layout/stock_new_detailview_important_news_0".equals(tag)) {
            return new StockNewDetailviewImportantNewsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_important_news is invalid. Received: " + tag);
        }
        case  562: {
          if ("layout/stock_new_detailview_important_news_quote_0".equals(tag)) {
            return new StockNewDetailviewImportantNewsQuoteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_important_news_quote is invalid. Received: " + tag);
        }
        case  563: {
          if ("layout/stock_new_detailview_invest_relations_0".equals(tag)) {
            return new StockNewDetailviewInvestRelationsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_invest_relations is invalid. Received: " + tag);
        }
        case  564: {
          if ("layout/stock_new_detailview_lb_score_0".equals(tag)) {
            return new StockNewDetailviewLbScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_lb_score is invalid. Received: " + tag);
        }
        case  565: {
          if ("layout/stock_new_detailview_lb_style_0".equals(tag)) {
            return new StockNewDetailviewLbStyleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_lb_style is invalid. Received: " + tag);
        }
        // Here _2 is part of the layout name and _0 is the root index, so the full tag is
        // stock_new_detailview_score_2 followed by _0. Dropping either suffix makes the match fail
        // and the next line throws.
        case  566: {
          if ("layout/stock_new_detailview_score_2_0".equals(tag)) {
            return new StockNewDetailviewScore2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_score_2 is invalid. Received: " + tag);
        }
        case  567: {
          if ("layout/stock_new_detailview_score_3_0".equals(tag)) {
            return new StockNewDetailviewScore3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_score_3 is invalid. Received: " + tag);
        }
        case  568: {
          if ("layout/stock_new_detailview_senior_executive_0".equals(tag)) {
            return new StockNewDetailviewSeniorExecutiveBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_senior_executive is invalid. Received: " + tag);
        }
        case  569: {
          if ("layout/stock_new_detailview_stand_info_0".equals(tag)) {
            return new StockNewDetailviewStandInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_stand_info is invalid. Received: " + tag);
        }
        case  570: {
          if ("layout/stock_new_detailview_stockholder_0".equals(tag)) {
            return new StockNewDetailviewStockholderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_stockholder is invalid. Received: " + tag);
        }
        case  572: {
          // As with score_2 above, the _2 belongs to the layout name and the _0 that follows it is
          // the root index.
          if ("layout/stock_new_detailview_top_info_2_0".equals(tag)) {
            return new StockNewDetailviewTopInfo2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for stock_new_detailview_top_info_2 is invalid. Received: " + tag);
        }
        case  581: {
          if ("layout/trade_stats_high_light_view_0".equals(tag)) {
            return new ValteRiaHighLightViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trade_stats_high_light_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for an unknown viewId, whose lookup value is 0, and for a known value
    // without a matching case. Callers get null in both situations and cannot tell them apart.
    return null;
  }

  // Layout tag to layout id table, filled by the populate methods.
  private static class LayoutIdHolder {
    /**
     * HashMap rounds the requested 588 up to a table of 1024 buckets. With the default load factor
     * of 0.75, it holds up to 768 entries before its first resize.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(588) ;

    static {
      // This runs once, when LayoutIdHolder is first initialized. The JVM triggers that on the
      // first access to layoutIds and finishes it before any thread can read the map.
      // populateLayoutIds runs to completion before populate starts.
      populateLayoutIds();
      populate() ;
    }
  }
}
