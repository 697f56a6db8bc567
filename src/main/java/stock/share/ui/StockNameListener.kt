/*
 * Listener told of a new stock name, possibly null, and of the dialog closing.
 */
package stock.share.ui

interface StockNameListener {
    /**
     * 更换股票名称
     */
    fun onStockNameChanged(stockName:String?)

    /**
     * 弹框消失
     */
    fun onDismiss()
}
