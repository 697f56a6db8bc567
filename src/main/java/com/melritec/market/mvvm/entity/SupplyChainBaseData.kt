/*
 * Wraps a nullable, mutable list of SupplyChainCommonBean entries.
 */
package com.melritec.market.mvvm.entity

data class SupplyChainBaseData(val items: MutableList<SupplyChainCommonBean>?)
