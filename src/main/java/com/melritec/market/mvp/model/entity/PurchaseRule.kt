/*
 * Pairs two nullable day strings, affirm_day and done_day, as one immutable value.
 */
package com.melritec.market.mvp.model.entity

data class PurchaseRule(val affirm_day: String?, val done_day: String?)
