package deal.config

import app.ordertype.OrderTypeRegistry

/**
 * Which cells (deal widgets, named by their simple class names) a deal type shows. A cell the
 * table does not govern, or a deal type the registry does not know, answers the caller's default.
 * Read from the cells' own code: the trigger condition module (DealConditionView) holds the
 * trailing amount/percent, so the trailing types show it; the trigger price input
 * (DealStopLossPriceInputView2, `div_trigger_price`) belongs to the other conditional types (LIT,
 * MIT); the price input (DealPriceInputView2) is off only for market types that trigger nothing
 * (MIT keeps it, with the market-price hint its code sets).
 */
object DealCellConfig {

    private const val CONDITION = "DealConditionView"
    private const val TRIGGER_PRICE = "DealStopLossPriceInputView2"
    private const val PRICE = "DealPriceInputView2"
    private val TRAILING_TYPES = setOf("TSL", "TS", "TSLPAMT")

    @JvmStatic
    fun hasCell(dealType: String?, cellName: String): Boolean = hasCellOrDefault(dealType, cellName, false)

    @JvmStatic
    fun hasCellOrDefault(dealType: String?, cellName: String, default: Boolean): Boolean {
        val type = OrderTypeRegistry.findHandler(dealType) ?: return default
        val trailing = TRAILING_TYPES.any { it.equals(dealType, ignoreCase = true) }
        return when (cellName) {
            CONDITION -> trailing
            TRIGGER_PRICE -> type.isConditional() && !trailing
            PRICE -> !type.isMarket() || type.isConditional()
            else -> default
        }
    }
}
