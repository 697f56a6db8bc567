/*
 * Holds no members, and it is final so it cannot be subclassed.
 */
package com.melritec.libsocial.qq;

public final class QqConstants {
}
