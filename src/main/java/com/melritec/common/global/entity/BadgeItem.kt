/*
 * Carries one badge's display, icon and progress fields, all nullable; it can be passed in a
 * Bundle or Intent, and wear is mutable so it can change in place.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeItem(
        val id: String? = null,
        val member_badge_id: String? = null,
        val short_name: String? = null,
        val name: String? = null,
        val description: String? = null,
        val light_icon: String? = null,
        val dark_icon: String? = null,
        val small_icon: String? = null,
        val value: String? = null,
        val current_value: String? = null,
        var wear: Int? = null,
        val grant: Int? = null,
        val granted_at: String? = null,
        val group_name: String? = null
) : Parcelable {
        /**
         * Only a grant of exactly 1 counts; null or any other value reads as not granted.
         */
        fun isGranted(): Boolean {
                return grant == 1
        }

        fun isWearing(): Boolean {
                return wear == 1
        }

        companion object {
                /**
                 * These match wear values: ACTION_WEAR equals 1, the value isWearing checks for.
                 */
                const val ACTION_UN_WEAR = 0
                const val ACTION_WEAR = 1
        }
}
