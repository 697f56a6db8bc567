/*
 * Declares an empty final class with no members.
 */
package com.melritec.core.concurrent;

public final class ConcurrentUtils {
}
