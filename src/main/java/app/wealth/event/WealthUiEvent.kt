package app.wealth.event

/*账户隐藏金额设置*/
data class WealthUiEvent(val visible: Boolean)
