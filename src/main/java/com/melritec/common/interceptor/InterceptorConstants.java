/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.common.interceptor;

public final class InterceptorConstants {
}
