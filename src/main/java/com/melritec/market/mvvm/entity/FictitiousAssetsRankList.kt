/*
 * Wraps a mutable list of FictitiousAssetsRankBean entries as one data object.
 */
package com.melritec.market.mvvm.entity

data class FictitiousAssetsRankList(
        val list: MutableList<FictitiousAssetsRankBean>
)
