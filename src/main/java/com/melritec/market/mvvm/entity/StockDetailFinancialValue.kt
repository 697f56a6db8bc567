/*
 * Carries one period's financial figure as raw strings and turns each into display text through
 * computed getters. Each getter checks in the same order: null or empty gives "--", the exact
 * string "infinity" gives "+∞", and anything else is formatted with NumberUtils.
 */
package com.melritec.market.mvvm.entity

import android.text.TextUtils
import com.melritec.core.uitls.NumberUtils

data class StockDetailFinancialValue(
        val year: Int?=null,
        val fp_end: Long?=null,
        val period: String? = null,
        val value: String? = null,
        val yoy: String? = null,
        val ratio: String? = null) {

    /**
     * Declared in the body, so equals, hashCode, toString and copy leave it out; null is handled
     * like false.
     */
    var percent:Boolean?=null
    val showRatio:String
    get() {
        return if(ratio.isNullOrEmpty()) {
            "--"
        }else{
            if(TextUtils.equals(ratio,"infinity")) {
                "+∞"
            }else {
                "${NumberUtils.formatNumber(ratio)}%"
            }
        }
    }
    val showValue:String
    get() {
        return if(value.isNullOrEmpty()) {
            "--"
        }else{
            if(TextUtils.equals(value,"infinity")) {
                "+∞"
            }else{
                if(percent == true){
                    // The value is read as percentage points, so "12.5" is divided down to 0.125
                    // before formatPercent.
                    NumberUtils.formatPercent(NumberUtils.parseDouble(value).div(100))!!
                }else {
                    NumberUtils.formatNumber(value)!!
                }
            }
        }
    }
    val yoYValue:String
    get() {
        return if(yoy.isNullOrEmpty()) {
            "--"
        }else{
            if(TextUtils.equals(yoy,"infinity")) {
                "+∞"
            }else {
                val yoyValue  = NumberUtils.parseDouble(yoy)
                var yoyV = NumberUtils.formatPercent(yoyValue.div(100))
                // Only strictly positive changes get a "+". For example, "5" becomes "+" followed
                // by formatPercent(0.05), while zero has no prefix.
                if(yoyValue>0) {
                    yoyV = String.format("+%s", yoyV)
                }
                yoyV!!
            }
        }
    }

}
