package com.melritec.libcomment;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.libcomment.databinding.CommentDolphinTagViewBindingImpl;
import com.melritec.libcomment.databinding.CommentFoldButtonViewBindingImpl;
import com.melritec.libcomment.databinding.CommentFoldListDialogItemBindingImpl;
import com.melritec.libcomment.databinding.CommentFoldTipViewBindingImpl;
import com.melritec.libcomment.databinding.CommentFollowUserListBindingImpl;
import com.melritec.libcomment.databinding.CommentFragmentLikeUsersBindingImpl;
import com.melritec.libcomment.databinding.CommentFragmentShareListDetailCommentBindingImpl;
import com.melritec.libcomment.databinding.CommentFragmentShareListDetailLogBindingImpl;
import com.melritec.libcomment.databinding.CommentFragmentShareListDetailStockBindingImpl;
import com.melritec.libcomment.databinding.CommentHashtagDolphinResearchViewBindingImpl;
import com.melritec.libcomment.databinding.CommentHashtagTrendFragmentBindingImpl;
import com.melritec.libcomment.databinding.CommentHotEventBoxBottomViewBindingImpl;
import com.melritec.libcomment.databinding.CommentHotEventBoxHeaderViewBindingImpl;
import com.melritec.libcomment.databinding.CommentItemBadgeRowViewBindingImpl;
import com.melritec.libcomment.databinding.CommentItemProfileMyBadgesBindingImpl;
import com.melritec.libcomment.databinding.CommentItemProfileWearBadgesBindingImpl;
import com.melritec.libcomment.databinding.CommentListBottomLongportPlaceViewBindingImpl;
import com.melritec.libcomment.databinding.CommentListBottomPlaceViewBindingImpl;
import com.melritec.libcomment.databinding.CommentMasterSpeakerFollowViewBindingImpl;
import com.melritec.libcomment.databinding.CommentPinnedArticleHeaderViewBindingImpl;
import com.melritec.libcomment.databinding.CommentPinnedArticleItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentPortaiSummaryPopBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileBadgeDialogBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileBadgeDialogContentNormalBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileBadgeNewDialogBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileFollowRecommendItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileMedalSettingBindingImpl;
import com.melritec.libcomment.databinding.CommentProfilePraiseAndCollectBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileRecommendUserDividerBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileStockItemBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileStockTagItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileStocksPopwindowBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileTagItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentProfileWearBadgeItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentStockCommentatorDialogBindingImpl;
import com.melritec.libcomment.databinding.CommentStockCommentatorItemBindingImpl;
import com.melritec.libcomment.databinding.CommentStockCommentatorViewBindingImpl;
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityJoinBindingImpl;
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityNoJoinBindingImpl;
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityResultJoinBindingImpl;
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityResultNojoinBindingImpl;
import com.melritec.libcomment.databinding.CommentStockMasterItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentStockMasterViewBindingImpl;
import com.melritec.libcomment.databinding.CommentStockPostsUserAvatarBindingImpl;
import com.melritec.libcomment.databinding.CommentStockTopicUserAvatarBindingImpl;
import com.melritec.libcomment.databinding.CommentSwitchRankAccountItemBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicArticleSmartRefreshBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicArtilceFilterChooseBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicAttachmentsBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicContentHashtagViewBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes. The method shown covers ids 51 to
 * 100. Each id is paired with exactly one layout tag string and one binding class, and those three
 * must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids in the 51 to 100 range to their binding implementations,
   * checking each tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the layout, and the tag confirms that the root view really came from that
    // layout. An id outside 51 to 100 matches no case and ends at the null return below. A known
    // id with the wrong tag throws instead.
    switch(internalId) {
      // Case numbers must stay in step with the ids callers pass in. If a number is paired with
      // another layout's tag, every lookup for that id fails with IllegalArgumentException, even
      // for correctly inflated views.
      case  51: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // rather than a NullPointerException. The match is exact, including the "layout/" prefix
        // and the "_0" suffix. A bare "comment_dolphin_tag_view" is rejected.
        if ("layout/comment_dolphin_tag_view_0".equals(tag)) {
          return new CommentDolphinTagViewBindingImpl(component, view);
        }
        // A tag mismatch is fatal here, unlike an unknown id. The message includes the received
        // value, which prints as "null" when the view carries no tag.
        throw new IllegalArgumentException("The tag for comment_dolphin_tag_view is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/comment_fold_button_view_0".equals(tag)) {
          // This binding class is built from an array of root views, so the single view is wrapped
          // in a one-element array. Passing the plain view would select a different constructor,
          // or none, depending on what the class declares.
          return new CommentFoldButtonViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_fold_button_view is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/comment_fold_list_dialog_item_0".equals(tag)) {
          // Another array-rooted binding: the same single view goes in as the only element.
          return new CommentFoldListDialogItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_fold_list_dialog_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/comment_fold_tip_view_0".equals(tag)) {
          // Single view wrapped in an array, same as for the fold button view.
          return new CommentFoldTipViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_fold_tip_view is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/comment_follow_user_list_0".equals(tag)) {
          return new CommentFollowUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_follow_user_list is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/comment_fragment_like_users_0".equals(tag)) {
          return new CommentFragmentLikeUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_fragment_like_users is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/comment_fragment_share_list_detail_comment_0".equals(tag)) {
          return new CommentFragmentShareListDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_fragment_share_list_detail_comment is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/comment_fragment_share_list_detail_log_0".equals(tag)) {
          return new CommentFragmentShareListDetailLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_fragment_share_list_detail_log is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/comment_fragment_share_list_detail_stock_0".equals(tag)) {
          return new CommentFragmentShareListDetailStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_fragment_share_list_detail_stock is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/comment_hashtag_dolphin_research_view_0".equals(tag)) {
          return new CommentHashtagDolphinResearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_hashtag_dolphin_research_view is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/comment_hashtag_trend_fragment_0".equals(tag)) {
          return new CommentHashtagTrendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_hashtag_trend_fragment is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/comment_hot_event_box_bottom_view_0".equals(tag)) {
          return new CommentHotEventBoxBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_hot_event_box_bottom_view is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/comment_hot_event_box_header_view_0".equals(tag)) {
          return new CommentHotEventBoxHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_hot_event_box_header_view is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/comment_item_badge_row_view_0".equals(tag)) {
          return new CommentItemBadgeRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_badge_row_view is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/comment_item_profile_my_badges_0".equals(tag)) {
          // Array-rooted like ids 52, 53, 67, 68, 70, 87, 93, 97 and 100. Every other case in this
          // method hands the view over directly.
          return new CommentItemProfileMyBadgesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_item_profile_my_badges is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/comment_item_profile_wear_badges_0".equals(tag)) {
          return new CommentItemProfileWearBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_profile_wear_badges is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/comment_list_bottom_longport_place_view_0".equals(tag)) {
          // The tag and the class name both carry "longport" as written. Changing one spelling
          // without the other makes id 67 always throw.
          return new CommentListBottomLongportPlaceViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_list_bottom_longport_place_view is invalid. Received: " + tag);
      }
      case  68: {
        // Ids 67 and 68 have near-identical tags. Only the exact string separates them, so a
        // prefix match would bind the wrong class.
        if ("layout/comment_list_bottom_place_view_0".equals(tag)) {
          return new CommentListBottomPlaceViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_list_bottom_place_view is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/comment_master_speaker_follow_view_0".equals(tag)) {
          return new CommentMasterSpeakerFollowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_master_speaker_follow_view is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/comment_pinned_article_header_view_0".equals(tag)) {
          // Wrapped as a one-element array, matching the array-taking constructor of this binding.
          return new CommentPinnedArticleHeaderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_pinned_article_header_view is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/comment_pinned_article_item_view_0".equals(tag)) {
          return new CommentPinnedArticleItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_pinned_article_item_view is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/comment_portai_summary_pop_0".equals(tag)) {
          return new CommentPortaiSummaryPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_portai_summary_pop is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/comment_profile_badge_dialog_0".equals(tag)) {
          return new CommentProfileBadgeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_badge_dialog is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/comment_profile_badge_dialog_content_normal_0".equals(tag)) {
          // This tag is a longer form of the id 73 tag. The exact equals keeps the dialog and its
          // content layout from being confused.
          return new CommentProfileBadgeDialogContentNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_badge_dialog_content_normal is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/comment_profile_badge_new_dialog_0".equals(tag)) {
          return new CommentProfileBadgeNewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_badge_new_dialog is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/comment_profile_follow_recommend_item_view_0".equals(tag)) {
          return new CommentProfileFollowRecommendItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_follow_recommend_item_view is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/comment_profile_medal_setting_0".equals(tag)) {
          return new CommentProfileMedalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_medal_setting is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/comment_profile_praise_and_collect_0".equals(tag)) {
          return new CommentProfilePraiseAndCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_praise_and_collect is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/comment_profile_recommend_user_divider_0".equals(tag)) {
          return new CommentProfileRecommendUserDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_recommend_user_divider is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/comment_profile_stock_item_0".equals(tag)) {
          return new CommentProfileStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_stock_item is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/comment_profile_stock_tag_item_view_0".equals(tag)) {
          return new CommentProfileStockTagItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_stock_tag_item_view is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/comment_profile_stocks_popwindow_0".equals(tag)) {
          return new CommentProfileStocksPopwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_stocks_popwindow is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/comment_profile_tag_item_view_0".equals(tag)) {
          return new CommentProfileTagItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_tag_item_view is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/comment_profile_wear_badge_item_view_0".equals(tag)) {
          return new CommentProfileWearBadgeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_wear_badge_item_view is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/comment_stock_commentator_dialog_0".equals(tag)) {
          return new CommentStockCommentatorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_commentator_dialog is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/comment_stock_commentator_item_0".equals(tag)) {
          return new CommentStockCommentatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_commentator_item is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/comment_stock_commentator_view_0".equals(tag)) {
          return new CommentStockCommentatorViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_stock_commentator_view is invalid. Received: " + tag);
      }
      case  88: {
        // Ids 88 to 91 differ only in the join, no_join, result_join and result_nojoin parts of
        // the tag. The spelling differs between "no_join" and "nojoin", and each string must match
        // its layout exactly.
        if ("layout/comment_stock_declare_rate_activity_join_0".equals(tag)) {
          return new CommentStockDeclareRateActivityJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_declare_rate_activity_join is invalid. Received: " + tag);
      }
      case  89: {
        // Uses "no_join" with an underscore, while id 91 uses "nojoin" without one. Both spellings
        // are required as they stand.
        if ("layout/comment_stock_declare_rate_activity_no_join_0".equals(tag)) {
          return new CommentStockDeclareRateActivityNoJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_declare_rate_activity_no_join is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/comment_stock_declare_rate_activity_result_join_0".equals(tag)) {
          return new CommentStockDeclareRateActivityResultJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_declare_rate_activity_result_join is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/comment_stock_declare_rate_activity_result_nojoin_0".equals(tag)) {
          return new CommentStockDeclareRateActivityResultNojoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_declare_rate_activity_result_nojoin is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/comment_stock_master_item_view_0".equals(tag)) {
          return new CommentStockMasterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_master_item_view is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/comment_stock_master_view_0".equals(tag)) {
          // The stock master view binding takes an array of roots, while the stock master item
          // view at id 92 takes the view directly.
          return new CommentStockMasterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_stock_master_view is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/comment_stock_posts_user_avatar_0".equals(tag)) {
          return new CommentStockPostsUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_posts_user_avatar is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/comment_stock_topic_user_avatar_0".equals(tag)) {
          return new CommentStockTopicUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_topic_user_avatar is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/comment_switch_rank_account_item_0".equals(tag)) {
          return new CommentSwitchRankAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_switch_rank_account_item is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/comment_topic_article_smart_refresh_0".equals(tag)) {
          // Wrapped as a one-element array for this array-rooted binding.
          return new CommentTopicArticleSmartRefreshBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_topic_article_smart_refresh is invalid. Received: " + tag);
      }
      case  98: {
        // The tag spells "artilce" exactly as the class name does. Correcting the spelling in only
        // one place makes id 98 always throw.
        if ("layout/comment_topic_artilce_filter_choose_0".equals(tag)) {
          return new CommentTopicArtilceFilterChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_topic_artilce_filter_choose is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/comment_topic_attachments_0".equals(tag)) {
          return new CommentTopicAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_topic_attachments is invalid. Received: " + tag);
      }
      // 100 is the highest id accepted here. An id of 101 or above returns null from this method.
      case  100: {
        if ("layout/comment_topic_content_hashtag_view_0".equals(tag)) {
          // The last array-rooted case: a single view wrapped in a one-element array.
          return new CommentTopicContentHashtagViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_topic_content_hashtag_view is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 51 to 100, because every matching case either returns or
    // throws. Callers get null, not an exception, for an id this method does not own, so a null
    // result means "not this range", not "bad view".
    return null;
  }
}
