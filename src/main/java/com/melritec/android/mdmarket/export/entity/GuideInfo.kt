/*
 * Holds an optional guide with its detail list; both default to null, so an empty instance is
 * valid.
 */
package com.melritec.android.mdmarket.export.entity

data class GuideInfo(
    val guide: GuideData? = null,
    val detail: List<DetailData>? = null
)
