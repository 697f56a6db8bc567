/*
 * Renders a link card inside a topic, either for an in-app target (post, course, chapter or event)
 * or for an external link. After Epoxy sets pageName, target and linkInfo, refreshUI picks a
 * branch. Each branch works out a placeholder image, title and summary, then hands them to
 * bindNewsContent, which sets visibility, line limits and the image. Each branch also sets the
 * card's click listener, either routing inside the app or opening the URL. In-app clicks report a
 * tracking event for a few page names.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_topic_item_news_view, baseModelClass = BaseEpoxyModel::class)
class TopicItemNewsView @kotlin.jvm.JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = -1)
    : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * The card container whose click listener is set, replaced or cleared on every bind.
     */
    private val clNews by lazyView<RelativeLayout>(R.id.cl_news)
    private val newsImage by lazyView<RoundImageView>(R.id.news_image)
    private val newsTitle by lazyView<TextView>(R.id.news_title)
    private val newsSummary by lazyView<TextView>(R.id.news_summary)

    /**
     * Only decides which tracking event an in-app click sends.
     */
    @set:ModelProp
    var pageName: String? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var target: TopicTarget? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var linkInfo: TopicLinkInfo? = null

    /**
     * Runs after all props of a bind are set, so target and linkInfo are read as a consistent
     * pair.
     */
    @AfterPropsSet
    fun refreshUI() {
        // Post, Course, Chapter and Event targets use the internal card; any other or null type
        // falls back to the external link, and shows an empty card if linkInfo is also null.
        when (target?.type) {
            "Post" -> setNewsCourseUI(target!!)
            "Course" -> setNewsCourseUI(target!!)
            "Chapter" -> setNewsCourseUI(target!!)
            "Event" -> setNewsCourseUI(target!!)
            else -> {
                // A non-null target of an unknown type is ignored, and linkInfo drives the card.
                setOutLinkUI(linkInfo)
            }
        }
    }

    /**
     * Both texts start hidden so a recycled card never keeps an old layout. Title "A" with summary
     * "B" shows the title on up to two lines and the summary only if the title takes one line. A
     * title alone gets two lines, a summary alone gets two lines, and with neither only the image
     * shows.
     */
    private fun bindNewsContent(@DrawableRes sourceResId: Int, title: String?, summary: String?, sourceImage: String?) {
        newsTitle.visibility = View.GONE
        newsSummary.visibility = View.GONE
        if (!title.isNullOrEmpty() && !summary.isNullOrEmpty()) {
            newsTitle.visibility = View.VISIBLE
            newsTitle.maxLines = 2
            newsSummary.maxLines = 1
            // The summary is shown only when the title fits on a single line
            newsTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    newsTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (newsTitle.lineCount == 1) {
                        newsSummary.visibility = View.VISIBLE
                    }
                }
            })
        } else {
            if (!title.isNullOrEmpty()) {
                newsTitle.visibility = View.VISIBLE
                newsTitle.maxLines = 2
            } else if (!summary.isNullOrEmpty()) {
                newsSummary.visibility = View.VISIBLE
                newsSummary.maxLines = 2
            }
        }

        // Texts are set after the listener is registered but before layout, so lineCount reflects
        // the new title.
        newsTitle.text = title
        newsSummary.text = summary

        newsImage.visibility = View.VISIBLE
        // The placeholder shows at once and stays if there is no image URL; otherwise the loader
        // uses it while the image loads.
        newsImage.setImageResource(sourceResId)
        if (!sourceImage.isNullOrEmpty()) {
            ImageLoader2.loadNoTransitionWithPlaceholder(newsImage, sourceImage, sourceResId)
        }
    }

    private fun setNewsCourseUI(target: TopicTarget) {
        var title: String? = ""
        var summary: String? = ""
        val imgRes: Int
        when (target.type) {
            "Course" -> {
                title = target.title
                summary = target.subtitle
                imgRes = R.mipmap.comments_link_course_placeholder
            }
            "Chapter" -> {
                title = target.course_title
                summary = target.title
                imgRes = R.mipmap.comments_link_course_placeholder
            }
            else -> {
                // Posts and events prefer name over title, and fall back to plain text parsed from
                // description_html. A null summary makes the title the only text, on up to two
                // lines.
                title = if (TextUtils.isEmpty(target.name)) target.title else target.name
                summary = null
                if (title.isNullOrEmpty()) {
                    title = LBTopicMakerEngine.parseHtmlFull(context, target.description_html).toString()
                }
                imgRes = if ("Event" == target.type) {
                    R.mipmap.comments_link_event_placeholder
                } else if ("Post" == target.type && target.kind == 2) {
                    R.mipmap.comments_link_flash_placeholder
                } else {
                    R.mipmap.comments_link_cover_placeholder
                }
            }
        }

        bindNewsContent(imgRes, title, summary, target.image)

        // Routing is by type; posts and any other type go to the news detail page with 0 and an
        // empty string.
        clNews.setOnClickListener { clickView ->
            when (target.type) {
                "Course" -> RouterTable.openCourseDetail(target.id)
                        .start()
                "Chapter" -> RouterTable.openCourseChapterDetail(target.id)
                        .start()
                "Event" -> RouterTable.openNewsEvent(target.id)
                        .start()
                else -> RouterTable.openNewsDetail(target.id, 0, "")
                        .start()
            }
            // Tracking runs after navigation starts: pages "80000" and "20012" report 66 with
            // their own page name, "20032" reports 9, and other pages report nothing.
            when (pageName) {
                "80000", "20012" -> {
                    LbTrackerManager.reportBehaviorWithDetail(pageName, 66, target.id)
                }
                "20032" -> {
                    LbTrackerManager.reportBehaviorWithDetail("20032", 9, target.id)
                }
                else -> {
                }
            }
        }
    }

    private fun setOutLinkUI(linkInfo: TopicLinkInfo?) {
        // With no link data, the card shows only the placeholder, and the click listener is
        // cleared so a recycled card's old listener cannot fire.
        if (linkInfo == null) {
            bindNewsContent(R.mipmap.common_out_link_placeholder, null, null, null)
            clNews.setOnClickListener(null)
            return
        }

        // The preview image is used first and the favicon second; if both are empty, the
        // placeholder stays.
        val sourceImage = if (linkInfo.image.isNullOrEmpty()) {
            linkInfo.favicon
        } else {
            linkInfo.image
        }
        // The empty summary sends bindNewsContent down its title-only path, so the link title gets
        // two lines.
        bindNewsContent(R.mipmap.common_out_link_placeholder, linkInfo.title, "", sourceImage)
        // The listener captures this linkInfo and opens its URL with its title as the page title.
        clNews.setOnClickListener { clickView ->
            CommentNavigator.openUrlWithTitle(
                context,
                linkInfo.url, linkInfo.title)
        }
    }

}
