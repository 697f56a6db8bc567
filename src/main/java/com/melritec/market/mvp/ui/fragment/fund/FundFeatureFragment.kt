/*
 * Shows one featured fund topic: its description text and the list of its funds. The topic arrives
 * as a parcelable argument, is read in initParams, and then drives initViews and initDataBinding.
 * The fragment registers on EventBus in initParams and unregisters in onDestroy, and it redraws
 * the list whenever the up/down colour scheme changes.
 */
package com.melritec.market.mvp.ui.fragment.fund

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewFundFeaturedBinding
import com.melritec.market.mvp.model.entity.FeaturedTopicVo
import com.melritec.market.mvp.ui.adapter.FeatureTopicAdapter
import event.UpDownColorEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Function: 基金，精选专区
 */
class FundFeatureFragment : MBaseFragment<MarketViewFundFeaturedBinding>() {
    private var featuredTopic: FeaturedTopicVo? = null
    private var adapter: FeatureTopicAdapter? = null

    companion object Factory {
        fun newInstance(featuredTopicVo: FeaturedTopicVo): FundFeatureFragment {
            return FundFeatureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("featuredTopicVo", featuredTopicVo)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.market_view_fund_featured

    /**
     * Nothing is bound when no topic was passed; otherwise funds is copied into a new mutable list
     * for the adapter.
     */
    override fun initDataBinding() {
        featuredTopic?.let {
            adapter = FeatureTopicAdapter(it.funds.toMutableList())
            mBinding.recyclerView.apply {
                adapter = this@FundFeatureFragment.adapter
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // Nested scrolling is turned off, so the list does not take part in nested
                // scrolling with a scrolling parent.
                isNestedScrollingEnabled = false
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        arguments?.getParcelable<FeaturedTopicVo>("featuredTopicVo").also {
            featuredTopic = it
        }
        // Paired with the unregister call in onDestroy, so the subscription lasts for the
        // fragment's whole lifetime rather than only its view's.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        mBinding.tvDescription.text = featuredTopic?.description
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpDownColorEvent(event: UpDownColorEvent?) {
        // Only repaints the existing rows so they pick up the new colours; the fund data itself is
        // unchanged.
        adapter?.notifyDataSetChanged()
    }
}
