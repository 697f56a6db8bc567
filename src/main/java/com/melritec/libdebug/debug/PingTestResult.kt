/*
 * Turns raw ping command output into a result object. A DNS failure is detected first and ends
 * parsing early. Otherwise, regexes extract the target IP, packet size, loss ratio, RTT statistics
 * and total time. The reply lines between the "PING" header and the "---" summary are then
 * classified. Finally, code and errMsg are settled from any errors found and from the loss ratio.
 */
package com.melritec.libdebug.debug

import androidx.annotation.Keep

/**
 * ping 测试结果
 */
@Keep
class PingTestResult {

    /**
     * ping 测试结果码
     * @see PingCode
     */
    var code: Int = PingCode.UNDEFINE.code
    /**
     * Set only by parse, and only when the result is a failure or has packet loss; it stays null
     * on success.
     */
    var errMsg: String? = null

    /**
     * 目的地址
     */
    var ip: String? = null

    /**
     * 包大小
     */
    var size = 0

    /**
     * ping 次数
     */
    var count = 0


    /**
     * 最小 rtt
     */
    var minRtt = 0f

    /**
     * 最大 rtt
     */
    var maxRtt = 0f

    /**
     * 平均 rtt
     */
    var avgRtt = 0f

    /**
     * 标准差
     */
    var stddev = 0f

    /**
     * 丢包率
     */
    var loss = 0f

    /**
     * 总时间
     */
    var totalTime: Float = 0f

    /**
     * 原始输出信息
     */
    var output: String? = null

    companion object {

        fun parse(output: String): PingTestResult {
            val result = PingTestResult()
            result.output = output

            // Checked before anything else; a DNS failure returns with only output, code and
            // errMsg filled in.
            if (Regex("""(cannot resolve|Unknown host|could not find host)""", RegexOption.IGNORE_CASE)
                    .containsMatchIn(
                        output,
                    )
            ) {
                result.code = PingCode.DNS_ERROR.code
                result.errMsg = "DNS 解析错误"
                return result
            }

            // 1. 解析目标 IP
            result.ip = Regex("""PING \S+ \(([\d.]+)\)""").find(output)?.groupValues?.get(1)

            // 2. 解析包大小
            result.size = Regex("""(\d+) bytes of data""", RegexOption.IGNORE_CASE).find(output)?.groupValues?.get(1)
                ?.toIntOrNull()
                ?: Regex("""\d+ bytes from""", RegexOption.IGNORE_CASE).find(output)?.groupValues?.get(0)
                    ?.split(" ")?.firstOrNull()
                    ?.toIntOrNull()
                ?: 0

            // 3. 解析丢包率
            val transmitLossMatch = Regex("""(\d+) packets transmitted, (\d+) received""").find(output)
            // RTT fields are parsed only when the transmitted/received line matched; otherwise
            // loss and all RTT values stay 0.
            transmitLossMatch?.let {
                val (transmitted, received) = it.destructured
                val trans = transmitted.toInt()
                if (trans > 0) {
                    // Loss is a fraction, not a percentage: 10 transmitted and 7 received gives
                    // (10 - 7) / 10 = 0.3. With 0 transmitted, loss stays 0.
                    result.loss = (trans - received.toInt()) * 1f / trans
                }

                // 4. 解析 RTT
                val rttStatsMatch =
                    Regex("""rtt min/avg/max/mdev = ([\d.]+)/([\d.]+)/([\d.]+)/([\d.]+) ms""").find(output)
                rttStatsMatch?.let { rttMatch ->
                    val (min, avg, max, mdev) = rttMatch.destructured
                    // The regex groups come in the order min/avg/max/mdev; mdev is stored as
                    // stddev.
                    result.minRtt = min.toFloat()
                    result.avgRtt = avg.toFloat()
                    result.maxRtt = max.toFloat()
                    result.stddev = mdev.toFloat()
                }
            }

            // 5. 解析总时间
            result.totalTime = Regex("""time (\d+)ms""").find(output)?.groupValues?.get(1)?.toFloatOrNull() ?: 0f


            // 分析每行并统计错误
            val lines = output.lines()
            // If the header or the summary line is missing, the result is UNEXPECTED_ERROR. Fields
            // parsed so far are kept, and count stays 0.
            val startIndex = lines.indexOfFirst { it.startsWith("PING") }
            val endIndex = lines.indexOfFirst { it.startsWith("---") }
            if (startIndex == -1 || endIndex == -1) {
                result.code = PingCode.UNEXPECTED_ERROR.code
                result.errMsg = "其他错误，请查看完整输出"
                return result
            }

            var hasError = false
            var count = 0
            lines.subList(startIndex + 1, endIndex).forEach { line ->
                if (line.isBlank()) {
                    return@forEach
                }
                // Counts every non-blank line between header and summary, including error lines,
                // not only successful replies.
                count++

                when {
                    // Later lines overwrite earlier codes, so the last matching error line decides
                    // the code: a timeout line followed by an unreachable line gives UNREACHABLE.
                    line.contains("timeout") || line.contains("timed out") -> {
                        result.code = PingCode.TIMEOUT.code
                        result.errMsg = "Ping 超时"
                        hasError = true
                    }

                    line.contains("unreachable") || line.contains("Unreachable") -> {
                        result.code = PingCode.UNREACHABLE.code
                        result.errMsg = "网络不可达"
                        hasError = true
                    }

                    line.contains("refused") -> {
                        result.code = PingCode.CONN_REFUSED.code
                        result.errMsg = "连接被拒绝"
                        hasError = true
                    }

                    line.contains("time=") -> {
                        // 正常响应
                    }

                    else -> {
                        // An unrecognised line marks an error but sets no code; if no specific
                        // error matched, the code is still UNDEFINE and becomes UNEXPECTED_ERROR
                        // below.
                        hasError = true
                    }

                }
            }


            when {
                // Without errors, zero loss means SUCCESS. Any loss leaves the code at UNDEFINE
                // with a packet-loss message; the next branch is not reached in that case.
                !hasError -> {
                    // 检查丢包
                    if (result.loss == 0f) {
                        result.code = PingCode.SUCCESS.code
                    } else {
                        result.code = PingCode.UNDEFINE.code
                        result.errMsg = "存在丢包情况"
                    }
                }

                // Only applies when errors were seen but none set a specific code; TIMEOUT,
                // UNREACHABLE and CONN_REFUSED are kept as they are.
                result.code == PingCode.UNDEFINE.code -> {
                    result.code = PingCode.UNEXPECTED_ERROR.code
                    result.errMsg = "其他错误，请查看完整输出"
                }
            }

            result.count = count

            return result
        }
    }

}
