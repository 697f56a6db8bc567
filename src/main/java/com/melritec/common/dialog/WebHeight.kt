/*
 * Immutable single-integer height value, compared by value as a data class.
 */
package com.melritec.common.dialog

data class WebHeight(
        val height: Int
)
