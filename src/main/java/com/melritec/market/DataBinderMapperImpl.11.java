package com.melritec.market;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.ItemSupplyRankBindingImpl;
import com.melritec.market.databinding.ItemTransactionStatisticsPercentBindingImpl;
import com.melritec.market.databinding.ItemUnlistedStockRelatedListBindingImpl;
import com.melritec.market.databinding.ItemViewEtfSecCategoryFilterItemBindingImpl;
import com.melritec.market.databinding.KlineOverlayHighLightBindingImpl;
import com.melritec.market.databinding.LayoutCnHkCapitalChartViewBindingImpl;
import com.melritec.market.databinding.LayoutCnHkCapitalChartViewItemBindingImpl;
import com.melritec.market.databinding.LayoutCnHkCapitalDetailBindingImpl;
import com.melritec.market.databinding.LayoutCnHkRankListViewBindingImpl;
import com.melritec.market.databinding.LayoutStockListItemBindingImpl;
import com.melritec.market.databinding.LiveTradingTransactionBindingImpl;
import com.melritec.market.databinding.MarketActivityDailyReportBindingImpl;
import com.melritec.market.databinding.MarketActivityDeepDataBindingImpl;
import com.melritec.market.databinding.MarketActivityDeepDataChartDetailBindingImpl;
import com.melritec.market.databinding.MarketActivityFinancialReportIndexBindingImpl;
import com.melritec.market.databinding.MarketActivityGroupStockSearchBindingImpl;
import com.melritec.market.databinding.MarketActivityHkEtfBindingImpl;
import com.melritec.market.databinding.MarketActivityHotStockThingBindingImpl;
import com.melritec.market.databinding.MarketActivityManualRedemptionBindingImpl;
import com.melritec.market.databinding.MarketActivityMarketInvestStyleListBindingImpl;
import com.melritec.market.databinding.MarketActivityOptionsChangeDetailBigOrderBindingImpl;
import com.melritec.market.databinding.MarketActivityOptionsChangeDetailVolumeBindingImpl;
import com.melritec.market.databinding.MarketActivityOptionsChangeListBindingImpl;
import com.melritec.market.databinding.MarketActivityOptionsListDetailBindingImpl;
import com.melritec.market.databinding.MarketActivitySimpleStockPickerBindingImpl;
import com.melritec.market.databinding.MarketActivityStockFilterResultTitleBindingImpl;
import com.melritec.market.databinding.MarketActivityStockGroupEditBindingImpl;
import com.melritec.market.databinding.MarketActivityTemperatureDetailBindingImpl;
import com.melritec.market.databinding.MarketBtnLookSameIndustryPathBindingImpl;
import com.melritec.market.databinding.MarketChartTimeChoosePopwindowItemBindingImpl;
import com.melritec.market.databinding.MarketDailyReportEventTitleViewBindingImpl;
import com.melritec.market.databinding.MarketDeepDataMarkerItemViewBindingImpl;
import com.melritec.market.databinding.MarketDialogDeepDataIndicatorBindingImpl;
import com.melritec.market.databinding.MarketDialogDeepDateKeyFactorBindingImpl;
import com.melritec.market.databinding.MarketDialogItemGlobalChgColorBindingImpl;
import com.melritec.market.databinding.MarketDialogLiveMemberListBindingImpl;
import com.melritec.market.databinding.MarketDialogSimpleStockPickAddIndicatorBindingImpl;
import com.melritec.market.databinding.MarketDialogSimpleStockPickAddIndicatorItemBindingImpl;
import com.melritec.market.databinding.MarketDialogSimpleStockPickConditionBindingImpl;
import com.melritec.market.databinding.MarketDialogSimpleStockPickConditionItemBindingImpl;
import com.melritec.market.databinding.MarketDialogSimpleStockPickConfigBindingImpl;
import com.melritec.market.databinding.MarketDialogSimpleStockPickMultiConditionBindingImpl;
import com.melritec.market.databinding.MarketDialogStockFilterArgCheckboxBindingImpl;
import com.melritec.market.databinding.MarketDialogStockRelationIndustryChainBindingImpl;
import com.melritec.market.databinding.MarketDialogValuatitionTimePickerBindingImpl;
import com.melritec.market.databinding.MarketDiscoverOptionsListPageHeadViewBindingImpl;
import com.melritec.market.databinding.MarketDiscoverOptionsListPageItemViewBindingImpl;
import com.melritec.market.databinding.MarketDividendTableItemDotBindingImpl;
import com.melritec.market.databinding.MarketDividendTableItemTextBindingImpl;
import com.melritec.market.databinding.MarketEconomicCardEmptyViewBindingImpl;

/**
 * Turns a layout id and the view's tag into the matching generated binding object. The method
 * shown covers only ids 301 to 350. Every binding it creates receives the caller's
 * DataBindingComponent unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 301-350 to their generated binding classes, validating the tag
   * of each layout before creating its binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case keeps three things in step: the numeric id, the expected tag string, and the
    // binding class it constructs. If a layout is renamed and its tag literal is not updated, that
    // case throws on every inflation instead of binding. The ids run without gaps from 301 to 350,
    // with exactly one case each.
    switch (internalId) {
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. A case added here must also end in a return or a throw.
      case 301: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // raising NullPointerException. A null tag therefore reaches the IllegalArgumentException
        // below, and its message reads "Received: null".
        if ("layout/item_supply_rank_0".equals(tag)) {
          return new ItemSupplyRankBindingImpl(component, view);
        }
        // The message names the layout and echoes the tag that arrived, for example "Received:
        // layout/other_0". A view whose tag does not match the id is reported instead of being
        // bound to the wrong class.
        throw new IllegalArgumentException("The tag for item_supply_rank is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_transaction_statistics_percent_0".equals(tag)) {
          return new ItemTransactionStatisticsPercentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_statistics_percent is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_unlisted_stock_related_list_0".equals(tag)) {
          return new ItemUnlistedStockRelatedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlisted_stock_related_list is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_view_etf_sec_category_filter_item_0".equals(tag)) {
          return new ItemViewEtfSecCategoryFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_etf_sec_category_filter_item is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/kline_overlay_high_light_0".equals(tag)) {
          return new KlineOverlayHighLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kline_overlay_high_light is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/layout_cn_hk_capital_chart_view_0".equals(tag)) {
          // This binding is built from a one-element View array holding the single view, not from
          // the bare view. The constructor called here takes an array, so the wrapping has to stay
          // if this case is edited. Cases 308, 309, 310, 311 and 331 follow the same pattern.
          return new LayoutCnHkCapitalChartViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cn_hk_capital_chart_view is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/layout_cn_hk_capital_chart_view_item_0".equals(tag)) {
          return new LayoutCnHkCapitalChartViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cn_hk_capital_chart_view_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_cn_hk_capital_detail_0".equals(tag)) {
          // This case also passes the view inside a one-element array, to match the array-taking
          // constructor of this binding.
          return new LayoutCnHkCapitalDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cn_hk_capital_detail is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_cn_hk_rank_list_view_0".equals(tag)) {
          // This case also passes the view inside a one-element array, to match the array-taking
          // constructor of this binding.
          return new LayoutCnHkRankListViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_cn_hk_rank_list_view is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_stock_list_item_0".equals(tag)) {
          // This case also passes the view inside a one-element array, to match the array-taking
          // constructor of this binding.
          return new LayoutStockListItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_stock_list_item is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/live_trading_transaction_0".equals(tag)) {
          // This case also passes the view inside a one-element array, to match the array-taking
          // constructor of this binding.
          return new LiveTradingTransactionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for live_trading_transaction is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/market_activity_daily_report_0".equals(tag)) {
          // From this case onward the view is again passed directly, except in case 331. Changing
          // a layout between the single-view and array forms means changing the constructor call
          // here as well.
          return new MarketActivityDailyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_daily_report is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/market_activity_deep_data_0".equals(tag)) {
          return new MarketActivityDeepDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_deep_data is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/market_activity_deep_data_chart_detail_0".equals(tag)) {
          return new MarketActivityDeepDataChartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_deep_data_chart_detail is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/market_activity_financial_report_index_0".equals(tag)) {
          return new MarketActivityFinancialReportIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_financial_report_index is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/market_activity_group_stock_search_0".equals(tag)) {
          return new MarketActivityGroupStockSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_group_stock_search is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/market_activity_hk_etf_0".equals(tag)) {
          return new MarketActivityHkEtfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_hk_etf is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/market_activity_hot_stock_thing_0".equals(tag)) {
          return new MarketActivityHotStockThingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_hot_stock_thing is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/market_activity_manual_redemption_0".equals(tag)) {
          return new MarketActivityManualRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_manual_redemption is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/market_activity_market_invest_style_list_0".equals(tag)) {
          return new MarketActivityMarketInvestStyleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_market_invest_style_list is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/market_activity_options_change_detail_big_order_0".equals(tag)) {
          return new MarketActivityOptionsChangeDetailBigOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_options_change_detail_big_order is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/market_activity_options_change_detail_volume_0".equals(tag)) {
          return new MarketActivityOptionsChangeDetailVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_options_change_detail_volume is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/market_activity_options_change_list_0".equals(tag)) {
          return new MarketActivityOptionsChangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_options_change_list is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/market_activity_options_list_detail_0".equals(tag)) {
          return new MarketActivityOptionsListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_options_list_detail is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/market_activity_simple_stock_picker_0".equals(tag)) {
          return new MarketActivitySimpleStockPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_simple_stock_picker is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/market_activity_stock_filter_result_title_0".equals(tag)) {
          return new MarketActivityStockFilterResultTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_stock_filter_result_title is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/market_activity_stock_group_edit_0".equals(tag)) {
          return new MarketActivityStockGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_stock_group_edit is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/market_activity_temperature_detail_0".equals(tag)) {
          return new MarketActivityTemperatureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_temperature_detail is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/market_btn_look_same_industry_path_0".equals(tag)) {
          return new MarketBtnLookSameIndustryPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_btn_look_same_industry_path is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/market_chart_time_choose_popwindow_item_0".equals(tag)) {
          return new MarketChartTimeChoosePopwindowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_chart_time_choose_popwindow_item is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/market_daily_report_event_title_view_0".equals(tag)) {
          // This is the only case from 312 onward that wraps the view in a one-element array.
          // Every other case in that stretch passes the view directly.
          return new MarketDailyReportEventTitleViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for market_daily_report_event_title_view is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/market_deep_data_marker_item_view_0".equals(tag)) {
          return new MarketDeepDataMarkerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_deep_data_marker_item_view is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/market_dialog_deep_data_indicator_0".equals(tag)) {
          return new MarketDialogDeepDataIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_deep_data_indicator is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/market_dialog_deep_date_key_factor_0".equals(tag)) {
          return new MarketDialogDeepDateKeyFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_deep_date_key_factor is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/market_dialog_item_global_chg_color_0".equals(tag)) {
          return new MarketDialogItemGlobalChgColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_item_global_chg_color is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/market_dialog_live_member_list_0".equals(tag)) {
          return new MarketDialogLiveMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_live_member_list is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/market_dialog_simple_stock_pick_add_indicator_0".equals(tag)) {
          return new MarketDialogSimpleStockPickAddIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_simple_stock_pick_add_indicator is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/market_dialog_simple_stock_pick_add_indicator_item_0".equals(tag)) {
          return new MarketDialogSimpleStockPickAddIndicatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_simple_stock_pick_add_indicator_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/market_dialog_simple_stock_pick_condition_0".equals(tag)) {
          return new MarketDialogSimpleStockPickConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_simple_stock_pick_condition is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/market_dialog_simple_stock_pick_condition_item_0".equals(tag)) {
          return new MarketDialogSimpleStockPickConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_simple_stock_pick_condition_item is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/market_dialog_simple_stock_pick_config_0".equals(tag)) {
          return new MarketDialogSimpleStockPickConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_simple_stock_pick_config is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/market_dialog_simple_stock_pick_multi_condition_0".equals(tag)) {
          return new MarketDialogSimpleStockPickMultiConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_simple_stock_pick_multi_condition is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/market_dialog_stock_filter_arg_checkbox_0".equals(tag)) {
          return new MarketDialogStockFilterArgCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_stock_filter_arg_checkbox is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/market_dialog_stock_relation_industry_chain_0".equals(tag)) {
          return new MarketDialogStockRelationIndustryChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_stock_relation_industry_chain is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/market_dialog_valuatition_time_picker_0".equals(tag)) {
          return new MarketDialogValuatitionTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dialog_valuatition_time_picker is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/market_discover_options_list_page_head_view_0".equals(tag)) {
          return new MarketDiscoverOptionsListPageHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_discover_options_list_page_head_view is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/market_discover_options_list_page_item_view_0".equals(tag)) {
          return new MarketDiscoverOptionsListPageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_discover_options_list_page_item_view is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/market_dividend_table_item_dot_0".equals(tag)) {
          return new MarketDividendTableItemDotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dividend_table_item_dot is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/market_dividend_table_item_text_0".equals(tag)) {
          return new MarketDividendTableItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_dividend_table_item_text is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/market_economic_card_empty_view_0".equals(tag)) {
          return new MarketEconomicCardEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_economic_card_empty_view is invalid. Received: " + tag);
      }
    }
    // Any id outside 301 to 350 skips every case and gets null here rather than an exception. Only
    // a known id with a mismatched tag throws, so null and a thrown IllegalArgumentException mean
    // different things to whoever calls this method.
    return null;
  }

}
