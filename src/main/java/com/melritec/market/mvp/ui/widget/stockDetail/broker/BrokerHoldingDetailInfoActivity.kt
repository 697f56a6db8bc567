package com.melritec.market.mvp.ui.widget.stockDetail.broker

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.ActivityBrokerHoldingDetailBinding
import com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter.BrokerDetailAdapter

/**
 * The brokers' holdings of a stock (/market/brokerDetailInfo), opened from the stock page's broker
 * entrance with RouterTable.openBrokerDetailInfo(counterId).
 */
@Route(path = "/market/brokerDetailInfo")
class BrokerHoldingDetailInfoActivity : MBaseActivity<ActivityBrokerHoldingDetailBinding>(),
    BrokerDetailAdapter.OnBrokerClickListener {

    override fun getLayoutId(): Int = R.layout.activity_broker_holding_detail

    override fun initViews() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        if (supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, BrokerHoldingDetailFragment.newInstance(getStringExtra("arg0")))
                .commitAllowingStateLoss()
        }
    }

    // The fragment's broker rows open that broker's daily holdings, as the stock page's broker rows do.
    override fun onBrokerItemClick(item: StockBrokenInfo) {
        RouterTable.openBrokerDailyInfo(getStringExtra("arg0"), item.name, item.parti_number).navigate()
    }
}
