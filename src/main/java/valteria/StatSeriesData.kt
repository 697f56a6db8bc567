/*
 * Holds a titled series with a color string, a list of string values and a y_axis integer, each
 * returned as stored.
 */
package valteria

data class StatSeriesData(val title: String, val color: String, val data: List<String>, val y_axis: Int) {
    fun getColorCode(): String {
        return color
    }

    fun getDataList(): List<String> {
        return data
    }

    fun getTitleText(): String {
        return title
    }

    fun getYAxisValue(): Int {
        return y_axis
    }
}
