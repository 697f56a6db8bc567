/*
 * Sealed outcome of an operation: Success wraps non-null data, Error wraps an Exception, and
 * toString names the case.
 */
package com.melritec.common.mvvm

sealed class Result2<out T> {
    data class Success<out T : Any>(val data: T) : Result2<T>()
    data class Error(val exception: Exception) : Result2<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
