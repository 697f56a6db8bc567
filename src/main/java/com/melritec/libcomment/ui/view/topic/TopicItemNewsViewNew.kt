/*
 * Renders one Epoxy row for a topic attachment, showing either an in-app target (course, chapter,
 * post or event) or an external link as a title and an image. Epoxy sets pageName, target and
 * linkInfo, then calls bindContent, which chooses the target path or the link path from the target
 * type. Both paths fill the same title and image through bindNewsContent and replace the root
 * layout's click listener, so a recycled row does not keep the previous item's action. A click on
 * a target navigates by its type and then reports a tracking event whose arguments depend on
 * pageName.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicItemNewsViewNewBinding
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.LBTopicMakerEngine

import kotlin.jvm.JvmOverloads

import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemNewsViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommentTopicItemNewsViewNewBinding =
            CommentTopicItemNewsViewNewBinding.inflate(LayoutInflater.from(context), this, true)
    @set:ModelProp
    var pageName: String? = null
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var target: TopicTarget? = null
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var linkInfo: TopicLinkInfo? = null

    /**
     * Any type other than Course, Chapter or Event, Post included, opens the news detail with 0
     * and an empty string as the extra arguments. Tracking runs after navigation and only for the
     * three listed page names; any other pageName, or null, reports nothing.
     */
    private fun onTargetClick(target: TopicTarget) {
        when (target.type) {
            "Course" -> {
                RouterTable.openCourseDetail(target.id).navigation()
            }
            "Chapter" -> {
                RouterTable.openCourseChapterDetail(target.id).navigation()
            }
            "Event" -> {
                RouterTable.openNewsEvent(target.id).navigation()
            }
            else -> {
                RouterTable.openNewsDetail(target.id, 0, "").navigation()
            }
        }
        // Click tracking depends on the page hosting this item
        if ("80000" == pageName || "20012" == pageName) {
            LbTrackerManager.reportBehaviorWithDetail(pageName, 66, target.id)
        } else if ("20032" == pageName) {
            LbTrackerManager.reportBehaviorWithDetail("20032", 9, target.id)
        }
    }

    private fun onLinkClick(info: TopicLinkInfo) {
        CommentNavigator.openUrlWithTitle(context, info.url, info.title)
    }

    /**
     * The default drawable is set first, so a row with no image URL shows no picture left over
     * from a recycled item; a non-empty URL is then loaded with that drawable as its placeholder.
     */
    private fun bindNewsContent(@DrawableRes defaultImage: Int, title: String?, subtitle: String?, image: String?) {
        binding.newsTitle.text = title
        binding.newsImage.setImageResource(defaultImage)
        if (!image.isNullOrEmpty()) {
            ImageLoader2.loadPlaceholderRes(binding.newsImage, image, defaultImage)
        }
    }

    private fun setNewsCourseUI(target: TopicTarget) {
        var defaultImage = 0
        var title: String? = null
        var subTitle: String? = null
        val image: String
        when (target.type) {
            "Course" -> {
                title = target.title
                subTitle = target.subtitle
                defaultImage = R.mipmap.comments_link_course_placeholder
                image = target.image.orEmpty()
            }
            "Chapter" -> {
                title = target.course_title
                subTitle = target.title
                defaultImage = R.mipmap.comments_link_course_placeholder
                image = target.image.orEmpty()
            }
            else -> {
                // The title falls back from name to title, then to plain text parsed from
                // description_html; for example, an empty name and an empty title yield the parsed
                // description.
                title = if (TextUtils.isEmpty(target.name)) target.title else target.name
                if (TextUtils.isEmpty(title)) {
                    title = LBTopicMakerEngine.parseHtmlFull(context, target.description_html).toString()
                }
                defaultImage = when (target.type) {
                    "Event" -> {
                        R.mipmap.comments_link_event_placeholder
                    }
                    "Post" -> {
                        // A Post of kind 2 gets the flash placeholder, and every other kind gets
                        // the cover placeholder.
                        if (target.kind == 2) {
                            R.mipmap.comments_link_flash_placeholder
                        } else {
                            R.mipmap.comments_link_cover_placeholder
                        }
                    }
                    else -> {
                        R.mipmap.comments_link_cover_placeholder
                    }
                }
                image = target.image.orEmpty()
            }
        }
        bindNewsContent(defaultImage, title, subTitle, image)
        // The lambda captures this target, so binding a new target replaces the action.
        binding.rootLayout.setOnClickListener { onTargetClick(target) }

    }

    private fun setOutLinkUI(linkInfo: TopicLinkInfo?) {
        if (linkInfo == null) {
            // With no link info the row is reset to the link placeholder, a null title and no
            // listener, which clears what a recycled item left behind.
            bindNewsContent(R.mipmap.common_out_link_placeholder, null, "", null)
            binding.rootLayout.setOnClickListener(null)
            return
        }
        // The link image takes priority, and the favicon is used only when image is null or empty.
        val image = if (linkInfo.image.isNullOrEmpty()) linkInfo.favicon else linkInfo.image
        bindNewsContent(R.mipmap.common_out_link_placeholder, linkInfo.title, "", image)
        binding.rootLayout.setOnClickListener { onLinkClick(linkInfo) }
    }

    /**
     * Epoxy calls this after all props are set, so target and linkInfo are both current when the
     * branch is chosen.
     */
    @AfterPropsSet
    fun bindContent() {
        // Only these target types get the target layout; a null target or any other type falls
        // back to linkInfo, and a null linkInfo clears the row to its placeholder with no click action.
        when (target?.type) {
            "Course" -> setNewsCourseUI(target!!)
            "Chapter" -> setNewsCourseUI(target!!)
            "Post", "Event" -> setNewsCourseUI(target!!)
            else -> setOutLinkUI(linkInfo)
        }
    }
}
