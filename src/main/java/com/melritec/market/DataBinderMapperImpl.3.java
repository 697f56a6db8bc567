package com.melritec.market;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.databinding.AcActiveExpiringOptionsBindingImpl;
import com.melritec.market.databinding.AcContainerBindingImpl;
import com.melritec.market.databinding.AcFictitiousMarketOverviewBindingImpl;
import com.melritec.market.databinding.AcFloatWindowLogBindingImpl;
import com.melritec.market.databinding.AcIndustryRankSettingBindingImpl;
import com.melritec.market.databinding.AcMarketHotBoardBindingImpl;
import com.melritec.market.databinding.AcMarketHotTopicNewBindingImpl;
import com.melritec.market.databinding.AcMarketIntradedayFinanceBindingImpl;
import com.melritec.market.databinding.AcMarketNotionBoardBindingImpl;
import com.melritec.market.databinding.AcMarketRankDetailBindingImpl;
import com.melritec.market.databinding.AcMarketSettingBindingImpl;
import com.melritec.market.databinding.AcMarketSettingContainerBindingImpl;
import com.melritec.market.databinding.AcNewMarketIndustryBindingImpl;
import com.melritec.market.databinding.AcOptionChainBindingImpl;
import com.melritec.market.databinding.AcOptionGuideBindingImpl;
import com.melritec.market.databinding.AcRequestRepeatBindingImpl;
import com.melritec.market.databinding.AcRouterJumpBindingImpl;
import com.melritec.market.databinding.AcTestSettingBindingImpl;
import com.melritec.market.databinding.ActCommonListBindingImpl;
import com.melritec.market.databinding.ActLiveTradingSettingBindingImpl;
import com.melritec.market.databinding.ActStockIndustryRankBindingImpl;
import com.melritec.market.databinding.ActStockRecommendReadBindingImpl;
import com.melritec.market.databinding.ActStockSupplyBindingImpl;
import com.melritec.market.databinding.ActivityArbitrageBindingImpl;
import com.melritec.market.databinding.ActivityBrokerHoldingDailyBindingImpl;
import com.melritec.market.databinding.ActivityBrokerHoldingDetailBindingImpl;
import com.melritec.market.databinding.ActivityDepthOrderDetailBindingImpl;
import com.melritec.market.databinding.ActivityExtendTimeSettingBindingImpl;
import com.melritec.market.databinding.ActivityGlobalPurchaseBindingImpl;
import com.melritec.market.databinding.ActivityGlobalPurchaseIndustryDetailBindingImpl;
import com.melritec.market.databinding.ActivityKlineDisplayModeSettingBindingImpl;
import com.melritec.market.databinding.ActivityKlineOverlaySettingBindingImpl;
import com.melritec.market.databinding.ActivityKlineOverlaySettingV2BindingImpl;
import com.melritec.market.databinding.ActivityLargeEnterpriseSuppliersBindingImpl;
import com.melritec.market.databinding.ActivityOptionListBindingImpl;
import com.melritec.market.databinding.ActivityRankGroupEditBindingImpl;
import com.melritec.market.databinding.ActivityRelatedStockBindingImpl;
import com.melritec.market.databinding.ActivityStarSupplyBindingImpl;
import com.melritec.market.databinding.ActivityStockDetailAnalysisContainerBindingImpl;
import com.melritec.market.databinding.ActivityStockDetailScoreAnalysisBindingImpl;
import com.melritec.market.databinding.ActivityStockDetailStyleAnalysisBindingImpl;
import com.melritec.market.databinding.ActivityStockHoldFundBindingImpl;
import com.melritec.market.databinding.ActivityStockIndustryChainDetailBindingImpl;
import com.melritec.market.databinding.ActivityStockSeniorExecutiveIndexBindingImpl;
import com.melritec.market.databinding.ActivitySupplyDetailBindingImpl;
import com.melritec.market.databinding.ActivitySupplyFilterResultBindingImpl;
import com.melritec.market.databinding.ActivityTimelineDisplayModeSettingBindingImpl;
import com.melritec.market.databinding.ArbitrageBaseInfoBindingImpl;
import com.melritec.market.databinding.ArbitrageCircleAndHotNewsBindingImpl;
import com.melritec.market.databinding.ArbitrageDisclaimerBindingImpl;

// Maps internal layout id numbers to their matching binding implementations,
// checking the root view tag before creating each binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This id and the lookup capacity below share the number 588. Changing one without the other
   * does not break lookups. It only affects how often the table reallocates as it fills.
   */
  private static final int LAYOUT_WINDOWSTOCKGUIDEPOP1 = 588;

  /**
   * The 588 here is only an initial capacity. SparseIntArray grows as keys are added, so storing
   * more entries than this cannot overflow it. Letting it fall behind the entry count only costs
   * extra resizing while the class initializes. It equals LAYOUT_WINDOWSTOCKGUIDEPOP1 above, so if
   * one changes, the other can follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(588);

  static {
    // Population is split across two methods because one method holding every put could exceed the
    // JVM limit of 64 KB of bytecode per method. Both calls run during static initialization, so
    // the table is complete before any instance of this class exists to read it. If both methods
    // put the same key, SparseIntArray.put keeps the value from the later call, which is the
    // second one.
    internalPopulateLayoutIdLookup0();
    // Runs second. Any key it puts that the first method already stored replaces the earlier
    // value.
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Builds the binding for internal ids 1 to 50 and nothing else. Tag is the root view's tag, and
   * each id accepts exactly one tag string. Every successful call constructs a new binding object,
   * and nothing is cached here. Being private, it is reachable only from inside this class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run from 1 to 50 with no gaps, in the alphabetical order of the layout names. A layout
    // added to this method must keep its case number, tag literal and binding class in step,
    // because the switch is the only thing tying the id to a class.
    switch(internalId) {
      case 1: {
        // The literal is on the left of equals, so a null tag does not throw NullPointerException.
        // It fails the match and reaches the IllegalArgumentException below, whose message then
        // reads "Received: null". The match is exact, so a tag written for any other layout, or
        // with a different suffix, is rejected rather than bound to the wrong class.
        if ("layout/ac_active_expiring_options_0".equals(tag)) {
          return new AcActiveExpiringOptionsBindingImpl(component, view);
        }
        // A known id whose root view carries the wrong tag throws here instead of falling through
        // to the null return, so it is never confused with an id this method does not handle.
        // Every case below repeats this pattern. When adding a layout, the tag literal, the
        // binding class and the name in the message must all refer to the same layout, or the
        // error will point at the wrong file.
        throw new IllegalArgumentException("The tag for ac_active_expiring_options is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/ac_container_0".equals(tag)) {
          return new AcContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_container is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/ac_fictitious_market_overview_0".equals(tag)) {
          return new AcFictitiousMarketOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_fictitious_market_overview is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/ac_float_window_log_0".equals(tag)) {
          return new AcFloatWindowLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_float_window_log is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/ac_industry_rank_setting_0".equals(tag)) {
          return new AcIndustryRankSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_industry_rank_setting is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/ac_market_hot_board_0".equals(tag)) {
          return new AcMarketHotBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_hot_board is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/ac_market_hot_topic_new_0".equals(tag)) {
          return new AcMarketHotTopicNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_hot_topic_new is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/ac_market_intradeday_finance_0".equals(tag)) {
          return new AcMarketIntradedayFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_intradeday_finance is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/ac_market_notion_board_0".equals(tag)) {
          return new AcMarketNotionBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_notion_board is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/ac_market_rank_detail_0".equals(tag)) {
          return new AcMarketRankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_rank_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/ac_market_setting_0".equals(tag)) {
          return new AcMarketSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_setting is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/ac_market_setting_container_0".equals(tag)) {
          return new AcMarketSettingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_market_setting_container is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/ac_new_market_industry_0".equals(tag)) {
          return new AcNewMarketIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_new_market_industry is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/ac_option_chain_0".equals(tag)) {
          return new AcOptionChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_option_chain is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/ac_option_guide_0".equals(tag)) {
          return new AcOptionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_option_guide is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/ac_request_repeat_0".equals(tag)) {
          return new AcRequestRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_request_repeat is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/ac_router_jump_0".equals(tag)) {
          return new AcRouterJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_router_jump is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/ac_test_setting_0".equals(tag)) {
          return new AcTestSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_test_setting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/act_common_list_0".equals(tag)) {
          return new ActCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_common_list is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/act_live_trading_setting_0".equals(tag)) {
          return new ActLiveTradingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_trading_setting is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/act_stock_industry_rank_0".equals(tag)) {
          return new ActStockIndustryRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_stock_industry_rank is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/act_stock_recommend_read_0".equals(tag)) {
          return new ActStockRecommendReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_stock_recommend_read is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/act_stock_supply_0".equals(tag)) {
          return new ActStockSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_stock_supply is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_arbitrage_0".equals(tag)) {
          return new ActivityArbitrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arbitrage is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_broker_holding_daily_0".equals(tag)) {
          return new ActivityBrokerHoldingDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_holding_daily is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_broker_holding_detail_0".equals(tag)) {
          return new ActivityBrokerHoldingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_holding_detail is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_depth_order_detail_0".equals(tag)) {
          return new ActivityDepthOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depth_order_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_extend_time_setting_0".equals(tag)) {
          return new ActivityExtendTimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extend_time_setting is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_global_purchase_0".equals(tag)) {
          return new ActivityGlobalPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_purchase is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_global_purchase_industry_detail_0".equals(tag)) {
          return new ActivityGlobalPurchaseIndustryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_purchase_industry_detail is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_kline_display_mode_setting_0".equals(tag)) {
          return new ActivityKlineDisplayModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_display_mode_setting is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_kline_overlay_setting_0".equals(tag)) {
          return new ActivityKlineOverlaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_overlay_setting is invalid. Received: " + tag);
      }
      case 33: {
        // The v2 layout has its own binding class and its own tag. Because equals is exact, a view
        // tagged for activity_kline_overlay_setting never matches this case, and a v2 view never
        // matches case 32. Merging the two cases would bind one layout's views with the other
        // layout's class.
        if ("layout/activity_kline_overlay_setting_v2_0".equals(tag)) {
          return new ActivityKlineOverlaySettingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_overlay_setting_v2 is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_large_enterprise_suppliers_0".equals(tag)) {
          return new ActivityLargeEnterpriseSuppliersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_large_enterprise_suppliers is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_option_list_0".equals(tag)) {
          return new ActivityOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_option_list is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_rank_group_edit_0".equals(tag)) {
          return new ActivityRankGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_group_edit is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_related_stock_0".equals(tag)) {
          return new ActivityRelatedStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_stock is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_star_supply_0".equals(tag)) {
          return new ActivityStarSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_supply is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_stock_detail_analysis_container_0".equals(tag)) {
          return new ActivityStockDetailAnalysisContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_detail_analysis_container is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_stock_detail_score_analysis_0".equals(tag)) {
          return new ActivityStockDetailScoreAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_detail_score_analysis is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_stock_detail_style_analysis_0".equals(tag)) {
          return new ActivityStockDetailStyleAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_detail_style_analysis is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_stock_hold_fund_0".equals(tag)) {
          return new ActivityStockHoldFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_hold_fund is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_stock_industry_chain_detail_0".equals(tag)) {
          return new ActivityStockIndustryChainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_industry_chain_detail is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_stock_senior_executive_index_0".equals(tag)) {
          return new ActivityStockSeniorExecutiveIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_senior_executive_index is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_supply_detail_0".equals(tag)) {
          return new ActivitySupplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_detail is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_supply_filter_result_0".equals(tag)) {
          return new ActivitySupplyFilterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_filter_result is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_timeline_display_mode_setting_0".equals(tag)) {
          return new ActivityTimelineDisplayModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_display_mode_setting is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/arbitrage_base_info_0".equals(tag)) {
          return new ArbitrageBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitrage_base_info is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/arbitrage_circle_and_hot_news_0".equals(tag)) {
          return new ArbitrageCircleAndHotNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitrage_circle_and_hot_news is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/arbitrage_disclaimer_0".equals(tag)) {
          return new ArbitrageDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitrage_disclaimer is invalid. Received: " + tag);
      }
    }
    // Ids outside 1 to 50 land here, including 0, which is the value SparseIntArray.get returns
    // for a key that was never put. Returning null means this method has no binding for the id. It
    // does not signal a bad tag. That case throws inside the matching branch instead, so a null
    // result and an exception mean different things to whoever calls this.
    return null;
  }

}
