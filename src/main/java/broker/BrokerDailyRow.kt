package broker

/**
 * One day of a broker's holding of a stock, as the broker daily chart draws it: the broker's figures
 * for the day (amount: the day's change of holding, volume: the shares held, ratio: the holding's
 * share of the stock) joined with the stock's daily kline of that date (close, traded amount and
 * turnover). Dates read yyyy.MM.dd.
 */
data class BrokerDailyRow(
    val amount: String,
    val date: String,
    val volume: String,
    val ratio: String,
    val close: String,
    val tradeAmount: String,
    val balance: String
)
