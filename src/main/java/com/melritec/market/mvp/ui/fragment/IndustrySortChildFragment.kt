/*
 * Lists the market's industries for one ranking indicator below a tips header. The indicator is
 * not passed in: the page's position is looked up in the market's entry of model.boardCache, so
 * that cache must already hold the market's indicators when initViews runs. loadIndustryParents
 * then delivers the rows straight to the adapter.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragIndustrySortChildBinding
import com.melritec.market.databinding.HeaderIndustryListTipsBinding
import com.melritec.market.mvp.ui.widget.container.IndustryListTipsHeader
import com.melritec.market.mvvm.entity.IndustryParentItem
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel

/**
 * One indicator's page of the industry tab (IndustryTabFragment's pager; written from its caller):
 * the market's industries ranked by the indicator at the page's position in the market's cached
 * indicators (IndustryListFragment fills IndustrySortViewModel.boardCache), from loadIndustryParents,
 * one row each with its name and change, under the tab's tips banner.
 */
class IndustrySortChildFragment : MBaseFragment<FragIndustrySortChildBinding>() {

    private lateinit var model: IndustrySortViewModel

    companion object {
        /**
         * position indexes the market's cached indicator list, not the adapter.
         */
        fun newInstance(market: String, tips: String, position: Int) = IndustrySortChildFragment().apply {
            arguments = Bundle().apply {
                putString("market", market)
                putString("tips", tips)
                putInt("position", position)
            }
        }
    }

    private val adapter = object : BaseQuickAdapter<IndustryParentItem, BaseViewHolder>(R.layout.item_industry_parent) {
        override fun convert(helper: BaseViewHolder, item: IndustryParentItem) {
            helper.setText(R.id.tv_name, item.name).setText(R.id.tv_rate, item.getIndustryRate())
        }
    }

    override fun getLayoutId() = R.layout.frag_industry_sort_child

    override fun initDataBinding() {
        model = getActivityViewModel(IndustrySortViewModel::class.java)
    }

    override fun initViews() {
        val tips = getStringExtra("tips")
        val header = IndustryListTipsHeader(HeaderIndustryListTipsBinding.inflate(layoutInflater), model)
        header.setTipsText(tips)
        // Empty tips hide the banner, but the header itself is still added.
        header.setTipsVisible(tips.isNotEmpty())
        // As a header view it sits above the data rows and stays when setNewData replaces them.
        adapter.addHeaderView(header.binding.root)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        loadIndustries()
    }

    private fun loadIndustries() {
        val market = getStringExtra("market")
        // Returns without loading when the market has no cache entry, its value is null, or
        // position is past the end. For example, position 3 with three cached indicators makes
        // getOrNull return null and leaves only the header.
        val indicator = model.boardCache[market]?.value?.getOrNull(getIntExtra("position"))?.indicator ?: return
        model.loadIndustryParents(market, indicator, 0) {
            adapter.setNewData(it)
        }
    }
}
