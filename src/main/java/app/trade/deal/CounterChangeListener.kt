package app.trade.deal

/**
 * A page of the order tabs that follows the counter (stock) the tabs are filtered by.
 */
interface CounterChangeListener {
    /**
     * A null or empty counter id means the orders of all counters.
     */
    fun setCounterId(counterId: String?)
}
