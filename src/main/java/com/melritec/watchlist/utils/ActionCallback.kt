package com.melritec.watchlist.utils

/**
 * The outcome of one watchlist action: onSuccess once it is done, onFailure when it failed.
 */
interface ActionCallback {
    fun onSuccess()

    fun onFailure()
}
