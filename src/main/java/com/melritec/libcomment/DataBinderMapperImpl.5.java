package com.melritec.libcomment;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/*
 * Static lookup tables that map layout resource keys to layout ids, and binding variable ids to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Same holder pattern as BrNameLookup: the map is filled once, on first access to layoutIds,
     * and class initialization publishes the finished map to all threads. HashMap has no locking
     * of its own, so lookups stay consistent only while nothing writes to the map outside this
     * block. The field is final, but the map it points to is not read-only.
     */
    private static class LayoutIdLookup {

        /**
         * 193 equals the number of puts in the block below. It is only a sizing hint. A value that
         * no longer matches the row count changes memory use and resizing, never which id a key
         * returns.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(193);

        static {
            // Every key has the form "layout/" + resource name + "_0", and its value is the
            // R.layout field with that same name. For example, "layout/act_draft_rich_0" returns
            // R.layout.act_draft_rich. get is an exact, case-sensitive string match, so a key that
            // differs by one character, or a null key, returns null. The value is a boxed Integer,
            // so a caller that unboxes it to int must check for null first. A repeated key
            // silently replaces the earlier row, because put overwrites.
            layoutIds.put("layout/account_item_list_notification_community_option_0", com.melritec.libcomment.R.layout.account_item_list_notification_community_option);
            // Renaming a layout means changing both the key string and the R.layout reference on
            // its row. The compiler catches a stale R.layout reference but not a stale key. Keys
            // keep the resource name exactly as spelled in the layout file, and any drift makes
            // that lookup miss.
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
            // Last of the 193 rows. Rows sit in ascending key order, but a HashMap ignores
            // insertion order, so the sorting only eases finding and merging rows. Adding a layout
            // means adding a row here in the same key form and raising the capacity hint to the
            // new count.
            layoutIds.put("layout/vitem_topic_stock_talent_view_0", com.melritec.libcomment.R.layout.vitem_topic_stock_talent_view);
        }
    }

    /**
     * Holder class: its static block runs once, on the first read of names, under the JVM's class
     * initialization lock. That lock publishes the complete table to every thread that reads names
     * afterwards, even though SparseArray has no locking of its own. The guarantee covers only the
     * writes made in that block. A put from anywhere else would race with readers.
     */
    private static class BrNameLookup {
        /**
         * Ids run densely from 0 to 15, so the SparseArray keeps them in one sorted array and each
         * get is a binary search. A missing id, including any negative one, returns null rather
         * than throwing. Each id here has to equal the binding variable id used elsewhere in the
         * module for the same name. If ids are renumbered there but not here, lookups return the
         * wrong name. If an id is added there without a row here, its lookup returns null. The
         * capacity of 16 equals the number of puts below.
         */
        static final SparseArray<String> names = new SparseArray<>(16);

        static {
            // Id 0 is "_all", which data binding reserves to mean that every property changed at
            // once. It names no variable, so no real binding variable may take id 0.
            names.put(0, "_all");
            // Puts go in ascending id order, so each one lands at the end of the sorted arrays and
            // nothing shifts. Out-of-order puts would still map correctly, but each would move the
            // elements after it.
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
            // Highest id is 15. A new binding variable takes the next id, 16, gets a row here and
            // raises the capacity hint above to 17. If a name is added under an id that already
            // has a row, the put replaces that row, so the earlier name is lost.
            names.put(15, "vm");
        }
    }

}
