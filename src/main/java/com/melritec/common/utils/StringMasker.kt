/*
 * Hides all but the last few characters behind a fixed "**** " prefix.
 */
package com.melritec.common.utils

import android.text.TextUtils

object StringMasker {
    /**
     * For example, "12345678" with 4 gives "**** 5678". A length of 0 gives "**** ".
     */
    fun maskAllButLast(str: String, length: Int): String {
        if (TextUtils.isEmpty(str)) return ""
        if (length < 0 || str.length <= length) return str
        val suffix = str.substring(str.length - length)
        return "**** $suffix"
    }
}
