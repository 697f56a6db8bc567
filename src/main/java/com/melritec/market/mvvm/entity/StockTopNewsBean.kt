/*
 * Holds one top-news activity entry and formats its acted_at time for display, but only when the
 * attached label style turns on showing time.
 */
package com.melritec.market.mvvm.entity

import com.melritec.core.uitls.DateUtils

data class StockTopNewsBean(
    var action_title: String? = null,
    var action_title_cn: String? = null,
    var id: String? = null,
    var counter_id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var acted_at: Long,
    var icon: String? = null,
    var action: String? = null,
    var target_type: String? = null,
    var target_id: String? = null,
    var redirect_url: String? = null,
    var style: LabelStyle? = null,
    var target_meta: TargetMeta? = null,
) {
    fun getTopNewsTime(): String {
        // A null style or a null show_time both count as hidden.
        if (style == null || style?.show_time != true || acted_at == 0L)
            return ""
        // A 10-digit value is taken as seconds and converted to milliseconds
        return if (acted_at.toString().length == 10) {
            // E.g. 1700000000 becomes 1700000000000 ms, while a 13-digit millisecond value goes
            // through unchanged.
            DateUtils.formatTime(acted_at * 1000)
        } else {
            DateUtils.formatTime(acted_at)
        }
    }
}
