/*
 * Shows how the board's stocks spread over nine change buckets. onCounterIdChanged asks the
 * activity-scoped StockApagerViewModel for the index statistics. bindStatics then sums the four
 * rising and four falling buckets for the totals text and the rise/flat/fall bar, and hands the
 * whole info to the IndexCountGraph that draws chartBoard.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.kotlin.extends_.setColoredText
import com.melritec.market.R
import com.melritec.market.databinding.StockBoardInfoBinding
import com.melritec.market.mvp.model.entity.IndexStaticsInfo
import com.melritec.market.mvp.ui.widget.chart.IndexCountGraph
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.market.mvvm.viewmodel.StockApagerViewModel

/**
 * The board's rise and fall distribution (个股涨跌分布): its stocks counted in the nine change
 * buckets of the index statistics, drawn as bars, with the rising and falling totals and the
 * rise/flat/fall bar.
 */
class StockBoardInfoView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    private val binding = DataBindingUtil.inflate<StockBoardInfoBinding>(LayoutInflater.from(context), R.layout.stock_board_info, this, false)
    private val countGraph = IndexCountGraph()
    /**
     * The cast needs a FragmentActivity context; the ViewModel is shared with every other user of
     * that activity's store.
     */
    private val viewModel = ViewModelProvider(context as FragmentActivity).get(StockApagerViewModel::class.java)

    init {
        addView(binding.root)
        binding.chartBoard.setDrawProxy(countGraph)
        // Nine labels, mirrored around the middle 0% bucket, one per bar.
        binding.chartBoard.setTitles(">7%", "5-7%", "3-5%", "0-3%", "0%", "0-3%", "3-5%", "5-7%", ">7%")
    }

    override fun onCounterIdChanged(counterId: String) {
        // An empty id loads nothing and leaves the last statistics on screen.
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        viewModel.loadIndexStatics(counterId) { bindStatics(it) }
    }

    private fun bindStatics(info: IndexStaticsInfo) {
        // Buckets of 10, 5, 3 and 2 give rise = 20; flatline goes to the bar on its own and counts
        // in neither total.
        val rise = info.rise_less_than_three + info.rise_three_to_five + info.rise_five_to_seven + info.rise_more_than_seven
        val fall = info.fall_less_than_three + info.fall_three_to_five + info.fall_five_to_seven + info.fall_more_than_seven
        binding.rdDynamic.setValues(rise, info.flatline, fall)
        val number = context.getString(R.string.market_home_num)
        val up = context.getString(R.string.market_stock_rise)
        // Only the leading label, from 0 to up.length, takes the user's rise colour; the count and
        // unit keep the default colour.
        binding.tvRiseNum.setColoredText("$up $rise $number", BaseStockDetailView2.accountService.getRiseColor(), 0, up.length)
        val down = context.getString(R.string.market_stock_down)
        binding.tvDownNum.setColoredText("$down $fall $number", BaseStockDetailView2.accountService.getFallColor(), 0, down.length)
        // Deferred through chartBoard's message queue, then invalidate redraws the graph with the
        // new info.
        binding.chartBoard.post {
            countGraph.setData(info)
            binding.chartBoard.invalidate()
        }
    }

    /**
     * Left empty: new data arrives only through onCounterIdChanged.
     */
    override fun refreshData() {
    }
}
