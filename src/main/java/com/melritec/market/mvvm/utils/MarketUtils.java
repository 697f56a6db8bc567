/*
 * Declares an empty final class that cannot be subclassed and has no members.
 */
package com.melritec.market.mvvm.utils;

public final class MarketUtils {
}
