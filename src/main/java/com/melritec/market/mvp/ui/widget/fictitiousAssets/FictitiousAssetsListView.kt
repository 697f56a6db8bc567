/*
 * Shows a horizontal strip of assets from a view model and keeps their quote data refreshed.
 * bindViewModel stores the view model and owner and starts observing. Each emission stores the
 * list, requests quotes for at most its first two entries and calls updateContent. updateContent
 * hides the view when there is nothing to show, or installs the adapter and feeds it the list.
 * Quote callbacks and width changes cause redraws.
 */
package com.melritec.market.mvp.ui.widget.fictitiousAssets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewFictitousAssetsListBinding
import com.melritec.market.mvp.ui.adapter.FictitiousAssetsAdapter
import com.melritec.market.mvvm.entity.FictitiousAssetsList
import com.melritec.market.mvvm.viewmodel.FictitiousAssetsViewModel
import skin.support.widget.SkinCompatLinearLayout

class FictitiousAssetsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding: MarketViewFictitousAssetsListBinding

    private val adapter: FictitiousAssetsAdapter = FictitiousAssetsAdapter(null)

    /**
     * Set only by bindViewModel, so calling reload before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FictitiousAssetsViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private var list: FictitiousAssetsList? = null

    /**
     * Last width seen by the layout listener; it starts at 0, so the first layout with a real
     * width triggers a refresh.
     */
    private var viewWidth = 0

    init {
        binding = MarketViewFictitousAssetsListBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
    }

    private fun observeData() {
        viewModel.assetsList.observe(lifecycleOwner) {
            list = it
            val symbols = mutableListOf<StocksFieldsRequestSecurityBean>()
            val counterIds = mutableListOf<String>()
            // Ids are taken in list order, so five assets yield two ids. An empty list leaves both
            // lists empty, and the fetches below still run.
            list?.list?.let { assetsList ->
                for (assets in assetsList) {
                    symbols.add(StocksFieldsRequestSecurityBean(assets.counter_id))
                    counterIds.add(assets.counter_id)
                    // only the first two items are requested
                    if (symbols.size == 2) break
                }
            }
            // quote field ids to request
            val countArray = intArrayOf(1, 2, 4, 7, 13, 19)
            val hashSet = HashSet<Int>().apply {
                addAll(countArray.toList())
            }
            // Any state change redraws every row; errors are ignored, so rows keep whatever they
            // last showed.
            QuoteDataCenter.getInstance().fetchSampleTimeshares(counterIds, { _: String? -> 0 }, object : QuoteStateListener {
                override fun onStateChanged() {
                    adapter.notifyDataSetChanged()
                }

                override fun onQuoteError() {}
            })
            QuoteDataCenter.getInstance().fetchStockFieldsAsync(symbols, hashSet.toTypedArray(), true, object : QuoteStateListener {
                override fun onStateChanged() {
                    adapter.notifyDataSetChanged()
                }

                override fun onQuoteError() {}
            })
            updateContent()
        }
    }

    private fun updateContent() {
        // A null list and an empty one are treated alike, so the whole strip collapses instead of
        // showing a blank row.
        if (list==null || list?.list.isNullOrEmpty()) {
            visibility = GONE
        }else {
            visibility = VISIBLE
            // These setup steps rerun on every call, replacing the layout manager each time.
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.isNestedScrollingEnabled = false
            list?.list?.let { adapter.setNewData(it) }
        }
    }

    fun bindViewModel(vm: FictitiousAssetsViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel = vm
        this.lifecycleOwner = lifecycleOwner
        observeData()
        binding.recyclerView.addColorDivider(
            intDpToPx(8),
            R.color.transparent,
            false,
            false
        )
        // Fires on every layout, but only a real width change refreshes the content, so plain
        // relayouts do not rebuild the list.
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (viewWidth != v.width) {
                viewWidth = v.width
                updateContent()
            }
        }
    }

    /**
     * Results arrive through the observer registered in bindViewModel, not through a return value.
     */
    fun reload() {
        viewModel.loadAssets()
    }
}
