package com.melritec.market;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.ItemCorporateDividendBindingImpl;
import com.melritec.market.databinding.ItemCustomerBindingImpl;
import com.melritec.market.databinding.ItemDialogConceptInfoBindingImpl;
import com.melritec.market.databinding.ItemEtfRankTypeBindingImpl;
import com.melritec.market.databinding.ItemFactorTreeViewBindingImpl;
import com.melritec.market.databinding.ItemFinancialScrollValueItemBindingImpl;
import com.melritec.market.databinding.ItemFinancialTabInfoBindingImpl;
import com.melritec.market.databinding.ItemFinancialTabListBindingImpl;
import com.melritec.market.databinding.ItemFloatWindowLogBindingImpl;
import com.melritec.market.databinding.ItemImportActivityBindingImpl;
import com.melritec.market.databinding.ItemIndicatorSelectSortBindingImpl;
import com.melritec.market.databinding.ItemIndicatorSortTypeBindingImpl;
import com.melritec.market.databinding.ItemIndustryChildBindingImpl;
import com.melritec.market.databinding.ItemIndustryParentBindingImpl;
import com.melritec.market.databinding.ItemIndustryProfileRankBindingImpl;
import com.melritec.market.databinding.ItemIndustryRankInfoBindingImpl;
import com.melritec.market.databinding.ItemIndustryRelationChainListBindingImpl;
import com.melritec.market.databinding.ItemIndustryStockRankInfoBindingImpl;
import com.melritec.market.databinding.ItemKeyWordBindingImpl;
import com.melritec.market.databinding.ItemLiveMemberListBindingImpl;
import com.melritec.market.databinding.ItemLiveTradingDrawerStockBindingImpl;
import com.melritec.market.databinding.ItemLiveTradingHandicapBindingImpl;
import com.melritec.market.databinding.ItemLiveTradingImportantBindingImpl;
import com.melritec.market.databinding.ItemLiveTradingTransactionBindingImpl;
import com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionBindingImpl;
import com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBindingImpl;
import com.melritec.market.databinding.ItemMarketHotPlateBindingImpl;
import com.melritec.market.databinding.ItemMarketModuleDataSettingBindingImpl;
import com.melritec.market.databinding.ItemMarketModuleSortSettingBindingImpl;
import com.melritec.market.databinding.ItemMarketRankDataVahkBindingImpl;
import com.melritec.market.databinding.ItemMarketRankTabDialogBindingImpl;
import com.melritec.market.databinding.ItemMarketRelateEtfsBindingImpl;
import com.melritec.market.databinding.ItemMarketStockdetailConceptBindingImpl;
import com.melritec.market.databinding.ItemMarketSupplyChainBindingImpl;
import com.melritec.market.databinding.ItemMiniAvatarBindingImpl;
import com.melritec.market.databinding.ItemNoQuoteLabelBindingImpl;
import com.melritec.market.databinding.ItemNotionTopNewsBindingImpl;
import com.melritec.market.databinding.ItemOptionChainListPartContainerBindingImpl;
import com.melritec.market.databinding.ItemOptionChainListTContainerBindingImpl;
import com.melritec.market.databinding.ItemOptionChainTypeSelectGridBindingImpl;
import com.melritec.market.databinding.ItemOptionChainTypeSelectVertBindingImpl;
import com.melritec.market.databinding.ItemOptionGuideHopeBindingImpl;
import com.melritec.market.databinding.ItemOptionGuideSortBindingImpl;
import com.melritec.market.databinding.ItemOptionStrategyResultBindingImpl;
import com.melritec.market.databinding.ItemOptionStrikeWidthBindingImpl;
import com.melritec.market.databinding.ItemRankCnHkBindingImpl;
import com.melritec.market.databinding.ItemRankCnHkTextviewBindingImpl;
import com.melritec.market.databinding.ItemRankDetailNewBindingImpl;
import com.melritec.market.databinding.ItemRankDetailSecTagBindingImpl;
import com.melritec.market.databinding.ItemRankDetailSecTagMarginEndBindingImpl;

/**
 * Maps layout ids and their tags to the matching generated layout bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout from its local index and the tag found on the view. It
     * covers indexes 201 through 250, and each index accepts exactly one tag string. Every
     * successful call constructs a new binding around the given view, and the component is passed
     * to the constructor as received.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId,
            Object tag) {
        // The index and the tag must agree. The index picks the expected layout, and the tag
        // confirms the view really came from that layout. An index match with a wrong tag never
        // falls through to another case; it throws inside its own case.
        switch (localizedLayoutId) {
        // Each case expects "layout/" followed by the layout name and "_0". For example, index 201
        // accepts only "layout/item_corporate_dividend_0" and builds
        // ItemCorporateDividendBindingImpl. If a layout is renamed, the tag literal, the name in
        // the error message and the binding class must all change together.
        case 201: {
            // The constant sits on the left of equals, so a null tag compares false instead of
            // raising a NullPointerException. A null tag therefore reaches the
            // IllegalArgumentException below, with "Received: null" in its message. The comparison
            // is exact and case sensitive, so any other prefix, suffix or casing is rejected.
            if ("layout/item_corporate_dividend_0".equals(tag)) {
                // Nothing is cached here; two calls with the same view and tag yield two separate
                // binding objects.
                return new ItemCorporateDividendBindingImpl(component, view);
            }
            // A known index with an unexpected tag is a hard error, not a "not mine" result. The
            // exception ends the lookup instead of returning null. Its message names the expected
            // layout and carries the tag that arrived, so the mismatch can be traced to the view
            // that produced it.
            throw new IllegalArgumentException("The tag for item_corporate_dividend is invalid. Received: " + tag);
        }
        case 202: {
            if ("layout/item_customer_0".equals(tag)) {
                return new ItemCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
        }
        case 203: {
            if ("layout/item_dialog_concept_info_0".equals(tag)) {
                return new ItemDialogConceptInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dialog_concept_info is invalid. Received: " + tag);
        }
        case 204: {
            if ("layout/item_etf_rank_type_0".equals(tag)) {
                return new ItemEtfRankTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_etf_rank_type is invalid. Received: " + tag);
        }
        case 205: {
            if ("layout/item_factor_tree_view_0".equals(tag)) {
                return new ItemFactorTreeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_factor_tree_view is invalid. Received: " + tag);
        }
        case 206: {
            if ("layout/item_financial_scroll_value_item_0".equals(tag)) {
                return new ItemFinancialScrollValueItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_financial_scroll_value_item is invalid. Received: " + tag);
        }
        case 207: {
            if ("layout/item_financial_tab_info_0".equals(tag)) {
                return new ItemFinancialTabInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_financial_tab_info is invalid. Received: " + tag);
        }
        case 208: {
            if ("layout/item_financial_tab_list_0".equals(tag)) {
                return new ItemFinancialTabListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_financial_tab_list is invalid. Received: " + tag);
        }
        case 209: {
            if ("layout/item_float_window_log_0".equals(tag)) {
                return new ItemFloatWindowLogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_float_window_log is invalid. Received: " + tag);
        }
        case 210: {
            if ("layout/item_import_activity_0".equals(tag)) {
                return new ItemImportActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_import_activity is invalid. Received: " + tag);
        }
        case 211: {
            if ("layout/item_indicator_select_sort_0".equals(tag)) {
                return new ItemIndicatorSelectSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_indicator_select_sort is invalid. Received: " + tag);
        }
        case 212: {
            if ("layout/item_indicator_sort_type_0".equals(tag)) {
                return new ItemIndicatorSortTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_indicator_sort_type is invalid. Received: " + tag);
        }
        case 213: {
            if ("layout/item_industry_child_0".equals(tag)) {
                return new ItemIndustryChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_industry_child is invalid. Received: " + tag);
        }
        case 214: {
            if ("layout/item_industry_parent_0".equals(tag)) {
                return new ItemIndustryParentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_industry_parent is invalid. Received: " + tag);
        }
        case 215: {
            if ("layout/item_industry_profile_rank_0".equals(tag)) {
                return new ItemIndustryProfileRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_industry_profile_rank is invalid. Received: " + tag);
        }
        case 216: {
            if ("layout/item_industry_rank_info_0".equals(tag)) {
                return new ItemIndustryRankInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_industry_rank_info is invalid. Received: " + tag);
        }
        case 217: {
            if ("layout/item_industry_relation_chain_list_0".equals(tag)) {
                return new ItemIndustryRelationChainListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_industry_relation_chain_list is invalid. Received: " + tag);
        }
        case 218: {
            if ("layout/item_industry_stock_rank_info_0".equals(tag)) {
                return new ItemIndustryStockRankInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_industry_stock_rank_info is invalid. Received: " + tag);
        }
        case 219: {
            if ("layout/item_key_word_0".equals(tag)) {
                return new ItemKeyWordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_key_word is invalid. Received: " + tag);
        }
        case 220: {
            if ("layout/item_live_member_list_0".equals(tag)) {
                return new ItemLiveMemberListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_member_list is invalid. Received: " + tag);
        }
        case 221: {
            if ("layout/item_live_trading_drawer_stock_0".equals(tag)) {
                return new ItemLiveTradingDrawerStockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_trading_drawer_stock is invalid. Received: " + tag);
        }
        case 222: {
            if ("layout/item_live_trading_handicap_0".equals(tag)) {
                return new ItemLiveTradingHandicapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_trading_handicap is invalid. Received: " + tag);
        }
        case 223: {
            if ("layout/item_live_trading_important_0".equals(tag)) {
                return new ItemLiveTradingImportantBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_trading_important is invalid. Received: " + tag);
        }
        case 224: {
            if ("layout/item_live_trading_transaction_0".equals(tag)) {
                return new ItemLiveTradingTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_trading_transaction is invalid. Received: " + tag);
        }
        case 225: {
            if ("layout/item_market_active_expiring_day_option_0".equals(tag)) {
                return new ItemMarketActiveExpiringDayOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_active_expiring_day_option is invalid. Received: " + tag);
        }
        // The name shares most of its text with the one in case 216. Each case still accepts only
        // its own full tag, so the stock variant and the plain variant cannot be swapped.
        case 226: {
            if ("layout/item_market_active_expiring_day_option_child_0".equals(tag)) {
                return new ItemMarketActiveExpiringDayOptionChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_active_expiring_day_option_child is invalid. Received: " + tag);
        }
        case 227: {
            if ("layout/item_market_hot_plate_0".equals(tag)) {
                // This tag differs from the one in case 225 only by the child suffix. Because the
                // match is on the whole string, a view of one layout paired with the other's index
                // throws rather than binding to the wrong class.
                return new ItemMarketHotPlateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_hot_plate is invalid. Received: " + tag);
        }
        case 228: {
            if ("layout/item_market_module_data_setting_0".equals(tag)) {
                return new ItemMarketModuleDataSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_module_data_setting is invalid. Received: " + tag);
        }
        case 229: {
            if ("layout/item_market_module_sort_setting_0".equals(tag)) {
                return new ItemMarketModuleSortSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_module_sort_setting is invalid. Received: " + tag);
        }
        case 230: {
            if ("layout/item_market_rank_data_vahk_0".equals(tag)) {
                return new ItemMarketRankDataVahkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_rank_data_vahk is invalid. Received: " + tag);
        }
        case 231: {
            if ("layout/item_market_rank_tab_dialog_0".equals(tag)) {
                // This tag extends the name used in case 249. The two are separate layouts with
                // separate binding classes, and only the exact tag selects each one.
                return new ItemMarketRankTabDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_rank_tab_dialog is invalid. Received: " + tag);
        }
        case 232: {
            if ("layout/item_market_relate_etfs_0".equals(tag)) {
                return new ItemMarketRelateEtfsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_relate_etfs is invalid. Received: " + tag);
        }
        case 233: {
            if ("layout/item_market_stockdetail_concept_0".equals(tag)) {
                return new ItemMarketStockdetailConceptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_stockdetail_concept is invalid. Received: " + tag);
        }
        case 234: {
            if ("layout/item_market_supply_chain_0".equals(tag)) {
                return new ItemMarketSupplyChainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_market_supply_chain is invalid. Received: " + tag);
        }
        case 235: {
            if ("layout/item_mini_avatar_0".equals(tag)) {
                return new ItemMiniAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mini_avatar is invalid. Received: " + tag);
        }
        case 236: {
            if ("layout/item_no_quote_label_0".equals(tag)) {
                return new ItemNoQuoteLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_no_quote_label is invalid. Received: " + tag);
        }
        case 237: {
            if ("layout/item_notion_top_news_0".equals(tag)) {
                return new ItemNotionTopNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notion_top_news is invalid. Received: " + tag);
        }
        case 238: {
            if ("layout/item_option_chain_list_part_container_0".equals(tag)) {
                return new ItemOptionChainListPartContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_chain_list_part_container is invalid. Received: " + tag);
        }
        case 239: {
            if ("layout/item_option_chain_list_t_container_0".equals(tag)) {
                return new ItemOptionChainListTContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_chain_list_t_container is invalid. Received: " + tag);
        }
        case 240: {
            if ("layout/item_option_chain_type_select_grid_0".equals(tag)) {
                return new ItemOptionChainTypeSelectGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_chain_type_select_grid is invalid. Received: " + tag);
        }
        case 241: {
            if ("layout/item_option_chain_type_select_vert_0".equals(tag)) {
                return new ItemOptionChainTypeSelectVertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_chain_type_select_vert is invalid. Received: " + tag);
        }
        case 242: {
            if ("layout/item_option_guide_hope_0".equals(tag)) {
                return new ItemOptionGuideHopeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_guide_hope is invalid. Received: " + tag);
        }
        case 243: {
            if ("layout/item_option_guide_sort_0".equals(tag)) {
                return new ItemOptionGuideSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_guide_sort is invalid. Received: " + tag);
        }
        case 244: {
            if ("layout/item_option_strategy_result_0".equals(tag)) {
                return new ItemOptionStrategyResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_strategy_result is invalid. Received: " + tag);
        }
        case 245: {
            if ("layout/item_option_strike_width_0".equals(tag)) {
                return new ItemOptionStrikeWidthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_option_strike_width is invalid. Received: " + tag);
        }
        case 246: {
            if ("layout/item_rank_cn_hk_0".equals(tag)) {
                return new ItemRankCnHkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rank_cn_hk is invalid. Received: " + tag);
        }
        case 247: {
            if ("layout/item_rank_cn_hk_textview_0".equals(tag)) {
                return new ItemRankCnHkTextviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rank_cn_hk_textview is invalid. Received: " + tag);
        }
        case 248: {
            if ("layout/item_rank_detail_new_0".equals(tag)) {
                return new ItemRankDetailNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rank_detail_new is invalid. Received: " + tag);
        }
        case 249: {
            if ("layout/item_rank_detail_sec_tag_0".equals(tag)) {
                return new ItemRankDetailSecTagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rank_detail_sec_tag is invalid. Received: " + tag);
        }
        // This is the highest index handled here. Any index above 250 skips every case and returns
        // null below.
        case 250: {
            if ("layout/item_rank_detail_sec_tag_margin_end_0".equals(tag)) {
                return new ItemRankDetailSecTagMarginEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rank_detail_sec_tag_margin_end is invalid. Received: " + tag);
        }
        }
        // Only an index outside 201 to 250 reaches this line. Null means this method has no case
        // for the index, which is a different outcome from the exception thrown for a bad tag on
        // an index it does know.
        return null;
    }

}
