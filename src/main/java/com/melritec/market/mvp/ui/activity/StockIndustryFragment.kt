/*
 * Shows a supply-chain list for one counter. loadData fetches industrial-chain items, or
 * concept-chain items when isPrimarySource returns false, on the IO dispatcher. Back on the main
 * thread it either builds the list through renderRecyclerView or calls showEmptyView. bindAdapter
 * needs a non-empty load to have finished first, because the adapter field is set only in
 * renderRecyclerView.
 */
package com.melritec.market.mvp.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.ItemCommonSupplyChainBinding
import com.melritec.market.mvvm.entity.IndustrialChainModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

open class StockIndustryFragment : BaseSupplyChainFragment() {

    /**
     * Assigned only in renderRecyclerView, so it stays uninitialized until a load returns a
     * non-empty list.
     */
    private lateinit var adapter: BaseBindingAdapter<ItemCommonSupplyChainBinding, IndustrialChainModel>

    private fun renderRecyclerView(list: List<IndustrialChainModel>) {
        //初始化列表的adapter
        adapter = object : BaseBindingAdapter<ItemCommonSupplyChainBinding, IndustrialChainModel>(list) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_common_supply_chain
            }

            // The item may be null here, and the position falls back to 0 when no holder is given.
            override fun onBindItem(binding: ItemCommonSupplyChainBinding, item: IndustrialChainModel?, position: Int, holder: BaseViewHolder?) {
                binding.supplyChainView.setDataWithSource(
                    item, isPrimarySource(), counterId,
                    stockName, null, holder?.layoutPosition ?: 0
                )
            }
        }
        //列表最后添加一个空白的view
        val footerView = View(context)
        footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20.toPx())
        adapter.addFooterView(footerView)
        mBinding.recyclerView.adapter = adapter
    }

    override fun bindAdapter(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    /**
     * Subclasses override this to switch both the request and the flag passed to each item view.
     */
    protected open fun isPrimarySource(): Boolean {
        return true
    }

    override fun loadData() {

        lifecycleScope.launch(Dispatchers.Main) {
            val deferred = async(Dispatchers.IO) {
                if (isPrimarySource()) {
                    MarketApi2.instance.getIndustrialChainByCounterId(counterId).await()
                } else {
                    MarketApi2.instance.getConceptChainByCounterId(counterId).await()
                }
            }
            // A null response or body gives a null list, which leads to the empty view.
            val ap = deferred.await()
            val list = ap?.body?.items
            // Stops if the fragment was detached or its view destroyed while the request was
            // running.
            if (isDetached || view == null) {
                return@launch
            }
            if (!list.isNullOrEmpty()) {
                // Null entries are dropped, so a list of only nulls renders an empty list rather
                // than the empty view.
                renderRecyclerView(list.filterNotNull())
            } else {
                showEmptyView()
            }
        }
    }
}
