/*
 * Carries a subscription's name and mutable callback string, plus an optional counterIds list that
 * defaults to null.
 */
package com.melritec.market.mvvm.entity

data class JsBridgeSubscribeQuote(var name: String,
                                  var callback: String,
                                  val counterIds: List<String>? = null)
