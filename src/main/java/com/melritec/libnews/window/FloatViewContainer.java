/*
 * Empty marker interface, which FloatFrameLayout implements to tag float roots.
 */
package com.melritec.libnews.window;

public interface FloatViewContainer {
}
