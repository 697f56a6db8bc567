/*
 * Non-parcelable row holding timestamp, dvd_yld and dps as nullable strings.
 */
package com.melritec.market.mvp.model.entity

data class DRListModel(
    val timestamp: String?,
    val dvd_yld: String?,
    val dps: String?
)
