/*
 * Epoxy row wrapping a CommonTopicDetailView that is found inside the default layout. Each setData
 * call puts that view in the TopicArticleDetail type, binds the article to it, and sets a
 * follow-click listener that reports the article's author to CommunityTracker. The data prop is
 * marked IgnoreRequireHashCode, so Epoxy accepts an Article without requiring it to provide
 * hashCode.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.CommonTopicDetailView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_detail_item_common_topic)
class TopicDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lookup runs on the first setData, after Epoxy has inflated defaultLayout into this view.
     */
    private val commonTopicDetailView by lazy { findViewById<CommonTopicDetailView>(R.id.view_common_topic_detail) }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setData(data: Article?) {
        // With null data the row keeps whatever it showed before.
        data ?: return
        commonTopicDetailView.setInDetailType("TopicArticleDetail")
        commonTopicDetailView.bindArticle(data, "", false)
        // Each bind replaces the listener, so the tracker always gets the author of the latest
        // article, and only when that author is non-null.
        commonTopicDetailView.setOnUserFollowClickListener { view ->
            data.author?.let { CommunityTracker.trackPortraitFollow(it) }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
