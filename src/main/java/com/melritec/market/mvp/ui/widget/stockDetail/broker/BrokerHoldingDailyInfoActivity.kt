/*
 * Uses extra "arg1" as the title and builds a BrokerHoldingDailyFragment from extras "arg0" and
 * "arg2". It adds the fragment only while the container is empty.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.ActivityBrokerHoldingDailyBinding

/**
 * One broker's daily holdings of a stock (/market/brokerDailyInfo), opened from the stock page's
 * broker rows with RouterTable.openBrokerDailyInfo(counterId, brokerName, partiNumber).
 */
@Route(path = "/market/brokerDailyInfo")
class BrokerHoldingDailyInfoActivity : MBaseActivity<ActivityBrokerHoldingDailyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_broker_holding_daily

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.text = getStringExtra("arg1")
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        // On recreation the fragment manager has already restored the fragment into the container.
        // Replacing it again would swap in a fresh instance and lose the restored one.
        if (supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, BrokerHoldingDailyFragment.newInstance(getStringExtra("arg0"), getStringExtra("arg2")))
                .commitAllowingStateLoss()
        }
    }
}
