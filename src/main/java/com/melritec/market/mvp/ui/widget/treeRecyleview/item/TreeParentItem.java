/*
 * A tree node that builds its child items from its data and shows or hides them as rows in the
 * flat list held by its data manager. setData rebuilds the children through createChildren.
 * setExpanded records the new state, then calls expand, which inserts the visible descendants
 * right after this item's row, or collapse, which removes them. A tap on the row toggles the
 * state. Rows change only once a manager has been set, and only when there are children.
 */
package com.melritec.market.mvp.ui.widget.treeRecyleview.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.mvp.ui.widget.treeRecyleview.adapter.TreeShowMode;
import com.melritec.market.mvp.ui.widget.treeRecyleview.base.ViewHolder;
import com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory;
import com.melritec.market.mvp.ui.widget.treeRecyleview.manager.BaseDataManager;

import java.util.List;

public abstract class TreeParentItem<D> extends TreeItem<D> {
    // children items
    private List<? extends TreeItem> children;
    // expanded or not
    private boolean expanded;
    // can be expanded or not
    private boolean expandable;

    @Override
    protected void init() {
        // This runs from the TreeItem constructor, before any subclass constructor body, so
        // initExpanded can override the default of expandable set here.
        expandable = true;
        initExpanded();
    }

    /** Sets the item's first expandable and expanded state; it runs when the item is made. */
    protected void initExpanded() {
    }

    @Override
    public void onItemSelected(ViewHolder holder) {
        super.onItemSelected(holder);
        // toggle expanded state
        setExpanded(!isExpanded());
    }

    /**
     * The children are rebuilt on every data change, so a node's child list always matches its
     * latest data.
     */
    @Override
    public void setData(D data) {
        super.setData(data);
        children = createChildren(data);
    }

    @Nullable
    public List<TreeItem> getAllChildren() {
        return TreeItemFactory.collectItems(this, TreeShowMode.SHOW_ALL);
    }

    @Nullable
    public List<? extends TreeItem> getChildren() {
        return children;
    }

    public int getChildCount() {
        return children == null ? 0 : children.size();
    }

    @NonNull
    public List<TreeItem> getExpandedChildren() {
        return TreeItemFactory.collectItems(this, TreeShowMode.SHOW_EXPAND);
    }

    /**
     * Returning null, the default, means getChildCount reports 0 and expanding does nothing but
     * reset the flag.
     */
    @Nullable
    protected List<? extends TreeItem> createChildren(D data) {
        return null;
    }

    /**
     * return whether it is expandable
     */
    public boolean isExpandable() {
        return expandable;
    }

    /**
     * @return whether it is expanded
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * collapse children items
     */
    protected void collapse() {
        // With no manager, both methods return with the expanded flag already changed by
        // setExpanded, but no rows move.
        final BaseDataManager manager = getManager();
        if (manager == null)
            return;
        final List childs = getChildren();
        // With no children the flag is set back to false, so an empty node is never left marked
        // expanded.
        if (childs == null || childs.size() == 0) {
            expanded = false;
            return;
        }
        // ListDataManager.removeAll removes every equal element and then does a full refresh
        // rather than a ranged removal.
        manager.removeAll(getExpandedChildren());
    }

    /**
     * expand children items
     */
    protected void expand() {
        final BaseDataManager manager = getManager();
        if (manager == null)
            return;
        final List childs = getChildren();
        if (childs == null || childs.size() == 0) {
            expanded = false;
            return;
        }
        // Children go directly under this row: if this item is at index 3 and has two visible
        // descendants, they land at 4 and 5.
        int expandIndex = manager.indexOf(this);
        manager.insertAll(expandIndex + 1, getExpandedChildren());
    }

    public boolean isChildItem(TreeItem item) {
        return false;
    }

    /**
     * set expandable
     *
     * @param expandable expandable
     */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * if expandable, expand or collapse children items sync.
     *
     * @param expanded expand or collapse
     */
    public final void setExpanded(boolean expanded) {
        // Items that are not expandable ignore the call. An unchanged state returns early, so
        // repeated calls never insert the same children twice.
        if (!isExpandable())
            return;
        if (expanded == this.expanded)
            return;
        // The flag is stored before expand or collapse runs, which lets them set it back to false
        // when there is nothing to show.
        this.expanded = expanded;
        if (expanded)
            expand();
        else
            collapse();
    }
}
