/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.core.network;

public final class NetworkDefaults {
}
