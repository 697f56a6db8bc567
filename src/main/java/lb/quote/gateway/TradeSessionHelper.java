/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package lb.quote.gateway;

public final class TradeSessionHelper {
}
