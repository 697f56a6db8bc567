/*
 * Shows a stock's financial score card: a five-axis radar of scores with letter levels, an overall
 * letter, an industry rank and a collapsible trap section. loadData asks the activity-scoped
 * StockDetailDataViewModel for rating data. An empty overall letter hides the card. A cached
 * result stops after bindOverviewViewModel, while a fresh one goes on to check the score
 * agreement. If the agreement is accepted, the rating is stored and bound through bindRating; if
 * not, mLock is set and a placeholder with an unlock button is shown, and accepting the compliance
 * dialog reloads. While attached, the view listens on EventBus and reloads on
 * RequestOrderInfoEvent.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.event2.RequestOrderInfoEvent
import helper.ViewHelper
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.ContainerTabBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.StockNewDetailviewLbScoreBinding
import com.melritec.market.mvp.ui.dialog.ScoreComplianceDialog
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvvm.entity.StockScoreAgreementData
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

class StockDetailLBScoreView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs), View.OnClickListener {

    /**
     * Set in loadData from stockDetailInterface, then sent with click tracking and to the score
     * compare dialog.
     */
    private var counterId: String? = null
    /**
     * Overall score letter set by bindRating; while null or empty, the "more" and rank clicks do
     * not navigate.
     */
    private var multiLetter: String? = null
    /**
     * The three five-slot arrays are indexed by radar position and filled in place by
     * fillScoreLevels; until then every score is 0 and every level "F".
     */
    private val scores = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f)//各项评分数据
    private val levels = arrayOf("F", "F", "F", "F", "F")//各项评分等级评定
    private val rankTexts = arrayOf("", "", "", "", "")//各项评分行业排名等级
    private var complianceDialog: ScoreComplianceDialog? = null
    private var agreementData: StockScoreAgreementData? = null
    /**
     * Index returned by loadScoreAgreement and handed to the compliance dialog.
     */
    private var scoreIndex = 0
    /**
     * True while the score agreement is not accepted; radar and rank clicks are ignored while it
     * is set.
     */
    var mLock: Boolean = false
    private var commonDialog: CommonDialog? = null
    /**
     * rank defaults to empty, so the share, more, info and ranking clicks report no rank.
     */
    private fun trackClick(positionName: String, rank: String = "") {
        StockTrackEvents.trackStockRankClick(
            "overview-financial",
            positionName,
            counterId,
            "",
            rank
        )
    }

    /**
     * 雷达图位置转 rank_number
     */
    private fun rankFromPosition(position: Int): String {
        // Example: radar position 0 reports rank "3" and position 3 reports "5"; any position
        // outside 0..4 reports an empty rank.
        return when (position) {
            0 -> "3"
            1 -> "2"
            2 -> "1"
            3 -> "5"
            4 -> "4"
            else -> ""
        }
    }
    /**
     * Inflated and attached to this view as a property initializer placed before the init block,
     * so it already exists when init and initView use it.
     */
    private val binding: StockNewDetailviewLbScoreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_new_detailview_lb_score, this, true)
    private var industryRating: StockScoreIndustryRatingData? = null
    var dataEmpty = false
    private var viewModel: StockDetailDataViewModel? = null
    init {
        binding.setShowInfo(true)
        orientation = LinearLayout.VERTICAL
        StockDetailUtils.setItemPadding(this)
        StockDetailUtils.setCardStyle(this)
        // The view model is only fetched when the context is an FBaseActivity; otherwise it stays
        // null and every load call on it is skipped.
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
        initView()
    }

    /**
     * A null rating binds nothing; otherwise the trap section opens or closes to match the saved
     * preference.
     */
    private fun bindData(data: StockScoreIndustryRatingData?) {
        data?.let {
            binding.data = data
            setExpanded(MarketPreferences.isOverviewValueTrap())
            // With no icon URL the local warning icon is shown; it is also the placeholder while a
            // remote icon loads.
            if (it.trap_icon_url.isNullOrEmpty()) {
                binding.imgTrapIcon.setBackgroundResource(R.mipmap.icon_trap_warn)
            } else {
                ImageLoader2.loadPlaceholderRes(binding.imgTrapIcon, it.trap_icon_url, R.mipmap.icon_trap_warn)
            }
            // Toggles from the current visibility, and setExpanded saves the new state.
            binding.layoutTrapTitle.setOnClickListener {
                setExpanded(!(binding.layoutTrapContent.visibility == View.VISIBLE))
            }
        }
    }

    private fun bindRating() {
        industryRating?.let {
            binding.setShowInfo(true)
            multiLetter = it.stock_score?.multi_letter
            // Must run before setScores, which reads the arrays this call fills.
            StockDetailUtils.fillScoreLevels(it.stock_score, scores, levels, rankTexts)
            binding.scorePolygonsView.setScores(scores, levels)
            binding.tvMultiLetter.text = multiLetter
            binding.tvRank.text = it.rankStr
            binding.setShowIndustryRank(it.industryInfoNotNull)
            // A missing change value is passed as 0.
            StockDetailUtils.setChangeIcon(binding.imgScoreChange, it.stock_score?.multi_score_change_v2 ?: 0)
            binding.titleBar.hideEmptyDesc()
            bindData(it)
            binding.reportPeriodView.bindSummary(it.report_period_txt, it.rating_change_txt, it.fiscal_year_txt, getCounterID())
        }
    }

    private fun showComplianceDialog() {
        // The callback reloads only when it receives true.
        complianceDialog = ScoreComplianceDialog(viewModel, agreementData, context?.getString(R.string.stock_score_agreement), scoreIndex) {
            if (it) {
                loadData("")
            }
        }
        complianceDialog?.show(context)
    }

    /**
     * Used both for an empty overall letter and for a failed load; it hides the whole card.
     */
    private fun markDataEmpty() {
        dataEmpty = true
        setVisibleOrGone(false)
    }

    /**
     * 上报雷达图点击并弹出对应评分的弹窗。
     */
    private fun onRadarClick(position: Int) {
        // Fast repeat clicks and clicks while locked return before any tracking.
        if (ClickThrottle.isFastClick() || mLock) {
            return
        }
        try {
            trackClick("radar", rankFromPosition(position))
            // An out-of-range position, or a current activity that is not an AppCompatActivity,
            // throws here and is caught below, only printing the trace.
            val levelVal = rankTexts[position]
            val stockId = counterId
            StockDetailUtils.showScoreCompareDialog(
                stockId,
                levelVal,
                0,
                "",
                (AppContextHolder.getCurrentActivity() as AppCompatActivity).supportFragmentManager
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every call, including the one from bindData, writes the state to MarketPreferences, so the
     * next bind restores it.
     */
    private fun setExpanded(isExpand: Boolean) {
        if (isExpand) {
            binding.layoutTrapContent.visibility = View.VISIBLE
            binding.imgTrapArrow.setImageResource(R.mipmap.icon_stock_trap_up)
        } else {
            binding.layoutTrapContent.visibility = View.GONE
            binding.imgTrapArrow.setImageResource(R.mipmap.icon_stock_trap_down)
        }
        MarketPreferences.setOverviewValueTrap(isExpand)
    }

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.setCardStyle(this)
    }

    /**
     * Paired with the register in onAttachedToWindow; onDetachedFromWindow also unregisters.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sharing hides the title bar's button views plus the rank arrow.
     */
    override fun getShareHideViews(): MutableList<View>? {
        val views = binding.titleBar.needHideBtnViews.toMutableList()
        views.add(binding.imgRankArrow)
        return views
    }

    /**
     * The id used comes from stockDetailInterface (empty when null), not from the parameter;
     * nothing loads when stockDetailInterface is null.
     */
    override fun loadData(counterId: String) {
        stockDetailInterface?.run {
            val currentId = this.counterId ?: ""
            this@StockDetailLBScoreView.counterId = currentId
            viewModel?.loadScoreIndustryRating(
                currentId,
                1,
                0,
                { fromCache, ratingData ->
                    val multiLetter = ratingData.stock_score?.multi_letter
                    // Without an overall letter the card is hidden and the agreement is never
                    // checked.
                    if (multiLetter.isNullOrEmpty()) {
                        markDataEmpty()
                        return@loadScoreIndustryRating
                    }
                    dataEmpty = false
                    bindOverviewViewModel()
                    // A cached result stops here, so the agreement check and full bind happen only
                    // for fresh data.
                    if (fromCache) {
                        return@loadScoreIndustryRating
                    }
                    viewModel?.loadScoreAgreement { agree, index, data ->
                        mLock = !agree
                        scoreIndex = index
                        binding.setLock(mLock)
                        agreementData = data
                        if (agree) {
                            binding.titleBar.restoreVisibilityTags()
                            // industryRating is assigned only on the agreed path, so bindRating
                            // binds nothing for a locked card.
                            industryRating = ratingData
                            bindRating()
                            // The radar click listener is attached only after unlocking.
                            binding.scorePolygonsView.setScoreViewClickListener { position: Int -> onRadarClick(position) }
                        } else {
                            //未解锁展示空白占位符
                            binding.scorePolygonsView.showPlaceholder()
                            binding.titleBar.hideForEmpty()
                            // The account service supplies the dark-mode flag that chooses the
                            // button style below.
                            val service = RouterTable.openAccountService().navigation().get() as AccountService
                            binding.setShowIndustryRank(false)
                            // The unlock button gets a white style in dark mode and a
                            // dark style otherwise; both use a 40dp corner radius.
                            if (service.isDarkMode()) {
                                binding.btnUnlock.setBackground(ShapeDrawables.createSolidDrawable(R.color.white, intDpToPx(40)))
                                binding.btnUnlock.setTextColor(ContextCompat.getColor(context, R.color.text_color_1))

                            } else {
                                binding.btnUnlock.setBackground(ShapeDrawables.createSolidDrawable(R.color.common_black_bg, intDpToPx(40)))
                                binding.btnUnlock.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                        }
                    }
                },
                { markDataEmpty() },
                lifecycleOwner
            )

        }
    }

    fun initView() {
        binding.titleBar.init(context.getString(R.string.stock_detail_finance_rating), true, true, false, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {
                trackClick("share")
                shareWithType(PageUrls.buildCounterPageUrl("/stock/detail", stockDetail?.counter_id, "overview"), R.string.stock_detail_finance_rating)
            }

            override fun onMoreClick() {
                trackClick("more")
                // Navigation happens only when an overall letter exists, though the click is
                // always tracked.
                if (!multiLetter.isNullOrEmpty()) {
                    RouterTable.openStockAnalysisSimple(StockDetailUtils.getFilteredTabs(this@StockDetailLBScoreView, ContainerTabBean("tab_finance")), "tab_finance", stockDetail).navigation()
                }
            }

            override fun onTipsClick() {
                trackClick("info")
                // The disclaimer label and a colon-newline are put in front of the second tip
                // text.
                var tip = context.getString(R.string.common_disclaimer) + ":\n"
                BottomTipDialog().setTitleText(context.getString(R.string.stock_detail_finance_rating)).setContent1Text(context.getString(R.string.stock_detail_score_alert_tips_top)).setContent2Text(tip + resources.getString(R.string.stock_detail_score_alert_tips)).show(context)
            }
        })
        // Enables the title bar's "more" entry with the rating analysis label.
        binding.titleBar.setMore(true, 0, context?.getString(R.string.stock_detail_more_title_rating_analysis))
        binding.relRank.setOnClickListener(this)
        binding.tvRankTitle.setOnClickListener(this)
        binding.btnUnlock.setOnClickListener(this)
        binding.imgRankArrow.setColorFilter(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
        ViewHelper.applyStyle(binding.viewBottom)
    }

    override fun onInit() {
        // Module name used by this card's analytics.
        sensorModeName = "评分"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers so that onRiskResult receives events while the view is attached.
        EventBus.getDefault().register(this)
    }

    override fun onClick(v: View?) {
        if (ClickThrottle.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_unlock -> {
                showComplianceDialog()
            }
            R.id.rel_rank, R.id.tv_rank_title -> {
                val curText = binding.tvRank.text
                val multiLetter = multiLetter
                // Ignored while locked, when the rank text is empty or "--", or when there is no
                // overall letter.
                if (mLock || curText.isNullOrEmpty() || curText == "--" || multiLetter.isNullOrEmpty()) {
                    return
                }
                trackClick("ranking")
                // Unlike the "more" click, this opens the finance tab with a second
                // ContainerTabBean argument of 1.
                RouterTable.openStockAnalysisSimple(StockDetailUtils.getFilteredTabs(this@StockDetailLBScoreView, ContainerTabBean("tab_finance", 1)), "tab_finance", stockDetail).navigation()

            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiskResult(event: RequestOrderInfoEvent?) {
        // A null event is ignored; otherwise the card reloads on the main thread.
        event?.run {
            loadData(getCounterID())
        }
    }
}
