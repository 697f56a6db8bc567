/*
 * Empty final class with no members or behavior.
 */
package com.melritec.core.image;

public final class ImageUtils {
}
