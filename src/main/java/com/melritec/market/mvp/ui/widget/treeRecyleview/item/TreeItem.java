package com.melritec.market.mvp.ui.widget.treeRecyleview.item;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.mvp.ui.widget.treeRecyleview.base.ViewHolder;
import com.melritec.market.mvp.ui.widget.treeRecyleview.manager.BaseDataManager;

/**
 * One row of the tree list. It holds its data, its parent item and the manager that inserts and
 * removes rows around it.
 */
public abstract class TreeItem<D> {
    protected D data;
    // parent item
    private TreeParentItem parent;
    private BaseDataManager manager;
    private int spanSize;

    /**
     * init() runs from this constructor before subclass field initializers, so overrides must not
     * depend on their own initialized fields.
     */
    public TreeItem() {
        init();
    }

    protected void init() {

    }

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public BaseDataManager getManager() {
        return manager;
    }

    public void setManager(BaseDataManager manager) {
        this.manager = manager;
    }

    /**
     * implement by sub class
     */
    /** The layout of this item's row. */
    public abstract int getLayoutId();

    /** Binds the item's data to its row. */
    public abstract void convert(@NonNull ViewHolder holder);

    public int getItemType() {
        return 0;
    }

    /** The row was tapped. */
    public void onItemSelected(ViewHolder holder) {

    }

    /**
     * Casts the view's layout params to RecyclerView.LayoutParams and passes them to
     * applyItemOffsets.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int posi) {
        getItemOffsets(outRect, (RecyclerView.LayoutParams) view.getLayoutParams(), posi);
    }

    public void getItemOffsets(@NonNull Rect outRect, RecyclerView.LayoutParams lp, int posi) {

    }

    /**
     * get parent item
     */
    @Nullable
    public TreeParentItem getParent() {
        return parent;
    }

    /**
     * set parent item
     *
     * @param parent parent item
     */
    public void setParent(TreeParentItem parent) {
        this.parent = parent;
    }

    /**
     * @param maxSpanSize max span size in grid layout
     */
    public int resolveSpanSize(int maxSpanSize) {
        // A span size of 0, the default, means the full row. For example, with maxSpanSize 4 an
        // item without a span size takes all 4.
        if (spanSize == 0)
            return maxSpanSize;
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
