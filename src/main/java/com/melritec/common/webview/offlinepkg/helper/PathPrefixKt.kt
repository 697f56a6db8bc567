/*
 * True when this list begins with every element of baseSegs in order; either null gives false.
 */
package com.melritec.common.webview.offlinepkg.helper

fun <T> List<T>?.startsWith(baseSegs: List<T>?): Boolean {
    if (this == null || baseSegs == null) return false
    if (this.size < baseSegs.size) return false
    for (i in baseSegs.indices) {
        if (this[i] != baseSegs[i]) return false
    }
    return true
}
