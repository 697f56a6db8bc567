/*
 * Wraps a mutable list of FictitiousAssetsBean entries as one data object.
 */
package com.melritec.market.mvvm.entity

data class FictitiousAssetsList(
        val list: MutableList<FictitiousAssetsBean>
)
