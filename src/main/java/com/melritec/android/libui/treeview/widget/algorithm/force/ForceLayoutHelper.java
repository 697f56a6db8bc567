/*
 * Declares a public final class that has no fields or methods.
 */
package com.melritec.android.libui.treeview.widget.algorithm.force;

public final class ForceLayoutHelper {
}
