/*
 * Works out currency conversion choices from a list of supported from/to pairs. The distinct
 * source currencies narrow the Currency entries that can be shown. A chosen source gives its
 * targets. For a target, the code looks back through the pairs to find a held cash balance that
 * can pay for it. Every result is a new list built by linear scans.
 */
package com.melritec.wealth.util

import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.Currency
import com.melritec.wealth.mvp.model.entity.CurrencySupportInfo

object CurrencyUtil {
    /**
     * Keeps the order in which sources first appear and skips repeats using contains, so the pairs
     * USD→HKD, USD→CNY and HKD→USD give [USD, HKD].
     */
    fun getFromCurrencies(
        lbCurrencySupportList: MutableList<CurrencySupportInfo>,
    ): java.util.ArrayList<String> {
        val fromCurrencies: java.util.ArrayList<String> = java.util.ArrayList()
        if (lbCurrencySupportList.isNotEmpty()) {
            for (CurrencySupportInfo in lbCurrencySupportList) {
                if (!fromCurrencies.contains(CurrencySupportInfo.from_currency)) {
                    fromCurrencies.add(CurrencySupportInfo.from_currency)
                }
            }
        }
        return fromCurrencies
    }

    /**
     * Results follow the order of currencyList, not fromCurrencies, and an empty fromCurrencies
     * gives an empty list.
     */
    fun filterCurrenciesByFrom(
        currencyList: List<Currency>,
        fromCurrencies: java.util.ArrayList<String>,
    ) : List<Currency>{
        val newCurrencyList = java.util.ArrayList<Currency>()
        if (!currencyList.isNullOrEmpty()) {
            for (currency in currencyList) {
                if (fromCurrencies.contains(currency.currency)) {
                    newCurrencyList.add(currency)
                }
            }
        }
        return newCurrencyList
    }

    /**
     * Sources are matched by exact String equality, and a source with no pairs gives an empty
     * list.
     */
    fun getToCurrencies(
        mFromCurrency: String,
        lbCurrencySupportList: MutableList<CurrencySupportInfo>,
    ): java.util.ArrayList<String> {
        val toCurrencies: java.util.ArrayList<String> = java.util.ArrayList()
        if (lbCurrencySupportList.isNotEmpty()) {
            for (CurrencySupportInfo in lbCurrencySupportList) {
                if (mFromCurrency == CurrencySupportInfo.from_currency) {
                    if (!toCurrencies.contains(CurrencySupportInfo.to_currency)) {
                        toCurrencies.add(CurrencySupportInfo.to_currency)
                    }
                }
            }
        }
        return toCurrencies
    }

    /**
     * Collects every source that converts into mToCurrency, then scans the balances. The last
     * matching balance wins: with sources [HKD, USD] and balances HKD then USD, the result is USD.
     * The result stays empty when there are no pairs, no balances or no match.
     */
    fun findCashCurrency(mToCurrency: String?, cashBalanceList: List<CashBalance>?, lbCurrencySupportList: MutableList<CurrencySupportInfo>?): String {
        var cashCurrency = ""
        val tmpFromCurrencies: java.util.ArrayList<String> = java.util.ArrayList()
        if (!lbCurrencySupportList.isNullOrEmpty()) {
            for (CurrencySupportInfo in lbCurrencySupportList) {
                if (mToCurrency == CurrencySupportInfo.to_currency) {
                    tmpFromCurrencies.add(CurrencySupportInfo.from_currency)
                }
            }
        }

        if (!cashBalanceList.isNullOrEmpty()) {
            for (balance in cashBalanceList) {
                if (tmpFromCurrencies.contains(balance.currency)) {
                    cashCurrency = balance.currency
                }
            }
        }
        return cashCurrency
    }
}
