package com.melritec.market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.MarketStockDetailDeepAllDataItemViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailDeepEmptyViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailDeepTabBindingImpl;
import com.melritec.market.databinding.MarketStockDetailDeepTitleViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailGradeShareholderFragmentBindingImpl;
import com.melritec.market.databinding.MarketStockDetailKeyFactorChartItemViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailSegmentActivityBindingImpl;
import com.melritec.market.databinding.MarketStockDetailSegmentBusinessFragmentBindingImpl;
import com.melritec.market.databinding.MarketStockDetailSegmentViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShareHolderNamePopBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShareHolderNamePopItemBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShareholderHeaderViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShareholderItemViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShareholderViewBindingImpl;
import com.melritec.market.databinding.MarketStockDetailSharelistItemBindingImpl;
import com.melritec.market.databinding.MarketStockDetailSharelistOverviewItemBindingImpl;
import com.melritec.market.databinding.MarketStockDetailShortSellDataBindingImpl;
import com.melritec.market.databinding.MarketStockDetailSummaryActivityBindingImpl;
import com.melritec.market.databinding.MarketStockDetailValuationValuesViewBindingImpl;
import com.melritec.market.databinding.MarketStockEntranceDialogBindingImpl;
import com.melritec.market.databinding.MarketStockInvestmentFinancingActivityBindingImpl;
import com.melritec.market.databinding.MarketStockNoticeRecentLiveViewBindingImpl;
import com.melritec.market.databinding.MarketStockRevenueNamePopBindingImpl;
import com.melritec.market.databinding.MarketStockStakeholdersViewBindingImpl;
import com.melritec.market.databinding.MarketStockSupplyChainDetailActivityBindingImpl;
import com.melritec.market.databinding.MarketStockTopInfoExpandDialogBindingImpl;
import com.melritec.market.databinding.MarketTemperatureChartMarkerBindingImpl;
import com.melritec.market.databinding.MarketTemperatureChartViewBindingImpl;
import com.melritec.market.databinding.MarketTemperatureMaketsGroupViewBindingImpl;
import com.melritec.market.databinding.MarketTemperatureMarketsItemViewBindingImpl;
import com.melritec.market.databinding.MarketTitleBarBindingImpl;
import com.melritec.market.databinding.MarketUsStockSetShowActivityBindingImpl;
import com.melritec.market.databinding.MarketValuationChartMarkItemViewBindingImpl;
import com.melritec.market.databinding.MarketViewArbitrageDetailBindingImpl;
import com.melritec.market.databinding.MarketViewChartTimeChooseBindingImpl;
import com.melritec.market.databinding.MarketViewDetailNoQuoteBaseInfoNewBindingImpl;
import com.melritec.market.databinding.MarketViewDetailNoQuoteCompanyIntroBindingImpl;
import com.melritec.market.databinding.MarketViewDetailNoQuoteCompanyOverviewBindingImpl;
import com.melritec.market.databinding.MarketViewDetailNoQuoteCompanyProductBindingImpl;
import com.melritec.market.databinding.MarketViewDetailNoQuoteGroupNoticeBindingImpl;
import com.melritec.market.databinding.MarketViewDetailNoQuoteQueryBindingImpl;
import com.melritec.market.databinding.MarketViewEtfAssetAllocationBindingImpl;
import com.melritec.market.databinding.MarketViewFinancialBindingImpl;
import com.melritec.market.databinding.MarketViewFinancialTimeChoseBindingImpl;
import com.melritec.market.databinding.MarketViewFundFeaturedBindingImpl;
import com.melritec.market.databinding.MarketViewGlobalMarketAhBindingImpl;
import com.melritec.market.databinding.MarketViewGlobalMarketHotEtfBindingImpl;
import com.melritec.market.databinding.MarketViewGlobalMarketIndexMapBindingImpl;

/**
 * Chooses the binding implementation for a layout from its numeric id and the tag stored on the
 * layout's root view. Each id stands for exactly one layout. Within a case, the id, the tag
 * string, the binding class and the constructor form must all name that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the view data binding for a layout id in the range 451 to 500, checking the layout tag
     * first and returning null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId, Object tag) {
        // The ids run from 451 to 500 with no gaps, one case per layout, so this switch covers
        // exactly fifty layouts. An id outside that range matches no case and falls through to the
        // final return.
        switch(internalId) {
            // Every case has the same shape: compare the tag, return the binding, otherwise throw.
            // No case needs a break, because every path inside one either returns or throws, so
            // control never falls into the next case.
            case 451: {
                // The string literal is the receiver of equals, so a null tag yields false instead
                // of a NullPointerException and reaches the throw below. Only this exact string,
                // including the "layout/" prefix and the "_0" suffix, matches. A tag differing in
                // any character, such as another suffix, is rejected.
                if ("layout/market_stock_detail_deep_all_data_item_view_0".equals(tag)) {
                    // This binding class takes the single root view directly. Bindings whose
                    // constructor expects an array get the view wrapped instead, as for id 453.
                    return new MarketStockDetailDeepAllDataItemViewBindingImpl(component, view);
                }
                // A known id with a wrong or missing tag is treated as an error rather than a
                // miss. The method refuses to build a binding over a view whose tag does not name
                // this layout. The message includes the received tag, which reads "null" when the
                // root view carried none.
                throw new IllegalArgumentException("The tag for market_stock_detail_deep_all_data_item_view is invalid. Received: " + tag);
            }
            case 452: {
                if ("layout/market_stock_detail_deep_data_chart_item_dot_view_0".equals(tag)) {
                    return new MarketStockDetailDeepDataChartItemDotViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_deep_data_chart_item_dot_view is invalid. Received: " + tag);
            }
            case 453: {
                if ("layout/market_stock_detail_deep_data_chart_item_view_0".equals(tag)) {
                    // This binding's constructor takes an array of root views, so the one view is
                    // wrapped in a one-element array. The same wrapping is used for ids 454, 458,
                    // 461, 465, 466, 476, 480, 483, 494, 495 and 496. The form passed in each case
                    // has to match the constructor of the class it creates.
                    return new MarketStockDetailDeepDataChartItemViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_deep_data_chart_item_view is invalid. Received: " + tag);
            }
            case 454: {
                if ("layout/market_stock_detail_deep_empty_view_0".equals(tag)) {
                    return new MarketStockDetailDeepEmptyViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_deep_empty_view is invalid. Received: " + tag);
            }
            case 455: {
                if ("layout/market_stock_detail_deep_tab_0".equals(tag)) {
                    return new MarketStockDetailDeepTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_deep_tab is invalid. Received: " + tag);
            }
            case 456: {
                if ("layout/market_stock_detail_deep_title_view_0".equals(tag)) {
                    return new MarketStockDetailDeepTitleViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_deep_title_view is invalid. Received: " + tag);
            }
            case 457: {
                if ("layout/market_stock_detail_grade_shareholder_fragment_0".equals(tag)) {
                    return new MarketStockDetailGradeShareholderFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_grade_shareholder_fragment is invalid. Received: " + tag);
            }
            case 458: {
                if ("layout/market_stock_detail_key_factor_chart_item_view_0".equals(tag)) {
                    return new MarketStockDetailKeyFactorChartItemViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_key_factor_chart_item_view is invalid. Received: " + tag);
            }
            case 459: {
                if ("layout/market_stock_detail_segment_activity_0".equals(tag)) {
                    return new MarketStockDetailSegmentActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_segment_activity is invalid. Received: " + tag);
            }
            case 460: {
                if ("layout/market_stock_detail_segment_business_fragment_0".equals(tag)) {
                    return new MarketStockDetailSegmentBusinessFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_segment_business_fragment is invalid. Received: " + tag);
            }
            case 461: {
                if ("layout/market_stock_detail_segment_view_0".equals(tag)) {
                    return new MarketStockDetailSegmentViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_segment_view is invalid. Received: " + tag);
            }
            case 462: {
                if ("layout/market_stock_detail_share_holder_name_pop_0".equals(tag)) {
                    return new MarketStockDetailShareHolderNamePopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_share_holder_name_pop is invalid. Received: " + tag);
            }
            case 463: {
                if ("layout/market_stock_detail_share_holder_name_pop_item_0".equals(tag)) {
                    return new MarketStockDetailShareHolderNamePopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_share_holder_name_pop_item is invalid. Received: " + tag);
            }
            case 464: {
                if ("layout/market_stock_detail_shareholder_header_view_0".equals(tag)) {
                    return new MarketStockDetailShareholderHeaderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_shareholder_header_view is invalid. Received: " + tag);
            }
            case 465: {
                if ("layout/market_stock_detail_shareholder_item_view_0".equals(tag)) {
                    return new MarketStockDetailShareholderItemViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_shareholder_item_view is invalid. Received: " + tag);
            }
            case 466: {
                if ("layout/market_stock_detail_shareholder_view_0".equals(tag)) {
                    return new MarketStockDetailShareholderViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_shareholder_view is invalid. Received: " + tag);
            }
            case 467: {
                if ("layout/market_stock_detail_sharelist_item_0".equals(tag)) {
                    return new MarketStockDetailSharelistItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_sharelist_item is invalid. Received: " + tag);
            }
            case 468: {
                if ("layout/market_stock_detail_sharelist_overview_item_0".equals(tag)) {
                    return new MarketStockDetailSharelistOverviewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_sharelist_overview_item is invalid. Received: " + tag);
            }
            case 469: {
                if ("layout/market_stock_detail_short_sell_data_0".equals(tag)) {
                    return new MarketStockDetailShortSellDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_short_sell_data is invalid. Received: " + tag);
            }
            case 470: {
                if ("layout/market_stock_detail_summary_activity_0".equals(tag)) {
                    return new MarketStockDetailSummaryActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_summary_activity is invalid. Received: " + tag);
            }
            case 471: {
                if ("layout/market_stock_detail_valuation_values_view_0".equals(tag)) {
                    return new MarketStockDetailValuationValuesViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_detail_valuation_values_view is invalid. Received: " + tag);
            }
            case 472: {
                if ("layout/market_stock_entrance_dialog_0".equals(tag)) {
                    return new MarketStockEntranceDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_entrance_dialog is invalid. Received: " + tag);
            }
            case 473: {
                if ("layout/market_stock_investment_financing_activity_0".equals(tag)) {
                    return new MarketStockInvestmentFinancingActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_investment_financing_activity is invalid. Received: " + tag);
            }
            case 474: {
                if ("layout/market_stock_notice_recent_live_view_0".equals(tag)) {
                    return new MarketStockNoticeRecentLiveViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_notice_recent_live_view is invalid. Received: " + tag);
            }
            case 475: {
                if ("layout/market_stock_revenue_name_pop_0".equals(tag)) {
                    return new MarketStockRevenueNamePopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_revenue_name_pop is invalid. Received: " + tag);
            }
            case 476: {
                if ("layout/market_stock_stakeholders_view_0".equals(tag)) {
                    return new MarketStockStakeholdersViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_stock_stakeholders_view is invalid. Received: " + tag);
            }
            case 477: {
                if ("layout/market_stock_supply_chain_detail_activity_0".equals(tag)) {
                    return new MarketStockSupplyChainDetailActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_supply_chain_detail_activity is invalid. Received: " + tag);
            }
            case 478: {
                if ("layout/market_stock_top_info_expand_dialog_0".equals(tag)) {
                    return new MarketStockTopInfoExpandDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_stock_top_info_expand_dialog is invalid. Received: " + tag);
            }
            case 479: {
                if ("layout/market_temperature_chart_marker_0".equals(tag)) {
                    return new MarketTemperatureChartMarkerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_temperature_chart_marker is invalid. Received: " + tag);
            }
            case 480: {
                if ("layout/market_temperature_chart_view_0".equals(tag)) {
                    return new MarketTemperatureChartViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_temperature_chart_view is invalid. Received: " + tag);
            }
            case 481: {
                // The tag is compared character for character, so it must stay spelled exactly as
                // "layout/market_temperature_makets_group_view_0" for id 481 to resolve.
                if ("layout/market_temperature_makets_group_view_0".equals(tag)) {
                    return new MarketTemperatureMaketsGroupViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_temperature_makets_group_view is invalid. Received: " + tag);
            }
            case 482: {
                if ("layout/market_temperature_markets_item_view_0".equals(tag)) {
                    return new MarketTemperatureMarketsItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_temperature_markets_item_view is invalid. Received: " + tag);
            }
            case 483: {
                if ("layout/market_title_bar_0".equals(tag)) {
                    return new MarketTitleBarBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_title_bar is invalid. Received: " + tag);
            }
            case 484: {
                if ("layout/market_us_stock_set_show_activity_0".equals(tag)) {
                    return new MarketUsStockSetShowActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_us_stock_set_show_activity is invalid. Received: " + tag);
            }
            case 485: {
                if ("layout/market_valuation_chart_mark_item_view_0".equals(tag)) {
                    return new MarketValuationChartMarkItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_valuation_chart_mark_item_view is invalid. Received: " + tag);
            }
            case 486: {
                if ("layout/market_view_arbitrage_detail_0".equals(tag)) {
                    return new MarketViewArbitrageDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_arbitrage_detail is invalid. Received: " + tag);
            }
            case 487: {
                if ("layout/market_view_chart_time_choose_0".equals(tag)) {
                    return new MarketViewChartTimeChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_chart_time_choose is invalid. Received: " + tag);
            }
            case 488: {
                if ("layout/market_view_detail_no_quote_base_info_new_0".equals(tag)) {
                    return new MarketViewDetailNoQuoteBaseInfoNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_detail_no_quote_base_info_new is invalid. Received: " + tag);
            }
            case 489: {
                if ("layout/market_view_detail_no_quote_company_intro_0".equals(tag)) {
                    return new MarketViewDetailNoQuoteCompanyIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_detail_no_quote_company_intro is invalid. Received: " + tag);
            }
            case 490: {
                if ("layout/market_view_detail_no_quote_company_overview_0".equals(tag)) {
                    return new MarketViewDetailNoQuoteCompanyOverviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_detail_no_quote_company_overview is invalid. Received: " + tag);
            }
            case 491: {
                if ("layout/market_view_detail_no_quote_company_product_0".equals(tag)) {
                    return new MarketViewDetailNoQuoteCompanyProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_detail_no_quote_company_product is invalid. Received: " + tag);
            }
            case 492: {
                if ("layout/market_view_detail_no_quote_group_notice_0".equals(tag)) {
                    return new MarketViewDetailNoQuoteGroupNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_detail_no_quote_group_notice is invalid. Received: " + tag);
            }
            case 493: {
                if ("layout/market_view_detail_no_quote_query_0".equals(tag)) {
                    return new MarketViewDetailNoQuoteQueryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_detail_no_quote_query is invalid. Received: " + tag);
            }
            case 494: {
                if ("layout/market_view_etf_asset_allocation_0".equals(tag)) {
                    return new MarketViewEtfAssetAllocationBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_view_etf_asset_allocation is invalid. Received: " + tag);
            }
            case 495: {
                if ("layout/market_view_financial_0".equals(tag)) {
                    return new MarketViewFinancialBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_view_financial is invalid. Received: " + tag);
            }
            case 496: {
                if ("layout/market_view_financial_time_chose_0".equals(tag)) {
                    return new MarketViewFinancialTimeChoseBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for market_view_financial_time_chose is invalid. Received: " + tag);
            }
            case 497: {
                if ("layout/market_view_fund_featured_0".equals(tag)) {
                    return new MarketViewFundFeaturedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_fund_featured is invalid. Received: " + tag);
            }
            case 498: {
                if ("layout/market_view_global_market_ah_0".equals(tag)) {
                    return new MarketViewGlobalMarketAhBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_global_market_ah is invalid. Received: " + tag);
            }
            case 499: {
                if ("layout/market_view_global_market_hot_etf_0".equals(tag)) {
                    return new MarketViewGlobalMarketHotEtfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_global_market_hot_etf is invalid. Received: " + tag);
            }
            case 500: {
                if ("layout/market_view_global_market_index_map_0".equals(tag)) {
                    return new MarketViewGlobalMarketIndexMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for market_view_global_market_index_map is invalid. Received: " + tag);
            }
        }
        // Null means only that the id lies outside 451 to 500. Every id inside the range either
        // returns a binding or throws, so a null result never signals a bad tag.
        return null;
    }

}
