/*
 * Fetches supply-chain data for one counter id, shows it as a horizontal row of cards and keeps
 * those cards refreshed from live quotes. onViewCreated builds the adapter, then calls loadData
 * and registerQuoteListener. A non-cached load result walks the item tree to refill
 * subscribedCounterIds before quotes are fetched and subscribed. The quote listener filters
 * updates through that same set and answers matches with a full adapter refresh. onDestroy removes
 * the listener and detaches the adapter.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.supplychain

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback3
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvp.BasePresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.FragmentIndustrialSupplyChainBinding
import com.melritec.market.databinding.ItemCommonSupplyViewFragmentBinding
import com.melritec.market.mvvm.entity.SupplyChainBaseData
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setAllGone
import unnamed.setAllVisible

/**
 * 个股详情-startupply
 *
 */
class StockDetailStarSupplyChainFragment : LazyBaseFragment<BasePresenter<*, *>>() {

    companion object {
        /**
         * Puts the counter id into the arguments under "counterId", the key that initParams reads
         * back.
         */
        fun newInstance(counterId: String): StockDetailStarSupplyChainFragment {
            return StockDetailStarSupplyChainFragment().apply {
                arguments = Bundle().apply {
                    putString("counterId", counterId)
                }
            }
        }
    }

    private var binding: FragmentIndustrialSupplyChainBinding? = null
    private var counterId: String? = null
    private var items: List<SupplyChainCommonBean>? = null
    private var adapter: BaseBindingAdapter<ItemCommonSupplyViewFragmentBinding, SupplyChainCommonBean>? = null
    private var quoteListener: QuoteSubListener? = null
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * Holds the ids collected from the current items; subscribeQuotes, the listener's filter and
     * getSubQuoteList all use this one mutable set.
     */
    private val subscribedCounterIds: MutableSet<String> = HashSet()
    /**
     * Limits how many children of each group are walked for ids, and is also passed to every
     * card's bind.
     */
    private val MAX_ITEMS_PER_GROUP = 2

    override fun getLayoutId(): Int = R.layout.fragment_industrial_supply_chain

    override fun initParams(arguments: Bundle?) {
        counterId = arguments?.getString("counterId")
    }

    override fun initViews() {
        // If rootView is null, binding stays null, and every later step that goes through
        // binding?. is skipped.
        rootView?.let {
            binding = DataBindingUtil.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvStartSupplyData?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvStartSupplyData?.setHasFixedSize(true)
        // The adapter is created with items, which is normally still null here because loadData
        // runs afterwards.
        adapter = object :
            BaseBindingAdapter<ItemCommonSupplyViewFragmentBinding, SupplyChainCommonBean>(items) {

            private fun getItemWidth(): Int {
                // Example: a 1080px screen at density 3 gives (1080 - 60) * 4 / 5 = 816px, so part
                // of the next card shows at the edge.
                return (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(20f)) * 4 / 5
            }

            override fun getLayoutResId(viewType: Int): Int = R.layout.item_common_supply_view_fragment

            override fun onBindItem(
                binding: ItemCommonSupplyViewFragmentBinding?,
                item: SupplyChainCommonBean?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                if (binding == null || item == null) {
                    return
                }
                (binding.supplyView.layoutParams as RecyclerView.LayoutParams).apply {
                    // The first card sits flush with the start of the row, and every later card
                    // gets an 8dp gap before it.
                    if (position == 0) {
                        marginStart = 0
                    } else {
                        marginStart = 8.intDpToPx().toInt()
                    }

                    // A single card fills the whole row instead of taking the partial width.
                    if (itemCount == 1) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        width = getItemWidth()
                    }
                }

                binding.supplyView.bind(item, MAX_ITEMS_PER_GROUP)
                binding.supplyView.apply {
                    // Every card gets the same 168dp height, whatever bind put inside it.
                    layoutParams.height = DensityUtils.dp2px(168f)
                }
            }
        }

        binding?.rvStartSupplyData?.adapter = adapter
        loadData()
        registerQuoteListener()
    }

    private fun loadData() {
        // The callback's isCache flag separates a cached result from a fresh network result, and
        // the two are handled differently below.
        ApiCache.loadWithDefaultStrategy(
            MarketApi2.instance.getSupplyChainByCounterId(this.counterId)
                .bindLifecycle(this),
            object : RequestCallback3<SupplyChainBaseData?> {
                override fun onReqSuccess(isCache: Boolean, result: SupplyChainBaseData?) {
                    items = result?.items
                    if(!CollectionUtils.isEmpty(items)){
                        binding?.emptyView.setAllGone()
                    }
                    // A cached result only redraws the cards; ids are collected and quotes
                    // subscribed only when the result is fresh.
                    if(!isCache){
                        resetCounterIds()
                        subscribeQuotes()
                    }
                    updateViews()
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // The error view appears only when nothing has loaded yet, so data already on
                    // screen stays visible after a failed refresh.
                    if(CollectionUtils.isEmpty(items)){
                        binding?.emptyView?.showImageAndMessage(R.mipmap.common_net_error, R.string.common_network_error)
                        binding?.emptyView.setAllVisible()
                    }
                }
            }
        )
    }

    private fun resetCounterIds() {
        // Clearing first drops the ids of items that are no longer present; map is used here only
        // for its side effect.
        subscribedCounterIds.clear()
        items?.map { collectCounterId(it) }
    }

    private fun collectCounterId(supplyChainCommonBean: SupplyChainCommonBean?) {
        if(supplyChainCommonBean ==null){
            return
        }
        // A type 1 bean adds its own id plus the ids found under its first two children.
        if(supplyChainCommonBean.type == 1){
            supplyChainCommonBean.counter_id?.let { subscribedCounterIds.add(it) }
            collectTopCounterIds(supplyChainCommonBean.items)
            return
        }
        if(CollectionUtils.isEmpty(supplyChainCommonBean.items)){
            return
        }
        // Example: in a group whose first child is type 1, only that child's id is added, and
        // later children are not visited. Otherwise the first two children are walked recursively.
        supplyChainCommonBean.items?.first()?.apply {
            if(type == 1){
                this.counter_id?.let { subscribedCounterIds.add(it) }
            }else{
                collectTopCounterIds(supplyChainCommonBean.items)
            }
        }
    }

    private fun collectTopCounterIds(list: List<SupplyChainCommonBean>?) {
        if(CollectionUtils.isEmpty(list)){
            return
        }

        // Walks at most MAX_ITEMS_PER_GROUP children from the front; for example, with 5 children
        // only the first 2 are visited.
        list?.take(list.size.coerceAtMost(MAX_ITEMS_PER_GROUP))?.map { collectCounterId(it) }
    }


    private fun subscribeQuotes() {
        // With no ids collected, nothing is fetched or subscribed.
        if (CollectionUtils.isEmpty(subscribedCounterIds)) {
            return
        }
        val params = ArrayList<StockQuoteParam>()
        for (id in subscribedCounterIds) {
            if (!TextUtils.isEmpty(id)) {
                params.add(StockQuoteParam().apply {
                    this.counter_id = id
                    this.last_line_no = 0
                    this.index = 0
                })
            }
        }
        volcengineService.i("QuoteScribeLog", "StockDetailStarSupplyChainFragment quote")
        QuoteDataCenter.getInstance().apply {
            // The one-off fetch redraws every card when it completes, and the subscription below
            // then drives later updates through the listener.
            fetchStockQuotes(params) {
                adapter?.notifyDataSetChanged()
            }
            subscribeQuoteListIds(*subscribedCounterIds.toTypedArray())
        }
    }

    private fun registerQuoteListener() {
        // Any earlier listener is removed first, so that repeated calls leave only one listener
        // registered.
        quoteListener?.let {
            QuoteDataCenter.getInstance().removeStockListener(it)
        }
        quoteListener = object : QuoteSubListener {
            override fun onSymbolUpdated(counterId: String) {
                // Updates for ids outside the collected set are ignored.
                if (subscribedCounterIds.contains(counterId)) {
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onClear() {
            }

            override fun onRefresh3() {
                adapter?.notifyDataSetChanged()
            }

            // Returns the live set rather than a snapshot, so it reflects the latest
            // resetCounterIds.
            override fun getSubQuoteList(): Set<String> {
                return subscribedCounterIds
            }
        }
        QuoteDataCenter.getInstance().addStockListener(quoteListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed only in onDestroy, which means it can still call the adapter
        // while the fragment is in the back stack without a view.
        quoteListener?.let {
            QuoteDataCenter.getInstance().removeStockListener(it)
        }
        binding?.rvStartSupplyData?.adapter = null
    }

    private fun updateViews() {
        items?.let { list ->
            adapter?.replaceData(list)
        }
        // The empty-state image and message are set on every update, and the visibility check
        // below decides whether they show.
        binding?.emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)
        if (CollectionUtils.isEmpty(items)) {
            binding?.emptyView.setAllVisible()
        } else {
            binding?.emptyView.setAllGone()
        }
        // Both calls give the adapter the same list; when items is null, only setNewData runs.
        adapter?.setNewData(items)
    }
}
