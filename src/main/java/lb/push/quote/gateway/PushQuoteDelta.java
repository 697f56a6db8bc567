/*
 * Declares an empty final class with no fields or methods.
 */
package lb.push.quote.gateway;

public final class PushQuoteDelta {
}
