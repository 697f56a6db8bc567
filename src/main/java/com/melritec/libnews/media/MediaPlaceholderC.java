/*
 * Empty final class; it declares no fields, methods or behavior of its own.
 */
package com.melritec.libnews.media;

public final class MediaPlaceholderC {
}
