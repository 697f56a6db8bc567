/*
 * Declares a final class that has no members.
 */
package com.melritec.libnews.media;

public final class MediaConstants {
}
