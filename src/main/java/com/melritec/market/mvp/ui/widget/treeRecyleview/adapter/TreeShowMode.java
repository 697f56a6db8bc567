package com.melritec.market.mvp.ui.widget.treeRecyleview.adapter;

/** Which descendants of a parent item are listed: all of them, or those under expanded parents. */
public enum TreeShowMode {
    SHOW_ALL,
    SHOW_EXPAND
}
