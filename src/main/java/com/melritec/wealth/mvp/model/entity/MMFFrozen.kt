package com.melritec.wealth.mvp.model.entity

import com.melritec.core.uitls.NumberUtils

data class MMFFrozen(val currency: String?, val redemption_amount: String?) {
    /**
     * True only when redemption_amount converts to a number above zero.
     */
    val hasAmount = NumberUtils.toDouble(redemption_amount)>0
}
