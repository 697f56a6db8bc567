/*
 * One timestamped bps and pb entry; all three strings are nullable.
 */
package com.melritec.market.mvp.model.entity

import androidx.annotation.Keep

@Keep
data class PBListModel(val timestamp: String?,
                       val bps: String?,
                       val pb: String?)
