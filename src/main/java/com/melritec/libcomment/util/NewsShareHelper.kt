/*
 * Opens the news share sheet for an article. A Builder gathers the activity, article, stock and
 * display options, and build wraps it. share2 turns the article and those options into a
 * NewsShareEntity, serializes it with Gson and passes the JSON to the news share service, together
 * with two click listeners and a ShareListener. The internal click listener handles bookmarking
 * and click tracking, while the ShareListener reports the chosen platform for behavior tracking.
 */
package com.melritec.libcomment.util

import android.view.View
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.NewsShareEntity
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsShareService
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.Stock
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShareUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NewsShareHelper private constructor(private val builder: Builder?) {
    fun share2() {
        val activity = builder?.activity
        // Nothing is shown when the activity is missing or finishing, or when the builder holds no
        // article.
        if (null == activity || activity.isFinishing) return
        val article = builder?.article ?: return
        val clickListener = View.OnClickListener {
            // When scopes is null, only the click is tracked. Otherwise the article id and its
            // current bookmark flag go to parseAndCollectBookmark first.
            article.scopes?.run {
                ShareUtils.parseAndCollectBookmark("Post", article.id, isBookmarked)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val listener: ShareListener = object : ShareListener {
            override fun share(platform: String?) {
                // Reporting needs a page. Without one the share still happens, but the chosen
                // platform is not tracked. A null platform is sent as an empty share_way.
                builder?.page ?: return
                val map: MutableMap<String, String> = HashMap()
                map["share_way"] = platform ?: ""
                LbTrackerManager.reportBehaviorMap(builder?.page, builder?.controllerId ?: -1, article.id, map)
            }
        }
        // The description is converted from HTML to plain text. The image is the url of the first
        // link image, or an empty string when there is none. Unset builder options fall back to -1
        // or false.
        val newsItem = NewsShareEntity(
            article.id,
            article.title,
            LBTopicMakerEngine.parseHtmlFull(
                activity,
                article.description_html
            ).toString()
            ,
            article.getLinkImages()?.getOrNull(0)?.url ?: "",
            article.published_at,
            builder?.platform ?: -1,
            article.isPostFlashNews(),
            article.isPostEvent(),
            article.detail_url,
            article.offline_url,
            NewsItemHelper.formatSourceAndTime(
                article.author?.name,
                article.published_at
            ),
            builder?.translated ?: false,
            builder?.toLanguage,
            builder?.top ?: false,
            builder?.needSetting ?: false,
            builder?.needCollect ?: false,
            article.scopes?.isBookmarked ?: false,
            builder?.stock,
        )

        // builder.clickListener is the caller's own listener, and it is passed alongside the
        // internal bookmark listener.
        NewsNavApi.api.getShareService().get()
            .shareNews(activity, Gson().toJson(newsItem), builder?.clickListener, clickListener, listener)
    }

    /**
     * The stock is fixed at construction and has no with-method. Every other option is a public
     * var that can be set directly or through the chaining with-methods, each of which returns
     * this builder.
     */
    class Builder(
        val activity: FBaseActivity<*>?,
        val article: Article?,
        val stock: Stock?
    ) {
        var top = false
        var needSetting = false
        var needCollect = false
        var translated = false
        var platform = -1
        var toLanguage: String? = null
        var page:String? = null
        /**
         * -1 is both the default here and the value share2 reports when there is no builder.
         */
        var controllerId = -1
        var clickListener: View.OnClickListener? = null
        fun build(): NewsShareHelper {
            return NewsShareHelper(this)
        }

        fun withControllerId(controllerId: Int):Builder{
            this.controllerId = controllerId
            return this
        }
        fun withToLanguage(toLanguage: String?):Builder{
            this.toLanguage = toLanguage
            return this
        }

        fun withTop(isTop: Boolean): Builder {
            top = isTop
            return this
        }

        fun withTranslated(isTranslated: Boolean): Builder {
            translated = isTranslated
            return this
        }

        fun withNeedCollect(needCollect: Boolean): Builder {
            this.needCollect = needCollect
            return this
        }

        fun withNeedSetting(needSetting: Boolean): Builder {
            this.needSetting = needSetting
            return this
        }

        fun withPage(page: String?): Builder {
            this.page = page
            return this
        }
        fun withPlatform(platform: Int): Builder {
            this.platform = platform
            return this
        }
        fun withClickListener(readSettingClickListener: View.OnClickListener?) : Builder{
            this.clickListener = readSettingClickListener
            return this
        }

    }

}
