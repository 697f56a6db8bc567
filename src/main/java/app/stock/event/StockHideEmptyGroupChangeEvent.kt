package app.stock.event

/**
 * 隐藏空自选事件
 */
data class StockHideEmptyGroupChangeEvent(
    val hide: Boolean,
    val groupId: String
)
