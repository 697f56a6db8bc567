/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

public final class StockDetailHelper {
}
