/*
 * A final class with an empty body and nothing to call.
 */
package com.melritec.common.utils;

public final class PlaceholderI {
}
