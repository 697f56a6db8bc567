/*
 * ARouter provider that gives other modules access to news features. It opens news and live items,
 * builds stock tags, and adds articles, live lists and spacers to Epoxy controllers. It also
 * creates subpage popup menus and reads the news URLs, the language, and whether an article is
 * read or marked.
 */
package com.melritec.android.mdnews.export.service

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.mdnews.export.entity.BaseTabData
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.inter.TabPopDismissListener
import com.melritec.android.mdnews.export.inter.TabPopupWindow
import com.melritec.common.global.entity.Derivatives
import common.view.widget.VisibilityAwareItem
import java.util.Queue

interface MdNewsService : IProvider {
    fun addStockTags(context: Context?, derivatives: Derivatives?, parent: LinearLayout?)
    fun openNews(id: String?)
    fun openNewsWithType(id: String?, type: String)
    /**
     * The defaults are stockTagClickEnable true and cacheViews null, so callers who pass only the
     * first five arguments get both.
     */
    fun setNewsTags(
        context: Context?,
        derivatives: Derivatives?,
        parent: LinearLayout?,
        tagCount: Int,
        maxWidth: Int,
        stockTagClickEnable: Boolean = true,
        cacheViews: Queue<View>? = null
    )

    fun showLiveList(
        controller: EpoxyController?,
        pageName: String?,
        lives: List<LiveEntity>?,
        visibleListener: VisibilityAwareItem<LiveEntity>?,
        moreClickListener: View.OnClickListener?
    )

    fun ellipsizeContent(content: String?, topicCount: Int): String?
    fun addArticles(
        controller: EpoxyController?,
        idPrefix: String,
        articlesJson: String,
        pageName: String
    )

    /**
     * When omitted, lineHeight is 1 and margin is 60.
     */
    fun addLineSpace(
        controller: EpoxyController?,
        idPrefix: String,
        lineHeight: Int = 1,
        margin: Int = 60
    )

    /**
     * T is generic, so the returned TabPopupWindow<T> and the TabPopDismissListener<T> share the
     * caller's tab type.
     */
    fun <T : BaseTabData> createSubpageMenu(
        activity: Activity,
        subpages: List<T>?,
        item: T?,
        listener: TabPopDismissListener<T>?
    ): TabPopupWindow<T>

    fun openLive(item: LiveEntity?, context: Context?)
    fun getNewsUrl(): String
    fun getNewsDomain(): String
    fun getShareUrl(): String
    fun getCurrentLanguage(): String
    fun isArticleRead(id: String?): Boolean
    /**
     * Marked state is checked by article ID and type, whereas isArticleRead takes only the ID.
     */
    fun isArticleMarked(id: String?, type: String): Boolean
}
