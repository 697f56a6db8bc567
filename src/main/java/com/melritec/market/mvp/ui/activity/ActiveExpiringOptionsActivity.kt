package com.melritec.market.mvp.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.AcActiveExpiringOptionsBinding
import com.melritec.market.mvp.ui.dialog.ActiveExpiringOptionTipsDialog
import com.melritec.market.mvp.ui.fragment.ActiveExpiringUsETFOptionFragment
import com.melritec.market.mvp.ui.fragment.market.viewmodel.ExpireOptionViewModel
import unnamed.setTimeThrottledClickListener

/**
 * The expiring options page (/market/active_expiring_option, opened from the market tab's section). Its
 * list page (US stocks and ETFs) sits in the pager under the tab bar; the tips icon opens the explanation
 * dialog, as the section's title does. The list's indicators (its rank config) are loaded here, into the
 * activity's view model the list page observes.
 */
@Route(path = "/market/active_expiring_option")
class ActiveExpiringOptionsActivity : MBaseActivity<AcActiveExpiringOptionsBinding>() {

    private var viewModel: ExpireOptionViewModel? = null

    override fun getLayoutId(): Int = R.layout.ac_active_expiring_options

    override fun initParams() {
        viewModel = getActivityViewModel(ExpireOptionViewModel::class.java)
    }

    override fun initViews() {
        mBinding.ivTips.setTimeThrottledClickListener { ActiveExpiringOptionTipsDialog(it.context).show() }
        mBinding.segmentTab.setTabs(listOf(getString(R.string.market_active_expiring_options)))
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount(): Int = 1

            override fun getItem(position: Int): Fragment = ActiveExpiringUsETFOptionFragment()
        }
        viewModel?.loadExpiringOptions(this)
    }
}
