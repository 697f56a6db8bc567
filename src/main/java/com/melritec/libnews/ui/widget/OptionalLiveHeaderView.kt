/*
 * Shows a one-row header for a list of followed lives, as an Epoxy model view whose props are all
 * set before bindData runs. Only the first LiveEntity in lives is shown: its cover, its title and
 * a status badge chosen from its status code. A null or empty list collapses the row to zero
 * height instead of hiding it. Taps on the inner container go to the caller's listener, and taps
 * on the whole row open that live's detail page and may record a click. Visibility changes are
 * reported for the same first entity.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.inter.ILiveBannerUtil
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.TimeFormat
import com.melritec.libnews.R
import com.melritec.libnews.databinding.MarketFollowLiveBinding
import common.view.widget.VisibilityAwareItem
import skin.support.widget.SkinCompatLinearLayout

/**
 * @Description: 收藏直播列表 header
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OptionalLiveHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(
    context, attrs,
    defStyleAttr
) {

    /**
     * The binding is inflated with this view as parent and attached at construction, so its
     * children exist before Epoxy sets any prop.
     */
    private val binding: MarketFollowLiveBinding =
        MarketFollowLiveBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var pageName: String? = null

    /**
     * The IgnoreRequireHashCode option lets Epoxy accept this list prop without requiring
     * LiveEntity to implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var lives: List<LiveEntity>? = null

    @set:CallbackProp
    var moreClickListener: View.OnClickListener? = null

    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<LiveEntity>? = null

    init {
        orientation = HORIZONTAL
        // The sides get 20 and the top gets 12, each converted through toPx. The bottom padding
        // stays 0.
        setPadding(20.toPx(), 12.toPx(), 20.toPx(), 0)
    }

    /**
     * Epoxy calls this when the view's visibility state changes. Nothing is dispatched when lives
     * is null or empty.
     */
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        lives?.firstOrNull()?.let {
            // The listener gets null as its first argument and only the first entity of lives.
            visibleListener?.dispatchVisibility(null, it, visibilityState)
        }
    }

    /**
     * Epoxy runs this after it has applied every prop for a bind, so lives, pageName and both
     * listeners are current here.
     */
    @AfterPropsSet
    fun bindData() {
        if (!lives.isNullOrEmpty()) {
            // The fixed height of 98 applies only while lives has at least one entry.
            layoutParams = layoutParams?.apply {
                height = 98.toPx()
            }
            lives?.firstOrNull()?.let { entity ->
                binding.liveImage.setImageDrawable(null)
                entity.cover?.let {
                    ImageLoader2.loadImage(binding.liveImage, it)
                }
                binding.titleText.text = entity.title
                // The wrapper reads moreClickListener at tap time, so a listener replaced in a
                // later bind is still the one called.
                binding.liveContainer.setOnClickListener {
                    moreClickListener?.onClick(it)
                }
                binding.rootLayout.setOnClickListener {
                    RouterTable.openNewsLiveDetailById(entity.id).navigate()
                    // pageName is matched by substring, and stock_detail_news is tested first. If
                    // neither substring matches, pageStr stays empty and the tracking call below
                    // is skipped.
                    val pageStr = when {
                        pageName?.contains("stock_detail_news") == true -> {
                            "个股资讯"
                        }
                        pageName?.contains("follow_drawer_news") == true -> {
                            "关注动态"
                        }
                        else -> {
                            ""
                        }
                    }
                    if (pageStr.isNotEmpty()) {
                        CommunityTracker.trackContentClick(entity.id, pageStr, "直播", null, null)
                    }
                }
                /*直播状态的更新*/
                binding.livePreView.visibility = GONE
                // livePreView was just hidden and only status 1 shows it again, so a reused view
                // does not keep the preview badge.
                when (entity.status) {
                    /*预告*/
                    1 -> {
                        binding.livePreView.visibility = VISIBLE
                        // The preview badge shows the start time formatted from started_at on a
                        // translucent background.
                        binding.liveStatusText.text = DateUtils.formatStartTime(entity.started_at)
                        binding.liveStatusLayout.setBackgroundResource(R.color.color_07121C_60)
                    }
                    /*直播中*/
                    2 -> {
                        // While live, the badge takes the playing string and the brand colour. The
                        // banner util is cast to ILiveBannerUtil, and the cast throws
                        // ClassCastException for any other type.
                        binding.liveStatusText.setText(R.string.comment_live_playing_topiclist)
                        binding.liveStatusLayout.setBackgroundResource(R.color.common_color_new_brand1)
                        (OverlayNavApi.api.getLiveBannerUtil().get() as ILiveBannerUtil)
                            .updateDot(binding.livingTipView)
                    }

                    /*直播结束*/
                    3, 4 -> {
                        // Statuses 3 and 4 share one badge. The duration is multiplied by 1000
                        // before formatting, so a duration of 90 is passed as 90000.
                        binding.liveStatusText.text =
                            TimeFormat.formatDuration(entity.duration * 1000)
                        binding.liveStatusLayout.setBackgroundResource(R.color.color_07121C_60)
                    }
                }
            }
        } else {
            // With no lives, a height of 0 keeps the header in the list but gives it no space.
            layoutParams = layoutParams?.apply {
                height = 0
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any animation on livingTipView is cleared when the view leaves the window.
        binding.livingTipView?.clearAnimation()
    }
}
