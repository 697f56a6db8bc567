package com.melritec.market;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.databinding.ItemRankSecDialogBindingImpl;
import com.melritec.market.databinding.ItemRecommendInvestStyleStockBindingImpl;
import com.melritec.market.databinding.ItemRecommendStock2BindingImpl;
import com.melritec.market.databinding.ItemRecommendStockBindingImpl;
import com.melritec.market.databinding.ItemRelatedStockBindingImpl;
import com.melritec.market.databinding.ItemRequestRepeatBindingImpl;
import com.melritec.market.databinding.ItemRouterJumpBindingImpl;
import com.melritec.market.databinding.ItemScrollerBrokerDetailBindingImpl;
import com.melritec.market.databinding.ItemScrollerRankGroupBindingImpl;
import com.melritec.market.databinding.ItemScrollerWatchlistBindingImpl;
import com.melritec.market.databinding.ItemSimpleGridBindingImpl;
import com.melritec.market.databinding.ItemSingleItemBindingImpl;
import com.melritec.market.databinding.ItemStarRankBindingImpl;
import com.melritec.market.databinding.ItemStockConceptTagBindingImpl;
import com.melritec.market.databinding.ItemStockDescriptionBindingImpl;
import com.melritec.market.databinding.ItemStockDetailCompareScoreBindingImpl;
import com.melritec.market.databinding.ItemStockDetailCompareScoreHeaderBindingImpl;
import com.melritec.market.databinding.ItemStockDetailGradeBindingImpl;
import com.melritec.market.databinding.ItemStockDetailGradeHeaderBindingImpl;
import com.melritec.market.databinding.ItemStockDetailOperationBindingImpl;
import com.melritec.market.databinding.ItemStockDetailParamsNewBindingImpl;
import com.melritec.market.databinding.ItemStockDetailRelationListBindingImpl;
import com.melritec.market.databinding.ItemStockDetailStyleScoreBindingImpl;
import com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBindingImpl;
import com.melritec.market.databinding.ItemStockDetailValuationRankBindingImpl;
import com.melritec.market.databinding.ItemStockDetailValuationRankHeaderBindingImpl;
import com.melritec.market.databinding.ItemStockFilterLabelBindingImpl;
import com.melritec.market.databinding.ItemStockFinancialListBindingImpl;
import com.melritec.market.databinding.ItemStockFinancialListHeaderBindingImpl;
import com.melritec.market.databinding.ItemStockFinancialScorllListBindingImpl;
import com.melritec.market.databinding.ItemStockHoldFundBindingImpl;
import com.melritec.market.databinding.ItemStockHoldFundDetailBindingImpl;
import com.melritec.market.databinding.ItemStockHoriStaggerRankBindingImpl;
import com.melritec.market.databinding.ItemStockImportantNewsBindingImpl;
import com.melritec.market.databinding.ItemStockImportantNewsIndexBindingImpl;
import com.melritec.market.databinding.ItemStockInvestPortfolioHeaderBindingImpl;
import com.melritec.market.databinding.ItemStockInvestRelationBindingImpl;
import com.melritec.market.databinding.ItemStockOnewordTextBindingImpl;
import com.melritec.market.databinding.ItemStockOperatingStatementBindingImpl;
import com.melritec.market.databinding.ItemStockPortfolioBindingImpl;
import com.melritec.market.databinding.ItemStockRelatedConcept2BindingImpl;
import com.melritec.market.databinding.ItemStockRelatedConceptBindingImpl;
import com.melritec.market.databinding.ItemStockRelationIndustryChainBindingImpl;
import com.melritec.market.databinding.ItemStockSeniorBindingImpl;
import com.melritec.market.databinding.ItemStockStockholderBindingImpl;
import com.melritec.market.databinding.ItemStockStockholderHeaderBindingImpl;
import com.melritec.market.databinding.ItemSupplyCustomBindingImpl;
import com.melritec.market.databinding.ItemSupplyInfoBindingImpl;
import com.melritec.market.databinding.ItemSupplyLabelBindingImpl;
import com.melritec.market.databinding.ItemSupplyLargeRankBindingImpl;

/**
 * Looks up the binding class for an inflated layout by its integer layout id, and checks the root
 * view's tag before building it. Each id here is tied to exactly one layout name and one binding
 * class. Renaming or removing a layout means changing the case label, the tag string, the message
 * and the constructor together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 251 through 300; any other id returns null. The tag is compared as a
   * whole string, so a view whose tag differs by the trailing "_0" or by one character of the
   * layout name is rejected, not bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels run in ascending order with no gaps, one per layout. An id outside the range
    // skips every case and falls through to the null return below.
    switch(internalId) {
      case 251: {
        // The literal is the receiver of equals, so a null tag counts as a mismatch and reaches
        // the throw instead of causing a NullPointerException. The same holds for every case in
        // this switch.
        if ("layout/item_rank_sec_dialog_0".equals(tag)) {
          return new ItemRankSecDialogBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a known id with a wrong tag apart from
        // an unknown id, so a caller cannot mistake a tag mismatch for an id this method does not
        // handle. The received tag is appended so the message shows what the view actually
        // carried, including "null".
        throw new IllegalArgumentException("The tag for item_rank_sec_dialog is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_recommend_invest_style_stock_0".equals(tag)) {
          return new ItemRecommendInvestStyleStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_invest_style_stock is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_recommend_stock_0".equals(tag)) {
          return new ItemRecommendStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_stock is invalid. Received: " + tag);
      }
      // The suffix 2 makes this a separate layout with its own id and tag. A view tagged for
      // item_recommend_stock fails this check and throws instead of being bound here.
      case 254: {
        if ("layout/item_recommend_stock2_0".equals(tag)) {
          return new ItemRecommendStock2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_stock2 is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_related_stock_0".equals(tag)) {
          return new ItemRelatedStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_stock is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_request_repeat_0".equals(tag)) {
          return new ItemRequestRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_repeat is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_router_jump_0".equals(tag)) {
          return new ItemRouterJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_router_jump is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_scroller_broker_detail_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. Passing the bare view would not match that constructor. Ids
          // 259 and 260 use the same array form, and they are the only other ones in this range
          // that do.
          return new ItemScrollerBrokerDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_scroller_broker_detail is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_scroller_rank_group_0".equals(tag)) {
          return new ItemScrollerRankGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_scroller_rank_group is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_scroller_watchlist_0".equals(tag)) {
          return new ItemScrollerWatchlistBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_scroller_watchlist is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_simple_grid_0".equals(tag)) {
          // From here on the constructors take the single view again.
          return new ItemSimpleGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_grid is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_single_item_0".equals(tag)) {
          return new ItemSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_item is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_star_rank_0".equals(tag)) {
          return new ItemStarRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_rank is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_stock_concept_tag_0".equals(tag)) {
          return new ItemStockConceptTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_concept_tag is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_stock_description_0".equals(tag)) {
          return new ItemStockDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_description is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_stock_detail_compare_score_0".equals(tag)) {
          return new ItemStockDetailCompareScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_compare_score is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_stock_detail_compare_score_header_0".equals(tag)) {
          return new ItemStockDetailCompareScoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_compare_score_header is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_stock_detail_grade_0".equals(tag)) {
          return new ItemStockDetailGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_grade is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_stock_detail_grade_header_0".equals(tag)) {
          return new ItemStockDetailGradeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_grade_header is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_stock_detail_operation_0".equals(tag)) {
          return new ItemStockDetailOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_operation is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_stock_detail_params_new_0".equals(tag)) {
          return new ItemStockDetailParamsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_params_new is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_stock_detail_relation_list_0".equals(tag)) {
          return new ItemStockDetailRelationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_relation_list is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_stock_detail_style_score_0".equals(tag)) {
          return new ItemStockDetailStyleScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_style_score is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_stock_detail_style_score_header_0".equals(tag)) {
          return new ItemStockDetailStyleScoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_style_score_header is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_stock_detail_valuation_rank_0".equals(tag)) {
          return new ItemStockDetailValuationRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_valuation_rank is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_stock_detail_valuation_rank_header_0".equals(tag)) {
          return new ItemStockDetailValuationRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_valuation_rank_header is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_stock_filter_label_0".equals(tag)) {
          return new ItemStockFilterLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_filter_label is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_stock_financial_list_0".equals(tag)) {
          return new ItemStockFinancialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_financial_list is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_stock_financial_list_header_0".equals(tag)) {
          return new ItemStockFinancialListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_financial_list_header is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_stock_financial_scorll_list_0".equals(tag)) {
          return new ItemStockFinancialScorllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_financial_scorll_list is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_stock_hold_fund_0".equals(tag)) {
          return new ItemStockHoldFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_hold_fund is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_stock_hold_fund_detail_0".equals(tag)) {
          return new ItemStockHoldFundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_hold_fund_detail is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_stock_hori_stagger_rank_0".equals(tag)) {
          return new ItemStockHoriStaggerRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_hori_stagger_rank is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_stock_important_news_0".equals(tag)) {
          return new ItemStockImportantNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_important_news is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_stock_important_news_index_0".equals(tag)) {
          return new ItemStockImportantNewsIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_important_news_index is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_stock_invest_portfolio_header_0".equals(tag)) {
          return new ItemStockInvestPortfolioHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_invest_portfolio_header is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_stock_invest_relation_0".equals(tag)) {
          return new ItemStockInvestRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_invest_relation is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_stock_oneword_text_0".equals(tag)) {
          return new ItemStockOnewordTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_oneword_text is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_stock_operating_statement_0".equals(tag)) {
          return new ItemStockOperatingStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_operating_statement is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_stock_portfolio_0".equals(tag)) {
          // This is the last id handled here. A layout added after this one needs a new case, and
          // the range stated above has to be widened.
          return new ItemStockPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_portfolio is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_stock_related_concept_0".equals(tag)) {
          return new ItemStockRelatedConceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_related_concept is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_stock_related_concept2_0".equals(tag)) {
          return new ItemStockRelatedConcept2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_related_concept2 is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_stock_relation_industry_chain_0".equals(tag)) {
          return new ItemStockRelationIndustryChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_relation_industry_chain is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_stock_senior_0".equals(tag)) {
          return new ItemStockSeniorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_senior is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_stock_stockholder_0".equals(tag)) {
          return new ItemStockStockholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_stockholder is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_stock_stockholder_header_0".equals(tag)) {
          return new ItemStockStockholderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_stockholder_header is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_supply_custom_0".equals(tag)) {
          return new ItemSupplyCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_custom is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_supply_info_0".equals(tag)) {
          return new ItemSupplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_info is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_supply_label_0".equals(tag)) {
          return new ItemSupplyLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_label is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/item_supply_large_rank_0".equals(tag)) {
          return new ItemSupplyLargeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_large_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for ids below 251 or above 300. Every handled id either returns a binding or
    // throws, so null here always means the id is outside this method's range.
    return null;
  }
}
