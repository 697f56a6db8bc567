/*
 * Fills the overview card at the top of a stock detail screen: market value (or an estimated range
 * for tpl 11 and 12), an industry ranking line, a one-word summary, concept labels with a collapse
 * toggle, and a call/put panel. loadData is the entry point; it reads the counter id from
 * stockDetailInterface and starts view-model loads whose callbacks write into the binding. Labels
 * flow from loadStockLabels into allLabels, are enriched by loadConceptTags, and then
 * refreshConcepts and applyExpandState choose between the full list and a two-item list, saving
 * the choice in MarketPreferences. The view registers on the EventBus when it is built and
 * unregisters in onDestroy.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.recyclerview.decoration.SpaceItemDecoration
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.StockNewDetailviewTopInfoBinding
import com.melritec.market.mvp.ui.activity.FinancialIndustryComparisonNewActivity
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity
import com.melritec.market.mvp.ui.utils.FlowLayoutManager
import com.melritec.market.mvvm.adapter.StockMiniAvatarAdapter
import com.melritec.market.mvvm.adapter.StockRelatedConceptsAdapter
import com.melritec.market.mvvm.entity.StockLabelBean
import com.melritec.market.mvvm.ui.widget.OptionRateListener
import com.melritec.market.mvvm.utils.SpanUtils
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import app.stockdetail.tabs.StockDetailToTopicTab
import event2.StockDetailTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import global.melritec.libpierui.adapter.CommonAdapter
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

/**
 * Acts as its own click listener, so one onClick dispatches by view id; a registered view whose id
 * matches no branch does nothing on click.
 */
class StockDetailTopInfoView : BaseStockDetailView, View.OnClickListener {

    /**
     * Set by the industry-indicator callback in loadData and checked on a tv_rank click, so the
     * rank screen opens only after a non-empty industry name has arrived.
     */
    private var hasIndustry:Boolean = false
    private val binding: StockNewDetailviewTopInfoBinding

    /**
     * Holds every label of the first item returned by loadStockLabels; cleared and refilled on
     * each load.
     */
    private val allLabels: MutableList<StockLabelBean> = mutableListOf()
    /**
     * Only the first two entries of allLabels, rebuilt in refreshConcepts and shown while the
     * label list is collapsed.
     */
    private val visibleLabels: MutableList<StockLabelBean> = mutableListOf()

    /**
     * Resolved through the router on first access. serviceClass is fixed to GlobalCommentService,
     * so the when always takes the globalCommentService branch here.
     */
    private val commentService: GlobalCommentService by lazy {
        val serviceClass: Class<*> = GlobalCommentService::class.java
        val provider: IProvider? = when (serviceClass) {
            AccountService::class.java -> RouterTable.accountService().build().get() as IProvider?
            GlobalCommentService::class.java -> RouterTable.globalCommentService().build().get() as IProvider?
            NewsService::class.java -> RouterTable.newsService().build().get() as IProvider?
            WealthService::class.java -> RouterTable.wealthService().build().get() as IProvider?
            WealthDataService::class.java -> RouterTable.wealthDataService().build().get() as IProvider?
            MarketService::class.java -> RouterTable.marketService().build().get() as IProvider?
            FollowAgentService::class.java -> RouterTable.followAgentService().build().get() as IProvider?
            FollowService::class.java -> RouterTable.followService().build().get() as IProvider?
            else -> throw IllegalArgumentException("${serviceClass.name} is not supported!")
        }
        provider as GlobalCommentService
    }

    /**
     * Stays null when the context is not an FBaseActivity; every load call below then does nothing
     * because of the safe calls.
     */
    private var viewModel: StockDetailDataViewModel? = null

    private var counterId: String? = null
    /**
     * Product of last_done and total_shares, set only on the non-IPO path of updateMarketValue.
     */
    private var marketValue: Double = 0.0

    private var conceptsAdapter: StockRelatedConceptsAdapter? = null
    private var avatarAdapter: StockMiniAvatarAdapter? = null
    private var layoutManager: FlowLayoutManager? = null
    /**
     * Template type copied from stockDetail in updateMarketValue; 11 and 12 select the IPO
     * estimate path, and postTopicTabEvent checks it for tradability.
     */
    private var tpl: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot false and added by the next addView, so the root is attached
        // exactly once.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.stock_new_detailview_top_info,
            this,
            false
        )
        addView(binding.root)
        if (context is FBaseActivity<*>) {
            // Scoped to the activity, so this view shares one StockDetailDataViewModel instance
            // with anything else that requests it from the same activity.
            viewModel =
                ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
            binding.viewModel = viewModel
        }

        initView()
        // Registration is undone in onDestroy; without that call the bus keeps this view alive.
        EventBus.getDefault().register(this)
    }

    fun initView() {
        binding.titleText.setOnClickListener(this)
        binding.checkedText.setOnClickListener(this)
        binding.descText.setOnClickListener(this)
        initConceptsList()
        binding.descText.background = ShapeDrawables.createSolidDrawableDirect(
            SkinCompatResources.getSkinResId(AppContextHolder.getAppContext(), R.color.front_bg_color),
            12f,
            0,
            0f
        )
    }

    private fun initConceptsList() {
        // counterId is still null at construction; loadData passes the real id through
        // setCounterId.
        conceptsAdapter = StockRelatedConceptsAdapter(counterId)
        layoutManager = FlowLayoutManager()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = conceptsAdapter
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityUtils.dp(6f),
                DensityUtils.dp(6f),
                0
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_pk->{
                // Opens the industry comparison screen with the counter id, its currency code and
                // the stock name, if one is known.
                FinancialIndustryComparisonNewActivity.start(context,counterId,StockMarketUtils.getCurrencyCode(counterId),securityInfoProvider?.stockName)
            }
            R.id.layout_stand_info->{
                postTopicTabEvent()
            }
            R.id.ctv_more -> {
                // The click flips the checked state first, and applyExpandState then reads the new
                // value and saves it as the preference for later label lists.
                binding.checkedText.isChecked = !binding.checkedText.isChecked
                applyExpandState(binding.checkedText.isChecked)
            }
            R.id.tv_rank -> {
                // Both checks must pass, which also keeps the non-null assertion on counterId from
                // failing.
                if (hasIndustry && !StringHelper2.isEmpty(counterId)) {
                    StockIndustryRankActivity.start(context, counterId!!,securityInfoProvider?.stockName?: "","")
                }
            }
        }
    }

    private fun refreshConcepts() {
        // With more than two labels the toggle is shown and the saved state restored. Example:
        // five labels, collapsed, shows two labels and a count of 3 on the toggle; with two or
        // fewer, every label is shown and the toggle is hidden.
        if (allLabels.size > 2) {
            binding.checkedText.visibility = View.VISIBLE
            binding.checkedText.isChecked = MarketPreferences.isOverviewLabelExpand()
            visibleLabels.clear()
            visibleLabels.add(allLabels[0])
            visibleLabels.add(allLabels[1])
            conceptsAdapter?.setNewData(visibleLabels)
            applyExpandState(binding.checkedText.isChecked)
        } else {
            binding.checkedText.visibility = View.GONE
            conceptsAdapter?.setNewData(allLabels)
        }
    }

    private fun postTopicTabEvent() {
        // Posts the topic-tab event only for templates that CommonConst.isTradable rejects; for
        // tradable ones the tap does nothing.
        if (!CommonConst.isTradable(tpl)) {
            EventBus.getDefault().post(StockDetailToTopicTab())
        }
    }

    /**
     * Called from loadData only when tpl is not 1. Each call builds a new avatar adapter and
     * requests the topic trend again.
     */
    private fun setupListeners() {
        binding.constraintLayout.setOnClickListener(this)
        binding.declareRateView.setOnCallPutClickListener(object : OptionRateListener {
            override fun onPutRateChanged(view: View?, putRate: Float?) {
                // Both rate callbacks share the stock through commentService and differ only in
                // trend, "2" for put and "1" for call; the rate arguments are not read.
                commentService.shareStock(
                    AppContextHolder.getCurrentActivity(),
                    StockMarketUtils.createStockWithName(
                        counterId,
                        securityInfoProvider?.stockName ?: ""
                    )
                        .apply {
                            trend = "2"
                        },
                    null,
                    "\u5168\u666f"
                )
            }

            override fun onCallRateChanged(view: View?, callRate: Float?) {
                commentService.shareStock(
                    AppContextHolder.getCurrentActivity(),
                    StockMarketUtils.createStockWithName(
                        counterId,
                        securityInfoProvider?.stockName ?: ""
                    )
                        .apply {
                            trend = "1"
                        },
                    null,
                    "\u5168\u666f"
                )
            }
        })
        avatarAdapter = StockMiniAvatarAdapter(ArrayList())
        binding.pkRecyclerView.adapter = avatarAdapter
        avatarAdapter?.setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { user, holder, position ->
            postTopicTabEvent()
        })
        binding.valueText.setOnClickListener {
            postTopicTabEvent()
        }
        viewModel?.loadTopicStockTrend(counterId) {
            // The panel is shown only when call plus put is at least 10. Example: call 6, put 3
            // gives 9 and hides it; call 6, put 4 gives 10 and shows it.
            binding.constraintLayout.visibility = if ((it.call + it.put >= 10)) {
                avatarAdapter?.setNewData(it.profiles ?: mutableListOf())
                // The ratio update is posted to the view's queue, so it runs on a later
                // main-thread pass instead of inside this callback.
                binding.declareRateView.post {
                    binding.declareRateView.updateRatios(
                        it.call,
                        it.put
                    )
                }
                // A positive star count selects the string that includes it; otherwise only the
                // total of put and call is shown.
                binding.valueText.text = if (it.stock_star_count > 0) {
                    context?.getString(
                        R.string.stock_detail_person_count_to_take_a_stand,
                        it.stock_star_count,
                        it.put + it.call
                    )
                } else {
                    context?.getString(
                        R.string.stock_detail_take_a_stand_count,
                        it.put + it.call
                    )
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun loadData(counterId: String) {
        // Without stockDetailInterface nothing loads. The counterId parameter is not read; the id
        // comes from the interface and is an empty string if the interface reports null.
        if (stockDetailInterface == null) return
        StockDetailUtils.resetLayout(this)
        this.counterId = stockDetailInterface?.counterId ?: ""
        conceptsAdapter?.setCounterId(this.counterId)
        if (stockDetail?.tpl != 1)
            setupListeners()
        updateMarketValue()
        binding.oneWordView.bindCounterData(this.counterId, stockDetail?.tpl ?: 0)
        // The callback picks the industry name (or a placeholder) and a rank string, then writes
        // both in bold into descText.
        viewModel?.loadIndustryIndicators(
            this.counterId,
            StockMarketUtils.getCurrencyCode(this.counterId), "market_value", 1) {
                val marketValueStr = StockDetailUtils.orPlaceholder(it?.industry?.name)

                hasIndustry = it?.industry != null && !StringHelper2.isEmpty(it?.industry?.name)
                // Stays "--" when there is no indicator or the rule below applies. Example:
                // ranking 3 with total "120" gives "3/120" and shows the arrow.
                var rankValue = "--"

                // 规则：rank 为 0 隐藏箭头；total 为 0 显示 "--" 并隐藏箭头；两者有效时显示 ranking/total
                it?.indicator?.let { indicator ->
                    if (indicator.ranking == 0 || it.total == null || it.total.parseIntOrZero() == 0) {
                        binding.showRankArrow = false
                    } else {
                        rankValue = "${indicator.ranking}/${it.total}"
                        binding.showRankArrow = true
                    }
                }

                binding.descText.text = SpanUtils()
                    .append(context.getString(R.string.stock_detail_market_value_in))
                    .append(" $marketValueStr ").setBold()
                    .append(context.getString(R.string.stock_detail_rank_of_industry))
                    .append(" ${rankValue}")
                    .setBold().create()
            }
        viewModel?.loadStockLabels(this.counterId)
        {
            // Any exception while reading the response hides the label list instead of propagating
            // out of the callback.
            try {
                if (it.items != null) {
                    // Only the first item's labels are used; an empty item list or a null or empty
                    // label list hides the list.
                    if (it.items!!.size > 0 && it.items!!.get(0).labels != null && it.items!!.get(0).labels!!.size > 0) {
                        // allLabels is cleared before the labels are added, so a second load for
                        // the same view does not add the same labels again.
                        allLabels.clear()
                        allLabels.addAll(it.items!!.get(0).labels!!)
                        binding.recyclerView.visibility = View.VISIBLE
                        // Must run after allLabels is filled, because it updates those label
                        // objects in place and then calls refreshConcepts.
                        getConceptLabels()
                    } else {
                        binding.recyclerView.visibility = View.GONE
                    }
                } else {
                    binding.recyclerView.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    private fun updateMarketValue() {
        tpl = stockDetail?.tpl ?: 0
        // The PK button is shown only for templates that CommonConst.isSubscriptionType accepts.
        binding.showPK = (CommonConst.isSubscriptionType(tpl))

        if (tpl == 11 || tpl == 12) {
            // For tpl 11 and 12 the value shown is an estimate built from the IPO price bounds
            // rather than last_done.
            viewModel?.loadIpoBaseInfo(this.counterId) {
                var message: String
                StockDetailUtils.formatRatioText(it.max_price, it.total_shares)
                if (it.max_price == it.min_price) {
                    message = StockDetailUtils.formatRatioString(it.max_price, it.total_shares)
                } else {
                    message = StockDetailUtils.formatRatioString(it.max_price, it.total_shares)
                    val marketValueMin = StockDetailUtils.formatRatioString(
                        it.min_price,
                        it.total_shares
                    )
                    message = when {
                        StringHelper2.equalsNotEmpty(
                            message,
                            "--"
                        ) && StringHelper2.equalsNotEmpty(marketValueMin, "--") -> context.getString(R.string.common_text_undetermined)
                        StringHelper2.equalsNotEmpty(message, "--") -> marketValueMin
                        StringHelper2.equalsNotEmpty(marketValueMin, "--") -> message
                        else -> "$marketValueMin-$message"
                    }
                }
                // Passes max_price times total_shares as the value and min_price times
                // total_shares as the last argument.
                binding.marketValueView.setMarketValueInfo(
                    counterId,
                    DecimalUtils.multiplyStrings(it.max_price, it.total_shares),
                    context?.getString(R.string.stock_detail_estimate_market_value),
                    StockDetailUtils.getCurrencyOrDefault(stockDetail),
                    false,
                    stockDetailInterface?.getActivityFragmentManager(),
                    DecimalUtils.multiplyStrings(it.min_price, it.total_shares)
                )
            }
        } else {
            marketValue = DecimalUtils.multiplyStrings(
                stockDetail?.last_done,
                stockDetail?.total_shares
            )
            // Non-IPO path: sets the value from last_done times total_shares, along with the
            // currency and the fragment manager.
            binding.marketValueView.setMarketValueInfo(
                counterId,
                marketValue,
                currency = StockDetailUtils.getCurrencyOrDefault(stockDetail),
                fragmentManager = stockDetailInterface?.getActivityFragmentManager()
            )
        }
    }

    override fun getShareHideViews(): List<View> {
        // Combines the title, arrow and toggle with the views that oneWordView reports into one
        // list for the base class.
        val list = arrayListOf<View>(binding.titleText, binding.arrowImage, binding.checkedText)
        list.addAll(binding.oneWordView.getShareHideViews())
        return list as List<View>
    }

    /**
     * Delivered on the main thread for every StockDetailTabEvent; the guide check runs only while
     * the call/put panel is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFragmentVisiable(event: StockDetailTabEvent?) {
        if (binding.constraintLayout.visibility == View.VISIBLE) {
            checkOverviewGuide()
        }
    }

    private fun checkOverviewGuide() {
        if (GuideManager.getInstance().isGuideShown("stock_detail_declare_guide_overview")) {
            // Proceeds only when GuideManager reports this key as shown; the popup is posted to
            // guidePopView's queue before it is configured.
            binding.guidePopView.post {
                showOverviewGuide()
            }
        }
    }

    private fun showOverviewGuide() {
        GuideManager.getInstance().resetGuide("stock_detail_declare_guide_overview");
        binding.guidePopView.configure(
            context?.getString(R.string.stock_declare_guide_look_what_others_say),
            R.mipmap.bg_overview_guide_pop,
            R.mipmap.common_ic_guide_image,
            R.anim.guide_view_in_right_bottom
        )
        // Handed to DialogManager instead of being shown directly, so its display is ordered with
        // other queued dialogs by the priority set here.
        val dialog: DialogTask = DialogTask.Builder()
            .IDialog(binding.guidePopView)
            .popupInsertType(0)
            .priority("P-480").build()
        DialogManager.getInstance().show(dialog)
    }

    override fun applySkin() {
        super.applySkin()
        // The cast requires the parent to supply LinearLayout.LayoutParams; any other parent type
        // makes it throw.
        StockDetailUtils.setLinearCardBackground(layoutParams as LinearLayout.LayoutParams, this)
    }

    override fun setStockDetail(stockDetail: StockDetail?) {
        super.setStockDetail(stockDetail)
        // A null detail leaves the previously shown market value unchanged.
        stockDetail?.let { updateMarketValue() }
    }

    override fun resetTypeView() {
        // Resetting shows every label regardless of the collapse state until refreshTypeView applies
        // it again.
        conceptsAdapter?.setNewData(allLabels)
    }

    /**
     * Expanded shows allLabels with the up icon and no text; collapsed shows visibleLabels with
     * the down icon and the hidden count, allLabels.size minus 2. Callers reach it only when more
     * than two labels exist, so the count is at least 1. The state is saved every time.
     */
    private fun applyExpandState(isExpanded: Boolean) {
        if (isExpanded) {
            conceptsAdapter?.setNewData(allLabels)
            binding.checkedText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_stock_chart_up,
                0
            )
            binding.checkedText.text = ""
        } else {
            conceptsAdapter?.setNewData(visibleLabels)
            binding.checkedText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_stock_chart_down,
                0
            )
            binding.checkedText.text =
                context.getString(R.string.stock_detail_more_label_count, allLabels.size - 2)
        }
        MarketPreferences.setOverviewLabelExpand(isExpanded)
    }

    /**
     * 概要获取概念数据
     */
    private fun getConceptLabels() {
        // Updates the labels in allLabels in place, so visibleLabels, which holds the same
        // objects, shows the new change values too.
        viewModel?.loadConceptTags(this.counterId) {
            if (it.concept.tags != null) {
                for (tag in it.concept.tags) {
                    // For each tag, only labels whose target_type equals the adapter's concept
                    // value are checked, and a label is updated when its target_id equals the tag
                    // id.
                    allLabels.filter {
                        StringHelper2.equalsNotEmpty(
                            it.target_type,
                            StockRelatedConceptsAdapter.getConceptTagValue()
                        )
                    }
                        .forEach { labelBean ->
                            if (StringHelper2.equalsNotEmpty(labelBean.target_id, tag.id)) {
                                labelBean.chg = tag.chg.toDoubleOrDefault()
                                labelBean.counter_id = tag.counter_id
                            }
                        }
                }
            }
            // Runs even when tags is null, so the labels are still shown, only without change
            // data.
            refreshConcepts()
        }
    }

    override fun onInit() {
        sensorModeName = "\u6982\u8981"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in the constructor; without it the bus keeps a reference to
        // this view.
        EventBus.getDefault().unregister(this)
    }

    override fun refreshTypeView() {
        // Re-applies the saved expand state after resetTypeView showed every label; with two or
        // fewer labels all of them stay visible.
        if (allLabels.size > 2) {
            applyExpandState(MarketPreferences.isOverviewLabelExpand())
        } else {
            conceptsAdapter?.setNewData(allLabels)
        }
    }
}
