/*
 * Declares the HTTP endpoints for notice categories, notices, live news feeds, timeline summaries,
 * live details, profile feeds, hot news and live subscription. HttpManager builds the
 * implementation from these annotations, and the companion creates it once as api. List calls page
 * forward by sending back a tail_mark taken from the previous result. Endpoints marked Cacheable
 * keep responses for 604800000 ms, which is seven days.
 */
package com.melritec.android.mdnews.export.api

import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.android.mdnews.export.entity.LiveItemWrapEntity
import com.melritec.android.mdnews.export.entity.LiveListEntity
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.android.mdnews.export.entity.NoticeCategory
import com.melritec.android.mdnews.export.entity.ReHotNews
import com.melritec.common.global.entity.BaseTailResult
import com.melritec.common.global.entity.FPageResult
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.CacheKeySuffix
import com.melritec.core.network.annotation.Cacheable
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.Param
import com.melritec.core.network.annotation.ParamArray
import com.melritec.core.network.annotation.Path

interface LiveApi {
    companion object {
        @JvmField
        val api: LiveApi = HttpManager.getInstance().getService(LiveApi::class.java)
    }

    @GET("/v1/notice_categories")
    fun getNoticeCategories(@Param("market") market: String?): RequestCall<FPageResult<NoticeCategory>>

    /**
     * perPage is sent under the name "limit". tail_mark is a String here but a Long in the lives
     * endpoints.
     */
    @GET("/v1/notices")
    fun getNotices(
            @Param("counter_id") counterId: String?,
            @Param("category") category: String?,
            @Param("limit") perPage: Int,
            @Param("tail_mark") tailMark: String?,
            @Param("market") market: String?): RequestCall<BaseTailResult<NewsNotice>>

    /**
     * A GET variant of /lives that filters by category_id and is cached; the POST methods below
     * filter by counter_ids instead.
     */
    @GET("/lives")
    @Cacheable(value = true, cacheValidity = 604800000L)
    fun getLives(@Param("kind") kind: Int, @Param("tail_mark") tail_mark: Long?, @Param("category_id") category_id: String?, @Param("size") size: Int
    ): RequestCall<LiveListEntity>

    @POST("/lives")
    @Cacheable(value = true, cacheValidity = 604800000L)
    fun getLiveList(@Param("kind") kind: Int, @ParamArray("counter_ids") counter_ids: Array<String>?, @Param("size") size: Int, @CacheKeySuffix("lb_cache_suffix") cacheKeySuffix: String): RequestCall<LiveListEntity>

    /**
     * Uncached continuation of getLiveList. It requires non-null counter_ids and sends the
     * tail_mark from the last page.
     */
    @POST("/lives")
    fun getLiveListByTail(@Param("kind") kind: Int, @ParamArray("counter_ids") counter_ids: Array<String>, @Param("tail_mark") tail_mark: Long?, @Param("size") size: Int): RequestCall<LiveListEntity>

    /**
     * Uses the /v1/lives/summary path, while the two summary-item methods below post to
     * /lives/summary without the version prefix.
     */
    @POST("/v1/lives/summary")
    @Cacheable(value = true, cacheValidity = 604800000L)
    fun getLiveSummary(@Param("kind") kind: Int, @ParamArray("counter_ids") counter_ids: Array<String>?, @Param("size") size: Int, @Param("scene") scene: String): RequestCall<LiveListEntity>

    /**
     * 查询时间轴
     * @param kind 时间类型
     * @param counterIds 股票代码
     * @param ids 数据ID
     */
    @POST("/lives/summary")
    fun getLiveSummaryItems(@Param("kind") kind: String?, @ParamArray("counter_ids") counterIds: Array<String>?, @ParamArray("ids") ids: Array<String>?, @Param("scene") scene: String?): RequestCall<LiveItemWrapEntity>

    /**
     * 查询时间轴
     * @param kind 时间类型
     * @param counterIds 股票代码
     * @param ids 数据ID
     * @param live_kind 时间轴tab
     */
    @POST("/lives/summary")
    fun getLiveSummaryItemsByKind(@Param("kind") kind: String?, @ParamArray("counter_ids") counterIds: Array<String>?, @ParamArray("ids") ids: Array<String>?, @Param("scene") scene: String?, @Param("live_kind") live_kind: Int?): RequestCall<LiveItemWrapEntity>

    /**
     * 实时新闻详情
     *
     */
    @GET("/lives/0")
    fun getLiveDetail(@Param("counter_id") counter_id: String?): RequestCall<LiveDetailEntity>

    /**
     * 个人中心实时新闻
     */
    @GET("/lives/profiles/{member_id}")
    fun getProfileLive(@Path("member_id") member_id: String?, @Param("tail_mark") tail_mark: Long?, @Param("limit") size: Int = 25): RequestCall<LiveListEntity>

    /**
     * 新闻热点
     */
    @GET("/V1/news/hots")
    fun getHotNews(@Param("page") page: Int, @Param("size") size: Int, @Param("category") category: Int, @Param("channel") channel: Int, @Param("counter_id") counter_id: String?): RequestCall<ReHotNews>

    /**
     * 预订快讯
     */
    @POST("/lives/books")
    fun subscribeLive(@Param("live_id") live_id: String, @Param("status") status: Int): RequestCall<Any>
}
