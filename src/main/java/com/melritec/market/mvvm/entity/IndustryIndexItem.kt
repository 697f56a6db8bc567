/*
 * Pairs a key with a string resource, and name resolves it on every read.
 */
package com.melritec.market.mvvm.entity

import appcontext.AppContextHolder

data class IndustryIndexItem(val key: String, val nameRes: Int) {
    val name: String
        get() = AppContextHolder.getContext().getString(nameRes)
}
