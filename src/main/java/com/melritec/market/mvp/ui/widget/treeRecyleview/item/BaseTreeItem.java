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
public abstract class BaseTreeItem<D> {
    protected D data;
    // parent item
    private ParentTreeItem parent;
    private BaseDataManager manager;
    private int spanSize;

    /**
     * init() runs from this constructor before subclass field initializers, so overrides must not
     * depend on their own initialized fields.
     */
    public BaseTreeItem() {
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
    public abstract void render(@NonNull ViewHolder holder);

    public int getItemType() {
        return 0;
    }

    public void onBind(ViewHolder holder) {

    }

    /**
     * Casts the view's layout params to RecyclerView.LayoutParams and passes them to
     * applyItemOffsets.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int posi) {
        BaseTreeItem.this.applyItemOffsets(outRect, (RecyclerView.LayoutParams) view.getLayoutParams(), posi);
    }

    @Deprecated
    public void applyItemOffsets(@NonNull Rect outRect, RecyclerView.LayoutParams lp, int posi) {

    }

    /**
     * get parent item
     */
    @Nullable
    public ParentTreeItem getParent() {
        return parent;
    }

    /**
     * set parent item
     *
     * @param parent parent item
     */
    public void setParent(ParentTreeItem parent) {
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
