/*
 * Builds the Epoxy model sequence for a comment section into a ModelCollector, in display order.
 * buildCommentList is the entry point. It adds a header, then either an empty state or the visible
 * comments. The comment path can add an author tip and a load-earlier row, then each top-level
 * item followed by its replies from addChildComments. A fold button and a footer chosen by a
 * config flag come last. Reply paging is kept in each parent Comment's showChildCommentCount,
 * which addChildComments may raise, so a raised count carries into later builds.
 */
package com.melritec.libcomment.util

import android.content.Context
import android.view.View
import appcontext.AppContextHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.dialog.CommentFoldListDialog
import com.melritec.libcomment.ui.view.CommentDetailChildItemViewModel
import com.melritec.libcomment.ui.view.CommentDetailListHeaderViewModel
import com.melritec.libcomment.ui.view.CommentFoldButtonModel
import com.melritec.libcomment.ui.view.CommentItemViewModel
import com.melritec.libcomment.ui.view.CommentListBottomLongPortPlaceViewModel
import com.melritec.libcomment.ui.view.CommentListBottomPlaceViewModel
import com.melritec.libcomment.ui.view.CommentListChildMoreViewModel
import com.melritec.libcomment.ui.view.CommentListEmptyViewModel
import com.melritec.libcomment.ui.view.TopicCommentFoldTipView
import com.melritec.libcomment.ui.view.TopicCommentFoldTipViewModel
import com.melritec.libcomment.ui.view.TopicCommentMoreViewModel
import kotlin.math.ceil
import common.view.widget.VisibilityAwareItem

/**
 * 构建评论列表：头部、空状态或评论项、折叠按钮以及底部占位。
 */
fun ModelCollector.buildCommentList(
    context: Context?,
    targetId: String?,
    targetType: String?,
    comments: List<Comment>,
    total: Int,
    isAuthor: Boolean,
    hasFoldedComments: Boolean,
    naviToCommentListener: View.OnClickListener?,
    viewMoreListener: ((String) -> Unit)?,
    replyClickListener: ((Comment) -> Unit)?,
    longClickListener: ((Comment) -> Unit)?,
    hasPreComments: Boolean? = null,
    loadPreClickListener: View.OnClickListener? = null,
    replyTo: String? = null,
    commentSort: Int? = null,
    noMoreData: Boolean? = null,
    visibleListener: VisibilityAwareItem<Comment>? = null
) {
    CommentDetailListHeaderViewModel()
        .id("comment_list_header")
        .apply {
            // With a null context no title, count or sort is set, and the header model is still
            // added bare.
            context?.getString(R.string.comment_comment_text)?.let { title ->
                text(
                    if (total > 1 && LanguageUtils.isEnglish()) {
                        "${title}s"
                    } else {
                        title
                    }
                )
                commentCount(total)
                this.commentSort(commentSort)
            }
        }
        .also { add(it) }
    // The flag picks the footer style for both the empty and the non-empty branch: the long-port
    // placeholder pair, or a plain spacer or no-more footer.
    val longPortBrandEnable =
        ConfigManager.getInstance().isFeatureEnabled("comments_longport_brand")

    // The empty branch returns early, so the author tip, the load-earlier row and the no-more
    // footer never appear when the list is empty.
    if (comments.isEmpty()) {
        CommentListEmptyViewModel()
            .id("comment_list_empty")
            .emptyTip(R.string.comment_first_add_comment)
            .naviToCommentListener(naviToCommentListener)
            .also { add(it) }
        if (hasFoldedComments) {
            // Both call sites pass needLine = false, so the fold button is always preceded by a
            // spacer here rather than a split line.
            addFoldButton(context, targetId, targetType, isAuthor, needLine = false)
        }
        if (longPortBrandEnable) {
            addBottomPlaceholders()
        } else {
            SpaceViewModel().id("topic_comment_fold_button_bottom_epoxySpace")
                .spaceDecoration(LayoutSize(-1, 20.intDpToPx().toInt()))
                .also { add(it) }
        }
        return
    }

    // The tip is shown only to the author and only while TopicCommentFoldTipView.isClosed()
    // reports false, and it carries its own 20dp bottom spacer.
    if (isAuthor && !TopicCommentFoldTipView.isClosed()) {
        TopicCommentFoldTipViewModel()
            .id("topic_comment_fold_tip_view")
            .also { add(it) }
        SpaceViewModel().id("topic_comment_fold_tip_view-bottom-space")
            .spaceDecoration(LayoutSize(-1, 20.intDpToPx().toInt()))
            .also { add(it) }
    }

    // A null hasPreComments counts as false.
    if (hasPreComments == true) {
        TopicCommentMoreViewModel()
            .id("topic_comment_more")
            .setOnClickListener(loadPreClickListener)
            .also { add(it) }
    }

    addCommentItems(targetId, comments, viewMoreListener, replyClickListener, longClickListener, replyTo, visibleListener)

    if (hasFoldedComments) {
        addFoldButton(context, targetId, targetType, isAuthor, needLine = false)
    }

    if (longPortBrandEnable) {
        addBottomPlaceholders()
    } else {
        // Without the long-port flag, the split line and bottom view are added only when
        // noMoreData is exactly true.
        if (noMoreData == true) {
            SplitLineViewModel().id("commentListBottomPlaceView_top_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .setLayoutMarginTop(20.toPx())
                .setShowLine(true)
                .also { add(it) }
            CommentListBottomPlaceViewModel()
                .id("commentListBottomPlaceView")
                .setVisible(noMoreData)
                .also { add(it) }
        }
    }
}

private fun ModelCollector.addCommentItems(
    targetId: String?,
    comments: List<Comment>,
    viewMoreListener: ((String) -> Unit)?,
    replyClickListener: ((Comment) -> Unit)?,
    longClickListener: ((Comment) -> Unit)?,
    replyTo: String? = null,
    visibleListener: VisibilityAwareItem<Comment>? = null
) {
    // Keeps the 20px gap between visible items only, so the first shown item gets no spacer above
    // it, even if earlier items were skipped.
    var hasShownItem = false
    comments.forEachIndexed { index, comment ->
        val children = comment.comments
        // A folded comment is still shown when it has replies, and only folded comments without
        // replies are skipped.
        if (!comment.isFolded() || !children.isNullOrEmpty()) {
            if (hasShownItem) {
                // The spacer id uses the position in the full list, so skipped items leave gaps in
                // the numbering but ids stay unique.
                SpaceViewModel().id(index.toString() + "_top_space")
                    .spaceDecoration(LayoutSize(-1, 20.toPx()))
                    .also { add(it) }
            }
            hasShownItem = true
            CommentItemViewModel()
                .id("comment_" + comment.id)
                .apply {
                    setComment(comment)
                    // Only the item whose id equals replyTo is flagged to animate.
                    setNeedAnim(comment.id == replyTo)
                    setReplyClickAction {
                        replyClickListener?.invoke(comment)
                    }
                    setLongClickListener(longClickListener)
                    setPosition(index)
                    setVisibleListener(visibleListener)
                }.also { add(it) }
            // Replies are added right after their parent, so each thread stays contiguous in the
            // list.
            addChildComments(targetId, comment, replyTo, viewMoreListener, replyClickListener, longClickListener)
        }
    }
}

private fun ModelCollector.addFoldButton(
    context: Context?,
    targetId: String?,
    targetType: String?,
    isAuthor: Boolean,
    needLine: Boolean
) {
    if (needLine) {
        SplitLineViewModel().id("topic_comment_fold_button_top_line")
            .setLayoutMarginStart(20.toPx())
            .setLayoutMarginEnd(20.toPx())
            .setLayoutMarginTop(20.toPx())
            .setLayoutMarginBottom(20.toPx())
            .setShowLine(true)
            .also { add(it) }
    } else {
        SpaceViewModel().id("topic_comment_fold_button_top_epoxySpace")
            .spaceDecoration(LayoutSize(-1, 20.intDpToPx().toInt()))
            .also { add(it) }
    }
    // The click handler captures the build-time context, targetId, targetType and isAuthor, and
    // with a null context the click does nothing.
    CommentFoldButtonModel().id("topic_comment_fold_button")
        .onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (context == null) {
                    return
                }
                CommentFoldListDialog.show(context, targetId, targetType, isAuthor)
            }

        })
        .also { add(it) }
}

private fun ModelCollector.addChildComments(
    targetId: String?,
    parentComment: Comment,
    replyTo: String? = null,
    viewMoreListener: ((String) -> Unit)?,
    replyClickListener: ((Comment) -> Unit)?,
    longClickListener: ((Comment) -> Unit)?
) {
    val children = parentComment.comments
    if (children.isNullOrEmpty()) return
    val parentCommentId = parentComment.id ?: ""
    // Reply models are gathered in this list and handed to the collector in one loop at the end,
    // in the same order.
    val childViewModels = mutableListOf<EpoxyModel<*>>()
    // When replyTo names a reply, the visible count is raised so that reply is shown. The formula
    // keeps 2 on first show plus steps of 5: index 7 gives ceil(6/5)=2, so 2*5+2=12 replies are
    // shown. Indexes 0 and 1 give 2, and index 2 gives 7.
    val index = children.indexOfFirst { it.id == replyTo }
    if (index != -1) {
        // 展开到包含被回复子评论的位置（首屏 2 条，之后每次 5 条）
        parentComment.showChildCommentCount = ceil((index - 1) * 1.0f / 5).toInt() * 5 + 2
    }
    // This value is read from the parent itself, so a count written above or by an earlier build
    // decides how many replies show.
    val showCount = parentComment.showChildCommentCount
    // For example, 5 replies with showCount 2 gives hasMore true, shows replies 0 and 1, and
    // leaves 3 behind the more row.
    val hasMore = children.size > showCount
    val showList = if (hasMore) children.subList(0, showCount) else children
    // The top spacer separates the parent item from its first reply.
    if (showList.isNotEmpty()) {
        SpaceViewModel().id("top_comment_child_bottom_space_$parentCommentId")
            .spaceDecoration(LayoutSize(-1, 20.toPx()))
            .also { childViewModels.add(it) }
    }
    showList.forEachIndexed { position, comment ->
        CommentDetailChildItemViewModel().id("comment_child_${parentCommentId}_${comment.id}")
            .setPosition(position)
            .setIndex(61.toPx())
            .setUserName(targetId)
            .setContent(parentCommentId)
            .setComment(comment)
            .setOnDismissListener {
                replyClickListener?.invoke(comment)
            }
            .setOnCommentClick(longClickListener)
            .also { childViewModels.add(it) }
        // Spacers of 16px go between replies but not after the last one.
        if (position != showList.lastIndex) {
            SpaceViewModel()
                .id("${parentCommentId}_${position}_comment_child_bottom_space")
                .spaceDecoration(LayoutSize(-1, 16.toPx()))
                .also { childViewModels.add(it) }
        }
    }

    if (hasMore) {
        // Only on the initial page of 2 does the text count what is left. One left uses the
        // singular string, more uses the numbered string, and later pages use the generic more
        // text.
        val str = if (showCount == 2) {
            val totalLeave = children.size - showCount
            if (totalLeave == 1) {
                AppContextHolder.get().getString(R.string.comment_one_replay)
            } else {
                AppContextHolder.get()
                    .getString(R.string.comment_nums_replay, totalLeave.toString())
            }
        } else {
            AppContextHolder.get().getString(R.string.comment_more_replay)
        }
        CommentListChildMoreViewModel()
            .id("comment_child_${parentCommentId}_comment_more")
            .setText(str)
            // the model's padding setters: start, top, bottom
            .setIconRes(61.toPx())
            .setBackgroundRes(16.toPx())
            .setTextColorRes(4.toPx())
            .setClickListener(View.OnClickListener {
                // The more row reports only the parent id, so the listener must bump
                // showChildCommentCount and trigger a rebuild for more replies to appear.
                viewMoreListener?.invoke(parentCommentId)
            })
            .also { childViewModels.add(it) }
    }
    childViewModels.forEach {
        add(it)
    }
}

/**
 * Footer for the long-port flag: a 20px-margin split line followed by the long-port placeholder
 * model.
 */
private fun ModelCollector.addBottomPlaceholders() {
    SplitLineViewModel().id("commentListBottomLongPortPlaceView_top_line")
        .setLayoutMarginStart(20.toPx())
        .setLayoutMarginEnd(20.toPx())
        .setLayoutMarginTop(20.toPx())
        .setShowLine(true)
        .also { add(it) }
    CommentListBottomLongPortPlaceViewModel().id("commentListBottomLongPortPlaceView")
        .also { add(it) }
}
