/*
 * Hosts the recurring-investment form: initViews sets the title and back button, then puts a
 * CreateDCAFragment into the container, passing it the plan from "currDcaCreateDetail" and the
 * "counter_id" string, either of which is null when absent.
 */
package com.melritec.mdtrade.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.mdtrade.fragment.CreateDCAFragment
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeCreateDcaActivityBinding

/**
 * 定投创建（修改）页：带着要修改的计划（currDcaCreateDetail）或所选股票（counter_id）承载定投表单
 */
@Route(path = "/trade/dca")
class CreateDCAActivity : MBaseActivity<TradeCreateDcaActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.trade_create_dca_activity
    }

    override fun initViews() {
        val detail = intent.getParcelableExtra<CommonDcaDetail>("currDcaCreateDetail")
        mBinding.titleBarTitle.setText(R.string.trade_plan_recurring_investment)
        mBinding.titleBarLeftBak.setOnClickListener { finish() }
        // replace keeps one form fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_create_dca_container, CreateDCAFragment.create(detail, intent.getStringExtra("counter_id")))
            .commit()
    }
}
