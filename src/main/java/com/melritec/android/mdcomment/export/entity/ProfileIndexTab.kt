/*
 * Describes a tab by type key, text, data of any type and optional nameCN; the companion holds the
 * type key constants.
 */
package com.melritec.android.mdcomment.export.entity

data class ProfileIndexTab(val type: String, val text: String, val data: Any, val nameCN: String? = null) {
    companion object {
        const val STOCK = "stock"
        const val SHARE_LIST = "shareList"
        const val COURSE = "course"
        const val LIVE = "live"
        const val ACTIVITY = "activity"
    }
}
