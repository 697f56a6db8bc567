/*
 * Declares a final class with no members; it cannot be subclassed.
 */
package lb.quote.gateway;

public final class LogUtils2 {
}
