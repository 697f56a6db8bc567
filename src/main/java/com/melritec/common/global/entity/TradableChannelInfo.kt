/*
 * Holds per-channel trading flags; every field is nullable, defaulting to false, 0 or null.
 */
package com.melritec.common.global.entity

class TradableChannelInfo(
        val tradable: Boolean? = false,
        val support_regular_saving_plan: Boolean? = false,
        val restricted: Int? = 0,
        val is_va_restrict_region: Boolean? = null
)
