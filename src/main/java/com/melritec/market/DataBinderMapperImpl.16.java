package com.melritec.market;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity equals the highest local id (588). Local ids start at 1, so the 0 that
   * SparseIntArray.get returns for a missing key can only mean "layout not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(588);

  /**
   * Registers local ids 501 to 588, which the dispatch in getDataBinder sends to groups 10 and 11.
   * Putting the same layout twice keeps only the last id, and a skipped id leaves a gap in its
   * group.
   */
  private static void internalPopulateLayoutIdLookup1() {
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    array.put(R.layout.market_view_global_market_industry, 501);
    array.put(R.layout.market_view_global_market_list_index, 502);
    array.put(R.layout.market_view_global_market_ugg, 503);
    array.put(R.layout.market_view_industry_rank_data, 504);
    array.put(R.layout.market_view_invest_style_chart, 505);
    array.put(R.layout.market_view_invest_style_detail_chart, 506);
    array.put(R.layout.market_view_live_trading_important_view, 507);
    array.put(R.layout.market_view_option_evicted_guide, 508);
    array.put(R.layout.market_view_option_upgrade_quote_guide, 509);
    array.put(R.layout.market_view_recent_information, 510);
    array.put(R.layout.market_view_recent_information_report, 511);
    array.put(R.layout.market_view_shortcut, 512);
    array.put(R.layout.market_view_stock_detail_ipo_base_info, 513);
    array.put(R.layout.market_view_stock_detail_top_holding, 514);
    array.put(R.layout.market_view_stock_detail_top_holding_item, 515);
    array.put(R.layout.market_view_stock_filter_hot_strategy, 516);
    array.put(R.layout.market_view_stock_grade_chart, 517);
    array.put(R.layout.market_view_stock_grade_new, 518);
    array.put(R.layout.market_view_stock_money_flow, 519);
    array.put(R.layout.market_view_stock_performance_forecast, 520);
    array.put(R.layout.market_view_supply_detail_atlas, 521);
    array.put(R.layout.market_view_supply_detail_revenue, 522);
    array.put(R.layout.market_view_valuation_index_new, 523);
    array.put(R.layout.module_cn_hk_capital_header, 524);
    array.put(R.layout.module_rank_detail_title, 525);
    array.put(R.layout.quote_dynamic_config, 526);
    array.put(R.layout.quote_overlay_list_view, 527);
    array.put(R.layout.quote_overlay_result_view, 528);
    array.put(R.layout.stock_board_info, 529);
    array.put(R.layout.stock_capital_flow_vert_graph, 530);
    array.put(R.layout.stock_capital_history_graph, 531);
    array.put(R.layout.stock_contrast_corporate_action, 532);
    array.put(R.layout.stock_contrast_k_line, 533);
    array.put(R.layout.stock_contrast_k_line_title, 534);
    array.put(R.layout.stock_contrast_k_line_title_core, 535);
    array.put(R.layout.stock_detail_concept_brief, 536);
    array.put(R.layout.stock_detail_grade_view, 537);
    array.put(R.layout.stock_detail_history_return_chart_view, 538);
    array.put(R.layout.stock_detail_history_return_view, 539);
    array.put(R.layout.stock_detail_invest_type_score_view, 540);
    array.put(R.layout.stock_detail_invest_type_view, 541);
    array.put(R.layout.stock_detail_lbscore_analyst_share_view, 542);
    array.put(R.layout.stock_detail_lbscore_compare_share_view, 543);
    array.put(R.layout.stock_detail_lbscore_share_view, 544);
    array.put(R.layout.stock_detail_lbstyle_share_view, 545);
    array.put(R.layout.stock_detail_new_include_title_bar, 546);
    array.put(R.layout.stock_detail_operating_statement_view, 547);
    array.put(R.layout.stock_detail_score_progressbar_view, 548);
    array.put(R.layout.stock_detail_sharelist_view, 549);
    array.put(R.layout.stock_detail_stock_hold, 550);
    array.put(R.layout.stock_grade_pie_view, 551);
    array.put(R.layout.stock_grade_ratio_view, 552);
    array.put(R.layout.stock_hold_fund, 553);
    array.put(R.layout.stock_industry_chain_detail_share_content, 554);
    array.put(R.layout.stock_invest_type_view, 555);
    array.put(R.layout.stock_lb_score_share_content, 556);
    array.put(R.layout.stock_lb_style_share_content, 557);
    array.put(R.layout.stock_new_detailview_company_one_word, 558);
    array.put(R.layout.stock_new_detailview_company_product, 559);
    array.put(R.layout.stock_new_detailview_flash_news, 560);
    array.put(R.layout.stock_new_detailview_important_news, 561);
    array.put(R.layout.stock_new_detailview_important_news_quote, 562);
    array.put(R.layout.stock_new_detailview_invest_relations, 563);
    array.put(R.layout.stock_new_detailview_lb_score, 564);
    array.put(R.layout.stock_new_detailview_lb_style, 565);
    array.put(R.layout.stock_new_detailview_score_2, 566);
    array.put(R.layout.stock_new_detailview_score_3, 567);
    array.put(R.layout.stock_new_detailview_senior_executive, 568);
    array.put(R.layout.stock_new_detailview_stand_info, 569);
    array.put(R.layout.stock_new_detailview_stockholder, 570);
    array.put(R.layout.stock_new_detailview_top_info, 571);
    array.put(R.layout.stock_new_detailview_top_info_2, 572);
    array.put(R.layout.stock_overview_share_content, 573);
    array.put(R.layout.stock_recommend_view, 574);
    array.put(R.layout.stock_share_header, 575);
    array.put(R.layout.stock_supply_radio_button_group, 576);
    array.put(R.layout.stock_view_financial_report_list, 577);
    array.put(R.layout.supply_atlas_detail_item, 578);
    array.put(R.layout.supply_atlas_item, 579);
    array.put(R.layout.supply_atlas_list_item, 580);
    array.put(R.layout.trade_stats_high_light_view, 581);
    array.put(R.layout.transation_detail_item, 582);
    array.put(R.layout.transation_item, 583);
    array.put(R.layout.view_dynamic_stock_detail_drawer, 584);
    array.put(R.layout.window_index_activities, 585);
    array.put(R.layout.window_index_check_pop, 586);
    array.put(R.layout.window_index_pop, 587);
    array.put(R.layout.window_stock_guide_pop_1, 588);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the 21 mappers added below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> list = new ArrayList<>(21);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    list.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    list.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    list.add(new com.ll.chart.DataBinderMapperImpl());
    list.add(new com.melritec.android.libui.DataBinderMapperImpl());
    list.add(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
    list.add(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
    list.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
    list.add(new com.melritec.android.mdnews.export.DataBinderMapperImpl());
    list.add(new com.melritec.android.mdtrade.export.DataBinderMapperImpl());
    list.add(new com.melritec.android.mdwealth.export.DataBinderMapperImpl());
    list.add(new com.melritec.common.DataBinderMapperImpl());
    list.add(new com.melritec.core.DataBinderMapperImpl());
    list.add(new com.melritec.homewidget.DataBinderMapperImpl());
    list.add(new com.melritec.libshare.DataBinderMapperImpl());
    list.add(new com.melritec.qiyu.DataBinderMapperImpl());
    list.add(new com.melritec.search.export.DataBinderMapperImpl());
    list.add(new com.melritec.watchlist.export.DataBinderMapperImpl());
    list.add(new global.melritec.libpierui.DataBinderMapperImpl());
    list.add(new wendu.dsbridge.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any layout not present in the lookup yields 0 and falls through to the null return instead
    // of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes only after the layout is known to be ours. An untagged view with a
      // foreign layout still returns null rather than failing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws here instead of returning null, so callers can tell a malformed
        // view apart from a layout this mapper does not own.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        case 11:
          return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
        // Ids 601 and above would land here and return null. Adding layouts past 600 needs a new
        // case and a new group method.
        default:
          break;
      }
    }
    // Returning null means this mapper has no binding for the layout. It covers both an
    // unregistered layout id and an out-of-range group.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag. Both give 0, which matches no registered layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a tag absent from the lookup yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

}
