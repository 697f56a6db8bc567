package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.wealth.R;

import skin.support.content.res.SkinCompatResources;

/**
 * The timeline of a bonus choice or a corporate action: {@code count} steps in a row, each a dot
 * with its title above and its date below, the line and dots lit up to the progress (a whole
 * number: on that step; a half: between that step and the next).
 */
public class WealthStepProgressView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = DensityUtils.dp2px(4f);
    private final float gap = DensityUtils.dp2px(6f);
    /** The titles' and dates' text size, in px. */
    private int textSize = DensityUtils.dp2px(12f);
    private float progress;
    private int count;
    private String[] titles = new String[0];
    private String[] dates = new String[0];

    public WealthStepProgressView(Context context) {
        this(context, null);
    }

    public WealthStepProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(DensityUtils.dp2px(1f));
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int px) {
        textSize = px;
        requestLayout();
        invalidate();
    }

    public void setProgress(float progress, int count, String[] titles, String[] dates) {
        this.progress = progress;
        this.count = count;
        this.titles = titles == null ? new String[0] : titles;
        this.dates = dates == null ? new String[0] : dates;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(textSize);
        int height = (int) (getPaddingTop() + getPaddingBottom() + textPaint.getFontSpacing() * 2 + gap * 2 + radius * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        textPaint.setTextSize(textSize);
        int lit = SkinCompatResources.getColor(getContext(), R.color.common_color_brand);
        int dim = SkinCompatResources.getColor(getContext(), R.color.common_color_line);
        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_2));
        float stepWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float lineY = getPaddingTop() + textPaint.getFontSpacing() + gap + radius;
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + stepWidth * (i + 0.5f);
            if (i < count - 1) {
                // The segment to the next step is lit once the progress has passed this step.
                linePaint.setColor(progress > i ? lit : dim);
                canvas.drawLine(x + radius, lineY, x + stepWidth - radius, lineY, linePaint);
            }
            linePaint.setColor(progress >= i ? lit : dim);
            canvas.drawCircle(x, lineY, radius, linePaint);
            if (i < titles.length && titles[i] != null) {
                canvas.drawText(titles[i], x, getPaddingTop() - textPaint.ascent(), textPaint);
            }
            if (i < dates.length && dates[i] != null) {
                canvas.drawText(dates[i], x, lineY + radius + gap - textPaint.ascent(), textPaint);
            }
        }
    }
}
