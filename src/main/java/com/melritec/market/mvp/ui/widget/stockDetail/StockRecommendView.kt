/*
 * Section of the stock-detail page listing stock descriptions, loaded through the activity-scoped
 * StockApagerViewModel whenever the counter id changes. It stays hidden until a non-empty result
 * arrives. Tapping the title opens the full reading page only when more than two items are held.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melritec.market.R
import com.melritec.market.databinding.StockRecommendViewBinding
import com.melritec.market.mvp.model.entity.StockDescription
import com.melritec.market.mvp.ui.activity.StockRecommendReadActivity
import com.melritec.market.mvp.ui.adapter.StockRecommendReadAdapter
import com.melritec.market.mvvm.viewmodel.StockApagerViewModel

class StockRecommendView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    private val binding: StockRecommendViewBinding =
        DataBindingUtil.inflate<StockRecommendViewBinding>(
            LayoutInflater.from(context), R.layout.stock_recommend_view, this, false)
    private val recommendList = ArrayList<StockDescription>()
    /**
     * The adapter wraps recommendList itself, so the load callback mutates this same list and then
     * notifies.
     */
    private val adapter = StockRecommendReadAdapter(recommendList, 2)
    /**
     * Casting context throws unless this view is created in a FragmentActivity; the ViewModel
     * instance is shared with that activity.
     */
    private val viewModel =
        ViewModelProvider(context as FragmentActivity).get(StockApagerViewModel::class.java)

    init {
        addView(binding.root)
        binding.recommendRecyclerView.adapter = adapter
        binding.groupTitleView.setOnClickListener {
            if (adapter.data.size > 2) {
                stockDetailInterface?.let {
                    StockRecommendReadActivity.start(context, it.counterId)
                }
            }
        }
    }

    override fun onCounterIdChanged(counterId: String?) {
        val stockDetailInterface = stockDetailInterface ?: return
        // Hidden first, so a null or empty result leaves the section gone; in that case the
        // previous list is not cleared.
        visibility = GONE
        stockDetailInterface.counterId.let {
            viewModel.loadStockDescriptions(it, 2) { result ->
                if (result != null && result.isNotEmpty()) {
                    visibility = VISIBLE
                    recommendList.clear()
                    recommendList.addAll(result)
                    binding.navigateIconView.visibility = if (result.size > 2) VISIBLE else GONE
                    binding.recommendRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
