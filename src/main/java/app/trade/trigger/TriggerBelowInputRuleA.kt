/*
 * Accepts a trigger price only if it is below the input price; the market and parent prices are
 * ignored. Its message comes from a string resource read through the app-wide context.
 */
package app.trade.trigger

import appcontext.AppContextHolder
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.proxy.TriggerPriceValidator
import com.melritec.trade.R

class TriggerBelowInputRuleA : TriggerPriceValidator {

    override fun getClientRequestId(): String {
        return AppContextHolder.getContext().getString(R.string.trade_addtion_toast_2)
    }

    override fun validateTriggerPrice(triggerPrice: String?, inputPrice: String?, marketPrice: String?, parentTriggerPrice: String?): Boolean {
        // The comparison is strict: parsed values 9.5 and 10 pass, but equal values fail.
        return NumberUtils.parseNumber(triggerPrice) < NumberUtils.parseNumber(inputPrice)
    }
}
