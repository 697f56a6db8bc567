/*
 * Generic one-method callback that delivers a value of type T.
 */
package com.melritec.android.mdcomment.export.inter

interface DataCallback<T> {
    fun onDataReceived(data: T)
}
