/*
 * A parcelable group of market shortcut items, whose JSON fields map to "group" and "datas".
 */
package com.melritec.android.mdmarket.export.entity

import android.content.Context
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketShortCut(
        @JSONField(name = "group")
        val group: Int,
        @JSONField(name = "datas")
        val marketShortCutItems: List<MarketShortCutItem>?,
) : Parcelable {

    /**
     * The context and `group` are both ignored, so every instance gets the same label.
     */
    fun getGroupNameByGroup(context: Context): String {
        return "全市场"
    }
}
