/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.market.mvp.model.data;

public final class MarketDataMarker {
}
