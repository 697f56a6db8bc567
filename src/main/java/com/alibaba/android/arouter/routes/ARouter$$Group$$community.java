/*
 * Registers every route of the ARouter group named community. loadInto puts one RouteMeta per path
 * into the map it is handed, and each meta carries the same path string as its key. Each meta
 * pairs a route kind (activity, fragment or provider) with the class to launch, instantiate or
 * return. It also holds an optional map from parameter name to type code, plus the priority -1 and
 * extra Integer.MIN_VALUE that every entry here shares. The router calls loadInto when a path of
 * this group is first needed; the class keeps no state, and everything it builds lives in the
 * caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.libcomment.dragablePhotoPreview.MNImageBrowserActivity;
import com.melritec.libcomment.service.CommentBuildServiceImpl;
import com.melritec.libcomment.service.CommentServiceImpl;
import com.melritec.libcomment.service.GlobalCommentServiceImpl;
import com.melritec.libcomment.service.ImageLoadServiceImpl;
import com.melritec.libcomment.ui.activity.CommentTradeStockActivity;
import com.melritec.libcomment.ui.activity.CommentViewHistoryActivity;
import com.melritec.libcomment.ui.activity.ContainerAccountActivity;
import com.melritec.libcomment.ui.activity.ContainerHashTagActivity;
import com.melritec.libcomment.ui.activity.ContainerHashTagListActivity;
import com.melritec.libcomment.ui.activity.ContainerHashTagSearchActivity;
import com.melritec.libcomment.ui.activity.ContainerSolicitArticleActivity;
import com.melritec.libcomment.ui.activity.CustomTradeOrderRecordActivity;
import com.melritec.libcomment.ui.activity.DefaultGalleryActivity;
import com.melritec.libcomment.ui.activity.DolphinSearchActivity;
import com.melritec.libcomment.ui.activity.DraftRichActivity;
import com.melritec.libcomment.ui.activity.FollowUserActivity;
import com.melritec.libcomment.ui.activity.FollowUserListActivity;
import com.melritec.libcomment.ui.activity.LAllRewardUserActivity;
import com.melritec.libcomment.ui.activity.LbPhotoPickerPreviewActivity;
import com.melritec.libcomment.ui.activity.LbStockCoverPreviewActivity;
import com.melritec.libcomment.ui.activity.LongRichEditActivity;
import com.melritec.libcomment.ui.activity.MarketAllHotStockGroupActivity;
import com.melritec.libcomment.ui.activity.MarketLBStockGroupActivity;
import com.melritec.libcomment.ui.activity.NotificationCommunityActivity;
import com.melritec.libcomment.ui.activity.ProfileActivity;
import com.melritec.libcomment.ui.activity.ProfileMedalActivity;
import com.melritec.libcomment.ui.activity.ProfilePersonaActivity;
import com.melritec.libcomment.ui.activity.ProfileSearchActivity;
import com.melritec.libcomment.ui.activity.RegularTradeOrderRecordActivity;
import com.melritec.libcomment.ui.activity.RichSpanEditActivity;
import com.melritec.libcomment.ui.activity.ShareListDetailActivity;
import com.melritec.libcomment.ui.activity.ShareListFollowersActivity;
import com.melritec.libcomment.ui.activity.StockChooseActivity;
import com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity;
import com.melritec.libcomment.ui.activity.TopicArticleNewDetailActivity;
import com.melritec.libcomment.ui.activity.TopicCollectionActivity;
import com.melritec.libcomment.ui.activity.TopicCollectionListActivity;
import com.melritec.libcomment.ui.activity.TopicStockDetailActivity;
import com.melritec.libcomment.ui.fragment.CircleFollowListFragment;
import com.melritec.libcomment.ui.fragment.CircleListFragment;
import com.melritec.libcomment.ui.fragment.CircleListFragmentNew;
import com.melritec.libcomment.ui.fragment.CommonAccountListFragment;
import com.melritec.libcomment.ui.fragment.CommonArticleListFragment;
import com.melritec.libcomment.ui.fragment.CommonCommentListFragment;
import com.melritec.libcomment.ui.fragment.CommonContainerListFragment;
import com.melritec.libcomment.ui.fragment.CommonSolicitArticleListFragment;
import com.melritec.libcomment.ui.fragment.NewsSub7x24Fragment;
import com.melritec.libcomment.ui.fragment.NewsSubHotFragment;
import com.melritec.libcomment.ui.fragment.TopicConceptCommentFragment;
import com.melritec.libcomment.ui.fragment.TopicStockCommentFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The router creates this loader by reflection through its no-argument constructor, so that
 * constructor must stay public and parameterless.
 */
public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * Only adds entries to atlas and never reads or removes them; a path already in atlas is
   * replaced, as Map.put does, and atlas must not be null. Every meta names community as its
   * group, including those under /hashtag and /profile, so those paths enter the route table
   * whenever this loader runs.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map declares no typed parameters, so the router has nothing to convert for
    // this route when it is opened from a URI.
    atlas.put("/community/comment/draft_list", RouteMeta.build(RouteType.ACTIVITY, DraftRichActivity.class, "/community/comment/draft_list", "community", null, -1, Integer.MIN_VALUE));
    // Each params map is a new anonymous HashMap subclass filled by an instance initializer. The
    // Integer values are ARouter TypeKind ordinals, so 8 marks all four names here as String
    // parameters.
    atlas.put("/community/comment/follow_user_list", RouteMeta.build(RouteType.ACTIVITY, FollowUserListActivity.class, "/community/comment/follow_user_list", "community", new HashMap<String, Integer>() {{put("followId", 8); put("followType", 8); put("memberType", 8); put("followTotal", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment/long_rich_edit", RouteMeta.build(RouteType.ACTIVITY, LongRichEditActivity.class, "/community/comment/long_rich_edit", "community", null, -1, Integer.MIN_VALUE));
    // Callers must match the path string, not the class name; here the path says phone while the
    // class says Photo, and only the path is the key.
    atlas.put("/community/comment/phone_picker_preview", RouteMeta.build(RouteType.ACTIVITY, LbPhotoPickerPreviewActivity.class, "/community/comment/phone_picker_preview", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment/reward_user_list", RouteMeta.build(RouteType.ACTIVITY, LAllRewardUserActivity.class, "/community/comment/reward_user_list", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment/rich_span_edit", RouteMeta.build(RouteType.ACTIVITY, RichSpanEditActivity.class, "/community/comment/rich_span_edit", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment/stock_choose", RouteMeta.build(RouteType.ACTIVITY, StockChooseActivity.class, "/community/comment/stock_choose", "community", null, -1, Integer.MIN_VALUE));
    // Types are mixed here: count has code 3, the int ordinal, so a URI query such as ?count=5
    // reaches the activity as int 5, while stock_name and counter_id stay strings. The path keeps
    // the spelling financail, and callers must use it exactly.
    atlas.put("/community/comment/stock_financail_data_choose", RouteMeta.build(RouteType.ACTIVITY, StockFinancialDataChooseActivity.class, "/community/comment/stock_financail_data_choose", "community", new HashMap<String, Integer>() {{put("stock_name", 8); put("count", 3); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment/trade_stock", RouteMeta.build(RouteType.ACTIVITY, CommentTradeStockActivity.class, "/community/comment/trade_stock", "community", null, -1, Integer.MIN_VALUE));
    // For FRAGMENT entries the router creates an instance of the class, sets the parameters as its
    // arguments and returns it, instead of starting anything. Code 0 marks media as a boolean and
    // code 8 marks id as a String.
    atlas.put("/community/comment_account_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonAccountListFragment.class, "/community/comment_account_fragment", "community", new HashMap<String, Integer>() {{put("media", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Code 11 marks counter_ids, stock_names and stock_tpls as OBJECT parameters. They travel as
    // strings that the receiver's autowiring turns back into objects through a
    // SerializationService; the other four names are plain strings.
    atlas.put("/community/comment_article_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonArticleListFragment.class, "/community/comment_article_fragment", "community", new HashMap<String, Integer>() {{put("concept_id", 8); put("counter_ids", 11); put("stock_names", 11); put("page", 8); put("type", 8); put("slug", 8); put("stock_tpls", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_circle_follow_fragment", RouteMeta.build(RouteType.FRAGMENT, CircleFollowListFragment.class, "/community/comment_circle_follow_fragment", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_circle_fragment", RouteMeta.build(RouteType.FRAGMENT, CircleListFragment.class, "/community/comment_circle_fragment", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_circle_fragment_new", RouteMeta.build(RouteType.FRAGMENT, CircleListFragmentNew.class, "/community/comment_circle_fragment_new", "community", null, -1, Integer.MIN_VALUE));
    // All three target_ parameters are declared as String (8), so any numeric meaning of
    // target_type or target_id must be parsed by the fragment itself.
    atlas.put("/community/comment_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonCommentListFragment.class, "/community/comment_comment_fragment", "community", new HashMap<String, Integer>() {{put("target_name", 8); put("target_type", 8); put("target_id", 8); }}, -1, Integer.MIN_VALUE));
    // For ACTIVITY entries the router puts the converted parameters into the Intent extras and
    // starts the class.
    atlas.put("/community/comment_container_account", RouteMeta.build(RouteType.ACTIVITY, ContainerAccountActivity.class, "/community/comment_container_account", "community", new HashMap<String, Integer>() {{put("account_type", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Worked case: a URI ending in ?type=2&container=true&id=7 gives type as int 2 (code 3),
    // container as boolean true (code 0) and id as the text 7 (code 8); hashtag is a String too.
    atlas.put("/community/comment_container_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonContainerListFragment.class, "/community/comment_container_fragment", "community", new HashMap<String, Integer>() {{put("container", 0); put("id", 8); put("type", 3); put("hashtag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_container_hashtag", RouteMeta.build(RouteType.ACTIVITY, ContainerHashTagActivity.class, "/community/comment_container_hashtag", "community", new HashMap<String, Integer>() {{put("subPage", 8); put("hashtag_id", 8); put("container_id", 8); put("hashtag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_container_solicit_article", RouteMeta.build(RouteType.ACTIVITY, ContainerSolicitArticleActivity.class, "/community/comment_container_solicit_article", "community", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_container_solicit_article_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonSolicitArticleListFragment.class, "/community/comment_container_solicit_article_fragment", "community", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // This path and the next differ only by the dolphin segment and declare the same username and
    // memberId String parameters, yet each leads to its own activity.
    atlas.put("/community/comment_dolphin_profile/search", RouteMeta.build(RouteType.ACTIVITY, DolphinSearchActivity.class, "/community/comment_dolphin_profile/search", "community", new HashMap<String, Integer>() {{put("username", 8); put("memberId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_profile/search", RouteMeta.build(RouteType.ACTIVITY, ProfileSearchActivity.class, "/community/comment_profile/search", "community", new HashMap<String, Integer>() {{put("username", 8); put("memberId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/comment_topic_concept_fragment", RouteMeta.build(RouteType.FRAGMENT, TopicConceptCommentFragment.class, "/community/comment_topic_concept_fragment", "community", new HashMap<String, Integer>() {{put("target_type", 8); put("target_id", 8); }}, -1, Integer.MIN_VALUE));
    // tpl is an int (3), but first_kline_timestamp is declared as a String (8), so a numeric
    // timestamp in a URI arrives as text and the fragment must parse it.
    atlas.put("/community/comment_topic_stock_fragment", RouteMeta.build(RouteType.FRAGMENT, TopicStockCommentFragment.class, "/community/comment_topic_stock_fragment", "community", new HashMap<String, Integer>() {{put("tpl", 3); put("stock_name", 8); put("first_kline_timestamp", 8); put("counter_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/custom_order_detail", RouteMeta.build(RouteType.ACTIVITY, CustomTradeOrderRecordActivity.class, "/community/custom_order_detail", "community", new HashMap<String, Integer>() {{put("payload", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/default_gallery", RouteMeta.build(RouteType.ACTIVITY, DefaultGalleryActivity.class, "/community/default_gallery", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/medal_detail", RouteMeta.build(RouteType.ACTIVITY, ProfileMedalActivity.class, "/community/medal_detail", "community", new HashMap<String, Integer>() {{put("memberId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/message/social", RouteMeta.build(RouteType.ACTIVITY, NotificationCommunityActivity.class, "/community/message/social", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/news_sub_7x24_fragment", RouteMeta.build(RouteType.FRAGMENT, NewsSub7x24Fragment.class, "/community/news_sub_7x24_fragment", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/news_sub_hot_fragment", RouteMeta.build(RouteType.FRAGMENT, NewsSubHotFragment.class, "/community/news_sub_hot_fragment", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/position_preview", RouteMeta.build(RouteType.ACTIVITY, MNImageBrowserActivity.class, "/community/position_preview", "community", null, -1, Integer.MIN_VALUE));
    // Parameter names are per route: this one expects user_id, while other profile routes use
    // memberId, and a caller must pass the exact key the target declares.
    atlas.put("/community/profile/collection_list", RouteMeta.build(RouteType.ACTIVITY, TopicCollectionListActivity.class, "/community/profile/collection_list", "community", new HashMap<String, Integer>() {{put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    // Declares the same payload and id String parameters as /community/custom_order_detail but
    // routes to a different activity.
    atlas.put("/community/regular_order_detail", RouteMeta.build(RouteType.ACTIVITY, RegularTradeOrderRecordActivity.class, "/community/regular_order_detail", "community", new HashMap<String, Integer>() {{put("payload", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // PROVIDER entries name service implementations: when such a path is looked up, ARouter
    // creates the class once, calls its init, caches the instance for later lookups and returns it
    // without running interceptors.
    atlas.put("/community/service", RouteMeta.build(RouteType.PROVIDER, CommentServiceImpl.class, "/community/service", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/service_build", RouteMeta.build(RouteType.PROVIDER, CommentBuildServiceImpl.class, "/community/service_build", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/service_global", RouteMeta.build(RouteType.PROVIDER, GlobalCommentServiceImpl.class, "/community/service_global", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/service_image_pre_download", RouteMeta.build(RouteType.PROVIDER, ImageLoadServiceImpl.class, "/community/service_image_pre_download", "community", null, -1, Integer.MIN_VALUE));
    // simple is a boolean (0) and id a String (8).
    atlas.put("/community/sharelist/detail", RouteMeta.build(RouteType.ACTIVITY, ShareListDetailActivity.class, "/community/sharelist/detail", "community", new HashMap<String, Integer>() {{put("simple", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/sharelist/followers", RouteMeta.build(RouteType.ACTIVITY, ShareListFollowersActivity.class, "/community/sharelist/followers", "community", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/sharelist_hot_list", RouteMeta.build(RouteType.ACTIVITY, MarketAllHotStockGroupActivity.class, "/community/sharelist_hot_list", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/sharelist_lb", RouteMeta.build(RouteType.ACTIVITY, MarketLBStockGroupActivity.class, "/community/sharelist_lb", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/stock_cover_preview", RouteMeta.build(RouteType.ACTIVITY, LbStockCoverPreviewActivity.class, "/community/stock_cover_preview", "community", null, -1, Integer.MIN_VALUE));
    // All six parameters are declared as String (8), including edit and is_cold_start, so even
    // flag-like values such as true reach the activity as text rather than as booleans.
    atlas.put("/community/topic_detail", RouteMeta.build(RouteType.ACTIVITY, TopicArticleNewDetailActivity.class, "/community/topic_detail", "community", new HashMap<String, Integer>() {{put("edit", 8); put("refer", 8); put("replyTo", 8); put("from", 8); put("id", 8); put("is_cold_start", 8); }}, -1, Integer.MIN_VALUE));
    // All seven parameters, startAt and trend among them, are declared as strings (8); the
    // activity converts any that need another type.
    atlas.put("/community/topic_stock_detail", RouteMeta.build(RouteType.ACTIVITY, TopicStockDetailActivity.class, "/community/topic_stock_detail", "community", new HashMap<String, Integer>() {{put("article_id", 8); put("targetId", 8); put("trend", 8); put("targetType", 8); put("title", 8); put("counterId", 8); put("startAt", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/view_history", RouteMeta.build(RouteType.ACTIVITY, CommentViewHistoryActivity.class, "/community/view_history", "community", null, -1, Integer.MIN_VALUE));
    // The first path segment is hashtag, yet the group stays community, so this route loads with
    // the rest of this group.
    atlas.put("/hashtag/list", RouteMeta.build(RouteType.ACTIVITY, ContainerHashTagListActivity.class, "/hashtag/list", "community", new HashMap<String, Integer>() {{put("actionType", 8); put("tab", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hashtag/search", RouteMeta.build(RouteType.ACTIVITY, ContainerHashTagSearchActivity.class, "/hashtag/search", "community", new HashMap<String, Integer>() {{put("actionType", 8); put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/profile/collection", RouteMeta.build(RouteType.ACTIVITY, TopicCollectionActivity.class, "/profile/collection", "community", new HashMap<String, Integer>() {{put("collectionId", 8); }}, -1, Integer.MIN_VALUE));
    // Worked case: ?isSelf=true&memberId=42 gives isSelf as boolean true (code 0) and memberId as
    // the text 42 (code 8).
    atlas.put("/profile/index", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/profile/index", "community", new HashMap<String, Integer>() {{put("isSelf", 0); put("memberId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/profile/portrait", RouteMeta.build(RouteType.ACTIVITY, ProfilePersonaActivity.class, "/profile/portrait", "community", new HashMap<String, Integer>() {{put("memberId", 8); }}, -1, Integer.MIN_VALUE));
    // followersCount and followingCount are declared as strings (8), not ints, so counts travel as
    // text alongside tab, title and memberId.
    atlas.put("/profile/relationship", RouteMeta.build(RouteType.ACTIVITY, FollowUserActivity.class, "/profile/relationship", "community", new HashMap<String, Integer>() {{put("tab", 8); put("followersCount", 8); put("title", 8); put("followingCount", 8); put("memberId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
