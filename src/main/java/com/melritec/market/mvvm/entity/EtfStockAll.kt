/*
 * Wraps one flat, nullable list of ETF stocks with no category grouping.
 */
package com.melritec.market.mvvm.entity

data class EtfStockAll(val list: List<EtfStock>?=null)
