/*
 * Shows one market's concept boards as a list of MarketConceptItem views that the user can refresh
 * by pulling down. newInstance stores the market key in the arguments, and getMarket turns it into
 * a key of the map that IndustrySortViewModel.loadBoards answers with. loadConcepts puts that
 * key's items into the adapter, once from initViews and again on each refresh.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragHotConceptListChildBinding
import com.melritec.market.mvp.model.entity.ConceptBoard
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketConceptItem
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel

/**
 * One market's page of the concept page (HotConceptListFragment's pager): the market's concept
 * boards, one MarketConceptItem row each, from the page's IndustrySortViewModel.loadBoards.
 */
class HotConceptLisChildtFragment : MBaseFragment<FragHotConceptListChildBinding>() {

    private lateinit var viewModel: IndustrySortViewModel

    companion object {
        /**
         * @param market the market key, market_us or market_hk
         */
        fun newInstance(market: String) = HotConceptLisChildtFragment().apply {
            arguments = Bundle().apply { putString("market", market) }
        }
    }

    /** US or HK, the boards' key in loadBoards' answer. */
    private fun getMarket() = getStringExtra("market").removePrefix("market_").uppercase()

    /**
     * Layout id 0 is never inflated, because onCreateDefViewHolder builds each row as a
     * MarketConceptItem in code.
     */
    private val adapter = object : BaseQuickAdapter<ConceptBoard, BaseViewHolder>(0) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            createBaseViewHolder(MarketConceptItem(parent.context))

        override fun convert(helper: BaseViewHolder, item: ConceptBoard) {
            (helper.itemView as MarketConceptItem).run {
                index = helper.layoutPosition
                // getMarket drops the market_ prefix and upper-cases the rest, so market_hk gives
                // HK.
                market = getMarket()
                conceptBoard = item
                bindConcept()
            }
        }
    }

    override fun getLayoutId() = R.layout.frag_hot_concept_list_child

    override fun initDataBinding() {
        viewModel = getActivityViewModel(IndustrySortViewModel::class.java)
    }

    override fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            loadConcepts()
            // The indicator closes after a fixed 1000 ms, whether or not loadBoards has answered
            // by then.
            it.finishRefresh(1000)
        }
        loadConcepts()
    }

    private fun loadConcepts() {
        // Only this market's entry is used. A missing key gives null, which
        // BaseQuickAdapter.setNewData turns into an empty list.
        viewModel.loadBoards { boards ->
            adapter.setNewData(boards[getMarket()]?.items)
        }
    }
}
