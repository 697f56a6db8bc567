/*
 * Declares a final class that holds no fields or methods.
 */
package com.melritec.libnews.media.player;

public final class PlayerUtils {
}
