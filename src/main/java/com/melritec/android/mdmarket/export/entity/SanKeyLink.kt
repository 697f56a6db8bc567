/*
 * Serializable pair of source and target strings; nothing here checks either one against a node.
 */
package com.melritec.android.mdmarket.export.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SanKeyLink(val source: String? = null,
                      val target: String? = null) : Serializable
