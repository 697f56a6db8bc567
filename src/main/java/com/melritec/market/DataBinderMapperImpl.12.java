package com.melritec.market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.MarketEconomicCardViewBindingImpl;
import com.melritec.market.databinding.MarketEpoxyViewInvestStyleChartBindingImpl;
import com.melritec.market.databinding.MarketFinancialPeriodChooseItemViewBindingImpl;
import com.melritec.market.databinding.MarketFinancialRecentReportChatViewBindingImpl;
import com.melritec.market.databinding.MarketFinancialRencentReportActivityBindingImpl;
import com.melritec.market.databinding.MarketFinancialRencentReportItemViewBindingImpl;
import com.melritec.market.databinding.MarketFinancialTimeChooseDialogBindingImpl;
import com.melritec.market.databinding.MarketFragmentChooseStockFinancialDataBindingImpl;
import com.melritec.market.databinding.MarketFragmentDeepDataBindingImpl;
import com.melritec.market.databinding.MarketFragmentEtfBindingImpl;
import com.melritec.market.databinding.MarketFragmentFollowStockListBindingImpl;
import com.melritec.market.databinding.MarketFragmentFundListBindingImpl;
import com.melritec.market.databinding.MarketFragmentHotStockThingBindingImpl;
import com.melritec.market.databinding.MarketFragmentIndustryMapBindingImpl;
import com.melritec.market.databinding.MarketFragmentIntradedayDetailBindingImpl;
import com.melritec.market.databinding.MarketFragmentOptionsChangeBigOrderBindingImpl;
import com.melritec.market.databinding.MarketFragmentOptionsChangeDetailBigOrderBindingImpl;
import com.melritec.market.databinding.MarketFragmentOptionsChangeDetailVolumeBindingImpl;
import com.melritec.market.databinding.MarketFragmentOptionsListDetailBindingImpl;
import com.melritec.market.databinding.MarketFragmentSimpleStockPickerBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepChartAndDataBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataChartAllBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataChartAllShareBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataChartBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataKeyFactorBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataSelectBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailDeepRelativeArticleBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailSameIndustryGroupBindingImpl;
import com.melritec.market.databinding.MarketFragmentStockDetailSharelistBindingImpl;
import com.melritec.market.databinding.MarketFragmentTemperatureDetailBindingImpl;
import com.melritec.market.databinding.MarketHeaderAhCompareBindingImpl;
import com.melritec.market.databinding.MarketHeaderIntradedayFinanceBindingImpl;
import com.melritec.market.databinding.MarketHkEtfStockHeaderBindingImpl;
import com.melritec.market.databinding.MarketHkEtfStockItemBindingImpl;
import com.melritec.market.databinding.MarketIndustryChainFragmentBindingImpl;
import com.melritec.market.databinding.MarketIndustryItemViewBindingImpl;
import com.melritec.market.databinding.MarketIndustryMapActivityBindingImpl;
import com.melritec.market.databinding.MarketInvestStyleListItemBindingImpl;
import com.melritec.market.databinding.MarketInvestStyleStockListItemBindingImpl;
import com.melritec.market.databinding.MarketInvestmentHoldersViewBindingImpl;
import com.melritec.market.databinding.MarketItemDailyReportScreenerStockViewBindingImpl;
import com.melritec.market.databinding.MarketItemDailyReportScreenerViewBindingImpl;
import com.melritec.market.databinding.MarketItemDeepDataBindingImpl;
import com.melritec.market.databinding.MarketItemDeepDataOutlineBindingImpl;
import com.melritec.market.databinding.MarketItemFictitiousAssetsBindingImpl;
import com.melritec.market.databinding.MarketItemFilterProjectStockBindingImpl;
import com.melritec.market.databinding.MarketItemFinanceEntranceViewBindingImpl;
import com.melritec.market.databinding.MarketItemFundCompanyBindingImpl;
import com.melritec.market.databinding.MarketItemFundFeaturedListBindingImpl;

/**
 * Maps a layout id to the generated binding class for that layout. This method handles the block
 * of ids 351 to 400, and each id is paired with exactly one tag string and one binding class. The
 * id, the tag text and the constructor in each case must stay in step. If they drift, a view would
 * be bound with the wrong class or rejected outright.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351..400 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run contiguously from 351 to 400 with no gaps. An id in that range always ends in
    // a return or a throw. Any other id skips every case and reaches the null return at the end.
    switch(internalId) {
      // Worked pairing: id 351 accepts only the tag "layout/market_economic_card_view_0". Any
      // other tag value for this id, including one belonging to a different layout, throws.
      case  351: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It simply fails the match and falls to the
        // IllegalArgumentException below, whose message then reads "Received: null". Only the
        // variant ending in "_0" is accepted for each id.
        if ("layout/market_economic_card_view_0".equals(tag)) {
          return new MarketEconomicCardViewBindingImpl(component, view);
        }
        // A mismatched tag is treated as a hard error rather than returning null. This separates
        // "id not handled here", which returns null at the end, from "id handled but the view does
        // not carry the expected tag", which throws.
        throw new IllegalArgumentException("The tag for market_economic_card_view is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/market_epoxy_view_invest_style_chart_0".equals(tag)) {
          return new MarketEpoxyViewInvestStyleChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_epoxy_view_invest_style_chart is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/market_financial_period_choose_item_view_0".equals(tag)) {
          return new MarketFinancialPeriodChooseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_financial_period_choose_item_view is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/market_financial_recent_report_chat_view_0".equals(tag)) {
          // This binding's constructor takes an array of views rather than a single view. The one
          // root is therefore wrapped in a one-element array. Passing the bare view would not
          // match the constructor being called.
          return new MarketFinancialRecentReportChatViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for market_financial_recent_report_chat_view is invalid. Received: " + tag);
      }
      case  355: {
        // The tag and class name spell "rencent" as they stand. The string must match the tag text
        // exactly, so correcting the spelling here alone would make every lookup for id 355 throw.
        if ("layout/market_financial_rencent_report_activity_0".equals(tag)) {
          return new MarketFinancialRencentReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_financial_rencent_report_activity is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/market_financial_rencent_report_item_view_0".equals(tag)) {
          return new MarketFinancialRencentReportItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_financial_rencent_report_item_view is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/market_financial_time_choose_dialog_0".equals(tag)) {
          return new MarketFinancialTimeChooseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_financial_time_choose_dialog is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/market_fragment_choose_stock_financial_data_0".equals(tag)) {
          return new MarketFragmentChooseStockFinancialDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_choose_stock_financial_data is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/market_fragment_deep_data_0".equals(tag)) {
          return new MarketFragmentDeepDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_deep_data is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/market_fragment_etf_0".equals(tag)) {
          return new MarketFragmentEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_etf is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/market_fragment_follow_stock_list_0".equals(tag)) {
          return new MarketFragmentFollowStockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_follow_stock_list is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/market_fragment_fund_list_0".equals(tag)) {
          return new MarketFragmentFundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_fund_list is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/market_fragment_hot_stock_thing_0".equals(tag)) {
          return new MarketFragmentHotStockThingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_hot_stock_thing is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/market_fragment_industry_map_0".equals(tag)) {
          return new MarketFragmentIndustryMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_industry_map is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/market_fragment_intradeday_detail_0".equals(tag)) {
          // The tag and class use "intradeday" as written. The comparison is an exact string
          // match, so the spelling here has to stay identical to the tag.
          return new MarketFragmentIntradedayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_intradeday_detail is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/market_fragment_options_change_big_order_0".equals(tag)) {
          return new MarketFragmentOptionsChangeBigOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_options_change_big_order is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/market_fragment_options_change_detail_big_order_0".equals(tag)) {
          return new MarketFragmentOptionsChangeDetailBigOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_options_change_detail_big_order is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/market_fragment_options_change_detail_volume_0".equals(tag)) {
          return new MarketFragmentOptionsChangeDetailVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_options_change_detail_volume is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/market_fragment_options_list_detail_0".equals(tag)) {
          return new MarketFragmentOptionsListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_options_list_detail is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/market_fragment_simple_stock_picker_0".equals(tag)) {
          return new MarketFragmentSimpleStockPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_simple_stock_picker is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/market_fragment_stock_detail_deep_chart_and_data_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepChartAndDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_chart_and_data is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/market_fragment_stock_detail_deep_data_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_data is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/market_fragment_stock_detail_deep_data_chart_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepDataChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_data_chart is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/market_fragment_stock_detail_deep_data_chart_all_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepDataChartAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_data_chart_all is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/market_fragment_stock_detail_deep_data_chart_all_share_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepDataChartAllShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_data_chart_all_share is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/market_fragment_stock_detail_deep_data_key_factor_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepDataKeyFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_data_key_factor is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/market_fragment_stock_detail_deep_data_select_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepDataSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_data_select is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/market_fragment_stock_detail_deep_relative_article_0".equals(tag)) {
          return new MarketFragmentStockDetailDeepRelativeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_deep_relative_article is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/market_fragment_stock_detail_same_industry_group_0".equals(tag)) {
          return new MarketFragmentStockDetailSameIndustryGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_same_industry_group is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/market_fragment_stock_detail_sharelist_0".equals(tag)) {
          return new MarketFragmentStockDetailSharelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_stock_detail_sharelist is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/market_fragment_temperature_detail_0".equals(tag)) {
          return new MarketFragmentTemperatureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_fragment_temperature_detail is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/market_header_ah_compare_0".equals(tag)) {
          return new MarketHeaderAhCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_header_ah_compare is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/market_header_intradeday_finance_0".equals(tag)) {
          return new MarketHeaderIntradedayFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_header_intradeday_finance is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/market_hk_etf_stock_header_0".equals(tag)) {
          return new MarketHkEtfStockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_hk_etf_stock_header is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/market_hk_etf_stock_item_0".equals(tag)) {
          return new MarketHkEtfStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_hk_etf_stock_item is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/market_industry_chain_fragment_0".equals(tag)) {
          return new MarketIndustryChainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_industry_chain_fragment is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/market_industry_item_view_0".equals(tag)) {
          return new MarketIndustryItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_industry_item_view is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/market_industry_map_activity_0".equals(tag)) {
          return new MarketIndustryMapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_industry_map_activity is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/market_invest_style_list_item_0".equals(tag)) {
          return new MarketInvestStyleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_invest_style_list_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/market_invest_style_stock_list_item_0".equals(tag)) {
          return new MarketInvestStyleStockListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_invest_style_stock_list_item is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/market_investment_holders_view_0".equals(tag)) {
          // Like id 354, this binding is built from a one-element view array, not a single view.
          // Which form each case uses has to follow the constructor of that particular binding
          // class.
          return new MarketInvestmentHoldersViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for market_investment_holders_view is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/market_item_daily_report_screener_stock_view_0".equals(tag)) {
          return new MarketItemDailyReportScreenerStockViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_item_daily_report_screener_stock_view is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/market_item_daily_report_screener_view_0".equals(tag)) {
          // Built from a one-element view array, matching the constructor signature of this
          // binding class.
          return new MarketItemDailyReportScreenerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for market_item_daily_report_screener_view is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/market_item_deep_data_0".equals(tag)) {
          // Built from a one-element view array. The neighbouring id 395 does the same, while 396
          // and 397 pass the bare view, so the form is per class and cannot be assumed from
          // position in the list.
          return new MarketItemDeepDataBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for market_item_deep_data is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/market_item_deep_data_outline_0".equals(tag)) {
          // Built from a one-element view array, matching this binding class's constructor.
          return new MarketItemDeepDataOutlineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for market_item_deep_data_outline is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/market_item_fictitious_assets_0".equals(tag)) {
          return new MarketItemFictitiousAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_item_fictitious_assets is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/market_item_filter_project_stock_0".equals(tag)) {
          return new MarketItemFilterProjectStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_item_filter_project_stock is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/market_item_finance_entrance_view_0".equals(tag)) {
          // Built from a one-element view array. Ids 354, 391, 393, 394, 395 and 398 are the only
          // cases in this block that wrap the view. Every other case passes the view directly.
          return new MarketItemFinanceEntranceViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for market_item_finance_entrance_view is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/market_item_fund_company_0".equals(tag)) {
          return new MarketItemFundCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_item_fund_company is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/market_item_fund_featured_list_0".equals(tag)) {
          return new MarketItemFundFeaturedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_item_fund_featured_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 400, since every case inside the range either returns a
    // binding or throws. Returning null instead of throwing leaves it to the caller to decide what
    // an unhandled id means.
    return null;
  }

}
