/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.common.quoteCenter.quotews;

public final class QuoteWSUtil {
}
