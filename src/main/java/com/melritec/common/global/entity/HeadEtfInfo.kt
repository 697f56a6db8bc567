/*
 * Serializable record; fastjson JSONField names map the JSON keys disc_prem, nav and nav_date onto
 * camelCase properties.
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class HeadEtfInfo(
    @JSONField(name = "disc_prem") val discPrem: String,
    @JSONField(name = "nav") val nav: String,
    @JSONField(name = "nav_date") val navDate: Long,
) : Serializable
