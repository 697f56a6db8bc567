/*
 * Holds no members, and final means it cannot be subclassed.
 */
package com.melritec.libsocial.melritec;

public final class MelriTecConstants {
}
