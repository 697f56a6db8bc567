/*
 * An Epoxy-bound text view that renders one comment as styled text and sends taps either to a
 * caller-supplied callback or to a navigation call. Epoxy sets the model and callback properties
 * first, then calls bind, which rebuilds the text and reinstalls the click and long-click
 * listeners from the current properties. A long press opens the shared comment action dialog with
 * delete, report and block hidden, and its action uses the same navigation path as a tap.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.event.CommentLongClickConfig
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.CommentSpanBuilder
import skin.support.widget.SkinCompatTextView

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_item_child_comment_view)
class CommentChildItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    @set:ModelProp
    var comment: Comment? = null

    @set:ModelProp
    var targetId: String? = null

    @set:ModelProp
    var parentId: String? = null

    @set:CallbackProp
    var replyClickAction: (() -> Unit)? = null

    init {
        setOnTouchListener(ClickableSpanTouchListener())
    }

    @AfterPropsSet
    fun bind() {
        text = CommentSpanBuilder.buildCommentText(context, comment, comment?.parent_id)
        setOnClickListener {
            navigateToComment(this.comment)
        }

        setOnLongClickListener {
            ArticleActions.INSTANCE.alertCommentLongClick(
                context,
                CommentLongClickConfig(showDeleteOrReport = false, showBlock = false),
                comment,
                null,
                { comment?.let { navigateToComment(it) } },
                null,
                null,
                null
            )
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    private fun navigateToComment(item: Comment?) {
        // A set callback takes precedence, and routing happens only when replyClickAction is null.
        // It then passes the comment's target type, target id and id, each of which is null if the
        // comment is null.
        replyClickAction?.let {
            it.invoke()
        } ?: kotlin.run {
            CommentNavigator.routeTarget(item?.target_type, item?.target_id, item?.id, true)
        }

    }
}
