/*
 * Holds a titled list of string values plus a format string, each returned as stored.
 */
package valteria

data class StatTimeData(val title: String, val format: String, val data: List<String>) {
    fun getDataList(): List<String> {
        return data
    }

    fun getFormatText(): String {
        return format
    }

    fun getTitleText(): String {
        return title
    }
}
