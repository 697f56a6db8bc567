package com.melritec.libcomment;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.libcomment.databinding.CommentTopicFeedbackDialogBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemContentNewsBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemContentTweetNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemForwardViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemHeaderTagViewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemHoldViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemLiveViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemNewsViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemOrderViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemOutLinkViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemStockGroupViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemVoteViewNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicShareHeadLongportViewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicStockDetailFragmentBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicStockDetailUsersActivityBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicStockUserStocksActivityBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicTrendFilterChooseBindingImpl;
import com.melritec.libcomment.databinding.CommentViewHistoryActivityBindingImpl;
import com.melritec.libcomment.databinding.CommentViewHotEventContainerBindingImpl;
import com.melritec.libcomment.databinding.CommentViewTopicItemHeaderLiveViewBindingImpl;
import com.melritec.libcomment.databinding.CommentViewTopicItemHeaderNewBindingImpl;
import com.melritec.libcomment.databinding.CommonItemShareIpoSubscriptionBindingImpl;
import com.melritec.libcomment.databinding.CommonItemShareIpoSubscriptionIngBindingImpl;
import com.melritec.libcomment.databinding.CommonItemShareIpoSubscriptionSuccessBindingImpl;
import com.melritec.libcomment.databinding.DialogShareCardIpoBindingImpl;
import com.melritec.libcomment.databinding.DialogShareCardProfileBindingImpl;
import com.melritec.libcomment.databinding.DialogShareCardThirdBindingImpl;
import com.melritec.libcomment.databinding.DialogShareCardTrendBindingImpl;
import com.melritec.libcomment.databinding.FragCommonAccountListBindingImpl;
import com.melritec.libcomment.databinding.FragCommonArticleListBindingImpl;
import com.melritec.libcomment.databinding.FragCommonCommentListBindingImpl;
import com.melritec.libcomment.databinding.FragCommonContainerListBindingImpl;
import com.melritec.libcomment.databinding.FragCommonContainerSolicitArticleListBindingImpl;
import com.melritec.libcomment.databinding.FragCommonStockViewBindingImpl;
import com.melritec.libcomment.databinding.FragContainerHashTagFindListBindingImpl;
import com.melritec.libcomment.databinding.FragContainerHashTagMyListBindingImpl;
import com.melritec.libcomment.databinding.FragProfileActivityBindingImpl;
import com.melritec.libcomment.databinding.FragProfileCourseBindingImpl;
import com.melritec.libcomment.databinding.FragStockChoosePositionListBindingImpl;
import com.melritec.libcomment.databinding.FragStockCurrentPositionBindingImpl;
import com.melritec.libcomment.databinding.FragStockPositionBindingImpl;
import com.melritec.libcomment.databinding.FragStockPositionListBindingImpl;
import com.melritec.libcomment.databinding.FragTopicArticleNewDetailBindingImpl;
import com.melritec.libcomment.databinding.FragTopicArticleNewDetailTopHeaderBindingImpl;
import com.melritec.libcomment.databinding.FragTopicConceptCommentBindingImpl;
import com.melritec.libcomment.databinding.FragTopicStockArticleBindingImpl;
import com.melritec.libcomment.databinding.FragTopicStockArticleTabBindingImpl;
import com.melritec.libcomment.databinding.FragTopicStockCommentBindingImpl;
import com.melritec.libcomment.databinding.FragTopicStockDeepBindingImpl;
import com.melritec.libcomment.databinding.FragmentChooseDepthDataWebviewBindingImpl;

/**
 * Turns a numeric layout id and the tag found on a root view into the binding class for that
 * layout. Each case pairs one id with exactly one tag string and one binding class. When a layout
 * is added, removed or renumbered, all three must change together, or lookups for that id will
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids 101 to 150 to their generated binding classes,
     * validating the layout tag for each one.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
            // Ids below 101 or above 150 match no case and fall through to the null return.
            // Nothing in this method throws for an unknown id.
            switch(internalId) {
                case  101: {
                    // The string literal sits on the left of equals, so a null tag compares false.
                    // It then ends in the IllegalArgumentException with "Received: null" rather
                    // than a NullPointerException. Every case below is written the same way.
                    if ("layout/comment_topic_feedback_dialog_0".equals(tag)) {
                        return new CommentTopicFeedbackDialogBindingImpl(component, view);
                    }
                    // A tag that does not match is a hard failure here, unlike an unknown id,
                    // which returns null. For example, id 141 with tag
                    // "layout/frag_stock_position_list_0" throws "The tag for frag_stock_position
                    // is invalid. Received: layout/frag_stock_position_list_0", even though that
                    // tag matches id 142.
                    throw new IllegalArgumentException("The tag for comment_topic_feedback_dialog is invalid. Received: " + tag);
                }
                case  102: {
                    // The "_0" suffix is part of the exact string being compared. A tag that
                    // differs only in that suffix, or in letter case, is rejected by equals and
                    // reaches the throw below.
                    if ("layout/comment_topic_item_content_news_0".equals(tag)) {
                        // This binding is built from a one-element View array wrapping the single
                        // root view, while most cases pass the view directly. Ids 102, 103, 113,
                        // 119, 120 and 121 use the array form. Keep each case's form as it is when
                        // editing or reordering them.
                        return new CommentTopicItemContentNewsBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_content_news is invalid. Received: " + tag);
                }
                case  103: {
                    if ("layout/comment_topic_item_content_tweet_new_0".equals(tag)) {
                        return new CommentTopicItemContentTweetNewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_content_tweet_new is invalid. Received: " + tag);
                }
                case  104: {
                    if ("layout/comment_topic_item_forward_view_new_0".equals(tag)) {
                        // Back to the single-view constructor form used by most cases.
                        return new CommentTopicItemForwardViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_forward_view_new is invalid. Received: " + tag);
                }
                case  105: {
                    if ("layout/comment_topic_item_header_tag_view_0".equals(tag)) {
                        return new CommentTopicItemHeaderTagViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_header_tag_view is invalid. Received: " + tag);
                }
                case  106: {
                    if ("layout/comment_topic_item_hold_view_new_0".equals(tag)) {
                        return new CommentTopicItemHoldViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_hold_view_new is invalid. Received: " + tag);
                }
                case  107: {
                    if ("layout/comment_topic_item_live_view_new_0".equals(tag)) {
                        return new CommentTopicItemLiveViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_live_view_new is invalid. Received: " + tag);
                }
                case  108: {
                    if ("layout/comment_topic_item_news_view_new_0".equals(tag)) {
                        return new CommentTopicItemNewsViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_news_view_new is invalid. Received: " + tag);
                }
                case  109: {
                    if ("layout/comment_topic_item_order_view_new_0".equals(tag)) {
                        return new CommentTopicItemOrderViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_order_view_new is invalid. Received: " + tag);
                }
                case  110: {
                    if ("layout/comment_topic_item_out_link_view_new_0".equals(tag)) {
                        return new CommentTopicItemOutLinkViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_out_link_view_new is invalid. Received: " + tag);
                }
                case  111: {
                    if ("layout/comment_topic_item_stock_group_view_new_0".equals(tag)) {
                        return new CommentTopicItemStockGroupViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_stock_group_view_new is invalid. Received: " + tag);
                }
                case  112: {
                    if ("layout/comment_topic_item_vote_view_new_0".equals(tag)) {
                        return new CommentTopicItemVoteViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_item_vote_view_new is invalid. Received: " + tag);
                }
                case  113: {
                    if ("layout/comment_topic_share_head_longport_view_0".equals(tag)) {
                        // Wrapped in a one-element View array, the same as for id 102.
                        return new CommentTopicShareHeadLongportViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_share_head_longport_view is invalid. Received: " + tag);
                }
                case  114: {
                    if ("layout/comment_topic_stock_detail_fragment_0".equals(tag)) {
                        return new CommentTopicStockDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_stock_detail_fragment is invalid. Received: " + tag);
                }
                case  115: {
                    if ("layout/comment_topic_stock_detail_users_activity_0".equals(tag)) {
                        return new CommentTopicStockDetailUsersActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_stock_detail_users_activity is invalid. Received: " + tag);
                }
                case  116: {
                    if ("layout/comment_topic_stock_user_stocks_activity_0".equals(tag)) {
                        return new CommentTopicStockUserStocksActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_stock_user_stocks_activity is invalid. Received: " + tag);
                }
                case  117: {
                    if ("layout/comment_topic_trend_filter_choose_0".equals(tag)) {
                        return new CommentTopicTrendFilterChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_trend_filter_choose is invalid. Received: " + tag);
                }
                case  118: {
                    if ("layout/comment_view_history_activity_0".equals(tag)) {
                        return new CommentViewHistoryActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_view_history_activity is invalid. Received: " + tag);
                }
                case  119: {
                    if ("layout/comment_view_hot_event_container_0".equals(tag)) {
                        // Wrapped in a one-element View array, the same as for id 102.
                        return new CommentViewHotEventContainerBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for comment_view_hot_event_container is invalid. Received: " + tag);
                }
                case  120: {
                    if ("layout/comment_view_topic_item_header_live_view_0".equals(tag)) {
                        return new CommentViewTopicItemHeaderLiveViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for comment_view_topic_item_header_live_view is invalid. Received: " + tag);
                }
                case  121: {
                    if ("layout/comment_view_topic_item_header_new_0".equals(tag)) {
                        return new CommentViewTopicItemHeaderNewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for comment_view_topic_item_header_new is invalid. Received: " + tag);
                }
                case  122: {
                    if ("layout/common_item_share_ipo_subscription_0".equals(tag)) {
                        return new CommonItemShareIpoSubscriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_share_ipo_subscription is invalid. Received: " + tag);
                }
                case  123: {
                    if ("layout/common_item_share_ipo_subscription_ing_0".equals(tag)) {
                        return new CommonItemShareIpoSubscriptionIngBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_share_ipo_subscription_ing is invalid. Received: " + tag);
                }
                case  124: {
                    if ("layout/common_item_share_ipo_subscription_success_0".equals(tag)) {
                        return new CommonItemShareIpoSubscriptionSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_share_ipo_subscription_success is invalid. Received: " + tag);
                }
                case  125: {
                    if ("layout/dialog_share_card_ipo_0".equals(tag)) {
                        return new DialogShareCardIpoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_card_ipo is invalid. Received: " + tag);
                }
                case  126: {
                    if ("layout/dialog_share_card_profile_0".equals(tag)) {
                        return new DialogShareCardProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_card_profile is invalid. Received: " + tag);
                }
                case  127: {
                    if ("layout/dialog_share_card_third_0".equals(tag)) {
                        return new DialogShareCardThirdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_card_third is invalid. Received: " + tag);
                }
                case  128: {
                    if ("layout/dialog_share_card_trend_0".equals(tag)) {
                        return new DialogShareCardTrendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_card_trend is invalid. Received: " + tag);
                }
                case  129: {
                    if ("layout/frag_common_account_list_0".equals(tag)) {
                        return new FragCommonAccountListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_common_account_list is invalid. Received: " + tag);
                }
                case  130: {
                    if ("layout/frag_common_article_list_0".equals(tag)) {
                        return new FragCommonArticleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_common_article_list is invalid. Received: " + tag);
                }
                case  131: {
                    if ("layout/frag_common_comment_list_0".equals(tag)) {
                        return new FragCommonCommentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_common_comment_list is invalid. Received: " + tag);
                }
                case  132: {
                    if ("layout/frag_common_container_list_0".equals(tag)) {
                        return new FragCommonContainerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_common_container_list is invalid. Received: " + tag);
                }
                case  133: {
                    if ("layout/frag_common_container_solicit_article_list_0".equals(tag)) {
                        return new FragCommonContainerSolicitArticleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_common_container_solicit_article_list is invalid. Received: " + tag);
                }
                case  134: {
                    if ("layout/frag_common_stock_view_0".equals(tag)) {
                        return new FragCommonStockViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_common_stock_view is invalid. Received: " + tag);
                }
                case  135: {
                    if ("layout/frag_container_hash_tag_find_list_0".equals(tag)) {
                        return new FragContainerHashTagFindListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_container_hash_tag_find_list is invalid. Received: " + tag);
                }
                case  136: {
                    if ("layout/frag_container_hash_tag_my_list_0".equals(tag)) {
                        return new FragContainerHashTagMyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_container_hash_tag_my_list is invalid. Received: " + tag);
                }
                case  137: {
                    if ("layout/frag_profile_activity_0".equals(tag)) {
                        return new FragProfileActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_profile_activity is invalid. Received: " + tag);
                }
                case  138: {
                    if ("layout/frag_profile_course_0".equals(tag)) {
                        return new FragProfileCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_profile_course is invalid. Received: " + tag);
                }
                case  139: {
                    if ("layout/frag_stock_choose_position_list_0".equals(tag)) {
                        return new FragStockChoosePositionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_stock_choose_position_list is invalid. Received: " + tag);
                }
                case  140: {
                    if ("layout/frag_stock_current_position_0".equals(tag)) {
                        return new FragStockCurrentPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_stock_current_position is invalid. Received: " + tag);
                }
                case  141: {
                    if ("layout/frag_stock_position_0".equals(tag)) {
                        return new FragStockPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_stock_position is invalid. Received: " + tag);
                }
                // Ids 141 and 142 have tags that differ only by the "_list" part. The exact equals
                // check keeps them apart, so if the two ids were swapped, each case would throw
                // for the other's view instead of building the wrong binding.
                case  142: {
                    if ("layout/frag_stock_position_list_0".equals(tag)) {
                        return new FragStockPositionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_stock_position_list is invalid. Received: " + tag);
                }
                case  143: {
                    if ("layout/frag_topic_article_new_detail_0".equals(tag)) {
                        return new FragTopicArticleNewDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_topic_article_new_detail is invalid. Received: " + tag);
                }
                case  144: {
                    if ("layout/frag_topic_article_new_detail_top_header_0".equals(tag)) {
                        return new FragTopicArticleNewDetailTopHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_topic_article_new_detail_top_header is invalid. Received: " + tag);
                }
                case  145: {
                    if ("layout/frag_topic_concept_comment_0".equals(tag)) {
                        return new FragTopicConceptCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_topic_concept_comment is invalid. Received: " + tag);
                }
                case  146: {
                    if ("layout/frag_topic_stock_article_0".equals(tag)) {
                        return new FragTopicStockArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_topic_stock_article is invalid. Received: " + tag);
                }
                case  147: {
                    if ("layout/frag_topic_stock_article_tab_0".equals(tag)) {
                        return new FragTopicStockArticleTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_topic_stock_article_tab is invalid. Received: " + tag);
                }
                case  148: {
                    if ("layout/frag_topic_stock_comment_0".equals(tag)) {
                        return new FragTopicStockCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_topic_stock_comment is invalid. Received: " + tag);
                }
                case  149: {
                    if ("layout/frag_topic_stock_deep_0".equals(tag)) {
                        return new FragTopicStockDeepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_topic_stock_deep is invalid. Received: " + tag);
                }
                case  150: {
                    if ("layout/fragment_choose_depth_data_webview_0".equals(tag)) {
                        return new FragmentChooseDepthDataWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_depth_data_webview is invalid. Received: " + tag);
                }
            }
            // Only an id with no matching case gets here, because every case either returns a
            // binding or throws. A null result therefore means "id not in 101 to 150", never "bad
            // tag".
            return null;
        }
}
