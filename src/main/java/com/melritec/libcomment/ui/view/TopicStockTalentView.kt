/*
 * Renders one Epoxy row for a stock that a user has discussed: the user header with avatar, name
 * and badges, a follow button, the topic count, and a kline chart. Epoxy sets the props position,
 * item, targetType, firstKlineTimestamp and priceLineData, and then calls bind, which reads all of
 * them. bind fills the header, hands the follow button to bindFollowButton, and then either
 * updates the chart plainly or, when a last topic description exists, styles that label through
 * bindLastTopicDesc and marks the most recent mention on the chart.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.VitemTopicStockTalentViewBinding
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinResources
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicStockTalentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyle: Int = -1) : SkinCompatFrameLayout(context, attrs, defStyle) {
    /**
     * The layout is inflated and attached to this FrameLayout at construction, so every child view
     * exists before any prop is set.
     */
    private val binding: VitemTopicStockTalentViewBinding =
        VitemTopicStockTalentViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved through the router on first access, and only bindLastTopicDesc reads it, so rows
     * without a last topic description never trigger the lookup.
     */
    private val accountService: AccountService by lazy { RouterTable.openAccountService().navigate().get() as AccountService }

    init {
        ViewHelper.resetTextSize(binding.tvUserName)
    }

    var position: Int? = null
        @ModelProp set

    var item: TopicStockSecurity? = null
        /**
         * Epoxy accepts this prop type without requiring it to implement hashCode.
         */
        @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode]) set

    var targetType: String? = null
        @ModelProp set

    /**
     * KlinePeriodUtils turns this into a period that sets both the topic count text and the chart
     * period.
     */
    var firstKlineTimestamp: String? = null
        @ModelProp set

    var priceLineData: TopicStockPriceLine? = null
        @ModelProp set

    @AfterPropsSet
    fun bind() {
        // With a null item nothing is rebound, so the view keeps whatever it showed before.
        val itemData = item ?: return

        // Both branches set the name, avatar, listeners and badges, so a recycled view never keeps
        // the previous user's header or click target.
        if (itemData.user != null) {
            val listener = OnClickListener {
                UserProfileNavigator.openUser(context, itemData.user)
                // An unset position is tracked as -1.
                CommunityTracker.trackFollowKolClick("个股讨论_用户视图", position
                    ?: -1, itemData.user?.name, itemData.user?.member_id)
            }

            binding.tvUserName.text = itemData.user?.name
            binding.viewHeaderAvatar.setUserDataWithStroke(itemData.user)
            binding.tvUserName.setOnClickListener(listener)
            binding.viewHeaderAvatar.setOnClickListener(listener)
            binding.llBadge.visibility = View.VISIBLE
            binding.llBadge.bindBadges(itemData.user)
        } else {
            binding.tvUserName.text = ""
            binding.viewHeaderAvatar.resetDefaultResId()
            binding.tvUserName.setOnClickListener(null)
            binding.viewHeaderAvatar.setOnClickListener(null)
            binding.llBadge.visibility = View.GONE
        }
        // This runs for a null user too; the button then shows with the follow label, but its
        // click does nothing.
        bindFollowButton(binding, itemData.user)
        val pointTimeType = KlinePeriodUtils.getKlinePeriod(firstKlineTimestamp)
        binding.tvTopicCount.text =
            TopicStockItemView.formatTopicCount(pointTimeType, itemData.year_topics_count)
        // A missing counter_id is passed to the chart as an empty string.
        val counterId = itemData.counter_id ?: ""
        binding.chartTopicStockView.setTopicKlinePeriod(pointTimeType)
        binding.chartTopicStockView.showLinePrice = false
        binding.chartTopicStockView.paddingHor = intDpToPx(14).toFloat()
        binding.chartTopicStockView.paddingVer = intDpToPx(6).toFloat()
        // An empty or null description hides the label, and the chart gets no highlighted mention.
        if (TextUtils.isEmpty(itemData.last_topic_description)) {
            binding.tvLastTopDesc.visibility = View.GONE
            binding.chartTopicStockView.updateData(counterId, priceLineData, itemData.security_trends)
        } else {
            // the most recently mentioned trend point
            val trendMentionPoint = itemData.security_trends?.maxByOrNull { it.last_topiced_at?.toLongOrZero() ?: 0L }
            // If security_trends is null or empty, trendMentionPoint is null, so the label falls
            // back to flat styling and the chart gets a null timestamp and trend.
            binding.tvLastTopDesc.visibility = View.VISIBLE
            bindLastTopicDesc(binding.tvLastTopDesc, trendMentionPoint, itemData.last_topic_description)
            // The mention was picked by last_topiced_at parsed as a Long, with null or unparsable
            // values counted as 0. For example, with "100", "250" and null, the "250" point wins.
            val topicTimeStamp = trendMentionPoint?.last_topiced_at?.toLongOrZero()
            binding.chartTopicStockView.updateData(counterId, priceLineData, itemData.security_trends, topicTimeStamp, trendMentionPoint?.last_trend)
        }
        // Tapping anywhere on the row opens the stock detail, and a missing user name is sent as
        // an empty string.
        this.setOnClickListener { view ->
            RouterTable.openTopicStockDetailShort(itemData.user?.name
                ?: "", itemData.target_type, itemData.target_id, itemData.counter_id).navigate()
        }
    }

    /**
     * last_trend 1 gets the rise colour and 2 gets the fall colour. Their red and green
     * backgrounds swap depending on accountService.isNewUser. Any other value, or a null point,
     * gets the skinned neutral background and the flat colour.
     */
    private fun bindLastTopicDesc(tvLastTopicDesc: TextView, lastTrend: TopicStockTrendMentionPoint?, lastTopicDesc: String?) {
        when (lastTrend?.last_trend) {
            1 -> {
                tvLastTopicDesc.setBackgroundResource(if (accountService.isNewUser) R.drawable.bg_red_topic_stock_trend_desc else R.drawable.bg_green_topic_stock_trend_desc)
                tvLastTopicDesc.setTextColor(accountService.riseColor)
            }

            2 -> {
                tvLastTopicDesc.setBackgroundResource(if (accountService.isNewUser) R.drawable.bg_green_topic_stock_trend_desc else R.drawable.bg_red_topic_stock_trend_desc)
                tvLastTopicDesc.setTextColor(accountService.fallColor)
            }

            else -> {
                tvLastTopicDesc.setBackgroundResource(SkinResources.getDrawableId(context, R.drawable.bg_normal_topic_stock_trend_desc))
                tvLastTopicDesc.setTextColor(accountService.flatColor)
            }
        }
        // The text is set after styling in every branch.
        tvLastTopicDesc.text = lastTopicDesc
    }

    /**
     * The button is hidden for the user's own profile and for users already followed.
     */
    private fun bindFollowButton(binding: VitemTopicStockTalentViewBinding?, userData: User?) {
        if (userData?.isSelf == true || userData?.isFollowing == true) {
            binding?.tvFollow?.visibility = View.GONE
        } else {
            binding?.tvFollow?.visibility = View.VISIBLE
            // In this branch isFollowing is never true, so the label always resolves to
            // common_follow and the colour to the brand colour.
            binding?.tvFollow?.setText(if (userData?.isFollowing == true) R.string.comment_followed else R.string.common_follow)
            binding?.tvFollow?.setTextColor(
                SkinResources.getColor(context, if (userData?.isFollowing == true) R.color.text_color_2 else R.color.common_color_new_brand)
            )
            // With a null user the click does nothing. Otherwise the label is blanked and the
            // loading view is shown until the callback runs.
            binding?.tvFollow?.setOnClickListener { view ->
                userData?.let {
                    binding.tvFollow.text = ""
                    binding.loadingView.visibility = View.VISIBLE
                    // A targetType of "Institute" follows as an institute; any other value,
                    // including null, follows as a member.
                    val userType = if (targetType == "Institute") User.TYPE_INSTITUTE else User.TYPE_MEMBER
                    // The callback hides the loading view, broadcasts the change, writes
                    // isFollowing into the same User object, and rebinds, which hides the button
                    // once the user is followed or restores the follow label otherwise.
                    ArticleActions.INSTANCE.followUser(userType, it.member_id) { _, memberId, success, isFollowing ->
                        binding.loadingView.visibility = View.GONE
                        EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, success, isFollowing))
                        it.isFollowing = isFollowing
                        bindFollowButton(binding, it)
                    }
                    // This runs right after followUser is called, not inside its callback.
                    CommunityTracker.trackFollowKolDetailed("个股讨论_用户视图", it.name, it.member_id, it.isFollowing,
                        position ?: -1)
                }
            }
        }
    }

}
