/*
 * Shows a paged list of stocks, each with its supply-chain labels as chips, and keeps their quote
 * figures live. The view model's LiveData drives paging: loadingPage records which page was
 * requested, and the observer either replaces or appends rows, advances the view model's page when
 * a full page arrives, and toggles the empty view. After each delivery the counter ids of all
 * adapter rows are collected and subscribed through QuoteDataCenter. The registered listener
 * throttles per-row updates through a Handler keyed by row position. The listener is removed in
 * onDestroy.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityStarSupplyBinding
import com.melritec.market.databinding.ItemStarRankBinding
import com.melritec.market.databinding.ItemSupplyLabelBinding
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import com.melritec.market.mvvm.viewmodel.StarSuppliersViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference
import unnamed.setAllGone
import unnamed.setAllVisible

/**
 * 个股供应链列表页
 */
@Route(path = "/market/supply_star_list")
class StarSupplyChainActivity : MBaseActivity<ActivityStarSupplyBinding>() {

    /**
     * Holds the supply-chain LiveData and the page index, which is the next page to request and is
     * advanced only by the observer below.
     */
    private lateinit var starSuppliersViewModel: StarSuppliersViewModel

    /**
     * Registered in initViews and removed in onDestroy.
     */
    private var quoteListener: QuoteSubListener? = null
    private var adapter: BaseBindingAdapter<ItemStarRankBinding, SupplyChainCommonBean>? = null

    /**
     * Created in initViews; each message's what field carries an adapter position.
     */
    private var handler: StarSupplyChainHandler? = null
    /**
     * Delay in milliseconds before a row is redrawn; each new update for the same row restarts the
     * wait.
     */
    private val THROTTLE_DELAY = 300L

    /**
     * Counter ids of every row in the adapter; getSubQuoteList hands out this same instance, so it
     * is refilled in place rather than replaced.
     */
    private val subscribedCounterIds = HashSet<String>()

    // Page of the request in flight; strategy 3 delivers it twice (cache, then network).
    private var loadingPage = 0

    /**
     * A delivery with at least this many items counts as a full page, meaning more may follow.
     */
    private val PAGE_SIZE = 10
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()


    /**
     * Holds the activity weakly so delayed messages do not keep a destroyed activity alive; once
     * it is collected, messages are dropped.
     */
    class StarSupplyChainHandler(activity: StarSupplyChainActivity) : Handler() {
        val activityRef: WeakReference<StarSupplyChainActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.what is the row position queued by onSymbolUpdated.
            activityRef.get()?.refreshItemAt(msg.what)
        }
    }

    private fun refreshItemAt(pos: Int) {
        // Bounds check, since the list may have been replaced by a shorter one between scheduling
        // and delivery.
        if (adapter != null && pos < adapter!!.data.size) {
            adapter?.notifyItemChanged(pos)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_star_supply

    override fun initDataBinding() {
        starSuppliersViewModel = getActivityViewModel(StarSuppliersViewModel::class.java)
    }

    override fun initViews() {
        handler = StarSupplyChainHandler(this)
        mBinding?.run {
            rvSupplyChains.apply {
                layoutManager = LinearLayoutManager(this@StarSupplyChainActivity.context,RecyclerView.VERTICAL,false)
                // Starts with whatever items the view model already holds, which may be null on
                // first start.
                this@StarSupplyChainActivity.adapter = object : BaseBindingAdapter<ItemStarRankBinding, SupplyChainCommonBean>(starSuppliersViewModel.supplyChainLiveData.value?.items) {
                    override fun getLayoutResId(viewType: Int): Int {
                        return R.layout.item_star_rank
                    }

                    override fun onBindItem(binding: ItemStarRankBinding?, item: SupplyChainCommonBean?, position: Int, helper: BaseViewHolder?) {
                        if (item == null) return
                        binding?.apply {
                            // Number of supply-chain labels under this stock.
                            val subCount = item?.items?.size ?: 0
                            tvStockCode.text ="${item?.counter_name}(${StockMarketUtils.getMarketPrefix(item?.counter_id)}.${StockMarketUtils.getMarketCode(item?.counter_id)})"
                            //设置行情
                            tvUpDown.bindStockFull(item?.counter_id, callbackRate = { stock, d, integer ->
                                if (stock?.isLatency == true) {
                                    tvSupplyNum.setDrawableCompound(R.mipmap.common_qoute_delay, direction = 1)
                                } else {
                                    tvSupplyNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                }
                            })
                            // Picks a format by count: 3 uses the first, while 1 or 0 uses the
                            // second.
                            val totalNumFormat = if (subCount > 1) {
                                getString(R.string.totle_num_format)
                            } else {
                                getString(R.string.totle_num_format2)
                            }
                            tvSupplyNum.text =String.format(totalNumFormat,subCount)
                            rootLayout.setOnClickListener {
                                RouterTable.openSupplyStarDetailById(item?.counter_id).navigate()
                            }
                            // A new Flexbox layout manager and inner adapter are built on every
                            // bind of the outer row.
                            rvClassify.apply {
                                layoutManager = FlexboxLayoutManager(this@StarSupplyChainActivity.context)
                                adapter = object : BaseBindingAdapter<ItemSupplyLabelBinding,SupplyChainCommonBean>(item?.items) {
                                    override fun getLayoutResId(viewType: Int): Int {
                                        return R.layout.item_supply_label
                                    }

                                    override fun onBindItem(binding2: ItemSupplyLabelBinding?, item2: SupplyChainCommonBean?, position: Int, helper: BaseViewHolder?) {
                                        binding2?.labelName?.text = item2?.name?:""
                                        binding2?.labelName?.setOnClickListener {
                                            // A label click opens the parent stock's detail, the
                                            // same as clicking the row.
                                            RouterTable.openSupplyStarDetailById(item?.counter_id).navigate()
                                        }
                                    }

                                    override fun onCreateBindItem(binding2: ItemSupplyLabelBinding?) {
                                        super.onCreateBindItem(binding2)
                                        binding2?.labelName?.apply {
                                            // Set in onCreateBindItem so the background is built
                                            // once per created view, not on every bind.
                                            background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color,12.intDpToPx())
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                adapter = this@StarSupplyChainActivity.adapter
                this@run.commonRefreshLayout.apply {
                    setOnRefreshListener { reloadFirstPage(this@run, it) }
                    setOnLoadMoreListener { loadNextPage(this@run, it) }
                }
            }
        }

        // Handles both first-page and later-page results, telling them apart by loadingPage.
        starSuppliersViewModel.supplyChainLiveData.observe(this){
             if (mBinding != null && mBinding?.commonRefreshLayout != null) {
                mBinding?.commonRefreshLayout!!.refreshAndFinish()
            }
            it?.run {
                mBinding?.emptyView?.showImageAndMessage(R.mipmap.common_list_empty,R.string.common_no_data)
                // An empty later page means the end of the list; existing rows are kept.
                if (CollectionUtils.isEmpty(it.items) && loadingPage > 0){
                    mBinding?.commonRefreshLayout?.setNoMoreData(true)
                }else if (CollectionUtils.isEmpty(it.items)){
                    mBinding?.emptyView?.setAllVisible()
                    mBinding?.commonRefreshLayout?.setAllGone()
                }else{
                    mBinding?.emptyView?.setAllGone()
                    mBinding?.commonRefreshLayout?.setAllVisible()
                    // loadingPage 0 replaces the rows; any later page appends them.
                    if (loadingPage > 0) adapter?.addData(it.items!!) else adapter?.replaceData(it.items!!)
                    // Uses loadingPage + 1 rather than incrementing page, so a repeated delivery
                    // of the same page gives the same value; e.g. loadingPage 1 with 10 items sets
                    // page to 2, while 7 items stop load-more and leave page at 1.
                    if ((it.items?.size ?: 0) >= PAGE_SIZE) {
                        starSuppliersViewModel.page = loadingPage + 1
                        mBinding?.commonRefreshLayout?.setNoMoreData(false)
                    } else {
                        mBinding?.commonRefreshLayout?.setNoMoreData(true)
                    }
                    // Resubscribes every row now in the adapter, including appended ones.
                    collectCounterIds()
                    subscribeQuotes()
                }
            }
        }
        registerQuoteListener()
        // The first load requests whatever page the view model is already at.
        loadingPage = starSuppliersViewModel.page
        starSuppliersViewModel.loadData(this)
    }

    private fun reloadFirstPage(binding: ActivityStarSupplyBinding, it: RefreshLayout) {
        // Both are reset so that the observer replaces the rows instead of appending.
        starSuppliersViewModel.page = 0
        loadingPage = 0
        starSuppliersViewModel.loadData(binding.lifecycleOwner)
    }


    private fun loadNextPage(binding: ActivityStarSupplyBinding, it: RefreshLayout) {
        // The page advanced by the last full delivery.
        loadingPage = starSuppliersViewModel.page
        starSuppliersViewModel.loadData(binding.lifecycleOwner)
    }

    private fun collectCounterIds() {
        subscribedCounterIds.clear()
        adapter?.data?.forEach { item ->
            item?.counter_id?.let { subscribedCounterIds.add(it) }
        }
    }

    private fun subscribeQuotes() {
        if (CollectionUtils.isEmpty(subscribedCounterIds)) return

        val list = subscribedCounterIds.mapNotNull { counterId ->
            if (!TextUtils.isEmpty(counterId)) {
                StockQuoteParam().apply {
                    this.counter_id = counterId
                    last_line_no = 0
                    index =0
                }
            } else {
                null
            }
        }
        val quoteCenter = QuoteDataCenter.getInstance()
        volcengineService.e("QuoteScribeLog", "StarSupplyChainActivity quote")
        // The one-off fetch redraws the whole list when it completes, and the subscription then
        // delivers pushed updates.
        quoteCenter.fetchStockQuotes(list) { refreshAdapter() }
        quoteCenter.subscribeQuoteListIds(*subscribedCounterIds.toTypedArray())
    }

    private fun registerQuoteListener() {
        quoteListener = object : QuoteSubListener {
            override fun onClear() = Unit

            override fun onRefresh3() {
                adapter?.notifyDataSetChanged()
            }

            // Finds the row by counter id; the position is -1 when no row matches, and nothing is
            // queued.
            override fun onSymbolUpdated(counterId: String) {
                if (adapter == null) return
                val item = adapter?.data?.find { it?.counter_id == counterId }
                val position = adapter?.data?.indexOf(item) ?: -1
                if (position >= 0) {
                    // Dropping the pending message for this position restarts the delay: updates
                    // at 0, 100 and 200 ms give one refresh at 500 ms.
                    if (handler?.hasMessages(position) == true) {
                        handler?.removeMessages(position)
                    }
                    val msg = Message().apply { what = position }
                    handler?.sendMessageDelayed(msg, THROTTLE_DELAY)
                }
            }

            override fun getSubQuoteList(): MutableSet<String> {
                return subscribedCounterIds
            }

        }
        QuoteDataCenter.getInstance().addStockListener(quoteListener)
    }

    private fun refreshAdapter() {
        mBinding?.rvSupplyChains?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the quote listener is detached here.
        QuoteDataCenter.getInstance().removeStockListener(quoteListener)
    }
}
