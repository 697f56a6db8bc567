/*
 * Renders a linked course, chapter or article as an Epoxy row. Epoxy stores each prop in its field
 * and then calls render. render picks a placeholder from type, articleType and kind, loads the
 * cover, lays out the title and summary, and sets a click listener. That listener calls
 * navigateToTarget, which reads the fields at tap time and routes by the same type rules.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_topic_activity_news_course)
class TopicActivityNewsCourseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var mainId: String? = null

    @set:ModelProp
    var courseId: String? = null

    @set:ModelProp
    var title: String? = null

    @set:ModelProp
    var summary: String? = null

    @set:ModelProp
    var coverUrl: String? = null

    @set:ModelProp
    var type: String? = null

    @set:ModelProp
    var articleType: Int? = null

    @set:ModelProp
    var kind: Int? = null

    private val clNewsCourse: View by lazy { findViewById<View>(R.id.cl_news_course) }
    private val rivNewsCourseImage: RoundImageView by lazy { findViewById<RoundImageView>(R.id.riv_news_course_image) }
    private val tvNewsCourseTitle: TextView by lazy { findViewById<TextView>(R.id.tv_news_course_title) }
    private val tvNewsCourseSummary: TextView by lazy { findViewById<TextView>(R.id.tv_news_course_summary) }

    @AfterPropsSet
    fun render() {
        @DrawableRes
        val placeholder = when {
            type == BaseCommunityTarget.course || type == BaseCommunityTarget.course_chapter -> {
                R.mipmap.comments_link_course_placeholder
            }
            type == BaseCommunityTarget.article -> {
                when {
                    articleType == null || articleType != 1 -> {
                        when {
                            articleType == null || articleType != 3 -> R.mipmap.comments_link_cover_placeholder
                            else -> R.mipmap.comments_link_event_placeholder
                        }
                    }
                    else -> {
                        when {
                            kind == null || kind != 2 -> R.mipmap.comments_link_cover_placeholder
                            else -> R.mipmap.comments_link_724_placeholder
                        }
                    }
                }
            }
            else -> R.mipmap.comments_link_cover_placeholder
        }
        // A null or empty coverUrl shows the placeholder directly. Otherwise the !! cannot throw,
        // because isEmpty was false.
        if (TextUtils.isEmpty(coverUrl)) {
            rivNewsCourseImage.setImageResource(placeholder)
        } else {
            ImageLoader2.loadPlaceholderRes(rivNewsCourseImage, coverUrl!!, placeholder)
        }
        tvNewsCourseTitle.text = title
        // Without a summary the title may use two lines. With a summary, the title is limited to
        // one line above it.
        if (TextUtils.isEmpty(summary)) {
            tvNewsCourseTitle.maxLines = 2
            tvNewsCourseSummary.visibility = View.GONE
        } else {
            tvNewsCourseTitle.maxLines = 1
            tvNewsCourseSummary.visibility = View.VISIBLE
            tvNewsCourseSummary.text = summary
        }
        clNewsCourse.setOnClickListener {
            navigateToTarget()
        }
    }

    private fun navigateToTarget() {
        when {
            type == BaseCommunityTarget.course -> {
                RouterTable.openCourseDetail(mainId).navigate()
            }
            type == BaseCommunityTarget.course_chapter -> {
                RouterTable.openCourseChapterDetail(mainId).navigate()
            }
            type == BaseCommunityTarget.article -> {
                when {
                    // Articles with articleType 3 open the event route. Any other article, and any
                    // unknown type, open the news detail with 0 and an empty string.
                    articleType == null || articleType != 3 -> {
                        RouterTable.openNewsDetail(mainId, 0, "").navigate()
                    }
                    else -> RouterTable.openNewsEvent(mainId).navigate()
                }
            }
            else -> RouterTable.openNewsDetail(mainId, 0, "").navigate()
        }
    }
}
