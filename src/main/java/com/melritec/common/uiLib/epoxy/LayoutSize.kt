/*
 * Immutable width and height pair with value equality, copy and destructuring.
 */
package com.melritec.common.uiLib.epoxy

data class LayoutSize(val width: Int, val height: Int)
