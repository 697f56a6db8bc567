/*
 * Holds an optional currency list and an optional list of key-value states.
 */
package com.melritec.wealth.mvp.model.entity

data class WithdrawCurrencyState(val currencys: List<String>?, val states: List<KeyValue>?)
