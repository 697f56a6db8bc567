/*
 * Declares a public final class that has no fields or methods.
 */
package com.melritec.android.libui.treeview.widget.algorithm.force;

@SuppressWarnings("unused")
public final class ForceLayoutFactory {
}
