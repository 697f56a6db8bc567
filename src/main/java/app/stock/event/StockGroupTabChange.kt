package app.stock.event

/**
 * 自选 Tab 切换事件
 */
data class StockGroupTabChange(val groupId: String)
