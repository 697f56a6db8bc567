package app.stock.event

/**
 * 需要刷新自选表头的事件
 */
data class StockHeaderDataChangeEvent(val group: String)
