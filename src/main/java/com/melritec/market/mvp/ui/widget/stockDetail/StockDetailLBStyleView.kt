/*
 * Shows a card with the current security's investment style analysis and up to four recommended
 * stocks that share that style. onCounterIdChanged reads the counter id and loads either score
 * detail (for stock types) or fund base info (for anything else). Both paths feed
 * updateInvestStyle, and both fall back to showEmptyState on error. updateInvestStyle resets the
 * paging cursor and calls loadRecommendStocks, which refills stockList, the list the adapter also
 * holds. Clicking the label or icon fetches the next batch from lastStockId onward.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.ContainerTabBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.common.utils.StringResHelper
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewLbStyleBinding
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvvm.adapter.RecommendStockInvestStyleAdapter
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvvm.entity.StockStyleTextData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import unnamed.setVisibleOrGone

class StockDetailLBStyleView : BaseStockDetailView, View.OnClickListener {

    /**
     * Inflated during property initialization with attachToRoot true, so the layout already
     * belongs to this view when the init block and initView use binding.
     */
    private val binding = DataBindingUtil.inflate<StockNewDetailviewLbStyleBinding>(
            LayoutInflater.from(context), R.layout.stock_new_detailview_lb_style, this, true
    )
    private var dialog: CommonDialog? = null
    /**
     * Set to true by showEmptyState and back to false only when updateInvestStyle receives usable
     * style data.
     */
    var dataEmpty = false
    /**
     * Copied from the loaded style data; onMoreClick navigates only while it is non-zero.
     */
    private var investStyleGrid = 0

    /**
     * Stays null unless the context is an FBaseActivity, and then every load call is skipped
     * through the safe calls.
     */
    private var viewModel: StockDetailDataViewModel? = null

    private var adapter: RecommendStockInvestStyleAdapter? = null
    private var counterId: String? = null
    /**
     * Paging cursor passed to the recommendation request; updateInvestStyle resets it to 0 and
     * each non-empty result moves it to the last displayed id.
     */
    private var lastStockId = 0
    /**
     * The adapter keeps this same instance, so results are cleared and added in place, then
     * redrawn with notifyDataSetChanged.
     */
    private val stockList = ArrayList<RecommendStockBean>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        orientation = VERTICAL
        if (context is FBaseActivity<*>) {
            // The ViewModel is scoped to the hosting activity's ViewModelStore rather than to this
            // view.
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java)
        }
        initView()
        // Both listeners go to onClick, which loads the next batch of recommendations.
        binding.tvLabel.setOnClickListener(this)//更换
        binding.ivIcon.setOnClickListener(this)//点击查看
        binding.typeView.setTypeNameTextSize(14f)
    }

    /**
     * 埋点 - 点击
     */
    private fun trackPosition(positionName: String) {
        StockTrackEvents.trackStockElementClick(
                "overview-style",
                positionName,
                counterId
        )
    }

    /**
     * 收集列表中的 counterId
     */
    private fun collectCounterIds(recommendStocks: List<RecommendStockBean>?) {
        // Entries with a null counter_id are skipped; once the quotes return, the whole list is
        // redrawn so the rows can show them.
        val counterIds = mutableListOf<String>()
        recommendStocks?.forEach {
            it.counter_id?.run {
                counterIds.add(this)
            }
        }
        StockDetailUtils.requestStockQuotes(counterIds){
            adapter?.notifyDataSetChanged()
        }
    }


    private fun setupRecyclerView() {
        binding.rvList.addItemDecoration(
                GridSpaceItemDecoration(2, DensityUtils.dp2px(8f), DensityUtils.dp2px(8f)))
        // Must run after the item decoration is added and before any data arrives, because loads
        // only notify this adapter.
        adapter = RecommendStockInvestStyleAdapter(stockList)
        binding.rvList.adapter = adapter
    }

    /**
     * 加载推荐股票中与自己投资风格相同的股票
     */
    private fun loadRecommendStocks() {
        // Requests at most 4 items after lastStockId. The change button appears only for a full
        // batch: 5 items are cut to 4 and show it, while 3 items hide it. An empty result leaves
        // the cursor unchanged. On error the section is hidden but stockList is left as it was.
        viewModel?.loadRecommendStocks(counterId, lastStockId, 4, listener = { recommendStocks, refresh ->
            stockList.clear()
            val dataInvestStyleEmpty = CollectionUtils.isEmpty(recommendStocks.items)
            binding.setShowStyleStock(!dataInvestStyleEmpty)
            binding.setShowChange(recommendStocks.items?.size?.let { it >= 4 } ?: false)
            recommendStocks.items?.let {
                if (it.size > 4) stockList.addAll(it.subList(0, 4)) else stockList.addAll(it)

                // Quotes are requested only when the view model reports a non-refresh load.
                if (!refresh) {
                    collectCounterIds(stockList)
                }
            }

            // 记录最后一条的 id，作为下次请求的参数
            if (stockList.isNotEmpty()) lastStockId = stockList.last().id
            adapter?.notifyDataSetChanged()
        }, errorCallback = {
            binding.setShowStyleStock(false)
        },
                lifecycle = lifecycleOwner)
    }

    private fun showEmptyState() {
        dataEmpty = true
        // Hides the whole card, not just the recommendation list.
        this.setVisibleOrGone(false)
    }

    fun updateInvestStyle(data: StockStyleTextData?, isEtf: Boolean = false) {
        // A null result changes nothing; a zero grid or an empty description counts as no data.
        if (data == null) return
        if (data.invest_style_grid == 0 || data.invest_style_description.isNullOrEmpty()) {
            showEmptyState()
        } else {
            //每次切换标的 重新加载数据
            lastStockId = 0
            // The cursor was reset just above, so this fetches the first batch for the new
            // security.
            loadRecommendStocks()
            dataEmpty = false
            bindOverviewViewModel()
            binding.setShowInfo(true)
            investStyleGrid = data.invest_style_grid
            binding.typeView.bindData(data, isEtf, canExpand = true)
            binding.titleBar.hideEmptyDesc()
        }
    }

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.applyCardStyle(this)
    }

    override fun resetTypeView() {
        binding.typeView.onHide()
    }

    override fun refreshTypeView() {
        binding.typeView.onShow()
    }

    override fun getShareHideViews(): List<View>? {
        // toMutableList returns a new list, so adding the info row, the recommendation list and
        // the type view's own views leaves the title bar's list unchanged.
        return binding.titleBar.needHideBtnViews.toMutableList().apply {
            add(binding.rlInfo)
            add(binding.rvList)
            addAll(binding.typeView.shareHideViews)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCounterIdChanged(counterId: String) {
        // Returns early without an interface; the counter id is then read from
        // stockDetailInterface, falling back to an empty string.
        if (stockDetailInterface == null) return
        StockDetailUtils.applyCardStyle(this)
        this.counterId = stockDetailInterface?.counterId ?: ""

        // Stock types show the More link and load score detail; every other type is loaded as a
        // fund and bound with isEtf set to true.
        if (StockMarketUtils.isStockType(this.counterId)) {
            binding.titleBar.setMore(showMore = true)
            viewModel?.loadScoreDetail(this.counterId,
                    { updateInvestStyle(it, false) },
                    { showEmptyState() },
                    lifecycleOwner)
        } else {
            binding.titleBar.setMore(showMore = false)
            viewModel?.loadFundBaseInfo(
                    this.counterId,
                    { updateInvestStyle(it, true) },
                    { showEmptyState() })
        }
    }

    fun initView() {
        binding.titleBar.init(context.getString(R.string.stock_detail_style_analysis), true, showTips = true, showMore = false,
                clickListener = object : CommonStockTitleBarView.OnTitleBarClickListener {
                    override fun onShareClick() {
                        trackPosition("share")
                        shareWithType(PageUrls.buildCounterPageUrl("/stock/detail", stockDetail?.counter_id, "overview"), R.string.stock_detail_style_analysis)
                    }

                    override fun onMoreClick() {
                        trackPosition("more")
                        // Before style data with a non-zero grid has loaded, the More click is
                        // tracked but opens nothing.
                        if (investStyleGrid != 0) {
                            RouterTable.openStockAnalysisSimple(StockDetailUtils.buildTabList(this@StockDetailLBStyleView, ContainerTabBean("tab_style")), "tab_style", stockDetail).navigate()
                        }
                    }

                    override fun onTipsClick() {

                        //显示投资类型分析tips
                        trackPosition("info")
                        // The disclaimer label is prefixed to the second content block of the
                        // bottom tip dialog.
                        var text: String = context.getString(R.string.common_disclaimer) + ":\n"
                        val tips = BottomTipDialog()
                                .setTitleText(context.getString(R.string.stock_detail_style_analysis))
                                .setContent1Text(StringResHelper.getStringWithEntityName(R.string.stock_detail_invest_type_tips))
                                .setContent2Text(text + resources.getString(R.string.invest_type_disclaimer_tips))
                        tips.show(context)
                    }
                })
        // With the default empty argument, the More text is just the style analysis title;
        // onCounterIdChanged later decides whether More stays visible.
        setMoreStr()
        StockDetailUtils.setMargins(this, -1, -1, -1, intDpToPx(8).toInt())

        // Called from the init block, so the list is set up before any load can start.
        setupRecyclerView()
    }

    override fun onInit() {
        // Name reported to tracking for this card.
        sensorModeName = "投资风格"
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped so they do not skip past batches, because each load moves
        // lastStockId.
        if (ClickThrottle.isFastClick()) return
        loadRecommendStocks()
    }


    /**
     * 设置更多文案，用于多语言需求
     */
    fun setMoreStr(str: String? = "") {
        // With str "A", English produces "A, " followed by the title, while other languages join
        // the two with the ideographic comma; a null or empty str uses the title alone.
        val moreTitle = context?.getString(R.string.stock_detail_more_title_style_analysis)
        binding.titleBar.setMore(showMore = true, moreStr = when {
            str.isNullOrEmpty() -> moreTitle
            LanguageUtils.isEnglish() -> "$str, $moreTitle"
            else -> "$str\u3001$moreTitle"
        })
    }

}
