package com.melritec.android.libui.treeview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * libui's tree view (the deep-data key-factor tree of the stock page), as its layouts and bindings
 * declare it. Its adapter and layout-manager API, which the readers call in two library versions
 * (TreeBaseAdapter/TreeDrawInfo and TreeViewAdapter/DrawInfo), stands nowhere in the tree: until
 * it does, this is the container the tree's node views are laid out in.
 */
public class GysoTreeView extends FrameLayout {

    public GysoTreeView(Context context) {
        super(context);
    }

    public GysoTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
