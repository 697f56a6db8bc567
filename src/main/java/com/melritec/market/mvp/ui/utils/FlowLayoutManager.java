/*
 * Lays out RecyclerView items left to right in wrapping rows, optionally capped to a number of
 * rows, and scrolls them vertically by a single offset. onLayoutChildren measures each adapter
 * item, records each placed item's frame in childRects and groups the items into Row objects.
 * finishRow vertically centers shorter items in their row before storing the row. layoutRows then
 * attaches and positions every placed item from the stored frames, shifted by scrollOffset.
 * scrollVerticallyBy clamps that offset to the content height before calling layoutRows again, and
 * the listener receives the placed count after each layout.
 */
package com.melritec.market.mvp.ui.utils;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = "FlowLayoutManager";
    final FlowLayoutManager self = this;
    protected int viewWidth, viewHeight;
    /**
     * Sizes and padding are read in onLayoutChildren; contentWidth is the horizontal space a
     * single row can fill.
     */
    private int paddingLeft, paddingRight, paddingTop, contentWidth;
    /**
     * Pixels the content is scrolled up. The value survives relayouts and is reset to 0 only when
     * the adapter is empty; scrollVerticallyBy keeps it between 0 and contentHeight minus the
     * inner height.
     */
    private int scrollOffset = 0;
    /**
     * Row cap set by setLimitRows; it applies only when limitRows is true and maxRows is non-zero.
     */
    private int maxRows=0;
    private boolean limitRows=false;
    /**
     * Number of rows opened so far in the current layout, counting the open row, so it starts at
     * 1; onLayoutChildren compares it with maxRows before wrapping.
     */
    private int maxRowCount=1;
    /**
     * Items that received a frame in the last layout; GONE items and items dropped by the row cap
     * are not counted.
     */
    private int placedCount=0;
    private OnLayoutCountListener listener;

    protected int contentHeight=0; //RecyclerView总高度
    private Row currentRow = new Row();
    private List<Row> rows=new ArrayList<Row>();
    /**
     * Frames keyed by adapter position. Each ChildItem holds the same Rect instance, so centering
     * in finishRow updates both at once.
     */
    private SparseArray<Rect> childRects=new SparseArray<Rect>();

    public FlowLayoutManager() {
        // Auto-measure lets RecyclerView size itself from this layout pass when its dimensions are
        // wrap_content.
        setAutoMeasureEnabled(true);
    }

    /**
     * Attaches and positions every item stored in rows, not only the visible ones, moving each
     * stored frame up by scrollOffset. It needs onLayoutChildren to have filled rows and
     * childRects first, and it does nothing during pre-layout or when the adapter is empty.
     */
    private void layoutRows(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }
        Rect parentFrame = new Rect(getPaddingLeft(), getPaddingTop() + scrollOffset, getWidth() - getPaddingRight(),
                scrollOffset + (getHeight() - getPaddingBottom()));

        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            float top = row.top;
            List<ChildItem> items = row.items;

            for (int j = 0; j < items.size(); j++) {
                View view = items.get(j).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect child = items.get(j).rect;

                // Decorate the child with decor insets, and margin.
                layoutDecoratedWithMargins(view, child.left, child.top - scrollOffset,
                        child.right, child.bottom - scrollOffset);
            }
        }
    }

    /**
     * 保存layout的行
     *
     */
    public static class Row {
        float height;//行高
        float top;//行top
        List<ChildItem> items = new ArrayList<ChildItem>();//当前行子View

        public void addItem(ChildItem item) {
            items.add(item);
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setHeight(float height) {
            this.height = height;
        }
    }

    public int getPlacedCount() {
        return placedCount;
    }

    /**
     * 这一行的元素
     *
     */
    public static class ChildItem {
        Rect rect;//元素的位置
        int height;//元素的高度，为了block居中，会以高度不同区分。
        View view;//元素的View

        public ChildItem(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }


    /**
     * Centers each item of the open row within the row height, appends the row to rows and opens a
     * new empty row. For example, a row with top 100 and height 60 holding an item 40 high gives
     * the item top 100 + (60 - 40) / 2 = 110 and bottom 110 plus its measured height. maxRowCount
     * becomes rows.size() + 1, which counts the fresh row.
     */
    private void finishRow() {
        List<ChildItem> items = currentRow.items;
        for (int i = 0; i < items.size(); i++) {
            ChildItem childItem = items.get(i);
            View view = childItem.view;
            int position = getPosition(view);
            // Every item starts at the row top, so this is true only when the row is taller than
            // the item; items as tall as the row keep their frame.
            if (childRects.get(position).top < currentRow.top + (currentRow.height - items.get(i).height) / 2F) {
                Rect rect = childRects.get(position);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(childRects.get(position).left, (int) (currentRow.top + (currentRow.height - items.get(i).height) / 2F),
                        childRects.get(position).right, (int) (currentRow.top + (currentRow.height - items.get(i).height) / 2F + getDecoratedMeasuredHeight(view)));
                childRects.put(position, rect);
                childItem.setRect(rect);
                items.set(i, childItem);
            }

        }
        currentRow.items=items;
        rows.add(currentRow);
        maxRowCount = Math.max(maxRowCount,rows.size()+1);
        currentRow = new Row();
    }


    /**
     * The visible height between paddings; it bounds scrolling and is the minimum content height.
     */
    private int getInnerHeight() {
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    public int getInnerWidth() {
        return self.getWidth() - self.getPaddingLeft() - self.getPaddingRight();
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setListener(OnLayoutCountListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Takes effect on the next layout. A row value of 0 means no cap even when limitRows is true.
     */
    public void setLimitRows(boolean limitRows, int row) {
        this.maxRows=row;
        this.limitRows = limitRows;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout rebuilds rows, frames and counts from scratch and removes all views before
        // placing them again.
        contentHeight = 0; //内容总高度
        int top= paddingTop;//初始top
        currentRow=new Row();
        rows.clear();
        maxRowCount=1;
        placedCount=0;
        childRects.clear();
        removeAllViews();

        // An empty adapter also resets the scroll position and still reports a count of 0 to the
        // listener.
        if (getItemCount() == 0) {//如果没有item，直接返回
            detachAndScrapAttachedViews(recycler);
            scrollOffset=0;
            if (null!=listener)listener.onLayoutCount(placedCount);
            return;
        }
        // 跳过preLayout，preLayout主要用于支持动画
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // All views were removed and scrapped above, so the child count is zero here, and sizes
        // and padding are read again on each layout.
        if (getChildCount() == 0) { //第一次布局时初始化布局参数
            viewWidth = getWidth();
            viewHeight = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            contentWidth = viewWidth - paddingLeft - paddingRight;
        }
        int rowWidth=0;
        int rowHeight=0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            // GONE items get no frame and are not counted, but when one is the final item it still
            // closes the last row.
            if (View.GONE == child.getVisibility()) {
                if (i == getItemCount() - 1) {//如果布局到最后一个，则结束布局
                    finishRow();
                    contentHeight+=rowHeight;
                }
                continue;
            }
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            // Example: with contentWidth 300 and rowWidth 200, an item 90 wide fits at left
            // paddingLeft + 200, while an item 120 wide goes to the else branch.
            if (rowWidth + childWidth <= contentWidth) {//在当前行放得下
                int left = paddingLeft + rowWidth;
                Rect frame = childRects.get(i);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(left, top, left + childWidth, top + childHeight);
                childRects.put(i, frame);
                rowWidth += childWidth; //rowWidth =rowWidth+width
                // The row height tracks the tallest item so far; finishRow later centers shorter
                // items against it.
                rowHeight = Math.max(rowHeight, childHeight);//行高
                currentRow.addItem(new ChildItem(childHeight, child, frame));
                currentRow.setTop(top);//top
                currentRow.setHeight(rowHeight);
                placedCount++;
            } else {//不能放在当前行
                // With a cap of 2, the first wrap passes because 1 < 2 and maxRowCount becomes 2.
                // The next wrap fails and that item is dropped, although a later, narrower item
                // can still fill the last row's remaining width.
                if(!limitRows||(maxRowCount<maxRows ||maxRows==0)){//显示全部 或者 当前行小于最大可显示行
                    finishRow();
                    // The closed row's height moves top down and adds to the total content height
                    // before the new row begins.
                    top+=rowHeight;
                    contentHeight+=rowHeight;
                    int left = paddingLeft;//换行，left从最左边开始
                    Rect frame = childRects.get(i);
                    if (frame == null) {
                        frame = new Rect();
                    }
                    frame.set(left, top, left + childWidth, top + childHeight);
                    childRects.put(i, frame);
                    currentRow.addItem(new ChildItem(childHeight, child, frame));
                    currentRow.setTop(top);//top
                    currentRow.setHeight(childHeight);
                    rowWidth=childWidth;
                    rowHeight=childHeight;
                    placedCount++;
                }
            }
            // The last row is closed only when it is reached through the final index. If that item
            // is GONE, the branch above closes the last row before its `continue`.
            if (i == getItemCount() - 1) {//如果布局到最后一个，则结束布局
                finishRow();
                contentHeight+=rowHeight;
            }
        }
        // Raising the content height to at least the inner height keeps contentHeight minus the
        // inner height non-negative, so scrolling clamps to 0 when the content is short.
        contentHeight=Math.max(contentHeight,getInnerHeight());
        layoutRows(recycler, state);
        if (null!=listener)listener.onLayoutCount(placedCount);

    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: with contentHeight 1000, inner height 600, scrollOffset 350 and dy 100, dy is
        // clamped to 50 and scrollOffset ends at 400; the returned dy tells RecyclerView how much
        // was consumed.
        if (scrollOffset + dy < 0) {
            dy = -scrollOffset;
        } else if (scrollOffset + dy > contentHeight - getInnerHeight()) {
            dy = contentHeight - getInnerHeight() - scrollOffset;
        }
        scrollOffset += dy;
        // Attached children are shifted first, then layoutRows re-places every item from its frame
        // using the new offset.
        offsetChildrenVertical(-dy);
        layoutRows(recycler, state);
        return dy;
    }

    /**
     * Called after every layout, including the empty-adapter case, with the number of placed
     * items.
     */
    public interface OnLayoutCountListener {
        void onLayoutCount(int count);
    }

}
