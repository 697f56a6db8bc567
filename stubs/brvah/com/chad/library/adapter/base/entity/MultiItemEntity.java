// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper 2.9.x), which no registry serves.
package com.chad.library.adapter.base.entity;

/** An item that says which of a multi-type adapter's layouts shows it. */
public interface MultiItemEntity {
    int getItemType();
}
