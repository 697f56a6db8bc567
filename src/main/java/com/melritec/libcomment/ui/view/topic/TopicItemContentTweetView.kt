/*
 * Renders a short tweet-style Article as a single collapsible text block whose HTML body is parsed
 * and then decorated with tag spans. Props arrive through setData and setInFeeds before Epoxy
 * calls bind. Expand and collapse actions are written to ExpandedStateStore under the article id,
 * so a feed item that is recycled and rebound later reopens in the state the user left it in. Each
 * bind can also emit a tracking event that describes the article's link images.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ExpandedStateStore
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.melritec.libcomment.util.TopicSourceTailUtils
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_topic_item_tweet_content, baseModelClass = BaseEpoxyModel::class)
class TopicItemContentTweetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val topicContentLazy: Lazy<CollapsibleTextView> = lazyView(R.id.tv_topic_content)
    private val tvTopicContent by topicContentLazy

    private var data: Article? = null
    private var inFeeds: Boolean = true

    private fun bindView(view: TopicItemContentTweetView) {
        val data = view.data ?: return
        // Unlike the post view, inFeeds is not forwarded to the parser here; it only reaches the
        // tag builder below.
        val description = LBTopicMakerEngine.parseHtmlFull(
                context,
                data.description_html,
                data.attitude,
                null,
                view.tvTopicContent.textSize, null,
                false,
                null,
                null
        )
        view.tvTopicContent.text = TopicSourceTailUtils.buildTagSpannable(
            context,
            this@TopicItemContentTweetView.inFeeds,
            description,
            data.choice,
            data.choice_title,
            data.pin
        )

        view.tvTopicContent.setOnTouchListener(ClickableSpanTouchListener())
        view.tvTopicContent.setTextIsSelectable(!inFeeds)

        // The listener captures this bind's data, so expand state is always stored under the id of
        // the article bound at that moment.
        view.tvTopicContent.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onCollapse(textView: CollapsibleTextView?) {
                ExpandedStateStore.setExpanded(data.id, false)
            }

            override fun onExpand(textView: CollapsibleTextView?) {
                ExpandedStateStore.setExpanded(data.id, true)
            }
        })

        // Outside the feeds the text is always expanded; in the feeds the stored state is restored
        view.tvTopicContent.post {
            // ExpandedStateStore.isExpanded is consulted only in feeds; the resulting boolean maps
            // to 1 for expanded and 0 for collapsed.
            val expanded = if (this@TopicItemContentTweetView.inFeeds) ExpandedStateStore.isExpanded(data.id) else true
            view.tvTopicContent.setExpandState(if (expanded) 1 else 0)
        }
        // Runs on every bind while the flag is on, so rebinding the same article reports it again.
        // Example: three link images give count 3 and the first image's url, or an empty string if
        // that url is null; a null or empty list reports nothing.
        if (AppConfigManager.getInstance().isFeatureEnabled("logger.community")) {
            data.getLinkImages()?.takeIf { it.isNotEmpty() }?.run {
                val map = hashMapOf<String, Any>()
                map["articleId"] = data.id
                map["images"] = firstOrNull()?.url ?: ""
                map["count"] = size
                LbTrackerManager.reportBehaviorWithDetail("40043", 1, JsonUtils.objectToJson(map))
            }

        }
    }

    @AfterPropsSet
    fun bind() {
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
