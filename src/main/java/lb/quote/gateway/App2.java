/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package lb.quote.gateway;

public final class App2 {
}
