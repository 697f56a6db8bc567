/*
 * Declares a one-method callback that receives a boolean consumed flag.
 */
package com.melritec.watchlist.export.widget.draw

interface ConsumedListener {
    fun onConsumed(consumed: Boolean)
}
