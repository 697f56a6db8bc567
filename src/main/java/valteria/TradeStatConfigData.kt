/*
 * Pairs a list of StatSeriesData with one StatTimeData and returns each as stored.
 */
package valteria

data class TradeStatConfigData(val data: List<StatSeriesData>, val timestamp: StatTimeData) {
    fun getDataList(): List<StatSeriesData> {
        return data
    }

    fun getTimestampValue(): StatTimeData {
        return timestamp
    }
}
