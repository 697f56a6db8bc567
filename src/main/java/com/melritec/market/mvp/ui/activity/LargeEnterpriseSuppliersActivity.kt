/*
 * Shows a tab bar over a ViewPager of supplier pages whose tabs come from the view model. The
 * pager and the tab bar each move the other when a selection changes. When tabDataLiveData emits,
 * the adapter takes the new tab data and is bound to the tab bar again. Loading starts only after
 * the observer is registered.
 */
package com.melritec.market.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.ActivityLargeEnterpriseSuppliersBinding
import com.melritec.market.mvp.ui.adapter.MarketSupplyTabAdapter
import com.melritec.market.mvvm.viewmodel.LargeSuppliersViewModel

@Route(path = "/market/supply_big")
class LargeEnterpriseSuppliersActivity : MBaseActivity<ActivityLargeEnterpriseSuppliersBinding>() {

    private lateinit var viewModel: LargeSuppliersViewModel

    private lateinit var tabAdapter: MarketSupplyTabAdapter

    override fun getLayoutId() = R.layout.activity_large_enterprise_suppliers

    override fun initDataBinding() {
        viewModel = getActivityViewModel(LargeSuppliersViewModel::class.java)
    }

    override fun initViews() {
        tabAdapter = MarketSupplyTabAdapter(supportFragmentManager)
        with(mBinding.marketSuppliersVp) {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            adapter = tabAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mBinding.marketSuppliersTab.setCurrentItem(position)
                }
            })
        }
        mBinding.marketSuppliersTab.setOnTabChangeListener {
            mBinding.marketSuppliersVp.setCurrentItem(it)
        }
        // Each emission replaces the adapter's tab data; setPagerAdapter runs after
        // notifyDataSetChanged, so the tab bar is bound once the adapter already holds the new
        // data.
        viewModel.tabDataLiveData.observe(this) {
            tabAdapter.tabData = it
            tabAdapter.notifyDataSetChanged()
            mBinding.marketSuppliersTab.setPagerAdapter(tabAdapter)
        }
        viewModel.loadSuppliersTab(this)
    }

    companion object {
        /**
         * Plain launch with no extras; the activity can also be reached through the route path
         * above.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, LargeEnterpriseSuppliersActivity::class.java))
        }
    }
}
