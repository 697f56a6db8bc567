/*
 * Turns the support_extend code into show_button, which is true only when the code is exactly 1.
 */
package com.melritec.market.mvp.model.data.bean

data class OptionQuoteExtendData(val support_extend:Int){
    val show_button:Boolean
        get() = support_extend == 1
}
