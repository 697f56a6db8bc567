/*
 * Lets the user view and edit the normal-counter part of the intraday trading setting. It reads
 * one setting object when the fragment is created, binds its counter setting into the buy, sell
 * and close views, and binds three flags into switches. It writes the whole object back to
 * TradePreferences after each change. Custom quantity lists are edited in a separate activity
 * started for a result, and onActivityResult routes each returned list to buy or sell by request
 * code.
 */
package com.melritec.mdtrade.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.trade.settings.IntradaySettingManager
import app.trade.settings.TradePreferences
import com.melritec.common.base.MBaseFragment
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.uitls.ListUtils
import com.melritec.mdtrade.activity.IntradayCustomQtySettingActivity
import com.melritec.mdtrade.utils.getNormalCounterSetting
import com.melritec.trade.R
import com.melritec.trade.databinding.FragmentIntradyNormalSettingBinding

class IntradayNormalSettingFragment : MBaseFragment<FragmentIntradyNormalSettingBinding>() {

    /**
     * Read once per fragment instance; every switch handler edits this object and saveSetting
     * stores it whole.
     */
    private var setting = IntradaySettingManager.getSetting()
    /**
     * Taken from setting at the same moment; returned custom quantity lists are written into this
     * object, then saveSetting stores setting.
     */
    private var counterSetting = setting.getNormalCounterSetting()

    override fun getLayoutId(): Int = R.layout.fragment_intrady_normal_setting

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(bundle: Bundle?) {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        initSwitches()

        // All three views share the same counterSetting and get a callback that saves after each
        // edit.
        mBinding.buySettingView.bindCounterSetting("", "", 0, counterSetting) {
            saveSetting()
        }
        mBinding.sellSettingView.bindSetting("", "", 0, counterSetting) {
            saveSetting()
        }
        mBinding.closeSettingView.bindCounterSetting("", "", 0, counterSetting) {
            saveSetting()
        }

        // The current buy list is passed so the editor opens with it, and the request code sends
        // the result back to the buy branch of onActivityResult.
        mBinding.buySettingView.tvBuyQtyCustomSetting.setOnClickListener {
            IntradayCustomQtySettingActivity.start(
                this,
                counterSetting.buySetting?.custom_qty,
                buyRequestCode
            )
        }
        mBinding.sellSettingView.getTvSellQtyCustomSetting().setOnClickListener {
            IntradayCustomQtySettingActivity.start(
                this,
                counterSetting.sellSetting?.custom_qty,
                sellRequestCode
            )
        }

    }

    fun initSwitches() {
        // mode_default is stored as an int: only 1 shows the switch on, and any other stored value
        // shows it off. Initial states are set before any listener is attached.
        mBinding.listItemMode.switch.setCheckedSilent(setting.mode_default == 1)
        mBinding.listItemDoubleCheck.switch.setCheckedSilent(setting.double_check)
        mBinding.listItemAutoLock.switch.setCheckedSilent(setting.auto_lock)

        mBinding.listItemMode.switch.setOnCheckedChangeListener { _, isChecked ->
            setting.mode_default = if (isChecked) 1 else 0
            saveSetting()
        }
        // Turning a protection off needs a confirmation; cancelling switches it back on
        mBinding.listItemDoubleCheck.switch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                CommonDialog.createFromResourcesWithCancel(
                    R.string.common_risk_tip,
                    R.string.trade_day_trade_double_check_risk_tip,
                    false
                ).also {
                    // Cancel leaves setting.double_check unchanged and puts the switch back on
                    // with the silent setter.
                    it.setLeftBtn(R.string.comm_cancel) { _ ->
                        it.dismiss()
                        mBinding.listItemDoubleCheck.switch.setCheckedSilent(true)
                    }
                    it.setRightBtn(R.string.comm_confirm) { _ ->
                        it.dismiss()
                        // isChecked is false here, captured when the switch was flipped.
                        setting.double_check = isChecked
                        saveSetting()
                    }
                }.show(activity)
            } else {
                setting.double_check = isChecked
                saveSetting()
            }
        }

        // Same confirm-or-revert flow as double check, applied to auto_lock.
        mBinding.listItemAutoLock.switch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                CommonDialog.createFromResourcesWithCancel(
                    R.string.common_risk_tip,
                    R.string.trade_day_trade_auto_lock_risk_tip,
                    false
                ).also {
                    it.setLeftBtn(R.string.comm_cancel) { _ ->
                        it.dismiss()
                        mBinding.listItemAutoLock.switch.setCheckedSilent(true)
                    }
                    it.setRightBtn(R.string.comm_confirm) { _ ->
                        it.dismiss()
                        setting.auto_lock = isChecked
                        saveSetting()
                    }
                }.show(activity)
            } else {
                setting.auto_lock = isChecked
                saveSetting()
            }
        }
    }

    /**
     * Each call overwrites the stored setting with the current in-memory object.
     */
    fun saveSetting() {
        TradePreferences.intradaySetting = setting
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or missing data changes nothing and saves nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val numsList = data.getStringArrayListExtra("numsList")
            // The extra is copied into a new ArrayList before it is stored.
            val nums = ArrayList(ListUtils.safeList(numsList))
            if (requestCode == buyRequestCode) {
                counterSetting.buySetting?.custom_qty = nums
                // The item at the selected position is passed back to itself so the segment tab
                // reflects the new quantities.
                mBinding.buySettingView.segmentTabBuyNum.updateItem(
                    mBinding.buySettingView.segmentTabBuyNum.getItem(mBinding.buySettingView.buySegmentPos),
                    mBinding.buySettingView.buySegmentPos
                )
            } else if (requestCode == sellRequestCode) {
                // If sellSetting is null, the list is dropped, yet saveSetting below still runs.
                counterSetting.sellSetting?.custom_qty = nums
                mBinding.sellSettingView.getSegmentTabSellNum().updateItem(
                    mBinding.sellSettingView.getSegmentTabSellNum().getItem(mBinding.sellSettingView.sellSegmentPos),
                    mBinding.sellSettingView.sellSegmentPos
                )
            }
            // Runs for any OK result with data, even one whose request code matches neither
            // branch.
            saveSetting()
        }
    }

    companion object {
        fun newInstance(): IntradayNormalSettingFragment {
            // The bundle is empty, and initParams ignores it.
            val bundle = Bundle()
            return IntradayNormalSettingFragment().apply {
                arguments = bundle
            }
        }

        /**
         * The two codes must differ; any other code falls through both branches to a plain save.
         */
        val buyRequestCode = 1100
        val sellRequestCode = 1200
    }
}
