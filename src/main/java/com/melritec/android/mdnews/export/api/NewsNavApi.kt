/*
 * Routes to news-module services and notice screens by path. ServiceManager builds the
 * implementation once, and callers reach it through api. The getters return ARCall wrappers typed
 * to the service. openNoticeDetail and openNotice return ARCall<Void> and send their optional id
 * as "id".
 */
package com.melritec.android.mdnews.export.api

import com.melritec.android.mdnews.export.service.MdDailyReportService
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.android.mdnews.export.service.MdNewsShareService
import com.melritec.core.router.ARCall
import com.melritec.core.router.ServiceManager
import com.melritec.core.router.annotation.ARParam
import com.melritec.core.router.annotation.ARPath

interface NewsNavApi {

    companion object {
        @JvmField
        val api: NewsNavApi = ServiceManager.getInstance().getApi(NewsNavApi::class.java)
    }

    @ARPath("/news/md_share_service")
    fun getShareService(): ARCall<MdNewsShareService>

    @ARPath("/news/md_service")
    fun getNewsService(): ARCall<MdNewsService>

    /**
     * This route and openNotice both send the id under the same key but target different paths.
     */
    @ARPath("/news_single/notice_detail")
    fun openNoticeDetail(@ARParam("id") id: String?): ARCall<Void>


    @ARPath("/news/md_daily_report")
    fun getDailyReportService(): ARCall<MdDailyReportService>

    @ARPath("/news_single/notice")
    fun openNotice(@ARParam("id") id: String?): ARCall<Void>

}
