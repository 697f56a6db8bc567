/*
 * Integer tab positions; the switch styling compares checkPostion against TYPE_PRIMARY.
 */
package com.melritec.libcomment.ui.fragment

object TabType {
    const val TYPE_PRIMARY = 0
    const val TYPE_SECONDARY = 1
    const val TYPE_TERTIARY = 2

}
