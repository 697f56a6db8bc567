package com.melritec.android.libui.treeview.widget;

import android.view.View;

/**
 * The view of one tree node, made by the adapter's createViewHolder and bound by its convert.
 */
public class TreeViewHolder<T> {
    private final View view;
    private final TreeNode<T> node;

    public TreeViewHolder(View view, TreeNode<T> node) {
        this.view = view;
        this.node = node;
    }

    public View getView() {
        return view;
    }

    public TreeNode<T> getNode() {
        return node;
    }
}
