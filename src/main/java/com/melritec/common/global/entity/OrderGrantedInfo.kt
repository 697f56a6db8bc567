/*
 * Parcelable record of one agreement's signing status, expiry flag and URL.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderGrantedInfo(var status: Int?,  // 1 => SIGNED, 4 => NO_SIGNED
                            var expired: Boolean?,
                            var url: String?) : Parcelable {
    companion object {
        /**
         * A status other than these two codes matches neither constant.
         */
        val SIGNED = 1
        val NO_SIGNED = 4
    }
}
