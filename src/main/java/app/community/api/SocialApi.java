/*
 * Declares the client contract for the community, content, quote and assistant endpoints. Each
 * abstract method names one HTTP call: the verb and path come from its method annotation, and
 * every argument is bound by its own annotation to a named parameter, an array, a map or a path
 * segment. Each method returns a RequestCall typed to the entity the response is read into.
 * Callers use the single shared instance in api and do not implement the interface themselves.
 * Some reads add Cacheable with a validity window, three are marked IsTrade, and paging differs by
 * endpoint: tail_mark cursors, page and size, next_params maps, or score and id pairs.
 */
package app.community.api;

import com.alibaba.fastjson.JSONObject;
import com.melritec.android.mdcomment.export.entity.CollectionArticleWrapper;
import com.melritec.android.mdcomment.export.entity.CollectionDetailWrapper;
import com.melritec.android.mdcomment.export.entity.CollectionTopicWrapper;
import com.melritec.android.mdcomment.export.entity.Container;
import com.melritec.android.mdcomment.export.entity.ContainerGroupWrapper;
import com.melritec.android.mdcomment.export.entity.ContainerSearchWrapper;
import com.melritec.android.mdcomment.export.entity.ContainerStockDataWrapper;
import com.melritec.android.mdcomment.export.entity.HotRedEntity;
import com.melritec.android.mdcomment.export.entity.MyContainerWrapper;
import com.melritec.android.mdcomment.export.entity.ProfileActivityWrapper;
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper;
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowWrapper;
import com.melritec.android.mdcomment.export.entity.TopicActivitySolicitArticleWrapper;
import com.melritec.android.mdcomment.export.entity.TopicCountInfo;
import com.melritec.android.mdcomment.export.entity.TopicDetail;
import com.melritec.android.mdcomment.export.entity.TopicEntity;
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine;
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMention;
import com.melritec.android.mdcomment.export.entity.TopicStockViewDataWrapper;
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper;
import com.melritec.android.mdnews.export.entity.ProfileCourseWrapper;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.ProfileBadges;
import com.melritec.common.global.entity.ProfileBadgesSetting;
import com.melritec.common.global.entity.RankAccountWrap;
import com.melritec.common.global.entity.SearchUser;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockGroupCollect;
import com.melritec.common.global.entity.StockGroupShareListWrapper;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.core.network.annotation.CacheKeySuffix;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.DELETE;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.IsTrade;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.PUT;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.libcomment.entity.ArticleCreateWrapper;
import com.melritec.android.mdcomment.export.entity.Attachment;
import com.melritec.libcomment.entity.ChatGptHistory;
import com.melritec.libcomment.entity.ChatGptHotQuestion;
import com.melritec.libcomment.entity.ChatGptIdEntity;
import com.melritec.libcomment.entity.ChatGptInviteCode;
import com.melritec.libcomment.entity.ChatGptInviteCodeAccept;
import com.melritec.libcomment.entity.ChatGptInviteCodeHas;
import com.melritec.libcomment.entity.ChatGptRelativeInfoEntity;
import com.melritec.libcomment.entity.ChatGptSuggestionEntity;
import com.melritec.libcomment.entity.ChatGptTemplates;
import com.melritec.libcomment.entity.CommentCreateWrapper;
import com.melritec.libcomment.entity.CommentFeedbackEntity;
import com.melritec.libcomment.entity.CommentFold;
import com.melritec.libcomment.entity.CommentOrder;
import com.melritec.libcomment.entity.CommentPin;
import com.melritec.libcomment.entity.CommentStockProfileWrapper;
import com.melritec.libcomment.entity.CommentViewHistory;
import com.melritec.libcomment.entity.CommentWrapper;
import com.melritec.libcomment.entity.CommunitySummary;
import com.melritec.libcomment.entity.FeaturedHashTagsWrapper;
import com.melritec.libcomment.entity.FollowUserListWrapper;
import com.melritec.libcomment.entity.FollowUserWrapper;
import com.melritec.libcomment.entity.Guessing;
import com.melritec.libcomment.entity.MentionUserWrapper;
import com.melritec.libcomment.entity.NewsStockDetailModel;
import com.melritec.libcomment.entity.ProfileSearchContainerWrapper;
import com.melritec.libcomment.entity.SearchArticle;
import com.melritec.libcomment.entity.ShareListDetailEntity;
import com.melritec.libcomment.entity.ShareListFollowers;
import com.melritec.libcomment.entity.ShareListLogFullEntity;
import com.melritec.libcomment.entity.ShareListStocksInfo;
import com.melritec.libcomment.entity.ShareListSubscribedEntity;
import com.melritec.libcomment.entity.StockActiveSpeakerWrapper;
import com.melritec.libcomment.entity.StockDarenWrapper;
import com.melritec.libcomment.entity.StockKlineMineInfo;
import com.melritec.libcomment.entity.StockMasterWrapper;
import com.melritec.libcomment.entity.TopicActivityFeaturedWrapperNew;
import com.melritec.libcomment.entity.TopicStockDataWrapper;
import com.melritec.libcomment.entity.TopicStockRecommendMemberView;
import com.melritec.libcomment.entity.TopicStockRecommendMemberWrapper;
import com.melritec.libcomment.entity.UserBlockWrapper;

import java.util.Map;

/**
 * Every member except api is an abstract method, and its annotations alone describe the request it
 * stands for.
 */
public interface SocialApi {

    /**
     * Interface fields are implicitly public, static and final, so this is set once, when the
     * interface is first initialized, and every caller shares the same object that HttpManager
     * returns for SocialApi.class.
     */
    SocialApi api = HttpManager.getInstance().getService(SocialApi.class);

    /**
     * Marks one item, addressed by its target_type and target_id pair, with a private flag.
     * isPrivate is an int, so the flag travels as a number rather than a boolean, and the response
     * is left untyped as Object.
     */
    @POST("/social/content/private")
    RequestCall<Object> setContentPrivate(@Param("target_type") String targetType,
                                          @Param("target_id") String target_id,
                                          @Param("private") int isPrivate);

    /**
     * Sends no arguments, so which accounts come back is not chosen here; the response is read
     * into RankAccountWrap.
     */
    @GET("/social/member_accounts")
    RequestCall<RankAccountWrap> getMemberAccounts();

    /**
     * Sends all nine display switches in one request. Each is a primitive int, so every one is
     * always sent with some value and none can be left out. A caller changing one switch has to
     * pass values for the other eight as well; getProfileBadgeSettings reads the same path with
     * GET.
     */
    @POST("/social/badge/show")
    RequestCall<Object> updateBadgeDisplay(@Param("show_content") int showContent,
                                           @Param("show_order") int showOrder,
                                           @Param("show_stock") int showStock,
                                           @Param("show_stock_rate") int showStockRate,
                                           @Param("show_assets_rate") int showAssetsRate,
                                           @Param("show_invest_rate") int showInvestRate,
                                           @Param("dynamic_wear_stock") int dynamicWearStock,
                                           @Param("dynamic_wear_stock_rate") int dynamicWearStockRate,
                                           @Param("show_stock_amount") int showStockAmount);

    /**
     * Posts to the same path as getTopicViewsSorted. This form sends the Boolean under the key
     * expert and has no sort flag. expert, visited and limit are boxed types and may be passed as
     * null, while attitude is a primitive and always carries a number.
     */
    @POST("/social/topic_views")
    RequestCall<TopicStockViewDataWrapper> getTopicViews(@Param("target_type") String viewsType,
                                                         @Param("counter_id") String counter_id,
                                                         @Param("attitude") int attitude,
                                                         @Param("expert") Boolean expert,
                                                         @ParamArray("visited") Integer[] visited,
                                                         @Param("limit") Integer limit);

    /**
     * Shares the quick-invite naming with getQuickInvites and getQuickInviteStatus. It is the only
     * POST among the three and reads its result into ChatGptInviteCodeAccept.
     */
    @POST("/v1/promotion/quick-invite/accept")
    RequestCall<ChatGptInviteCodeAccept> acceptQuickInvite(@Param("code") String code);

    /**
     * No desired state is sent, only the comment and the target it sits on, so the resulting pin
     * state has to be read from the returned CommentPin rather than assumed by the caller.
     */
    @POST("/v1/social/toggle_comment_pin")
    RequestCall<CommentPin> toggleCommentPin(@Param("target_id") String target_id,
                                             @Param("target_type") String target_type,
                                             @Param("comment_id") String comment_id);

    /**
     * Cached with a validity of 604800000, which is 7 × 24 × 3600 × 1000, one week if counted in
     * milliseconds. The same window recurs on several content and feed reads below.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/content/stared/subjects")
    RequestCall<MyContainerWrapper> getStaredSubjects();

    /**
     * The id is substituted into the {id} path segment rather than sent as a parameter, and the
     * call uses the same one-week cache window as getStaredSubjects.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("content/media/{id}")
    RequestCall<Container> getMedia(@Path("id") String id);

    /**
     * Returns the same Container type as getMedia, from a different path and with the same
     * one-week cache window.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/social/institute/{id}")
    RequestCall<Container> getInstitute(@Path("id") String id);

    /**
     * Sends the target member id together with a label string; the response body is untyped.
     */
    @POST("/v1/member_title/switch")
    RequestCall<Object> switchMemberTitle(@Param("target_member_id") String target_member_id,
                                          @Param("label") String label);

    /**
     * Almost every filter here can be left empty: the two timestamps are boxed Long, days and
     * limit are boxed Integer, and the id window is a min_id and max_id pair of Strings. All of
     * these may be passed as null. The target pair and the counter id are sent together.
     */
    @GET("/social/security/articles")
    RequestCall<TopicStockDataWrapper> getSecurityArticles(@Param("target_type") String targetType,
                                                           @Param("target_id") String targetId,
                                                           @Param("counter_id") String counter_id,
                                                           @Param("start_at") Long start_at,
                                                           @Param("end_at") Long end_at,
                                                           @Param("min_id") String minId,
                                                           @Param("max_id") String maxId,
                                                           @Param("days") Integer days,
                                                           @Param("limit") Integer limit);

    /**
     * The search text goes under the key k. score and id are sent as strings beside it, which is
     * the same trio of keys used by searchSocialUsers; searchSocialTopics adds a creation
     * timestamp and a member id.
     */
    @POST("/v2/search/hashtag")
    RequestCall<ContainerSearchWrapper> searchHashtag(@Param("k") String content,
                                                      @Param("score") String score,
                                                      @Param("id") String id);

    /**
     * Uses the key target rather than target_type, unlike most methods here, and reads its result
     * into FeaturedHashTagsWrapper.
     */
    @GET("/v2/social/featured_hashtags")
    RequestCall<FeaturedHashTagsWrapper> getFeaturedHashtags(@Param("target") String target,
                                                             @Param("target_id") String targetId);

    /**
     * Uses the DELETE verb with the id in the path under /v1. updateTopic writes under
     * /social/topics/{id}, and updateTopicV2 and editTopic write under /v2.
     */
    @DELETE("/v1/social/topics/{id}")
    RequestCall<Object> deleteTopic(@Path("id") String id);

    /**
     * A POST to /social/views writes a view. getViewHistory reads the same path with GET, and
     * clearViews posts to its clear subpath.
     */
    @POST("/social/views")
    RequestCall<Object> recordView(@Param("target_id") String target_id,
                                   @Param("target_type") String target_type);

    /**
     * beginTimeStamp is a primitive long and so is always sent, while the counter id and the line
     * type stay strings.
     */
    @GET("/v1/quote/price_line")
    RequestCall<TopicStockPriceLine> getPriceLine(@Param("counter_id") String counterID,
                                                  @Param("line_type") String line_type,
                                                  @Param("begin_timestamp") long beginTimeStamp
    );

    /**
     * The portai calls below take a chat_id argument. This one takes no arguments at all and
     * returns a ChatGptIdEntity.
     */
    @GET("/social/portai/chat_id")
    RequestCall<ChatGptIdEntity> getPortaiChatId();

    /**
     * Sends only the sharelist id and reads the outcome into ShareListSubscribedEntity.
     */
    @POST("/social/sharelist/subscribe")
    RequestCall<ShareListSubscribedEntity> subscribeSharelist(
            @Param("sharelist_id") String shareListID
    );

    /**
     * Takes a single counter id and returns a Guessing entity from the task-system path, not a
     * social path.
     */
    @GET("/v1/task-system/guess-rise-fall/community-card")
    RequestCall<Guessing> getGuessRiseFallCard(@Param("counter_id") String counter_id);

    /**
     * One endpoint covers both directions. delete is a boxed Boolean, so a caller can pass true,
     * false or null.
     */
    @POST("/social/collection/pin")
    RequestCall<Object> pinCollection(@Param("id") String id, @Param("delete") Boolean delete);

    /**
     * option_ids is an array, so one request can submit several options for the same vote_id; the
     * result is read into TopicVoteDisRunWrapper.
     */
    @POST("/social/vote/submit")
    RequestCall<TopicVoteDisRunWrapper> submitVote(@Param("vote_id") String voteId, @ParamArray("option_ids") String[] option_ids);

    /**
     * Takes no arguments and discards the response type as Object.
     */
    @POST("/social/chatgpt/agreement")
    RequestCall<Object> acceptChatGptAgreement();

    /**
     * parent_id and reply_to_id are separate keys, so a comment can name both the comment it sits
     * under and the one it answers. quoteRepost is a boxed Boolean and may be null. The
     * attachments argument is sent as an array of ids under attachment_ids.
     */
    @POST("/v2/social/comments")
    RequestCall<CommentCreateWrapper> createComment(@Param("target_type") String target_type,
                                                    @Param("target_id") String target_id,
                                                    @Param("body") String content,
                                                    @ParamArray("attachment_ids") String[] attachments,
                                                    @Param("parent_id") String parent_id,
                                                    @Param("reply_to_id") String reply_to_id,
                                                    @Param("quote") Boolean quoteRepost);

    /**
     * Sends plain URL strings. uploadAttachmentMaps posts to the /v2 path with one map per
     * attachment instead, and both return a page of Attachment.
     */
    @POST("/social/attachments")
    RequestCall<FPageResult<Attachment>> uploadAttachments(@ParamArray("urls") String[] urls);


    /**
     * Lives under /college rather than /social and returns a type from the news module. Its
     * tail_mark is an int, unlike the String cursors used elsewhere.
     */
    @GET("/college/user/{member_id}/courses")
    RequestCall<ProfileCourseWrapper> getUserCourses(@Path("member_id") String memberId,
                                                     @Param("limit") int limit,
                                                     @Param("tail_mark") int tailMark);

    /**
     * Sends item_type as an int together with a free-text reason. reportAlgoItem posts to the
     * sibling algo_report_item path with counter ids in place of a reason and returns
     * CommentFeedbackEntity.
     */
    @POST("/social/featured/algo_report")
    RequestCall<Object> reportAlgoFeedback(@Param("item_id") String itemId,
                                           @Param("item_type") int itemType,
                                           @Param("algo_id") String algoId,
                                           @Param("reason") String reason);


    /**
     * Pages a collection's topics with a limit and a String tail_mark; getCollectionDetail reads
     * the collection itself.
     */
    @GET("/v2/social/collection/topics")
    RequestCall<CollectionTopicWrapper> getCollectionTopics(@Param("id") String id,
                                                            @Param("limit") int limit,
                                                            @Param("tail_mark") String tailMark);

    /**
     * Reads into TopicStockRecommendMemberWrapper. getRecommendMemberView takes the same counter
     * id at a separate path and returns a view entity.
     */
    @GET("/social/recommend_member")
    RequestCall<TopicStockRecommendMemberWrapper> getRecommendMembers(@Param("counter_id") String counterId);

    /**
     * A read that uses POST: only the target type is sent, and the result is ChatGptHotQuestion.
     */
    @POST("/v1/portai/nav_questions")
    RequestCall<ChatGptHotQuestion> getNavQuestions(@Param("target_type") String targetType);

    /**
     * One of three methods marked IsTrade(true), together with getSpecStockPlDetail and
     * getStockHoldingPeriod. end_at is a primitive long, so a value is always sent.
     */
    @GET("/social/trade_securities")
    @IsTrade(true)
    RequestCall<FPageResult<Stock>> getTradeSecurities(@Param("end_at") long end_at);

    /**
     * Posts name, description and cover together to the sharelist's own path, which is built from
     * shareListId.
     */
    @POST("/social/sharelists/{id}")
    RequestCall<Object> updateSharelist(@Path("id") String shareListId,
                                        @Param("name") String name,
                                        @Param("description") String description,
                                        @Param("cover") String cover);

    /**
     * Takes no arguments and returns a TopicCountInfo.
     */
    @GET("/social/user/topics/count")
    RequestCall<TopicCountInfo> getUserTopicCount();

    /**
     * Uses the same k, score and id keys as searchHashtag, under the /v1 search path, and returns
     * a page of SearchUser.
     */
    @POST("/v1/search/social_users")
    RequestCall<FPageResult<SearchUser>> searchSocialUsers(@Param("k") String k,
                                                           @Param("score") String score,
                                                           @Param("id") String id);


    /**
     * Sends only a member id and reads the result into UserBlockWrapper.
     */
    @POST("/social/profile/block")
    RequestCall<UserBlockWrapper> blockProfile(@Param("member_id") String memberId);


    /**
     * Cached for 5000, five seconds in milliseconds. That is far shorter than the one-hour,
     * one-day and one-week windows used elsewhere in this interface.
     */
    @GET("/social/badges/active_speakers")
    @Cacheable(value = true, cacheValidity = 5000L)
    RequestCall<StockActiveSpeakerWrapper> getActiveSpeakers(@Param("counter_id") String counterId);

    /**
     * Four primitive booleans pick which parts of the sharelist to request: subscription,
     * constituents, the constituent change log and quotes. Because they are primitives, each one
     * is always sent as true or false.
     */
    @GET("/social/sharelists/{stock_group_id}")
    RequestCall<ShareListDetailEntity> getSharelistDetail(@Path("stock_group_id") String sharelistId,
                                                          @Param("subscription") boolean subscription,
                                                          @Param("constituent") boolean constituent,
                                                          @Param("constituent_change_log") boolean changeLog,
                                                          @Param("quote") boolean quote);

    /**
     * Takes the same three keys as toggleCommentPin. getFoldedComments lists the comments for the
     * same target_id and target_type pair.
     */
    @POST("/v1/social/toggle_comment_fold")
    RequestCall<CommentFold> toggleCommentFold(@Param("target_id") String target_id,
                                               @Param("target_type") String target_type,
                                               @Param("comment_id") String comment_id);


    /**
     * Cached for 3600000, one hour in milliseconds, even though the call takes a tail_mark cursor,
     * a limit and a kind.
     */
    @GET("/v2/social/notifications")
    @Cacheable(value = true, cacheValidity = 3600000L)
    RequestCall<CommunitySummary> getNotifications(@Param("tail_mark") String tail_mark,
                                                   @Param("limit") int limit,
                                                   @Param("kind") int kind);

    /**
     * DELETE with the id in the path. updateCollection uses PUT on /social/collection with the id
     * as a parameter, and createCollection uses POST on that same path.
     */
    @DELETE("/social/collection/{id}")
    RequestCall<Object> deleteCollection(@Path("id") String id);

    /**
     * Takes a category int and a counter id; unlike getKlines it sends no timestamp or line count.
     */
    @GET("/v2/stock/activity/klines")
    RequestCall<StockKlineMineInfo> getStockKlines(@Param("category") int category,
                                                   @Param("counter_id") String counterId
    );

    /**
     * Pages view history by a String tail_mark and a limit for a single target_type.
     */
    @GET("/social/views")
    RequestCall<CommentViewHistory> getViewHistory(@Param("target_type") String target_type,
                                                   @Param("tail_mark") String tail_mark,
                                                   @Param("limit") int limit);

    /**
     * Paged by page and size, not by a cursor; status is an int filter. getUserTopic reads one
     * topic from the same path plus an id.
     */
    @GET("/v2/social/user/topics")
    RequestCall<FPageResult<TopicEntity>> getUserTopics(@Param("status") int status, @Param("page") int page, @Param("size") int size);

    /**
     * start_at and end_at are Strings here, whereas getSecurityArticles sends its start_at and
     * end_at as Long.
     */
    @GET("/v2/orders/trade_done/share")
    RequestCall<FPageResult<CommentOrder>> getTradeDoneShare(@Param("counter_id") String counterId,
                                                             @Param("action") int action,
                                                             @Param("start_at") String start_at,
                                                             @Param("end_at") String end_at);

    /**
     * Sends a chat id and a question, plus the target pair the question relates to.
     */
    @POST("/social/portai/related_info")
    RequestCall<ChatGptRelativeInfoEntity> getPortaiRelatedInfo(@Param("chat_id") String chatId,
                                                                @Param("question") String question,
                                                                @Param("target_id") String target_id,
                                                                @Param("target_type") String target_type);

    /**
     * Takes only the chat id and the question, with no target pair, unlike getPortaiRelatedInfo
     * and sendPortaiDialog.
     */
    @POST("/social/portai/suggestion")
    RequestCall<ChatGptSuggestionEntity> getPortaiSuggestion(@Param("chat_id") String chatId,
                                                             @Param("question") String question);

    /**
     * Cached for one week and has no cursor. getProfileActivitiesPaged calls the same path without
     * caching and adds a tail_mark.
     */
    @GET("/v2/social/profiles/{member_id}/activities")
    @Cacheable(value = true, cacheValidity = 604800000L)
    RequestCall<ProfileActivityWrapper> getProfileActivities(@Path("member_id") String member_id,
                                                             @Param("action") String action,
                                                             @Param("kind") String kind,
                                                             @Param("limit") int limit);

    /**
     * Cached for 86400000, one day in milliseconds, and takes no arguments.
     */
    @GET("/v1/social/article/hot")
    @Cacheable(value = true, cacheValidity = 86400000L)
    RequestCall<TopicActivityFeaturedWrapper> getHotArticles();

    /**
     * Every selector is a primitive int apart from timestamp and counter_id, so line_type,
     * line_num, direction and adjust_type are always sent. The result is a page of StockKLine.
     */
    @GET("/v2/quote/kline")
    RequestCall<FPageResult<StockKLine>> getKlines(@Param("line_type") int line_type,
                                                   @Param("line_num") int line_num,
                                                   @Param("timestamp") String timestamp,
                                                   @Param("counter_id") String counter_id,
                                                   @Param("direction") int direction,
                                                   @Param("adjust_type") int adjust_type);

    /**
     * The response type is String, so the body is not read into an entity. It is the only method
     * here that uses a camel-case key, questionId.
     */
    @POST("/social/portai/dialog")
    RequestCall<String> sendPortaiDialog(@Param("chat_id") String chat_id,
                                         @Param("question") String question,
                                         @Param("target_id") String target_id,
                                         @Param("target_type") String target_type,
                                         @Param("questionId") String questionId
    );

    /**
     * PUT to the collection path with the id and the new name as parameters; the result is read
     * into CollectionDetailWrapper.
     */
    @PUT("/social/collection")
    RequestCall<CollectionDetailWrapper> updateCollection(@Param("id") String id,
                                                          @Param("name") String name);

    /**
     * A cached POST: the next_params map is sent whole under one key as the paging state.
     * cacheKeySuffix carries CacheKeySuffix rather than Param, as it does on the other cached
     * article feeds.
     */
    @POST("/content/containers/{id}/articles")
    @Cacheable(value = true, cacheValidity = 604800000L)
    RequestCall<TopicActivityFeaturedWrapper> getContainerArticles(@Path("id") String id,
                                                                   @Param("type") int type,
                                                                   @Param("popular") boolean popular,
                                                                   @Param("limit") int limit,
                                                                   @ParamMap("next_params") Map<String, Object> nextParams,
                                                                   @CacheKeySuffix("lb_cache_suffix") String cacheKeySuffix);

    /**
     * PUT to the unversioned topic path. It carries no topic_type, target, link_info, hashtags or
     * private keys, unlike editTopic on the /v2 path.
     */
    @PUT("/social/topics/{id}")
    RequestCall<Object> updateTopic(@Path("id") String id,
                                    @ParamArray(value = "counter_ids")
                                            String[] counterIds,
                                    @Param("title") String title,
                                    @Param("body") String body,
                                    @ParamArray(value = "attachment_ids") String[] attachmentIds,
                                    @ParamArray(value = "mention_member_ids") String[] mentionMemberIds,
                                    @Param("kind") int kind,
                                    @Param("media_kind") int media_kind,
                                    @Param("payload") String payload,
                                    @Param("draft") boolean draft,
                                    @Param("license") String license,
                                    @ParamMap("payment") Map<String, String> payment);

    /**
     * The /v3 featured feed, cached for one day. getFeaturedActivitiesV4 drops show_lives and
     * returns a different wrapper type.
     */
    @POST("/v3/social/activities/featured")
    @Cacheable(value = true, cacheValidity = 86400000L)
    RequestCall<TopicActivityFeaturedWrapper> getFeaturedActivities(@Param("show_lives") boolean showLives,
                                                                    @Param("cold") boolean cold,
                                                                    @Param("limit") int limit,
                                                                    @ParamMap(value = "next_params") Map<String, Object> nextParams);

    /**
     * The year is sent as a String, alongside the sharelist id.
     */
    @GET("/social/sharelist/logs")
    RequestCall<ShareListLogFullEntity> getSharelistLogs(@Param("sharelist_id") String sharelistId,
                                                         @Param("year") String year);

    /**
     * Has no paging arguments, so a single call covers the whole result for the target.
     */
    @GET("/v1/social/get_folded_comments")
    RequestCall<CommentWrapper> getFoldedComments(@Param("target_id") String targetId,
                                                  @Param("target_type") String targetType);

    /**
     * A cached POST under /v2 that pages by a next_params map, like the featured feeds.
     */
    @POST("/v2/social/activities")
    @Cacheable(value = true, cacheValidity = 86400000L)
    RequestCall<TopicActivityFollowWrapper> getFollowActivities(@Param("show_lives") boolean showLives,
                                                                @Param("limit") int limit,
                                                                @ParamMap("next_params") Map<String, Object> nextParams);


    /**
     * Every argument is a String, including line_num and the timestamps, and the result is a page
     * of OrderPoints.
     */
    @GET("/v1/quote/history_trades")
    RequestCall<FPageResult<OrderPoints>> getHistoryTrades(@Param("counter_id") String counterID,
                                                           @Param("timestamp") String timestamp,
                                                           @Param("line_num") String line_num,
                                                           @Param("line_type") String line_type,
                                                           @Param("end_timestamp") String endTimestamp
    );

    /**
     * Pages by a String tail_mark and reads into ShareListFollowers.
     */
    @GET("/v1/social/sharelist/profiles")
    RequestCall<ShareListFollowers> getSharelistProfiles(@Param("id") String id, @Param("tail_mark") String tailMark);

    /**
     * visited is a single String yet is bound with ParamArray. getSimpleSecurityViews reads a /v1
     * path with a limit instead.
     */
    @GET("/social/security_views")
    RequestCall<ContainerStockDataWrapper> getSecurityViews(@Param("target_type") String target_type,
                                                            @Param("target_id") String target_id,
                                                            @ParamArray(value = "visited") String visited);

    /**
     * Takes one counter id and returns StockDarenWrapper.
     */
    @GET("/v1/social/badges/high_level_speakers")
    RequestCall<StockDarenWrapper> getHighLevelSpeakers(@Param("counter_id") String counterId);


    /**
     * The widest request in the interface. Besides the editTopic keys it also sends vote,
     * target_link_info and activity_code. The three map arguments are each sent under a single
     * key, and draft and private are primitives, so they are always sent.
     */
    @POST("/v2/social/topics")
    RequestCall<ArticleCreateWrapper> createTopic(@Param("topic_type") int topic_type,
                                                  @Param("kind") int kind,
                                                  @ParamArray(value = "counter_ids")
                                                          String[] counterIds,
                                                  @Param("title") String title,
                                                  @Param("body") String body,
                                                  @ParamArray(value = "attachment_ids") String[] attachmentIds,
                                                  @ParamArray(value = "mention_member_ids") String[] mentionMemberIds,
                                                  @Param("target_type") String target_type,
                                                  @Param("target_id") String target_id,
                                                  @Param("media_kind") int media_kind,
                                                  @Param("payload") String payload,
                                                  @Param("draft") boolean draft,
                                                  @ParamMap("link_info") Map<String, String> linkInfo,
                                                  @Param("license") String license,
                                                  @ParamMap("payment") Map<String, String> payment,
                                                  @ParamMap("vote") Map<String, Object> vote,
                                                  @Param("target_link_info") String targetLinkInfo,
                                                  @Param("activity_code") String activityCode,
                                                  @ParamArray(value = "hashtags") String[] hashtags,
                                                  @Param("private") int articlePrivate);

    /**
     * Sends counter_ids as an array where reportAlgoFeedback sends a reason. The parameter named
     * kind travels as item_type.
     */
    @POST("/v1/social/featured/algo_report_item")
    RequestCall<CommentFeedbackEntity> reportAlgoItem(@Param("item_id") String feed_id,
                                                      @Param("item_type") int kind,
                                                      @ParamArray(value = "counter_ids") String[] counterIds);

    /**
     * Returns fastjson's JSONObject rather than an entity, so callers read fields from it by key.
     */
    @POST("/social/profile/pin")
    RequestCall<JSONObject> pinProfileArticle(@Param("article_id") String articleId);

    /**
     * Same PUT path as editTopic but sends only body, hashtags and private, so a caller can change
     * those fields without resending the rest.
     */
    @PUT("/v2/social/topics/{id}")
    RequestCall<ArticleCreateWrapper> updateTopicV2(@Path("id") String articleId,
                                                    @Param("body") String content,
                                                    @ParamArray(value = "hashtags") String[] hashtags,
                                                    @Param("private") int articlePrivate);

    /**
     * Cached for one week and paged by a next_params map, with the same CacheKeySuffix argument as
     * the other article feeds.
     */
    @POST("/social/media/{id}/articles")
    @Cacheable(value = true, cacheValidity = 604800000L)
    RequestCall<TopicActivityFeaturedWrapper> getMediaArticles(@Path("id") String mediaId,
                                                               @Param("limit") int limit,
                                                               @ParamMap("next_params") Map<String, Object> nextParams,
                                                               @CacheKeySuffix("lb_cache_suffix") String cacheKeySuffix);

    /**
     * Takes a container id and returns a HotRedEntity.
     */
    @GET("/content/stock/latest-releases")
    RequestCall<HotRedEntity> getLatestReleases(@Param("container_id") String container_id);


    /**
     * Uses POST although it reads a list. It pages by a next_params map and returns
     * FollowUserListWrapper.
     */
    @POST("/v2/social/follow")
    RequestCall<FollowUserListWrapper> getFollowing(@Param("member_type") String memberType,
                                                    @Param("kind") String kind,
                                                    @Param("member_id") String member_id,
                                                    @Param("limit") int limit,
                                                    @ParamMap("next_params") Map<String, Object> nextParams);

    /**
     * Reads the switches that updateBadgeDisplay writes to the same path with POST.
     */
    @GET("/social/badge/show")
    RequestCall<ProfileBadgesSetting> getProfileBadgeSettings();

    /**
     * wear is an int flag, so the same call both wears and removes a badge, depending on the value
     * sent.
     */
    @POST("/social/wear/badge")
    RequestCall<Object> wearBadge(@Param("member_badge_id") String member_badge_id,
                                  @Param("wear") int wear);


    /**
     * The subject id goes into the path; filter_tag_key is a primitive int and is always sent.
     */
    @GET("/v2/social/subjects/{id}/topics")
    RequestCall<TopicActivitySolicitArticleWrapper> getSubjectTopics(@Path("id") String subjectId,
                                                                     @Param("filter_tag_key") int filterTagKey,
                                                                     @Param("limit") int limit,
                                                                     @Param("tail_mark") String tail_mark);

    /**
     * Cached for one day, with the member id in the path.
     */
    @GET("/social/profile/{member_id}/badges")
    @Cacheable(value = true, cacheValidity = 86400000L)
    RequestCall<ProfileBadges> getMemberBadges(@Path("member_id") String memberId);

    /**
     * Sends an array of counter ids to a news path and reads the result into NewsStockDetailModel.
     */
    @POST("/news/brief_securities")
    RequestCall<NewsStockDetailModel> getBriefSecurities(@ParamArray(value = "counter_ids") String[] counterIds);

    /**
     * Sends a single int switch with PUT.
     */
    @PUT("/v1/social/profile_style")
    RequestCall<Object> updateProfileStyle(@Param("show_invest_style") int showInvestStyle);

    /**
     * Sends the target pair together with the counter id being asked about.
     */
    @GET("/social/mention_securities")
    RequestCall<TopicStockTrendMention> getMentionSecurities(@Param("target_type") String targetType,
                                                             @Param("target_id") String targetId,
                                                             @Param("counter_id") String counterId);

    /**
     * PUT with a single id; the response is kept as a String.
     */
    @PUT("/social/profile/activity")
    RequestCall<String> setProfileActivity(@Param("id") String id);

    /**
     * Marked IsTrade(true). Both the counter id and the period are Strings.
     */
    @GET("/v2/portfolio/asset/spec_stock_pl_detail")
    @IsTrade(true)
    RequestCall<CommentStockProfileWrapper> getSpecStockPlDetail(@Param("counter_id") String counterId,
                                                                 @Param("period") String period);


    /**
     * Searches within one collection by keyword and pages by a String tail_mark.
     */
    @GET("/social/collections/search_topics")
    RequestCall<CollectionArticleWrapper> searchCollectionTopics(@Param("k") String keyword,
                                                                 @Param("collection_id") String collectionId,
                                                                 @Param("limit") int limit,
                                                                 @Param("tail_mark") String tailMark);

    /**
     * Takes a counter id and returns StockMasterWrapper.
     */
    @GET("/social/badges/stockholders")
    RequestCall<StockMasterWrapper> getStockholders(@Param("counter_id") String counterId);


    /**
     * Takes a topic id as a parameter rather than as a path segment.
     */
    @GET("/social/mention/members")
    RequestCall<MentionUserWrapper> getMentionMembers(@Param("topic_id") String topicId);

    /**
     * The id goes into the path under /v1; the result has the same wrapper type that
     * createCollection and updateCollection return.
     */
    @GET("/v1/social/collection/{id}")
    RequestCall<CollectionDetailWrapper> getCollectionDetail(@Path("id") String id);

    /**
     * DELETE with the id in the path; the response is kept as a String.
     */
    @DELETE("/v1/social/comments/{id}")
    RequestCall<String> deleteComment(@Path("id") String id);

    /**
     * Each map describes one attachment, and the whole array is sent under the key attachments. A
     * Map<String, Object>[] has to be built as a raw array, because Java does not allow creating
     * arrays of a generic type.
     */
    @POST("/v2/social/attachments")
    RequestCall<FPageResult<Attachment>> uploadAttachmentMaps(@ParamArray(value = "attachments") Map<String, Object>[] urls);

    /**
     * Takes no arguments; it posts to the clear subpath of the views endpoint that recordView and
     * getViewHistory use.
     */
    @POST("/social/views/clear")
    RequestCall<Object> clearViews();

    /**
     * Pages by page number, with optional comment_id and start_time; start_time is a boxed Long
     * and may be null. sort is a primitive int and is always sent.
     */
    @GET("/v2/social/comments")
    RequestCall<CommentWrapper> getComments(@Param("target_type") String target_type,
                                            @Param("target_id") String target_id,
                                            @Param("limit") int limit,
                                            @Param("page") int page,
                                            @Param("comment_id") String comment_id,
                                            @Param("start_time") Long start_time,
                                            @Param("sort") int sort);

    /**
     * star is a boxed Boolean, so one path both stars and unstars. A hashtag id can be sent
     * alongside the subject id.
     */
    @POST("/content/subject/star")
    RequestCall<Object> starSubject(@Param("subject_id") String subjectId,
                                    @Param("star") Boolean star,
                                    @Param("hashtag_id") String hashtagId);

    /**
     * Sends an array of member ids; the response is left untyped.
     */
    @POST("/social/popup/recommends")
    RequestCall<Object> postPopupRecommends(@ParamArray(value = "member_ids") String[] memberIds);

    /**
     * Takes a type string and reads the result into ChatGptInviteCode.
     */
    @GET("/v1/promotion/quick-invites")
    RequestCall<ChatGptInviteCode> getQuickInvites(@Param("type") String type);

    /**
     * Both id lists are arrays, so one request can apply to several collections and several topics
     * at once. The key opreat is sent exactly as spelled, and addTopics is a boxed Boolean.
     */
    @POST("/social/collection/topics")
    RequestCall<String> updateCollectionTopics(@ParamArray(value = "collection_ids") String[] collectionIds,
                                               @ParamArray(value = "topic_ids") String[] topicIds,
                                               @Param("opreat") String opreat,
                                               @Param("add_topics") Boolean addTopics);

    /**
     * counter_ids is a single String bound with Param here, whereas elsewhere that key is bound
     * with ParamArray.
     */
    @POST("/ranklist/multi/index")
    RequestCall<ShareListStocksInfo> getRanklistStocks(@Param("counter_ids") String counterIds);

    /**
     * simple is a primitive boolean and is always sent; paging is by a String tail_mark.
     */
    @GET("/social/lb_sharelists")
    RequestCall<StockGroupShareListWrapper> getSharelists(@Param("simple") boolean simple,
                                                          @Param("limit") int limit,
                                                          @Param("tail_mark") String tailMark);

    /**
     * Takes no arguments and reads the result into ChatGptInviteCodeHas.
     */
    @GET("/social/portai/quick_invite")
    RequestCall<ChatGptInviteCodeHas> getQuickInviteStatus();

    /**
     * Extends the k, score and id search keys with member_id, type and created_at_timestamp, all
     * sent as Strings.
     */
    @POST("/v1/search/social_topics")
    RequestCall<FPageResult<SearchArticle>> searchSocialTopics(@Param("member_id") String memberId,
                                                               @Param("type") String type,
                                                               @Param("k") String k,
                                                               @Param("score") String score,
                                                               @Param("created_at_timestamp") String createdAtTimestamp,
                                                               @Param("id") String id);

    /**
     * Cached for 600000, ten minutes in milliseconds. is_first and popup are primitives and always
     * sent, so true and false calls are separate requests.
     */
    @GET("/social/portai/templates")
    @Cacheable(value = true, cacheValidity = 600000L)
    RequestCall<ChatGptTemplates> getPortaiTemplates(@Param("target_id") String targetId,
                                                     @Param("target_type") String targetType,
                                                     @Param("is_first") boolean isFirst,
                                                     @Param("popup") boolean isPopup);

    /**
     * Marked IsTrade(true). It sends an array of counter ids and keeps the response as a String.
     */
    @POST("/v2/portfolio/asset/stock_holding_period")
    @IsTrade(true)
    RequestCall<String> getStockHoldingPeriod(
            @ParamArray(value = "counter_ids") String[] counterIds);

    /**
     * Reads the dialog history for one target_id and target_type pair.
     */
    @GET("/social/portai/dialogs")
    RequestCall<ChatGptHistory> getPortaiDialogs(@Param("target_id") String targetId,
                                                 @Param("target_type") String targetType);

    /**
     * Sends a follow type string and the id to follow, and reads the result into
     * FollowUserWrapper.
     */
    @POST("/v2/social/profile/following")
    RequestCall<FollowUserWrapper> followUser(@Param("follow_type") String followType,
                                              @Param("following_id") String followingId);

    /**
     * The id goes into the path; it returns one TopicDetail, where getUserTopics returns pages of
     * TopicEntity.
     */
    @GET("/v2/social/user/topics/{id}")
    RequestCall<TopicDetail> getUserTopic(@Path("id") String id);

    /**
     * Cached for one week under a /social path. It differs from getContainerArticles by having no
     * type or popular keys.
     */
    @POST("/social/container/{id}/articles")
    @Cacheable(value = true, cacheValidity = 604800000L)
    RequestCall<TopicActivityFeaturedWrapper> getContainerArticlesV2(@Path("id") String id,
                                                                     @Param("limit") int limit,
                                                                     @ParamMap("next_params") Map<String, Object> nextParams,
                                                                     @CacheKeySuffix("lb_cache_suffix") String cacheKeySuffix);

    /**
     * The search text goes under the key q, not k as in the other searches.
     */
    @GET("/v1/search/container/profile")
    RequestCall<ProfileSearchContainerWrapper> searchContainerProfile(@Param("member_id") String memberId,
                                                                      @Param("q") String query);

    /**
     * Cached for one week and takes no arguments.
     */
    @GET("/content/subject_groups")
    @Cacheable(value = true, cacheValidity = 604800000L)
    RequestCall<ContainerGroupWrapper> getSubjectGroups();

    /**
     * The uncached, cursor-paged form of getProfileActivities on the same path.
     */
    @GET("/v2/social/profiles/{member_id}/activities")
    RequestCall<ProfileActivityWrapper> getProfileActivitiesPaged(@Path("member_id") String member_id,
                                                                  @Param("action") String action,
                                                                  @Param("kind") String kind,
                                                                  @Param("limit") int limit,
                                                                  @Param("tail_mark") String tailMark);


    /**
     * Under /v1, with a primitive limit in place of getSecurityViews' visited value.
     */
    @GET("/v1/social/security_simple_views")
    RequestCall<ContainerStockDataWrapper> getSimpleSecurityViews(@Param("target_type") String target_type,
                                                                  @Param("target_id") String target_id,
                                                                  @Param("limit") int limit);

    /**
     * PUT on the /v2 topic path with every createTopic key except vote, target_link_info and
     * activity_code.
     */
    @PUT("/v2/social/topics/{id}")
    RequestCall<ArticleCreateWrapper> editTopic(@Path("id") String id,
                                                @Param("topic_type") int topic_type,
                                                @Param("kind") int kind,
                                                @ParamArray(value = "counter_ids") String[] counterIds,
                                                @Param("title") String title,
                                                @Param("body") String body,
                                                @ParamArray(value = "attachment_ids") String[] attachmentIds,
                                                @ParamArray(value = "mention_member_ids") String[] mentionMemberIds,
                                                @Param("target_type") String target_type,
                                                @Param("target_id") String target_id,
                                                @Param("media_kind") int media_kind,
                                                @Param("payload") String payload,
                                                @Param("draft") boolean draft,
                                                @ParamMap("link_info") Map<String, String> linkInfo,
                                                @Param("license") String license,
                                                @ParamMap("payment") Map<String, String> payment,
                                                @ParamArray(value = "hashtags") String[] hashtags,
                                                @Param("private") int articlePrivate);

    /**
     * kind is a primitive int and is always sent with the target pair.
     */
    @POST("/social/admin/ban")
    RequestCall<Object> banUser(@Param("target_type") String target_type,
                                @Param("target_id") String target_id,
                                @Param("kind") int kind);

    /**
     * Cached for one week. It has the same argument shape as getContainerArticles, with the
     * hashtag id in the path.
     */
    @POST("/social/hashtags/{id}/articles")
    @Cacheable(value = true, cacheValidity = 604800000L)
    RequestCall<TopicActivityFeaturedWrapper> getHashtagArticles(@Path("id") String hashtagId,
                                                                 @Param("type") int type,
                                                                 @Param("popular") boolean popular,
                                                                 @Param("limit") int limit,
                                                                 @ParamMap(value = "next_params") Map<String, Object> nextParams,
                                                                 @CacheKeySuffix("lb_cache_suffix") String cacheKeySuffix);

    /**
     * Returns TopicActivityFeaturedWrapperNew from libcomment and sends no show_lives key, unlike
     * the /v3 form.
     */
    @POST("/v4/social/activities/featured")
    @Cacheable(value = true, cacheValidity = 86400000L)
    RequestCall<TopicActivityFeaturedWrapperNew> getFeaturedActivitiesV4(
            @Param("cold") boolean cold,
            @Param("limit") int limit,
            @ParamMap(value = "next_params") Map<String, Object> nextParams);

    /**
     * A delete done with POST, with the id sent as a parameter rather than in the path.
     */
    @POST("/v2/social/sharelist/delete")
    RequestCall<Object> deleteSharelist(@Param("id") String shareListId);

    /**
     * Same path as getTopicViews, but the Boolean parameter named expert is sent under the key
     * only_following, and a sort_by_score flag is added; both are boxed and may be null.
     */
    @POST("/social/topic_views")
    RequestCall<TopicStockViewDataWrapper> getTopicViewsSorted(@Param("target_type") String viewsType,
                                                         @Param("counter_id") String counter_id,
                                                         @Param("attitude") int attitude,
                                                         @Param("only_following") Boolean expert,
                                                         @Param("sort_by_score") Boolean sortByScore,
                                                         @ParamArray("visited") Integer[] visited,
                                                         @Param("limit") Integer limit);

    /**
     * Sends the target account id and leaves the response untyped.
     */
    @POST("/v1/social/switch_account")
    RequestCall<Object> switchAccount(@Param("account_id") String targetAccountID);

    /**
     * Takes the same counter id as getRecommendMembers and reads its result into
     * TopicStockRecommendMemberView.
     */
    @GET("/social/recommend_member_view")
    RequestCall<TopicStockRecommendMemberView> getRecommendMemberView(@Param("counter_id") String counterId);

    /**
     * Sends an array of ids, so several drafts go in one request.
     */
    @POST("/social/delete_draft_topics")
    RequestCall<Object> deleteDraftTopics(@ParamArray(value = "ids") String[] ids);

    /**
     * POST to the same collection path that updateCollection uses with PUT; only the name is sent.
     */
    @POST("/social/collection")
    RequestCall<CollectionDetailWrapper> createCollection(@Param("name") String name);

    /**
     * The parameter named type is sent under the key reason, as an int.
     */
    @POST("/v1/social/report")
    RequestCall<Object> reportContent(@Param("reason") int type,
                                      @Param("target_type") String targetType,
                                      @Param("target_id") String targetId);


    /**
     * Sends one token string and leaves the response untyped.
     */
    @POST("/v1/auth/auth_scan_login")
    RequestCall<Object> authScanLogin(@Param("token") String token);

    /**
     * Cached for one week and takes no arguments.
     */
    @GET("/social/hot_sharelists")
    @Cacheable(value = true, cacheValidity = 604800000L)
    RequestCall<StockGroupCollect> getHotSharelists();

}
