/*
 * A vertical, non-snapping Epoxy carousel wraps one Article. A tap opens the article through
 * CommentNavigator. Epoxy visibility changes are forwarded to visibleListener. An Article flagged
 * needAnim gets a one-off background flash. Epoxy sets data, position and the two callbacks before
 * initView runs, and all three behaviours read data when they fire rather than when they are set
 * up.
 */
package com.melritec.libcomment.ui.view.topic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.common.kotlin.expansion.installTouchProxy
import com.melritec.common.uiLib.epoxy.CommonCarousel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ViewAnimationUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.CommentNavigator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources

@SuppressLint("ClickableViewAccessibility")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class TopicItemContainerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CommonCarousel(context, attrs, defStyle) {
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Article? = null

    @set:ModelProp
    var position: Int? = null

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    @set:CallbackProp
    var visibleListener: VisibilityListener? = null

    init {
        installTouchProxy()
        isNestedScrollingEnabled = false
    }

    /**
     * Epoxy calls this with one of its visibility state constants. The call is forwarded only
     * while data is non-null, and position may still be null.
     */
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        data?.let {
            visibleListener?.dispatchVisibility(position, it, visibilityState)
        }
    }

    /**
     * Epoxy calls this after every bind, so each rebind whose data still has needAnim true
     * schedules another flash.
     */
    @AfterPropsSet
    fun initView() {
        setOnClickListener {
            handleClick(it)
        }
        data?.apply {
            if (needAnim) {
                // After a 500 ms delay, the background flashes from front_bg_color_1 to
                // color_geek_blue_5, both resolved through the skin library so the current theme
                // applies. The end listener then sets the background to transparent.
                postDelayed({
                    ViewAnimationUtils.flashBackgroundColor(
                            this@TopicItemContainerView,
                            SkinCompatResources.getColor(context, R.color.front_bg_color_1),
                            SkinCompatResources.getColor(context, R.color.color_geek_blue_5),
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    setBackgroundResource(R.color.transparent)
                                }
                            })
                    // Mark the topic highlight animation as completed
                    LiveEventBusUtils.postEvent("topic_anim_completed", true)
                }, 500)
            }
        }
    }

    @SensorsDataInstrumented
    private fun handleClick(v: View) {
        // Copying data to a local gives a stable value for the null check and the calls that
        // follow.
        val d = data
        // A deleted topic is tracked but not opened. Deleted items of other types still open.
        if (d == null || (d.isTopic() && d.isDeleted())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            // Every argument comes from d at click time: its type and id, plus via, source URL and
            // like, comment and bookmark counts.
            CommentNavigator.openItem(
                    d.type,
                    d.id,
                    contentVia = d.content_via,
                    sourceUrl = d.source_url,
                    likeCount = d.likes_count,
                    commentCount = d.comments_count,
                    bookmarkesCount = d.bookmarkes_count
            )
            itemClickListener?.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getDefaultSpacingBetweenItemsDp() = 0

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    /**
     * Children stack vertically with zero spacing and no snapping.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
