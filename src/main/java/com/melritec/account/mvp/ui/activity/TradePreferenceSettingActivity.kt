/*
 * Hub screen for single trade preferences, reachable through the router path below, whose rows
 * each open a dedicated settings screen. Its views come from a view binding inflated in
 * getCustomHeaderView; mBinding is lateinit, so it has to be assigned there before initViews reads
 * it.
 */
package com.melritec.account.mvp.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.account.databinding.AccountActivityTradePreferenceSettingBinding
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable

/**
 * ARouter path under which other modules can open this screen without a class reference.
 */
@Route(path = "/mine/tradePreferenceSetting")
class TradePreferenceSettingActivity : SettingBaseActivity<IPresenter<*>>() {
    override fun getContentLayoutId(): Int = 0

    lateinit var mBinding: AccountActivityTradePreferenceSettingBinding

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityTradePreferenceSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initParams() {
    }

    override fun initViews() {
        // Fixes the title container width at 250 dp converted to pixels; the layout params object
        // is changed in place.
        titleBar.rlTitleContainer.layoutParams.width = 250.intDpToPx().toInt()
        setTitleRes(R.string.trade_single_preference_setting)
        mBinding.orderTypeDefaultItem.setOnClickListener {
            TradeOrderTypeDefaultSettingActivity.start(context)
        }
        mBinding.orderPriceDefaultItem.setOnClickListener {
            TradeOrderPriceDefaultSettingActivity.start(context)
        }
        mBinding.commonlyNumItem.setOnClickListener {
            // These two settings open through RouterTable navigation rather than a start helper.
            RouterTable.openMostUsedNumSetting().navigate()
        }
        mBinding.commonlyAmountItem.setOnClickListener {
            RouterTable.openMostUsedAmountSetting().navigate()
        }
        mBinding.commonlyPositionsItem.setOnClickListener {
            TradeMostUsedRatioSettingActivity.start(context)
        }
        mBinding.commonlyShowItem.setOnClickListener {
            TradeMostUsedShowSettingActivity.start(context)
        }
        mBinding.orderSubtractItem.setOnClickListener {
            TradeOrderSubtractDefaultSettingActivity.start(context)
        }
    }
}
