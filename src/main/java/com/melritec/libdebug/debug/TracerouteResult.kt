/*
 * Turns raw traceroute text into a serializable result: the whole text, one TracerouteRecord per
 * non-empty line, and an overall status code. parseOutput drives parsing line by line, delegating
 * each line to parseLine and deriving the status from keywords in the lines. The Keep annotation
 * preserves the fields that JsonUtils serializes.
 */
package com.melritec.libdebug.debug

import androidx.annotation.Keep
import java.util.regex.Pattern

@Keep
class TracerouteResult {
    var ip: String? = null
    /**
     * Remains UNDEFINE (-1000) only when parseOutput receives blank text.
     */
    var code: Int = TracerouteCode.UNDEFINE.code
    /**
     * Holds one record per non-empty line, including lines that failed to parse and carry an
     * error.
     */
    var content: MutableList<TracerouteRecord> = ArrayList()
    var output: String? = null


    companion object {
        // One traceroute line: hop number, then the hop's IP, then the measured durations.
        private fun parseLine(line: String): TracerouteRecord {
            val record = TracerouteRecord()
            val str = line.trim()
            val list = str.split("\\s+".toRegex())
            if (list.isNotEmpty()) {
                // A non-numeric first token gives hop 0, and a line with only that token is
                // flagged as incomplete.
                record.hop = list[0].toIntOrNull() ?: 0
                if (list.size < 2) {
                    record.error = "incomplete data"
                    return record
                }
                val ipV4 =
                    Pattern.compile("^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\$")
                val ipV6 =
                    Pattern.compile("^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}\$|^((?:[0-9a-fA-F]{1,4}(?::[0-9a-fA-F]{1,4})*)?)::((?:[0-9a-fA-F]{1,4}(?::[0-9a-fA-F]{1,4})*)?)\$")

                val ip = list[1]
                // When the second token is not an address, e.g. "3 * * *", the rest of the line,
                // "* * *", becomes the error.
                if (!ipV4.matcher(ip).matches() && !ipV6.matcher(ip).matches()) {
                    val error = list.subList(1, list.size).joinToString(" ")
                    record.error = error
                    return record
                }
                record.ip = ip
                for (i in 2 until list.size) {
                    if (list[i].endsWith("ms")) {
                        val d = list[i].replace("ms", "").toFloatOrNull()
                        if (d != null) {
                            record.durations.add(d)
                        }
                    } else if (list[i].matches("[0-9.]+".toRegex())) {
                        val d = list[i].toFloatOrNull()
                        if (d != null) {
                            record.durations.add(d)
                        }
                    }
                }
            }
            return record
        }

        /**
         * Blank output returns the result with code UNDEFINE and empty content.
         */
        fun parseOutput(output: String): TracerouteResult {
            val traceRouteResult = TracerouteResult()
            traceRouteResult.output = output
            var failed = false
            if (output.isNotBlank()) {
                val lines = output.lines()
                for (line in lines) {
                    if (line.isEmpty()) {
                        continue
                    }
                    val record = parseLine(line)
                    // The check runs on the whole line, so a later "timeout" or "unknown host"
                    // line overwrites the code set by an earlier one; with no such line, the code
                    // becomes SUCCESS.
                    if (line.contains("timeout")) {
                        traceRouteResult.code = TracerouteCode.TIMEOUT.code
                        failed = true
                    } else if (line.contains("unknown host")) {
                        traceRouteResult.code = TracerouteCode.DNS_ERROR.code
                        failed = true
                    }
                    traceRouteResult.content.add(record)
                }
                if (!failed) {
                    traceRouteResult.code = TracerouteCode.SUCCESS.code
                } else if (traceRouteResult.code == TracerouteCode.UNDEFINE.code) {
                    traceRouteResult.code = TracerouteCode.UNEXPECTED_ERROR.code
                }
            }
            return traceRouteResult
        }
    }
}
