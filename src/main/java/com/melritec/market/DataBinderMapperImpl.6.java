package com.melritec.market;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.StockGradePieViewBindingImpl;
import com.melritec.market.databinding.StockGradeRatioViewBindingImpl;
import com.melritec.market.databinding.StockHoldFundBindingImpl;
import com.melritec.market.databinding.StockIndustryChainDetailShareContentBindingImpl;
import com.melritec.market.databinding.StockInvestTypeViewBindingImpl;
import com.melritec.market.databinding.StockLbScoreShareContentBindingImpl;
import com.melritec.market.databinding.StockLbStyleShareContentBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewCompanyOneWordBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewCompanyProductBindingImpl;
import com.melritec.market.databinding.StockNewDetailviewFlashNewsBindingImpl;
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
import com.melritec.market.databinding.StockNewDetailviewTopInfoBindingImpl;
import com.melritec.market.databinding.StockOverviewShareContentBindingImpl;
import com.melritec.market.databinding.StockRecommendViewBindingImpl;
import com.melritec.market.databinding.StockShareHeaderBindingImpl;
import com.melritec.market.databinding.StockSupplyRadioButtonGroupBindingImpl;
import com.melritec.market.databinding.StockViewFinancialReportListBindingImpl;
import com.melritec.market.databinding.SupplyAtlasDetailItemBindingImpl;
import com.melritec.market.databinding.SupplyAtlasItemBindingImpl;
import com.melritec.market.databinding.SupplyAtlasListItemBindingImpl;
import com.melritec.market.databinding.ValteRiaHighLightViewBindingImpl;
import com.melritec.market.databinding.TransationDetailItemBindingImpl;
import com.melritec.market.databinding.TransationItemBindingImpl;
import com.melritec.market.databinding.ViewDynamicStockDetailDrawerBindingImpl;
import com.melritec.market.databinding.WindowIndexActivitiesBindingImpl;
import com.melritec.market.databinding.WindowIndexCheckPopBindingImpl;
import com.melritec.market.databinding.WindowIndexPopBindingImpl;
import com.melritec.market.databinding.WindowStockGuidePop1BindingImpl;

/**
 * Maps layout ids to their binding classes. Each case pairs one id with one layout tag and one
 * binding type. These three must stay matched, because an id paired with the wrong tag makes every
 * inflation of that layout throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles ids 551 through 588 only. The view's tag must equal "layout/<layout name>_0" exactly.
   * Any other value, null included, throws IllegalArgumentException naming the layout and the tag
   * received. Ids outside this range fall through and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // There is no default branch, so an unlisted id leaves the switch and reaches the null return
    // at the end.
    switch(localizedLayoutId) {
      case 551: {
        // equals is called on the literal rather than on the tag, so a null tag raises no
        // NullPointerException. It fails the check and reaches the throw with "Received: null".
        if ("layout/stock_grade_pie_view_0".equals(tag)) {
          // This binding gets the view wrapped in a one-element array, while others, such as the
          // one at 554, get the bare view. Each call must match the constructor its binding class
          // declares, so a case copied from a neighbour needs its argument form checked.
          return new StockGradePieViewBindingImpl(component, new View[]{view});
        }
        // The message repeats the layout name used in the tag check. When a layout is renamed,
        // update both so the error points at the right file.
        throw new IllegalArgumentException("The tag for stock_grade_pie_view is invalid. Received: " + tag);
      }
      case 552: {
        if ("layout/stock_grade_ratio_view_0".equals(tag)) {
          return new StockGradeRatioViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_grade_ratio_view is invalid. Received: " + tag);
      }
      case 553: {
        if ("layout/stock_hold_fund_0".equals(tag)) {
          return new StockHoldFundBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_hold_fund is invalid. Received: " + tag);
      }
      case 554: {
        if ("layout/stock_industry_chain_detail_share_content_0".equals(tag)) {
          // This binding takes the view itself, not an array.
          return new StockIndustryChainDetailShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_industry_chain_detail_share_content is invalid. Received: " + tag);
      }
      case 555: {
        if ("layout/stock_invest_type_view_0".equals(tag)) {
          return new StockInvestTypeViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_invest_type_view is invalid. Received: " + tag);
      }
      case 556: {
        if ("layout/stock_lb_score_share_content_0".equals(tag)) {
          return new StockLbScoreShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_lb_score_share_content is invalid. Received: " + tag);
      }
      case 557: {
        if ("layout/stock_lb_style_share_content_0".equals(tag)) {
          return new StockLbStyleShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_lb_style_share_content is invalid. Received: " + tag);
      }
      case 558: {
        if ("layout/stock_new_detailview_company_one_word_0".equals(tag)) {
          return new StockNewDetailviewCompanyOneWordBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_company_one_word is invalid. Received: " + tag);
      }
      case 559: {
        if ("layout/stock_new_detailview_company_product_0".equals(tag)) {
          return new StockNewDetailviewCompanyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_company_product is invalid. Received: " + tag);
      }
      case 560: {
        if ("layout/stock_new_detailview_flash_news_0".equals(tag)) {
          return new StockNewDetailviewFlashNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_flash_news is invalid. Received: " + tag);
      }
      case 561: {
        if ("layout/stock_new_detailview_important_news_0".equals(tag)) {
          return new StockNewDetailviewImportantNewsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_important_news is invalid. Received: " + tag);
      }
      case 562: {
        if ("layout/stock_new_detailview_important_news_quote_0".equals(tag)) {
          return new StockNewDetailviewImportantNewsQuoteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_important_news_quote is invalid. Received: " + tag);
      }
      case 563: {
        if ("layout/stock_new_detailview_invest_relations_0".equals(tag)) {
          return new StockNewDetailviewInvestRelationsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_invest_relations is invalid. Received: " + tag);
      }
      case 564: {
        if ("layout/stock_new_detailview_lb_score_0".equals(tag)) {
          return new StockNewDetailviewLbScoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_lb_score is invalid. Received: " + tag);
      }
      case 565: {
        if ("layout/stock_new_detailview_lb_style_0".equals(tag)) {
          return new StockNewDetailviewLbStyleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_lb_style is invalid. Received: " + tag);
      }
      case 566: {
        // The layout name already ends in "_2", so the full tag is "stock_new_detailview_score_2"
        // plus "_0", giving "layout/stock_new_detailview_score_2_0".
        if ("layout/stock_new_detailview_score_2_0".equals(tag)) {
          return new StockNewDetailviewScore2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_score_2 is invalid. Received: " + tag);
      }
      case 567: {
        if ("layout/stock_new_detailview_score_3_0".equals(tag)) {
          return new StockNewDetailviewScore3BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_score_3 is invalid. Received: " + tag);
      }
      case 568: {
        if ("layout/stock_new_detailview_senior_executive_0".equals(tag)) {
          return new StockNewDetailviewSeniorExecutiveBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_senior_executive is invalid. Received: " + tag);
      }
      case 569: {
        if ("layout/stock_new_detailview_stand_info_0".equals(tag)) {
          return new StockNewDetailviewStandInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_stand_info is invalid. Received: " + tag);
      }
      case 570: {
        if ("layout/stock_new_detailview_stockholder_0".equals(tag)) {
          return new StockNewDetailviewStockholderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_stockholder is invalid. Received: " + tag);
      }
      case 571: {
        if ("layout/stock_new_detailview_top_info_0".equals(tag)) {
          return new StockNewDetailviewTopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_top_info is invalid. Received: " + tag);
      }
      case 572: {
        if ("layout/stock_new_detailview_top_info_2_0".equals(tag)) {
          return new StockNewDetailviewTopInfo2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for stock_new_detailview_top_info_2 is invalid. Received: " + tag);
      }
      case 573: {
        if ("layout/stock_overview_share_content_0".equals(tag)) {
          return new StockOverviewShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_overview_share_content is invalid. Received: " + tag);
      }
      case 574: {
        if ("layout/stock_recommend_view_0".equals(tag)) {
          return new StockRecommendViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_recommend_view is invalid. Received: " + tag);
      }
      case 575: {
        if ("layout/stock_share_header_0".equals(tag)) {
          return new StockShareHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_share_header is invalid. Received: " + tag);
      }
      case 576: {
        if ("layout/stock_supply_radio_button_group_0".equals(tag)) {
          return new StockSupplyRadioButtonGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_supply_radio_button_group is invalid. Received: " + tag);
      }
      case 577: {
        if ("layout/stock_view_financial_report_list_0".equals(tag)) {
          return new StockViewFinancialReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_view_financial_report_list is invalid. Received: " + tag);
      }
      case 578: {
        if ("layout/supply_atlas_detail_item_0".equals(tag)) {
          return new SupplyAtlasDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supply_atlas_detail_item is invalid. Received: " + tag);
      }
      case 579: {
        if ("layout/supply_atlas_item_0".equals(tag)) {
          return new SupplyAtlasItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supply_atlas_item is invalid. Received: " + tag);
      }
      case 580: {
        if ("layout/supply_atlas_list_item_0".equals(tag)) {
          return new SupplyAtlasListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supply_atlas_list_item is invalid. Received: " + tag);
      }
      case 581: {
        if ("layout/trade_stats_high_light_view_0".equals(tag)) {
          return new ValteRiaHighLightViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for trade_stats_high_light_view is invalid. Received: " + tag);
      }
      case 582: {
        if ("layout/transation_detail_item_0".equals(tag)) {
          return new TransationDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transation_detail_item is invalid. Received: " + tag);
      }
      case 583: {
        if ("layout/transation_item_0".equals(tag)) {
          return new TransationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transation_item is invalid. Received: " + tag);
      }
      case 584: {
        if ("layout/view_dynamic_stock_detail_drawer_0".equals(tag)) {
          return new ViewDynamicStockDetailDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dynamic_stock_detail_drawer is invalid. Received: " + tag);
      }
      case 585: {
        if ("layout/window_index_activities_0".equals(tag)) {
          return new WindowIndexActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_index_activities is invalid. Received: " + tag);
      }
      case 586: {
        if ("layout/window_index_check_pop_0".equals(tag)) {
          return new WindowIndexCheckPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_index_check_pop is invalid. Received: " + tag);
      }
      case 587: {
        if ("layout/window_index_pop_0".equals(tag)) {
          return new WindowIndexPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_index_pop is invalid. Received: " + tag);
      }
      case 588: {
        // Same pattern: the name "window_stock_guide_pop_1" plus the "_0" suffix gives a tag
        // ending in "_1_0". Dropping either part breaks the match.
        if ("layout/window_stock_guide_pop_1_0".equals(tag)) {
          return new WindowStockGuidePop1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_stock_guide_pop_1 is invalid. Received: " + tag);
      }
    }
    // Null comes back only for ids not listed above. A listed id with a mismatched tag throws
    // before reaching this line, so null here never means a bad tag.
    return null;
  }

}
