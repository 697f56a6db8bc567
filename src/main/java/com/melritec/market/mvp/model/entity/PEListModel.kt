/*
 * One timestamped eps and pe entry; all three strings are nullable.
 */
package com.melritec.market.mvp.model.entity

import androidx.annotation.Keep

@Keep
data class PEListModel(val timestamp: String?,
                       val eps: String?,
                       val pe: String?)
