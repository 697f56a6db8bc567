/*
 * Holds one row of an industry listing as raw strings and turns them into display text. Each rate
 * getter returns a placeholder string resource when its field is empty. Otherwise it parses the
 * field to a float and formats it as a change rate with two decimals and a plus prefix. The inflow
 * getter passes the inflow amount to the amount formatter.
 */
package com.melritec.market.mvvm.entity

import amountformat.formatAmount
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.toDoubleOrZero
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import quote.format.NumberFormats

data class IndustryChild(

        val name: String,
        val chg: String,
        val stockName: String,
        val lastPrice: String,
        val stockChg: String,
        val peopleNum: String,
        val inflow: String,
        val inflowChg: String) {

    fun getIndustryRate(): String {
        // The fields are non-null, so isNullOrEmpty only catches the empty string here.
        return if (chg.isNullOrEmpty()) AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        else NumberFormats.formatChangeRate(chg.toFloat(), decimalCount = 2, prefix = "+")
    }

    fun getStockRate(): String {
        return if (stockChg.isNullOrEmpty()) AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        else NumberFormats.formatChangeRate(stockChg.toFloat(), decimalCount = 2, prefix = "+")
    }

    fun getInflowRate(): String {
        return if (inflowChg.isNullOrEmpty()) AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        else NumberFormats.formatChangeRate(inflowChg.toFloat(), decimalCount = 2, prefix = "+")
    }

    fun getInflowString(): String {
        return inflow.toDoubleOrZero().formatAmount()
    }
}
