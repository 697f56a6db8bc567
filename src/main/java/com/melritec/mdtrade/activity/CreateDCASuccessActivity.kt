/*
 * initViews reads the plan from the "dcaCreateDetail" extra, null when absent, and puts a
 * CreateDCASuccessFragment built from it into the container.
 */
package com.melritec.mdtrade.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.mdtrade.fragment.CreateDCASuccessFragment
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeCreateDcaSuccessActivityBinding

/**
 * 定投创建成功页：承载 CreateDCASuccessFragment，展示传入的计划（dcaCreateDetail）
 */
@Route(path = "/trade/dca/dca_create_success")
class CreateDCASuccessActivity : MBaseActivity<TradeCreateDcaSuccessActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.trade_create_dca_success_activity
    }

    override fun initViews() {
        val detail = intent.getParcelableExtra<CommonDcaDetail>("dcaCreateDetail")
        // The fragment receives the plan as read, null included; this activity sets up no title or
        // back button of its own.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_create_dca_success_container, CreateDCASuccessFragment.create(detail))
            .commit()
    }
}
