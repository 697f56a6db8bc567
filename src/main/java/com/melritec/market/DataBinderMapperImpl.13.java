package com.melritec.market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.MarketItemFundHotSaleBindingImpl;
import com.melritec.market.databinding.MarketItemGlobalChgColorBindingImpl;
import com.melritec.market.databinding.MarketItemGlobalEtfBindingImpl;
import com.melritec.market.databinding.MarketItemGlobalHeatMapBindingImpl;
import com.melritec.market.databinding.MarketItemGlobalIndexBindingImpl;
import com.melritec.market.databinding.MarketItemGlobalIndexListBindingImpl;
import com.melritec.market.databinding.MarketItemGlobalIndustryChgBindingImpl;
import com.melritec.market.databinding.MarketItemGlobalListIndexBindingImpl;
import com.melritec.market.databinding.MarketItemIndustryMapBindingImpl;
import com.melritec.market.databinding.MarketItemIndustryMapTreeViewBindingImpl;
import com.melritec.market.databinding.MarketItemMmfFundBindingImpl;
import com.melritec.market.databinding.MarketItemOptionsChangeDetailBigOrderBindingImpl;
import com.melritec.market.databinding.MarketItemOptionsChangeDetailVolumeBindingImpl;
import com.melritec.market.databinding.MarketItemOptionsListDetailBindingImpl;
import com.melritec.market.databinding.MarketItemPickerBottomBindingImpl;
import com.melritec.market.databinding.MarketItemPickerConditionTextBindingImpl;
import com.melritec.market.databinding.MarketItemPickerIncomeBindingImpl;
import com.melritec.market.databinding.MarketItemPickerMultiAndIncomeBindingImpl;
import com.melritec.market.databinding.MarketItemPickerMultiConditionBindingImpl;
import com.melritec.market.databinding.MarketItemPickerMultiConditionGroupBindingImpl;
import com.melritec.market.databinding.MarketItemSameIndustryPathBindingImpl;
import com.melritec.market.databinding.MarketItemShortcutBindingImpl;
import com.melritec.market.databinding.MarketItemStarSupplyBindingImpl;
import com.melritec.market.databinding.MarketItemStockFilterArgOutBindingImpl;
import com.melritec.market.databinding.MarketItemStockFilterResultChartBindingImpl;
import com.melritec.market.databinding.MarketItemStockFilterResultContentBindingImpl;
import com.melritec.market.databinding.MarketItemStockHeavilyHeldBindingImpl;
import com.melritec.market.databinding.MarketItemStockListCollectBindingImpl;
import com.melritec.market.databinding.MarketItemStockOperatingStatementBindingImpl;
import com.melritec.market.databinding.MarketItemStockOperatingStatementNewBindingImpl;
import com.melritec.market.databinding.MarketItemStockOperatingStatementShareBindingImpl;
import com.melritec.market.databinding.MarketItemStockPickerEntranceViewBindingImpl;
import com.melritec.market.databinding.MarketItemSupplyChainPlateNewBindingImpl;
import com.melritec.market.databinding.MarketLayoutFollowCreateAccountBannerBindingImpl;
import com.melritec.market.databinding.MarketLayoutManualRedemptionFundDealSellBindingImpl;
import com.melritec.market.databinding.MarketLayoutMarketFundRecItemBindingImpl;
import com.melritec.market.databinding.MarketLayoutStockDeepdataChartBindingImpl;
import com.melritec.market.databinding.MarketLayoutStockDividendItemBindingImpl;
import com.melritec.market.databinding.MarketLayoutSupplyChainPlateBindingImpl;
import com.melritec.market.databinding.MarketLayoutSupplyChainPlateStockdetailBindingImpl;
import com.melritec.market.databinding.MarketMarketTemperatureDetailViewBindingImpl;
import com.melritec.market.databinding.MarketMarketTemperatureModelViewBindingImpl;
import com.melritec.market.databinding.MarketMarketTemperatureViewBindingImpl;
import com.melritec.market.databinding.MarketNewConceptDetailBindingImpl;
import com.melritec.market.databinding.MarketOptionListVestTeachExpandViewBindingImpl;
import com.melritec.market.databinding.MarketOptionListVestTeachViewBindingImpl;
import com.melritec.market.databinding.MarketScoreCompareSummaryViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailAnalystRatingViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailBusinessViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailCapitalBindingImpl;

/**
 * Turns a layout id and the tag on the inflated root view into the generated binding class for
 * that layout. The id picks the case and the tag must name the same layout, so a view inflated
 * from a different layout is rejected before any binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids 401 to 450 to their generated binding classes, checking each view tag
     * before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case ends in a return or a throw, so control never falls into the next case. A new
        // case added without either would go on to run the following layout's tag check.
        switch (internalId) {
                // The case number and the layout name in its tag are tied together only by this
                // switch. If a case number is changed without moving its tag check, views that
                // carry a valid tag will throw.
                case  401:
                    // The string constant sits on the left of equals, so a null tag gives false
                    // and reaches the throw below rather than a NullPointerException. Only the
                    // exact "layout/<name>_0" string passes; any other suffix or prefix, or a tag
                    // that is not a String, is rejected.
                    if ("layout/market_item_fund_hot_sale_0".equals(tag)) {
                        return new MarketItemFundHotSaleBindingImpl(component, view);
                    }
                    // The message includes the tag that was received, which prints as "null" when
                    // the view had none. This makes a mismatch between the id and the view's
                    // actual layout visible in the exception.
                    throw new IllegalArgumentException("The tag for market_item_fund_hot_sale is invalid. Received: " + tag);
                case  402:
                    if ("layout/market_item_global_chg_color_0".equals(tag)) {
                        return new MarketItemGlobalChgColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_global_chg_color is invalid. Received: " + tag);
                case  403:
                    if ("layout/market_item_global_etf_0".equals(tag)) {
                        return new MarketItemGlobalEtfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_global_etf is invalid. Received: " + tag);
                case  404:
                    if ("layout/market_item_global_heat_map_0".equals(tag)) {
                        return new MarketItemGlobalHeatMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_global_heat_map is invalid. Received: " + tag);
                case  405:
                    if ("layout/market_item_global_index_0".equals(tag)) {
                        return new MarketItemGlobalIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_global_index is invalid. Received: " + tag);
                case  406:
                    if ("layout/market_item_global_index_list_0".equals(tag)) {
                        return new MarketItemGlobalIndexListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_global_index_list is invalid. Received: " + tag);
                case  407:
                    if ("layout/market_item_global_industry_chg_0".equals(tag)) {
                        return new MarketItemGlobalIndustryChgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_global_industry_chg is invalid. Received: " + tag);
                case  408:
                    if ("layout/market_item_global_list_index_0".equals(tag)) {
                        return new MarketItemGlobalListIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_global_list_index is invalid. Received: " + tag);
                case  409:
                    if ("layout/market_item_industry_map_0".equals(tag)) {
                        // This binding's constructor takes its root views as an array, so the
                        // single view is wrapped in a one-element array. Each case must call the
                        // constructor form its own binding class declares, so array and
                        // single-view calls cannot be swapped between cases.
                        return new MarketItemIndustryMapBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_item_industry_map is invalid. Received: " + tag);
                case  410:
                    if ("layout/market_item_industry_map_tree_view_0".equals(tag)) {
                        return new MarketItemIndustryMapTreeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_industry_map_tree_view is invalid. Received: " + tag);
                case  411:
                    if ("layout/market_item_mmf_fund_0".equals(tag)) {
                        return new MarketItemMmfFundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_mmf_fund is invalid. Received: " + tag);
                case  412:
                    if ("layout/market_item_options_change_detail_big_order_0".equals(tag)) {
                        return new MarketItemOptionsChangeDetailBigOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_options_change_detail_big_order is invalid. Received: " + tag);
                case  413:
                    if ("layout/market_item_options_change_detail_volume_0".equals(tag)) {
                        return new MarketItemOptionsChangeDetailVolumeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_options_change_detail_volume is invalid. Received: " + tag);
                case  414:
                    if ("layout/market_item_options_list_detail_0".equals(tag)) {
                        return new MarketItemOptionsListDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_options_list_detail is invalid. Received: " + tag);
                case  415:
                    if ("layout/market_item_picker_bottom_0".equals(tag)) {
                        return new MarketItemPickerBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_picker_bottom is invalid. Received: " + tag);
                case  416:
                    if ("layout/market_item_picker_condition_text_0".equals(tag)) {
                        return new MarketItemPickerConditionTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_picker_condition_text is invalid. Received: " + tag);
                case  417:
                    if ("layout/market_item_picker_income_0".equals(tag)) {
                        return new MarketItemPickerIncomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_picker_income is invalid. Received: " + tag);
                case  418:
                    if ("layout/market_item_picker_multi_and_income_0".equals(tag)) {
                        return new MarketItemPickerMultiAndIncomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_picker_multi_and_income is invalid. Received: " + tag);
                case  419:
                    if ("layout/market_item_picker_multi_condition_0".equals(tag)) {
                        return new MarketItemPickerMultiConditionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_picker_multi_condition is invalid. Received: " + tag);
                case  420:
                    if ("layout/market_item_picker_multi_condition_group_0".equals(tag)) {
                        return new MarketItemPickerMultiConditionGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_picker_multi_condition_group is invalid. Received: " + tag);
                case  421:
                    if ("layout/market_item_same_industry_path_0".equals(tag)) {
                        // This case wraps the view in a one-element array, like
                        // market_item_industry_map. Cases 423, 429, 430, 434, 436, 438, 440, 441,
                        // 442, 443, 446, 448 and 449 do the same; every other case passes the view
                        // directly.
                        return new MarketItemSameIndustryPathBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_item_same_industry_path is invalid. Received: " + tag);
                case  422:
                    if ("layout/market_item_shortcut_0".equals(tag)) {
                        return new MarketItemShortcutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_shortcut is invalid. Received: " + tag);
                case  423:
                    if ("layout/market_item_star_supply_0".equals(tag)) {
                        return new MarketItemStarSupplyBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_item_star_supply is invalid. Received: " + tag);
                case  424:
                    if ("layout/market_item_stock_filter_arg_out_0".equals(tag)) {
                        return new MarketItemStockFilterArgOutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_filter_arg_out is invalid. Received: " + tag);
                case  425:
                    if ("layout/market_item_stock_filter_result_chart_0".equals(tag)) {
                        return new MarketItemStockFilterResultChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_filter_result_chart is invalid. Received: " + tag);
                case  426:
                    if ("layout/market_item_stock_filter_result_content_0".equals(tag)) {
                        return new MarketItemStockFilterResultContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_filter_result_content is invalid. Received: " + tag);
                case  427:
                    if ("layout/market_item_stock_heavily_held_0".equals(tag)) {
                        return new MarketItemStockHeavilyHeldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_heavily_held is invalid. Received: " + tag);
                case  428:
                    if ("layout/market_item_stock_list_collect_0".equals(tag)) {
                        return new MarketItemStockListCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_list_collect is invalid. Received: " + tag);
                case  429:
                    if ("layout/market_item_stock_operating_statement_0".equals(tag)) {
                        return new MarketItemStockOperatingStatementBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_operating_statement is invalid. Received: " + tag);
                case  430:
                    if ("layout/market_item_stock_operating_statement_new_0".equals(tag)) {
                        return new MarketItemStockOperatingStatementNewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_operating_statement_new is invalid. Received: " + tag);
                case  431:
                    if ("layout/market_item_stock_operating_statement_share_0".equals(tag)) {
                        return new MarketItemStockOperatingStatementShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_operating_statement_share is invalid. Received: " + tag);
                case  432:
                    if ("layout/market_item_stock_picker_entrance_view_0".equals(tag)) {
                        return new MarketItemStockPickerEntranceViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_stock_picker_entrance_view is invalid. Received: " + tag);
                case  433:
                    if ("layout/market_item_supply_chain_plate_new_0".equals(tag)) {
                        return new MarketItemSupplyChainPlateNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_item_supply_chain_plate_new is invalid. Received: " + tag);
                case  434:
                    if ("layout/market_layout_follow_create_account_banner_0".equals(tag)) {
                        return new MarketLayoutFollowCreateAccountBannerBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_layout_follow_create_account_banner is invalid. Received: " + tag);
                case  435:
                    if ("layout/market_layout_manual_redemption_fund_deal_sell_0".equals(tag)) {
                        return new MarketLayoutManualRedemptionFundDealSellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_layout_manual_redemption_fund_deal_sell is invalid. Received: " + tag);
                case  436:
                    if ("layout/market_layout_market_fund_rec_item_0".equals(tag)) {
                        return new MarketLayoutMarketFundRecItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_layout_market_fund_rec_item is invalid. Received: " + tag);
                case  437:
                    if ("layout/market_layout_stock_deepdata_chart_0".equals(tag)) {
                        return new MarketLayoutStockDeepdataChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_layout_stock_deepdata_chart is invalid. Received: " + tag);
                case  438:
                    if ("layout/market_layout_stock_dividend_item_0".equals(tag)) {
                        return new MarketLayoutStockDividendItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_layout_stock_dividend_item is invalid. Received: " + tag);
                case  439:
                    if ("layout/market_layout_supply_chain_plate_0".equals(tag)) {
                        return new MarketLayoutSupplyChainPlateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_layout_supply_chain_plate is invalid. Received: " + tag);
                case  440:
                    if ("layout/market_layout_supply_chain_plate_stockdetail_0".equals(tag)) {
                        return new MarketLayoutSupplyChainPlateStockdetailBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_layout_supply_chain_plate_stockdetail is invalid. Received: " + tag);
                case  441:
                    if ("layout/market_market_temperature_detail_view_0".equals(tag)) {
                        return new MarketMarketTemperatureDetailViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_market_temperature_detail_view is invalid. Received: " + tag);
                case  442:
                    if ("layout/market_market_temperature_model_view_0".equals(tag)) {
                        return new MarketMarketTemperatureModelViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_market_temperature_model_view is invalid. Received: " + tag);
                case  443:
                    if ("layout/market_market_temperature_view_0".equals(tag)) {
                        return new MarketMarketTemperatureViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_market_temperature_view is invalid. Received: " + tag);
                case  444:
                    if ("layout/market_new_concept_detail_0".equals(tag)) {
                        return new MarketNewConceptDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_new_concept_detail is invalid. Received: " + tag);
                case  445:
                    if ("layout/market_option_list_vest_teach_expand_view_0".equals(tag)) {
                        return new MarketOptionListVestTeachExpandViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_option_list_vest_teach_expand_view is invalid. Received: " + tag);
                case  446:
                    if ("layout/market_option_list_vest_teach_view_0".equals(tag)) {
                        return new MarketOptionListVestTeachViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_option_list_vest_teach_view is invalid. Received: " + tag);
                case  447:
                    if ("layout/market_score_compare_summary_view_0".equals(tag)) {
                        return new MarketScoreCompareSummaryViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_score_compare_summary_view is invalid. Received: " + tag);
                case  448:
                    if ("layout/market_stock_detail_analyst_rating_view_0".equals(tag)) {
                        return new MarketStockDetailAnalystRatingViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_stock_detail_analyst_rating_view is invalid. Received: " + tag);
                case  449:
                    if ("layout/market_stock_detail_business_view_0".equals(tag)) {
                        return new MarketStockDetailBusinessViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for market_stock_detail_business_view is invalid. Received: " + tag);
                // 450 is the top of this method's range; any id above it falls through to the null
                // return below.
                case  450:
                    if ("layout/market_stock_detail_capital_0".equals(tag)) {
                        return new MarketStockDetailCapitalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for market_stock_detail_capital is invalid. Received: " + tag);
        }
        // An id outside 401 to 450 matches no case and returns null here instead of throwing. So
        // null means the id is not in this range, while a known id with a wrong tag always throws.
        return null;
    }

}
