/*
 * Carries a single non-null guide id, which may be omitted when constructing.
 */
package com.melritec.android.mdmarket.export.entity

data class GuideData(
    val guide_id: String = ""
)
