package com.melritec.market.mvp.ui.widget.stockDetail.broker

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.ActivityBrokerHoldingDetailBinding

/**
 * The brokers' holdings of a stock (/market/brokerDetailInfo), opened from the stock page's broker
 * entrance with RouterTable.openBrokerDetailInfo(counterId).
 */
@Route(path = "/market/brokerDetailInfo")
class BrokerHoldingDetailInfoActivity : MBaseActivity<ActivityBrokerHoldingDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_broker_holding_detail

    override fun initViews() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        if (supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, BrokerHoldingDetailFragment.newInstance(getStringExtra("arg0")))
                .commitAllowingStateLoss()
        }
    }
}
