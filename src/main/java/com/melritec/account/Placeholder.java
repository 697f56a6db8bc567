/*
 * Declares an empty final class with no members or behavior.
 */
package com.melritec.account;

public final class Placeholder {
}
