/*
 * Shows a ViewPager holding a single FictitiousMarketOverViewFragment, and the activity is
 * reachable through its ARouter path. initViews gives the pager a FragmentPagerItemAdapter that
 * takes the activity's fragment manager and a one-element fragment array.
 */
package com.melritec.market.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FragmentPagerItemAdapter
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.AcFictitiousMarketOverviewBinding
import com.melritec.market.mvp.ui.fragment.FictitiousMarketOverViewFragment

@Route(path = "/market/va/marketOverView")
class FictitiousMarketOverViewActivity : MBaseActivity<AcFictitiousMarketOverviewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_fictitious_market_overview
    }

    override fun initViews() {
        // A new fragment instance is created each time initViews runs.
        mBinding.vpContainer.adapter = FragmentPagerItemAdapter(
            supportFragmentManager,
            arrayOf<androidx.fragment.app.Fragment?>(FictitiousMarketOverViewFragment())
        )
    }
}
