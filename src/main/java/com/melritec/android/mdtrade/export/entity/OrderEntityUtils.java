/*
 * A final class with no fields or methods, so it cannot be subclassed.
 */
package com.melritec.android.mdtrade.export.entity;

public final class OrderEntityUtils {
}
