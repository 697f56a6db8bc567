/*
 * Reads a small file whose whole content is one integer and returns it as a Long.
 */
package com.melritec.performance.cpu

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import kotlin.io.copyTo

internal object CpuKtExtensions {
    fun File.readLong(): Long {
        val reader = BufferedReader(InputStreamReader(FileInputStream(this), Charsets.UTF_8), 32)
        val writer = StringWriter()
        reader.use { it.copyTo(writer, 32) }
        // Surrounding whitespace is trimmed, so "1234\n" gives 1234; empty or non-numeric content
        // throws NumberFormatException.
        return writer.toString().trim().toLong()
    }
}
