/*
 * Serves as the base for indicator settings screens. initParams fetches the shared
 * IndicatorSettingsStore and creates a KeyboardUtil bound to this activity. Subclasses implement
 * saveSettings, which runs on every onPause. They can route EditText focus to the custom keyboard
 * and collect integers from ItemIndicatorSetting rows, in argument order.
 */
package com.melritec.market.mvp.ui.activity.setting

import android.view.View
import android.widget.EditText
import chart.option.panel.IndicatorSettingsApi
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSetting

/**
 * 指标设置activity基类
 */

abstract class BaseIndicatorSettingActivity : FBaseActivity<IPresenter<*>>() {
    protected lateinit var keyboardUtil: KeyboardUtil
    protected lateinit var iChartConfigManager: IndicatorSettingsApi

    /**
     * Both lateinit fields are set only here. Any helper that runs before initParams throws
     * UninitializedPropertyAccessException.
     */
    override fun initParams() {
        iChartConfigManager = IndicatorSettingsStore.getInstance()
        keyboardUtil = KeyboardUtil(this)
    }

    /**
     * Saving here means changes are stored whenever the screen loses the foreground, not only when
     * it closes.
     */
    override fun onPause() {
        super.onPause()
        saveSettings()
    }

    abstract fun saveSettings()

    protected fun bindFocusListeners(vararg inputs: EditText) {
        if (CollectionUtils.isArrayEmpty(inputs)) return
        for (input in inputs) {
            // Each call replaces any focus listener the input already had. Only gaining focus
            // acts: the keyboard is bound to that input and shown, and losing focus does nothing
            // here.
            input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    keyboardUtil.bindEditText(input)
                    keyboardUtil.show()
                }
            }
        }
    }

    /**
     * Collects getInputValue from each row. result[i] comes from the i-th argument, and with no
     * arguments the list is empty.
     */
    protected fun getInputValues(vararg inputs: ItemIndicatorSetting): MutableList<Int> {
        val result = mutableListOf<Int>()
        if (CollectionUtils.isArrayEmpty(inputs)) return result
        for (input in inputs) {
            result.add(input.getInputValue())
        }
        return result
    }

    /**
     * Follows the same order and empty-input rule as getInputValues but reads getValue instead.
     */
    protected fun getValues(vararg inputs: ItemIndicatorSetting): MutableList<Int> {
        val result = mutableListOf<Int>()
        if (CollectionUtils.isArrayEmpty(inputs)) return result
        for (input in inputs) {
            result.add(input.getValue())
        }
        return result
    }
}
