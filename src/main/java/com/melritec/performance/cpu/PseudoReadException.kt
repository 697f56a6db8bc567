/*
 * An IOException whose message always begins "read <path> failed", with an optional detail and
 * cause.
 */
package com.melritec.performance.cpu

import java.io.IOException

internal class PseudoReadException : IOException {
    /**
     * For example, path "/proc/stat" with message "empty" gives "read /proc/stat failed, empty".
     */
    constructor(path: String, message: String, e: Exception?) : super("read $path failed, $message", e)
    constructor(path: String, e: Exception?) : super("read $path failed", e)
    constructor(path: String) : super("read $path failed")
}
