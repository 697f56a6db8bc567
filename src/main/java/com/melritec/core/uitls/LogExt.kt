@file:JvmName("LogExt")

package com.melritec.core.uitls

/** Writes a debug line under tag (see [LogUtils2]). */
fun logMessage(tag: String, message: Any?) {
    LogUtils2.log(tag, message)
}

/**
 * Where a log line comes from: the caller's last [depth] stack frames ("Class.method:line"),
 * innermost first, joined by " <- ".
 */
fun pageText(depth: Int): String =
    Throwable().stackTrace.drop(1).take(depth)
        .joinToString(" <- ") { "${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}" }
