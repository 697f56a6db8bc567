/*
 * Fetches the supply-chain entries for counterId through MarketApi2 on the IO dispatcher, then
 * returns to the main thread to render them. A non-empty result builds a new adapter with a spacer
 * footer; anything else shows the empty state. The result is discarded if the fragment's view is
 * gone by the time the request ends.
 */
package com.melritec.market.mvp.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.ItemCommonSupplyViewFragmentBinding
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StockSupplierFragment : BaseSupplyChainFragment() {
    /**
     * Assigned in renderRecyclerView; each successful load replaces it with a new instance built
     * over that load's list.
     */
    private lateinit var adapter: BaseBindingAdapter<ItemCommonSupplyViewFragmentBinding, SupplyChainCommonBean>

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    override fun loadData() {
        // The coroutine runs on Main so that every view access after the request happens on the UI
        // thread. lifecycleScope cancels it if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // The async block is awaited at once, so this only moves the blocking network call to
            // IO while the coroutine suspends.
            val response = async(Dispatchers.IO) {
                MarketApi2.getSupplyChainByCounterId(counterId).awaitResult()
            }.await()
            // A null response, a response that fails isSuccessWithData, a null body and null items
            // all collapse to null. Any of these reaches showEmptyState, the same as an empty
            // list.
            val data = response
                ?.takeIf { it.isSuccessWithData() }
                ?.body
                ?.items

            // The request may finish after the fragment is detached or its view is destroyed;
            // touching views then would fail, so the result is dropped.
            if (isDetached || view == null) return@launch

            if (data.isNullOrEmpty()) {
                showEmptyState()
            } else {
                renderRecyclerView(data)
            }
        }
    }

    private fun renderRecyclerView(list: MutableList<SupplyChainCommonBean>) {
        // The layout manager is set again on every render: vertical and not reversed.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = object : BaseBindingAdapter<ItemCommonSupplyViewFragmentBinding, SupplyChainCommonBean>(list) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_common_supply_view_fragment
            }

            override fun onBindItem(binding: ItemCommonSupplyViewFragmentBinding, item: SupplyChainCommonBean?, position: Int, holder: BaseViewHolder?) {
                // item may be null; it is passed to setSupplyData unchanged, together with 2.
                binding.supplyView.setSupplyData(item, 2)
            }

        }.apply {
            // A blank, full-width footer 20.toPx() tall leaves spacing below the last entry.
            addFooterView(View(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20.toPx())
            })
        }
        mBinding.recyclerView.adapter = adapter
    }
}
