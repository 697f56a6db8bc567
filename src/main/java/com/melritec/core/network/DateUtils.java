/*
 * Declares no members; final, so it cannot be subclassed.
 */
package com.melritec.core.network;

public final class DateUtils {
}
