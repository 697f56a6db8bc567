package com.melritec.performance.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The wall-clock time stamp of APM samples, block stacks and heap dump file names
 * ("yyyyMMdd_HHmmss_SSS": sortable and safe in a file name).
 */
object ApmTimeUtils {

    @JvmStatic
    fun getTime(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
}
