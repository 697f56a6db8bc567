/*
 * Holds the switch settings that FastJsonSwitch parses from JSON with Gson; field names match the
 * JSON keys, and zero or null means no limit.
 */
package com.melritec.core.uitls.json

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastJsonConfigBean(
    var enable: Boolean = false,
    var min_sdk: Int = 0,
    var max_sdk: Int = 0,
    var disabled_versions: Array<Int>? = null,
    var exclude_manufacturers: Array<String>? = null,
    var min_build_code: Int = 0,
    var max_build_code: Int = 0,
    var ignore_error_post_msg: Array<String>? = null,
) : Parcelable
