/*
 * Shows a supply-chain card for the view model's current counter: a header with name, market code,
 * live price and fundamentals, and a grouped list of related counters below. It shares a
 * SupplyDetailViewModel owned by the hosting context and observes its chain and chain-item
 * LiveData only while attached. counterIdSet holds the counter ids whose quotes are subscribed
 * through QuoteDataCenter. Each chain-items emission rebuilds that set, unsubscribes ids that
 * dropped out, then requests and subscribes the rest before filtering the list into the adapter.
 * Detaching removes the quote listener, unsubscribes every id and empties the set.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import appcontext.AppContextHolder
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.formatOrPlaceholder
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.uiLib.CommonChgTextView
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewSupplyDetailAtlasBinding
import com.melritec.market.mvp.ui.widget.stockDetail.base.StockDetailShareContract
import com.melritec.market.mvvm.adapter.SupplyAtlasGroupAdapter
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel
import app.stock.event.CounterFollowEvent
import app.events.EventBusHelper
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setAllGone
import unnamed.setAllInvisible
import unnamed.setAllVisible

/**
 * As a StockDetailShareContract, onShow hides the list's follow controls, and onHide brings them
 * back only when the view model reports subscribed.
 */
class SupplyAtlasView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs), StockDetailShareContract {

    /**
     * Seeded in init with the current counter id, rebuilt by getAllCounterIdSet, and handed out
     * live (not copied) through the watcher's getSubQuoteList.
     */
    private val counterIdSet: MutableSet<String> = HashSet()
    private val twoDecimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private val threeDecimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(3)
    private val placeholderText: String = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * Inflated with attachToRoot false, so init must add the root itself.
     */
    private val binding: MarketViewSupplyDetailAtlasBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_view_supply_detail_atlas, this, false)

    private lateinit var supplyAdapter: SupplyAtlasGroupAdapter
    private lateinit var quoteDataWatcher: QuoteSubListener
    /**
     * Starts collapsed; only onExpandClick flips it.
     */
    private var expanded: Boolean = false

    private var viewModel: SupplyDetailViewModel? = null
    /**
     * Kept as fields so onDetachedFromWindow can remove the same instances that onAttachedToWindow
     * registered.
     */
    private val supplyListObserver = Observer<List<SupplyChainCommonBean>> { this.handleSupplyList(it) }
    private val counterBeanObserver = Observer<SupplyChainCommonBean> { this.handleCounterBean(it) }

    init {
        this.addView(binding.root)
        // The context must be a ViewModelStoreOwner, and later also a FragmentActivity, or these
        // casts throw; views sharing that owner get the same view model.
        viewModel = ViewModelProvider(getContext() as ViewModelStoreOwner).get(SupplyDetailViewModel::class.java)
        binding.viewModel = viewModel
        // Throws if the view model has no current counter id at construction time.
        counterIdSet.add(viewModel?.currentCounterId!!)
        initView()
    }


    private fun handleSupplyList(list: List<SupplyChainCommonBean>?) {
        // The set is rebuilt before any empty check, so an empty list still unsubscribes the ids
        // it no longer contains.
        getAllCounterIdSet()
        getQuote()
        if (list == null || CollectionUtils.isEmpty(list)) {
            // On an empty or null list the adapter keeps whatever data it already had.
            return
        }
        // Groups (type 2) without a name and without items are skipped
        val arrayList = ArrayList<SupplyChainCommonBean>()
        // Beans of any type other than 2 are kept as is; a type-2 group is kept if it has a
        // non-empty name or at least one item, so a group with name "" and no items is dropped.
        for (supplyChainBean in list) {
            if (supplyChainBean.type != 2) {
                arrayList.add(supplyChainBean)
            } else {
                if (supplyChainBean.name != null && supplyChainBean.name!!.isNotEmpty()) {
                    arrayList.add(supplyChainBean)
                } else if (!CollectionUtils.isEmpty(supplyChainBean.items)) {
                    arrayList.add(supplyChainBean)
                }
            }
        }
        supplyAdapter.replaceData(arrayList)
    }


    private fun handleCounterBean(bean: SupplyChainCommonBean?) {
        // The title is posted before the null check, so a null bean still yields the placeholder
        // title.
        updateTitle(if (bean == null) "" else bean.counter_name, viewModel?.currentCounterId)
        bean ?: return
        binding.tvName.text = bean.counter_name

        // PE gets two decimals, ROE is parsed as a ratio and shown as a percent, and profit and
        // revenue get a unit; any empty value shows the placeholder.
        setPeText(binding.tvRatio, bean.pe)
        setPercentText(binding.tvRoe, bean.roe)
        setAmountText(binding.tvIncome, bean.net_profit)
        setAmountText(binding.tvRevenue, bean.revenue)
    }


    private fun initQuoteWatcher() {
        quoteDataWatcher = object : QuoteSubListener {
            override fun onSymbolUpdated(symbol: String) {
                // Only updates for the current counter touch the header; list rows are redrawn
                // through onRefresh3.
                if (TextUtils.isEmpty(symbol) || symbol != viewModel?.currentCounterId) {
                    return
                }
                updateViewVisibility()
            }

            override fun onRefresh3() {
                supplyAdapter.notifyDataSetChanged()
            }

            override fun getSubQuoteList(): Set<String> {
                return counterIdSet
            }

            override fun onClear() {

            }
        }

        // Registered once here; onAttachedToWindow removes and re-adds it, so it is never
        // registered twice.
        QuoteDataCenter.getInstance().addStockListener(quoteDataWatcher)
    }


    private fun setPeText(view: TextView, pe: String?) {
        view.text = if (TextUtils.isEmpty(pe)) {
            placeholderText
        } else {
            NumberUtils.formatNumber(pe, 2, false).toString()
        }
    }

    private fun setAmountText(view: TextView, str: String?) {
        val formatAmount = if (TextUtils.isEmpty(str)) {
            placeholderText
        } else {
            NumberUtils.formatWithUnit(str, true)
        }
        view.text = formatAmount
    }

    private fun setPercentText(view: TextView, percent: String?) {
        view.text = if (TextUtils.isEmpty(percent)) {
            placeholderText
        } else {
            val changePrice = NumberUtils.parseRatio(percent)
            NumberUtils.formatPercent(changePrice)
        }
    }


    private fun updateTitle(name: String?, counterId: String?) {
        val subName = if (StringHelper2.isEmpty(name)) {
            placeholderText
        } else {
            // Keeps only the text before the first dot, e.g. "Acme.Holdings" becomes "Acme".
            name!!.split(".")[0]
        }
        // Category counters get the bare name; others get the name with market prefix and
        // upper-cased code, e.g. prefix "X" and code "abc" give "Acme (X.ABC)". postValue lets
        // this run off the main thread.
        if (StockMarketUtils.isLbCategory(counterId)) {
            viewModel?.messageLiveData?.postValue(subName)
        } else {
            val market = StockMarketUtils.getMarketPrefix(counterId)
            val code = StockMarketUtils.getMarketCode(counterId).uppercase()
            val wholeName = "$subName ($market.$code)"
            viewModel?.messageLiveData?.postValue(wholeName)
        }
    }


    private fun updateViewVisibility() {
        val lp = binding.tvName.layoutParams as ViewGroup.MarginLayoutParams
        // Category counters show the category view and drop market, price and expand controls with
        // no left margin on the name; other counters show those controls, bind the live price
        // change and indent the name 4dp.
        if (StockMarketUtils.isLbCategory(viewModel?.currentCounterId)) {
            setAllVisible(binding.viewCategory)
            setAllGone(binding.tvMarket, binding.ivDelay, binding.tvPrice, binding.tvPriceChange, binding.viewPriceExtra, binding.ivExpand)
            binding.tvName.text

            binding.ivExpand.setOnClickListener(null)
            lp.leftMargin = 0
        } else {
            setAllGone(binding.viewCategory)
            setAllVisible(binding.tvMarket, binding.ivDelay, binding.tvPrice, binding.tvPriceChange, binding.viewPriceExtra, binding.ivExpand)

            binding.tvPriceChange.bindStockFull(viewModel?.currentCounterId, CommonChgTextView.RateType.RATE_TYPE_YEAR, false, false)  { stock, chg, px ->
                updateStockPrice(binding, stock, chg, px)
            }

            binding.ivExpand.setOnClickListener { view -> onExpandClick(binding, view) }
            lp.leftMargin = 4.dpToPx().toInt()
        }

        // These checks run after the branch above and override it: unfollowed counters lose the
        // expand button (invisible, so it keeps its space) and its click, and unless enabled is
        // true the price views are hidden.
        with(binding) {
            if (viewModel?.followed != true) {
                setAllInvisible(ivExpand)
                ivExpand.setOnClickListener(null)
            }
            if (viewModel?.enabled == true) {
                return@with
            }
            setAllGone(tvPrice, tvPriceChange, viewPriceExtra)
        }
    }

    private fun updateStockPrice(binding: MarketViewSupplyDetailAtlasBinding, stock: Stock?, price: Double?, chg: Int?) {
        // The delay icon shows only when the stock is flagged latent; a missing stock or last
        // price shows the placeholder.
        if (stock?.isLatency == true) {
            binding.ivDelay.visibility = View.VISIBLE
            binding.ivDelay.setImageResource(R.mipmap.common_qoute_delay)
        } else {
            binding.ivDelay.visibility = View.GONE
        }
        binding.tvPrice.text = stock?.last_done?.formatOrPlaceholder() ?: placeholderText
    }


    private fun onExpandClick(binding: MarketViewSupplyDetailAtlasBinding, view: View) {
        expanded = !expanded
        binding.layoutExpand.visibility = if (expanded) View.VISIBLE else View.GONE
        // 360 degrees looks the same as no rotation, so the arrow flips back when collapsing.
        binding.ivExpand.rotation = if (expanded) 180F else 360F
    }

    private fun openStockDetail(counterId: String?) {
        // Opens the detail screen with a one-element list at index 0.
        RouterTable.openStockDetailPlain(0, ArrayList<String?>().apply { add(counterId) }).navigate()
    }

    private fun getAllCounterIdSet() {
        // The old set is kept so only dropped ids are unsubscribed: old {A, B, C} and new {A, C,
        // D} unsubscribes just B.
        val oldIds = HashSet(counterIdSet)
        counterIdSet.clear()
        viewModel?.currentCounterId?.let { counterIdSet.add(it) }
        val list = viewModel?.chainItemsLiveData?.value
        list?.forEach {
            // Type-1 beans add their own counter id; other beans add their children's ids; null
            // ids are skipped.
            if (it.type == 1) {
                counterIdSet.add(it.counter_id ?: return@forEach)
            } else {
                it.items?.forEach { child -> counterIdSet.add(child.counter_id ?: return@forEach) }
            }
        }
        oldIds.removeAll(counterIdSet)
        if (oldIds.isNotEmpty()) {
            QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(*oldIds.toTypedArray())
        }
    }

    private fun getQuote() {
        if (CollectionUtils.isEmpty(counterIdSet)) {
            return
        }
        // When the request completes, both the list and the header are refreshed; every id in the
        // set is then subscribed, including ones already subscribed.
        StockDetailUtils.requestQuotes(ArrayList(counterIdSet)) {
            binding.rvSupply.adapter?.notifyDataSetChanged()
            updateViewVisibility()
        }
        volcengineService.e("QuoteScribeLog", "SupplyAtlasView quote")
        QuoteDataCenter.getInstance().subscribeQuoteListIds(*counterIdSet.toTypedArray())
    }


    private fun initView() {
        observeViewModel()
        // Seeded with a copy of whatever chain items the view model already holds, which may be
        // null.
        supplyAdapter = SupplyAtlasGroupAdapter(viewModel?.chainItemsLiveData?.value?.toMutableList(), -1)
        binding.rvSupply.adapter = supplyAdapter
        binding.tvName.setOnClickListener { openStockDetail(viewModel?.currentCounterId) }
        binding.tvMarket.setVisibility(if (TextUtils.isEmpty(viewModel?.currentCounterId)) View.GONE else View.VISIBLE)
        StockMarketUtils.setTextWithDefaultSize(binding.tvMarket, StockMarketUtils.getMarketCode(viewModel?.currentCounterId))
        // Without a subscription the name cannot open the detail screen, and name and market are
        // greyed out.
        if (viewModel?.subscribed != true) {
            val unAuthColor = SkinCompatResources.getColor(context, R.color.text_color_3)
            binding.tvName.setOnClickListener(null)
            binding.tvName.setTextColor(unAuthColor)
            binding.tvMarket.setTextColor(unAuthColor)
        }
        // Hidden until quote data arrives and updateViewVisibility decides.
        binding.ivExpand.visibility = View.INVISIBLE
    }

    /**
     * Only the quote watcher is set up here.
     */
    private fun observeViewModel() {
        // The chain observers are added on attach and removed on detach.
        initQuoteWatcher()
    }

    override fun onHide() {
        supplyAdapter.showFollow = viewModel?.subscribed == true
        supplyAdapter.notifyDataSetChanged()
    }

    override fun getShareHideViews(): List<View> {
        return ArrayList()
    }

    override fun onShow() {
        supplyAdapter.showFollow = false
        supplyAdapter.notifyDataSetChanged()
    }

    /**
     * Remove-then-add keeps a single registration across repeated attaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
        QuoteDataCenter.getInstance().removeStockListener(quoteDataWatcher)
        QuoteDataCenter.getInstance().addStockListener(quoteDataWatcher)
        // Observing delivers the current chain, which subscribes its quotes again.
        viewModel?.chainItemsLiveData?.observe(context as FragmentActivity, supplyListObserver)
        // Each header bean goes to handleCounterBean, which also posts the title.
        viewModel?.chainLiveData?.observe(context as FragmentActivity, counterBeanObserver)
    }

    /**
     * After this the set is empty, so a later attach relies on the chain-items observer to rebuild
     * and resubscribe it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        volcengineService.e("QuoteScribeLog", "SupplyAtlasView onDetachedFromWindow")
        QuoteDataCenter.getInstance().removeStockListener(quoteDataWatcher)
        QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(*counterIdSet.toTypedArray())
        counterIdSet.clear()
        viewModel?.chainItemsLiveData?.removeObserver(supplyListObserver)
        viewModel?.chainLiveData?.removeObserver(counterBeanObserver)
        EventBusHelper.unregisterIfRegistered(this)
    }


    /**
     * Follow changes elsewhere only trigger a list redraw so rows pick up the new follow state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: CounterFollowEvent) {
        supplyAdapter.notifyDataSetChanged()
    }

    /**
     * Results arrive through the attached observers, so nothing changes on screen while the view
     * is detached.
     */
    fun reload() {
        viewModel?.reloadChain()
    }
}
