/*
 * Carries option funding and margin figures as strings, and its two getters fall back to
 * single_option_im_margin when the long or short value is empty.
 */
package com.melritec.android.mdtrade.export.entity

import android.text.TextUtils

data class OptionCalculateData(
    val aaid: String?,
    val available_finance: String?,
    val available_cash: String?,
    val max_buy_limit: String?,
    val long_single_option_im_margin: String?,
    val short_single_option_im_margin: String?,
    val single_option_im_margin:String?,
) {
    val longSingleOptionImMargin: String?
        get() {
            // TextUtils.isEmpty is true for null and for "", so long=null with single="12.5"
            // returns "12.5".
            if(TextUtils.isEmpty(long_single_option_im_margin)) {
                return single_option_im_margin
            }
            return long_single_option_im_margin
        }

    val shortSingleOptionImMargin: String?
        get() {
            // This is the same fallback for the short side, and it can still return null when both
            // values are empty.
            if(TextUtils.isEmpty(short_single_option_im_margin)) {
                return single_option_im_margin
            }
            return short_single_option_im_margin
        }
}
