/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.common.utils;

public final class ReservedUtilsB {
}
