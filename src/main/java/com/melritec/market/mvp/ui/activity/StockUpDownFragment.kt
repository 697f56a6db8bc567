/*
 * Loads the supply chains for the current counterId and shows them in the fragment's RecyclerView,
 * or shows the empty view when there are none. loadData runs the request on the IO dispatcher and
 * waits for it on Main. It hands a non-empty list to renderRecyclerView, which builds the adapter.
 * The adapter field is assigned only there, so bindAdapter must not run before a successful load.
 */
package com.melritec.market.mvp.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.databinding.MarketItemSupplyChainPlateNewBinding
import com.melritec.market.mvp.model.SupplyChainModel
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMarketAllSupplyChainView
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StockUpDownFragment : BaseSupplyChainFragment() {
    private lateinit var adapter: BaseBindingAdapter<MarketItemSupplyChainPlateNewBinding, SupplyChainModel>

    private fun renderRecyclerView(dataList: List<SupplyChainModel>) {
        // A new adapter is created on each render, and every row is bound by the shared
        // bindSupplyItem helper using this fragment's counterId.
        adapter = object :
            BaseBindingAdapter<MarketItemSupplyChainPlateNewBinding, SupplyChainModel>(dataList) {
            override fun getLayoutResId(viewType: Int) =
                R.layout.market_item_supply_chain_plate_new

            override fun onBindItem(
                binding: MarketItemSupplyChainPlateNewBinding,
                item: SupplyChainModel?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                StockDetailMarketAllSupplyChainView.bindSupplyItem(binding, counterId, item)
            }

        }
        // Adds a blank footer, full width and 20.toPx() pixels high, after the last item.
        val v = View(((context)))
        v.layoutParams = ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 20.toPx())
        adapter.addFooterView(v)
        mBinding.recyclerView.adapter = adapter
    }

    override fun bindAdapter(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    override fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = async(Dispatchers.IO) {
                MarketApi3.instance.getSupplyChains(counterId).await()
            }

            // A null response or a response without success and data both give null, so the empty
            // view is shown.
            val data = response.await()?.run {
                if (isSuccessWithData()) {
                    body?.chains
                } else {
                    null
                }
            }

            // The view may be destroyed or detached while the request is in flight. If so, no UI is touched.
            if (isDetached || view == null) return@launch
            // A null list and an empty list are treated the same way: both show the empty view.
            if (data != null && data.isNotEmpty()) {
                renderRecyclerView(data)
            } else {
                showEmptyView()
            }
        }
    }
}
