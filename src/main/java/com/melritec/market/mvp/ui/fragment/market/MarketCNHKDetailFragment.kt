/*
 * Shows Stock Connect capital-flow detail for one direction. The factory stores the direction in
 * the arguments, and initParams reads it back. initViews passes it to the rank view, and
 * initObserver feeds view-model data into that view's detail and chart parts. initParams must run
 * before initViews and initObserver, since both read the lateinit field.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.FragmentMarketCnHkDetailBinding
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketCNHKViewModel

/**
 * @desc 沪港通/深港通资金流向详情页面
 *
 *
 */
class MarketCNHKDetailFragment : MBaseFragment<FragmentMarketCnHkDetailBinding>() {

    /**
     * Set in initParams. A missing argument becomes the text "null", which matches neither
     * direction.
     */
    lateinit var direction: String

    /**
     * Fetched lazily from the activity-level provider on first use.
     */
    private val viewModel: MarketCNHKViewModel by lazy {
        getActivityViewModelProvider(activity).get(MarketCNHKViewModel::class.java)
    }

    companion object {
        const val KEY_DIRECTION = "key_direction"

        fun newInstance(market: String?): MarketCNHKDetailFragment {
            val marketCnHkFragment = MarketCNHKDetailFragment()
            val bundle = Bundle()
            bundle.putString(KEY_DIRECTION, market)
            marketCnHkFragment.arguments = bundle
            return marketCnHkFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_cn_hk_detail
    }

    override fun initDataBinding() {

    }

    override fun initObserver() {
        super.initObserver()
        // A null value posted here throws at the !! check.
        viewModel.stockConnectInfo.observe(this, Observer {
            mBinding.rankView.getCapitalDetailView()?.updateData(it!!)
        })
        // Only "cn_hk" (southbound deals) or "hk_cn" (northbound deals) binds the chart. Any other
        // direction leaves it unbound.
        if (TextUtils.equals(direction, "cn_hk")) {
            viewModel.southboundDeals.observe(this, Observer {
                mBinding.rankView.getCapitalChartView()?.bindData(it!!)
            })
        } else if (TextUtils.equals(direction, "hk_cn")) {
            viewModel.northboundDeals.observe(this, Observer {
                mBinding.rankView.getCapitalChartView()?.bindData(it!!)
            })
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        direction = bundle?.getString(KEY_DIRECTION).toString()
    }

    override fun initViews() {
        mBinding.rankView.setDirection(direction)
    }
}
