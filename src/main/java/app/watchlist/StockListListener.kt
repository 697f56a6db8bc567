package app.watchlist

interface StockListListener {


    /**
     * StockList changed listener
     * @param success is the update successful
     * @param formCache is from cache
     * @param ids list of stock ids that were affected by the update
     */
    fun onStockListChanged(success:Boolean, formCache:Boolean, ids: List<String> = emptyList())
}
