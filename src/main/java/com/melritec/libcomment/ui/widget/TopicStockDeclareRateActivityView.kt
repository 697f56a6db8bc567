/*
 * Renders a skin-aware card for a stock price-direction guessing activity, picking one of four
 * layouts from the draw state and whether the user has joined. setGuessing stores the Guessing,
 * clears any earlier children and calls exactly one bind method. That method inflates its binding
 * into this view and fills texts, colors, progress bars and click handlers. The bind helpers read
 * the stored guessing field rather than parameters, so it must be assigned before they run. The
 * countdown timer is shared across layouts: it is replaced on each start and cancelled when the
 * view leaves the window.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import helper.ViewHelper
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.GuessShareInfo
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.dialog.CommonImageWebShareDialog
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityJoinBinding
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityNoJoinBinding
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityResultJoinBinding
import com.melritec.libcomment.databinding.CommentStockDeclareRateActivityResultNojoinBinding
import com.melritec.libcomment.entity.GuessPool
import com.melritec.libcomment.entity.Guessing
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.utils.ScreenUtils
import java.net.URLEncoder
import kotlin.math.roundToInt
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setVisibleOrGone

class TopicStockDeclareRateActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                                  defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * At most one timer is live: startCountdown cancels the previous one before replacing it, and
     * onDetachedFromWindow cancels the current one.
     */
    private var countdownTimer: TextCountDownHelper? = null
    /**
     * Assigned by setGuessing before any bind method runs; bindJoinedResult, bindNoJoin,
     * getRangeStr, getGuessDetailUrl and the share callback all read this field.
     */
    private var guessing: Guessing? = null
    /**
     * Looked up once per view; it supplies the rise and fall text colors and the background
     * resources shared by the buttons and progress bars.
     */
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Logs an exposure event on every resume of the lifecycle passed to setGuessing; the same
     * instance is handed to addObserver on each non-null call.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            CommunityTracker.trackPredictPriceTrendsExposure("posts")
        }
    }

    /**
     * Result layout for a drawn round the user joined. Inflation happens before the member check,
     * so the layout is attached even when it then returns early.
     */
    private fun bindJoinedResult() {
        val binding = CommentStockDeclareRateActivityResultJoinBinding.inflate(LayoutInflater.from(context), this, true)
        val stock = guessing?.stock
        val guess = guessing?.guess
        val member = guessing?.member
        if (member == null) {
            return
        }
        val drawId = guess?.id
        ViewHelper.applyTextStyle(binding.tvValue9)
        // Missing coin counts become 0, so every sum and comparison below works on plain Longs.
        val rangeCoins = member.range_got_coins ?: 0
        val directionCoins = member.direction_got_coins ?: 0
        // Headline text: a range joiner is judged on range plus direction coins, a direction-only
        // joiner on direction coins alone, and a zero total shows the fail string. For example,
        // range 30 and direction 20 give "50" with the success_all text, while range 30 and
        // direction 0 give "30" with success_part.
        val str = if (member.isJoinRange()){
            val res = rangeCoins + directionCoins
            if (res == 0L) {
                resources.getString(R.string.comment_guess_fail)
            } else {
                // apply returns its receiver, so coins is the number text itself, while s receives
                // the full formatted sentence built around it.
                var s :String = ""
                val coins = if (rangeCoins > 0 && directionCoins > 0){
                    res.toString().apply {
                        s = resources.getString(R.string.comment_guess_success_all, this)
                    }
                } else if (rangeCoins > 0){
                    rangeCoins.toString().apply {
                        s = resources.getString(R.string.comment_guess_success_part, this)
                    }
                } else {
                    directionCoins.toString().apply {
                        s = resources.getString(R.string.comment_guess_success_part,this)
                    }
                }
                val spannable = SpannableString(s)
                // The rise-color span covers the first place the coin number appears in the
                // formatted sentence.
                val start = s.indexOf(coins)
                val end = start + coins.length
                spannable.setSpan(ForegroundColorSpan(accountService.getRiseColor()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable
            }
        } else if (member.isJoinDirection()){
            if (directionCoins == 0L) {
                resources.getString(R.string.comment_guess_fail)
            } else {
                directionCoins.toString().let {
                    val s = resources.getString(R.string.comment_guess_success_all, it)
                    val spannable = SpannableString(s)
                    val start = s.indexOf(it)
                    val end = start + it.length
                    spannable.setSpan(ForegroundColorSpan(accountService.getRiseColor()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable
                }
            }
        } else {
            ""
        }
        binding.tvValue9.text = str

        // next_time is a string holding a number; when it is null the text is set to null and the
        // view shows nothing.
        binding.tvValue8.text = guess?.next_time?.let {
            resources.getString(
                    R.string.comment_guess_activity_next_time,
                    DateUtils.formatDateTime(it.toLongOrZero())
            )
        }
        // The share image dialog opens only when the round has an id; the click is tracked either
        // way.
        binding.ivIcon.setOnClickListener {
            drawId?.let { showShareDialog(it) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Both price strings are turned into floats for comparison: rising uses the rise color,
        // falling the fall color, and equal prices the theme's text_color_1.
        val stockCurPrice = stock?.cur_price.toFloat()
        val stockPrePrice = stock?.pre_price.toFloat()
        val colorRes = when {
            stockCurPrice.toFloat() > stockPrePrice.toFloat() -> { accountService.getRiseColor() }
            stockCurPrice.toFloat() < stockPrePrice.toFloat() -> { accountService.getFallColor() }
            else -> SkinCompatResources.getColor(context, R.color.text_color_1)
        }
        ViewHelper.applyTextStyle(binding.tvValue1)

        ViewHelper.applyTextStyle(binding.tvValue2)
        binding.tvValue2.setTextColor(colorRes)
        // The direction label uses the same price comparison as colorRes, so label and color
        // always agree.
        binding.tvValue2.text = when {
            stockCurPrice.toFloat() > stockPrePrice.toFloat() -> {
                binding.tvValue2.resources.getString(R.string.comment_guess_closing_direction_up)
            }
            stockCurPrice.toFloat() < stockPrePrice.toFloat() -> {
                binding.tvValue2.resources.getString(R.string.comment_guess_closing_direction_down)
            }
            else -> binding.tvValue2.resources.getString(R.string.comment_guess_closing_direction_normal)
        }

        ViewHelper.applyTextStyle(binding.tvValue3)
        binding.tvValue3.text = stock?.name

        // Missing prices default to "0" before the scaled change is computed; tvValue4 then shows
        // the current price followed by the signed percent.
        val change = ((stock?.pre_price ?: "0") to (stock?.cur_price ?: "0"))
                .let { (pre, cur) ->
                    StockMarketUtils.getScaledChange(pre, cur)
                }
        ViewHelper.applyTextStyle(binding.tvValue4)
        binding.tvValue4.text = "${stock?.cur_price ?: ""} ${StockMarketUtils.formatSignedPercent2(change)}"
        binding.tvValue4.setTextColor(colorRes)

        // draw_time is converted to a long for the trading-day date; a missing value formats as 0.
        binding.tvValue5.text = resources.getString(
            R.string.comment_guess_trading_day,
            DateUtils.formatDate(guess?.draw_time?.toLongOrZero() ?: 0L)
        )
        ViewHelper.applyTextStyle(binding.tvValue7)
        // The color follows the direction the member chose, not the direction the stock actually
        // moved.
        binding.tvValue7.setTextColor(if (member.directionIsRise()) accountService.getRiseColor() else accountService.getFallColor())

        val direction = if (member.directionIsRise()) resources.getString(R.string.comment_guess_up) else resources.getString(R.string.comment_guess_down)
        // Summary line for range joiners: direction label, range text such as "1.50%-3.50%", then
        // the win-coin text for the combined total, e.g. "+50". The span runs from the win-coin
        // text to the end of the line and is shown in gray when nothing was won.
        val spannable = if (member.isJoinRange()) {
            val summary = (rangeCoins + directionCoins).let {
                direction + " " + getRangeStr() + " " + resources.getString(R.string.comment_guess_win_coin, "+$it")
            }
            SpannableString(summary).apply {
                val text = resources.getString(R.string.comment_guess_win_coin, "+${rangeCoins + directionCoins}")
                // The win-coin text is rebuilt with the same argument used to build summary, so
                // indexOf finds it at the end of the line.
                val start = summary.indexOf(text)
                val end = summary.length
                val color = if (rangeCoins + directionCoins > 0) {
                    accountService.getRiseColor()
                } else {
                    SkinCompatResources.getColor(context, R.color.text_color_2)
                }
                setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // Direction-only joiners see just the direction label and the win-coin text for
            // direction coins, colored the same way.
            val text = resources.getString(R.string.comment_guess_win_coin, "+$directionCoins")
            val summary = direction + " " + text
            SpannableString(summary).apply {
                val start = summary.indexOf(text)
                val end = summary.length
                val color = if (directionCoins > 0) {
                    accountService.getRiseColor()
                } else {
                    SkinCompatResources.getColor(context, R.color.text_color_2)
                }
                setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvValue7.text = spannable
    }

    /**
     * Layout for a round that is still open and that the user has not joined: it shows the pool
     * total, a countdown to draw_time, the vote split and Bullish/Bearish buttons.
     */
    private fun bindNoJoin() {
        val binding = CommentStockDeclareRateActivityNoJoinBinding.inflate(LayoutInflater.from(context), this, true)
        val guessPool = guessing?.pool
        val guess = guessing?.guess
        val drawId = guess?.id
        val drawTime = guessing?.guess?.draw_time
        bindTaskCoin(binding.llTaskCoin, binding.tvTaskCoin)
        startCountdown(binding.tvDeadline, drawTime)
        binding.ivGuessShareHot.setOnClickListener {
            // Passing false keeps the third-party share dialog without its transmit section for
            // users who have not joined.
            drawId?.let { shareGuess(it, false) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        updateProgressBars(binding.vProgressUp, binding.vProgressDivider, binding.vProgressDown, binding.tvProgressUp, binding.tvProgressDown, guessPool)
        // The link ends with "type=", so each button completes it by appending its direction word.
        val link = UrlTracker.getActivityHost().let {
            "$it/opa/guess/the-trend?id=$drawId&type="
        }
        // The buttons use the same resources as the up and down bars in updateProgressBars, so
        // each button matches its bar's color.
        binding.btnUp.setBackgroundResource(accountService.getDividerColor())
        binding.btnUp.setOnClickListener {
            "${link}Bullish".let {
                PageOpener.openCurrentPageUrl("lb://page/activity/web_drawer?url=${URLEncoder.encode(it)}")
            }
            CommunityTracker.trackPredictPriceTrendsClick("posts", "predict_button", "Bullish")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.btnDown.setBackgroundResource(accountService.getStatusColorRes())
        binding.btnDown.setOnClickListener {
            "${link}Bearish".let {
                PageOpener.openCurrentPageUrl("lb://page/activity/web_drawer?url=${URLEncoder.encode(it)}")
            }
            CommunityTracker.trackPredictPriceTrendsClick("posts", "predict_button", "Bearish")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // rule_url is passed through as it is, even when null.
        binding.ivTipHot.setOnClickListener {
            PageOpener.openCurrentPageUrl(guess?.rule_url)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Used both for a drawn round and for a closed round that the user did not join; it has no
     * countdown and no guess buttons, only pool total, next round time, share dialog, rules and
     * the vote split.
     */
    private fun bindResultNoJoin() {
        val binding = CommentStockDeclareRateActivityResultNojoinBinding.inflate(LayoutInflater.from(context), this, true)
        val guessPool = guessing?.pool
        val guess = guessing?.guess
        val drawId = guess?.id
            bindTaskCoin(binding.llTaskCoin, binding.tvTaskCoin)
            binding.tvNextTime.text = guessing?.guess?.next_time?.let {
                resources.getString(
                    R.string.comment_guess_activity_next_time,
                    DateUtils.formatDateTime(it.toLongOrZero())
                )
            }
            binding.ivGuessShareHot.setOnClickListener {
                drawId?.let { showShareDialog(it) }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.ivTipHot.setOnClickListener {
                PageOpener.openCurrentPageUrl(guess?.rule_url)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            updateProgressBars(binding.vProgressUp, binding.vProgressDivider, binding.vProgressDown, binding.tvProgressUp, binding.tvProgressDown, guessPool)
    }

    /**
     * Splits the available width between the up and down bars by coin share. The width is the
     * screen width minus 20.toPx() on each side; for a 1080 px screen with 60 px margins this
     * gives 960, and rise 300 against fall 100 gives up 75 and down 25, so the bars are 720 and
     * 240 px wide.
     */
    private fun updateProgressBars(vProgressUp: View, vProgressDivider: View, vProgressDown: View,
                                   tvProgressUp: TextView, tvProgressDown: TextView, guessPool: GuessPool?) {
        val allWidth = ScreenUtils.getScreenWidth(context) - 20.toPx() * 2
        var riseCoins = guessPool?.rise_coins ?: 0
        var fallCoins = guessPool?.fall_coins ?: 0
        var allCoins = riseCoins + fallCoins
        // Nothing staked yet: show an even split
        if (allCoins == 0L) {
            riseCoins = 1L
            allCoins = 2L
        }
        // The result is rounded to a whole percent and down is derived as 100 - up, so the two
        // labels always add to 100; for example 1 of 3 gives 33 and 67.
        val up = (100 * (riseCoins * 1.0 / allCoins)).roundToInt()
        val down = 100 - up
        // With one side empty there is nothing to separate; each bind inflates a fresh layout, so
        // the hidden divider does not carry over to the next render.
        if (up == 0 || up == 100) {
            vProgressDivider.setVisibleOrGone(false)
        }
        // Reassigning layoutParams makes the view request a new layout; changing the width on the
        // existing params alone would not.
        vProgressUp.layoutParams = vProgressUp.layoutParams.apply {
            width = ((up / 100F) * allWidth).toInt()
        }
        vProgressDown.layoutParams = vProgressDown.layoutParams.apply {
            width = ((down / 100F) * allWidth).toInt()
        }
        vProgressUp.setBackgroundResource(accountService.getDividerColor())
        vProgressDown.setBackgroundResource(accountService.getStatusColorRes())
        tvProgressUp.text = resources.getString(R.string.comment_guess_up_percent, "$up%")
        tvProgressDown.text = resources.getString(R.string.comment_guess_down_percent, "$down%")
    }

    /**
     * The pool total is rise plus fall plus initial coins, each defaulting to 0, formatted as an
     * amount in the rise color; a null pool leaves the text null. Tapping the area opens the guess
     * detail page.
     */
    private fun bindTaskCoin(hotAreaView: View, textView: TextView) {
        ViewHelper.applyTextStyle(textView)
        textView.setTextColor(accountService.getRiseColor())
        textView.text = guessing?.pool?.let {
            val upCoins = it.rise_coins ?: 0
            val downCoins = it.fall_coins ?: 0
            val other = it.initial_coins ?: 0
            val allCoins = upCoins + downCoins + other
            resources.getString(
                R.string.comment_guess_partition, AmountFormatUtils.formatAmount("$allCoins")
            )
        }
        hotAreaView.setOnClickListener {
            getGuessDetailUrl().let {
                PageOpener.openCurrentPageUrl(it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Detail page of the current round; a missing id leaves the id parameter empty.
     */
    private fun getGuessDetailUrl() = "${UrlTracker.getActivityHost()}/opa/guess/trade?id=${guessing?.guess?.id ?: ""}"

    /**
     * Builds the member's predicted range as two percents with two decimals, from range_start to
     * range_start plus the round's range width; e.g. 1.5 and 2 give "1.50%-3.50%". Returns "" when
     * the member, the round or its range is missing.
     */
    private fun getRangeStr(): String {
        val guess = guessing?.guess
        val member = guessing?.member
        return if ((member == null) || (guess == null)) {
            ""
        } else {
            val rangeStart = member.range_start
            if (guess.range == null) {
                ""
            } else {
                "${NumberUtils.formatDecimal(member.range_start, 2)}%-${NumberUtils.formatDecimal(member.range_start + guess.range, 2)}%"
            }
        }
    }

    /**
     * Opens the image share dialog for a round's share page; the remote switch is passed as its
     * second option. The view's context must itself be a FragmentActivity, because the cast does
     * not unwrap context wrappers.
     */
    private fun showShareDialog(id: String) {
        "${UrlTracker.getActivityHost()}/opa/guess/share?id=$id".let {
            val bottomDialogFragment = CommonImageWebShareDialog.newInstance(
                it, AppConfigManager.getInstance().isSwitchOn("predict_price_trends_share")
            )
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            bottomDialogFragment.show(fragmentManager, "CommonWebShareDialog")
            CommunityTracker.trackPredictPriceTrendsClick("posts", "activity_card", "share")
        }
    }

    /**
     * Shares the round's detail page through the third-party share dialog. The share callback
     * closes the dialog and, for members, hands a GuessShareInfo to the comment service; the
     * share-card option opens the image share dialog instead.
     */
    private fun shareGuess(id: String, showTransmitLayout: Boolean) {
        val shareData = ShareUtils.createDefaultShareContent()
        shareData.title = resources.getString(R.string.comment_guess_share_title)
        shareData.text = resources.getString(R.string.comment_guess_share_dec)
        val guessDetailUrl = getGuessDetailUrl()
        shareData.targetUrl = guessDetailUrl
        val dialog = ThirdShareDialog
                .createWithShareOptions(shareData, false, false, showTransmitLayout, true)
                .apply {
                    setShareCallback {
                        dismiss()
                        val member = guessing?.member
                        // Without a member there is no guess to describe, so only the click is
                        // tracked.
                        if (member == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            return@setShareCallback
                        }
                        val service = MdCommentApi.instance.getCommentService().get() as CommentService
                        // Direction is coded "1" for rise and "2" otherwise, and range text is
                        // included only for range joiners.
                        GuessShareInfo(
                                guessing?.stock?.counter_id,
                                guessing?.stock?.name,
                                if (member.directionIsRise()) "1" else "2",
                                guessDetailUrl,
                                if (member.isJoinRange()) getRangeStr() else "",
                                guessing?.guess?.date?.let {
                                    // The date is split on hyphens, so a "Y-M-D" value becomes
                                    // "M/D"; fewer than three parts give an empty string, and a
                                    // null date gives null.
                                    val split = it.split("-")
                                    if (split.size < 3) {
                                        return@let ""
                                    }
                                    "${split[1]}/${split[2]}"
                                }
                        ).let { info ->
                            service.shareGuess(this@TopicStockDeclareRateActivityView.context as FragmentActivity, info)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }

                    }
                    setShareCardListener{
                        showShareDialog(id)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
        dialog.show(context)
        // The same "share" click event as in showShareDialog is logged when this dialog opens.
        CommunityTracker.trackPredictPriceTrendsClick("posts", "activity_card", "share")
    }

    /**
     * draw_time holds seconds, so it is scaled to milliseconds before subtracting the current
     * time; a draw 3600 s away gives a deadline of 3,600,000 ms. A passed deadline shows zeros and
     * does not start a timer.
     */
    private fun startCountdown(textView: TextView, drawTime: String?) {
        if (drawTime == null) {
            return
        }
        // drawTime is in seconds; deadline is the remaining time in milliseconds
        val deadline = drawTime.toLongOrZero() * 1000 - System.currentTimeMillis()
        if (deadline <= 0L) {
            textView.text = resources.getString(R.string.comment_guess_dead_line, "00:00:00")
            return
        }
        // The previous timer is cancelled first so that two timers never write to the same
        // TextView.
        countdownTimer?.cancelTimer()
        countdownTimer = TextCountDownHelper(textView , deadline)
        countdownTimer?.startTimer()
    }

    /**
     * Layout for an open round the user has joined: pool total, countdown, vote split and the
     * member's own guess.
     */
    private fun bindJoined() {
        val binding = CommentStockDeclareRateActivityJoinBinding.inflate(LayoutInflater.from(context), this, true)
        val guessPool = guessing?.pool
        val guess = guessing?.guess
        val member = guessing?.member
        val drawId = guess?.id
        bindTaskCoin(binding.llTaskCoin, binding.tvTaskCoin)
        startCountdown(binding.tvDeadline, guessing?.guess?.draw_time)
        binding.ivGuessShareHot.setOnClickListener {
            // Whether the share dialog shows its transmit section for joined users is decided by
            // the remote switch.
            drawId?.let { shareGuess(it, AppConfigManager.getInstance().isSwitchOn("predict_price_trends_share")) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        updateProgressBars(binding.vProgressUp, binding.vProgressDivider, binding.vProgressDown, binding.tvProgressUp, binding.tvProgressDown, guessPool)
        // Range joiners see their direction with the range from getRangeStr; direction-only
        // joiners see just the up or down label.
        val str = if (member != null && member.isJoinRange()) {
            if (member != null && member.directionIsRise()) {
                resources.getString(R.string.comment_guess_my_guess_up, getRangeStr())
            } else {
                resources.getString(R.string.comment_guess_my_guess_down, getRangeStr())
            }
        } else {
            if (member != null && member.directionIsRise()) {
                resources.getString(R.string.comment_guess_up)
            } else {
                resources.getString(R.string.comment_guess_down)
            }
        }
        binding.tvGuessText.text = str
        binding.ivTipHot.setOnClickListener {
            PageOpener.openCurrentPageUrl(guess?.rule_url)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The text is colored by the member's chosen direction, using the same colors as the
        // result layout.
        binding.tvGuessText.setTextColor(if (member != null && member.directionIsRise()) accountService.getRiseColor() else accountService.getFallColor())
    }

    /**
     * Chooses the layout: drawn and joined gives bindJoinedResult, drawn and not joined gives
     * bindResultNoJoin, not drawn and joined gives bindJoined whether or not the round is closed,
     * and otherwise closed or open picks bindResultNoJoin or bindNoJoin. A null guessing or round
     * only hides the view and keeps the old children and field.
     */
    fun setGuessing(guessing: Guessing?, lifecycle: Lifecycle?) {
        val guess = guessing?.guess
        when {
            guessing == null || guess == null -> {
                setVisibleOrGone(false)
            }
            else -> {
                lifecycle?.addObserver(lifecycleObserver)
                // Each bind method inflates with attach set to true, so the old layout must be
                // removed first or the layouts would stack.
                removeAllViews()
                setVisibleOrGone(true)
                // Must be stored before the bind call below, because the bind methods read this
                // field rather than the parameter.
                this.guessing = guessing
                val member = guessing?.member
                val drawn = guess?.drawn == true
                val closed = guess?.closed == true
                // A member counts as joined when they took part in the direction guess, the range
                // guess, or both.
                val joined =  member != null && (member.isJoinDirection() || member.isJoinRange())
                if (drawn) {
                    if (joined) {
                        bindJoinedResult()
                    } else {
                        bindResultNoJoin()
                    }
                } else {
                    if (joined) {
                        bindJoined()
                    } else {
                        if (closed) {
                            bindResultNoJoin()
                        } else {
                            bindNoJoin()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling the timer here stops it from updating a TextView that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownTimer?.cancelTimer()
    }
}
