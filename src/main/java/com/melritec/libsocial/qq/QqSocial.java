/*
 * Declares an empty final class with no fields or methods.
 */
package com.melritec.libsocial.qq;

public final class QqSocial {
}
