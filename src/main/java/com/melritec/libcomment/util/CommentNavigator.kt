/*
 * Turns comment-module targets into page navigation. routeTarget maps a type string, matched
 * without regard to case, plus an id to a RouterTable or PageOpener call. openItem does the same
 * for numeric item types and reports whether it handled the type. openUrlWithTitle picks the
 * in-app or the outbound web view depending on whether UrlTracker trusts the URL. Most other
 * methods only fill in default arguments and delegate, so routing changes belong in routeTarget,
 * openItem, openUrlWithTitle or handleActionWithCallback. Container actions either open a hashtag
 * container page or post the chosen hashtag on the default EventBus.
 */
package com.melritec.libcomment.util

import android.content.Context
import android.content.Intent
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.global.entity.re.SelectDataEvent
import com.melritec.common.global.entity.re.SelectHashTagEvent
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.OutLinkWebViewActivity
import com.melritec.common.webview.WebViewActivity
import com.melritec.common.webview.UrlTracker
import com.melritec.libcomment.R
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * 评论模块路由工具类
 * 封装了常用的路由打开逻辑，方便 Java 代码调用
 */
object CommentNavigator {

    // 重载方法 1: 仅传必填参数
    @JvmStatic
    @JvmOverloads
    fun openArticle(article: Article) {
        openArticleWithComment(article, null)
    }

    // 重载方法 2: 可选传评论ID
    @JvmStatic
    @JvmOverloads
    fun openArticleWithComment(article: Article, commentId: String? = null) {
        // An article that is neither a post nor an event is routed as a topic, so any other
        // article kind lands on the topic detail page.
        val targetType = when {
            article.isPost() -> "Post"
            article.isEvent() -> "Event"
            else -> "Topic"
        }
        
        // Only the Post branch of routeTarget uses contentVia and sourceUrl, while commentId is
        // used only by the Topic branch.
        routeTarget(
            targetType = targetType,
            targetId = article.id,
            commentId = commentId,
            contentVia = article.content_via,
            sourceUrl = article.source_url
        )
    }

    /**
     * Java-facing overloads that each forward to routeTarget, leaving the omitted arguments at
     * their defaults: no comment, not editing, contentVia 0 and no source URL.
     */
    @JvmStatic
    @JvmOverloads
    fun openTarget(targetType: String?, targetId: String?) {
        routeTarget(targetType, targetId)
    }

    @JvmStatic
    @JvmOverloads
    fun openTargetAtComment(targetType: String?, targetId: String?, commentId: String?) {
        routeTarget(targetType, targetId, commentId)
    }

    @JvmStatic
    @JvmOverloads
    fun openTargetForEdit(targetType: String?, targetId: String?, commentId: String?, editRequest: Boolean) {
        routeTarget(targetType, targetId, commentId, editRequest)
    }

    @JvmStatic
    @JvmOverloads
    fun openTargetWithContentVia(targetType: String?, targetId: String?, commentId: String?, editRequest: Boolean, contentVia: Int) {
        routeTarget(targetType, targetId, commentId, editRequest, contentVia)
    }

    /**
     * 处理路由跳转逻辑 (全参数)
     */
    @JvmStatic
    @JvmOverloads
    fun routeTarget(
        targetType: String?, 
        targetId: String?, 
        commentId: String? = null, 
        editRequest: Boolean = false, 
        contentVia: Int = 0, 
        sourceUrl: String? = null
    ) {
        // A null or empty id returns without navigating. A null or unrecognised targetType also
        // matches none of the branches below, so nothing opens.
        if (targetId.isNullOrEmpty()) return

        when {
            targetType.equals("Topic", ignoreCase = true) -> {
                // The edit flag travels as the string "1" or "0", and commentId is forwarded only
                // on this branch.
                RouterTable.openTopicDetailEdit(targetId, null, if (editRequest) "1" else "0", commentId).navigate()
            }
            targetType.equals("Course", ignoreCase = true) -> {
                // Course and chapter pages are opened with the comment flag set to true, and the
                // commentId is not passed.
                RouterTable.openCourseDetailComment(targetId, true).navigate()
            }
            targetType.equals("Chapter", ignoreCase = true) -> {
                RouterTable.openCourseChapterComment(targetId, true).navigate()
            }
            targetType.equals("Post", ignoreCase = true) -> {
                // For example, openArticleWithComment on a post forwards the article's content_via
                // and source_url here.
                RouterTable.openNewsDetailScroll(targetId, contentVia, sourceUrl, true).navigate()
            }
            targetType.equals("Event", ignoreCase = true) -> {
                RouterTable.openNewsEvent(targetId).navigate()
            }
            targetType.equals("Container", ignoreCase = true) -> {
                RouterTable.openCommentContainerById(targetId).navigate()
            }
            targetType.equals("Hashtag", ignoreCase = true) -> {
                RouterTable.openCommentContainerHashtagId(targetId).navigate()
            }
            targetType.equals("H5", ignoreCase = true) -> {
                // Here targetId is used as a URL rather than as an id.
                PageOpener.openCurrentPageUrl(targetId)
            }
        }
    }

    /**
     * 打开落地页 (智能识别是内部资讯还是外链)
     */
    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context?, url: String?) {
        openUrlWithTitle(context, url, null)
    }

    @JvmStatic
    @JvmOverloads
    fun openUrlWithTitle(context: Context?, url: String?, title: String? = null) {
        // A missing context or an empty URL is a silent no-op.
        if (context == null || url.isNullOrEmpty()) return
        
        // A trusted URL opens in the in-app web view, with an empty title when none is given. Any
        // other URL goes to the outbound-link page, which receives it under the "url" extra.
        if (UrlTracker.isTrustedUrl(url)) {
            WebViewActivity.startWebView(context, title ?: "", url)
        } else {
            val intent = Intent(context, OutLinkWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    // ==================== item类型跳转 ====================

    @JvmOverloads
    fun openItemById(type: Int, id: String): Boolean = openItem(type, id)

    /**
     * Each of these wrappers adds one more argument and delegates to openItem, leaving the rest at
     * their defaults.
     */
    @JvmOverloads
    fun openItemWithEdit(type: Int, id: String, edit: String?): Boolean = openItem(type, id, edit)

    @JvmOverloads
    fun openItemWithScroll(type: Int, id: String, edit: String?, scrollToComment: Boolean): Boolean = 
        openItem(type, id, edit, scrollToComment)

    @JvmOverloads
    fun openItemWithContentVia(type: Int, id: String, edit: String?, scrollToComment: Boolean, contentVia: Int): Boolean = 
        openItem(type, id, edit, scrollToComment, contentVia)

    @JvmOverloads
    fun openItemWithSource(type: Int, id: String, edit: String?, scrollToComment: Boolean, contentVia: Int, sourceUrl: String?): Boolean = 
        openItem(type, id, edit, scrollToComment, contentVia, sourceUrl)

    @JvmOverloads
    fun openItemWithLikeCount(type: Int, id: String, edit: String?, scrollToComment: Boolean, contentVia: Int, sourceUrl: String?, likeCount: Int?): Boolean = 
        openItem(type, id, edit, scrollToComment, contentVia, sourceUrl, likeCount)

    @JvmOverloads
    fun openItemWithCommentCount(type: Int, id: String, edit: String?, scrollToComment: Boolean, contentVia: Int, sourceUrl: String?, likeCount: Int?, commentCount: Int?): Boolean = 
        openItem(type, id, edit, scrollToComment, contentVia, sourceUrl, likeCount, commentCount)

    @JvmOverloads
    fun openItem(
        type: Int,
        id: String,
        edit: String? = null,
        scrollToComment: Boolean = false,
        contentVia: Int = 0,
        sourceUrl: String? = null,
        likeCount: Int? = null,
        commentCount: Int? = null,
        bookmarkesCount: Int? = null
    ): Boolean {
        // Type codes are 1 for post, 2 for topic and 3 for event. The method returns true after
        // navigating and false for any other code, telling the caller that nothing was opened.
        when (type) {
            1 -> { // Post
                // Missing counts are sent as 0. For example, a null likeCount with a commentCount
                // of 5 sends 0 and 5.
                RouterTable.openNewsDetailStats(id, contentVia, sourceUrl, scrollToComment, likeCount ?: 0, commentCount ?: 0, bookmarkesCount ?: 0).navigate()
                return true
            }
            2 -> { // Topic
                // Scrolling to comments is requested by passing "-1" as the comment parameter, and
                // otherwise no comment is targeted. The edit value passes through unchanged.
                val commentParam = if (scrollToComment) "-1" else null
                RouterTable.openTopicDetailEdit(id, null, edit, commentParam).navigate()
                return true
            }
            3 -> { // Event
                RouterTable.openNewsEvent(id).navigate()
                return true
            }
        }
        return false
    }

    // ==================== container 处理 ====================

    @JvmOverloads
    fun handleAction(actionType: String, container: Container) {
        handleActionWithCallback(actionType, container, null)
    }

    @JvmOverloads
    fun handleActionWithCallback(actionType: String, container: Container, finishCallback: (() -> Unit)? = null) {
        // Any action other than "open" or "select" is ignored.
        if (actionType == "open") {
            RouterTable.openCommentContainerHashtag(container.id, container.hashtag_id, container.hashtag).navigate()
        } else if (actionType == "select") {
            // Selection is allowed only when setting.topic is exactly true. If the setting or its
            // flag is null or false, a toast is shown and the method returns before the callback
            // runs.
            if (container.setting?.topic != true) {
                ToastUtils.showMessageToastRes(R.string.comment_hashtag_can_not_publish_tip)
                return
            }
            // The display text prefers the title and falls back to the hashtag when the title is
            // null or blank. For example, a title of "  " yields container.hashtag.
            val hashtag = if (container.title.isNullOrBlank()) container.hashtag else container.title
            val event = SelectHashTagEvent(container.hashtag, hashtag, container.hot_type)
            // The selection is wrapped in a SelectDataEvent and posted before finishCallback is
            // invoked.
            EventBus.getDefault().post(SelectDataEvent(event))
            finishCallback?.invoke()
        }
    }
}
