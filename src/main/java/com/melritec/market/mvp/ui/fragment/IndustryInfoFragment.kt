package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragIndustryInfoBinding
import com.melritec.market.mvvm.entity.IndustryIndicatorListItem
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel

/**
 * One indicator's page of the industry ranking (StockIndustryRankActivity's pager, every page but
 * "all"; written from its caller): the industry's companies ranked by the page's indicator, loaded
 * once when the page is first shown; the answer is also handed to the indicator's live data.
 */
class IndustryInfoFragment : MBaseFragment<FragIndustryInfoBinding>() {

    companion object {
        fun newInstance(key: String) = IndustryInfoFragment().apply {
            arguments = Bundle().apply { putString("key", key) }
        }
    }

    private lateinit var model: StockIndustryRankViewModel
    private var loaded = false

    private val adapter = object : BaseQuickAdapter<IndustryIndicatorListItem, BaseViewHolder>(R.layout.item_industry_rank_info) {
        override fun convert(helper: BaseViewHolder, item: IndustryIndicatorListItem) {
            helper.setText(R.id.tv_rank, item.ranking).setText(R.id.tv_name, item.name).setText(R.id.tv_value, item.value)
        }
    }

    override fun getLayoutId() = R.layout.frag_industry_info

    override fun initDataBinding() {
        model = getActivityViewModel(StockIndustryRankViewModel::class.java)
    }

    override fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    fun refreshIfNeeded() {
        if (loaded || !::model.isInitialized) return
        loaded = true
        val key = getStringExtra("key")
        model.loadIndicatorList(key, 1) {
            model.indicatorLiveDataMap[key]?.value = it
            adapter.setNewData(it.list.toMutableList())
        }
    }
}
