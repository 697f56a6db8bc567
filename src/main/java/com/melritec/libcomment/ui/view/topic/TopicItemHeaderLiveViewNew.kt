/*
 * Epoxy header for a live-stream topic item that shows either the first recommended stock or the
 * live host. Epoxy calls bind once the props are set. bind hides the stock-only views and then
 * chooses bindStock when recommendStocks has entries, or bindUser otherwise; both paths write the
 * watcher count. Click handlers open a user profile or a stock detail page, or show a two-choice
 * popup, and each one reports the tap to Sensors analytics. accountService supplies the rise and
 * fall colours that are used for the stock's change.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.global.entity.LiveTeacherEntity
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentViewTopicItemHeaderLiveViewBinding
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemHeaderLiveViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CommentViewTopicItemHeaderLiveViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Resolved once per view instance through the router; the cast throws if the result is not an
     * AccountService.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigation().getResult() as AccountService

    init {
        ViewHelper.applyTextStyle(binding.tvCounterName)
        ViewHelper.applyTextStyle(binding.tvCounterRate)
    }

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var recommendStocks: List<TopicActivityFeaturedRecommendStock>? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var live: LiveEntity? = null

    @set:ModelProp
    var position: Int? = null

    /**
     * Nothing is rebound when live or its user is null, and that includes the watcher count.
     */
    private fun bindUser() {
        live?.user?.let { user ->
            ImageLoader2.loadPlaceholderRes(
                binding.roundImgCover,
                user.avatar ?: "",
                R.mipmap.comment_feed_deault_user_avatar
            )
            binding.tvCounterName.setVisibleOrGone(true)
            binding.tvCounterName.text = user.name
            // The name opens the host's profile; the avatar forwards to the name's listener
            // through performClick.
            binding.tvCounterName.setOnClickListener {
                onUserClick(user, it)
            }
            binding.roundImgCover.setOnClickListener {
                onAvatarClick(it)
            }
            bindWatchers()
        }
    }

    /**
     * watchers_count is formatted by NumberUtils.formatCount and placed into the join-count string
     * resource.
     */
    private fun bindWatchers() {
        live?.let { live ->
            binding.tvTime.text =
                resources.getString(R.string.news_live_detail_join_room_num, NumberUtils.formatCount(live.watchers_count))
        }
    }

    /**
     * In stock mode the large cover shows the ticker image, and the small ivAvatar shows the host
     * avatar.
     */
    private fun bindStock() {
        recommendStocks?.firstOrNull()?.let { stock ->
            ImageLoader2.loadPlaceholderRes(
                binding.roundImgCover,
                StockMarketUtils.getTickerImageUrl(stock.counter_id),
                R.mipmap.comment_feed_deault_user_avatar
            )
            binding.roundImgCover1.setVisibleOrGone(true)
            binding.tvCounterName.setVisibleOrGone(true)
            binding.tvCounterRate.setVisibleOrGone(true)
            binding.tvCounterName.text = stock.name
            // change is treated as a fraction and scaled by 100 for display. For example, 0.05
            // shows "+" followed by the formatted 5.0 in the rise colour. -0.0123 shows the
            // formatted -1.23 in the fall colour. Exactly 0 uses the rise colour with no plus
            // sign.
            val change = stock.change.toSafeDouble()
            val color =
                if (change < 0) accountService.getFallColor() else accountService.getRiseColor()
            if (change > 0) {
                binding.tvCounterRate.text = "+${NumberUtils.formatPercent(change * 100)}"
            } else {
                binding.tvCounterRate.text = NumberUtils.formatPercent(change * 100)
            }
            binding.tvCounterRate.setTextColor(color)
            binding.tvCounterName.setOnClickListener {
                onStockClick(stock, it)
            }
            ImageLoader2.loadPlaceholder(
                binding.ivAvatar,
                live?.user?.avatar ?: ""
            )
            binding.ivAvatar.setVisibleOrGone(true)
            binding.roundImgCover.setOnClickListener {
                onStockFilterClick(stock, it)
            }
        }
            ?: kotlin.run {
                binding.tvCounterName.setVisibleOrGone(false)
                binding.tvCounterRate.setVisibleOrGone(false)
            }
        // The watcher count is written whether or not a stock was found.
        bindWatchers()
    }

    @AfterPropsSet
    fun bind() {
        val stockCount = recommendStocks?.size ?: 0
        // These views appear only in stock mode, so they are reset first; bindUser never touches
        // them, and a recycled row could otherwise keep them visible.
        binding.tvCounterRate.setVisibleOrGone(false)
        binding.ivAvatar.setVisibleOrGone(false)
        binding.roundImgCover1.setVisibleOrGone(false)
        if (stockCount > 0) {
            bindStock()
        } else {
            bindUser()
        }
    }

    @SensorsDataInstrumented
    private fun onUserClick(author: LiveTeacherEntity, view: View) {
        UserProfileNavigator.openUser(context, author)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAvatarClick(view: View) {
        // Reuses whatever listener the name currently holds: the profile in user mode, or the
        // stock detail in stock mode.
        binding.tvCounterName.performClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onStockClick(stock: TopicActivityFeaturedRecommendStock, view: View) {
        // Opens the stock detail page with a one-element counter list, where a null counter_id is
        // replaced by an empty string.
        RouterTable.openStockDetailPlain(0, arrayListOf(stock.counter_id ?: ""))
            .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onStockFilterClick(stock: TopicActivityFeaturedRecommendStock, view: View) {
        // The popup offers two choices: the stock (id 0, shown with its market prefix) and the
        // host (id 1). The first choice is preselected. Choosing 0 triggers the name's
        // stock-detail click, and any other choice opens the host's profile.
        val list = arrayListOf<PopupListItemBean>()
        list.add(
            PopupListItemBean(
                resources.getString(
                    R.string.comment_filter_view_stock, StockMarketUtils.getMarketPrefix(stock.counter_id)
                ), 0
            )
        )
        list.add(
            PopupListItemBean(
                resources.getString(
                    R.string.comment_filter_view_user, live?.user?.name
                ), 1
            )
        )
        binding.commonFilterView.apply {
            setItems(list, 0)
            showPopupSelector {
                if (it == 0) {
                    binding.tvCounterName.performClick()
                } else {
                    UserProfileNavigator.openUser(context, live?.user)
                }
            }
        }
        // The tap that opens the popup is reported, not the choice made inside it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
