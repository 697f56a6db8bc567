/*
 * Wraps an optional list of chain nodes, where each node may be null.
 */
package com.melritec.market.mvvm.entity

data class IndustrialChainEntity(val items: List<IndustrialChainModel?>? = null)
