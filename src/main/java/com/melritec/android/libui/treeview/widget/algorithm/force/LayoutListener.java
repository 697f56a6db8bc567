/*
 * ForceLayout calls refresh() on the main thread after each completed simulation step.
 */
package com.melritec.android.libui.treeview.widget.algorithm.force;

public interface LayoutListener {

    void refresh();
}
