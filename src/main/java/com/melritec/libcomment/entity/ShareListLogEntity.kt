/*
 * Records one change to a list: the affected stocks, an operate code and a time string, all
 * nullable.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.common.global.entity.Stock
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListLogEntity(

        val stocks: List<Stock>? = null,
        val operate: Int? = null,
        val log_time: String? = null

) : Parcelable {
    /**
     * These are the values expected in operate, though the class itself never checks that operate
     * holds one of them.
     */
    companion object {
        const val OPERATE_ADD = 0
        const val OPERATE_REMOVE = 1
        const val OPERATE_CREATE = 2
    }
}
