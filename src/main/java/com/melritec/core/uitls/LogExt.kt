@file:JvmName("LogExt")

package com.melritec.core.uitls

/** Writes a debug line under tag (see [LogUtils2]). */
fun logMessage(tag: String, message: Any?) {
    LogUtils2.log(tag, message)
}
