/*
 * Binds a news Article into a headline row with a title, time and thumbnail, and makes the row
 * open the article's comment editor and report tracking events on click. Epoxy calls
 * setIPODynamicData on each bind. A null article resets every part to empty or placeholder, so
 * recycled rows show no stale data. The thumbnail is the first linked image, and the news
 * placeholder is used when there is no image or its url is empty.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.util.NewsItemHelper
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.widget.SkinCompatRelativeLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.layout_topic_featured_headline)
class TopicFeaturedIPODynamicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatRelativeLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val ivImage: RoundImageView by lazy {
        findViewById(R.id.riv_headline)
    }

    private val tvTitle: TextView by lazy {
        findViewById(R.id.tv_headline_title)
    }

    private val tvTime: TextView by lazy {
        findViewById(R.id.tv_headline_time)
    }

    /**
     * IgnoreRequireHashCode lets Article be a prop without Epoxy's check that its type implements
     * hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setIPODynamicData(article: Article?) {
        // A null article clears the title, time, image and click listener so nothing from an
        // earlier item stays on a recycled view.
        if (article == null) {
            tvTitle.text = ""
            tvTime.text = ""
            ivImage.setImageResource(R.mipmap.news_place_holder)
            setOnClickListener(null)
            return
        }
        tvTitle.text =
            PortAiSummaryHelper.buildTitleSpan(context, article, tvTitle.textSize)
        tvTime.text = NewsItemHelper.formatTimeAndComments(article.published_at, article.comments_count)
        // firstOrNull gives null for both a null and an empty image list, so either case falls
        // through to the placeholder branch.
        val photo: CommonPhoto? = article.getLinkImages()?.firstOrNull()
        if (photo != null && !TextUtils.isEmpty(photo.url)) {
            ImageLoader2.loadPlaceholderRes(
                ivImage,
                photo.url ?: "",
                R.mipmap.news_place_holder
            )
        } else {
            ivImage.setImageResource(R.mipmap.news_place_holder)
        }
        // The listener captures this article, so a click always acts on the item bound last. The
        // editor opens first, and then the two tracking calls run. The cast throws if the build
        // service is not a CommentBuildService.
        setOnClickListener {
            (MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService)
                .openCommentEditor(
                    article.type,
                    article.id,
                    "0",
                    false,
                    article.content_via,
                    article.source_url
                )
            LbTrackerManager.reportBehaviorWithDetail("20016", 30, article.id)
            TrackEvents.trackNewsContentClick(
                article.id,
                "新闻",
                TrackEvents.getCurrentTabName(),
                article.getSourceName(),
                article.tracking_info
            )
        }
    }
}
