/*
 * Declares an empty final class that has no declared fields or methods.
 */
package com.melritec.mdtrade.manager;

public final class OrderHelper {
}
