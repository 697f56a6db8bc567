/*
 * Declares an empty final class with no members.
 */
package com.melritec.quote;

public final class QuoteDepthPlaceholder {
}
