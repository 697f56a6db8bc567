/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.melritec.account;

public final class AccountUtils {
}
