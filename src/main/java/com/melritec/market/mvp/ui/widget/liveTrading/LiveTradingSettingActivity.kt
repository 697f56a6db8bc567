/*
 * Hosts the live trading settings screen and gives it the counter id through the "counterId" extra
 * that the settings fragment reads.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.content.Intent
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.ActLiveTradingSettingBinding

class LiveTradingSettingActivity : MBaseActivity<ActLiveTradingSettingBinding>() {

    companion object {
        /**
         * Does nothing when context is null; a null counterId is still put into the extra.
         */
        fun start(context: Context?, counterId: String?) {
            context?.let {
                context.startActivity(Intent(context, LiveTradingSettingActivity::class.java).apply {
                    this.putExtra("counterId", counterId)
                })
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.act_live_trading_setting

    override fun initDataBinding() {

    }

    override fun initViews() {

    }
}
