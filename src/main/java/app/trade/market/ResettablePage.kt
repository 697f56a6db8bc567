/*
 * Lets a page clear its own state through one call.
 */
package app.trade.market

interface ResettablePage {
    fun resetState()
}
