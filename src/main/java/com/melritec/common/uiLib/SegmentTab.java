/*
 * Draws text labels in a grid of lineCount rows with rounded outer corners, divider lines and a
 * highlighted selected cell, and reports taps as selections. setItems stores the labels and the
 * row count and requests layout. onMeasure then derives itemsPerLine as the item count divided by
 * the rows, rounded up, and the cell width and height from the measured size minus the strokes.
 * onDraw splits the items into rows of itemsPerLine and draws the row holding selectedPos last, so
 * its highlighted edges lie on top. Touch handling finds the tapped cell with the same geometry
 * helpers that drawing uses.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;
import skin.support.widget.SkinCompatSupportable;

import appcontext.AppContextHolder;

/**
 * SegmentTab
 * 用来表示多个选项的Tab，可多行
 * 单行模式：按照行宽平均分配，多行模式：按照项目数和行数分配，向上取整，补位为空
 */
public class SegmentTab extends SkinCompatView implements SkinCompatSupportable {
    /**
     * Used as the measured size when a dimension arrives as AT_MOST, in place of the spec size.
     */
    private final int defaultWidth = DensityUtils.getScreenWidth(AppContextHolder.getAppContext());
    private final int defaultHeight = DensityUtils.getScreenHeight(AppContextHolder.getAppContext());

    /**
     * 多行数量
     */
    private int lineCount = 1;
    /**
     * 每行列数
     */
    private int itemsPerLine = 0;
    /**
     * 被选中的位置
     */
    private int selectedPos = 0;

    /**
     * Converted from dp once per instance; strokeWidth is an int, so half a dp is rounded to whole
     * pixels.
     */
    private final int cornerRadius = DensityUtils.dp(4);
    private final int textSize = DensityUtils.dp(13);

    /**
     * 分隔线 宽度
     */
    private final int strokeWidth = DensityUtils.dp(0.5f);

    private int measuredWidth;
    private int measuredHeight;
    private int unselectedColor;
    private int selectedColor;
    private int unselectedTextColor;
    private int selectedTextColor;

    /**
     * The view keeps its own list; setItems copies the caller's entries into it rather than
     * keeping the caller's list.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Cell size in pixels, excluding strokes; for 3 items in one row at 300px width with a 1px
     * stroke, itemWidth is (300 - 3) / 3 = 99.
     */
    private float itemWidth;
    private float itemHeight;
    /**
     * 选中项所在行的项目，最后绘制
     */
    private List<String> selectedLineItems;
    /**
     * Both text paints share the size from initPaints; refreshColors gives each its color on every
     * draw.
     */
    private TextPaint textPaint;
    private TextPaint selectedTextPaint;
    private Paint unselectedFillPaint;
    private Paint selectedFillPaint;
    private Paint unselectedStrokePaint;
    private Paint selectedStrokePaint;

    public SegmentTab(Context context) {
        this(context, null);
    }

    public SegmentTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The paints get style, width and size here but no color; refreshColors sets the colors at
        // draw time.
        initPaints();
    }

    /**
     * The call is ignored when there are more lines than items, so no row is left empty.
     * A new layout is requested so that the next measure recalculates itemsPerLine and the cell
     * sizes.
     */
    public void setItems(List<String> items, int lineCount) {
        // For example, with lineCount 3 and only two items the call returns early and the previous
        // items stay.
        if (lineCount > items.size()) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        this.lineCount = lineCount;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colors are re-read on each draw, so the invalidate in applySkin is enough to pick up a
        // new skin.
        refreshColors();
        int selectLinePos = getSelectLinePos();
        // If itemsPerLine is still 0 because no measure with items has run yet, splitIntoLines
        // returns the whole list as one row.
        List<List<String>> itemLines = splitIntoLines(items, itemsPerLine);
        for (int line = 0; line < lineCount; line++) {
            if (line >= itemLines.size()) {
                continue;
            }
            List<String> lineItems = itemLines.get(line);

            if (!CollectionUtils.isEmpty(lineItems) && line != selectLinePos) {
                drawLine(canvas, line, lineItems);
            }
            if (line == selectLinePos) {
                // selectedLineItems is a field and keeps its old value when no row matches the
                // selected line in this pass.
                selectedLineItems = lineItems;
            }
        }
        // The selected row is drawn after the others, so its highlighted borders overwrite the
        // borders it shares with neighbouring rows.
        if (!CollectionUtils.isEmpty(selectedLineItems)) {
            drawLine(canvas, selectLinePos, selectedLineItems);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is replaced below by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽度
        measuredWidth = 0;
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        switch (specModeWidth) {
            // EXACTLY(both) layout or fill_parent
            case MeasureSpec.EXACTLY:
                measuredWidth = specSizeWidth;
                break;

            // AT_MOST(wrap_content)
            case MeasureSpec.AT_MOST:
                measuredWidth = defaultWidth;
                break;

            // UNSPECIFIED(unknown size, as much as you need) scrollView in scrollView
            case MeasureSpec.UNSPECIFIED:
                measuredWidth = specSizeWidth;
                break;
        }
        // 高度
        measuredHeight = 0;
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        switch (specModeHeight) {
            // EXACTLY(both) layout or fill_parent
            case MeasureSpec.EXACTLY:
                measuredHeight = specSizeHeight;
                break;

            // AT_MOST(wrap_content)
            case MeasureSpec.AT_MOST:
                measuredHeight = defaultHeight;
                break;

            // UNSPECIFIED(unknown size, as much as you need) scrollView in scrollView
            case MeasureSpec.UNSPECIFIED:
                measuredHeight = specSizeHeight;
                break;
        }
        // itemsPerLine and the cell sizes are recomputed on every measure, so any change to the
        // items or the line count needs a new layout before drawing.
        setMeasuredDimension(measuredWidth, measuredHeight);
        // Set sub view childView size measure
        if (items.size() == 0) {
            // With no items, a single cell spans the width minus a stroke on each side, and
            // itemsPerLine is left unchanged.
            itemWidth = measuredWidth - 2 * strokeWidth;
        } else {
            if (lineCount == 1) {
                // 单行：所有项目在一行
                itemsPerLine = items.size();
            } else {
                // 多行
                if (items.size() % lineCount == 0) {
                    // Rounding up: 7 items over 2 lines gives 7 / 2 + 1 = 4 per line, so the last
                    // line holds 3.
                    itemsPerLine = items.size() / lineCount;
                } else {
                    itemsPerLine = items.size() / lineCount + 1;
                }
            }
            // One stroke is reserved per column; at 300px with 4 columns and a 1px stroke, the
            // cell width is (300 - 4) / 4 = 74.
            itemWidth = ((measuredWidth - strokeWidth * itemsPerLine) * 1.0f / itemsPerLine);
        }
        // lineCount + 1 horizontal strokes are reserved; at 100px with 2 lines and a 1px stroke,
        // the cell height is (100 - 3) / 2 = 48.5.
        itemHeight = ((measuredHeight - strokeWidth * (1 + lineCount)) * 1.0f / lineCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN must be consumed for the view to receive the ACTION_UP of the same gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            int count = items.size();
            for (int i = 0; i < count; i++) {
                int column = getColumnIndex(i);
                int line = getLineIndex(i);
                float left = column * itemWidth + column * strokeWidth;
                float top = getLineTop(line);
                float bottom = getLineBottom(line);
                // 选择范围在左右之间、上下之间
                if (x >= left && x <= left + itemWidth + strokeWidth && y >= top && y <= bottom) {
                    // Empty labels cannot be selected, but the tap is still consumed by the return
                    // below.
                    if (items.size() > i && !StringHelper2.isEmpty(items.get(i))) {
                        selectedPos = i;
                        if (selectedListener != null) {
                            selectedListener.onSelected(i);
                        }
                        invalidate();
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        invalidate();
    }

    public void setData(List<String> data) {
        // A single row holding every item.
        setItems(data, 1);
    }

    public void setDefaultSelectedPos(int defaultSelectedPos) {
        // Positions above items.size() are ignored; no listener is called for a selection made
        // here.
        if (defaultSelectedPos > items.size()) {
            return;
        }
        this.selectedPos = defaultSelectedPos;
        invalidate();
    }

    /**
     * The first and last cells of a row are outlined as stroked round rectangles, while inner
     * cells get only top and bottom fill strips; their side edges come from drawDividers.
     */
    private void drawItemBackgrounds(Canvas canvas, int line, List<String> lineItems) {
        for (int column = 0; column < lineItems.size(); column++) {
            if (column == 0) {
                Paint paint = isSelected(line, column) ? selectedStrokePaint : unselectedStrokePaint;
                float top = getLineTop(line) + strokeWidth / 3f;
                float bottom = getLineBottom(line);
                float left = strokeWidth;
                float right = left + itemWidth + strokeWidth;
                RectF rectF = new RectF(left, top, right, bottom);
                Path path = new Path();
                if (lineCount == 1) {
                    // Radii come in pairs for top-left, top-right, bottom-right and bottom-left,
                    // so a single row rounds both left corners of its first cell.
                    path.addRoundRect(rectF, new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius},
                            Path.Direction.CCW);
                } else {
                    // In a multi-line grid only the grid's outer corners are rounded: bottom-left
                    // on the last row, top-left on the first row, and none on the rows between.
                    if (line == lineCount - 1) {
                        path.addRoundRect(rectF, new float[]{0, 0, 0, 0, 0, 0, cornerRadius, cornerRadius},
                                Path.Direction.CCW);
                    } else if (line == 0) {
                        path.addRoundRect(rectF, new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, 0, 0},
                                Path.Direction.CCW);
                    } else {
                        path.addRoundRect(rectF, new float[]{0, 0, 0, 0, 0, 0, 0, 0}, Path.Direction.CCW);
                    }
                }
                canvas.drawPath(path, paint);
            } else if (column == lineItems.size() - 1) {
                Paint paint = isSelected(line, column) ? selectedStrokePaint : unselectedStrokePaint;
                Path path = new Path();
                float top = getLineTop(line) + strokeWidth / 3f;
                float bottom = getLineBottom(line);
                float left = column * (strokeWidth + itemWidth) + strokeWidth / 2f;
                RectF rectF = new RectF(left, top, left + itemWidth, bottom);
                if (lineCount == 1) {
                    path.addRoundRect(rectF, new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0},
                            Path.Direction.CCW);
                } else {
                    if (line == lineCount - 1) {
                        path.addRoundRect(rectF, new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, 0, 0},
                                Path.Direction.CCW);
                    } else if (line == 0) {
                        path.addRoundRect(rectF, new float[]{0, 0, cornerRadius, cornerRadius, 0, 0, 0, 0},
                                Path.Direction.CCW);
                    } else {
                        path.addRoundRect(rectF, new float[]{0, 0, 0, 0, 0, 0, 0, 0}, Path.Direction.CCW);
                    }
                }
                canvas.drawPath(path, paint);
            } else {
                Paint paint = isSelected(line, column) ? selectedFillPaint : unselectedFillPaint;
                float left = column * (strokeWidth + itemWidth);
                float top = line * itemHeight + line * strokeWidth;
                // The strip extends two strokes past the cell width, so it reaches the dividers on
                // both sides.
                float right = left + itemWidth + 2 * strokeWidth;
                float bottom = top + strokeWidth;
                canvas.drawRect(left, top, right, bottom, paint);
                canvas.drawRect(left, top + itemHeight + strokeWidth, right, bottom + itemHeight + strokeWidth, paint);
            }
        }
    }

    private void drawDividers(Canvas canvas, int line, List<String> lineItems) {
        for (int column = 0; column < lineItems.size() - 1; column++) {
            // A divider is highlighted when the cell on either side is selected, so the selected
            // cell's sides match its highlighted top and bottom strips.
            Paint paint = isSelected(line, column) || isSelected(line, column + 1) ? selectedFillPaint : unselectedFillPaint;
            float left = (column + 1) * (itemWidth + strokeWidth);
            float top = line * itemHeight + line * strokeWidth;
            canvas.drawRect(left, top, left + strokeWidth, top + strokeWidth + itemHeight, paint);
        }
    }

    private void drawLine(Canvas canvas, int line, List<String> lineItems) {
        // Order matters: labels are drawn last, so the strokes never cover the text.
        drawItemBackgrounds(canvas, line, lineItems);
        drawDividers(canvas, line, lineItems);
        drawLabels(canvas, line, lineItems);
    }

    private void drawLabels(Canvas canvas, int line, List<String> lineItems) {
        for (int column = 0; column < lineItems.size(); column++) {
            TextPaint paint = isSelected(line, column) ? selectedTextPaint : textPaint;
            // The StaticLayout is as wide as the cell and centers the text horizontally, wrapping
            // long labels onto more lines.
            StaticLayout sl = new StaticLayout(lineItems.get(column),
                    paint, (int) itemWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
            float left = column * itemWidth + (column + 1) * strokeWidth;
            canvas.save();
            // The text is centered vertically at the row top plus one stroke plus half the cell
            // height, minus half the laid-out text height.
            canvas.translate(left, (line + 1) * strokeWidth + line * itemHeight + itemHeight / 2f - sl.getHeight() / 2f);
            sl.draw(canvas);
            canvas.restore();
        }
    }

    private void refreshColors() {
        unselectedColor = SkinCompatResources.getColor(getContext(), R.color.text_color_3);
        selectedColor = SkinCompatResources.getColor(getContext(), R.color.color_orange_100);
        unselectedTextColor = SkinCompatResources.getColor(getContext(), R.color.text_color_2);
        selectedTextColor = SkinCompatResources.getColor(getContext(), R.color.color_orange_100);
        textPaint.setColor(unselectedTextColor);
        selectedTextPaint.setColor(selectedTextColor);
        unselectedFillPaint.setColor(unselectedColor);
        selectedFillPaint.setColor(selectedColor);
        unselectedStrokePaint.setColor(unselectedColor);
        selectedStrokePaint.setColor(selectedColor);
    }

    private int getColumnIndex(int position) {
        if (lineCount == 1) {
            return position;
        }
        // Multi-line column: with 4 per line, position 6 is column 2.
        return position % itemsPerLine;
    }

    private int getLineIndex(int position) {
        if (lineCount == 1) {
            return 0;
        }
        // Each row covers a range of positions whose end is capped at the item count; with 3 per
        // line and 7 items, row 2 covers only position 6.
        for (int i = 0; i < lineCount; i++) {
            int startPos = itemsPerLine * i;
            int endPos = itemsPerLine * (i + 1) - 1 < items.size() ? itemsPerLine * (i + 1) : items.size();
            endPos--;
            if (startPos <= position && position <= endPos) {
                return i;
            }
        }
        // A position outside every row's range falls back to row 0.
        return 0;
    }

    /**
     * 获取当前选中项所在的行位置
     */
    private int getSelectLinePos() {
        return getLineIndex(selectedPos);
    }

    private float getLineBottom(int line) {
        // A row's bottom is one stroke below its cells, which is also where the next row starts.
        return getLineTop(line) + itemHeight + strokeWidth;
    }

    private float getLineTop(int line) {
        return line * itemHeight + line * strokeWidth;
    }
    private void initPaints() {
        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        selectedTextPaint = new TextPaint();
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setAntiAlias(true);

        unselectedFillPaint = new Paint();
        unselectedFillPaint.setStyle(Paint.Style.FILL);
        unselectedFillPaint.setAntiAlias(true);

        selectedFillPaint = new Paint();
        selectedFillPaint.setStyle(Paint.Style.FILL);
        selectedFillPaint.setAntiAlias(true);

        unselectedStrokePaint = new Paint();
        unselectedStrokePaint.setStyle(Paint.Style.STROKE);
        unselectedStrokePaint.setAntiAlias(true);
        unselectedStrokePaint.setStrokeWidth(strokeWidth);

        selectedStrokePaint = new Paint();
        selectedStrokePaint.setStyle(Paint.Style.STROKE);
        selectedStrokePaint.setAntiAlias(true);
        selectedStrokePaint.setStrokeWidth(strokeWidth);
    }

    private boolean isSelected(int line, int column) {
        int position = column;
        if (line != 0) {
            position = line * itemsPerLine + column;
        }
        return selectedPos == position;
    }

    private List<List<String>> splitIntoLines(List<String> data, int number) {
        final List<List<String>> multiDimensionalData = new ArrayList<>();
        // A zero count means nothing has been measured yet: the whole list, even an empty one, is
        // returned as a single row.
        if (0 == number) {//不分行 includes data.size() == 0
            multiDimensionalData.add(data);
            return multiDimensionalData;
        }

        final int length = data.size();
        // Ceiling division: 7 items with 3 per row gives (7 + 2) / 3 = 3 rows.
        final int lineCount = (length + number - 1) / number;
        for (int k = 0; k < lineCount; ) {
            //取最小值
            int toIndex = (++k) * number > length ? length : k * number;
            // Rows are subList views of the given list, not copies.
            multiDimensionalData.add(data.subList((k - 1) * number, toIndex));
        }
        return multiDimensionalData;
    }

    private OnSelectedListener selectedListener;

    /**
     * Only touch selection calls the listener; setDefaultSelectedPos does not.
     */
    public void setSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
