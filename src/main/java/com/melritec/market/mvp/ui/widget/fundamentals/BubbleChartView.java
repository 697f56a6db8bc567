/*
 * Draws a bubble chart of estimates: four y-axis value labels stacked down the left edge, then one
 * column per estimate with an expected-value circle, an actual-value circle and a date label
 * beneath. setData copies the list, finds the min and max over all means and values, pads them
 * into four evenly spaced axis ticks and measures the label text. onLayout then sets row and
 * column spacing from the real view size, and onDraw maps each value to a y position through
 * valueToY. The height is split into eight text heights plus three row gaps, and the width right
 * of the labels into five columns.
 */
package com.melritec.market.mvp.ui.widget.fundamentals;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Estimate;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description 气泡图
 **/
public class BubbleChartView extends View {
    /**
     * Eight text heights plus three row gaps fill the view height; for a 200 px view with 10 px
     * text, rowSpacing is (200 - 80) / 3 = 40.
     */
    private static final int ROW_UNITS = 8;

    private final List<Estimate> estimates = new ArrayList<>();
    /**
     * Axis ticks from bottom (index 0) to top (index 3), filled by setData and drawn as the four y
     * labels.
     */
    private final float[] axisValues = new float[4];
    private final Context context;

    private int expectColor;
    private int practicalColor;
    private Paint textPaint;
    private Paint pointPaint;
    private int textColor;
    private float maxValue;
    private float minValue;
    private int coordinateTextSize = 12;
    private int xCoordinateTextSize = 12;
    /**
     * Bounds of the measured y label; onDraw negates its left and top offsets so each label's
     * glyphs start at x 0 and at the top of their row.
     */
    Rect valueBounds = new Rect();
    /**
     * Scratch bounds reused by measureTextWidth for the date labels.
     */
    Rect dayBounds = new Rect();

    private int viewWidth;
    private int viewHeight;
    /**
     * textWidth also serves as the left margin where the first column starts.
     */
    private float textWidth;
    private float textHeight;
    private float rowSpacing;
    private float columnSpacing;

    public BubbleChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayUtils.updateDisplayMetrics(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleChartView);
        if (typedArray != null) {
            // A missing attribute yields 0, so colors become 0 and the text sizes replace their
            // initial 12 with 0.
            expectColor = typedArray.getColor(R.styleable.BubbleChartView_expect_color, 0);
            practicalColor = typedArray.getColor(R.styleable.BubbleChartView_practical_color, 0);
            textColor = typedArray.getColor(R.styleable.BubbleChartView_text_color, 0);
            coordinateTextSize = typedArray.getDimensionPixelSize(R.styleable.BubbleChartView_coordinate_text_size, 0);
            xCoordinateTextSize = typedArray.getDimensionPixelSize(R.styleable.BubbleChartView_x_coordinate_text_size, 0);
            typedArray.recycle();
        }
        // Paints are built after the attributes are read, since they copy textColor and
        // coordinateTextSize.
        initPaints();
    }

    /**
     * Y轴坐标转换
     */
    private float valueToY(float y) {
        // Maps a value linearly so axisValues[3] lands at the top label row and axisValues[0]
        // three rows below. If axisValues[3] equals axisValues[0] the value is placed midway
        // between the top and bottom label rows.
        float span = axisValues[3] - axisValues[0];
        float v = span == 0 ? 1.5f * (textHeight + rowSpacing) : (axisValues[3] - y) / span * (3 * (textHeight + rowSpacing));
        // With ticks 1.8 to 2.2, textHeight 10 and rowSpacing 40, the value 2.0 gives 0.5 × 150 =
        // 75, plus 5 to centre on a text row, so y is 80, between the row centres 55 and 105.
        return v + textHeight / 2;
    }

    /**
     * 计算数据
     */
    private float roundValue(float src) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
        // The float is rounded to four decimals so tick values match the labels drawn by
        // formatValue. US symbols are used so Float.valueOf always sees a '.' separator.
        return Float.valueOf(decimalFormat.format(src));
    }

    /**
     * 格式化数据
     */
    private String formatValue(float src) {
        // Uses the default locale's symbols, unlike roundValue, so label text follows the device
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");
        return decimalFormat.format(src);
    }

    /**
     * 测量文本宽度
     */
    private int measureTextWidth(String text) {
        textPaint.getTextBounds(text, 0, text.length(), dayBounds);
        return dayBounds.width();
    }

    /**
     * 测量高度宽度
     */
    private void measureLabels(float text) {
        // The formatted sample value sets textHeight and textWidth, and the spacing is recomputed
        // from the current view size, which stays 0 until the first onLayout.
        textPaint.getTextBounds(formatValue(text), 0, formatValue(text).length(), valueBounds);
        textHeight = valueBounds.height();
        textWidth = valueBounds.width();
        rowSpacing = (viewHeight - textHeight * ROW_UNITS) / 3f;
        columnSpacing = (viewWidth - textWidth) / 5f;
    }

    private void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(coordinateTextSize);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String maxValue = formatValue(axisValues[3]);
        // Row k of the y labels has its text top at k × (rowSpacing + textHeight), going from the
        // top tick down to the bottom one.
        canvas.drawText(maxValue, -valueBounds.left, 0 - valueBounds.top, textPaint);
        String minValueA = formatValue(axisValues[2]);
        canvas.drawText(minValueA, -valueBounds.left, 0 - valueBounds.top + (rowSpacing + textHeight), textPaint);
        String minValueB = formatValue(axisValues[1]);
        canvas.drawText(minValueB, -valueBounds.left, 0 - valueBounds.top + (rowSpacing + textHeight) * 2, textPaint);
        String minValue = formatValue(axisValues[0]);
        canvas.drawText(minValue, -valueBounds.left, 0 - valueBounds.top + (rowSpacing + textHeight) * 3, textPaint);
        // 绘制预期
        pointPaint.setColor(expectColor);
        for (int i = 0; i < estimates.size(); i++) {
            Estimate estimate = estimates.get(i);
            // 横坐标从Y轴文字宽度之后开始,每列居中
            float x = textWidth + (i * columnSpacing) + columnSpacing / 2;
            if (!StringUtils.isEmpty(estimate.getMean())) {
                // Empty means are skipped, leaving that column without an expected circle; a
                // non-numeric mean makes Float.valueOf throw NumberFormatException. Circles have
                // an 8 dp radius.
                canvas.drawCircle(x, valueToY(Float.valueOf(estimate.getMean())), DisplayUtils.dpToPx(8f), pointPaint);
            }
        }
        // 绘制实际值
        pointPaint.setColor(practicalColor);
        for (int i = 0; i < estimates.size(); i++) {
            float x = textWidth + (i * columnSpacing) + columnSpacing / 2;
            Estimate estimate = estimates.get(i);
            if (!StringUtils.isEmpty(estimate.getValue())) {
                canvas.drawCircle(x, valueToY(Float.valueOf(estimate.getValue())), DisplayUtils.dpToPx(8f), pointPaint);
            }
            // The text size switches to the x-axis size for the date and is restored after it,
            // so y-axis labels and valueBounds measurements keep the coordinate size.
            textPaint.setTextSize(xCoordinateTextSize);
            // The first seven characters of the day are centred under the column on a baseline
            // seven text heights plus three row gaps from the top, the last row of the
            // eight-height budget.
            canvas.drawText(estimate.getDay().substring(0, 7),
                    x - measureTextWidth(estimate.getDay().substring(0, 7)) / 2f,
                    0 - valueBounds.top + rowSpacing * 3 + textHeight * 7, textPaint);
            textPaint.setTextSize(coordinateTextSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Spacing is recomputed here because the real size is known only after layout; for a 500
        // px width and 50 px labels each column is 90 px wide, so the first centre is at 95.
        rowSpacing = (viewHeight - textHeight * ROW_UNITS) / 3f;
        columnSpacing = (viewWidth - textWidth) / 5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Labels are measured first so textHeight and textWidth exist for onLayout; before any
        // data maxValue is 0, so the zero label is measured.
        measureLabels(maxValue);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthSize;
        int height = heightSize;
        // A wrap_content side takes the size offered by the measure spec. When neither side is
        // wrap_content, the size set by super.onMeasure stays.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, height);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, height);
        }
    }

    public void setData(List<Estimate> estimates) {
        // Null or empty input is ignored and the chart keeps its earlier data.
        if (estimates == null || estimates.size() == 0) {
            return;
        }
        // Earlier estimates are replaced, so the range follows only the new data.
        this.estimates.clear();
        this.estimates.addAll(estimates);
        // The extremes start from opposite infinities so the first non-empty entry sets both.
        maxValue = Float.NEGATIVE_INFINITY;
        minValue = Float.POSITIVE_INFINITY;
        for (int i = 0; i < this.estimates.size(); i++) {
            Estimate estimate = this.estimates.get(i);
            String mean = estimate.getMean();
            if (!TextUtils.isEmpty(mean)) {
                float m = Float.parseFloat(mean);
                // Both extremes are checked separately, since they start from different seeds.
                if (m > maxValue) {
                    maxValue = m;
                }
                if (m < minValue) {
                    minValue = m;
                }
            }
            String value = estimate.getValue();
            if (!TextUtils.isEmpty(value)) {
                float v = Float.parseFloat(value);
                if (v > maxValue) {
                    maxValue = v;
                }
                if (v < minValue) {
                    minValue = v;
                }
            }
        }
        if (minValue == maxValue) {
            // When every value is equal, the axis spans ±10 % of that value. For 2.0 this gives
            // 1.8 to 2.2; a value of 0 gives a zero span, which valueToY places midway.
            axisValues[0] = roundValue(maxValue * 0.9f);
            axisValues[3] = roundValue(maxValue * 1.1f);
        } else {
            // With values 1.0 and 3.0 the span is 2, so 0.2 is added on each side and the ticks
            // become 0.8 and 3.2; the lines below then give 1.6 and 2.4.
            axisValues[0] = roundValue(minValue - (maxValue - minValue) / 10);
            axisValues[3] = roundValue(maxValue + (maxValue - minValue) / 10);
        }
        // The inner ticks split the range into thirds, each rounded to four decimals like the
        // ends.
        axisValues[1] = roundValue(axisValues[0] + ((axisValues[3] - axisValues[0]) / 3));
        axisValues[2] = roundValue(axisValues[1] + ((axisValues[3] - axisValues[0]) / 3));
        // Measuring the new max value updates textWidth and the spacing before the redraw.
        measureLabels(maxValue);
        invalidate();
    }
}
