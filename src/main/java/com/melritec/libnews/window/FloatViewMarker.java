/*
 * Final class with no members, carrying no state or behavior.
 */
package com.melritec.libnews.window;

public final class FloatViewMarker {
}
