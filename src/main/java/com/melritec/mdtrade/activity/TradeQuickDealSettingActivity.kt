/*
 * Edits the quick-order switch held by AccountService and the default intraday mode kept in
 * TradePreferences.intradaySetting. initViews seeds the switch and wires it and the two mode rows.
 * Every change ends in refreshViews, which works out the day-mode section's visibility and the
 * rows' checked and enabled states from current values.
 */
package com.melritec.mdtrade.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.trade.databinding.TradeActivityTradeQuickDealSettingBinding

import app.trade.settings.TradePreferences

import unnamed.setVisible

@Route(path = "/trade/quick_deal_setting", group = "trade")
class TradeQuickDealSettingActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: TradeActivityTradeQuickDealSettingBinding

    override fun initContentView() {
        mBinding = TradeActivityTradeQuickDealSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams() {
    }

    /**
     * Resolved at construction. The cast throws ClassCastException if the routed service is not an
     * AccountService.
     */
    var accountService = RouterTable.openAccountService().get() as AccountService

    override fun initViews() {
        // The switch's initial state is taken from isQuickOrderEnabled, and toggling it calls
        // setQuickOrder; it is set silently so that setup does not report or save anything.
        mBinding.itemQuickDeal.switch.setCheckedSilent(accountService.isQuickOrderEnabled())
        mBinding.itemQuickDeal.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onQuickDealSwitchChanged(isChecked)
        }
        refreshViews()
        mBinding.itemDayTrade.setOnClickListener {
            onModeOneClicked()
        }
        mBinding.itemNormal.setOnClickListener {
            onModeZeroClicked()
        }
    }

    /**
     * Stores the choice, then refreshes against the switch's new state, then reports a tracker
     * event labelled with the on or off state.
     */
    private fun onQuickDealSwitchChanged(isChecked: Boolean) {
        accountService.setQuickOrder(isChecked)
        refreshViews()
        LbTrackerManager.reportBehaviorWithDetail(
            "70020",
            7,
            if (isChecked) "打开" else "关闭")
    }

    private fun onModeOneClicked() {
        setDefaultMode(1)
        refreshViews()
    }

    private fun onModeZeroClicked() {
        setDefaultMode(0)
        refreshViews()
    }

    /**
     * Reads intradaySetting, changes only mode_default, and assigns the object back to
     * TradePreferences.
     */
    private fun setDefaultMode(modeDefault: Int) {
        val intradaySetting = TradePreferences.intradaySetting
        intradaySetting.mode_default = modeDefault
        TradePreferences.intradaySetting = intradaySetting
    }

    private fun refreshViews() {
        // The day-mode rows show only when day-trade mode is on and the quick switch is checked.
        // Turning quick deal off hides them even in day-trade mode.
        mBinding.llDayMode.setVisible(DealUtils.isDayTradeMode() &&
            mBinding.itemQuickDeal.switch.isChecked)
        // Only 1 selects the day-trade row; 0 or any other value selects normal. The selected row
        // is disabled, so with mode 1 only itemNormal is clickable, and tapping it stores 0 and
        // flips both rows.
        if (TradePreferences.intradaySetting.mode_default == 1) {
            mBinding.itemDayTrade.checkBox.isChecked = true
            mBinding.itemNormal.checkBox.isChecked = false
            mBinding.itemDayTrade.isEnabled = false
            mBinding.itemNormal.isEnabled = true
        } else {
            mBinding.itemDayTrade.checkBox.isChecked = false
            mBinding.itemNormal.checkBox.isChecked = true
            mBinding.itemDayTrade.isEnabled = true
            mBinding.itemNormal.isEnabled = false
        }
    }
}
