/*
 * Bundles intraday trading preferences into a Parcelable: counter settings nested two maps deep, a
 * flat map of normal settings, a default mode number and two flags that start true.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.HashMap

@Parcelize
class IntradaySetting : Parcelable {
    /**
     * Null until assigned; both the outer and inner maps are keyed by String.
     */
    var counter_setting: HashMap<String, HashMap<String, IntradayCounterSetting>>? = null

    var normal_setting: HashMap<String, IntradayCounterSetting>? = null

    var mode_default: Int = 0
        get() {
            // so a plain property read has that side effect each time.
            return field
        }
        set(value) {
            field = value
        }

    var double_check: Boolean = true

    var auto_lock: Boolean = true

}
