/*
 * Shows a stock's topic-mention detail screen: a header with the stock's name, market, price and
 * change, a K-line period selector, and a hosted fragment that holds the chart and article
 * content. Route arguments in the @Autowired fields are used to build the fragment and the share
 * payload, while the view model supplies the stock detail, trend mentions and price line. The
 * header is refreshed whenever stockDetail emits a non-null value and counterId is set. A period
 * picked in the popup comes back through onPeriodChanged and is passed to the fragment. Sharing
 * combines view-model state with the fragment's selected article.
 */
package com.melritec.libcomment.ui.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShareUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActTopicStockDetailBinding
import com.melritec.libcomment.ui.KlinePeriodListener
import com.melritec.libcomment.ui.KlineTimePopup
import com.melritec.libcomment.ui.fragment.TopicStockDetailFragment
import com.melritec.libcomment.ui.postershare.StockTrendTopicShareModel
import com.melritec.libcomment.ui.postershare.dialog.ShareCardTrendDialog
import com.melritec.libcomment.util.MiniShareUtils
import com.melritec.libcomment.viewmodel.TopicStockDetailViewModel
import app.share.ShareData
import listener.ShareResultListener
import unnamed.setThrottledClickListenerWithDefaults

/**
 * 话题个股详情
 *
 */
@Route(path = "/community/topic_stock_detail")
class TopicStockDetailActivity : MBaseActivity<ActTopicStockDetailBinding>(), KlinePeriodListener {
    /**
     * Route extras are read by these key names and stay null when the caller omits them, so later
     * code checks them before use.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "targetType")
    var targetType: String? = null

    @JvmField
    @Autowired(name = "targetId")
    var targetId: String? = null

    @JvmField
    @Autowired(name = "article_id")
    var articleId: String? = null

    @JvmField
    @Autowired(name = "counterId")
    var counterId: String? = null

    @JvmField
    @Autowired(name = "startAt")
    var startAt: String? = null

    @JvmField
    @Autowired(name = "trend")
    var trend: String? = null

    /**
     * Found again by tag in initViews, so a recreated activity reuses the existing fragment
     * instead of adding a second one.
     */
    private var fragment: TopicStockDetailFragment? = null
    private val viewModel by lazy { getActivityViewModel(TopicStockDetailViewModel::class.java) }

    /**
     * Supplies the rise, fall and flat colours for the header and is resolved only on first use.
     */
    private val accountService: AccountService by lazy {
        RouterTable.openAccountService().navigate().getService() as AccountService
    }

    override fun getLayoutId(): Int = R.layout.act_topic_stock_detail

    override fun getSensorPageName(): String = "lb_community_comments_detail"

    override fun initObserver() {
        viewModel.stockDetail.observe(this) {
            // Null emissions, or a missing counterId, leave the header as it was.
            if (it != null && !counterId.isNullOrEmpty()) {
                updateHeader(it)
            }
        }
    }

    override fun initViews() {
        mBinding.titleBarBack.setOnClickListener {
            finish()
        }

        // Institute targets get no balance or share button, so the condition button takes a 20dp
        // right padding to keep clear of the edge.
        if (targetType == "Institute") {
            mBinding.titleBarBalance.visibility = View.GONE
            mBinding.titleBarShare.visibility = View.GONE
            mBinding.titleBarCondition.setPadding(10.intDpToPx().toInt(), 0, 20.intDpToPx().toInt(), 0)
        } else {
            // INVISIBLE rather than GONE keeps the balance slot's space in the title bar.
            mBinding.titleBarBalance.visibility = View.INVISIBLE
            val showShareBtn = ConfigManager.getInstance().isFeatureEnabled("user_chartview_detail_share")
            mBinding.titleBarShare.visibility = if (showShareBtn) View.VISIBLE else View.GONE
            // When the share button is shown it sits after the condition button, so no right
            // padding is added; without it the 20dp padding is used.
            mBinding.titleBarCondition.setPadding(
                10.intDpToPx().toInt(),
                0,
                if (showShareBtn) 0 else 20.intDpToPx().toInt(),
                0
            )
            mBinding.titleBarShare.setThrottledClickListenerWithDefaults {
                share()
            }
        }

        mBinding.titleBarCondition.setThrottledClickListenerWithDefaults {
            // Takes last_topiced_at from the last trend entry, falling back to 0 when any part of
            // the chain is missing.
            var durationTs = viewModel.trendMention?.security_trends?.lastOrNull()?.last_topiced_at?.toLongOrZero()
                ?: 0L
            // timestamps in seconds are converted to milliseconds
            if (DateUtils.isSecondTimestamp(durationTs)) {
                // For example, 1700000000 seconds becomes 1700000000000 milliseconds.
                durationTs *= 1000
            }
            // The negative vertical offset equal to the bar's measured height makes the popup
            // cover the title bar instead of dropping below it. The activity is passed as the
            // period listener, so a choice returns through onPeriodChanged.
            KlineTimePopup(this, viewModel.period, durationTs, this)
                .showAsDropDown(mBinding.titleLlMain, 0, -mBinding.titleLlMain.measuredHeight)
        }

        mBinding.llStockInfo.setOnClickListener {
            // Only counters that the market utility accepts as listed open the quote page; other
            // taps do nothing.
            if (!StockMarketUtils.isInListedSet(counterId)) return@setOnClickListener
            RouterTable.openStockDetailPlain(0, arrayListOf(counterId!!)).navigate()
        }

        // The lookup must use the same tag as the add below so that the reuse check works.
        fragment = supportFragmentManager.findFragmentByTag("TopicStockDetailFragment") as? TopicStockDetailFragment
        if (fragment == null) {
            fragment =
                TopicStockDetailFragment.newInstance(counterId, targetId, targetType, startAt, articleId, trend)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment!!, "TopicStockDetailFragment")
                .commit()
        }
    }

    private fun share() {
        val article = fragment?.selectedArticle
        val selectedIndex = fragment?.selectedPosition
        // Sharing does nothing unless the target type, target id and counter id are all non-empty
        // and the fragment has a selected article.
        if (!targetType.isNullOrEmpty() && !targetId.isNullOrEmpty() && !counterId.isNullOrEmpty() && article != null) {
            // startAt comes from the selected article's publish time rather than the route's
            // startAt, and trend is the fragment's selected position.
            val postChartEntity = StockTrendTopicShareModel(
                targetType = targetType!!,
                targetId = targetId!!,
                counterId = counterId!!,
                details = viewModel.stockDetail.value,
                topicCount = viewModel.trendMention?.year_topics_count ?: 0,
                priceLine = viewModel.priceLine,
                trendMentions = viewModel.trendMention?.security_trends,
                startAt = article.published_at?.let { it.toLongOrZero() },
                trend = selectedIndex
            )
            val shareInfo = ShareUtils.createDefaultShareContent().apply {
                // A null context leaves only the stock title and a trailing space.
                title = "${getStockTitle()} ${context?.getString(R.string.topic_stock_share_timeline_desc) ?: ""}"
            }
            MiniShareUtils.shareStockTrend(this, postChartEntity, shareInfo, object : ShareResultListener {
                override fun onResult(newShareInfo: ShareData) {
                    val thirdShareDialog = ThirdShareDialog.createWithShareOptions(
                        newShareInfo,
                        false,
                        false,
                        false,
                        true
                    )
                    // The share-card option opens the trend poster dialog with the same article
                    // and model that were used for the mini share.
                    thirdShareDialog.setShareCardListener {
                        ShareCardTrendDialog.newInstance(article, postChartEntity).show(supportFragmentManager)
                    }
                    thirdShareDialog.setShareItems(listOf(314))
                    thirdShareDialog.show(supportFragmentManager)
                }
            })
        }
    }

    /**
     * Does nothing if the fragment has not been created yet.
     */
    override fun onPeriodChanged(klinePeriod: String) {
        fragment?.setKlinePeriod(klinePeriod)
    }

    /**
     * Joins the route title and stock name: "Chips" and "ABC" give "Chips - ABC"; if only one is
     * non-empty, that one is returned; if both are empty, the result is "".
     */
    private fun getStockTitle(): String {
        val stockName = viewModel.stockDetail.value?.stock_name
        return if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(stockName)) {
            "$title - $stockName"
        } else if (!TextUtils.isEmpty(title)) {
            title!!
        } else if (!TextUtils.isEmpty(stockName)) {
            stockName!!
        } else {
            ""
        }
    }

    private fun updateHeader(stockDetail: StockDetail?) {
        val code = stockDetail?.counter_id
        // An empty or null name or price is shown as "--".
        mBinding.tvTopicStockName.text = if (TextUtils.isEmpty(stockDetail?.stock_name)) "--" else stockDetail?.stock_name
        val market = StockMarketUtils.getMarketCode(code)
        StockMarketUtils.setColoredText(mBinding.tvTopicStockType, market, 16f)
        mBinding.tvTopicStockPrice.text = if (TextUtils.isEmpty(stockDetail?.last_done)) "--" else stockDetail?.last_done
        // Missing prices default to "0" so the change calculation still gets two inputs.
        val prevClose = stockDetail?.prev_close ?: "0"
        val lastDone = stockDetail?.last_done ?: "0"
        val scaledChange = StockMarketUtils.getScaledChange(prevClose, lastDone)

        // The sign of the scaled change picks the colour; the same colour is applied to both the
        // price and the rate text.
        val stockColor = when {
            scaledChange > 0 -> accountService.getRiseColor()
            scaledChange < 0 -> accountService.getFallColor()
            else -> accountService.getFlatColor()
        }
        mBinding.tvTopicStockPrice.setTextColor(stockColor)
        mBinding.tvTopicStockRate.setTextColor(stockColor)
        mBinding.tvTopicStockRate.text = StockMarketUtils.formatSignedPercent2(scaledChange)
    }
}
