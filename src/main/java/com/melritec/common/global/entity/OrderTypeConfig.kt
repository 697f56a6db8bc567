/*
 * Holds optional time-in-force codes and session names as an Android Parcelable.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderTypeConfig(
    var support_time_in_forces: List<Int>? = null,
    var support_sessions: List<String>? = null
) : Parcelable{

    /**
     * Zero declares that no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }

}
