/*
 * Parcelable pair of integer codes, each turned into a ButtonStatus through the lookup table in
 * ButtonMap.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonControl(
    var withdraw: Int,
    var replace: Int
) : Parcelable {
    /**
     * 修改状态
     */
    val modifyStatus: ButtonStatus get() {
        // Reads replace; a code with no entry, such as 5, falls back to STATUS_GONE.
        return ButtonMap.mMapStatus[replace] ?: ButtonStatus.STATUS_GONE
    }

    /**
     * Same lookup and fallback, using withdraw.
     */
    val withDrawStatus: ButtonStatus get() {
        return ButtonMap.mMapStatus[withdraw] ?: ButtonStatus.STATUS_GONE
    }


}
