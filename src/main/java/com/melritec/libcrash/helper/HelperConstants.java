/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.melritec.libcrash.helper;

public final class HelperConstants {
}
