/*
 * Accepts a trigger price only if it is below the input price, using the same test as
 * TriggerBelowInputRuleA. It differs only in the string resource it returns as its message.
 */
package app.trade.trigger

import appcontext.AppContextHolder
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.proxy.TriggerPriceValidator
import com.melritec.trade.R

class TriggerBelowInputRuleB : TriggerPriceValidator {

    override fun getClientRequestId(): String {
        return AppContextHolder.getContext().getString(R.string.trade_addtion_toast_3)
    }

    override fun validateTriggerPrice(triggerPrice: String?, inputPrice: String?, marketPrice: String?, parentTriggerPrice: String?): Boolean {
        // The comparison is strict: parsed values 10 and 10 fail, while 9 and 10 pass.
        return NumberUtils.parseNumber(triggerPrice) < NumberUtils.parseNumber(inputPrice)
    }
}
