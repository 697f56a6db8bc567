/*
 * Shared by the K-line period enums: a label string resource plus a numeric typeId.
 */
package app.kline

import androidx.annotation.StringRes

interface KlinePeriodItem {
    @get:StringRes
    val resId: Int
    val typeId: Int
}
