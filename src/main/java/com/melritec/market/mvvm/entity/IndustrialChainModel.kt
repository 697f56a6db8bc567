/*
 * Forms a tree in which each node can nest child nodes of its own type.
 */
package com.melritec.market.mvvm.entity

data class IndustrialChainModel(
        val id: String?,
        val name: String?,
        val year_chg: String?,
        val items: List<IndustrialChainModel>?,
        val positions: List<String>? = null)
