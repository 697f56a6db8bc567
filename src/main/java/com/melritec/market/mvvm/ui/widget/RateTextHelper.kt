/*
 * Formats rate strings with a sign, picks rise, fall or flat colors from the account service, and
 * writes a rate or a placeholder into a TextView.
 */
package com.melritec.market.mvvm.ui.widget

import android.widget.TextView
import com.alibaba.android.arouter.utils.TextUtils
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R

object RateTextHelper {

    /**
     * 格式化百分比文本，添加 + 号
     */
    fun formatRateWithSign(rate: String?): String? {
        // Null or empty input is returned unchanged.
        if (rate.isNullOrEmpty()) return rate
        val value = rate.toDoubleOrDefault()
        // The !! throws if the formatter returns null.
        val formatted = NumberUtils.formatDouble(value)!!
        // Only a leading minus suppresses the plus, so zero gains "+" just as positive values do.
        return if (formatted.startsWith("-")) {
            formatted
        } else {
            "+$formatted"
        }
    }

    /**
     * 获取涨跌色
     */
    fun getChangeColor(value: String?): Int {
        val doubleValue = value.toDoubleOrDefault()
        // The service is looked up through the router on every call, and !! throws if no provider
        // is returned.
        val accountService: AccountService = RouterTable.openAccountService().provider().get()!!
        return when {
            doubleValue > 0.0 -> accountService.getRiseColor()
            doubleValue < 0.0 -> accountService.getFallColor()
            else -> accountService.getFlatColor()
        }
    }

    /**
     * 设置百分比文本到 TextView，处理占位符
     */
    fun setTextOrPlaceholder(textView: TextView?, value: String?, textColor: Int) {
        textView ?: return
        val resource = textView.resources

        // An empty value shows the placeholder in the flat color and ignores the textColor
        // argument.
        if (TextUtils.isEmpty(value)) {
            textView.setTextColor(RouterTable.openAccountService().provider().get()!!.getFlatColor())
            textView.text = resource.getString(R.string.market_text_placeholder)
        } else {
            textView.text = value
            textView.setTextColor(textColor)
        }
    }
}
