/*
 * Draws a vertical column of index strings, one per row, and reports which row a touch lands on.
 * onMeasure derives a row height from the first entry's text bounds, and drawing and touch mapping
 * both place row i from that height plus lineSpace, so a measure pass must run after the list or
 * the sizes change. DOWN and MOVE pick the row under the finger, notify both listeners and mark
 * that row selected; the selected row is drawn over a filled circle in the selection colours. UP
 * and CANCEL only tell the action listener that the touch ended.
 */
package com.melritec.common.uiLib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.melritec.common.R;
import com.melritec.core.uitls.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 索引
 */

public class IndexView extends View {

    /**
     * Defaults in pixels, used when no attribute is given.
     */
    private static final int DEFAULT_LINE_SPACE = 24;
    /**
     * Colour resource ids, resolved through the skin resources in the constructors; the text
     * colour id also serves as the selected text default.
     */
    private static final int DEFAULT_TEXT_COLOR = R.color.common_color_main;
    private static final int DEFAULT_SELECTED_BG_COLOR = R.color.common_color_brand;
    private static final int DEFAULT_TEXT_SIZE = 36;
    private Paint textPaint;
    private Paint selectedBgPaint;
    /**
     * Row drawn as selected; -1 after selectLetter finds no match, so no row is highlighted.
     */
    private int selectedIndex = 0;
    private List<String> letters = new ArrayList<>();
    @ColorInt
    private int textColor;
    @ColorInt
    private int selectedTextColor;
    @ColorInt
    private int selectedBgColor;
    private int textSize;
    private int lineSpace;
    /**
     * Height of one glyph, set in onMeasure; rows are itemHeight + lineSpace apart.
     */
    private int itemHeight;
    private OnLetterSelectedListener onSelectedListener = null;
    private OnLetterActionTouchListener onLetterActionListener;

    @SuppressLint("ResourceAsColor")
    public IndexView(Context context) {
        super(context);
        textColor = SkinCompatResources.getColor(getContext(), DEFAULT_TEXT_COLOR);
        selectedBgColor = SkinCompatResources.getColor(getContext(), DEFAULT_SELECTED_BG_COLOR);
        selectedTextColor = SkinCompatResources.getColor(getContext(), DEFAULT_TEXT_COLOR);
        textSize = DEFAULT_TEXT_SIZE;
        lineSpace = DEFAULT_LINE_SPACE;
        initPaints();
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each colour attribute is read as a resource id and resolved through the skin resources,
        // falling back to the defaults; the TypedArray is recycled in finally even if a lookup
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexView, defStyle, 0);
        try {
            textColor = SkinCompatResources.getColor(getContext(), a.getResourceId(R.styleable.IndexView_index_textColor, DEFAULT_TEXT_COLOR));
            selectedBgColor = SkinCompatResources.getColor(getContext(), a.getResourceId(R.styleable.IndexView_index_select_background_color, DEFAULT_SELECTED_BG_COLOR));
            selectedTextColor = SkinCompatResources.getColor(getContext(), a.getResourceId(R.styleable.IndexView_index_select_text_color, DEFAULT_TEXT_COLOR));
            textSize = a.getDimensionPixelOffset(R.styleable.IndexView_index_textSize, DEFAULT_TEXT_SIZE);
            lineSpace = a.getDimensionPixelOffset(R.styleable.IndexView_index_lineSpace, DEFAULT_LINE_SPACE);
        } finally {
            a.recycle();
        }
        initPaints();
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        selectedBgPaint = new Paint();
        selectedBgPaint.setAntiAlias(true);
        selectedBgPaint.setColor(selectedBgColor);
        // Reused by onDraw for the selected row's text bounds.
        textBounds = new Rect();
    }

    public void selectLetter(@NonNull String letter) {
        if (!TextUtils.isEmpty(letter)) {
            for (int i = 0; i < letters.size(); i++) {
                String letterr = letters.get(i);
                if (letter.equals(letterr)) {
                    selectedIndex = i;
                    invalidate();
                    return;
                }
            }
        }
        // Reached for an empty argument or a string not in the list; the highlight is cleared.
        selectedIndex = -1;
        postInvalidate();
    }

    private Rect textBounds;

    @Override
    protected void onDraw(Canvas canvas) {
        for (int index = 0; index < letters.size(); index++) {
            float textWidth = textPaint.measureText(letters.get(index));
            // Centres each string horizontally in the view; the left padding is then added to this
            // position.
            float startXItemLetter = getWidth() / 2f - textWidth / 2;

            if (index == selectedIndex) {
                textPaint.getTextBounds(String.valueOf(letters.get(index)), 0, String.valueOf(letters.get(index)).length(), textBounds);
                int height = textBounds.height();
                // The circle sits on the glyph centre: its baseline minus half its text height,
                // with an 8dp radius.
                canvas.drawCircle(getPaddingLeft() + startXItemLetter + textWidth / 2,
                        getItemBaselineY(index) - height / 2,
                        DensityUtils.dipToPxWithContext(getContext(), 8f), selectedBgPaint);
                // The paint colour is set before every string because the selected row changes it.
                textPaint.setColor(selectedTextColor);
            } else {
                textPaint.setColor(textColor);
            }
            canvas.drawText(
                    String.valueOf(letters.get(index)),
                    getPaddingLeft() + startXItemLetter,
                    getItemBaselineY(index),
                    textPaint
            );
        }
    }

    final Rect measureRect = new Rect();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (letters.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Only the first character of the first entry is measured, and its width alone sets the
        // wanted width.
        textPaint.getTextBounds(String.valueOf(letters.get(0)), 0, 1, measureRect);
        itemHeight = measureRect.height();
        int w = getPaddingLeft() + getPaddingRight() + measureRect.width();
        // Example: 26 entries, itemHeight 20 and lineSpace 24 want 26 x 44 = 1144px plus padding;
        // resolveSize then honours the parent's exact or at-most limit.
        int h = getPaddingTop() + getPaddingBottom() + (itemHeight + lineSpace) * letters.size();
        int width = resolveSize(w, widthMeasureSpec);
        int height = resolveSize(h, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchY(event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (onLetterActionListener != null) {
                    // An empty string with false marks the end of the touch.
                    onLetterActionListener.onLetterAction("", false, event.getY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchY(event.getY());
                break;
        }
        // Consuming every event keeps MOVE and UP arriving after DOWN.
        return true;
    }

    private void handleTouchY(float y) {
        // Touches in the top or bottom padding are ignored.
        if (y < this.getPaddingTop() || y > getMeasuredHeight() - getPaddingBottom()) {
            return;
        }
        float offsetY = y - this.getPaddingTop();
        // Each row spans itemHeight + lineSpace; subtracting one itemHeight first and truncating
        // toward zero maps the first row to 0. Example with itemHeight 20 and lineSpace 24:
        // offsetY 50 gives 30 / 44, index 0; offsetY 70 gives 50 / 44, index 1.
        int index = (int) ((offsetY - itemHeight) / (itemHeight + lineSpace));
        // Touches below the last row but inside the measured height select nothing.
        if (index < letters.size()) {
            if (onSelectedListener != null)
                onSelectedListener.onLetterSelected(letters.get(index));
            if (onLetterActionListener != null)
                onLetterActionListener.onLetterAction(letters.get(index), true, y);
            selectedIndex = index;
            postInvalidate();
        }
    }

    public void setIndexList(List<String> indexList) {
        if (indexList == null) return;
        // The given list itself is kept, not copied; null is ignored and the old list stays.
        letters = indexList;
        invalidate();
        requestLayout();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // Only unselected rows use this colour, read by onDraw on the next draw.
        invalidate();
    }


    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
        requestLayout();
    }

    private int getItemBaselineY(int index) {
        // Example with no padding, itemHeight 20 and lineSpace 24: row 2 has its baseline at 60 +
        // 48 = 108.
        return getPaddingTop() + (itemHeight) * (index + 1) + lineSpace * index;
    }

    public void setOnSelectedListener(OnLetterSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setOnLetterActionTouchListener(OnLetterActionTouchListener l) {
        onLetterActionListener = l;
    }

    public interface OnLetterSelectedListener {

        void onLetterSelected(String letter);
    }

    public interface OnLetterActionTouchListener {

        void onLetterAction(String letter, boolean isActionDown, float y);
    }
}
