/*
 * Quote contract with a counter id, a last-done setter and an option leg that defaults to null.
 */
package com.melritec.android.mdtrade.export.entity

interface IQuoteData {
    fun getCounterId(): String
    fun setLastDone(lastDone: String)

    fun getOptionLegStrategy(): OptionStrategyLeg? {
        return null
    }
}
