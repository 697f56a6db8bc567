/*
 * Shows a recommended-user card: avatar, name, badges, follow button, a description line, and a
 * stock section with name, market tag, topic count, a kline trend chart and a last-topic line.
 * Epoxy fills the @ModelProp fields and then calls bindAll, which binds the user and text parts.
 * When both a member id and a counter id are present, bindAll also starts a StockDataCache fetch,
 * and the result is drawn only if its callback is still the current klineCallback. Recycling
 * clears that token. Clicks open the profile or stock detail, or send a follow request; long
 * clicks reveal a no-interest overlay.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.EventTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.StockDataCache
import com.melritec.libcomment.util.TopicStockInfo
import global.longbridge.libpierui.button.RoundButton
import global.melritec.libpierui.card.CardConstraintLayout
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11824)
class TopicFeaturedUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : CardConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_MARGIN_HORIZONTAL = 0
        const val DEFAULT_MARGIN_VERTICAL = 0

        const val DEFAULT_TOPIC_COUNT = 0
        const val DEFAULT_LAST_TOPIC_DESC_LINES = 1
    }

    @ModelProp
    var position: Int? = null

    @ModelProp
    var pageName: String? = null

    @ModelProp(defaultValue = "DEFAULT_MARGIN_HORIZONTAL")
    var marginHorizontal = 0

    @ModelProp(defaultValue = "DEFAULT_MARGIN_VERTICAL")
    var marginVertical = 0

    @ModelProp(defaultValue = "DEFAULT_TOPIC_COUNT")
    var topicCount = 0

    @ModelProp
    var userDesc: String? = null

    @CallbackProp
    var noInterestingListener: ((String) -> Unit)? = null

    @ModelProp
    var lastTopicDesc: String? = null

    /**
     * A value of 2 makes an empty user description or last-topic line GONE so the card collapses;
     * any other value makes them INVISIBLE, which keeps their space.
     */
    @ModelProp(defaultValue = "DEFAULT_LAST_TOPIC_DESC_LINES")
    var lastTopicDescLines: Int = 1

    @ModelProp
    var counterId: String? = null

    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    var userData: User? = null

    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    var securityTrends: List<TopicStockTrendMentionPoint>? = null

    /**
     * Invoked only after a follow request succeeds, with the following state reported by that
     * request.
     */
    @CallbackProp
    var followStateChangedListener: ((Boolean) -> Unit)? = null

    private val viewUserAvatar by lazy { findViewById<UserAvatarView>(R.id.view_user_avatar) }
    private val tvUserName by lazy { findViewById<TextView>(R.id.tv_user_name) }
    private val llBadge by lazy { findViewById<ProfileBadgeImageView>(R.id.ll_badge) }
    private val rbUserFollow by lazy { findViewById<RoundButton>(R.id.rb_user_follow) }
    private val tvUserDesc by lazy { findViewById<TextView>(R.id.tv_user_desc) }
    private val progressFollowUser by lazy { findViewById<ProgressBar>(R.id.progress_follow_user) }
    private val viewContainerTopicStock by lazy { findViewById<View>(R.id.ccl_topic_stock_trend) }
    private val tvTopicStockName by lazy { findViewById<TextView>(R.id.tv_topic_stock_name) }
    private val tvTopicStockType by lazy { findViewById<TextView>(R.id.tv_topic_stock_type) }
    private val tvTopicStockCount by lazy { findViewById<TextView>(R.id.tv_topic_stock_count) }
    private val chartView by lazy { findViewById<TopicStockKlineView>(R.id.chart_user_topic_stock) }
    private val tvLastTopicDesc by lazy { findViewById<TextView>(R.id.tv_last_top_desc) }
    private val loadingView by lazy { findViewById<View>(R.id.load_progress) }
    private val viewLongClickHot by lazy { findViewById<View>(R.id.view_long_click_hot) }
    private val clNoInterestMark by lazy { findViewById<View>(R.id.cl_no_interest_mark) }
    private val tvNoInterest by lazy { findViewById<TextView>(R.id.tv_no_interest) }

    /**
     * Resolved through the router on first use and cast to AccountService; supplies the rise, fall
     * and flat colors and the isNewUser flag that swaps the red and green backgrounds.
     */
    private val accountService: AccountService by lazy {
        RouterTable.openAccountService().open().get() as AccountService
    }

    /**
     * Identity token for the pending kline request: a fetch result is applied only while this
     * field still holds the same lambda instance that was passed to that fetch.
     */
    private var klineCallback: ((TopicStockInfo?) -> Unit)? = null


    /**
     * Epoxy calls this when the view is recycled; dropping the token turns any fetch still in
     * flight into a no-op, so its result cannot draw into a view rebound to another item.
     */
    @OnViewRecycled
    fun clearListeners() {
        klineCallback = null
    }

    /**
     * Runs after Epoxy has set every prop, so each bind step reads the final values of userData,
     * securityTrends, lastTopicDesc and lastTopicDescLines.
     */
    @AfterPropsSet
    fun bindAll() {
        this.post { applyMargins(this) }
        this.bindUser()
        this.bindUserDesc()
        this.bindLastTopicDesc()
        // The stock area, its click, its loading state and the kline load are only set up when
        // both a member id and a counter id are present; otherwise the stock section keeps
        // whatever state it had. A kline result from an earlier bind is dropped either way.
        klineCallback = null
        if (!userData?.member_id.isNullOrEmpty() && !counterId.isNullOrEmpty()) {
            viewContainerTopicStock.setOnClickListener { onStockClick(it) }
            loadingView.visibility = View.VISIBLE
            clearStockInfo()
            loadKlineData()
            // The no-interest long clicks are registered only when a no-interest listener was
            // supplied for this item.
            if (noInterestingListener != null) {
                viewLongClickHot.setOnLongClickListener { onHotLongClick(it) }
                viewContainerTopicStock.setOnLongClickListener { onStockLongClick(it) }
            }
        }
    }

    /**
     * The lambda is declared lateinit so it can compare itself with klineCallback. Example: bind A
     * stores cA and fetches; bind B replaces it with cB; when cA's result arrives, klineCallback
     * === cA is false, so nothing is drawn.
     */
    private fun loadKlineData() {
        lateinit var callback: (TopicStockInfo?) -> Unit
        callback = {
            if (klineCallback === callback) {
                bindStockDetail(it?.detail)
                renderChart(it?.priceLine)
            }
        }
        this.klineCallback = callback
        StockDataCache.getInstance()
            .fetchTrendData(null, null, counterId, callback = klineCallback)

    }

    /**
     * Blanks the stock texts so values from a previously bound item are not shown while the new
     * fetch is pending.
     */
    private fun clearStockInfo() {
        tvTopicStockName?.text = ""
        tvTopicStockType?.text = ""
        tvTopicStockCount?.text = ""
    }

    /**
     * The loading indicator is hidden for both outcomes; a null price line clears the chart
     * instead of drawing it.
     */
    private fun renderChart(stockInfo: TopicStockPriceLine?) {
        loadingView.visibility = View.GONE
        if (stockInfo == null) {
            chartView.clear()
            return
        } else {
            // the trend point with the latest topic time
            val lastDetail = securityTrends?.maxByOrNull { it.last_topiced_at?.toLongOrZero() ?: 0L }

            // Vertical padding is converted with toPx and horizontal padding with intDpToPx, and
            // line price labels are switched off.
            val chartPaddingVer = 6
            val chartPaddingHor = 14
            chartView.paddingVer = chartPaddingVer.toPx().toFloat()
            chartView.paddingHor = chartPaddingHor.intDpToPx()
            chartView.showLinePrice = false
            chartView.post {
                // Without a last-topic text, only the trends are passed. Otherwise the latest
                // point's time and trend are passed too. Example: last_topiced_at values "100",
                // "250" and null count as 100, 250 and 0, so the point with "250" is used and 250L
                // is passed.
                if (TextUtils.isEmpty(lastTopicDesc)) {
                    chartView.updateData(
                        counterId!!,
                        stockInfo,
                        securityTrends
                    )
                } else {
                    chartView.updateData(
                        counterId!!,
                        stockInfo,
                        securityTrends,
                        lastDetail?.last_topiced_at?.toLongOrZero(),
                        lastDetail?.last_trend
                    )
                }
            }

        }
    }

    /**
     * The name falls back to "--" when there is no detail. The market tag comes from counterId,
     * not from the detail. The period derived from the first kline timestamp drives both the
     * chart's period and the topic-count text.
     */
    private fun bindStockDetail(stockDetail: StockDetail?) {
        tvTopicStockName?.text = stockDetail?.stock_name ?: "--"
        val markCode = StockMarketUtils.getMarketCode(counterId)
        StockMarketUtils.setColoredText(tvTopicStockType, markCode, 12f)

        val kline = stockDetail?.first_kline_timestamp
        val klinePeriod = KlinePeriodUtils.getKlinePeriod(kline)
        chartView.setTopicKlinePeriod(klinePeriod)
        tvTopicStockCount?.text = TopicStockItemView.formatTopicCount(klinePeriod, topicCount)
    }

    /**
     * Runs in a posted runnable from bindAll and copies the horizontal margin to start and end and
     * the vertical margin to top and bottom.
     */
    private fun applyMargins(view: View) {
        val lp = view.layoutParams.let {
            it as? ViewGroup.MarginLayoutParams
        }?.apply {
            marginStart = marginHorizontal
            marginEnd = marginHorizontal
            bottomMargin = marginVertical
            topMargin = marginVertical
        }
        view.layoutParams = lp
    }

    /**
     * This handler is only attached in bindAll after both the member id and the counter id were
     * found non-empty, which the non-null assertions below rely on.
     */
    private fun onStockClick(view: View) {
        trackStockClick()
        RouterTable.openTopicStockDetailShort(
            userData?.getName() ?: "--",
            "Member",
            userData?.getMember_id()!!,
            counterId!!
        ).navigate()
    }

    /**
     * The latest trend point picks the style: trend 1 uses the rise color, trend 2 the fall color,
     * and anything else, including no points, uses the flat color with a skin-resolved background.
     * isNewUser swaps which of the red or green background goes with rise and fall.
     */
    private fun bindLastTopicDesc() {
        val last = securityTrends?.maxByOrNull { it.last_topiced_at?.toLongOrZero() ?: 0L }
        when (last?.last_trend) {
            1 -> {
                tvLastTopicDesc.setBackgroundResource(
                    if (accountService.isNewUser) R.drawable.bg_red_topic_stock_trend_desc else R.drawable.bg_green_topic_stock_trend_desc
                )
                tvLastTopicDesc.setTextColor(accountService.riseColor)
            }
            2 -> {
                tvLastTopicDesc.setBackgroundResource(
                    if (accountService.isNewUser) R.drawable.bg_green_topic_stock_trend_desc else R.drawable.bg_red_topic_stock_trend_desc
                )
                tvLastTopicDesc.setTextColor(accountService.fallColor)
            }
            else -> {
                tvLastTopicDesc.setBackgroundResource(
                    SkinCompatResources.getTargetResId(
                        context,
                        R.drawable.bg_normal_topic_stock_trend_desc
                    )
                )
                tvLastTopicDesc.setTextColor(accountService.flatColor)
            }
        }

        tvLastTopicDesc.maxLines = lastTopicDescLines
        if (TextUtils.isEmpty(lastTopicDesc)) {
            tvLastTopicDesc.visibility =
                if (lastTopicDescLines == 2) View.GONE else View.INVISIBLE
        } else {
            tvLastTopicDesc.visibility = View.VISIBLE
        }
        tvLastTopicDesc.text = lastTopicDesc
    }

    /**
     * Avatar and name are bound even for a null user, shown as an empty name. The follow label,
     * the follow click and the badges are only bound when a user is present.
     */
    private fun bindUser() {
        viewUserAvatar.setUserData(userData)
        viewUserAvatar.setOnClickListener(::onAvatarClick)
        tvUserName.text = userData?.getName().orEmpty()
        tvUserName.setOnClickListener(::onUserNameClick)
        val user = userData ?: return
        setUserFollow(user.isFollowing)
        rbUserFollow.setOnClickListener(::onFollowClick)
        llBadge.bindBadges(userData)
    }


    /**
     * The button reads followed in a secondary text color, or follow in the brand color.
     */
    private fun setUserFollow(isFollowing: Boolean) {
        rbUserFollow.setText(
            if (isFollowing)
                R.string.comment_followed
            else
                R.string.common_follow
        )
        rbUserFollow.setTextColor(
            SkinCompatResources.getColor(
                context, if (isFollowing) R.color.text_color_2
                else R.color.common_color_new_brand
            )
        )
    }

    /**
     * Sends nothing unless the position and user are set and pageName is one of the three
     * recognized pages, each mapped to a fixed source label.
     */
    private fun trackFollowClick() {
        val position = position ?: return
        val user = userData ?: return
        val source = when (pageName) {
            "StockFollowRecommendUser" -> "关注股票_推荐用户"
            "DynamicFollow", "DynamicRecommend" -> "recommend_user"
            else -> null
        }
        CommunityTracker.trackFollowKolDetailed(
            source ?: return,
            user.getName(),
            user.member_id,
            user.isFollowing,
            position
        )
    }

    /**
     * The rank is 1-based: position 0 is sent as "1". The stock name is read back from the
     * TextView, so it is blank before the fetch finishes and "--" when no detail was found.
     */
    private fun trackStockClick() {
        val position = position ?: return

        EventTracker.trackCommunityElementClick(
            "recommend_user",
            "stock",
            null,
            hashMapOf(
                "rank" to "${position + 1}",
                "stock_name" to (tvTopicStockName.text?.toString() ?: ""),
                "counter_id" to (counterId ?: "")
            )
        )
    }

    /**
     * Fired from avatar and name clicks. The element-click event is sent whenever the position is
     * set; the follow-kol click is sent only for the recognized pages.
     */
    private fun trackUserExpose(user: User?) {
        val position = position ?: return
        EventTracker.trackCommunityElementClick(
            "recommend_user",
            "portrait",
            null,
            hashMapOf(
                "rank" to "${position + 1}",
                "kol_name" to (user?.getName() ?: ""),
                "kol_id" to (user?.member_id ?: "")
            )
        )

        val source = when (pageName) {
            "StockFollowRecommendUser" -> "关注股票_推荐用户"
            "DynamicFollow", "DynamicRecommend" -> "recommend_user"
            else -> null
        }

        CommunityTracker.trackFollowKolClick(
            source ?: return,
            position,
            user?.getName() ?: "",
            user?.member_id ?: ""
        )

    }


    private fun onHotLongClick(view: View): Boolean {
        showNoInterest()
        return true
    }

    private fun onStockLongClick(view: View): Boolean {
        showNoInterest()
        return true
    }

    /**
     * Tapping the overlay only hides it; tapping the no-interest text hides it and reports the
     * member id, or an empty string when there is none.
     */
    private fun showNoInterest() {
        setVisibleOrGone(clNoInterestMark, true)
        clNoInterestMark.setOnClickListener {
            setVisibleOrGone(clNoInterestMark, false)
        }
        tvNoInterest.setOnClickListener {
            setVisibleOrGone(clNoInterestMark, false)
            noInterestingListener?.invoke(userData?.member_id ?: "")
        }
    }

    private fun onAvatarClick(view: View) {
        openUserProfile(userData)

    }

    private fun onUserNameClick(view: View) {
        openUserProfile(userData)
    }

    /**
     * Tracking happens before the id check, so a click is tracked even when navigation is skipped
     * for a user without an id.
     */
    private fun openUserProfile(user: User?) {
        trackUserExpose(user)
        if (TextUtils.isEmpty(user?.id)) {
            return
        }
        UserProfileNavigator.openUser(context, user)
    }

    /**
     * On failure the label is restored from the captured user's isFollowing. The EventBus event is
     * posted for both success and failure, while the listener hears only successes.
     */
    private fun onFollowClick(view: View) {
        val user = userData ?: return
        // The label is cleared while the progress bar shows; a failed request restores it, and
        // after a success it is set again on the next bind.
        rbUserFollow.text = ""
        progressFollowUser.visibility = View.VISIBLE
        ArticleActions.INSTANCE.followUser(user.member_id) { memberId, success, following ->
            progressFollowUser.visibility = View.GONE
            if (!success) {
                setUserFollow(user.isFollowing)
            }
            EventBus.getDefault()
                .post(OnUserFollowChangeEvent(memberId, success, following))
            if (success) {
                followStateChangedListener?.invoke(following)
            }
        }
        trackFollowClick()
    }

    /**
     * Only a change to VISIBLE reports exposure, and it does so each time the card becomes visible
     * again.
     */
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        if (visibilityState != VisibilityState.VISIBLE) {
            return
        }
        trackPosition()
    }

    private fun trackPosition() {
        val pos = position ?: return
        val user = userData ?: return
        CommunityTracker.trackRecommendExposure(user, pos)
    }

    /**
     * An empty description follows the same rule as the last-topic line: GONE when
     * lastTopicDescLines is 2, INVISIBLE otherwise.
     */
    private fun bindUserDesc() {
        if (TextUtils.isEmpty(userDesc)) {
            tvUserDesc.visibility = if (lastTopicDescLines == 2) View.GONE else View.INVISIBLE
        } else {
            tvUserDesc.visibility = View.VISIBLE
        }
        tvUserDesc.text = userDesc
    }

}
