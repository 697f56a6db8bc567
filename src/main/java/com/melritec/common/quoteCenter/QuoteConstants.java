/*
 * Declares a final class with no members, so it holds no state.
 */
package com.melritec.common.quoteCenter;

public final class QuoteConstants {
}
