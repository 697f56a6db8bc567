/*
 * Builds the top summary card of a stock detail screen: a one-line company profile, related
 * concept tags, the industry the stock belongs to with its rank, and the market value. loadData
 * starts two view-model requests. The panorama request fills the profile, the tags and the
 * industry rank view, collecting related counter ids in conceptIds so that getQuote can refresh
 * their quotes. The industry-indicator request fills the rank fields. Market value is set once in
 * loadStockTypeInfo and then recomputed on each stock-detail or quote update, while a guide event
 * bus and a delayed check decide when SummaryGuideHelper is shown on the name text.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.android.libui.recyclerview.decoration.SpaceItemDecoration
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewTopInfo2Binding
import com.melritec.market.mvp.model.entity.re.ReIndustries
import com.melritec.market.mvp.ui.activity.StockDetailSummaryActivity
import com.melritec.market.mvp.ui.fragment.StockTopInfoExpandDialogFragment
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.adapter.StockRelatedConceptsAdapter
import com.melritec.market.mvvm.entity.CompanyOneWordData
import com.melritec.market.mvvm.entity.StockLabelBean
import com.melritec.market.mvvm.entity.StockLabelChildData
import com.melritec.market.mvvm.entity.StockRelatedConcept
import com.melritec.market.mvvm.entity.StockRelatedConceptList
import com.melritec.market.mvvm.entity.StockTagBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import market.event.SummaryGuideEvent
import appcontext.AppContextHolder
import lb.push.quote.gateway.OSLQuoteDetail
import skin.support.content.res.SkinCompatResources
import unnamed.isVisible
import unnamed.setVisibleOrGone
import java.util.ArrayList
import java.util.HashSet

class StockDetailTopInfoView2(context: Context, attrs: AttributeSet?) :
    BaseStockDetailConstraintView(context, attrs), View.OnClickListener {

    /**
     * Stays null unless the host context is an FBaseActivity; every viewModel?. call below then
     * does nothing.
     */
    private var viewModel: StockDetailDataViewModel? = null

    private var layoutManager: LinearLayoutManager? = null
    private val binding: StockNewDetailviewTopInfo2Binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.stock_new_detailview_top_info_2,
        this,
        true
    )
    private var relatedConceptsAdapter: StockRelatedConceptsAdapter? = null
    /**
     * Set once by bindRelatedConcept from the first panorama result; later loads only re-add its
     * counter id.
     */
    private var industryModel: ReIndustries.IndustryModel? = null

    // 行业排名
    private var rankDisplay = "--"
    private var industryName = ""
    private var rankLabel = ""
    /**
     * Updated from the rank view's result callback together with rankLabel.
     */
    private var textColor: Int = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)

    private var currentCounterId: String? = null
    private var marketValue = 0.0
    private var templateType = 0
    private var hasIndustry = false
    /**
     * Null until a guide event supplies a finish flag; only true opens the guide path by itself.
     */
    private var overviewGuideFinished: Boolean? = null
    /**
     * Counter ids of the related concepts and of the industry, gathered during a panorama load and
     * passed to getQuote; reassigned through set addition rather than mutated.
     */
    private var conceptIds: Set<String> = hashSetOf()
    private var quoteListener: QuoteSubListener? = null

    private val overviewGuideObserver = Observer<SummaryGuideEvent> { event ->
        onOverviewGuideEvent(event)
    }

    /**
     * Bindings and listeners are set up here, so every later callback can rely on binding and the
     * adapter existing.
     */
    init {
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
            binding.viewModel = viewModel
        }
        // Adds 4dp of right padding only.
        setPadding(0, 0, intDpToPx(4).toInt(), 0)
        initView()
    }

    override fun onInitView() {
        sensorModeName = "概要"
    }

    /**
     * 加载公司概述
     */
    private fun bindCompanyOneWord(logo: CompanyOneWordData?) {
        val summaryText = logo?.profile
        binding.changeText.text = summaryText
        // Hidden when the profile is null or empty, so the click listener below only matters when
        // text is shown.
        binding.changeText.setVisibleOrGone(!summaryText.isNullOrEmpty())
        binding.changeText.setOnClickListener {
            // Opens the summary screen only when a counter id is available; the click is tracked
            // either way.
            getCounterId()?.let { counterId ->
                StockDetailSummaryActivity.start(context, counterId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


    }

    /**
     * 加载自选股行业归属
     */
    private fun bindRelatedConcept(concept: StockRelatedConcept?) {
        // After the first bind, the cleared conceptIds still needs the industry id so getQuote
        // refreshes it; the model itself is not rebuilt.
        if (industryModel != null) {
            conceptIds = conceptIds + (industryModel?.counter_id ?: "")
            return
        }
        binding.contentLayout.visibility = View.VISIBLE
        val industryModel = ReIndustries.IndustryModel()
        industryModel.counter_id = concept?.counter_id
        industryModel.industry_id = concept?.counter_id
        industryModel.industry_name = concept?.name
        // Missing counts default to -1 before checkValid decides whether the rank block is shown.
        industryModel.rise_num = concept?.rise_num ?: -1
        industryModel.fall_num = concept?.fall_num ?: -1
        industryModel.rank = concept?.rank ?: -1
        industryModel.stock_num = concept?.stock_num ?: -1
        this.industryModel = industryModel

        // Overrides the VISIBLE set above, so an invalid model leaves the block gone.
        binding.contentLayout.visibility = if (industryModel.checkValid()) View.VISIBLE else View.GONE
        binding.rankView.setData(industryModel)
        conceptIds = conceptIds + (this.industryModel?.counter_id ?: "")
        // The rank text is written only after industryModel is assigned, since updateRankText
        // returns without it.
        updateRankText()
    }

    private fun bindWikiClick() {
        binding.nameText.setOnClickListener {
            getCounterId()?.let { counterId ->
                StockDetailSummaryActivity.start(context, counterId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun hideRankContent() {
        binding.contentLayout.visibility = View.GONE
    }

    private fun hideIndustryRecycler() {
        binding.industryRecyclerView.visibility = View.GONE
    }

    private fun hideIndustryRecyclerInvisible() {
        binding.industryRecyclerView.visibility = View.INVISIBLE
    }

    private fun registerGuideObserver() {
        // Casts context to LifecycleOwner, so the host must be one; the observer is removed again
        // in onDetachedFromWindow.
        LiveEventBusUtils.observeEvent(
            context as LifecycleOwner,
            "stock_detail_overview_guide",
            SummaryGuideEvent::class.java,
            overviewGuideObserver
        )
    }

    private fun onOverviewGuideEvent(event: SummaryGuideEvent) {
        // A null finish flag leaves the earlier state as it was, but the guide check still runs.
        event.onOverViewGuideFinish?.let { finish ->
            overviewGuideFinished = finish
        }
        showGuideIfNeeded()
    }

    private fun showGuideIfNeeded() {
        // Guards against showing the guide before loadData has set a counter id.
        if (currentCounterId == null) return
        // The guide shows when the finish event has arrived or DialogManager's isDialogEmpty check
        // for the host activity passes.
        if (overviewGuideFinished == true || DialogManager.getInstance().isDialogEmpty(context as Activity)) {
            SummaryGuideHelper.show(binding.nameText)
        }
    }

    /**
     * 加载市值，IPO 股票使用预估市值
     */
    private fun loadStockTypeInfo() {
        // Template 11 or 12 takes its value from IPO base info. For example, a max price of 10, a
        // min price of 8 and 1,000,000 shares give an upper value of 10,000,000 and a lower value
        // of 8,000,000. Every other template takes the last-done price.
        templateType = stockDetail?.tpl ?: 0
        if (templateType == 11 || templateType == 12) {
            viewModel?.loadIpoBaseInfo(currentCounterId) { basicInfo ->
                binding.marketValueView.setMarketValueInfo(
                    currentCounterId,
                    DecimalUtils.multiplyStrings(basicInfo.max_price, basicInfo.total_shares),
                    context?.getString(R.string.stock_detail_estimate_market_value),
                    stockDetail?.currency,
                    false,
                    stockDetailInterface?.getActivityFragmentManager(),
                    DecimalUtils.multiplyStrings(basicInfo.min_price, basicInfo.total_shares)
                )
            }
        } else {
            // false forces the full setMarketValueInfo call, which sets the currency that later
            // quote updates depend on.
            updateMarketValue(false)
        }

        val showIpo = ConfigManager.getInstance().isIpoEntryEnabled(templateType)
        // The name text, which also carries the summary click and the guide, is visible only when
        // ConfigManager enables the IPO entry for this template.
        binding.nameText.setVisibleOrGone(showIpo)
    }

    override fun loadData(counterId: String) {
        if (stockDetail == null) {
            return
        }
        // Reads the id from stockDetailInterface and falls back to an empty string.
        currentCounterId = stockDetailInterface?.getCounterId() ?: ""
        relatedConceptsAdapter?.setCounterId(currentCounterId)
        viewModel?.loadPanorama(currentCounterId, { summary, isNull ->
            (conceptIds as HashSet<String>).clear()
            bindCompanyOneWord(summary?.logo)
            bindConcepts(summary?.tags, summary?.concepts)
            bindRelatedConcept(summary?.belonged_industry)
            if (binding.contentLayout.isVisible()) {
                binding.arrowImage.setVisibleOrGone(true)
            }
            // Quotes are refreshed only when the result is not flagged as null.
            if (!isNull) {
                getQuote()
            }
        }, {
            // 错误
            hideIndustryRecycler()
            hideRankContent()
            // Runs after the GONE call, so the recycler ends up INVISIBLE and keeps its space in
            // the layout.
            hideIndustryRecyclerInvisible()
        }, lifecycleOwner)

        loadStockTypeInfo()
        viewModel?.let { vm ->
            val counterId = currentCounterId
            // Requests the market_value indicator in the stock's currency; the callback sets the
            // industry name, the rank string and the arrow flag.
            vm.loadIndustryIndicators(counterId, StockMarketUtils.getCurrencyCode(counterId), "market_value", 1) { result ->
                industryName = StockDetailUtils.orPlaceholder(result?.industry?.name)
                hasIndustry = result?.industry != null && !StringHelper2.isEmpty(result.industry?.name)
                result?.let { model ->
                    val indicator = model.indicator
                    if (indicator != null) {
                        val total = model.total
                        // A ranking of 3 with total "50" gives "3/50" and shows the arrow. A
                        // ranking of 0 or a total that parses to 0 hides the arrow and keeps the
                        // earlier rankDisplay.
                        if ((indicator.ranking == null || indicator.ranking != 0) && (total == null || total.parseIntOrZero() != 0)) {
                            rankDisplay = "${indicator.ranking}/${model.total}"
                            binding.showRankArrow = true
                        } else {
                            binding.showRankArrow = false
                        }
                    }
                }
            }
        }

        applyBackgroundStyle()
        // Checks the guide again after 500 ms, after currentCounterId has been set above.
        postDelayed({ showGuideIfNeeded() }, 500)
    }

    fun initView() {
        applyBackgroundStyle()
        bindWikiClick()
        binding.rankText.setOnClickListener(this)
        binding.rankView.setOnClickListener(this)
        initRecyclerView()
        binding.dividerView.setOnClickListener {
            // The dialog receives the current id and name when clicked, not when it is set up, so
            // it reflects the latest load.
            StockTopInfoExpandDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("counter_id", currentCounterId)
                    putString("counter_name", stockDetail?.stock_name)
                }
            }.show(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        registerGuideObserver()
    }

    /**
     * 初始化 行业概念列表
     */
    private fun initRecyclerView() {
        val spaceLeft = DensityUtils.dpToPx(8f)

        // Built while currentCounterId is still null; loadData passes the real id to the adapter
        // later.
        relatedConceptsAdapter = StockRelatedConceptsAdapter(currentCounterId)
        layoutManager = LinearLayoutManager(context)
        // The concept chips scroll sideways, with 8dp of left spacing added per item by the
        // decoration below.
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        binding.industryRecyclerView.run {
            layoutManager = this@StockDetailTopInfoView2.layoutManager
            adapter = relatedConceptsAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    spaceLeft,
                    0
                )
            )
        }
        // Keeps the label and colour that the rank view reports; the label is force-unwrapped.
        binding.rankView.setResultCallback { label, color ->
            rankLabel = label!!
            textColor = color
        }
    }

    override fun applySkin() {
        super.applySkin()
        applyBackgroundStyle()
    }

    private fun applyBackgroundStyle() {
        setBackgroundResource(R.color.front_bg_color_1)
        // Rebuilt on every skin change so the rounded tag background picks up the current theme
        // colour.
        binding.contentLayout.background = ShapeDrawables.createSolidDrawable(
            R.color.tag_bg_color,
            resources.getDimensionPixelSize(R.dimen.card_radius_2).toFloat())

    }

    /**
     * 加载标签 本地标签+特色标签
     */
    private fun bindConcepts(localHot: List<StockLabelChildData>?, concept: StockRelatedConceptList?) {
        val dataList = ArrayList<StockTagBean>()
        // Flattens the labels of all local groups, but keeps only the first whose target_type
        // equals the adapter's top-rank value. For example, groups of 3 and 2 labels with one
        // match, plus 4 concepts, give 5 items.
        if (localHot != null) {
            val list = ArrayList<StockLabelBean>()
            localHot.forEach { item ->
                list.addAll(item.labels ?: arrayListOf())
            }
            val labelItem = list.firstOrNull { it.target_type == StockRelatedConceptsAdapter.getTopRankTagValue() }
            if (labelItem != null) {
                dataList.add(labelItem)
            }
        }
        concept?.list?.let { dataList.addAll(it) }

        if (dataList.isNotEmpty()) {
            binding.industryRecyclerView.visibility = View.VISIBLE
            relatedConceptsAdapter?.setNewData(dataList)
            // Only the concept list ids are added for quote refresh; the local label is not.
            addConceptIds(concept?.list?.map { it.counter_id ?: "" })
        } else {
            binding.industryRecyclerView.visibility = View.GONE
        }
    }

    override fun getShareHideViews(): MutableList<View> {
        return ArrayList()
    }

    private fun addConceptIds(concept: List<String>?) {
        // Null or empty lists leave conceptIds unchanged.
        if (concept.isNullOrEmpty()) {
            return
        }
        concept.forEach { item ->
            conceptIds = conceptIds + item
        }
    }

    /**
     * 获取行业 相关标的
     */
    private fun getQuote() {
        // With no collected ids there is nothing to subscribe to.
        if (CollectionUtils.isCollectionEmpty(conceptIds)) {
            return
        }
        // Each refresh rewrites the industry change text and rebinds all chips.
        StockDetailUtils.refreshQuotes(ArrayList(conceptIds)) {
            binding.rankView.refreshChgText()
            relatedConceptsAdapter?.notifyDataSetChanged()
        }
    }

    private fun updateMarketValue(update: Boolean) {
        // Quote-driven updates skip templates 11 and 12, whose value comes only from IPO base
        // info.
        if (update && (templateType == 11 || templateType == 12)) return
        // For example, a last-done price of 12.5 and 1,000,000 shares give 12,500,000.
        marketValue = DecimalUtils.multiplyStrings(stockDetail?.last_done, stockDetail?.total_shares)
        // On updates, once the view holds a currency, only the number is replaced; otherwise the
        // full info is set.
        if (update && !binding.marketValueView.getCurrency().isNullOrEmpty()) {
            binding.marketValueView.setMarketValue(marketValue)
        } else {
            binding.marketValueView.setMarketValueInfo(
                currentCounterId, marketValue, currency = stockDetail?.currency,
                fragmentManager = stockDetailInterface?.getActivityFragmentManager()
            )
        }


    }

    /**
     * 更新行业概念的排名
     */
    private fun updateRankText() {
        // Needs both the industry model and a non-empty stock name, since the tip text combines
        // the stock name with the industry name.
        if (industryModel != null && !TextUtils.isEmpty(baseSecurityInfoProvide?.getStockName())) {
            binding.rankText.text = context.getString(R.string.market_stock_rank_sort, industryModel?.rank, industryModel?.stock_num)
            val rankDesc = resources.getString(R.string.market_stock_rank_sort_industry, baseSecurityInfoProvide?.stockName, industryModel?.industry_name)
            binding.rankView.showRankTip(binding.rankText.text.toString(), rankDesc)
        }
    }

    override fun onShow() {
        setBackground(ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1))
        // Adds 12dp of horizontal padding to the concept list each time the card is shown, then
        // rebinds its items.
        binding.industryRecyclerView.setPadding(
            DensityUtils.dpToPx(12f), 0, DensityUtils.dpToPx(12f), 0
        )
        relatedConceptsAdapter?.notifyDataSetChanged()
    }

    override fun setStockDetail(stockDetail: StockDetail?) {
        super.setStockDetail(stockDetail)
        // Every new detail recomputes the value with update=true, which respects the template and
        // currency rules in updateMarketValue.
        updateMarketValue(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters any quote listener and the guide observer added in initView, so neither
        // fires after the view leaves the window.
        quoteListener?.let {
            QuoteDataCenter.getInstance().removeStockListener(it)
        }

        LiveEventBusUtils.removeEventObserver("stock_detail_overview_guide", overviewGuideObserver)
    }

    override fun updateQuoteDetail(quoteDetail: OSLQuoteDetail.QuoteDetail?) {
        super.updateQuoteDetail(quoteDetail)
        // Returns early when the interface has no detail, leaving the stored detail and value
        // unchanged.
        val stockDetail: StockDetail? = stockDetailInterface?.getStockDetail() ?: return
        this.stockDetail = stockDetail
        updateMarketValue(true)
    }

    override fun onClick(v: View?) {
        // Fast repeat clicks are still tracked but do nothing else.
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v?.id == R.id.fim_view || v?.id == R.id.tv_rank) {
            industryModel?.let {
                StockTrackEvents.trackStockRankClick("overview-top", "industry", currentCounterId, it.industry_id, "")
                LbTrackerManager.reportBehaviorDefault("80000", 93)
                // Navigates only when the industry counter id is in the listed set; the tracking
                // and report calls above run in any case.
                if (StockMarketUtils.isInListedSet(it.counter_id)) {
                    val counterList = mutableListOf<String>().apply { add(it.counter_id) }
                    RouterTable.openStockDetail(0, counterList).navigate()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
