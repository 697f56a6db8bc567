@file:JvmName("PageTime")

package pagetime

/**
 * Time a page stayed shown, from its start and end timestamps in milliseconds.
 */
fun durationMillis(start: Long, end: Long): Long = end - start
