package com.melritec.market;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding variable ids to their names and layout tags to layout resource ids, so both
 * can be looked up at runtime without reflection.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the variable-name table. As a nested class, it is initialized by the JVM only on first
   * access and only once, so the table is built lazily and is fully filled before any reader sees
   * it.
   */
  private static class BrIdToString {
    /**
     * Capacity 74 matches the 74 keys put below (0 through 73), so the array never has to grow
     * while it is filled.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(74);

    static {
      // Id 0 is "_all", the data binding id meaning "every variable". The named variables follow
      // from 1 in alphabetical order. Each key must equal the matching BR id, or a lookup returns
      // the wrong name. SparseArray.get returns null for an id that is not in the table.
      variableNames.put(0, "_all");
      // Keys are put in ascending order. SparseArray keeps its keys sorted, so each put appends at
      // the end instead of shifting earlier entries.
      variableNames.put(1, "activity");
      variableNames.put(2, "afterData");
      variableNames.put(3, "change");
      variableNames.put(4, "chg");
      variableNames.put(5, "counter_id");
      variableNames.put(6, "currentTitle");
      variableNames.put(7, "data");
      variableNames.put(8, "dataEmpty");
      variableNames.put(9, "expand");
      variableNames.put(10, "fragment");
      variableNames.put(11, "icon");
      variableNames.put(12, "imgUrl");
      variableNames.put(13, "index_rate");
      variableNames.put(14, "industry_rate");
      variableNames.put(15, "isAll");
      variableNames.put(16, "isExpand");
      variableNames.put(17, "isStock");
      variableNames.put(18, "isVAHK");
      variableNames.put(19, "item");
      variableNames.put(20, "item2");
      variableNames.put(21, "item3");
      variableNames.put(22, "lock");
      variableNames.put(23, "managerInfo");
      variableNames.put(24, "marketId");
      variableNames.put(25, "marketValueStr");
      variableNames.put(26, "model");
      variableNames.put(27, "name");
      variableNames.put(28, "percent");
      variableNames.put(29, "proxy");
      variableNames.put(30, "self");
      variableNames.put(31, "showAll");
      variableNames.put(32, "showArrow");
      variableNames.put(33, "showAvatar");
      variableNames.put(34, "showCK");
      variableNames.put(35, "showChange");
      variableNames.put(36, "showChart");
      variableNames.put(37, "showDesc");
      variableNames.put(38, "showEmpty");
      variableNames.put(39, "showExpand");
      variableNames.put(40, "showFinancialInfo");
      variableNames.put(41, "showFollow");
      variableNames.put(42, "showGradeContent");
      variableNames.put(43, "showIndustry");
      variableNames.put(44, "showIndustryChart");
      variableNames.put(45, "showIndustryDetail");
      variableNames.put(46, "showIndustryList");
      variableNames.put(47, "showIndustryRank");
      variableNames.put(48, "showInfo");
      variableNames.put(49, "showLine");
      variableNames.put(50, "showMore");
      variableNames.put(51, "showPK");
      variableNames.put(52, "showRankArrow");
      variableNames.put(53, "showRoot");
      variableNames.put(54, "showShare");
      variableNames.put(55, "showStyleStock");
      variableNames.put(56, "showTips");
      variableNames.put(57, "showTitle");
      variableNames.put(58, "showTopNews");
      variableNames.put(59, "showTrap");
      variableNames.put(60, "showValueDesc");
      variableNames.put(61, "showWiki");
      variableNames.put(62, "source");
      variableNames.put(63, "statusModel");
      variableNames.put(64, "stock_rate");
      variableNames.put(65, "text");
      variableNames.put(66, "title");
      variableNames.put(67, "txt");
      variableNames.put(68, "uiHandler");
      variableNames.put(69, "utils");
      variableNames.put(70, "viewHolder");
      variableNames.put(71, "viewModel");
      variableNames.put(72, "viewType");
      // This is the highest id. Adding a variable anywhere but at the end of the alphabet shifts
      // every later id by one, so all of those keys must move with it.
      variableNames.put(73, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table. It is initialized lazily, once, on first access, like
   * BrIdToString.
   */
  private static class LayoutIdHolder {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 588 is rounded up to 1024 buckets.
     * The map then resizes only after 768 entries, which leaves room for more tags than are put
     * here.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(588);

    // Registers the last batch of layout tags.
    private static void putLastLayouts() {
      // This is a local alias for the shared static map. Every put below lands in the same
      // layoutIds instance.
      HashMap<String, Integer> ids = layoutIds;
      // Each key is "layout/" plus the layout file name plus "_0", which is the tag data binding
      // sets on a bound layout's root view. The value is that layout's resource id. A second put
      // with the same key replaces the earlier id. HashMap.get returns null for an unknown tag, so
      // it must be checked before unboxing.
      ids.put("layout/market_view_global_market_industry_0", R.layout.market_view_global_market_industry);
      ids.put("layout/market_view_global_market_list_index_0", R.layout.market_view_global_market_list_index);
      ids.put("layout/market_view_global_market_ugg_0", R.layout.market_view_global_market_ugg);
      ids.put("layout/market_view_industry_rank_data_0", R.layout.market_view_industry_rank_data);
      ids.put("layout/market_view_invest_style_chart_0", R.layout.market_view_invest_style_chart);
      ids.put("layout/market_view_invest_style_detail_chart_0", R.layout.market_view_invest_style_detail_chart);
      ids.put("layout/market_view_live_trading_important_view_0", R.layout.market_view_live_trading_important_view);
      ids.put("layout/market_view_option_evicted_guide_0", R.layout.market_view_option_evicted_guide);
      ids.put("layout/market_view_option_upgrade_quote_guide_0", R.layout.market_view_option_upgrade_quote_guide);
      ids.put("layout/market_view_recent_information_0", R.layout.market_view_recent_information);
      ids.put("layout/market_view_recent_information_report_0", R.layout.market_view_recent_information_report);
      ids.put("layout/market_view_shortcut_0", R.layout.market_view_shortcut);
      ids.put("layout/market_view_stock_detail_ipo_base_info_0", R.layout.market_view_stock_detail_ipo_base_info);
      ids.put("layout/market_view_stock_detail_top_holding_0", R.layout.market_view_stock_detail_top_holding);
      ids.put("layout/market_view_stock_detail_top_holding_item_0", R.layout.market_view_stock_detail_top_holding_item);
      ids.put("layout/market_view_stock_filter_hot_strategy_0", R.layout.market_view_stock_filter_hot_strategy);
      ids.put("layout/market_view_stock_grade_chart_0", R.layout.market_view_stock_grade_chart);
      ids.put("layout/market_view_stock_grade_new_0", R.layout.market_view_stock_grade_new);
      ids.put("layout/market_view_stock_money_flow_0", R.layout.market_view_stock_money_flow);
      ids.put("layout/market_view_stock_performance_forecast_0", R.layout.market_view_stock_performance_forecast);
      ids.put("layout/market_view_supply_detail_atlas_0", R.layout.market_view_supply_detail_atlas);
      ids.put("layout/market_view_supply_detail_revenue_0", R.layout.market_view_supply_detail_revenue);
      ids.put("layout/market_view_valuation_index_new_0", R.layout.market_view_valuation_index_new);
      ids.put("layout/module_cn_hk_capital_header_0", R.layout.module_cn_hk_capital_header);
      ids.put("layout/module_rank_detail_title_0", R.layout.module_rank_detail_title);
      ids.put("layout/quote_dynamic_config_0", R.layout.quote_dynamic_config);
      ids.put("layout/quote_overlay_list_view_0", R.layout.quote_overlay_list_view);
      ids.put("layout/quote_overlay_result_view_0", R.layout.quote_overlay_result_view);
      ids.put("layout/stock_board_info_0", R.layout.stock_board_info);
      ids.put("layout/stock_capital_flow_vert_graph_0", R.layout.stock_capital_flow_vert_graph);
      ids.put("layout/stock_capital_history_graph_0", R.layout.stock_capital_history_graph);
      ids.put("layout/stock_contrast_corporate_action_0", R.layout.stock_contrast_corporate_action);
      ids.put("layout/stock_contrast_k_line_0", R.layout.stock_contrast_k_line);
      ids.put("layout/stock_contrast_k_line_title_0", R.layout.stock_contrast_k_line_title);
      ids.put("layout/stock_contrast_k_line_title_core_0", R.layout.stock_contrast_k_line_title_core);
      ids.put("layout/stock_detail_concept_brief_0", R.layout.stock_detail_concept_brief);
      ids.put("layout/stock_detail_grade_view_0", R.layout.stock_detail_grade_view);
      ids.put("layout/stock_detail_history_return_chart_view_0", R.layout.stock_detail_history_return_chart_view);
      ids.put("layout/stock_detail_history_return_view_0", R.layout.stock_detail_history_return_view);
      ids.put("layout/stock_detail_invest_type_score_view_0", R.layout.stock_detail_invest_type_score_view);
      ids.put("layout/stock_detail_invest_type_view_0", R.layout.stock_detail_invest_type_view);
      ids.put("layout/stock_detail_lbscore_analyst_share_view_0", R.layout.stock_detail_lbscore_analyst_share_view);
      ids.put("layout/stock_detail_lbscore_compare_share_view_0", R.layout.stock_detail_lbscore_compare_share_view);
      ids.put("layout/stock_detail_lbscore_share_view_0", R.layout.stock_detail_lbscore_share_view);
      ids.put("layout/stock_detail_lbstyle_share_view_0", R.layout.stock_detail_lbstyle_share_view);
      ids.put("layout/stock_detail_new_include_title_bar_0", R.layout.stock_detail_new_include_title_bar);
      ids.put("layout/stock_detail_operating_statement_view_0", R.layout.stock_detail_operating_statement_view);
      ids.put("layout/stock_detail_score_progressbar_view_0", R.layout.stock_detail_score_progressbar_view);
      ids.put("layout/stock_detail_sharelist_view_0", R.layout.stock_detail_sharelist_view);
      ids.put("layout/stock_detail_stock_hold_0", R.layout.stock_detail_stock_hold);
      ids.put("layout/stock_grade_pie_view_0", R.layout.stock_grade_pie_view);
      ids.put("layout/stock_grade_ratio_view_0", R.layout.stock_grade_ratio_view);
      ids.put("layout/stock_hold_fund_0", R.layout.stock_hold_fund);
      ids.put("layout/stock_industry_chain_detail_share_content_0", R.layout.stock_industry_chain_detail_share_content);
      ids.put("layout/stock_invest_type_view_0", R.layout.stock_invest_type_view);
      ids.put("layout/stock_lb_score_share_content_0", R.layout.stock_lb_score_share_content);
      ids.put("layout/stock_lb_style_share_content_0", R.layout.stock_lb_style_share_content);
      ids.put("layout/stock_new_detailview_company_one_word_0", R.layout.stock_new_detailview_company_one_word);
      ids.put("layout/stock_new_detailview_company_product_0", R.layout.stock_new_detailview_company_product);
      ids.put("layout/stock_new_detailview_flash_news_0", R.layout.stock_new_detailview_flash_news);
      ids.put("layout/stock_new_detailview_important_news_0", R.layout.stock_new_detailview_important_news);
      ids.put("layout/stock_new_detailview_important_news_quote_0", R.layout.stock_new_detailview_important_news_quote);
      ids.put("layout/stock_new_detailview_invest_relations_0", R.layout.stock_new_detailview_invest_relations);
      ids.put("layout/stock_new_detailview_lb_score_0", R.layout.stock_new_detailview_lb_score);
      ids.put("layout/stock_new_detailview_lb_style_0", R.layout.stock_new_detailview_lb_style);
      ids.put("layout/stock_new_detailview_score_2_0", R.layout.stock_new_detailview_score_2);
      ids.put("layout/stock_new_detailview_score_3_0", R.layout.stock_new_detailview_score_3);
      ids.put("layout/stock_new_detailview_senior_executive_0", R.layout.stock_new_detailview_senior_executive);
      ids.put("layout/stock_new_detailview_stand_info_0", R.layout.stock_new_detailview_stand_info);
      ids.put("layout/stock_new_detailview_stockholder_0", R.layout.stock_new_detailview_stockholder);
      ids.put("layout/stock_new_detailview_top_info_0", R.layout.stock_new_detailview_top_info);
      ids.put("layout/stock_new_detailview_top_info_2_0", R.layout.stock_new_detailview_top_info_2);
      ids.put("layout/stock_overview_share_content_0", R.layout.stock_overview_share_content);
      ids.put("layout/stock_recommend_view_0", R.layout.stock_recommend_view);
      ids.put("layout/stock_share_header_0", R.layout.stock_share_header);
      ids.put("layout/stock_supply_radio_button_group_0", R.layout.stock_supply_radio_button_group);
      ids.put("layout/stock_view_financial_report_list_0", R.layout.stock_view_financial_report_list);
      ids.put("layout/supply_atlas_detail_item_0", R.layout.supply_atlas_detail_item);
      ids.put("layout/supply_atlas_item_0", R.layout.supply_atlas_item);
      ids.put("layout/supply_atlas_list_item_0", R.layout.supply_atlas_list_item);
      ids.put("layout/trade_stats_high_light_view_0", R.layout.trade_stats_high_light_view);
      ids.put("layout/transation_detail_item_0", R.layout.transation_detail_item);
      ids.put("layout/transation_item_0", R.layout.transation_item);
      ids.put("layout/view_dynamic_stock_detail_drawer_0", R.layout.view_dynamic_stock_detail_drawer);
      ids.put("layout/window_index_activities_0", R.layout.window_index_activities);
      ids.put("layout/window_index_check_pop_0", R.layout.window_index_check_pop);
      ids.put("layout/window_index_pop_0", R.layout.window_index_pop);
      // Here the "_1" belongs to the layout name "window_stock_guide_pop_1", and only the final
      // "_0" is the tag suffix. So the key is "window_stock_guide_pop_1" followed by "_0", not the
      // name with its "_1" replaced.
      ids.put("layout/window_stock_guide_pop_1_0", R.layout.window_stock_guide_pop_1);
    }
  }
}
