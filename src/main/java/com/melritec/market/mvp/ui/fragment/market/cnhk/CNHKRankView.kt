/*
 * Shows a southbound or northbound ranked stock list whose RecyclerView header holds first-level
 * tabs, second-level tags, a date picker and a row of sortable indicators. setDirection must be
 * called first. It stores the direction, asks the shared view model for that side's rank config
 * and observes the matching LiveData. Each config passes through onConfigChanged, which rebuilds
 * the tabs, tags and indicators and may fetch the first page. Every tab, tag, indicator or date
 * choice changes the shared selection state (indices, masterIndicator, order, dateSelections) and
 * reloads from offset 0. EventBus events drive paging, and each response posts whether a full page
 * of 20 came back.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.expansion.notifyItemRangeInserted
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.TradePickerUtils
import com.melritec.core.uitls.logMessage
import com.melritec.core.uitls.pageText
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.LayoutCnHkRankListViewBinding
import com.melritec.market.databinding.ModuleCnHkCapitalHeaderBinding
import com.melritec.market.mvp.ui.fragment.market.entity.CNHKRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.CNHKRankResultBody
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketCNHKViewModel
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import com.melritec.market.widget.MatchInfo
import app.market.events.CnhkHasMore
import app.market.events.CnhkLoadMore
import app.market.events.CnhkRefresh
import callback.RequestCallback3
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setDividers

/**
 * 北向 南向 组件
 */
class CNHKRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatLinearLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the list layout becomes this view's child as soon as the
     * property initialises.
     */
    private val listBinding: LayoutCnHkRankListViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_cn_hk_rank_list_view, this, true)
    /**
     * Bound once in initView from the header inflated there; later code reaches it only through
     * safe calls.
     */
    private var headerBinding: ModuleCnHkCapitalHeaderBinding? = null
    /**
     * The header's indicator scroll view is registered here, and the same instance is handed to
     * the adapter.
     */
    private val scrollHelper: ScrollSyncManager = ScrollSyncManager()

    /**
     * Index into marketRankConfig.first_categories; secTagIndex indexes that category's
     * sec_categories. Both are read directly in the request and in the secTag getter.
     */
    private var firstTagIndex: Int = 0
    private var secTagIndex: Int = 0
    /**
     * "cn_hk" selects the southbound data; any other value selects northbound. Both event handlers
     * read it, so setDirection must run before any of them.
     */
    private lateinit var direction: String
    /**
     * Mirror of the current first category's sec_categories, refreshed by setupSecTags.
     */
    private val secTags = ArrayList<MarketRankSecTag>()

    // 选择的日期
    private val dateSelections: MutableMap<Int, String?> = mutableMapOf()
    // 日期列表
    private val dateOptions: MutableMap<Int, List<String>> = mutableMapOf()
    /**
     * Set only by onConfigChanged. Any tab, tag, indicator or date handler that runs before the
     * first config arrives would throw.
     */
    private lateinit var marketRankConfig: MarketRankConfig

    // 排序方式
    var order: String = ""
    /**
     * Key of the indicator the list is sorted by. refreshIndicators passes it to each header cell.
     */
    var masterIndicator: String = ""
    /**
     * This same instance is given to the adapter, so loads change it in place. Assigning a new
     * list would leave the adapter showing the old one.
     */
    var rankItems: MutableList<CNHKRankItemData> = mutableListOf()
    /**
     * Start index of the next request: 0 on refresh, otherwise the current item count.
     */
    var offset: Int = 0

    //指标字符格式化
    private val indicatorTextHelper: RankIndicatorFormatter by lazy {
        RankIndicatorFormatter(context)
    }

    private val emptyView: DataEmptyView by lazy {
        DataEmptyView(context).apply {
            showImageAndMessage(R.mipmap.common_list_empty, R.string.market_common_data_empty)
        }
    }

    /**
     * The context must be a ViewModelStoreOwner, and elsewhere also a LifecycleOwner, or these
     * casts throw.
     */
    private val marketViewModel: MarketCNHKViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(MarketCNHKViewModel::class.java) }

    init {
        orientation = LinearLayout.VERTICAL
        val cornersSize = context.resources.getDimension(R.dimen.card_radius_1)
        initView()
    }


    // ----------------------------------------------------------------------
    // 构造
    // ----------------------------------------------------------------------
    private fun initView() {
        val rvContext = listBinding.rv.context
        // The header is inflated against the RecyclerView without attaching, so it gets list
        // layout params before being added as the adapter header.
        val headerView = LayoutInflater.from(rvContext).inflate(R.layout.module_cn_hk_capital_header, listBinding.rv, false)
        headerBinding = DataBindingUtil.bind(headerView)
        headerBinding?.let {
            scrollHelper.addScroll(it.groupIndicatorScroll)
            it.groupIndicator.setDividers(12.intDpToPx(), R.color.transparent)
            val cornersSize = rvContext.resources.getDimension(R.dimen.card_radius_1)
            it.llTopRoot.background =
                ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, floatArrayOf(cornersSize, cornersSize, cornersSize, cornersSize, 0f, 0f, 0f, 0f))
            it.tvLableSelecterDate.setOnClickListener { view ->
                val options = dateOptions[firstTagIndex] ?: mutableListOf()
                TradePickerUtils.showOptionsPicker(rvContext,
                    rvContext.getString(R.string.cn_hk_rank_select_date),
                    options,
                    dateSelections[firstTagIndex],
                    { index: Int, _: Int, _: Int, _: View? ->
                        dateSelections[firstTagIndex] = options.getOrDefault(index)
                        // The picked index is mapped back to a date string, then the list reloads
                        // from offset 0 for that date.
                        loadRankData(true)
                    }, null)
            }
        }
        listBinding.rv.isNestedScrollingEnabled = true
        // The sec tag is passed as a lambda, so the adapter reads the current tag at call time
        // rather than a copy.
        val rvAdapter = CNHKRankAdapter(rankItems, scrollHelper, indicatorTextHelper, { secTag })
        rvAdapter.setHeaderFooterEmpty(true, true)
        rvAdapter.emptyView = emptyView
        // As an adapter header it occupies position 0, which shifts every data row by one.
        rvAdapter.addHeaderView(headerView)
        listBinding.rv.adapter = rvAdapter
    }

    private fun observeViewModel() {
        // Each call adds another observer, and every observer forwards each config to
        // onConfigChanged.
        if (TextUtils.equals(direction, "cn_hk"))
            marketViewModel.southboundRank.observe(context as LifecycleOwner, Observer {
                // The first value of the pair is the refresh flag and the second is the config.
                onConfigChanged(it.first, it.second)
            })
        else
            marketViewModel.northboundRank.observe(context as LifecycleOwner, Observer {
                onConfigChanged(it.first, it.second)
            })

    }

    // ----------------------------------------------------------------------

    private fun loadRankData(refresh: Boolean) {
        if (refresh) {
            logMessage("测试沪深港通", pageText(2))
        }
        offset = if (refresh) {
            0
        } else {
            rankItems.size
        }
        // Captured locally so the response stores its dates under the tab that made the request,
        // even if the user switched tabs meanwhile.
        var tab = firstTagIndex
        // Arguments are the date for the tab (null before any date is known), the first and second
        // category keys, the sort key and order, the offset, and a page size of 20.
        MarketApi2.instance.getConstituentStockList(dateSelections[tab], marketRankConfig.first_categories[tab].key,
            marketRankConfig.first_categories[tab].sec_categories[this.secTagIndex].key,
            masterIndicator, order, offset, 20).bindLifecycle(context as LifecycleOwner).enqueue(object : RequestCallback3<CNHKRankResultBody> {

            override fun onReqSuccess(result: CNHKRankResultBody?) {
                super.onReqSuccess(result)
                // A null body leaves the list, the dates and the has-more state untouched.
                if (result == null) return
                logMessage("测试沪深港通", "是否刷新:$refresh")
                dateOptions[tab] = result.dt
                // Runs after dateOptions is stored so that refreshHeaderTitle can default the date
                // to the first option.
                refreshHeaderTitle()
                if (refresh) {
                    rankItems.clear()
                }
                var listData = rankItems
                val oldSize = listData.size
                val oldLastItemName = listData.getOrDefault(listData.size - 1)?.name

                // Has-more is true only for exactly 20 rows: a page of 20 gives true, 13 gives
                // false. After a full last page, one more load returns fewer rows and turns it
                // off.
                EventBus.getDefault().post(CnhkHasMore(direction, result.list != null && result.list.size == 20))

                listData.addAll(result.list)
                offset = listData.size

                // A refresh, or a first load into an empty list, redraws everything instead of
                // inserting a range.
                if (refresh || oldSize == 0) {
                    listBinding.rv.notifyDataSetChangedSafely({ logMessage("测试沪深港通", "notifyStatus") })
                } else {
                    val newLastItemName = listData.getOrDefault(listData.size - 1)?.name
                    logMessage("测试沪深港通", "老的:size:${oldSize},最后一条:${oldLastItemName}，新的:size:${listData.size},最后一条:${newLastItemName}")
                    // Example: 20 old rows plus 20 new ones gives offset 40, so insertion starts
                    // at 40 - 20 + 1 = 21. The +1 skips the header at position 0.
                    listBinding.rv.notifyItemRangeInserted(offset - result.list.size + 1, result.list.size)
                }
            }
        })
    }

    private fun refreshHeaderTitle() {
        val options = dateOptions[firstTagIndex]
        // A date is defaulted only when none is chosen for this tab and options exist.
        if (TextUtils.isEmpty(dateSelections[firstTagIndex]) && options != null && options.size > 0) {
            dateSelections[firstTagIndex] = options.getOrDefault(0);
        }
        headerBinding?.tvLableSelecterDate?.text = dateSelections[firstTagIndex] ?: ""
        headerBinding?.tvLableSelecterDate?.run {
            background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 18.intDpToPx(), R.color.line_color, 1.intDpToPx())
        }
    }

    // ----------------------------------------------------------------------

    private fun onConfigChanged(refresh: Boolean, config: MarketRankConfig) {
        this.marketRankConfig = config
        // The current indices are kept across configs, so they must still be valid in the new
        // config.
        masterIndicator = marketRankConfig.first_categories[mFirstTagIndex].sec_categories[mSecTagIndex].master_indicator
        order = marketRankConfig.first_categories[mFirstTagIndex].sec_categories[mSecTagIndex]?.default_order ?: ""
        setupFirstTags()
        setupSecTags()
        refreshIndicators()
        // When the flag is true only the header is rebuilt; otherwise the first page is fetched.
        if (!refresh) {
            loadRankData(true)
        }
    }

    // 一级 tab
    private fun setupFirstTags() {
        val tags = marketRankConfig.first_categories.map { tag -> tag.name }
        headerBinding?.let {
            // Tab names come from the config order, so tab index equals first_categories index.
            it.cnhkCapitalRankIndicator.setPagerAdapter(tags.toTypedArray())
            it.cnhkCapitalRankIndicator.setCurrentItem(mFirstTagIndex)
            it.cnhkCapitalRankIndicator.setOnTabChangeListener { index -> onFirstTagSelected(index) }
        }
    }

    private fun onFirstTagSelected(index: Int) {
        firstTagIndex = index
        // Changing the first tab resets to its first sec tag and that tag's default indicator and
        // order.
        secTagIndex = 0
        masterIndicator = marketRankConfig.first_categories[mFirstTagIndex].sec_categories[mSecTagIndex].master_indicator
        order = marketRankConfig.first_categories[mFirstTagIndex].sec_categories.get(mSecTagIndex)?.default_order ?: ""

        setupSecTags()
        refreshIndicators()

        loadRankData(true)
    }

    // ----------------------------------------------------------------------
    // indicator
    // ----------------------------------------------------------------------
    private fun refreshIndicators() {
        // A sec tag with no indicators leaves the row empty.
        val indicators = marketRankConfig.first_categories[mFirstTagIndex].sec_categories[mSecTagIndex].indicators
                ?: arrayListOf()
        // The whole row is rebuilt, so each cell reflects the current masterIndicator and order.
        headerBinding?.groupIndicator?.removeAllViews()
        indicators.forEachIndexed { index, indicator ->
            val indicatorView = MatchInfo.createView(context,
                    indicator.is_sort, indicator.key, indicator.name, masterIndicator, order) { _ ->
                onIndicatorClick(indicator)
            }
            headerBinding?.groupIndicator?.addView(indicatorView)
        }
    }

    // 点击指标
    private fun onIndicatorClick(indicator: MarketRankIndicator) {

        if (indicator.key == masterIndicator) {
            // Tapping the indicator already sorted by toggles the order: "desc" becomes "asc", and
            // any other value, including "", becomes "desc".
            order = if (TextUtils.equals(order, "desc")) "asc" else "desc"
            TextUtils.isDigitsOnly(order)
        } else {
            // A different indicator becomes the sort key with the sec tag's default order.
            masterIndicator = indicator.key
            order = marketRankConfig.first_categories[mFirstTagIndex].sec_categories.get(mSecTagIndex)?.default_order ?: ""
        }

        refreshIndicators()
        loadRankData(true)
    }


    // ----------------------------------------------------------------------
    // Sec tag
    // ----------------------------------------------------------------------

    private val secTag: MarketRankSecTag
        get() {
            // Throws if the config is not yet set or an index is out of range.
            return marketRankConfig.first_categories[firstTagIndex].sec_categories[secTagIndex]
        }

    // 刷新 sec tag
    private fun setupSecTags() {
        secTags.updateList(marketRankConfig.first_categories.getOrDefault(firstTagIndex)?.sec_categories)
        // Null entries show as empty labels, so positions still match the sec_categories indices.
        val items = secTags.map { tag -> tag?.name ?: "" }
        headerBinding?.cmvSecTag?.setItemsAt(items, secTagIndex)
        headerBinding?.cmvSecTag?.setOnItemSelectedListener { index -> onSecTagSelected(index) }
    }

    private fun onSecTagSelected(index: Int) {
        // The first tab is kept, while the indicator and order return to the new tag's defaults.
        secTagIndex = index
        masterIndicator = marketRankConfig.first_categories[mFirstTagIndex].sec_categories[mSecTagIndex].master_indicator
        order = marketRankConfig.first_categories[mFirstTagIndex].sec_categories.get(mSecTagIndex)?.default_order ?: ""
        refreshIndicators()
        loadRankData(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are received only while attached; loads requested while detached are missed.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadMore(event: CnhkLoadMore) {
        // Both sides share these events, so an event whose direction differs from this view's is
        // ignored.
        if (TextUtils.equals(event.direction, direction)) {
            loadRankData(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(eventData: CnhkRefresh) {
        // Events flagged isLooper do not trigger a reload here.
        if (!eventData.isLooper && TextUtils.equals(eventData.direction, direction)) {
            loadRankData(true)
        }
    }


    /**
     * Setting these changes only the index; no tags are rebuilt and no data is reloaded.
     */
    var mFirstTagIndex: Int
        get() = firstTagIndex
        set(value) {
            firstTagIndex = value
        }
    var mSecTagIndex: Int
        get() = secTagIndex
        set(value) {
            secTagIndex = value
        }

    fun setDirection(pDirection: String) {
        direction = pDirection
        // Maps "cn_hk" to the "southbound" config and anything else to "northbound", matching the
        // LiveData chosen in observeViewModel.
        var rankTypeInfo = if (direction == "cn_hk") "southbound" else "northbound"
        // The config load is requested before observeViewModel attaches the observer.
        marketViewModel.loadRankConfig(context as LifecycleOwner, rankTypeInfo)
        headerBinding?.cnHkCapitalDetailView?.setDirection(pDirection)
        headerBinding?.cnHkCapitalChartView?.setDirection(pDirection)
        observeViewModel()
    }

    /**
     * Null only if the header binding was not created.
     */
    fun getCapitalChartView(): CNHKCapitalChartView? {
        return headerBinding?.cnHkCapitalChartView
    }

    fun getCapitalDetailView(): CNHKCapitalDetailView? {
        return headerBinding?.cnHkCapitalDetailView
    }
}
