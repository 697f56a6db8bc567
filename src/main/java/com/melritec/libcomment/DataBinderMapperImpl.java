/*
 * Resolves this module's layout resources to data binding objects for the Android data binding
 * runtime. getDataBinder turns an R.layout id into a dense index from 1 to 194 through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a root view tag. It then passes the index to one of four
 * range methods, chosen by (index - 1) / 50, and that method checks the tag and constructs the
 * binding. A View[] overload does the same for layouts bound from several roots, reading only the
 * first root's tag. getLayoutId maps a tag string back to its resource id, convertBrIdToString
 * names variable ids, and collectDependencies supplies the mappers of other packages.
 */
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
import android.util.SparseArray;
import android.util.SparseIntArray;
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
import java.util.HashMap;
import com.melritec.libcomment.databinding.AccountItemListNotificationCommunityOptionBindingImpl;
import com.melritec.libcomment.databinding.ActBarCodeLoginAuthBindingImpl;
import com.melritec.libcomment.databinding.ActContainerHashtagListBindingImpl;
import com.melritec.libcomment.databinding.ActContainerHashtagSearchBindingImpl;
import com.melritec.libcomment.databinding.ActDraftRichBindingImpl;
import com.melritec.libcomment.databinding.ActFollowUserBindingImpl;
import com.melritec.libcomment.databinding.ActFollowUserListBindingImpl;
import com.melritec.libcomment.databinding.ActLongArticleAllRewardUserBindingImpl;
import com.melritec.libcomment.databinding.ActProfilePersonaBindingImpl;
import com.melritec.libcomment.databinding.ActTopicArticleNewDetailBindingImpl;
import com.melritec.libcomment.databinding.ActTopicStockDetailBindingImpl;
import com.melritec.libcomment.databinding.ActUserSearchBindingImpl;
import com.melritec.libcomment.databinding.ActivityContainerAccountBindingImpl;
import com.melritec.libcomment.databinding.ActivityContainerHashtagBindingImpl;
import com.melritec.libcomment.databinding.ActivityContainerSolicitArticleBindingImpl;
import com.melritec.libcomment.databinding.ActivityProfileBindingImpl;
import com.melritec.libcomment.databinding.ActivityProfileSearchBindingImpl;
import com.melritec.libcomment.databinding.ActivityRichEditBindingImpl;
import com.melritec.libcomment.databinding.ActivityTopicCollectionBindingImpl;
import com.melritec.libcomment.databinding.ActivityTopicCollectionListBindingImpl;
import com.melritec.libcomment.databinding.CardNewsStockDialogParentBindingImpl;
import com.melritec.libcomment.databinding.ComentTopicArtilceNewTabBindingImpl;
import com.melritec.libcomment.databinding.CommentActivityProfileMedalBindingImpl;
import com.melritec.libcomment.databinding.CommentActivityShareListDetailBindingImpl;
import com.melritec.libcomment.databinding.CommentActivityShareListFollowersBindingImpl;
import com.melritec.libcomment.databinding.CommentActivityShareListSettingBindingImpl;
import com.melritec.libcomment.databinding.CommentActivityStockFinancialDataChooseBindingImpl;
import com.melritec.libcomment.databinding.CommentBadgeSwitchRankAccountDialogBindingImpl;
import com.melritec.libcomment.databinding.CommentChatWikiLoadErrorBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerEventItemViewBindingImpl;
import com.melritec.libcomment.databinding.CommentContainerHashtagNewsActivityBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogChartGptAnswerBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogChartGptAnswerRelativeBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogChartGptQuestionBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogChartGptTemplateBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogChartGptWaitingBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogChatGptWebBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogFoldListBindingImpl;
import com.melritec.libcomment.databinding.CommentDialogProfileBadgeShareBindingImpl;

/**
 * Instances hold no fields, so every instance answers the same way, and all data lives in static
 * tables and switch statements. A layout is wired in four places that must agree: an
 * INTERNAL_LAYOUT_ID_LOOKUP entry giving its index, the case for that index in the range method
 * picked by (index - 1) / 50, a LayoutIdLookup entry with the same tag string, and, if its binding
 * can be built from several roots, a case in the View[] overload. Leaving one of them out makes
 * the matching lookup return null or 0 for that layout instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the dense indices 1 to 194 that the switch
   * statements test. Index 0 is never stored, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats any value that is not positive as "not one of this module's
   * layouts". The constructor argument is only an initial capacity, and the array grows as the 194
   * entries below are inserted.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(193);
  static {
    // Indices 1 to 193 are handed out in ascending order of layout name, starting here with index
    // 1. They must stay dense and start at 1, because getDataBinder computes (index - 1) / 50 to
    // pick a range method. This entry therefore lands in internalGetViewDataBinding0 at case 1.
    // Removing an entry leaves its case with no key pointing to it, and shifting numbers moves
    // layouts between cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.account_item_list_notification_community_option, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_bar_code_login_auth, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_container_hashtag_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_container_hashtag_search, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_draft_rich, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_follow_user, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_follow_user_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_long_article_all_reward_user, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_profile_persona, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_topic_article_new_detail, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_topic_stock_detail, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.act_user_search, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_container_account, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_container_hashtag, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_container_solicit_article, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_profile, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_profile_search, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_rich_edit, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_topic_collection, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.activity_topic_collection_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.card_news_stock_dialog_parent, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.coment_topic_artilce_new_tab, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_activity_profile_medal, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_activity_share_list_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_activity_share_list_followers, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_activity_share_list_setting, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_activity_stock_financial_data_choose, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_badge_switch_rank_account_dialog, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_chat_wiki_load_error, 29);
    // Index 30 is the first layout that also has a case in the View[] overload. Its binding is
    // built there from the caller's array of roots, and in internalGetViewDataBinding0 from a
    // one-element array. Both switches test this same value, so it must not change in one place
    // only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_community_view, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_event_expand_view, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_event_item_view, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_explanation_view, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_financial_view, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_guess_price_trend_view, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_hashtag_news_activity, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_key_financial_view, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_live_view, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_macroeconomic_view, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_tracking_view, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_container_vote_view, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_answer, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_answer_relative, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_question, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_template, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_waiting, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_chat_gpt_web, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_fold_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dialog_profile_badge_share, 49);
    // Index 50 closes the first block. Since (50 - 1) / 50 = 0, it is still served by
    // internalGetViewDataBinding0, where it is the last case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dolphin_post_item_view, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
    // Renumbering entries across a multiple of 50 would move a layout into a range method that has
    // no case for it, and that method would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_dolphin_tag_view, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_fold_button_view, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_fold_list_dialog_item, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_fold_tip_view, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_follow_user_list, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_fragment_like_users, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_fragment_share_list_detail_comment, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_fragment_share_list_detail_log, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_fragment_share_list_detail_stock, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_hashtag_dolphin_research_view, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_hashtag_trend_fragment, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_hot_event_box_bottom_view, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_hot_event_box_header_view, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_item_badge_row_view, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_item_profile_my_badges, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_item_profile_wear_badges, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_list_bottom_longport_place_view, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_list_bottom_place_view, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_master_speaker_follow_view, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_pinned_article_header_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_pinned_article_item_view, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_portai_summary_pop, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_badge_dialog, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_badge_dialog_content_normal, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_badge_new_dialog, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_follow_recommend_item_view, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_medal_setting, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_praise_and_collect, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_recommend_user_divider, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_stock_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_stock_tag_item_view, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_stocks_popwindow, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_tag_item_view, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_profile_wear_badge_item_view, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_commentator_dialog, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_commentator_item, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_commentator_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_join, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_no_join, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_result_join, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_result_nojoin, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_master_item_view, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_master_view, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_posts_user_avatar, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_stock_topic_user_avatar, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_switch_rank_account_item, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_article_smart_refresh, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_artilce_filter_choose, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_attachments, 99);
    // Index 100 is the last index for which (index - 1) / 50 gives 1, so it stays in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_content_hashtag_view, 100);
    // Index 101 is the first layout served by internalGetViewDataBinding2, because (101 - 1) / 50
    // = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_feedback_dialog, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_content_news, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_content_tweet_new, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_forward_view_new, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_header_tag_view, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_hold_view_new, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_live_view_new, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_news_view_new, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_order_view_new, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_out_link_view_new, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_stock_group_view_new, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_item_vote_view_new, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_share_head_longport_view, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_stock_detail_fragment, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_stock_detail_users_activity, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_stock_user_stocks_activity, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_topic_trend_filter_choose, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_view_history_activity, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_view_hot_event_container, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_view_topic_item_header_live_view, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.comment_view_topic_item_header_new, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.common_item_share_ipo_subscription, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.common_item_share_ipo_subscription_ing, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.common_item_share_ipo_subscription_success, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.dialog_share_card_ipo, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.dialog_share_card_profile, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.dialog_share_card_third, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.dialog_share_card_trend, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_common_account_list, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_common_article_list, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_common_comment_list, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_common_container_list, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_common_container_solicit_article_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_common_stock_view, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_container_hash_tag_find_list, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_container_hash_tag_my_list, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_profile_activity, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_profile_course, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_stock_choose_position_list, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_stock_current_position, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_stock_position, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_stock_position_list, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_topic_article_new_detail, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_topic_article_new_detail_top_header, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_topic_concept_comment, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_topic_stock_article, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_topic_stock_article_tab, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_topic_stock_comment, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frag_topic_stock_deep, 149);
    // Index 150 ends the third block, with (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.fragment_choose_depth_data_webview, 150);
    // Index 151 starts the last block, (151 - 1) / 50 = 3, which internalGetViewDataBinding3
    // handles together with every later index up to 194.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.fragment_profile_live_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.fragment_profile_search_articles, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.fragment_profile_share_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frg_circle_list, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frg_follow_user_list, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.frg_topic_stock_view, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_choose_mine_stock_position, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_container_target_stock, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_draft_rich, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_edit_tool, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_mine_stock_position, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_share_mine_stock_position, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_stock_choose_latest, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_topic_stock_mini_avatar, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_topic_vote_action, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.item_view_topic_source_tail, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.long_edit_bar, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.market_activity_all_hot_stock_group, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.market_activity_lb_stock_group, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.market_item_hot_stock_group, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.module_comment_multi_position_page, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.module_comment_position_page, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.module_comment_single_position_page, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.news_fragment_dynamic_news_sub_7x24, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.news_fragment_dynamic_news_sub_hot_rank, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.rich_edit_key_board, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_comment_detail_list_header, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_container_industrial_chain, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_container_share_list, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_draggable_simple_image, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_essay_article, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_follow_user_header, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_followed_user_container, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_followed_user_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_profile_live_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_share_card_profile, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_topic_copyright_note, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_topic_item_stock_trend, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_topic_stock_k_line, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_topic_stock_kline_condition_window, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_topic_vote, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.view_topic_vote_action, 192);
    // Index 193 is the last layout in name order; every entry from index 1 up to here is
    // alphabetical by layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.vitem_topic_stock_talent_view, 193);
    // This layout is appended after the sorted run as index 194. Since (194 - 1) / 50 = 3, it
    // routes to internalGetViewDataBinding3. There, case 194 refers to its binding class by fully
    // qualified name, because the import list does not cover that class. New layouts added the
    // same way keep every earlier index unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.libcomment.R.layout.market_activity_rich_edit, 194);
  }

  /**
   * Holds the names that convertBrIdToString returns, keyed by ids 0 to 15. Because it is a nested
   * class, its static block runs the first time names is touched, so the table is built on the
   * first conversion and not when the mapper class is loaded.
   */
  private static class BrNameLookup {
    /**
     * There are sixteen entries, one for each id from 0 to 15. Any other id is absent, and
     * SparseArray.get returns null for it.
     */
    static final SparseArray<String> names = new SparseArray<>(16);

    static {
      // The ids run densely from 0 and follow the alphabetical order of the names.
      // convertBrIdToString only indexes this table, so an id-name pair that disagrees with the id
      // a binding passes in yields the wrong name, not an error.
      names.put(0, "_all");
      names.put(1, "activity");
      names.put(2, "check");
      names.put(3, "counter_id");
      names.put(4, "data");
      names.put(5, "format");
      names.put(6, "group");
      names.put(7, "lrvm");
      // For example, convertBrIdToString(8) returns "model" through this entry.
      names.put(8, "model");
      names.put(9, "name");
      names.put(10, "proxy");
      names.put(11, "showCount");
      names.put(12, "statusModel");
      names.put(13, "uiHandler");
      names.put(14, "viewHolder");
      // Id 15 is the highest key. convertBrIdToString(16), or any negative id, finds nothing and
      // returns null.
      names.put(15, "vm");
    }
  }
  /**
   * Serves indices 1 to 50 for the single-view getDataBinder. Each case compares the root tag with
   * the one string its layout's binding accepts. On a match it builds that binding; otherwise it
   * throws IllegalArgumentException naming the layout and the received tag. A view whose tag
   * belongs to another layout therefore never gets a binding of the wrong class. An index outside
   * 1 to 50 falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The tag arriving here is already non-null, because getDataBinder throws before dispatching a
    // null tag. A tag object of any class other than String fails every equals test and reaches
    // the throw of its case.
    switch(internalId) {
      // Trace for index 1: getDataBinder found
      // R.layout.account_item_list_notification_community_option, mapped it to 1, and computed 0 /
      // 50 = 0 to come here. The view's tag must then be exactly
      // "layout/account_item_list_notification_community_option_0". Any other text, even one
      // differing only in the trailing number, throws below.
      case  1: {
        // The string literal is the receiver of equals, so the comparison is decided by
        // String.equals and does not depend on how the tag's own class implements equals.
        if ("layout/account_item_list_notification_community_option_0".equals(tag)) {
          // The component and view are passed straight into the binding's constructor, and this
          // mapper keeps no reference to either once it returns.
          return new AccountItemListNotificationCommunityOptionBindingImpl(component, view);
        }
        // Throwing instead of returning null tells the caller the layout id was recognised but the
        // view does not belong to that layout. The message quotes the received tag: a view tagged
        // "layout/act_user_search_0" sent with this id produces "...is invalid. Received:
        // layout/act_user_search_0".
        throw new IllegalArgumentException("The tag for account_item_list_notification_community_option is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/act_bar_code_login_auth_0".equals(tag)) {
          return new ActBarCodeLoginAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bar_code_login_auth is invalid. Received: " + tag);
      }
      // Cases 3 and 4 share the prefix "act_container_hashtag_" and differ only in the last word.
      // The exact equals test keeps a view of one from being bound with the other's class.
      case  3: {
        if ("layout/act_container_hashtag_list_0".equals(tag)) {
          return new ActContainerHashtagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_container_hashtag_list is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/act_container_hashtag_search_0".equals(tag)) {
          return new ActContainerHashtagSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_container_hashtag_search is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/act_draft_rich_0".equals(tag)) {
          return new ActDraftRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_draft_rich is invalid. Received: " + tag);
      }
      // The tag for index 6, "layout/act_follow_user_0", is not a prefix of index 7's
      // "layout/act_follow_user_list_0" because each ends in "_0". Exact equality still makes the
      // two cases independent of each other's text.
      case  6: {
        if ("layout/act_follow_user_0".equals(tag)) {
          return new ActFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_follow_user is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/act_follow_user_list_0".equals(tag)) {
          return new ActFollowUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_follow_user_list is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/act_long_article_all_reward_user_0".equals(tag)) {
          return new ActLongArticleAllRewardUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_long_article_all_reward_user is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/act_profile_persona_0".equals(tag)) {
          return new ActProfilePersonaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_profile_persona is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/act_topic_article_new_detail_0".equals(tag)) {
          return new ActTopicArticleNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_article_new_detail is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/act_topic_stock_detail_0".equals(tag)) {
          return new ActTopicStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_stock_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/act_user_search_0".equals(tag)) {
          return new ActUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_search is invalid. Received: " + tag);
      }
      // Indices 13 to 15 are the three activity_container_ layouts. Each is matched only by its
      // own tag, so swapping two R.layout ids in the lookup table would make every such view fail
      // here with IllegalArgumentException.
      case  13: {
        if ("layout/activity_container_account_0".equals(tag)) {
          return new ActivityContainerAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_account is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_container_hashtag_0".equals(tag)) {
          return new ActivityContainerHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_hashtag is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_container_solicit_article_0".equals(tag)) {
          return new ActivityContainerSolicitArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_solicit_article is invalid. Received: " + tag);
      }
      // Index 16's name is a prefix of index 17's. A prefix test on the tag would confuse them;
      // equals does not, so "layout/activity_profile_search_0" fails this case and succeeds only
      // at case 17.
      case  16: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_profile_search_0".equals(tag)) {
          return new ActivityProfileSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_search is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_rich_edit_0".equals(tag)) {
          return new ActivityRichEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_edit is invalid. Received: " + tag);
      }
      // Index 19's name is a prefix of index 20's. As with 16 and 17, only an exact match returns
      // a binding.
      case  19: {
        if ("layout/activity_topic_collection_0".equals(tag)) {
          return new ActivityTopicCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_collection is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_topic_collection_list_0".equals(tag)) {
          return new ActivityTopicCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_collection_list is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/card_news_stock_dialog_parent_0".equals(tag)) {
          return new CardNewsStockDialogParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_news_stock_dialog_parent is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/coment_topic_artilce_new_tab_0".equals(tag)) {
          return new ComentTopicArtilceNewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coment_topic_artilce_new_tab is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/comment_activity_profile_medal_0".equals(tag)) {
          return new CommentActivityProfileMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_activity_profile_medal is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/comment_activity_share_list_detail_0".equals(tag)) {
          return new CommentActivityShareListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_activity_share_list_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/comment_activity_share_list_followers_0".equals(tag)) {
          return new CommentActivityShareListFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_activity_share_list_followers is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/comment_activity_share_list_setting_0".equals(tag)) {
          return new CommentActivityShareListSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_activity_share_list_setting is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/comment_activity_stock_financial_data_choose_0".equals(tag)) {
          return new CommentActivityStockFinancialDataChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_activity_stock_financial_data_choose is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/comment_badge_switch_rank_account_dialog_0".equals(tag)) {
          return new CommentBadgeSwitchRankAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_badge_switch_rank_account_dialog is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/comment_chat_wiki_load_error_0".equals(tag)) {
          return new CommentChatWikiLoadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_chat_wiki_load_error is invalid. Received: " + tag);
      }
      // Index 30 is one of the layouts whose binding class takes an array of root views. Here the
      // single view is wrapped in a one-element array. Case 30 of the View[] overload passes the
      // caller's full array to the same array-taking constructor, so both entry points construct
      // this binding the same way.
      case  30: {
        if ("layout/comment_container_community_view_0".equals(tag)) {
          return new CommentContainerCommunityViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_container_community_view is invalid. Received: " + tag);
      }
      // Like case 30, this case wraps one view into an array. Its multi-root counterpart is case
      // 31 of the View[] overload, and the tag text in the two cases must stay identical.
      case  31: {
        if ("layout/comment_container_event_expand_view_0".equals(tag)) {
          return new CommentContainerEventExpandViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_container_event_expand_view is invalid. Received: " + tag);
      }
      // Unlike its neighbours 31 and 33, index 32 is built from the plain view and has no case in
      // the View[] overload. Asking that overload for it returns null.
      case  32: {
        if ("layout/comment_container_event_item_view_0".equals(tag)) {
          return new CommentContainerEventItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_event_item_view is invalid. Received: " + tag);
      }
      // Index 33 passes the single view here, while the View[] overload's case 33 passes an array
      // to the same binding class. That class is therefore reached through two parameter types
      // depending on the entry point. Indices 34, 35 and 37 to 41 have the same split.
      case  33: {
        if ("layout/comment_container_explanation_view_0".equals(tag)) {
          return new CommentContainerExplanationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_explanation_view is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/comment_container_financial_view_0".equals(tag)) {
          return new CommentContainerFinancialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_financial_view is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/comment_container_guess_price_trend_view_0".equals(tag)) {
          return new CommentContainerGuessPriceTrendViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_guess_price_trend_view is invalid. Received: " + tag);
      }
      // Index 36 sits between layouts that can also be bound from several roots, yet it has a case
      // only in this method. The View[] overload's switch skips from 35 to 37, so that overload
      // returns null for it.
      case  36: {
        if ("layout/comment_container_hashtag_news_activity_0".equals(tag)) {
          return new CommentContainerHashtagNewsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_hashtag_news_activity is invalid. Received: " + tag);
      }
      // For index 37, (37 - 1) / 50 = 0 keeps it in this method. It is also one of the indices
      // whose multi-root case receives an array while this case passes a single view.
      case  37: {
        if ("layout/comment_container_key_financial_view_0".equals(tag)) {
          return new CommentContainerKeyFinancialViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_key_financial_view is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/comment_container_live_view_0".equals(tag)) {
          return new CommentContainerLiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_live_view is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/comment_container_macroeconomic_view_0".equals(tag)) {
          return new CommentContainerMacroeconomicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_macroeconomic_view is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/comment_container_tracking_view_0".equals(tag)) {
          return new CommentContainerTrackingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_tracking_view is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/comment_container_vote_view_0".equals(tag)) {
          return new CommentContainerVoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_container_vote_view is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/comment_dialog_chart_gpt_answer_0".equals(tag)) {
          return new CommentDialogChartGptAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_chart_gpt_answer is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/comment_dialog_chart_gpt_answer_relative_0".equals(tag)) {
          return new CommentDialogChartGptAnswerRelativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_chart_gpt_answer_relative is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/comment_dialog_chart_gpt_question_0".equals(tag)) {
          return new CommentDialogChartGptQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_chart_gpt_question is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/comment_dialog_chart_gpt_template_0".equals(tag)) {
          return new CommentDialogChartGptTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_chart_gpt_template is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/comment_dialog_chart_gpt_waiting_0".equals(tag)) {
          return new CommentDialogChartGptWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_chart_gpt_waiting is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/comment_dialog_chat_gpt_web_0".equals(tag)) {
          return new CommentDialogChatGptWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_chat_gpt_web is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/comment_dialog_fold_list_0".equals(tag)) {
          return new CommentDialogFoldListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_fold_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/comment_dialog_profile_badge_share_0".equals(tag)) {
          return new CommentDialogProfileBadgeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog_profile_badge_share is invalid. Received: " + tag);
      }
      // Index 50 is the last case of this method and another binding built from a one-element
      // array. Its multi-root version is case 50 of the View[] overload.
      case  50: {
        if ("layout/comment_dolphin_post_item_view_0".equals(tag)) {
          return new CommentDolphinPostItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_dolphin_post_item_view is invalid. Received: " + tag);
      }
    }
    // Every index from 1 to 50 has a case that returns or throws. getDataBinder only sends indices
    // in that range here, so it never reaches this return; only a direct call with an id outside 1
    // to 50 gets null.
    return null;
  }

  /**
   * Maps layout ids in the 51 to 100 range to their binding implementations,
   * checking each tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Indices 51 to 100 arrive here because getDataBinder computed (index - 1) / 50 = 1. For
    // example, index 75 gives 74 / 50 = 1.
    switch(internalId) {
      // Trace for index 51: getDataBinder found R.layout.comment_dolphin_tag_view, checked that
      // the tag is non-null, and computed 50 / 50 = 1. The tag must equal
      // "layout/comment_dolphin_tag_view_0" to get a binding.
      case  51: {
        if ("layout/comment_dolphin_tag_view_0".equals(tag)) {
          return new CommentDolphinTagViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dolphin_tag_view is invalid. Received: " + tag);
      }
      // Indices 52 and 53 both wrap the single view into a one-element array. The View[] overload
      // has matching cases 52 and 53 that take the caller's array, and their tag text must match
      // these.
      case  52: {
        if ("layout/comment_fold_button_view_0".equals(tag)) {
          return new CommentFoldButtonViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_fold_button_view is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/comment_fold_list_dialog_item_0".equals(tag)) {
          return new CommentFoldListDialogItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_fold_list_dialog_item is invalid. Received: " + tag);
      }
      // Index 54 sits between layouts that take arrays of roots, but it is built from a plain view
      // and has no multi-root case.
      case  54: {
        if ("layout/comment_fold_tip_view_0".equals(tag)) {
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
      // Index 65 takes an array of roots, while its neighbour 66 takes a plain view. A change to
      // this layout's tag must be repeated in the View[] overload's case 65, or the two entry
      // points will disagree.
      case  65: {
        if ("layout/comment_item_profile_my_badges_0".equals(tag)) {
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
      // Indices 67 and 68 differ only in a middle word of the tag, and both wrap the view into an
      // array. The exact equals test keeps a view of one from being bound with the other's class.
      case  67: {
        if ("layout/comment_list_bottom_longport_place_view_0".equals(tag)) {
          return new CommentListBottomLongportPlaceViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_list_bottom_longport_place_view is invalid. Received: " + tag);
      }
      case  68: {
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
      // Index 70 wraps the view in an array, while the next layout, 71, does not. Only 70 appears
      // in the View[] overload.
      case  70: {
        if ("layout/comment_pinned_article_header_view_0".equals(tag)) {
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
      // Index 73's name is a prefix of index 74's. Exact matching sends
      // "layout/comment_profile_badge_dialog_content_normal_0" past this case, where it would
      // throw, so it is accepted only at case 74.
      case  73: {
        if ("layout/comment_profile_badge_dialog_0".equals(tag)) {
          return new CommentProfileBadgeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_profile_badge_dialog is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/comment_profile_badge_dialog_content_normal_0".equals(tag)) {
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
      // Index 87 is the only one of the three commentator layouts (85 to 87) built from an array
      // of roots, and the only one with a case in the View[] overload.
      case  87: {
        if ("layout/comment_stock_commentator_view_0".equals(tag)) {
          return new CommentStockCommentatorViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_stock_commentator_view is invalid. Received: " + tag);
      }
      // Indices 88 to 91 are four variants with near-identical names. Each accepts only its own
      // tag, so inflating one variant and passing another's layout id throws
      // IllegalArgumentException here.
      case  88: {
        if ("layout/comment_stock_declare_rate_activity_join_0".equals(tag)) {
          return new CommentStockDeclareRateActivityJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_stock_declare_rate_activity_join is invalid. Received: " + tag);
      }
      case  89: {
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
      // Index 93 wraps the view in an array, while 92, whose name shares the stock_master prefix,
      // does not. Only 93 has a multi-root case.
      case  93: {
        if ("layout/comment_stock_master_view_0".equals(tag)) {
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
      // Index 97 is an array-taking binding. Its counterpart is case 97 of the View[] overload.
      case  97: {
        if ("layout/comment_topic_article_smart_refresh_0".equals(tag)) {
          return new CommentTopicArticleSmartRefreshBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_topic_article_smart_refresh is invalid. Received: " + tag);
      }
      case  98: {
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
      // Index 100 is the last case of this method, and another array-taking binding with a
      // counterpart in the View[] overload.
      case  100: {
        if ("layout/comment_topic_content_hashtag_view_0".equals(tag)) {
          return new CommentTopicContentHashtagViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for comment_topic_content_hashtag_view is invalid. Received: " + tag);
      }
    }
    // As in the first range method, getDataBinder never reaches this return, because indices 51 to
    // 100 all have cases. Only a direct call with another id gets null.
    return null;
  }

    /**
     * Maps layout ids 101 to 150 to their generated binding classes,
     * validating the layout tag for each one.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
            // Reached when getDataBinder computed (index - 1) / 50 = 2, that is, for indices 101
            // to 150. For example, index 125 gives 124 / 50 = 2.
            switch(internalId) {
                // Trace for index 101: R.layout.comment_topic_feedback_dialog maps to 101, (101 -
                // 1) / 50 = 2 routes here, and only the tag
                // "layout/comment_topic_feedback_dialog_0" yields a binding.
                case  101: {
                    if ("layout/comment_topic_feedback_dialog_0".equals(tag)) {
                        return new CommentTopicFeedbackDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_feedback_dialog is invalid. Received: " + tag);
                }
                // Indices 102 and 103 both wrap the view into an array. The View[] overload has
                // cases 102 and 103 with the same tag text.
                case  102: {
                    if ("layout/comment_topic_item_content_news_0".equals(tag)) {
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
                // Index 113 is the only array-taking layout between 104 and 118.
                case  113: {
                    if ("layout/comment_topic_share_head_longport_view_0".equals(tag)) {
                        return new CommentTopicShareHeadLongportViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for comment_topic_share_head_longport_view is invalid. Received: " + tag);
                }
                // Indices 114 to 116 share the comment_topic_stock_ prefix. Each tag differs in
                // its later words, which the exact comparison distinguishes.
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
                // Indices 119, 120 and 121 all wrap the view into an array and have matching cases
                // in the View[] overload. These are the last multi-root layouts before index 177.
                case  119: {
                    if ("layout/comment_view_hot_event_container_0".equals(tag)) {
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
                // Index 122's name is a prefix of 123's and 124's. Exact matching keeps
                // "layout/common_item_share_ipo_subscription_ing_0" from being accepted here, so
                // it is accepted only at case 123.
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
                // Indices 125 to 128 are the four dialog_share_card_ layouts. Each is built from
                // the plain view and has no multi-root case.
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
                // Indices 129 to 134 share the frag_common_ prefix. All take a plain view, and
                // none can be built through the View[] overload.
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
                // Index 141's name is a prefix of 142's. Exact matching means
                // "layout/frag_stock_position_list_0" throws here, which is why the lookup table
                // must send it to 142.
                case  141: {
                    if ("layout/frag_stock_position_0".equals(tag)) {
                        return new FragStockPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_stock_position is invalid. Received: " + tag);
                }
                case  142: {
                    if ("layout/frag_stock_position_list_0".equals(tag)) {
                        return new FragStockPositionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_stock_position_list is invalid. Received: " + tag);
                }
                // Index 143's name is a prefix of 144's. The two cases rely on exact tag equality
                // to stay apart.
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
                // Index 146's name is a prefix of 147's. As above, only an exact match returns a
                // binding.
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
                // Index 150 is the last case of this method: (150 - 1) / 50 = 2.
                case  150: {
                    if ("layout/fragment_choose_depth_data_webview_0".equals(tag)) {
                        return new FragmentChooseDepthDataWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_depth_data_webview is invalid. Received: " + tag);
                }
            }
            // Every index from 101 to 150 returns or throws above, so getDataBinder does not reach
            // this return; only a direct call with an outside id does.
            return null;
        }

  /**
   * Serves indices 151 to 194, the block where (index - 1) / 50 = 3. The 50-wide block would reach
   * 200, but 194 is the highest index INTERNAL_LAYOUT_ID_LOOKUP assigns. The parameter name
   * differs from its siblings, but it carries the same dense index. Unlike the other three range
   * methods, this switch ends in an explicit default returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace for index 151: R.layout.fragment_profile_live_list maps to 151, and (151 - 1) / 50 =
      // 3 routes here. The tag "layout/fragment_profile_live_list_0" is the only one accepted.
      case 151: {
        if ("layout/fragment_profile_live_list_0".equals(tag)) {
          return new FragmentProfileLiveListBindingImpl(component, view);
        }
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
      // Indices 154 to 156 use the frg_ prefix. Their tags are matched as written, so the tag text
      // must reproduce the layout name exactly.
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
      // Indices 157 to 166 are item layouts. All are built from a plain view, so none of them can
      // be obtained through the View[] overload.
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
      // Indices 168 to 170 share the market_ prefix. The related market_activity_rich_edit layout
      // is index 194 at the end of this switch, not next to them, because it was appended after
      // the sorted run.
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
      // Indices 171 to 173 differ only in one word, "multi", none, or "single". The exact equals
      // test distinguishes them.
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
      // Indices 177 and 178 wrap the view into an array. They are the first multi-root layouts
      // after 121, and both have cases in the View[] overload.
      case 177: {
        if ("layout/view_comment_detail_list_header_0".equals(tag)) {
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
      // Index 179 takes a plain view even though its neighbours 178 and 180 take arrays. It has no
      // case in the View[] overload.
      case 179: {
        if ("layout/view_container_share_list_0".equals(tag)) {
          return new ViewContainerShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_share_list is invalid. Received: " + tag);
      }
      // Indices 180 to 183 all wrap the view into an array and each has a multi-root counterpart.
      // Indices 184 and 185 that follow take a plain view.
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
      // Index 186 is array-taking, while the similarly named dialog layout at index 126 takes a
      // plain view; the two are separate layouts with separate tags.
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
      // Index 189 wraps the view into an array, while 190, whose name starts alike, takes a plain
      // view. Only 189 appears in the View[] overload.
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
      // Index 191's name is a prefix of 192's, and both wrap the view. Exact matching keeps
      // "layout/view_topic_vote_action_0" from being accepted here.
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
      // Index 193 is the last layout of the name-sorted run.
      case 193: {
        if ("layout/vitem_topic_stock_talent_view_0".equals(tag)) {
          return new VitemTopicStockTalentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vitem_topic_stock_talent_view is invalid. Received: " + tag);
      }
      // Index 194 is appended after the sorted run. Here (194 - 1) / 50 = 3 lands it in this
      // method, and it takes a plain view with no multi-root case.
      case 194: {
        if ("layout/market_activity_rich_edit_0".equals(tag)) {
          // The fully qualified name is used because the import list does not include this binding
          // class.
          return new com.melritec.libcomment.databinding.MarketActivityRichEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_activity_rich_edit is invalid. Received: " + tag);
      }
      // Every index from 151 to 194 has a case, so from getDataBinder this default is reached only
      // for 195 to 200. No such index is assigned, so in practice only a direct call with an
      // outside id gets null.
      default:
        return null;
    }
  }

  /**
   * Returns a new list on each call, holding one freshly built mapper from each of eighteen other
   * packages. The data binding runtime can consult these for layouts this mapper does not know;
   * for those ids getDataBinder here returns null and getLayoutId returns 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of add calls below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The list keeps the order of the add calls; this method neither sorts nor removes duplicates.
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
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrNameLookup.names, and the first call triggers that holder's static
   * initializer. Ids 0 to 15 return a name, for example 13 returns "uiHandler"; any other id
   * returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.names.get(localId);
  }

  /**
   * Single-root entry point. An id that is not one of this module's layouts returns null before
   * the tag is read, so views of other layouts need not carry a tag to get that answer. For a
   * known layout, a null tag throws RuntimeException, a wrong tag throws IllegalArgumentException
   * from the range method, and a matching tag yields a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Since indices start at 1, 0 doubles as
    // "not found".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries. The check also keeps (index - 1) / 50 from being
    // computed for 0: Java's integer division of -1 by 50 truncates to 0 and would send an unknown
    // layout into internalGetViewDataBinding0.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the range method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to any binding class, so this fails with
      // RuntimeException instead of reaching a range method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 /
      // 50 = 1, and index 194 gives 193 / 50 = 3. The four tests below cover indices 1 to 200, so
      // no assigned index passes all of them.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Indices 51 to 100.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Indices 101 to 150.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Indices 151 to 200, of which only 151 to 194 are assigned.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a positive index above 200,
    // for which there is no range method.
    return null;
  }

    // Maps a layout id to its generated binding for a set of merged root views, validating the root tag.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] arr, int layoutId) {
        // A null or empty array returns null without touching the lookup table, so arr[0] below is
        // read only when at least one root exists.
        if (arr != null && arr.length != 0) {
            // This is the same translation as the single-view path; an absent layout gives 0 and
            // the method returns null.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first root's tag is read. The remaining roots go to the binding
                // constructor without any tag check.
                Object tag = arr[0].getTag();
                // As in the single-view path, a missing tag on the first root raises
                // RuntimeException instead of producing a null result.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Only 37 indices can be bound from several roots. Each case repeats the tag text
                // of the range-method case with the same index but passes the caller's whole
                // array. Unlike getDataBinder's single-view path, this switch is not split into
                // 50-wide blocks.
                switch (localizedLayoutId) {
                    // For index 30, the range method wraps one view into an array, while here the
                    // caller's array is passed as is; an array of two roots reaches the
                    // constructor with length 2.
                    case 30:
                        if ("layout/comment_container_community_view_0".equals(tag)) {
                            return new CommentContainerCommunityViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_community_view is invalid. Received: " + tag);
                    case 31:
                        if ("layout/comment_container_event_expand_view_0".equals(tag)) {
                            return new CommentContainerEventExpandViewBindingImpl(component, arr);
                        }
                        throw new IllegalArgumentException("The tag for comment_container_event_expand_view is invalid. Received: " + tag);
                    // Cases 33 to 35 and 37 to 41 are the ones whose range-method case passes a
                    // single view, so only this overload hands their bindings an array.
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
                    // Index 50 is the last multi-root case below 51. The next case, 52, is served
                    // by a different range method on the single-view path, but here one switch
                    // handles both.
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
                    // Index 87 is the only multi-root case between 70 and 93.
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
                    // Cases 102 and 103 match the wrapped-array cases of
                    // internalGetViewDataBinding2.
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
                    // No index from 122 to 176 has a case here, so those layouts return null from
                    // this overload even with a correctly tagged first root.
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
                    // Any index without a case, such as 1 or 194, breaks out here and the method
                    // returns null, even though the single-view path would bind it.
                    default:
                        break;
                }
            }
        }
        // Reached for a null or empty array, an unknown layout id, or a known layout with no
        // multi-root case.
        return null;
    }

  /**
   * This is the reverse of the tag check. Given a root view's tag text, it returns the R.layout id
   * whose binding accepts that tag, or 0 when the tag is null or not one of this module's tags.
   * Only strings in exactly the form the switch cases use match: "layout/view_topic_vote_0"
   * returns R.layout.view_topic_vote, while "view_topic_vote" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the table, the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup.layoutIds runs that holder's static initializer, which
    // fills all 194 entries once.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case is turned into
    // 0 before conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }


    /**
     * Holder for the tag-to-resource table, kept in its own class so the map is built on the first
     * getLayoutId call with a non-null tag rather than when the mapper class loads.
     */
    private static class LayoutIdLookup {

        /**
         * Keys are the exact tag strings the range methods compare against, and values are
         * R.layout ids, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved
         * here can therefore be fed to getDataBinder and reach the case that accepts that same
         * tag. The constructor argument is only an initial capacity.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(193);

        static {
            // Entries run in the same order as INTERNAL_LAYOUT_ID_LOOKUP, so the n-th put here is
            // the layout that table gives index n. This first one corresponds to index 1.
            layoutIds.put("layout/account_item_list_notification_community_option_0", com.melritec.libcomment.R.layout.account_item_list_notification_community_option);
            layoutIds.put("layout/act_bar_code_login_auth_0", com.melritec.libcomment.R.layout.act_bar_code_login_auth);
            layoutIds.put("layout/act_container_hashtag_list_0", com.melritec.libcomment.R.layout.act_container_hashtag_list);
            layoutIds.put("layout/act_container_hashtag_search_0", com.melritec.libcomment.R.layout.act_container_hashtag_search);
            layoutIds.put("layout/act_draft_rich_0", com.melritec.libcomment.R.layout.act_draft_rich);
            layoutIds.put("layout/act_follow_user_0", com.melritec.libcomment.R.layout.act_follow_user);
            layoutIds.put("layout/act_follow_user_list_0", com.melritec.libcomment.R.layout.act_follow_user_list);
            layoutIds.put("layout/act_long_article_all_reward_user_0", com.melritec.libcomment.R.layout.act_long_article_all_reward_user);
            layoutIds.put("layout/act_profile_persona_0", com.melritec.libcomment.R.layout.act_profile_persona);
            layoutIds.put("layout/act_topic_article_new_detail_0", com.melritec.libcomment.R.layout.act_topic_article_new_detail);
            layoutIds.put("layout/act_topic_stock_detail_0", com.melritec.libcomment.R.layout.act_topic_stock_detail);
            layoutIds.put("layout/act_user_search_0", com.melritec.libcomment.R.layout.act_user_search);
            layoutIds.put("layout/activity_container_account_0", com.melritec.libcomment.R.layout.activity_container_account);
            layoutIds.put("layout/activity_container_hashtag_0", com.melritec.libcomment.R.layout.activity_container_hashtag);
            layoutIds.put("layout/activity_container_solicit_article_0", com.melritec.libcomment.R.layout.activity_container_solicit_article);
            layoutIds.put("layout/activity_profile_0", com.melritec.libcomment.R.layout.activity_profile);
            layoutIds.put("layout/activity_profile_search_0", com.melritec.libcomment.R.layout.activity_profile_search);
            layoutIds.put("layout/activity_rich_edit_0", com.melritec.libcomment.R.layout.activity_rich_edit);
            layoutIds.put("layout/activity_topic_collection_0", com.melritec.libcomment.R.layout.activity_topic_collection);
            layoutIds.put("layout/activity_topic_collection_list_0", com.melritec.libcomment.R.layout.activity_topic_collection_list);
            layoutIds.put("layout/card_news_stock_dialog_parent_0", com.melritec.libcomment.R.layout.card_news_stock_dialog_parent);
            layoutIds.put("layout/coment_topic_artilce_new_tab_0", com.melritec.libcomment.R.layout.coment_topic_artilce_new_tab);
            layoutIds.put("layout/comment_activity_profile_medal_0", com.melritec.libcomment.R.layout.comment_activity_profile_medal);
            layoutIds.put("layout/comment_activity_share_list_detail_0", com.melritec.libcomment.R.layout.comment_activity_share_list_detail);
            layoutIds.put("layout/comment_activity_share_list_followers_0", com.melritec.libcomment.R.layout.comment_activity_share_list_followers);
            layoutIds.put("layout/comment_activity_share_list_setting_0", com.melritec.libcomment.R.layout.comment_activity_share_list_setting);
            layoutIds.put("layout/comment_activity_stock_financial_data_choose_0", com.melritec.libcomment.R.layout.comment_activity_stock_financial_data_choose);
            layoutIds.put("layout/comment_badge_switch_rank_account_dialog_0", com.melritec.libcomment.R.layout.comment_badge_switch_rank_account_dialog);
            layoutIds.put("layout/comment_chat_wiki_load_error_0", com.melritec.libcomment.R.layout.comment_chat_wiki_load_error);
            layoutIds.put("layout/comment_container_community_view_0", com.melritec.libcomment.R.layout.comment_container_community_view);
            layoutIds.put("layout/comment_container_event_expand_view_0", com.melritec.libcomment.R.layout.comment_container_event_expand_view);
            layoutIds.put("layout/comment_container_event_item_view_0", com.melritec.libcomment.R.layout.comment_container_event_item_view);
            layoutIds.put("layout/comment_container_explanation_view_0", com.melritec.libcomment.R.layout.comment_container_explanation_view);
            layoutIds.put("layout/comment_container_financial_view_0", com.melritec.libcomment.R.layout.comment_container_financial_view);
            layoutIds.put("layout/comment_container_guess_price_trend_view_0", com.melritec.libcomment.R.layout.comment_container_guess_price_trend_view);
            layoutIds.put("layout/comment_container_hashtag_news_activity_0", com.melritec.libcomment.R.layout.comment_container_hashtag_news_activity);
            layoutIds.put("layout/comment_container_key_financial_view_0", com.melritec.libcomment.R.layout.comment_container_key_financial_view);
            layoutIds.put("layout/comment_container_live_view_0", com.melritec.libcomment.R.layout.comment_container_live_view);
            layoutIds.put("layout/comment_container_macroeconomic_view_0", com.melritec.libcomment.R.layout.comment_container_macroeconomic_view);
            layoutIds.put("layout/comment_container_tracking_view_0", com.melritec.libcomment.R.layout.comment_container_tracking_view);
            layoutIds.put("layout/comment_container_vote_view_0", com.melritec.libcomment.R.layout.comment_container_vote_view);
            layoutIds.put("layout/comment_dialog_chart_gpt_answer_0", com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_answer);
            layoutIds.put("layout/comment_dialog_chart_gpt_answer_relative_0", com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_answer_relative);
            layoutIds.put("layout/comment_dialog_chart_gpt_question_0", com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_question);
            layoutIds.put("layout/comment_dialog_chart_gpt_template_0", com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_template);
            layoutIds.put("layout/comment_dialog_chart_gpt_waiting_0", com.melritec.libcomment.R.layout.comment_dialog_chart_gpt_waiting);
            layoutIds.put("layout/comment_dialog_chat_gpt_web_0", com.melritec.libcomment.R.layout.comment_dialog_chat_gpt_web);
            layoutIds.put("layout/comment_dialog_fold_list_0", com.melritec.libcomment.R.layout.comment_dialog_fold_list);
            layoutIds.put("layout/comment_dialog_profile_badge_share_0", com.melritec.libcomment.R.layout.comment_dialog_profile_badge_share);
            // This layout is index 50 in the other table. This map has no notion of the 50-wide
            // blocks and answers every tag the same way.
            layoutIds.put("layout/comment_dolphin_post_item_view_0", com.melritec.libcomment.R.layout.comment_dolphin_post_item_view);
            layoutIds.put("layout/comment_dolphin_tag_view_0", com.melritec.libcomment.R.layout.comment_dolphin_tag_view);
            layoutIds.put("layout/comment_fold_button_view_0", com.melritec.libcomment.R.layout.comment_fold_button_view);
            layoutIds.put("layout/comment_fold_list_dialog_item_0", com.melritec.libcomment.R.layout.comment_fold_list_dialog_item);
            layoutIds.put("layout/comment_fold_tip_view_0", com.melritec.libcomment.R.layout.comment_fold_tip_view);
            layoutIds.put("layout/comment_follow_user_list_0", com.melritec.libcomment.R.layout.comment_follow_user_list);
            layoutIds.put("layout/comment_fragment_like_users_0", com.melritec.libcomment.R.layout.comment_fragment_like_users);
            layoutIds.put("layout/comment_fragment_share_list_detail_comment_0", com.melritec.libcomment.R.layout.comment_fragment_share_list_detail_comment);
            layoutIds.put("layout/comment_fragment_share_list_detail_log_0", com.melritec.libcomment.R.layout.comment_fragment_share_list_detail_log);
            layoutIds.put("layout/comment_fragment_share_list_detail_stock_0", com.melritec.libcomment.R.layout.comment_fragment_share_list_detail_stock);
            layoutIds.put("layout/comment_hashtag_dolphin_research_view_0", com.melritec.libcomment.R.layout.comment_hashtag_dolphin_research_view);
            layoutIds.put("layout/comment_hashtag_trend_fragment_0", com.melritec.libcomment.R.layout.comment_hashtag_trend_fragment);
            layoutIds.put("layout/comment_hot_event_box_bottom_view_0", com.melritec.libcomment.R.layout.comment_hot_event_box_bottom_view);
            layoutIds.put("layout/comment_hot_event_box_header_view_0", com.melritec.libcomment.R.layout.comment_hot_event_box_header_view);
            layoutIds.put("layout/comment_item_badge_row_view_0", com.melritec.libcomment.R.layout.comment_item_badge_row_view);
            layoutIds.put("layout/comment_item_profile_my_badges_0", com.melritec.libcomment.R.layout.comment_item_profile_my_badges);
            layoutIds.put("layout/comment_item_profile_wear_badges_0", com.melritec.libcomment.R.layout.comment_item_profile_wear_badges);
            layoutIds.put("layout/comment_list_bottom_longport_place_view_0", com.melritec.libcomment.R.layout.comment_list_bottom_longport_place_view);
            layoutIds.put("layout/comment_list_bottom_place_view_0", com.melritec.libcomment.R.layout.comment_list_bottom_place_view);
            layoutIds.put("layout/comment_master_speaker_follow_view_0", com.melritec.libcomment.R.layout.comment_master_speaker_follow_view);
            layoutIds.put("layout/comment_pinned_article_header_view_0", com.melritec.libcomment.R.layout.comment_pinned_article_header_view);
            layoutIds.put("layout/comment_pinned_article_item_view_0", com.melritec.libcomment.R.layout.comment_pinned_article_item_view);
            layoutIds.put("layout/comment_portai_summary_pop_0", com.melritec.libcomment.R.layout.comment_portai_summary_pop);
            layoutIds.put("layout/comment_profile_badge_dialog_0", com.melritec.libcomment.R.layout.comment_profile_badge_dialog);
            layoutIds.put("layout/comment_profile_badge_dialog_content_normal_0", com.melritec.libcomment.R.layout.comment_profile_badge_dialog_content_normal);
            layoutIds.put("layout/comment_profile_badge_new_dialog_0", com.melritec.libcomment.R.layout.comment_profile_badge_new_dialog);
            layoutIds.put("layout/comment_profile_follow_recommend_item_view_0", com.melritec.libcomment.R.layout.comment_profile_follow_recommend_item_view);
            layoutIds.put("layout/comment_profile_medal_setting_0", com.melritec.libcomment.R.layout.comment_profile_medal_setting);
            layoutIds.put("layout/comment_profile_praise_and_collect_0", com.melritec.libcomment.R.layout.comment_profile_praise_and_collect);
            layoutIds.put("layout/comment_profile_recommend_user_divider_0", com.melritec.libcomment.R.layout.comment_profile_recommend_user_divider);
            layoutIds.put("layout/comment_profile_stock_item_0", com.melritec.libcomment.R.layout.comment_profile_stock_item);
            layoutIds.put("layout/comment_profile_stock_tag_item_view_0", com.melritec.libcomment.R.layout.comment_profile_stock_tag_item_view);
            layoutIds.put("layout/comment_profile_stocks_popwindow_0", com.melritec.libcomment.R.layout.comment_profile_stocks_popwindow);
            layoutIds.put("layout/comment_profile_tag_item_view_0", com.melritec.libcomment.R.layout.comment_profile_tag_item_view);
            layoutIds.put("layout/comment_profile_wear_badge_item_view_0", com.melritec.libcomment.R.layout.comment_profile_wear_badge_item_view);
            layoutIds.put("layout/comment_stock_commentator_dialog_0", com.melritec.libcomment.R.layout.comment_stock_commentator_dialog);
            layoutIds.put("layout/comment_stock_commentator_item_0", com.melritec.libcomment.R.layout.comment_stock_commentator_item);
            layoutIds.put("layout/comment_stock_commentator_view_0", com.melritec.libcomment.R.layout.comment_stock_commentator_view);
            layoutIds.put("layout/comment_stock_declare_rate_activity_join_0", com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_join);
            layoutIds.put("layout/comment_stock_declare_rate_activity_no_join_0", com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_no_join);
            layoutIds.put("layout/comment_stock_declare_rate_activity_result_join_0", com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_result_join);
            layoutIds.put("layout/comment_stock_declare_rate_activity_result_nojoin_0", com.melritec.libcomment.R.layout.comment_stock_declare_rate_activity_result_nojoin);
            layoutIds.put("layout/comment_stock_master_item_view_0", com.melritec.libcomment.R.layout.comment_stock_master_item_view);
            layoutIds.put("layout/comment_stock_master_view_0", com.melritec.libcomment.R.layout.comment_stock_master_view);
            layoutIds.put("layout/comment_stock_posts_user_avatar_0", com.melritec.libcomment.R.layout.comment_stock_posts_user_avatar);
            layoutIds.put("layout/comment_stock_topic_user_avatar_0", com.melritec.libcomment.R.layout.comment_stock_topic_user_avatar);
            layoutIds.put("layout/comment_switch_rank_account_item_0", com.melritec.libcomment.R.layout.comment_switch_rank_account_item);
            layoutIds.put("layout/comment_topic_article_smart_refresh_0", com.melritec.libcomment.R.layout.comment_topic_article_smart_refresh);
            layoutIds.put("layout/comment_topic_artilce_filter_choose_0", com.melritec.libcomment.R.layout.comment_topic_artilce_filter_choose);
            layoutIds.put("layout/comment_topic_attachments_0", com.melritec.libcomment.R.layout.comment_topic_attachments);
            // This layout is index 100 in the other table, the last one routed to
            // internalGetViewDataBinding1.
            layoutIds.put("layout/comment_topic_content_hashtag_view_0", com.melritec.libcomment.R.layout.comment_topic_content_hashtag_view);
            layoutIds.put("layout/comment_topic_feedback_dialog_0", com.melritec.libcomment.R.layout.comment_topic_feedback_dialog);
            layoutIds.put("layout/comment_topic_item_content_news_0", com.melritec.libcomment.R.layout.comment_topic_item_content_news);
            layoutIds.put("layout/comment_topic_item_content_tweet_new_0", com.melritec.libcomment.R.layout.comment_topic_item_content_tweet_new);
            layoutIds.put("layout/comment_topic_item_forward_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_forward_view_new);
            layoutIds.put("layout/comment_topic_item_header_tag_view_0", com.melritec.libcomment.R.layout.comment_topic_item_header_tag_view);
            layoutIds.put("layout/comment_topic_item_hold_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_hold_view_new);
            layoutIds.put("layout/comment_topic_item_live_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_live_view_new);
            layoutIds.put("layout/comment_topic_item_news_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_news_view_new);
            layoutIds.put("layout/comment_topic_item_order_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_order_view_new);
            layoutIds.put("layout/comment_topic_item_out_link_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_out_link_view_new);
            layoutIds.put("layout/comment_topic_item_stock_group_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_stock_group_view_new);
            layoutIds.put("layout/comment_topic_item_vote_view_new_0", com.melritec.libcomment.R.layout.comment_topic_item_vote_view_new);
            layoutIds.put("layout/comment_topic_share_head_longport_view_0", com.melritec.libcomment.R.layout.comment_topic_share_head_longport_view);
            layoutIds.put("layout/comment_topic_stock_detail_fragment_0", com.melritec.libcomment.R.layout.comment_topic_stock_detail_fragment);
            layoutIds.put("layout/comment_topic_stock_detail_users_activity_0", com.melritec.libcomment.R.layout.comment_topic_stock_detail_users_activity);
            layoutIds.put("layout/comment_topic_stock_user_stocks_activity_0", com.melritec.libcomment.R.layout.comment_topic_stock_user_stocks_activity);
            layoutIds.put("layout/comment_topic_trend_filter_choose_0", com.melritec.libcomment.R.layout.comment_topic_trend_filter_choose);
            layoutIds.put("layout/comment_view_history_activity_0", com.melritec.libcomment.R.layout.comment_view_history_activity);
            layoutIds.put("layout/comment_view_hot_event_container_0", com.melritec.libcomment.R.layout.comment_view_hot_event_container);
            layoutIds.put("layout/comment_view_topic_item_header_live_view_0", com.melritec.libcomment.R.layout.comment_view_topic_item_header_live_view);
            layoutIds.put("layout/comment_view_topic_item_header_new_0", com.melritec.libcomment.R.layout.comment_view_topic_item_header_new);
            layoutIds.put("layout/common_item_share_ipo_subscription_0", com.melritec.libcomment.R.layout.common_item_share_ipo_subscription);
            layoutIds.put("layout/common_item_share_ipo_subscription_ing_0", com.melritec.libcomment.R.layout.common_item_share_ipo_subscription_ing);
            layoutIds.put("layout/common_item_share_ipo_subscription_success_0", com.melritec.libcomment.R.layout.common_item_share_ipo_subscription_success);
            layoutIds.put("layout/dialog_share_card_ipo_0", com.melritec.libcomment.R.layout.dialog_share_card_ipo);
            layoutIds.put("layout/dialog_share_card_profile_0", com.melritec.libcomment.R.layout.dialog_share_card_profile);
            layoutIds.put("layout/dialog_share_card_third_0", com.melritec.libcomment.R.layout.dialog_share_card_third);
            layoutIds.put("layout/dialog_share_card_trend_0", com.melritec.libcomment.R.layout.dialog_share_card_trend);
            layoutIds.put("layout/frag_common_account_list_0", com.melritec.libcomment.R.layout.frag_common_account_list);
            layoutIds.put("layout/frag_common_article_list_0", com.melritec.libcomment.R.layout.frag_common_article_list);
            layoutIds.put("layout/frag_common_comment_list_0", com.melritec.libcomment.R.layout.frag_common_comment_list);
            layoutIds.put("layout/frag_common_container_list_0", com.melritec.libcomment.R.layout.frag_common_container_list);
            layoutIds.put("layout/frag_common_container_solicit_article_list_0", com.melritec.libcomment.R.layout.frag_common_container_solicit_article_list);
            layoutIds.put("layout/frag_common_stock_view_0", com.melritec.libcomment.R.layout.frag_common_stock_view);
            layoutIds.put("layout/frag_container_hash_tag_find_list_0", com.melritec.libcomment.R.layout.frag_container_hash_tag_find_list);
            layoutIds.put("layout/frag_container_hash_tag_my_list_0", com.melritec.libcomment.R.layout.frag_container_hash_tag_my_list);
            layoutIds.put("layout/frag_profile_activity_0", com.melritec.libcomment.R.layout.frag_profile_activity);
            layoutIds.put("layout/frag_profile_course_0", com.melritec.libcomment.R.layout.frag_profile_course);
            layoutIds.put("layout/frag_stock_choose_position_list_0", com.melritec.libcomment.R.layout.frag_stock_choose_position_list);
            layoutIds.put("layout/frag_stock_current_position_0", com.melritec.libcomment.R.layout.frag_stock_current_position);
            layoutIds.put("layout/frag_stock_position_0", com.melritec.libcomment.R.layout.frag_stock_position);
            layoutIds.put("layout/frag_stock_position_list_0", com.melritec.libcomment.R.layout.frag_stock_position_list);
            layoutIds.put("layout/frag_topic_article_new_detail_0", com.melritec.libcomment.R.layout.frag_topic_article_new_detail);
            layoutIds.put("layout/frag_topic_article_new_detail_top_header_0", com.melritec.libcomment.R.layout.frag_topic_article_new_detail_top_header);
            layoutIds.put("layout/frag_topic_concept_comment_0", com.melritec.libcomment.R.layout.frag_topic_concept_comment);
            layoutIds.put("layout/frag_topic_stock_article_0", com.melritec.libcomment.R.layout.frag_topic_stock_article);
            layoutIds.put("layout/frag_topic_stock_article_tab_0", com.melritec.libcomment.R.layout.frag_topic_stock_article_tab);
            layoutIds.put("layout/frag_topic_stock_comment_0", com.melritec.libcomment.R.layout.frag_topic_stock_comment);
            layoutIds.put("layout/frag_topic_stock_deep_0", com.melritec.libcomment.R.layout.frag_topic_stock_deep);
            // This layout is index 150, the last one routed to internalGetViewDataBinding2.
            layoutIds.put("layout/fragment_choose_depth_data_webview_0", com.melritec.libcomment.R.layout.fragment_choose_depth_data_webview);
            layoutIds.put("layout/fragment_profile_live_list_0", com.melritec.libcomment.R.layout.fragment_profile_live_list);
            layoutIds.put("layout/fragment_profile_search_articles_0", com.melritec.libcomment.R.layout.fragment_profile_search_articles);
            layoutIds.put("layout/fragment_profile_share_list_0", com.melritec.libcomment.R.layout.fragment_profile_share_list);
            layoutIds.put("layout/frg_circle_list_0", com.melritec.libcomment.R.layout.frg_circle_list);
            layoutIds.put("layout/frg_follow_user_list_0", com.melritec.libcomment.R.layout.frg_follow_user_list);
            layoutIds.put("layout/frg_topic_stock_view_0", com.melritec.libcomment.R.layout.frg_topic_stock_view);
            layoutIds.put("layout/item_choose_mine_stock_position_0", com.melritec.libcomment.R.layout.item_choose_mine_stock_position);
            layoutIds.put("layout/item_container_target_stock_0", com.melritec.libcomment.R.layout.item_container_target_stock);
            layoutIds.put("layout/item_draft_rich_0", com.melritec.libcomment.R.layout.item_draft_rich);
            layoutIds.put("layout/item_edit_tool_0", com.melritec.libcomment.R.layout.item_edit_tool);
            layoutIds.put("layout/item_mine_stock_position_0", com.melritec.libcomment.R.layout.item_mine_stock_position);
            layoutIds.put("layout/item_share_mine_stock_position_0", com.melritec.libcomment.R.layout.item_share_mine_stock_position);
            layoutIds.put("layout/item_stock_choose_latest_0", com.melritec.libcomment.R.layout.item_stock_choose_latest);
            layoutIds.put("layout/item_topic_stock_mini_avatar_0", com.melritec.libcomment.R.layout.item_topic_stock_mini_avatar);
            layoutIds.put("layout/item_topic_vote_action_0", com.melritec.libcomment.R.layout.item_topic_vote_action);
            layoutIds.put("layout/item_view_topic_source_tail_0", com.melritec.libcomment.R.layout.item_view_topic_source_tail);
            layoutIds.put("layout/long_edit_bar_0", com.melritec.libcomment.R.layout.long_edit_bar);
            layoutIds.put("layout/market_activity_all_hot_stock_group_0", com.melritec.libcomment.R.layout.market_activity_all_hot_stock_group);
            layoutIds.put("layout/market_activity_lb_stock_group_0", com.melritec.libcomment.R.layout.market_activity_lb_stock_group);
            layoutIds.put("layout/market_item_hot_stock_group_0", com.melritec.libcomment.R.layout.market_item_hot_stock_group);
            layoutIds.put("layout/module_comment_multi_position_page_0", com.melritec.libcomment.R.layout.module_comment_multi_position_page);
            layoutIds.put("layout/module_comment_position_page_0", com.melritec.libcomment.R.layout.module_comment_position_page);
            layoutIds.put("layout/module_comment_single_position_page_0", com.melritec.libcomment.R.layout.module_comment_single_position_page);
            layoutIds.put("layout/news_fragment_dynamic_news_sub_7x24_0", com.melritec.libcomment.R.layout.news_fragment_dynamic_news_sub_7x24);
            layoutIds.put("layout/news_fragment_dynamic_news_sub_hot_rank_0", com.melritec.libcomment.R.layout.news_fragment_dynamic_news_sub_hot_rank);
            layoutIds.put("layout/rich_edit_key_board_0", com.melritec.libcomment.R.layout.rich_edit_key_board);
            layoutIds.put("layout/view_comment_detail_list_header_0", com.melritec.libcomment.R.layout.view_comment_detail_list_header);
            layoutIds.put("layout/view_container_industrial_chain_0", com.melritec.libcomment.R.layout.view_container_industrial_chain);
            layoutIds.put("layout/view_container_share_list_0", com.melritec.libcomment.R.layout.view_container_share_list);
            layoutIds.put("layout/view_draggable_simple_image_0", com.melritec.libcomment.R.layout.view_draggable_simple_image);
            layoutIds.put("layout/view_essay_article_0", com.melritec.libcomment.R.layout.view_essay_article);
            layoutIds.put("layout/view_follow_user_header_0", com.melritec.libcomment.R.layout.view_follow_user_header);
            layoutIds.put("layout/view_followed_user_container_0", com.melritec.libcomment.R.layout.view_followed_user_container);
            layoutIds.put("layout/view_followed_user_item_0", com.melritec.libcomment.R.layout.view_followed_user_item);
            layoutIds.put("layout/view_profile_live_item_0", com.melritec.libcomment.R.layout.view_profile_live_item);
            layoutIds.put("layout/view_share_card_profile_0", com.melritec.libcomment.R.layout.view_share_card_profile);
            layoutIds.put("layout/view_topic_copyright_note_0", com.melritec.libcomment.R.layout.view_topic_copyright_note);
            layoutIds.put("layout/view_topic_item_stock_trend_0", com.melritec.libcomment.R.layout.view_topic_item_stock_trend);
            layoutIds.put("layout/view_topic_stock_k_line_0", com.melritec.libcomment.R.layout.view_topic_stock_k_line);
            layoutIds.put("layout/view_topic_stock_kline_condition_window_0", com.melritec.libcomment.R.layout.view_topic_stock_kline_condition_window);
            layoutIds.put("layout/view_topic_vote_0", com.melritec.libcomment.R.layout.view_topic_vote);
            layoutIds.put("layout/view_topic_vote_action_0", com.melritec.libcomment.R.layout.view_topic_vote_action);
            // Last entry of the name-sorted run, index 193 in the other table.
            layoutIds.put("layout/vitem_topic_stock_talent_view_0", com.melritec.libcomment.R.layout.vitem_topic_stock_talent_view);
            // Appended last, like index 194 in INTERNAL_LAYOUT_ID_LOOKUP. If this tag string
            // differed from the one tested in case 194, getLayoutId would resolve a tag that
            // getDataBinder then rejects.
            layoutIds.put("layout/market_activity_rich_edit_0", com.melritec.libcomment.R.layout.market_activity_rich_edit);
        }
    }
}
