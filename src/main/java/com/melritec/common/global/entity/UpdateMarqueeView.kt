/*
 * Wraps a single untyped, nullable payload value that defaults to null.
 */
package com.melritec.common.global.entity

data class UpdateMarqueeView(
        val any: Any? = null
)
