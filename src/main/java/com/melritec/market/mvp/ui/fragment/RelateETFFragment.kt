/*
 * Loads a rank configuration for "index_etf" the first time the fragment becomes visible, then
 * pages through the related ETF list for the counter id passed in the arguments. The config fills
 * indicatorKeys, sortKey and order, and every list request reads those three fields; tapping a
 * header column replaces the sort key and order and reloads from the start. Rows are kept in
 * items, which the adapter shares by reference. The header's horizontal scroll view is registered
 * with the same ScrollSyncManager the adapter receives. A refresh clears items and requests from
 * offset 0, and a load-more uses the current row count as the offset.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import callback.RequestCallback3
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.kotlin.expansion.applyDivider
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.FragmentRelateEtfsBinding
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketRelativeETFAdapter
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankListData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.entity.NewMarketRankConfig
import com.melritec.market.mvp.ui.utils.RankHeaderBinder

class RelateETFFragment : BaseBindingFragment<FragmentRelateEtfsBinding>() {

    companion object {
        fun newInstance(counterId: String): RelateETFFragment {
            val extra = Bundle()
            extra.putString("counterId", counterId)
            val fragment = RelateETFFragment()
            fragment.arguments = extra
            return fragment
        }
    }

    private var config: NewMarketRankConfig? = null
    private var order = 0
    private var counterId: String? = null
    /**
     * Filled only from the config response and sent with every list request; keys are appended,
     * never replaced.
     */
    private val indicatorKeys = mutableListOf<String>()
    private var sortKey = ""
    private val scrollSynchronizer = ScrollSyncManager()
    /**
     * The adapter is given this exact list in initViews, so rows must be changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var items = mutableListOf<MarketRankItemData?>()

    override fun getLayoutId(): Int = R.layout.fragment_relate_etfs

    override fun initParams(extras: Bundle?) {
        super.initParams(extras)
        counterId = arguments?.getString("counterId")
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        binding.headerBinding.groupIndicator.applyDivider(intDpToPx(12), R.color.transparent)
        scrollSynchronizer.addScroll(binding.headerBinding.groupIndicatorScroll)

        // The adapter builds its sec tag on demand, so it reads whatever config holds at that
        // moment.
        binding.rvStock.adapter = MarketRelativeETFAdapter(items, scrollSynchronizer) {
            buildSecTag()
        }

        binding.refreshLayout.setOnRefreshListener { requestData(true) }
        binding.refreshLayout.setOnLoadMoreListener { requestData(false) }
    }

    fun buildSecTag(): MarketRankSecTag {
        // Apart from the indicators, every field is an empty string or false; before the config
        // arrives the indicator list is empty.
        return MarketRankSecTag("", "", "", false, config?.indicators ?: mutableListOf(), "", "")
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        MarketApi2.instance.getNewMarketRankConfig("index_etf")
            .bindLifecycle(activity)
            .subscribe(
                object : RequestCallback3<NewMarketRankConfig> {
                    override fun onReqSuccess(result: NewMarketRankConfig?) {
                        super.onReqSuccess(result)
                        config = result

                        // Keys are collected before the first requestData call so that the first
                        // page already asks for every indicator.
                        config?.indicators?.forEach { indicator ->
                            indicatorKeys.add(indicator.key)
                        }
                        // With no default config, sorting falls back to an empty key and order 0.
                        sortKey = result?.default_config?.key ?: ""
                        order = result?.default_config?.order ?: 0
                        requestData(true)

                        // Each header selection overwrites sortKey and order (null becomes "" or
                        // 0) and reloads from the first row.
                        RankHeaderBinder.bindRankHeaders(
                            context,
                            result?.default_config?.key,
                            result?.default_config?.order,
                            result?.indicators,
                            binding.headerBinding.groupIndicator
                        ) { faKey, faOrder ->
                            sortKey = faKey ?: ""
                            order = faOrder ?: 0
                            requestData(true)
                        }
                    }
                }
            )
    }

    private fun requestData(isRefresh: Boolean) {
        // The offset is the number of rows already held; for example, with 60 rows loaded a
        // load-more sends "60".
        val viewId = if (isRefresh) {
            0
        } else {
            items.size
        }

        // Each request asks for at most 30 rows.
        MarketApi2.instance.getIndexEtfList(
            counterId,
            indicatorKeys,
            sortKey,
            order,
            30,
            viewId.toString()
        )
            .bindLifecycle(activity)
            .subscribe(
                object : RequestCallback3<MarketRankListData> {
                    override fun onReqSuccess(result: MarketRankListData?) {
                        super.onReqSuccess(result)
                        // Rows are cleared only inside the success callback, so the old list stays
                        // on screen until new data arrives.
                        if (isRefresh) {
                            items.clear()
                        }
                        items.addAll(result?.list ?: arrayListOf())

                        // Load-more stays enabled while fewer rows are held than the server total;
                        // for example, with 30 of 45 it is on, and at 45 of 45 it is off. A null
                        // total counts as 0, which turns it off.
                        binding.refreshLayout.setEnableLoadMore(items.size < (result?.total ?: 0))

                        binding.rvStock.adapter?.notifyDataSetChanged()
                        // Both indicators are stopped whichever action started the request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            )
    }

}
