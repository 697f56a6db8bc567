package com.melritec.libcomment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.libcomment.databinding.FragmentProfileLiveListBindingImpl;
import com.melritec.libcomment.databinding.FragmentProfileSearchArticlesBindingImpl;
import com.melritec.libcomment.databinding.FragmentProfileShareListBindingImpl;
import com.melritec.libcomment.databinding.FrgCircleListBindingImpl;
import com.melritec.libcomment.databinding.FrgFollowUserListBindingImpl;
import com.melritec.libcomment.databinding.FrgTopicStockViewBindingImpl;
import com.melritec.libcomment.databinding.ItemChooseMineStockPositionBindingImpl;
import com.melritec.libcomment.databinding.ItemContainerTargetStockBindingImpl;
import com.melritec.libcomment.databinding.ItemDraftRichBindingImpl;
import com.melritec.libcomment.databinding.ItemEditToolBindingImpl;
import com.melritec.libcomment.databinding.ItemMineStockPositionBindingImpl;
import com.melritec.libcomment.databinding.ItemShareMineStockPositionBindingImpl;
import com.melritec.libcomment.databinding.ItemStockChooseLatestBindingImpl;
import com.melritec.libcomment.databinding.ItemTopicStockMiniAvatarBindingImpl;
import com.melritec.libcomment.databinding.ItemTopicVoteActionBindingImpl;
import com.melritec.libcomment.databinding.ItemViewTopicSourceTailBindingImpl;
import com.melritec.libcomment.databinding.LongEditBarBindingImpl;
import com.melritec.libcomment.databinding.MarketActivityAllHotStockGroupBindingImpl;
import com.melritec.libcomment.databinding.MarketActivityLbStockGroupBindingImpl;
import com.melritec.libcomment.databinding.MarketItemHotStockGroupBindingImpl;
import com.melritec.libcomment.databinding.ModuleCommentMultiPositionPageBindingImpl;
import com.melritec.libcomment.databinding.ModuleCommentPositionPageBindingImpl;
import com.melritec.libcomment.databinding.ModuleCommentSinglePositionPageBindingImpl;
import com.melritec.libcomment.databinding.NewsFragmentDynamicNewsSub7x24BindingImpl;
import com.melritec.libcomment.databinding.NewsFragmentDynamicNewsSubHotRankBindingImpl;
import com.melritec.libcomment.databinding.RichEditKeyBoardBindingImpl;
import com.melritec.libcomment.databinding.ViewCommentDetailListHeaderBindingImpl;
import com.melritec.libcomment.databinding.ViewContainerIndustrialChainBindingImpl;
import com.melritec.libcomment.databinding.ViewContainerShareListBindingImpl;
import com.melritec.libcomment.databinding.ViewDraggableSimpleImageBindingImpl;
import com.melritec.libcomment.databinding.ViewEssayArticleBindingImpl;
import com.melritec.libcomment.databinding.ViewFollowUserHeaderBindingImpl;
import com.melritec.libcomment.databinding.ViewFollowedUserContainerBindingImpl;
import com.melritec.libcomment.databinding.ViewFollowedUserItemBindingImpl;
import com.melritec.libcomment.databinding.ViewProfileLiveItemBindingImpl;
import com.melritec.libcomment.databinding.ViewShareCardProfileBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicCopyrightNoteBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicItemStockTrendBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicStockKLineBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicStockKlineConditionWindowBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicVoteActionBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicVoteBindingImpl;
import com.melritec.libcomment.databinding.VitemTopicStockTalentViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids and tags to the binding classes of this module's layouts, and BR ids to
 * their names. Layouts it does not know yield null or 0, so other mappers can resolve them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; the value is a local id from 1 to 193. A missing key reads as 0,
   * which getDataBinder treats as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(193);

  private static class BrNameLookup {
    /**
     * BR ids 0 to 15 index their variable names; 0 is "_all". The capacity of 16 matches the
     * number of entries.
     */
    static final SparseArray<String> names = new SparseArray<>(16);

    static {
      names.put(0, "_all");
      names.put(1, "activity");
      names.put(2, "check");
      names.put(3, "counter_id");
      names.put(4, "data");
      names.put(5, "format");
      names.put(6, "group");
      names.put(7, "lrvm");
      names.put(8, "model");
      names.put(9, "name");
      names.put(10, "proxy");
      names.put(11, "showCount");
      names.put(12, "statusModel");
      names.put(13, "uiHandler");
      names.put(14, "viewHolder");
      names.put(15, "vm");
    }
  }

  /**
   * Handles local ids 151 to 193, the fourth block of 50. Each case accepts only the exact tag
   * "layout/<name>_0" for its layout. A view with any other tag fails loudly instead of getting a
   * binding for the wrong layout.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 151: {
        // The string comes first in equals, so a non-String tag simply fails the match and reaches
        // the throw.
        if ("layout/fragment_profile_live_list_0".equals(tag)) {
          return new FragmentProfileLiveListBindingImpl(component, view);
        }
        // The message includes the received tag to show which inflated view carried a mismatched
        // layout.
        throw new IllegalArgumentException("The tag for fragment_profile_live_list is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_profile_search_articles_0".equals(tag)) {
          return new FragmentProfileSearchArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_search_articles is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_profile_share_list_0".equals(tag)) {
          return new FragmentProfileShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_share_list is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/frg_circle_list_0".equals(tag)) {
          return new FrgCircleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_circle_list is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/frg_follow_user_list_0".equals(tag)) {
          return new FrgFollowUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_follow_user_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/frg_topic_stock_view_0".equals(tag)) {
          return new FrgTopicStockViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_topic_stock_view is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_choose_mine_stock_position_0".equals(tag)) {
          return new ItemChooseMineStockPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_mine_stock_position is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_container_target_stock_0".equals(tag)) {
          return new ItemContainerTargetStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_container_target_stock is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_draft_rich_0".equals(tag)) {
          return new ItemDraftRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft_rich is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_edit_tool_0".equals(tag)) {
          return new ItemEditToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_tool is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_mine_stock_position_0".equals(tag)) {
          return new ItemMineStockPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_stock_position is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_share_mine_stock_position_0".equals(tag)) {
          return new ItemShareMineStockPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_mine_stock_position is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_stock_choose_latest_0".equals(tag)) {
          return new ItemStockChooseLatestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_choose_latest is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_topic_stock_mini_avatar_0".equals(tag)) {
          return new ItemTopicStockMiniAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_stock_mini_avatar is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_topic_vote_action_0".equals(tag)) {
          return new ItemTopicVoteActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_vote_action is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_view_topic_source_tail_0".equals(tag)) {
          return new ItemViewTopicSourceTailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_topic_source_tail is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/long_edit_bar_0".equals(tag)) {
          return new LongEditBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for long_edit_bar is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/market_activity_all_hot_stock_group_0".equals(tag)) {
          return new MarketActivityAllHotStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_all_hot_stock_group is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/market_activity_lb_stock_group_0".equals(tag)) {
          return new MarketActivityLbStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_lb_stock_group is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/market_item_hot_stock_group_0".equals(tag)) {
          return new MarketItemHotStockGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_item_hot_stock_group is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/module_comment_multi_position_page_0".equals(tag)) {
          return new ModuleCommentMultiPositionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_comment_multi_position_page is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/module_comment_position_page_0".equals(tag)) {
          return new ModuleCommentPositionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_comment_position_page is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/module_comment_single_position_page_0".equals(tag)) {
          return new ModuleCommentSinglePositionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_comment_single_position_page is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/news_fragment_dynamic_news_sub_7x24_0".equals(tag)) {
          return new NewsFragmentDynamicNewsSub7x24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_dynamic_news_sub_7x24 is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/news_fragment_dynamic_news_sub_hot_rank_0".equals(tag)) {
          return new NewsFragmentDynamicNewsSubHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_dynamic_news_sub_hot_rank is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/rich_edit_key_board_0".equals(tag)) {
          return new RichEditKeyBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_edit_key_board is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/view_comment_detail_list_header_0".equals(tag)) {
          // This binding class is constructed from a View array, so the single root view is
          // wrapped in a one-element array. Cases that pass the view directly use the single-view
          // constructor, and the two forms are not interchangeable.
          return new ViewCommentDetailListHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_comment_detail_list_header is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/view_container_industrial_chain_0".equals(tag)) {
          return new ViewContainerIndustrialChainBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_container_industrial_chain is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/view_container_share_list_0".equals(tag)) {
          return new ViewContainerShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_share_list is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/view_draggable_simple_image_0".equals(tag)) {
          return new ViewDraggableSimpleImageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_draggable_simple_image is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/view_essay_article_0".equals(tag)) {
          return new ViewEssayArticleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_essay_article is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/view_follow_user_header_0".equals(tag)) {
          return new ViewFollowUserHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_follow_user_header is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/view_followed_user_container_0".equals(tag)) {
          return new ViewFollowedUserContainerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_followed_user_container is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/view_followed_user_item_0".equals(tag)) {
          return new ViewFollowedUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_followed_user_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/view_profile_live_item_0".equals(tag)) {
          return new ViewProfileLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_live_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/view_share_card_profile_0".equals(tag)) {
          return new ViewShareCardProfileBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_share_card_profile is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/view_topic_copyright_note_0".equals(tag)) {
          return new ViewTopicCopyrightNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topic_copyright_note is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/view_topic_item_stock_trend_0".equals(tag)) {
          return new ViewTopicItemStockTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topic_item_stock_trend is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/view_topic_stock_k_line_0".equals(tag)) {
          return new ViewTopicStockKLineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_topic_stock_k_line is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/view_topic_stock_kline_condition_window_0".equals(tag)) {
          return new ViewTopicStockKlineConditionWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topic_stock_kline_condition_window is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/view_topic_vote_0".equals(tag)) {
          return new ViewTopicVoteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_topic_vote is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/view_topic_vote_action_0".equals(tag)) {
          return new ViewTopicVoteActionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_topic_vote_action is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/vitem_topic_stock_talent_view_0".equals(tag)) {
          return new VitemTopicStockTalentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vitem_topic_stock_talent_view is invalid. Received: " + tag);
      }
      // Ids outside 151 to 193 are not in this block; null tells the caller that no binding was
      // made here.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 equals the number of mappers added below. These are the mappers of the modules
    // this one builds on, collected so their layouts and BR ids can be resolved alongside this
    // module's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.ll.chart.DataBinderMapperImpl());
    result.add(new com.melritec.android.libui.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdnews.export.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new com.melritec.search.export.DataBinderMapperImpl());
    result.add(new com.melritec.watchlist.export.DataBinderMapperImpl());
    result.add(new global.melritec.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 15, since SparseArray.get yields null for absent keys.
    return BrNameLookup.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the lookup gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module. Anything else falls through to the null at
    // the end, without touching the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to check that the view was inflated from the expected layout, so a
      // view without one is rejected before any dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, local id 50 gives (50 - 1) / 50 = 0 and id 51 gives 1. Id 151 gives 150 / 50
      // = 3, and 193 gives 192 / 50 = 3. Subtracting 1 first keeps each multiple of 50 in the
      // block that ends with it.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        // Block 3 is the last. A local id above 200 would give index 4 and fall through to null,
        // so any new block needs its own branch here.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Absent tags give null from the lookup. That case is checked before unboxing, so the method
    // returns 0 rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
