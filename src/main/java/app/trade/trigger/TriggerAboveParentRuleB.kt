/*
 * Accepts a trigger price only if it is above the parent trigger price, using the same test as
 * TriggerAboveParentRuleA. It differs only in the string resource it returns as its message.
 */
package app.trade.trigger

import appcontext.AppContextHolder
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.proxy.TriggerPriceValidator
import com.melritec.trade.R

class TriggerAboveParentRuleB : TriggerPriceValidator {

    override fun getClientRequestId(): String {
        return AppContextHolder.getContext().getString(R.string.trade_addtion_toast_9)
    }

    override fun validateTriggerPrice(triggerPrice: String?, inputPrice: String?, marketPrice: String?, parentTriggerPrice: String?): Boolean {
        // The comparison is strict: parsed values 5 and 5 fail, while 6 and 5 pass.
        return NumberUtils.parseNumber(triggerPrice) > NumberUtils.parseNumber(parentTriggerPrice)
    }
}
