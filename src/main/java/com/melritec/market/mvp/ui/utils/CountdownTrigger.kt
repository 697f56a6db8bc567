/*
 * Counts calls to step or stepAgain, which behave alike, and runs call on every step once the
 * count reaches size.
 */
package com.melritec.market.mvp.ui.utils

class CountdownTrigger(val size: Int, val call: () -> Unit) {
    private var count = 0
    fun step() {
        count++
        if (count >= size) {
            call.invoke()
        }
    }

    fun stepAgain() {
        count+=1
        if (count >= size) {
            call.invoke()
        }
    }
}
