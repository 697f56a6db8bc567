/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.common.manager;

public final class ReservedThree {
}
