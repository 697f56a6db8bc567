/*
 * Serializable record of node and link lists plus descriptive strings, with every field nullable
 * and null by default; fastjson maps the key fiscal_year to fiscalYear.
 */
package com.melritec.android.mdmarket.export.entity

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

@Keep
data class QuarterSanKeyModel(@JSONField(name = "fiscal_year") val fiscalYear: Int? = null,
                              val report: String? = null,
                              val currency: String? = null,
                              val nodes: List<SanKeyNode>? = null,
                              val links: List<SanKeyLink>? = null,
                              val period: String? = null,
                              val order: List<String>? = null,
                              val basis: String? = null) : Serializable
