package com.melritec.market.mvp.ui.activity

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.util.DataPrintSwitch
import com.melritec.android.mdmarket.export.util.FloatLogManager
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.AcFloatWindowLogBinding
import com.melritec.market.databinding.ItemFloatWindowLogBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import app.account.AppPreferences
import unnamed.setTimeThrottledClickListenerWithDefaults

class FloatWindowLogActivity : MBaseActivity<AcFloatWindowLogBinding>() {
    private val items = arrayListOf<BuriedItem>()

    /**
     * Every SwitchType constant, in declaration order, becomes one row. Adding an enum constant
     * adds a row with no other change.
     */
    private val logTypes: MutableList<DataPrintSwitch.SwitchType> =
        DataPrintSwitch.SwitchType::class.java.enumConstants.toMutableList()

    override fun getLayoutId(): Int = R.layout.ac_float_window_log

    override fun initViews() {
        mBinding.tvOpenWindow.background = ShapeDrawables.createSolidDrawable(
            R.color.common_color_text_blue,
            5.intDpToPx()
        )
        // Each row starts from the stored preference for its spKey.
        items.resetWith(logTypes.map { BuriedItem(it.cnName, it.spKey, readSwitchState(it.spKey)) })
        mBinding.rvSwitch.adapter = Adapter(items)
        mBinding.rvSwitch.addColorDivider(1.0f, R.color.line_color)
        mBinding.tvOpenWindow.setTimeThrottledClickListenerWithDefaults {
            FloatLogManager.showFloat(this, "SensorDataPrint")
        }
    }

    /**
     * Reads the stored flag for the key; the value when the key was never written comes from
     * AppPreferences.getBoolean.
     */
    private fun readSwitchState(key: String): Boolean = AppPreferences.getBooleanByKey(key)

    private fun setSwitchState(key: String, isOpen: Boolean) {
        AppPreferences.putBoolean(key, isOpen)
    }

    private inner class Adapter(data: MutableList<BuriedItem>) :
        BaseBindingAdapter<ItemFloatWindowLogBinding, BuriedItem>(data) {
        override fun onBindItem(
            binding: ItemFloatWindowLogBinding?,
            item: BuriedItem,
            position: Int,
            helper: BaseViewHolder?
        ) {
            binding?.settingName?.text = item.name
            binding?.settingSwitch?.setOnCheckedChangeListener(null)
            binding?.settingSwitch?.isChecked = item.open
            // The previous listener is cleared before isChecked and the new one set after it, so
            // binding a recycled row does not fire the previous item's listener with this item's
            // state; reversing the order would write the wrong key.
            binding?.settingSwitch?.setOnCheckedChangeListener { _, isChecked ->
                // Persist the switch, then apply it to the log type with the same key
                setSwitchState(item.spKey, isChecked)
                item.open = isChecked
                // firstOrNull yields null if no log type has this key, and that null is passed to
                // updateSwitch. item.open is updated here, so a rebound row shows the current
                // state.
                DataPrintSwitch.setSwitchState(logTypes.firstOrNull { it.spKey == item.spKey }, isChecked)
            }
        }

        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_float_window_log
        }
    }

    data class BuriedItem(val name: String, val spKey: String, var open: Boolean)
}
