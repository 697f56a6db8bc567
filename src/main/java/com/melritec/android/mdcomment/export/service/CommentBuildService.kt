/*
 * ARouter provider contract for building comment, article, stock and share UI. Many methods add
 * models to an Epoxy controller, others create dialog fragments or spannable text, and some return
 * updated article lists. Callers pass a nullable controller, and default arguments let Kotlin
 * callers omit listeners, specialId and display flags.
 */
package com.melritec.android.mdcomment.export.service

import android.content.Context
import android.text.SpannableString
import android.util.Size
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.User
import app.share.ShareData

interface CommentBuildService : IProvider {
    /**
     * Both recyclerView and forcePostEvent are nullable, so an implementation has to treat null as
     * a possible input.
     */
    fun postScrollEvent(recyclerView: RecyclerView?, dy: Int, forcePostEvent: Boolean?)

    /**
     * Only activity, article and stock lack defaults, and all three may be null. Platform and
     * controllerId default to -1, while toLanguage, page and the setting listener default to null.
     */
    fun articleNewsShare(
        activity: FBaseActivity<*>?,
        article: Article?,
        stock: Stock?,
        isTop: Boolean = false,
        needSetting: Boolean = false,
        needCollect: Boolean = false,
        isTranslated: Boolean = false,
        platform: Int = -1,
        toLanguage: String? = null,
        page: String? = null,
        controllerId: Int = -1,
        readSettingClickListener: View.OnClickListener? = null
    )

    /**
     * The parameters content_via and source_url are nullable while type, id and edit are not, and
     * scrollToComment has no default, so every caller must choose it.
     */
    fun openCommentEditor(
        type: Int,
        id: String,
        edit: String,
        scrollToComment: Boolean,
        content_via: Int?,
        source_url: String?
    )

    /**
     * Controller, source id, article list and listener are all nullable, and articlesTotal is a
     * plain Int given alongside the list.
     */
    fun buildArticleComments(
        controller: EpoxyController?,
        sourceId: String?,
        articles: List<Article>?,
        articlesTotal: Int,
        naviToCommentListener: View.OnClickListener?
    )

    /**
     * Takes the source size, a width limit and an aspect ratio, and returns a Size.
     */
    fun calculateCoverSize(infoSize: Size, maxWidth: Int, aspectRatio: Float): Size

    /**
     * Both the share data and the topic may be null, but the return type guarantees a non-null
     * DialogFragment.
     */
    fun createShareDialogFragment(shareInfo: ShareData?, topic: Article?): DialogFragment

    /**
     * The functions buildNews and buildDolphinNews share the same parameters and defaults: an
     * empty specialId, no cover image, and no click or visibility listener.
     */
    fun buildNews(
        controller: EpoxyController?,
        article: Article,
        specialId: String = "",
        showCoverImage: Boolean? = false,
        clickListener: View.OnClickListener? = null,
        visibleListener: VisibilityListener? = null
    )

    /**
     * Takes a MutableList and returns a MutableList, and commentsCount defaults to 0 when omitted.
     */
    fun updateArticleCommentCount(list: MutableList<Article>, articleId: String?, commentsCount: Int = 0): MutableList<Article>

    fun buildDolphinNews(
        controller: EpoxyController?,
        article: Article,
        specialId: String = "",
        showCoverImage: Boolean? = false,
        clickListener: View.OnClickListener? = null,
        visibleListener: VisibilityListener? = null
    )

    /**
     * The users list is nullable, and its entries may also be null.
     */
    fun showTargetUsers(
        controller: EpoxyController?,
        users: List<User?>?,
        target_type: String?,
        target_id: String?
    )

    /**
     * Every parameter except the controller is non-null here.
     */
    fun showTopicStockSecurity(
        controller: EpoxyController?,
        targetType: String,
        targetId: String,
        targetName: String,
        index: Int,
        topicStockSecurity: TopicStockSecurity
    )

    fun showStockGroupShareList(controller: EpoxyController?, stockGroupShareList: StockListInfo?)

    /**
     * Here position and shareStock default to null, and showBottomSplitLine defaults to true.
     */
    fun buildDeepDataSelectArticles(
        controller: EpoxyController?,
        article: Article,
        position: Int? = null,
        specialId: String = "",
        shareStock: Stock? = null,
        clickListener: View.OnClickListener? = null,
        visibleListener: VisibilityListener? = null,
        showBottomSplitLine: Boolean = true
    )

    /**
     * Adds a slug that is null by default, but has no cover image flag, unlike buildNews.
     */
    fun buildStockNewsModel(
        controller: EpoxyController?,
        article: Article,
        specialId: String = "",
        clickListener: View.OnClickListener? = null,
        visibleListener: VisibilityListener? = null,
        slug: String? = null
    )

    /**
     * The flags showMore and needBg are nullable Booleans that default to true, so a caller can
     * also pass null.
     */
    fun buildCollection(
        controller: EpoxyController?,
        collection: CollectionInfo,
        showMore: Boolean? = true,
        needBg: Boolean? = true
    )

    /**
     * All inputs may be null, yet a non-null SpannableString is returned.
     */
    fun buildTranslatedText(
        context: Context?,
        originLang: String?,
        currentLang: String?,
        displayTxt: CharSequence?
    ): SpannableString

    /**
     * Context and article may be null, and the result is non-null, unlike
     * buildArticleTitleSpannable, which may return null.
     */
    fun buildTitleSpannable(context: Context?, article: Article?, textSize: Float): SpannableString

    fun createShareListItemView(context: Context): ShareListListItemViewNew

    fun resetComments()

    /**
     * Takes the same nullable origin and current language pair as buildTranslatedText and returns
     * an Int.
     */
    fun getLanguageSwitchType(originLang: String?, currentLang: String?): Int

    fun buildArticleTitleSpannable(context: Context?, article: Article?): SpannableString?

    fun buildTopicActivityFeatured(
        controller: EpoxyController?,
        topicActivityFeatured: TopicActivityFeatured?
    )

    /**
     * Takes no arguments, unlike createShareDialogFragment.
     */
    fun createShareDialog(): DialogFragment

    /**
     * Like updateArticleBookmark, this takes a read-only List and returns a List rather than
     * updateArticleCommentCount's MutableList, and likeCount defaults to null.
     */
    fun updateArticleLike(list: List<Article>, articleId: String?, liked: Boolean, likeCount: Int? = null): List<Article>
    fun updateArticleBookmark(list: List<Article>, id: String?, bookmarked: Boolean): List<Article>
    /**
     * The member_id may be null, and following has no default.
     */
    fun filterArticlesByMember(
        list: List<Article>,
        member_id: String?,
        following: Boolean
    ): List<Article>

    /**
     * Both the counter id and the stock detail may be null, while the returned DialogFragment is
     * non-null.
     */
    fun createStockCounterDialog(counterId: String?, stockDetail: StockDetail?): DialogFragment
}
