package app.stock.event

/**
 * 自选设置修改事件
 */
data class StockSettingChangeEvent(val settingName: String)
