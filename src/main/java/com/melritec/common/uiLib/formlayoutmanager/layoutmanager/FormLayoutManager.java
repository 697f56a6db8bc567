/*
 * Lays out RecyclerView items as a form-like grid of rows that can scroll both ways. A full layout
 * is posted through a Handler. The runnable measures one view per view type and caches that size.
 * It then builds a content-space Rect for every position with createItemRect, sizes the content,
 * applies any StartShowType offset, and attaches the items that meet the viewport. Scrolling moves
 * scrollOffsetX/Y within the content range, repositions or recycles attached children against
 * those Rects, and attaches newly visible positions, which are tracked in itemAttached. When the
 * item count is unchanged, onLayoutChildren only rebinds the attached children and keeps the Rects
 * from the last full layout.
 */
package com.melritec.common.uiLib.formlayoutmanager.layoutmanager;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.formlayoutmanager.entity.ItemSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormLayoutManager extends RecyclerView.LayoutManager {
    /**
     * 按行设置时每行的item数
     */
    private int rowCount;
    /**
     * 按列设置时用于计算每行item数的个数
     */
    private int columnCount;

    /**
     * item尺寸缓存
     */
    private Map<Integer, ItemSize> sizeCache = new HashMap<>();

    /**
     * Bit mask of StartShowType flags; 0 keeps the first layout at the top-left, and RIGHT and
     * BOTTOM may be combined.
     */
    private @StartShowType
    int startShowType;
    /**
     * 是否按行设置
     */
    private boolean rowMode = true;
    /**
     * 记录每个item的位置
     */
    private List<Rect> itemRects = new ArrayList<>();
    /**
     * 记录显示在屏幕的item
     */
    private List<Boolean> itemAttached = new ArrayList<>();
    /**
     * Row and column of the Rect most recently built by createItemRect, compared with the next
     * position's row and column to decide whether it starts a new row; layoutItems resets both to
     * 0 before each full layout.
     */
    private int lastRow;
    private int lastColumn;
    /**
     * 横向偏移量
     */
    protected int scrollOffsetX;
    /**
     * 纵向偏移量
     */
    protected int scrollOffsetY;
    /**
     * 横向初始偏移量
     */
    protected int initialOffsetX;
    /**
     * 纵向初始偏移量
     */
    protected int initialOffsetY;
    /**
     * 横向的内容大小
     */
    private int contentWidth;
    /**
     * 纵向的内容大小
     */
    private int contentHeight;
    /**
     * 0：尚未出现尺寸不同的item
     * 1：存在宽度不同的item
     * 2：存在高度不同的item
     */
    private int sizeMode = 0;
    /**
     * item布局完成时回调
     */
    public static final int LAYOUT_MESSAGE = 100;
    /**
     * Returned by canScrollVertically and canScrollHorizontally; when false, RecyclerView does not
     * dispatch scrolls on that axis, so the matching scroll method is not called.
     */
    private boolean verticalScrollEnabled = true;
    private boolean horizontalScrollEnabled = true;
    /**
     * 布局使用的handler
     */
    private Handler handler = new Handler();
    /**
     * Does the full layout outside onLayoutChildren, once the handler dequeues it. It relies on
     * the recycler saved by layoutItems and on itemRects and itemAttached having been cleared
     * there, since it appends one entry per position.
     */
    private Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {

            // Pass one builds Rects in adapter order, so an index into itemRects equals the
            // adapter position.
            for (int position = 0; position < getItemCount(); position++) {
                // span下表
                int curRow = position / rowCount;
                // 该item在span中的下表
                int columnNum = position % rowCount;
                // A view is fetched for every position to read its view type, but it is measured
                // only when that type has no cached size; later items of the type reuse the first
                // one's width and height, margins included.
                View view = recycler.getViewForPosition(position);
                Integer itemViewType = getItemViewType(view);
                int width, height;
                if (sizeCache.containsKey(itemViewType)) {
                    width = sizeCache.get(itemViewType).width;
                    height = sizeCache.get(itemViewType).height;
                } else {
                    measureChildWithMargins(view, 0, 0);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
                    height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
                    // Checked before caching, so the new type is compared with sizes already
                    // stored; this call may throw.
                    checkItemSizeConsistency(width, height);
                    sizeCache.put(itemViewType, new ItemSize(width, height));
                }
                Rect rect = createItemRect(curRow, columnNum, width, height);
                itemRects.add(rect);
                itemAttached.add(false);
            }

            // The last Rect holds the largest bottom, as createItemRect builds rows downward, but a
            // short last row can end left of wider rows, so the largest right is taken over all
            // Rects. The content size is never smaller than the viewport, so the scroll range is at
            // least zero.
            final Rect bound = itemRects.get(itemRects.size() - 1);
            int maxRight = bound.right;
            for (Rect r : itemRects) {
                maxRight = Math.max(maxRight, r.right);
            }
            contentWidth = maxRight > getHorizontalSpace() ? maxRight : getHorizontalSpace();
            contentHeight = bound.bottom > getVerticalSpace() ? bound.bottom : getVerticalSpace();

            // 处理右侧起始展示
            if ((startShowType & StartShowType.RIGHT) > 0 && initialOffsetX == 0) {
                initialOffsetX = contentWidth - getHorizontalSpace();
                scrollOffsetX = initialOffsetX;
            }
            // 处理底部起始展示
            if ((startShowType & StartShowType.BOTTOM) > 0 && initialOffsetY == 0) {
                initialOffsetY = contentHeight - getVerticalSpace();
                scrollOffsetY = initialOffsetY;
            }
            // 将进入屏幕的item布局
            int visibleRow = 0;
            int visibleColumn = 0;
            boolean found = false;
            for (int position = 0; position < getItemCount(); position++) {
                // span下表
                visibleRow = position / rowCount;
                visibleColumn = position % rowCount;
                Rect item = itemRects.get(position);
                Rect visibleRect = getVisibleRect();
                if (Rect.intersects(visibleRect, item)) {
                    found = true;
                    break;
                }
            }
            // 没有可见item时从头开始
            if (!found) {
                visibleRow = 0;
                visibleColumn = 0;
            }

            // The smallest cached width and height give the most rows and columns that can fit on
            // screen, which bounds the scan below.
            int itemMinWidth = 0;
            int itemMinHeight = 0;
            for (ItemSize itemSize : sizeCache.values()) {
                if (itemMinWidth == 0) {
                    itemMinWidth = itemSize.width;
                    itemMinHeight = itemSize.height;
                } else {
                    if (itemSize.width < itemMinWidth) {
                        itemMinWidth = itemSize.width;
                    }
                    if (itemSize.height < itemMinHeight) {
                        itemMinHeight = itemSize.height;
                    }
                }
            }
            // Example: a 1000 px high viewport with a 50 px minimum item height scans
            // ceil(1000/50)+1 = 21 rows from visibleRow; the extra row covers one that is only
            // partly shown.
            int visibleEndRow = visibleRow + ((int) Math
                    .ceil(getVerticalSpace() * 1.0f / itemMinHeight) + 1);
            int visibleEndColumn = visibleColumn + ((int) Math
                    .ceil(getHorizontalSpace() * 1.0f / itemMinWidth) + 1);
            // Each row is scanned from visibleColumn up to rowCount; the label ends both loops at
            // the first position past the last item, since any later row would be past it too.
            rows:
            for (int i = visibleRow; i < visibleEndRow; i++) {
                for (int j = visibleColumn; j < visibleEndColumn && j < rowCount; j++) {
                    int position = rowCount * i + j;
                    if (position >= itemRects.size()) {
                        break rows;
                    }
                    Rect item = itemRects.get(position);
                    Rect visibleRect = getVisibleRect();
                    if (Rect.intersects(visibleRect, item)) {
                        // Views added here are not marked in itemAttached; the scroll methods mark
                        // the children they keep before they look for new ones.
                        View v = recycler.getViewForPosition(position);
                        addView(v);
                        measureChildWithMargins(v, 0, 0);
                        layoutDecoratedWithMargins(v, item.left - scrollOffsetX,
                                item.top - scrollOffsetY,
                                item.right - scrollOffsetX,
                                item.bottom - scrollOffsetY);
                    }
                }
            }
            // handleMessage is called directly, so the current handler receives LAYOUT_MESSAGE on
            // this thread at the end of the layout rather than through its queue.
            Message message = handler.obtainMessage(LAYOUT_MESSAGE);
            handler.handleMessage(message);
        }

    };

    /**
     * With isRow true, number is the items per row; otherwise it is columnCount, from which
     * computeSpanCount derives the items per row at each full layout. recyclerView supplies the
     * adapter, the child view holders and the recycled view pool.
     */
    public FormLayoutManager(boolean isRow, int number, RecyclerView recyclerView) {
        this.rowMode = isRow;
        if (rowMode) {
            rowCount = number;
        } else {
            columnCount = number;
        }
        this.recyclerView = recyclerView;
    }

    public FormLayoutManager(int rowCount, RecyclerView recyclerView) {
        this(true, rowCount, recyclerView);
    }

    /**
     * 设置水平滚动
     */
    public void setHorizontalScrollEnabled(boolean horizontalScrollEnabled) {
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    /**
     * 设置竖直滚动
     */
    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    /**
     * 设置行个数
     */
    public void setRowCount(int rowCount) {
        // resetOffsets also clears lastItemCount, so the next onLayoutChildren does a full layout
        // with the new count; no layout is requested here.
        this.rowCount = rowCount;
        resetOffsets();
    }

    /**
     * 设置异步loadingHandler
     */
    public void setHandler(Handler handler) {
        // layoutItems posts layoutRunnable to whichever handler is set at that moment, and
        // LAYOUT_MESSAGE goes to it as well.
        this.handler = handler;
    }

    /**
     * 设置复用池大小
     */
    public void setRecycledViewPoolSize(int viewType, int maxPoolSize) {
        // The RecyclerView's current pool is updated, so limits set by earlier calls for other
        // view types are kept.
        RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
        recycledViewPool.setMaxRecycledViews(viewType, maxPoolSize);
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

    /**
     * 设置列个数
     */
    public void setColumnCount(int columnCount) {
        // Same effect as setRowCount, but the value is read only when not in row mode.
        this.columnCount = columnCount;
        resetOffsets();
    }

    /**
     * 设置初始偏移量显示模式
     *
     * @param startShowType RIGHT显示右侧,BOTTOM显示底部
     */
    public void setStartShowType(@StartShowType int startShowType) {
        // Read only by layoutRunnable, so it takes effect at the next full layout, and only on an
        // axis whose initial offset is still 0.
        this.startShowType = startShowType;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontalScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled;
    }

    /**
     * The compute methods feed RecyclerView's scrollbars: extent is the padded viewport, offset is
     * the scroll offset, and range is the content size, which layoutRunnable keeps at least as
     * large as the viewport.
     */
    @Override
    public int computeHorizontalScrollExtent(@NonNull RecyclerView.State state) {
        return getHorizontalSpace();
    }

    @Override
    public int computeHorizontalScrollOffset(@NonNull RecyclerView.State state) {
        return scrollOffsetX;
    }

    @Override
    public int computeHorizontalScrollRange(@NonNull RecyclerView.State state) {
        return contentWidth;
    }

    @Override
    public int computeVerticalScrollExtent(@NonNull RecyclerView.State state) {
        return getVerticalSpace();
    }

    @Override
    public int computeVerticalScrollOffset(@NonNull RecyclerView.State state) {
        return scrollOffsetY;
    }

    @Override
    public int computeVerticalScrollRange(@NonNull RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Wrap content both ways, since each item keeps its measured size.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saved by layoutItems so the posted runnable can fetch views after onLayoutChildren has
     * returned.
     */
    private RecyclerView.Recycler recycler;
    private RecyclerView recyclerView;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // A changed item count forces a full layout; resetOffsets forces one too by setting
        // lastItemCount to 0.
        if (lastItemCount != getItemCount()) {
            lastItemCount = 0;
        }

        if (lastItemCount == 0 || recyclerView == null) {
            lastItemCount = getItemCount();
            layoutItems(recycler);
        } else {
            // With the same count, the Rects are kept and each attached child is rebound at its
            // position, so content changes show without measuring or placing again. Example:
            // editing item 5 while 20 items remain takes this path.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int position = getPosition(child);
                recyclerView.getAdapter().onBindViewHolder(recyclerView.getChildViewHolder(child),
                        position);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no attached children there is nothing to move, so the full dx is reported as
        // consumed.
        if (getChildCount() <= 0) {
            return dx;
        }
        // 限制滚动范围
        if (scrollOffsetX + dx < 0) {
            // Clamp the offset to 0..contentWidth minus the horizontal space. Example: offset 480,
            // maximum 500 and dx 50 give dx 20, and the adjusted value is returned as the distance
            // consumed.
            dx = -scrollOffsetX;
        } else if (scrollOffsetX + dx > contentWidth - getHorizontalSpace()) {
            dx = contentWidth - getHorizontalSpace() - scrollOffsetX;
        }
        scrollOffsetX += dx;
        Rect visibleRect = getVisibleRect();
        List<Integer> removedPositions = new ArrayList<>();
        List<View> removedViews = new ArrayList<>();
        // Children are walked from last to first. Those now outside the viewport are only
        // collected, not removed, so child indices stay valid and getChildAt(0) and the last child
        // still give the position range for the scan below.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            Rect item = itemRects.get(position);
            if (!Rect.intersects(item, visibleRect)) {
                removedPositions.add(position);
                removedViews.add(child);
            } else {
                layoutDecoratedWithMargins(child, item.left - scrollOffsetX,
                        item.top - scrollOffsetY,
                        item.right - scrollOffsetX,
                        item.bottom - scrollOffsetY);
                itemAttached.set(position, true);
            }
        }
        View lastChild = getChildAt(getChildCount() - 1);
        int firstPosition = getPosition(getChildAt(0));
        int lastPosition = getPosition(lastChild);
        // Scrolling forward scans from the first attached position to the end and appends new
        // views. Scrolling back scans from the last attached position down to 0 and inserts views
        // at index 0. layoutItemHorizontal skips positions already marked attached.
        if (dx >= 0) {
            for (int position = firstPosition; position < getItemCount(); position++) {
                layoutItemHorizontal(position, recycler, false);
            }
        } else {
            for (int position = lastPosition; position >= 0; position--) {
                layoutItemHorizontal(position, recycler, true);
            }
        }
        // Collected views are recycled only after new ones are added, and their positions are then
        // marked free.
        for (int i = 0; i < removedViews.size(); i++) {
            removeAndRecycleView(removedViews.get(i), recycler);
            itemAttached.set(removedPositions.get(i), false);
        }
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Mirrors scrollHorizontallyBy on the Y axis: dy is clamped to 0..contentHeight minus the
        // vertical space, children are repositioned or collected, newly visible positions are
        // attached, then the collected views are recycled.
        if (getChildCount() <= 0) {
            return dy;
        }
        // 限制滚动范围
        if (scrollOffsetY + dy < 0) {
            dy = -scrollOffsetY;
        } else if (scrollOffsetY + dy > contentHeight - getVerticalSpace()) {
            dy = contentHeight - getVerticalSpace() - scrollOffsetY;
        }
        scrollOffsetY += dy;
        Rect visibleRect = getVisibleRect();
        List<Integer> removedPositions = new ArrayList<>();
        List<View> removedViews = new ArrayList<>();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            Rect item = itemRects.get(position);
            if (!Rect.intersects(item, visibleRect)) {
                removedPositions.add(position);
                removedViews.add(child);
            } else {
                layoutDecoratedWithMargins(child, item.left - scrollOffsetX,
                        item.top - scrollOffsetY,
                        item.right - scrollOffsetX,
                        item.bottom - scrollOffsetY);
                itemAttached.set(position, true);
            }
        }
        View lastChild = getChildAt(getChildCount() - 1);
        int firstPosition = getPosition(getChildAt(0));
        int lastPosition = getPosition(lastChild);
        if (dy >= 0) {
            for (int position = firstPosition; position < getItemCount(); position++) {
                layoutItemVertical(position, recycler, false);
            }
        } else {
            for (int position = lastPosition; position >= 0; position--) {
                layoutItemVertical(position, recycler, true);
            }
        }
        for (int i = 0; i < removedViews.size(); i++) {
            removeAndRecycleView(removedViews.get(i), recycler);
            itemAttached.set(removedPositions.get(i), false);
        }
        return dy;
    }

    /**
     * 清除原有偏移
     */
    public void resetOffsets() {
        // Offsets go back to the initial StartShowType values rather than to 0, and a
        // lastItemCount of 0 makes the next onLayoutChildren rebuild all Rects.
        scrollOffsetX = initialOffsetX;
        scrollOffsetY = initialOffsetY;
        lastItemCount = 0;
    }

    /**
     * Item count at the last full layout, compared in onLayoutChildren.
     */
    protected int lastItemCount;

    private int computeSpanCount() {
        if (rowMode) {
            return rowCount;
        } else {
            // In column mode, the items per row is the item count divided by columnCount, using
            // integer division. For example, 20 items with 4 columns gives 5 per row. If the item
            // count is below columnCount, one item per row is used.
            return Math.max(1, getItemCount() / columnCount);
        }
    }

    /**
     * Padded viewport size, used as the scroll extent and to clamp scrolling.
     */
    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Coordinates are in content space from (0,0), before padding and scrolling. A new row starts
     * at left 0 below the previous Rect. A new column starts at the previous Rect's right edge
     * with its top and bottom, so every cell in a row takes the first cell's height but keeps its
     * own width. Example with 100x50 items and rowCount 3: position 1 gets (100,0,200,50) and
     * position 3 gets (0,50,100,100).
     */
    private Rect createItemRect(int curRow, int columnNum, int itemWidth, int itemHeight) {
        //这个item的坐标，相对于layout的itemRect
        int left = 0,
                top = 0,
                right = itemWidth,
                bottom = itemHeight;

        if (itemRects.size() > 0) {
            Rect lastRect = itemRects.get(itemRects.size() - 1);
            if (lastRow != curRow) {
                lastRow = curRow;
                lastColumn = columnNum;
                left = 0;
                top += lastRect.bottom;
                bottom += top;
            } else if (lastColumn != columnNum) {
                lastRow = curRow;
                lastColumn = columnNum;
                left += lastRect.right;
                top = lastRect.top;
                right += left;
                bottom = lastRect.bottom;
            }
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * Viewport in content coordinates: the padded bounds shifted by the scroll offsets, compared
     * with itemRects through Rect.intersects.
     */
    private Rect getVisibleRect() {
        return new Rect(
                getPaddingLeft() + scrollOffsetX,
                getPaddingTop() + scrollOffsetY,
                getWidth() - getPaddingRight() + scrollOffsetX,
                getHeight() - getPaddingBottom() + scrollOffsetY
        );
    }

    /**
     * 全量加载view
     */
    private void layoutItems(RecyclerView.Recycler recycler) {
        this.recycler = recycler;
        // With no items, all views are scrapped and LAYOUT_MESSAGE is still delivered, but no
        // runnable is posted.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            Message message = handler.obtainMessage(LAYOUT_MESSAGE);
            handler.handleMessage(message);
            return;
        }

        // Column mode recomputes the items per row from the current item count on every full
        // layout.
        if (!rowMode) {
            rowCount = computeSpanCount();
        }

        // Both lists are cleared here because the runnable appends one entry per position.
        itemAttached.clear();
        itemRects.clear();

        detachAndScrapAttachedViews(recycler);
        // 初始化记录的一些参数
        lastRow = 0;
        lastColumn = 0;

        // Removing first leaves at most one pending run, so repeated layouts before it runs
        // collapse into the last one.
        handler.removeCallbacks(layoutRunnable);
        handler.post(layoutRunnable);
    }

    /**
     * 水平方向从左向右布局
     *
     * @param position 第几个
     * @param atStart  是否在头部布局
     */
    private void layoutItemHorizontal(int position, RecyclerView.Recycler recycler,
            boolean atStart) {
        Rect visibleRect = getVisibleRect();
        Rect item = itemRects.get(position);
        // Only positions whose Rect meets the viewport and that have no attached view are added,
        // so rescanning positions already on screen adds nothing.
        if (Rect.intersects(visibleRect, item) && !itemAttached.get(position)) {
            View child = recycler.getViewForPosition(position);
            // atStart places the view at child index 0, as used when scrolling back.
            if (atStart) {
                addView(child, 0);
            } else {
                addView(child);
            }
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, item.left - scrollOffsetX,
                    item.top - scrollOffsetY,
                    item.right - scrollOffsetX,
                    item.bottom - scrollOffsetY);
            itemAttached.set(position, true);
        }
    }

    /**
     * 竖直方向从上到下布局
     *
     * @param position 第几个
     * @param atStart  是否在头部布局
     */
    private void layoutItemVertical(int position, RecyclerView.Recycler recycler, boolean atStart) {
        // Same steps as layoutItemHorizontal.
        Rect visibleRect = getVisibleRect();
        Rect item = itemRects.get(position);
        if (Rect.intersects(visibleRect, item) && !itemAttached.get(position)) {
            View child = recycler.getViewForPosition(position);
            if (atStart) {
                addView(child, 0);
            } else {
                addView(child);
            }
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, item.left - scrollOffsetX,
                    item.top - scrollOffsetY,
                    item.right - scrollOffsetX,
                    item.bottom - scrollOffsetY);
            itemAttached.set(position, true);
        }

    }

    /**
     * Compares the new size with the first cached entry in HashMap iteration order and records
     * which dimension has differed. A width difference sets mode 1 and a height difference sets
     * mode 2; once one mode is set, a difference in the other dimension throws. Example: cached
     * 100x50 and a new type at 120x60; the width check sets mode 1, then the height check sees
     * mode 1 and throws.
     */
    private void checkItemSizeConsistency(int itemWidth, int itemHeight) {
        if (sizeCache.size() > 0) {
            int cacheWidth = 0;
            int cacheHeight = 0;
            for (ItemSize itemSize : sizeCache.values()) {
                cacheWidth = itemSize.width;
                cacheHeight = itemSize.height;
                break;
            }
            if (cacheWidth != itemWidth) {
                if (this.sizeMode == 2) {
                    throw new RuntimeException(
                            "多类型表格item的根布局要么宽都要一样，要么高都要一样，不能同时存在宽高都跟其他item不同的布局。");
                }
                this.sizeMode = 1;
            }
            if (cacheHeight != itemHeight) {
                if (this.sizeMode == 1) {
                    throw new RuntimeException(
                            "多类型表格item的根布局要么宽都要一样，要么高都要一样，不能同时存在宽高都跟其他item不同的布局。");
                }
                this.sizeMode = 2;
            }
        }
    }

    /**
     * 起始显示类型
     */
    public @interface StartShowType {
        /**
         * Bit flags tested with & in layoutRunnable, so they can be combined; RIGHT | BOTTOM =
         * 0x06 opens at the bottom-right corner.
         */
        int RIGHT    = 0x02;
        int BOTTOM   = 0x04;
    }
}
