/*
 * Shows a flipping marquee of live titles followed by article titles, built on NoticeView. setData
 * refills the live and article lists, derives one title per item in the same order, and hands them
 * to showMarquee, which sets visibility, flipping and the click listener. A click position is
 * mapped back to an item by comparing it with lives.size, so the order of titles must match the
 * order of the two lists. Live items open a live detail page; article items open the comment
 * editor.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.CollectionUtils

import global.longbridge.libpierui.widget.NoticeView

import unnamed.setVisibleOrGone

class DrawerMarqueeView constructor(
    context: Context, attrs: AttributeSet? = null
) : NoticeView(context, attrs) {


    /**
     * Fetched once at construction and used only to turn an article's description_html into
     * display text.
     */
    private val commentService = MdCommentApi.instance.getCommentService().get()
    private val articles: MutableList<Article> = mutableListOf()
    private val lives: MutableList<LiveEntity> = mutableListOf()

    // Live titles come first in the marquee, followed by article titles.
    private fun isLivePosition(noticePosition: Int): Boolean {
        return noticePosition < lives.size
    }

    /**
     * A null notices list counts as zero titles, so flipping is never started for it.
     */
    private fun hasMultipleTitles(): Boolean {
        return this.notices?.size ?: 0 > 1
    }

    private fun isArticlePosition(noticePosition: Int): Boolean {
        return noticePosition >= lives.size
    }

    private fun showMarquee(marqueeTitles: List<String>) {
        // An empty title list hides the view and stops any running flip.
        if (CollectionUtils.isEmpty(marqueeTitles)) {
            setVisibleOrGone(false)
            stopFlipping()
            return
        }
        setVisibleOrGone(true)
        setNoticesWithLiveCount(marqueeTitles, lives.size)
        // A single title is shown statically because there is nothing to flip to.
        if (marqueeTitles.size > 1) {
            startFlipIfNeeded()
        } else {
            stopFlipping()
        }
        // The listener is replaced on every call and reads the current lists when clicked; with 2
        // lives, position 3 maps to articles[1].
        setOnNoticeClickListener { noticePosition, marqueeText ->

                try {
                    if (isLivePosition(noticePosition)) {
                        lives.safeGet(noticePosition)?.let {
                            RouterTable.openNewsLiveDetailById(it.id).call()
                        }
                    } else if (isArticlePosition(noticePosition)) {
                        val idx = noticePosition - lives.size
                        articles.safeGet(idx)?.let {
                            MdCommentApi.instance.getCommentBuildService().get()
                                .openCommentEditor(
                                    it.type,
                                    it.id,
                                    "",
                                    false,
                                    it.content_via,
                                    it.source_url
                                )
                        }
                    }
                } catch (e: Exception) {
                    // Routing failures are only logged, so a bad click never crashes the view.
                    e.printStackTrace()
                }

            }
    }

    fun setData(
        responseArticles: List<Article>?,
        responseLives: List<LiveEntity>?,
        wsArticles: List<Article>?,
    ) {
        // Both lists are cleared first, so each call replaces the previous content instead of
        // adding to it.
        articles.clear()
        lives.clear()
        // WebSocket articles are taken before response articles and share one cap of MAX_ITEMS, so
        // 3 ws plus 5 response articles give 3 ws and 1 response.
        wsArticles?.forEach {
            if (articles.size < MAX_ITEMS) {
                articles.add(it)
            }
        }
        responseArticles?.forEach {
            if (articles.size < MAX_ITEMS) {
                articles.add(it)
            }
        }
        responseLives?.forEach {
            // Only lives with status 2 are kept, and lives are not capped.
            if (it.status == 2) {
                lives.add(it)
            }
        }
        val marqueeTitles = mutableListOf<String>()
        lives.forEach {
            marqueeTitles.add(it.title ?: "")
        }
        articles.forEach {
            // A non-empty title wins over the resolved description; if both are missing the entry
            // is "".
            var text = commentService.resolveUrl(it.description_html)?.toString()
            if (!TextUtils.isEmpty(it.title)) {
                text = it.title ?: ""
            }
            marqueeTitles.add(text ?: "")
        }
        showMarquee(marqueeTitles)
    }


    /**
     * Checks isFlipping so an already running flip is not restarted.
     */
    fun startFlipIfNeeded() {
        if (!isFlipping && hasMultipleTitles()) {
            startFlipping()
        }
    }

    companion object {
        private const val MAX_ITEMS = 4
    }
}
