/*
 * One timestamped ps and sps entry; all three strings are nullable.
 */
package com.melritec.market.mvp.model.entity

import androidx.annotation.Keep

@Keep
data class PSListModel(val timestamp: String?,
                       val ps: String?,
                       val sps: String?)
