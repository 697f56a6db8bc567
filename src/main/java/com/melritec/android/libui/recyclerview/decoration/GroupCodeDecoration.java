package com.melritec.android.libui.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Group headers of a letter-indexed list (the industry and board choosers): a band with the group's
 * code above each item that starts a group (its {@link GroupItem#isTop()}), a thin divider between
 * the others, and the header of the group at the top of the list pinned over it. The pinned code is
 * {@link #getFloatText()}, which the choosers' index bars follow while the list scrolls.
 */
public class GroupCodeDecoration<T> extends RecyclerView.ItemDecoration {

    /** An item of the list: whether it starts its group, and the group's code. */
    public interface GroupItem {
        boolean isTop();

        String getIndexTag();
    }

    private final int headerHeight;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight;
    private int textPaddingLeft;
    private int gravity = Gravity.LEFT;
    private String floatText;

    public GroupCodeDecoration(int headerHeight, int backgroundColor, int textSize, int textColor) {
        this.headerHeight = headerHeight;
        backgroundPaint.setColor(backgroundColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public GroupCodeDecoration<T> setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public GroupCodeDecoration<T> setTextPaddingLeft(int padding) {
        this.textPaddingLeft = padding;
        return this;
    }

    public GroupCodeDecoration<T> paddingLeft(int padding) {
        return setTextPaddingLeft(padding);
    }

    /** Where the code sits in its band: {@link Gravity#LEFT} (the default), CENTER or RIGHT. */
    public GroupCodeDecoration<T> gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The code of the group pinned at the top, or null before the list is drawn. */
    public String getFloatText() {
        return floatText;
    }

    private GroupItem itemAt(RecyclerView parent, int adapterPosition) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapterPosition < 0 || !(adapter instanceof BaseQuickAdapter)) {
            return null;
        }
        BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) adapter;
        Object item = quickAdapter.getItem(adapterPosition - quickAdapter.getHeaderLayoutCount());
        return item instanceof GroupItem ? (GroupItem) item : null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GroupItem item = itemAt(parent, parent.getChildAdapterPosition(view));
        if (item == null) {
            return;
        }
        outRect.top = item.isTop() ? headerHeight : dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            GroupItem item = itemAt(parent, parent.getChildAdapterPosition(child));
            if (item != null && item.isTop()) {
                drawHeader(c, parent, child.getTop() - headerHeight, item.getIndexTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        GroupItem item = itemAt(parent, position);
        if (item == null) {
            return;
        }
        floatText = item.getIndexTag();
        // The next group's header pushes the pinned one up as it arrives.
        int top = 0;
        GroupItem next = itemAt(parent, position + 1);
        if (next != null && next.isTop() && parent.getChildCount() > 1) {
            int nextHeaderTop = parent.getChildAt(1).getTop() - headerHeight;
            top = Math.min(0, nextHeaderTop - headerHeight);
        }
        drawHeader(c, parent, top, floatText);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String text) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + headerHeight, backgroundPaint);
        if (text == null) {
            return;
        }
        float width = textPaint.measureText(text);
        float x;
        if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_HORIZONTAL) {
            x = (left + right - width) / 2f;
        } else if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
            x = right - textPaddingLeft - width;
        } else {
            x = left + textPaddingLeft;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2f;
        c.drawText(text, x, baseline, textPaint);
    }
}
