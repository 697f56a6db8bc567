/*
 * Renders the title and HTML body of a long-form Article as an Epoxy model view. Epoxy calls
 * setData and setInFeeds first, then bind, which hands off to bindView only when data is non-null.
 * The inFeeds flag drives every feed-versus-detail difference here: the title line cap, the flag
 * passed to the tag builder and the HTML parser, whether the body is selectable, and the initial
 * collapse state.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.TopicSourceTailUtils
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_topic_item_post_content, baseModelClass = BaseEpoxyModel::class)
class TopicItemContentPostView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    private val longTitleLazy: Lazy<TextView> = lazyView(R.id.tv_long_title)
    private val tvLongTitle by longTitleLazy

    private val longContentLazy: Lazy<CollapsibleTextView> = lazyView(R.id.tv_long_content)
    private val tvLongContent by longContentLazy

    private var data: Article? = null
    private var inFeeds: Boolean = true

    private fun bindView(view: TopicItemContentPostView) {
        val data = view.data ?: return
        ViewHelper.applyTextStyle(view.tvLongTitle)
        // In feeds the title is capped at two lines; elsewhere Int.MAX_VALUE effectively removes
        // the cap.
        view.tvLongTitle.setMaxLines(if (view.inFeeds) 2 else Int.MAX_VALUE)
        view.tvLongTitle.text =
            TopicSourceTailUtils.buildTagSpannable(context, this@TopicItemContentPostView.inFeeds, SpannableString(data.title), data.choice, data.choice_title, data.pin)

        // A null or empty HTML body is replaced by a placeholder string chosen by media_kind: 1
        // and 2 each map to their own resource, and any other kind leaves the empty value to be
        // parsed as it is.
        var htmlDesc = data.description_html
        if (htmlDesc.isNullOrEmpty()) {
            when (data.media_kind) {
                1 -> htmlDesc = context.getString(R.string.comment_order_hold)
                2 -> htmlDesc = context.getString(R.string.comment_poisition_hold)
            }
        }
        // The body's own text size is passed in, and unlike the calls in the tweet views this one
        // also forwards inFeeds as its final argument.
        val description = LBTopicMakerEngine.parseHtmlFull(
                context,
                htmlDesc,
                data.attitude,
                null,
                view.tvLongContent.textSize, null,
                false,
                null,
                null,
                inFeeds
        )
        view.tvLongContent.text = description
        view.tvLongContent.setOnTouchListener(CollapsibleSpanTouchListener())
        view.tvLongContent.setTextIsSelectable(!inFeeds)
        // Deferred with post so the state is applied on a later UI-thread pass, after the new text
        // has been set; feeds start at 0 (collapsed) and detail at 1 (expanded), the same mapping
        // the tweet view uses for its stored state.
        view.tvLongContent.post { view.tvLongContent.setExpandState(if (inFeeds) 0 else 1) }

    }

    @AfterPropsSet
    fun bind() {
        // Called by Epoxy after all props are set; a null Article skips binding, so the previously
        // bound text stays on screen.
        data?.let { bindView(this) } ?: return
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setData(data: Article?) {
        this.data = data
    }

    @ModelProp
    fun setInFeeds(inFeeds: Boolean) {
        this.inFeeds = inFeeds
    }

    fun getData() = data
    fun getInFeeds() = inFeeds
}
