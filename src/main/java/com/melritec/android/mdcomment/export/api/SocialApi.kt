/*
 * Describes the social and content HTTP endpoints as annotated interface methods, each returning a
 * RequestCall typed to an entity, String, JSONObject or Any. HttpManager supplies the
 * implementation held in the companion instance. Path, Param, ParamArray and ParamMap map Kotlin
 * arguments onto the URL and request parameters, and Cacheable marks responses with a validity of
 * one day or seven. Several endpoints are declared more than once with different parameter sets,
 * caching or result types, so callers pick the variant they need.
 */
package com.melritec.android.mdcomment.export.api

import com.alibaba.fastjson.JSONObject
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper
import com.melritec.android.mdcomment.export.entity.ArticleKeywords
import com.melritec.android.mdcomment.export.entity.ChatGptShow
import com.melritec.android.mdcomment.export.entity.CollectionInfoWrapper
import com.melritec.android.mdmarket.export.entity.MemberWatchedStocks
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.ContainerSolicitArticleWrapper
import com.melritec.android.mdcomment.export.entity.FloatActivityEntity
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.LikeUserWrapper
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.entity.ProfileFollowRecommend
import com.melritec.android.mdcomment.export.entity.RecommendArticles
import com.melritec.android.mdcomment.export.entity.ShareListIndustryEntity
import com.melritec.android.mdcomment.export.entity.ShareTaskInfo
import com.melritec.android.mdcomment.export.entity.ShareTaskRewards
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.entity.TopicArticleWrapper
import com.melritec.android.mdcomment.export.entity.TopicStockTrendData
import com.melritec.android.mdcomment.export.entity.UserWrapper
import com.melritec.common.global.entity.ProfileFollowingSpecial
import com.melritec.common.global.entity.ProfileNewBadges
import com.melritec.common.global.entity.ProfileShareListResult
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.CacheKeySuffix
import com.melritec.core.network.annotation.Cacheable
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.PUT
import com.melritec.core.network.annotation.Param
import com.melritec.core.network.annotation.ParamArray
import com.melritec.core.network.annotation.ParamMap
import com.melritec.core.network.annotation.Path

@JvmSuppressWildcards
interface SocialApi {

    //获取动态
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @JvmSuppressWildcards
    @POST("/content/{slug}/topics")
    fun getSlugTopicArticles(@Path("slug") slug: String?,
                             @ParamArray("counter_ids") counter_ids : Array<String>?,
                             @Param("article_type")article_type: Int? = 0,
                             @Param("only_following")only_following : Boolean = false,
                             @Param("limit") limit: Int,
                             @ParamMap("next_params") next_params: Map<String, Any?>?,
                             @Param("sort")sort: Int = 0
    ): RequestCall<TopicActivityFeaturedWrapper>

    //获取动态
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @POST("/content/{slug}/posts")
    fun getSlugPostArticles(@Path("slug") slug: String?,
                            @ParamArray("counter_ids") counter_ids: Array<String>?,
                            @Param("has_derivatives") has_derivatives: Boolean,
                            @Param("market") market: String?,
                            @Param("important_only") important_only: Boolean?,
                            @Param("limit") limit: Int,
                            @ParamMap("next_params") next_params: Map<String, Any?>?,
                            @Param("marquee") marquee: Boolean? = null,
                            @Param("days") days: Int? = null,
                            @Param("concept_id") concept_id: String? = null,
                            @Param("filter_pins") filter_pins: Boolean? = null,
                            @CacheKeySuffix("lb_cache_suffix") cacheKeySuffix: String? = null)
            :RequestCall<TopicActivityFeaturedWrapper>

    /**
     * Overload of the method above with filter_topics added last. Kotlin resolves a call to the
     * candidate that leaves fewer defaulted parameters unfilled, so a call that omits
     * filter_topics binds to the shorter overload, and a caller must pass filter_topics to reach
     * this one. Both share the path and the one-day validity, 24 * 60 * 60 * 1000 = 86,400,000,
     * the milliseconds in a day.
     */
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @POST("/content/{slug}/posts")
    fun getSlugPostArticles(@Path("slug") slug: String?,
                                    @ParamArray("counter_ids") counter_ids: Array<String>?,
                                    @Param("has_derivatives") has_derivatives: Boolean,
                                    @Param("market") market: String?,
                                    @Param("important_only") important_only: Boolean?,
                                    @Param("limit") limit: Int,
                                    @ParamMap("next_params") next_params: Map<String, Any?>?,
                                    @Param("marquee") marquee: Boolean? = null,
                                    @Param("days") days: Int? = null,
                                    @Param("concept_id") concept_id: String? = null,
                                    @Param("filter_pins") filter_pins: Boolean? = null,
                                    @CacheKeySuffix("lb_cache_suffix") cacheKeySuffix: String? = null,
                                    @Param("filter_topics") filter_topics: Boolean? = null
                            )
            : RequestCall<TopicActivityFeaturedWrapper>

    /**
     * Takes no arguments, so every call requests the same path with no parameters; the validity is
     * the one-day value used throughout this interface.
     */
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @GET("/v1/task-system/exchange/rewards")
    fun getShareExchangeRewards(): RequestCall<ShareTaskRewards>


    /**
     * Cached twin of getAdspaceItems below, with the same path and parameter, for callers that
     * accept a response up to a day old.
     */
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @GET("/social/adspace/items")
    fun getAdspaceItemsCached(@Param("target_type") target_type: String?): RequestCall<TopicActivityFeaturedWrapper>

    @GET("/social/adspace/items")
    fun getAdspaceItems(@Param("target_type") target_type: String?): RequestCall<TopicActivityFeaturedWrapper>

    /**
     * The result is typed Any, so callers get the response body without an entity type.
     */
    @POST("/social/adspace/close")
    fun closeAdspace(@Param("target_type") target_type: String?, @Param("id") id: String?, @Param("style") style: String?): RequestCall<Any>

    @GET("/social/popup")
    fun getPopup(@Param("target_type") target_type: String?, @Param("target_id") target_id: String?): RequestCall<FloatActivityEntity>


    /**
     * 获取文章列表
     */

    @GET("/v4/social/topics")
    @JvmSuppressWildcards
    fun getTopicArticleList(@Param("target_type") typeType: String?,
                            @Param("target_id") targetId: String?,
                            @Param("article_type") article_type: Int?,
                            @Param("only_following") only_following : Boolean = false,
                            @Param("limit") limit: Int,
                            @Param("tail_mark") tail_mark: String?,
                            @Param("container_topic") container_topic: Boolean? = null): RequestCall<TopicArticleWrapper>

    @GET("/social/collections")
    fun getCollections(@Param("member_id") memberId: String?, @Param("topic_id") topicId: String?): RequestCall<CollectionInfoWrapper>


    /**
     * 获取用户信息
     */
    @GET("/social/profile")
    @JvmSuppressWildcards
    fun getMySocialProfile(): RequestCall<MemberSocial>

    /**
     * 获取指定用户信息
     */
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @GET("/social/profile")
    fun getMemberSocialProfile(@Param("member_id") memberId: String?): RequestCall<MemberSocial>


    /**
     * 更新介绍
     */
    @PUT("/social/profile")
    fun updateProfileDescription(@Param("description") description: String?): RequestCall<Any>

    /**
     * 获取热度数据
     */
    @GET("/social/topic_views_count")
    fun getTopicViewsCount(@Param("counter_id") counter_id: String?): RequestCall<TopicStockTrendData>

    /**
     * 获取AI摘要数据
     */
    @GET("/social/portai/show")
    fun getChatGptShow(@Param("target_type") targetType: String?,
                       @Param("target_id") targetId: String?): RequestCall<ChatGptShow>


    /**
     * next_params here is a Map<String, Any> with non-null values, unlike the Map<String, Any?>
     * taken by the content endpoints.
     */
    @POST("/social/content/like_users")
    fun getLikeUsers(@Param("target_type") target_type: String?,
                     @Param("target_id") target_id: String?,
                     @Param("limit") limit: Int, @ParamMap("next_params") next_params: @JvmSuppressWildcards Map<String, Any>?): RequestCall<LikeUserWrapper>

    /**
     * target_type is a non-null String here while target_id may be null, so callers must always
     * supply a type.
     */
    @GET("/social/followers/friends")
    fun getFollowersFriends(@Param("target_id") target_id: String?, @Param("target_type") target_type: String): RequestCall<UserWrapper>

    //话题详情
    @Cacheable(cacheValidity = 168 * 60 * 60 * 1000L)
    @GET("/social/subjects/{id}")
    fun getSubject(@Path("id") id: String): RequestCall<ContainerSolicitArticleWrapper>

    //相关帖子
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @GET("/social/topic_related/{slug}")
    fun getTopicRelatedArticles(@Path("slug") topicId: String?): RequestCall<RecommendArticles>

    /**
     * The first of four /content/detail declarations: this one sends comment_id and returns the
     * typed ArticleDetailWrapper, and the Kotlin size argument goes out as the limit parameter.
     * getArticleDetailWithLocale and getArticleDetailFull add locale and a 168-hour validity of
     * 604,800,000 ms, and return a raw JSONObject.
     */
    @GET("/content/detail")
    fun getArticleDetail(@Param("target_type") target_type: String,
                         @Param("target_id") target_id: String, @Param("comment_id") commentId: String?,
                         @Param("page") page: Int, @Param("limit") size: Int): RequestCall<ArticleDetailWrapper>

    /**
     * Same request as getArticleDetail without comment_id; the target arguments are non-null here,
     * unlike in getArticleDetailWithLocale.
     */
    @GET("/content/detail")
    fun getArticleDetailByTarget(@Param("target_type") target_type: String, @Param("target_id") target_id: String,
                         @Param("page") page: Int, @Param("limit") size: Int): RequestCall<ArticleDetailWrapper>


    /**
     * 获取关注推荐
     */
    @GET("/social/follow/recommend")
    fun getFollowRecommend(@Param("following_member_id") memberId: String?): RequestCall<ProfileFollowRecommend>

    /**
     * 根据文章id和特别关注的类型来执行关注或者取消关注
     */
    @POST("/social/following/special")
    fun followSpecial(@Param("target_type") target_type: String, @Param("target_id") target_id: String?): RequestCall<ProfileFollowingSpecial>

    //精选
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @POST("/v3/social/activities/featured")
    fun getFeaturedActivities(@Param("show_lives") show_lives: Boolean,
                              @Param("cold") cold: Boolean,
                              @Param("limit") limit: Int,
                              @ParamMap("next_params") next_params: @JvmSuppressWildcards Map<String, Any>?): RequestCall<TopicActivityFeaturedWrapper>

    /**
     * Returns RequestCall<String>, so the body is not mapped to an entity and callers parse it
     * themselves; compare getFeaturedActivities, which adds cold and yields
     * TopicActivityFeaturedWrapper.
     */
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @POST("/v2/social/activities")
    fun getActivities(@Param("show_lives") show_lives: Boolean,
                      @Param("limit") limit: Int,
                      @ParamMap("next_params") next_params: @JvmSuppressWildcards Map<String, Any>?): RequestCall<String>

    /**
     * 获取文章详情
     */
    @Cacheable(cacheValidity = 168 * 60 * 60 * 1000L)
    @GET("/content/detail")
    @JvmSuppressWildcards
    fun getArticleDetailWithLocale(@Param("target_type") target_type: String?,
                                   @Param("target_id") target_id: String?, @Param("page") page: Int, @Param("limit") size: Int, @Param("locale") locale: String?): RequestCall<JSONObject>

    @GET("/v1/stock-info/sharelist-index")
    fun getShareListIndustry(@Param("symbol") symbol: String?): RequestCall<ShareListIndustryEntity>


    /**
     * 关键字匹配
     */
    @POST("/social/wiki/match")
    fun matchArticleKeywords(@Param("text") text: String): RequestCall<ArticleKeywords>

    /**
     * Cached for one day like getShareExchangeRewards, the other /v1/task-system call, and
     * likewise takes no arguments.
     */
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L)
    @GET("/v1/task-system/pop/share")
    fun getSharePopTask(): RequestCall<ShareTaskInfo>

    @GET("/social/sharelists")
    fun getShareLists(@Param("member_id") member_id: String?,
                      @Param("tail_mark") tail_mark: String?,
                      @Param("size") size: Int = 25,
                      @Param("self") self: Boolean = true,
                      @Param("subscription") subscription: Boolean = true): RequestCall<ProfileShareListResult>

    /**
     * 获取用户组合
     */
    @Cacheable(cacheValidity = 168 * 60 * 60 * 1000L)
    @GET("/social/collections")
    fun getMemberCollections(@Param("member_id") memberId: String?): RequestCall<CollectionInfoWrapper>

    /**
     * A member's watched stocks, as the profile's stock tab lists them (declared nowhere in the tree; the path is a
     * guess after the member endpoints above).
     */
    @GET("/social/watched_stocks")
    fun getMemberWatchedStocks(@Param("member_id") memberId: String?): RequestCall<MemberWatchedStocks>

    /**
     * Seven-day validity: 168 * 60 * 60 * 1000 = 604,800,000 ms. The subject id goes into the
     * path, while hashtag_id and hashtag are sent as parameters.
     */
    @Cacheable(cacheValidity =  168 * 60 * 60 * 1000L)
    @GET("/content/subject/{id}")
    fun getContainerBySubject(@Path("id") id: String?,
                              @Param("hashtag_id") hashtagId: String?,
                              @Param("hashtag") hashtag: String?): RequestCall<Container>
    /**
     * Takes the parameters of getArticleDetailWithLocale plus comment_id, but in a different
     * order: locale comes before page and limit here, so positional callers must match this
     * signature.
     */
    @GET("/content/detail")
    @JvmSuppressWildcards
    @Cacheable(cacheValidity = 168 * 60 * 60 * 1000L)
    fun getArticleDetailFull(@Param("target_type") target_type: String,
                             @Param("target_id") target_id: String,
                             @Param("comment_id") commentId: String?,
                             @Param("locale") locale: String?,
                             @Param("page") page: Int,
                             @Param("limit") size: Int): RequestCall<JSONObject>

    @Cacheable(cacheValidity = 168 * 60 * 60 * 1000L)
    @GET("/social/profile")
    fun getSocialProfile(@CacheKeySuffix("lb_cache_suffix") cacheKeySuffix: String? ="") : RequestCall<MemberSocial>

    /**
     * toggle like
     */
    @POST("/v1/social/likes/toggle")
    fun toggleLike(@Param("target_type") typeType: String?, @Param("target_id") targetId: String?): RequestCall<LikeToggleResultWrapper>

    /**
     * POST to /v1/social/profile, a different path from the unversioned /social/profile that is
     * read and updated above; it takes no arguments and returns the body as a String.
     */
    @POST("/v1/social/profile")
    fun createSocialProfile(): RequestCall<String>

    /**
     * 会员页,查询新徽章
     */
    @GET("/social/badges/new")
    fun getNewBadges(): RequestCall<ProfileNewBadges>

    /**
     * 会员页更新会员封面
     */
    @POST("/social/profile/cover")
    fun updateProfileCover(@Param("target_type") target_type: String?,
                           @Param("target_id") target_id: String?,
                           @Param("cover") cover: String?): RequestCall<Any>

    /**
     * Returns Any, so whatever the server sends is left untyped for the caller to read.
     */
    @GET("/social/topic/unread")
    fun getTopicUnreadCount(@Param("target_type") targetType: String?,
                           @Param("target_id") targetId: String?): RequestCall<Any>

    /**
     * 移除粉丝
     */
    @POST("/social/follow/remove/{member_id}")
    fun removeFollow(@Path("member_id") memberId: String?): RequestCall<Any>

    /**
     * Holds what HttpManager.getService returns for SocialApi::class.java, fetched once when the
     * companion is initialized.
     */
    companion object {
        // @JvmField exposes instance to Java as a static field instead of through a getter.
        @JvmField
        val instance: SocialApi = HttpManager.getInstance().getService(SocialApi::class.java)
    }
}
