/*
 * Holds one pie-chart slice read by fastjson from the keys name, pre and color. The color getter
 * adds a leading # when one is missing.
 */
package com.melritec.wealth.mvp.model.entity

import android.text.TextUtils
import com.alibaba.fastjson.annotation.JSONField

data class ProfitPieItem(
        @JSONField(name = "name")
        val name: String,
        @JSONField(name = "pre")
        val pre: String) {
    @JSONField(name = "color")
    var color: String? = null
        get() {
            // A stored "ff0000" reads back as "#ff0000". Null, empty or already-prefixed values
            // come back unchanged.
            if (!TextUtils.isEmpty(field) && !field!!.startsWith("#")) {
                return "#" + field
            }
            return field
        }

    constructor(name: String, pre: String, color: String?) : this(name, pre) {
        this.color = color
    }
}
