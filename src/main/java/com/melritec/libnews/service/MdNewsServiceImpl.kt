/*
 * Implements the MdNewsService contract so other modules can reach news features through an
 * ARouter route, and keeps no state of its own. Read marks go to ReadCacheManager, tag and text
 * work to NewsTagUtils, and live booking to LiveSubscribeHelper. List building goes to extension
 * functions on a caller-supplied EpoxyController. Several getters return fixed strings, and init
 * does nothing, so no call order is required.
 */
package com.melritec.libnews.service

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdnews.export.entity.BaseTabData
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.inter.TabPopDismissListener
import com.melritec.android.mdnews.export.inter.TabPopupWindow
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.android.mdnews.export.ulib.NewsSelectTabPopWindow
import com.melritec.common.global.entity.Derivatives
import com.melritec.libnews.manager.ReadCacheManager
import com.melritec.libnews.ui.widget.OptionalLiveHeaderViewModel
import com.melritec.libnews.utils.LiveSubscribeHelper
import com.melritec.libnews.utils.NewsTagUtils
import com.melritec.libnews.utils.addArticlesFromJson
import com.melritec.libnews.utils.addSplitLine
import common.view.widget.VisibilityAwareItem
import java.util.Queue

/**
 * Other modules look this service up by this route string rather than by class.
 */
@Route(path = "/news/md_service")
class MdNewsServiceImpl : MdNewsService {

    /**
     * Left empty, so no other method depends on init having run first.
     */
    override fun init(context: Context?) {

    }

    /**
     * Uses the untyped mark that isArticleRead checks; openNewsWithType and isArticleMarked use
     * the separate typed variant.
     */
    override fun openNews(id: String?) {
        ReadCacheManager.markRead(id)
    }

    /**
     * Returns a constant, as do getNewsDomain, getNewsUrl and getCurrentLanguage below.
     */
    override fun getShareUrl(): String {
        return "news_read_1.0.1"
    }

    override fun getNewsDomain(): String {
        return "topic_read_1.0.0"
    }

    override fun getNewsUrl(): String {
        return "event_read_1.0.0"
    }

    override fun getCurrentLanguage(): String {
        return "news_marquee_1.0.0"
    }

    override fun isArticleRead(id: String?): Boolean {
        return ReadCacheManager.isRead(id)
    }

    override fun openNewsWithType(id: String?, type: String) {
        ReadCacheManager.markReadWithType(id, type)
    }

    override fun isArticleMarked(id: String?, type: String): Boolean {
        return ReadCacheManager.isReadWithType(id, type)
    }

    /**
     * Adds exactly one header model with a fixed title; a null controller means nothing is added.
     */
    override fun showLiveList(controller: EpoxyController?, pageName: String?, lives: List<LiveEntity>?, visibleListener: VisibilityAwareItem<LiveEntity>?, moreClickListener: View.OnClickListener?) {
        controller?.add(OptionalLiveHeaderViewModel().apply {
            this.setTitle("optionalLiveHeaderView")
            this.setPageName(pageName)
            this.setLives(lives)
            this.setVisibleListener(visibleListener)
            this.setMoreClickListener(moreClickListener)
        })
    }

    /**
     * A null controller returns early, so the JSON is never parsed.
     */
    override fun addArticles(controller: EpoxyController?, idPrefix: String, articlesJson: String, pageName: String) {
        if (controller == null) {
            return
        }
        controller.addArticlesFromJson(idPrefix, articlesJson, pageName)

    }

    override fun setNewsTags(context: Context?, derivatives: Derivatives?, parent: LinearLayout?, tagCount: Int, maxWidth: Int, stockTagClickEnable: Boolean, cacheViews: Queue<View>?) {
        NewsTagUtils.bindDerivativeTags(context, derivatives, parent, tagCount, maxWidth, stockTagClickEnable, cacheViews)
    }

    override fun addStockTags(context: Context?, derivatives: Derivatives?, parent: LinearLayout?) {
        NewsTagUtils.bindDerivatives(context, derivatives, parent)
    }

    override fun ellipsizeContent(content: String?, topicCount: Int): String? {
        return NewsTagUtils.appendDiscussCount(content, topicCount)
    }

    /**
     * Delegates to LiveSubscribeHelper.toggleBook and does no navigation here.
     */
    override fun openLive(item: LiveEntity?, context: Context?) {
        LiveSubscribeHelper.toggleBook(item, context)
    }

    override fun addLineSpace(controller: EpoxyController?, idPrefix: String, lineHeight: Int, margin: Int) {
        if (controller == null) {
            return
        }
        controller.addSplitLine(idPrefix, lineHeight, margin)
    }

    /**
     * Builds a new popup on every call; T ties the tab list, the selected item and the dismiss
     * listener to one tab type.
     */
    override fun <T : BaseTabData> createSubpageMenu(activity: Activity, subpages: List<T>?, item: T?, listener: TabPopDismissListener<T>?): TabPopupWindow<T> {
        return NewsSelectTabPopWindow(activity, subpages, item, listener)
    }
}
