/*
 * Accepts a trigger price only if it is above the market price, using the same test as
 * TriggerAboveMarketRuleA. It differs only in the string resource it returns as its message.
 */
package app.trade.trigger

import appcontext.AppContextHolder
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.proxy.TriggerPriceValidator
import com.melritec.trade.R

class TriggerAboveMarketRuleB : TriggerPriceValidator {

    override fun getClientRequestId(): String {
        return AppContextHolder.getContext().getString(R.string.trade_addtion_toast_5)
    }

    override fun validateTriggerPrice(triggerPrice: String?, inputPrice: String?, marketPrice: String?, parentTriggerPrice: String?): Boolean {
        // The comparison is strict: parsed values 20 and 20 fail, while 21 and 20 pass.
        return NumberUtils.parseNumber(triggerPrice) > NumberUtils.parseNumber(marketPrice)
    }
}
