/*
 * Prepares topic and source data for comment display: it prefixes tag chips onto spannable text,
 * converts TopicTarget and LiveEntity into StockListInfo or LiveModel, and turns an article's
 * subject, collections and containers into TopicSourceTailModel items. The items are either
 * returned as a list by buildTailItems or added to a TopicSourceTailView by bindTailView, and both
 * follow the order subject, collections, containers. The object holds no state, so calls can be
 * made in any order.
 */
package com.melritec.libcomment.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils

import android.graphics.Color
import com.melritec.android.mdcomment.export.uilib.richedit.span.RoundBackgroundSpan
import skin.support.content.res.SkinCompatResources
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.entity.LiveSettingEntity
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.global.entity.StockListInfo
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.ui.widget.TopicSourceTailModel
import com.melritec.libcomment.ui.widget.TopicSourceTailView
import com.melritec.libcomment.R
import appcontext.AppContextHolder

object TopicSourceTailUtils {

    @JvmStatic
    fun buildTagSpannable(
        context: Context,
        isInFeeds: Boolean,
        spannable: Spannable,
        choice: Boolean,
        choiceTitle: String?,
        pin: Boolean
    ): Spannable {
        // With neither flag set, the original spannable is returned as is, with no copy.
        if (!choice && !pin) {
            return spannable
        }
        val builder = SpannableStringBuilder(spannable)

        // Each tag goes in at index 0 with a space after it, so a later tag ends up in front of an
        // earlier one: with choice and pin in feeds, the text reads pin tag, choice tag, then the
        // original text.
        fun addTag(text: String) {
            val span = SpannableString(text)
            span.setSpan(RoundBackgroundSpan(Color.WHITE, SkinCompatResources.getColor(context, R.color.common_color_new_brand), DensityUtils.dp2pxFloat(4f), 0f), 0, span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            builder.insert(0, span)
            builder.insert(span.length, " ")
        }

        // A non-empty choiceTitle wins over the default featured string, and it is added even when
        // choice is false.
        if (choiceTitle.isNullOrEmpty().not()) {
            addTag(choiceTitle!!)
        } else if (choice) {
            val space = context.getString(R.string.comment_original_type_featured)
            addTag(space)
        }

        // The pin tag is shown only in feeds; outside feeds a pinned item with no choice title
        // gets back an untagged copy.
        if (isInFeeds && pin) {
            val space = context.getString(R.string.comment_feed_tag_pin)
            addTag(space)
        }
        return builder
    }

    @JvmStatic
    fun toStockListInfo(topicTarget: TopicTarget?): StockListInfo {
        // A null target gives an empty StockListInfo rather than null, unlike the live converters
        // below.
        return if (topicTarget == null) {
            StockListInfo()
        } else {
            topicTarget.run {
                StockListInfo(
                    id, cover = cover, name = name, subscribers_count = subscribers_count,
                    stocks_count = stocks_count, status = status, description = description,
                    created_at = created_at, this_year_chg = this_year_chg, chg = chg, creator = creator
                )
            }
        }
    }

    @JvmStatic
    fun topicTargetToLiveModel(topicTarget: TopicTarget?): LiveModel? {
        if (topicTarget == null) {
            return null
        }
        val liveInfo = LiveModel()
        // The JSON setting is parsed up front; it is used only if parsing yields a non-null
        // entity.
        val settingEntity = JsonUtils.jsonToObject(topicTarget.setting, LiveSettingEntity::class.java)
        try {
            liveInfo.id = topicTarget.id
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        liveInfo.title = topicTarget.title
        liveInfo.description = topicTarget.description
        // Both times are multiplied by 1000, e.g. a duration of 90 becomes 90000 as a Long.
        liveInfo.started_at = topicTarget.started_at * 1000
        liveInfo.duration = topicTarget.duration * 1000L
        liveInfo.cover = topicTarget.cover
        liveInfo.status = topicTarget.status
        liveInfo.user = topicTarget.user
        liveInfo.publish_status = topicTarget.publish_status
        liveInfo.setRed_envelop_flag(topicTarget.isRed_envelop_flag)
        if (settingEntity != null) {
            liveInfo.setShow_cover_title(settingEntity.isShow_cover_title)
        }
        return liveInfo
    }

    @JvmStatic
    fun liveEntityToLiveModel(live: LiveEntity?): LiveModel? {
        if (live == null) {
            return null
        }
        val liveInfo = LiveModel()
        liveInfo.id = live.id
        liveInfo.title = live.title
        liveInfo.description = live.description
        liveInfo.started_at = live.started_at * 1000
        liveInfo.duration = live.duration * 1000L
        liveInfo.cover = live.cover
        liveInfo.status = live.status
        liveInfo.user = live.user
        // publish_status is copied from live.status, and the cover title is always hidden for this
        // source.
        liveInfo.publish_status = live.status
        liveInfo.setShow_cover_title(false)
        return liveInfo
    }

    /**
     * A null article gives null; otherwise the list may be empty when the article has no usable
     * subject, collections or containers.
     */
    fun buildTailItems(
        article: Article?,
        isInFeeds: Boolean,
        isInArticleCollection: Boolean
    ): List<TopicSourceTailModel>? {
        if (article == null) {
            return null
        }
        val tailItems = arrayListOf<TopicSourceTailModel>()

        // The subject is listed only outside feeds, and only when it reports itself available.
        if (!isInFeeds && article.subject?.isAvailable == true) {
            tailItems += TopicSourceTailModel(
                "Subject",
                article.subject!!.id,
                article.getUnitSubjectName(),
                null,
                article.subject!!.parent_url
            )
        }

        if (!isInArticleCollection && !CollectionUtils.isEmpty(article.collections)) {
            // Every collection item shares the author's member id, or an empty string if there is
            // no author.
            val memberId = article.author?.member_id ?: ""
            // Each collection element is destructured into its first two components, id and title;
            // a null or empty title becomes "".
            article.collections!!.forEach { (id, title) ->
                tailItems += TopicSourceTailModel(
                    "Collection",
                    id,
                    if (title.isNullOrEmpty()) "" else title,
                    memberId,
                    null,
                    false
                )
            }
        }
        if (!CollectionUtils.isEmpty(article.containers)) {
            article.containers!!.forEach {
                // Containers without a title are skipped entirely.
                if (it.title.isNullOrEmpty()) {
                    return@forEach
                }
                // The title is parsed from HTML and flattened to plain text using the application
                // context.
                val title = LBTopicMakerEngine.parseHtmlFull(AppContextHolder.getContext(), it.title).toString()
                // Container entries are keyed by id; otherwise the entry becomes a Hashtag keyed
                // by hashtag_id, and is dropped if that id is empty.
                if (it.isContainer) {
                    tailItems += TopicSourceTailModel(
                        "Container",
                        it.id, title, hotType = it.hot_type
                    )
                } else if (!it.hashtag_id.isNullOrEmpty()) {
                    tailItems += TopicSourceTailModel(
                        "Hashtag",
                        it.hashtag_id, title, hotType = it.hot_type
                    )
                }
            }
        }
        return tailItems

    }

    /**
     * Same selection as buildTailItems, but the items are added to the view; in feeds the first
     * item also gets a 64 dp left margin.
     */
    @JvmStatic
    fun bindTailView(view: TopicSourceTailView, article: Article?, isInFeeds: Boolean, isInArticleCollection: Boolean) {
        if (article == null) {
            return
        }
        if (isInFeeds) {
            view.setFirstItemMarginLeft(DensityUtils.dpToPx(64F))
        }
        addSubjectItem(view, article, isInFeeds)
        if (!isInArticleCollection) {
            addCollectionItems(view, article)
        }

        addContainerItems(view, article)
    }

    /**
     * Collection models are built into one list and handed to the view in a single addItems call.
     */
    private fun addCollectionItems(view: TopicSourceTailView, article: Article) {
        if (CollectionUtils.isEmpty(article.collections)) {
            return
        }
        val memberId = article.author?.member_id ?: ""
        val models = ArrayList<TopicSourceTailModel>()
        article.collections!!.forEach { (id, title) ->
            models += TopicSourceTailModel(
                "Collection",
                id,
                if (title.isNullOrEmpty()) "" else title,
                memberId,
                null,
                false
            )
        }
        view.addItems(models)
    }

    /**
     * Mirrors the container branch of buildTailItems, but the HTML is parsed with the view's
     * context.
     */
    private fun addContainerItems(view: TopicSourceTailView, article: Article) {
        if (CollectionUtils.isEmpty(article.containers)) {
            return
        }
        val models = ArrayList<TopicSourceTailModel>()
        article.containers!!.forEach {
            if (it.title.isNullOrEmpty()) {
                return@forEach
            }
            val title = LBTopicMakerEngine.parseHtmlFull(view.context, it.title).toString()
            if (it.isContainer) {
                models += TopicSourceTailModel("Container", it.id, title, hotType = it.hot_type)
            } else if (!it.hashtag_id.isNullOrEmpty()) {
                models += TopicSourceTailModel("Hashtag", it.hashtag_id, title, hotType = it.hot_type)
            }
        }
        view.addItems(models)
    }

    private fun addSubjectItem(view: TopicSourceTailView, article: Article, isInFeeds: Boolean) {
        // Here the subject needs a non-empty id and name, whereas buildTailItems checks
        // isAvailable instead.
        if (isInFeeds || article.subject == null || TextUtils.isEmpty(article.subject!!.id) || TextUtils.isEmpty(article.subject!!.name)) {
            return
        }
        view.addItem(
            TopicSourceTailModel(
                "Subject", article.subject!!.id, article.getUnitSubjectName(),
                null, article.subject!!.parent_url
            )
        )
    }
}
