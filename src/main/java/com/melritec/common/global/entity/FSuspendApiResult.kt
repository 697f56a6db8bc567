package com.melritec.common.global.entity

/**
 * Error uses Nothing, so it fits any FSuspendApiResult type without a cast.
 */
sealed class FSuspendApiResult<out T> {
    data class Success<out T>(val data: T) : FSuspendApiResult<T>()
    data class Error(val code:Int,val message: String) : FSuspendApiResult<Nothing>()
}
