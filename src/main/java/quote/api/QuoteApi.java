/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package quote.api;

public final class QuoteApi {}
