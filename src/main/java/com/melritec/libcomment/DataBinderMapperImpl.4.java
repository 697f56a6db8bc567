package com.melritec.libcomment;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.libcomment.databinding.CommentContainerCommunityViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerEventExpandViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerExplanationViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerFinancialViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerGuessPriceTrendViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerKeyFinancialViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerLiveViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerMacroeconomicViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerTrackingViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerVoteViewBindingImpl;
import com.melritec.libcomment.databinding.CommentDolphinPostItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentFoldButtonViewBindingImpl;
import com.melritec.libcomment.databinding.CommentFoldListDialogItemBindingImpl;
import com.melritec.libcomment.databinding.CommentItemProfileMyBadgesBindingImpl;
import com.melritec.libcomment.databinding.CommentListBottomLongportPlaceViewBindingImpl;
import com.melritec.libcomment.databinding.CommentListBottomPlaceViewBindingImpl;
import com.melritec.libcomment.databinding.CommentPinnedArticleHeaderViewBindingImpl;
import com.melritec.libcomment.databinding.CommentStockCommentatorViewBindingImpl;
import com.melritec.libcomment.databinding.CommentStockMasterViewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicArticleSmartRefreshBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicContentHashtagViewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemContentNewsBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicItemContentTweetNewBindingImpl;
import com.melritec.libcomment.databinding.CommentTopicShareHeadLongportViewBindingImpl;
import com.melritec.libcomment.databinding.CommentViewHotEventContainerBindingImpl;
import com.melritec.libcomment.databinding.CommentViewTopicItemHeaderLiveViewBindingImpl;
import com.melritec.libcomment.databinding.CommentViewTopicItemHeaderNewBindingImpl;
import com.melritec.libcomment.databinding.ViewCommentDetailListHeaderBindingImpl;
import com.melritec.libcomment.databinding.ViewContainerIndustrialChainBindingImpl;
import com.melritec.libcomment.databinding.ViewDraggableSimpleImageBindingImpl;
import com.melritec.libcomment.databinding.ViewEssayArticleBindingImpl;
import com.melritec.libcomment.databinding.ViewFollowUserHeaderBindingImpl;
import com.melritec.libcomment.databinding.ViewFollowedUserContainerBindingImpl;
import com.melritec.libcomment.databinding.ViewShareCardProfileBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicStockKLineBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicVoteActionBindingImpl;
import com.melritec.libcomment.databinding.ViewTopicVoteBindingImpl;
import java.util.HashMap;

/**
 * Turns a layout resource id plus the root views of an inflated layout into its generated binding.
 * This takes two steps: first the resource id is looked up to get a local index, then the code
 * switches on that index. In a library module the R.layout fields are not compile-time constants,
 * so they cannot be used as case labels. The small local indices can.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to this module's local layout indices. The 193 is only the initial
     * capacity. SparseIntArray.get returns 0 for a key it does not hold, so 0 can never be a real
     * index here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(193);

    // Maps a layout id to its generated binding for a set of merged root views, validating the root tag.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] arr, int layoutId) {
        // A null or empty root array returns null instead of throwing. The caller sees the same
        // result as for a layout this module does not know.
        if (arr != null && arr.length != 0) {
            // Any layout id that was never put in the table yields 0 here. It then falls through
            // to the null return below.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first root view's tag is examined. The other roots in the array are
                // passed to the binding constructor without being checked here.
                Object tag = arr[0].getTag();
                // A layout this module knows, but whose first root has no tag, is treated as an
                // error and is not skipped. Returning null here would hide a view that was
                // inflated without its binding tag.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Only some of the table's indices have a case in this switch. Any index without a
                // case goes to default and returns null. When adding a layout, its index here must
                // equal the value stored for it in the lookup table. If the two drift apart, a
                // layout can get the wrong binding class or none at all.
                switch (localizedLayoutId) {
                    // Each case accepts exactly one tag string, the one ending in "_0". A root
                    // carrying the same layout name with any other suffix fails the equals check
                    // and throws below.
                    case 30:
                        if ("layout/comment_container_community_view_0".equals(tag)) {
                            return new CommentContainerCommunityViewBindingImpl(component, arr);
                        }
                        // A known layout with a non-matching tag always throws. It never tries the
                        // other cases or returns null. The received tag is put in the message so
                        // the mismatch can be seen in the crash.
                        throw new IllegalArgumentException("The tag for comment_container_community_view is invalid. Received: " + tag);
                    case 31:
                        if ("layout/comment_container_event_expand_view_0".equals(tag)) {
                            return new CommentContainerEventExpandViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_event_expand_view is invalid. Received: " + tag);
                    case 33:
                        if ("layout/comment_container_explanation_view_0".equals(tag)) {
                            return new CommentContainerExplanationViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_explanation_view is invalid. Received: " + tag);
                    case 34:
                        if ("layout/comment_container_financial_view_0".equals(tag)) {
                            return new CommentContainerFinancialViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_financial_view is invalid. Received: " + tag);
                    case 35:
                        if ("layout/comment_container_guess_price_trend_view_0".equals(tag)) {
                            return new CommentContainerGuessPriceTrendViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_guess_price_trend_view is invalid. Received: " + tag);
                    case 37:
                        if ("layout/comment_container_key_financial_view_0".equals(tag)) {
                            return new CommentContainerKeyFinancialViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_key_financial_view is invalid. Received: " + tag);
                    case 38:
                        if ("layout/comment_container_live_view_0".equals(tag)) {
                            return new CommentContainerLiveViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_live_view is invalid. Received: " + tag);
                    case 39:
                        if ("layout/comment_container_macroeconomic_view_0".equals(tag)) {
                            return new CommentContainerMacroeconomicViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_macroeconomic_view is invalid. Received: " + tag);
                    case 40:
                        if ("layout/comment_container_tracking_view_0".equals(tag)) {
                            return new CommentContainerTrackingViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_tracking_view is invalid. Received: " + tag);
                    case 41:
                        if ("layout/comment_container_vote_view_0".equals(tag)) {
                            return new CommentContainerVoteViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_vote_view is invalid. Received: " + tag);
                    // The gaps in the numbering, such as 42 to 49 missing between 41 and 50, are
                    // indices that have no case in this switch. They take the default path and
                    // return null.
                    case 50:
                        if ("layout/comment_dolphin_post_item_view_0".equals(tag)) {
                            return new CommentDolphinPostItemViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_dolphin_post_item_view is invalid. Received: " + tag);
                    case 52:
                        if ("layout/comment_fold_button_view_0".equals(tag)) {
                            return new CommentFoldButtonViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_fold_button_view is invalid. Received: " + tag);
                    case 53:
                        if ("layout/comment_fold_list_dialog_item_0".equals(tag)) {
                            return new CommentFoldListDialogItemBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_fold_list_dialog_item is invalid. Received: " + tag);
                    case 65:
                        if ("layout/comment_item_profile_my_badges_0".equals(tag)) {
                            return new CommentItemProfileMyBadgesBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_item_profile_my_badges is invalid. Received: " + tag);
                    case 67:
                        if ("layout/comment_list_bottom_longport_place_view_0".equals(tag)) {
                            return new CommentListBottomLongportPlaceViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_list_bottom_longport_place_view is invalid. Received: " + tag);
                    case 68:
                        if ("layout/comment_list_bottom_place_view_0".equals(tag)) {
                            return new CommentListBottomPlaceViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_list_bottom_place_view is invalid. Received: " + tag);
                    case 70:
                        if ("layout/comment_pinned_article_header_view_0".equals(tag)) {
                            return new CommentPinnedArticleHeaderViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_pinned_article_header_view is invalid. Received: " + tag);
                    case 87:
                        if ("layout/comment_stock_commentator_view_0".equals(tag)) {
                            return new CommentStockCommentatorViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_stock_commentator_view is invalid. Received: " + tag);
                    case 93:
                        if ("layout/comment_stock_master_view_0".equals(tag)) {
                            return new CommentStockMasterViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_stock_master_view is invalid. Received: " + tag);
                    case 97:
                        if ("layout/comment_topic_article_smart_refresh_0".equals(tag)) {
                            return new CommentTopicArticleSmartRefreshBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_topic_article_smart_refresh is invalid. Received: " + tag);
                    case 100:
                        if ("layout/comment_topic_content_hashtag_view_0".equals(tag)) {
                            return new CommentTopicContentHashtagViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_topic_content_hashtag_view is invalid. Received: " + tag);
                    case 102:
                        if ("layout/comment_topic_item_content_news_0".equals(tag)) {
                            return new CommentTopicItemContentNewsBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_topic_item_content_news is invalid. Received: " + tag);
                    case 103:
                        if ("layout/comment_topic_item_content_tweet_new_0".equals(tag)) {
                            return new CommentTopicItemContentTweetNewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_topic_item_content_tweet_new is invalid. Received: " + tag);
                    // Cases from 177 upward cover the view_ layouts. They follow the same rule:
                    // the tag must be the exact "layout/<name>_0" string, or the call throws.
                    case 113:
                        if ("layout/comment_topic_share_head_longport_view_0".equals(tag)) {
                            return new CommentTopicShareHeadLongportViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_topic_share_head_longport_view is invalid. Received: " + tag);
                    case 119:
                        if ("layout/comment_view_hot_event_container_0".equals(tag)) {
                            return new CommentViewHotEventContainerBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_view_hot_event_container is invalid. Received: " + tag);
                    case 120:
                        if ("layout/comment_view_topic_item_header_live_view_0".equals(tag)) {
                            return new CommentViewTopicItemHeaderLiveViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_view_topic_item_header_live_view is invalid. Received: " + tag);
                    case 121:
                        if ("layout/comment_view_topic_item_header_new_0".equals(tag)) {
                            return new CommentViewTopicItemHeaderNewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_view_topic_item_header_new is invalid. Received: " + tag);
                    case 177:
                        if ("layout/view_comment_detail_list_header_0".equals(tag)) {
                            return new ViewCommentDetailListHeaderBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_comment_detail_list_header is invalid. Received: " + tag);
                    case 178:
                        if ("layout/view_container_industrial_chain_0".equals(tag)) {
                            return new ViewContainerIndustrialChainBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_container_industrial_chain is invalid. Received: " + tag);
                    case 180:
                        if ("layout/view_draggable_simple_image_0".equals(tag)) {
                            return new ViewDraggableSimpleImageBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_draggable_simple_image is invalid. Received: " + tag);
                    case 181:
                        if ("layout/view_essay_article_0".equals(tag)) {
                            return new ViewEssayArticleBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_essay_article is invalid. Received: " + tag);
                    case 182:
                        if ("layout/view_follow_user_header_0".equals(tag)) {
                            return new ViewFollowUserHeaderBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_follow_user_header is invalid. Received: " + tag);
                    case 183:
                        if ("layout/view_followed_user_container_0".equals(tag)) {
                            return new ViewFollowedUserContainerBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_followed_user_container is invalid. Received: " + tag);
                    case 186:
                        if ("layout/view_share_card_profile_0".equals(tag)) {
                            return new ViewShareCardProfileBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_share_card_profile is invalid. Received: " + tag);
                    case 189:
                        if ("layout/view_topic_stock_k_line_0".equals(tag)) {
                            return new ViewTopicStockKLineBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_topic_stock_k_line is invalid. Received: " + tag);
                    case 191:
                        if ("layout/view_topic_vote_0".equals(tag)) {
                            return new ViewTopicVoteBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_topic_vote is invalid. Received: " + tag);
                    case 192:
                        if ("layout/view_topic_vote_action_0".equals(tag)) {
                            return new ViewTopicVoteActionBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for view_topic_vote_action is invalid. Received: " + tag);
                    // An index that is in the table but not listed above ends here. The method
                    // then returns null without checking the tag against anything.
                    default:
                        break;
                }
            }
        }
        // There are three ways to get null here: an empty or null array, a layout id missing from
        // the table, or an index with no case. A tag that is null or does not match never reaches
        // this line, because it has already thrown.
        return null;
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(193);
    }
}
