/*
 * Draws a compact intraday price chart as a custom View: a price line, an optional gradient fill
 * under it, and a dashed guide line for a reference price. Each data setter rebuilds the shared
 * points list with a base value at index 0, records minValue and valueRange, sets the line colour
 * and invalidates. onDraw then derives yScale and pointSpacing from the size stored by
 * onSizeChanged, and the drawing helpers map indices and prices to pixels through getPointX and
 * getPriceY. The style setters only change fields or paints and do not invalidate, so their
 * changes appear on the next draw.
 */
package com.melritec.common.uiLib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.melritec.common.R;
import com.melritec.common.global.entity.FundPerformances;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.entity.SmallTimeShareResult;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import lb.quote.gateway.SampleTimesharesOuterClass.SampleTimeshares.SampleMinute;

import skin.support.content.res.SkinCompatResources;

/**
 * 分时图View
 *
 */
public class MinutesChartView extends View {
    private float viewHeight = 0;
    protected float viewWidth = 0;
    private boolean drawEnabled = true;
    protected float pointSpacing = 0;
    /**
     * Index 0 holds a base value (the previous close or a repeated first price), and drawing
     * starts at index 1.
     */
    private List<Float> points;
    private final Path linePath = new Path();
    /**
     * minValue and valueRange are taken from the drawn prices only, so the index 0 base can map
     * outside the 5% to 95% band.
     */
    private float minValue;
    private float valueRange;
    private Paint linePaint, guidePaint, fillPaint;
    /**
     * Shifts the top of the fill 1dp below the line so the fill edge sits under the stroke.
     */
    private float gradientOffset;
    private Path guidePath, fillPath;
    private float preClose;
    /**
     * When set, a gradient fill is drawn under the line, and the guide line is drawn over that
     * fill instead of before it.
     */
    private boolean stroke;
    private float yScale = 0;
    /**
     * The setters either pass this in or derive it, and it fixes the x spacing even when fewer
     * prices have arrived.
     */
    protected int pointCount = 40;
    private int strokeColor = Color.parseColor("#808284");
    private boolean shadowEnabled = false, smooth = false;
    /**
     * Chooses the guide line's height: preClose when true, otherwise the index 0 base value.
     */
    private boolean preCloseBased = false;
    private int shadowColor = Color.TRANSPARENT;

    public MinutesChartView(Context context) {
        this(context, null);
    }

    public MinutesChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * The first price is repeated at index 0 as the base, since drawing starts at index 1 and
     * offsets x by one spacing. Empty input keeps minValue and valueRange from the previous
     * call.
     */
    public void setPriceData(List<Float> priceList, int lineColor, int pointCount,
                             float preClose, boolean preCloseBased) {
        this.pointCount = pointCount;
        this.preCloseBased = preCloseBased;
        this.preClose = preClose;
        points = new ArrayList<>();
        float min = 0, max = 0;
        if (!CollectionUtils.isEmpty(priceList)) {
            for (int i = 0, size = priceList.size(); i < size; i++) {
                Float price = priceList.get(i);
                if (i == 0) {
                    max = min = price;
                    points.add(0, price);
                } else {
                    max = Math.max(price, max);
                    min = Math.min(price, min);
                }
                points.add(price);
            }
            minValue = min;
            valueRange = max - min;
        }
        linePaint.setColor(lineColor);
        invalidate();
    }

    /**
     * The base at index 0 is latestDayClose, but it is kept out of min and max. Null entries are
     * skipped and add no point.
     */
    public void setMinutes(List<StockMinutes> stockMinutes, float latestDayClose, float latestPrice,
                           long currentTime, boolean appendCurrPrice, int lineColor, int pointCount) {
        // Adding one accounts for the extra base point at index 0.
        this.pointCount = pointCount + 1;
        this.points = new ArrayList<>();
        float min = 0, max = 0;

        if (!CollectionUtils.isEmpty(stockMinutes)) {
            List<StockMinutes> list = new ArrayList<>(stockMinutes);

            // 头部补昨收价，若当前时间晚于最后一个分时点的时间则在尾部补当前价
            points.add(0, latestDayClose);
            for (int i = 0, size = list.size(); i < size; i++) {
                StockMinutes stockMinute = list.get(i);
                if (stockMinute != null) {
                    float price = NumberUtils.toFloat(stockMinute.getPrice());
                    if (i == 0) {
                        max = min = price;
                    } else {
                        max = Math.max(price, max);
                        min = Math.min(price, min);
                    }
                    points.add(price);
                }
            }
            // A trailing point is added only when currentTime is later than the last minute's
            // timestamp, for example a last timestamp of 1000 and a current time of 1060.
            // Timestamps equal to or later than the current time add nothing.
            if (appendCurrPrice && currentTime - stockMinutes.get(list.size() - 1).getTimestamp() > 0) {
                min = Math.min(latestPrice, min);
                max = Math.max(latestPrice, max);
                points.add(latestPrice);
            }

            minValue = min;
            valueRange = max - min;
        }

        linePaint.setColor(lineColor);
        invalidate();
    }

    public void setSampleData(List<SampleMinute> sampleMinutes, float latestDayClose, float latestPrice,
                              long currentTime, boolean appendCurrPrice, int lineColor, int pointCount, String counterId) {
        this.pointCount = pointCount + 1;
        this.points = new ArrayList<>();
        float min = 0, max = 0;
        if (!CollectionUtils.isEmpty(sampleMinutes)) {
            List<SampleMinute> list = new ArrayList<>(sampleMinutes);

            // 头部补昨收价，若当前时间晚于最后一个分时点的时间则在尾部补当前价
            points.add(0, latestDayClose);
            // A cached SmallTimeShareResult for counterId replaces the per-minute prices, and its
            // own max and min set the range.
            SmallTimeShareResult result = QuoteDataCenter.getInstance().getSmallTimeShare(counterId);
            if (result != null) {
                max = result.getMax();
                min = result.getMin();
                points.addAll(result.getValues());
            } else {
                for (int i = 0, size = list.size(); i < size; i++) {
                    SampleMinute stockMinute = list.get(i);
                    if (stockMinute != null) {
                        float price = NumberUtils.toFloat(stockMinute.getPrice());
                        if (i == 0) {
                            max = min = price;
                        } else {
                            max = Math.max(price, max);
                            min = Math.min(price, min);
                        }
                        points.add(price);
                    }
                }
            }
            if (appendCurrPrice && currentTime - sampleMinutes.get(list.size() - 1).getTimestamp() > 0) {
                min = Math.min(latestPrice, min);
                max = Math.max(latestPrice, max);
                points.add(latestPrice);
            }
            minValue = min;
            valueRange = max - min;
        }

        linePaint.setColor(lineColor);
        invalidate();
    }

    public void setFundData(List<FundPerformances> performancesList, int lineColor) {
        // Unlike setMinutes, there is no extra slot for the duplicated first value at index 0.
        this.pointCount = performancesList.size();
        this.points = new ArrayList<>();
        float min = 0, max = 0;
        if (!CollectionUtils.isEmpty(performancesList)) {
            List<FundPerformances> list = new ArrayList<>(performancesList);
            for (int i = 0, size = list.size(); i < size; i++) {
                FundPerformances fundPerformances = list.get(i);
                if (fundPerformances != null) {
                    float lastDone = NumberUtils.toFloat(fundPerformances.getLast_done());
                    if (i == 0) {
                        max = min = lastDone;
                        points.add(0, lastDone);
                    } else {
                        max = Math.max(lastDone, max);
                        min = Math.min(lastDone, min);
                    }
                    points.add(lastDone);
                }
            }
            minValue = min;
            valueRange = max - min;
        }

        linePaint.setColor(lineColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        int height = getHeight();
        int width = getWidth();
        this.viewHeight = height;
        this.viewWidth = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Prices fill 90% of the height. A flat series divides by 1 instead of 0, and getPriceY
        // puts it at mid-height anyway.
        this.yScale = (this.viewHeight * 0.9f) / (valueRange > 0 ? valueRange : 1);
        pointSpacing = getPointSpacing();

        guidePath.reset();
        linePath.reset();
        fillPath.reset();

        canvas.save();

        if (!stroke)
            drawPreCloseLine(canvas);

        if (!CollectionUtils.isEmpty(points))
            drawPriceLine(canvas);

        canvas.restore();
    }

    protected float getPointSpacing() {
        // With a pointCount of 1 or less the whole width is used as one step. For example, a width
        // of 400 and a pointCount of 41 give a spacing of 10.
        return this.viewWidth / (this.pointCount > 1 ? this.pointCount - 1 : 1);
    }

    private void drawPriceLine(Canvas canvas) {
        if (CollectionUtils.isEmpty(points))
            return;
        // halfMargin pushes every y down by 5% of the height, so the minimum lands at 95% and the
        // maximum at 5%. With a height of 200, a min of 10, a max of 12 and a price of 11: yScale
        // is 180/2 = 90, then 180 - 1*90 = 90, plus 10 gives 100.
        float maxMinMargin = this.viewHeight * 0.1f;
        int size = points.size();
        if (size <= 1)
            return;
        float halfMargin = maxMinMargin / 2f;
        // 从第二个点开始画线，第一个点为昨收价
        float startY = getPriceY(1) + halfMargin;
        // Subtracting one spacing puts index 1 at x = 0.
        float startX = getPointX(1) - pointSpacing;
        linePath.moveTo(startX, startY);
        if (stroke) {
            fillPath.moveTo(startX, startY + gradientOffset);
            fillPath.moveTo(startX, this.viewHeight);
        }
        // With only the base and one price there is no segment to draw, so a half-spacing
        // horizontal stub marks the price.
        if (size <= 2) {
            linePath.lineTo(startX, startY);
            linePath.lineTo(startX + pointSpacing / 2f, startY);
            if (stroke) {
                fillPath.moveTo(startX, startY + gradientOffset);
                fillPath.moveTo(startX + pointSpacing / 2f, startY + gradientOffset);
            }
        } else {
            for (int i = 1; i < size; i++) {
                float x = getPointX(i) - pointSpacing;
                float y = getPriceY(i) + halfMargin;
                if (smooth) {
                    float prevX = getPointX(i - 1) - pointSpacing;
                    float prevY = getPriceY(i - 1) + halfMargin;
                    // Both control points sit at the horizontal midpoint, so each segment leaves
                    // and enters its points level.
                    linePath.cubicTo((prevX + x) / 2f, prevY, (prevX + x) / 2f, y, x, y);
                } else linePath.lineTo(x, y);
                if (stroke) fillPath.lineTo(x, y + gradientOffset);
                // On the last point the fill drops to the bottom edge and returns along it before
                // closing.
                if (stroke && i == size - 1) {
                    fillPath.lineTo(x, this.viewHeight);
                    fillPath.lineTo(pointSpacing, this.viewHeight);
                    fillPath.close();
                }
            }
        }

        if (stroke) {
            fillPaint.setColor(strokeColor);
            // If the first point lies within 30px of the bottom, the gradient starts 30px above
            // the bottom so it does not shrink to nothing.
            float maxValue = Math.abs(startY - this.viewHeight) < 30 ? this.viewHeight - 30 : startY;
            LinearGradient gradient = new LinearGradient(
                    startX, maxValue, startX, this.viewHeight, new int[]{
                    strokeColor, 0
            }, null, Shader.TileMode.CLAMP);
            fillPaint.setShader(gradient);
            canvas.drawPath(fillPath, fillPaint);
            // This redraws the guide line so it stays visible on top of the fill.
            drawPreCloseLine(canvas);
        }

        // The shadow is cleared from linePaint when shadowEnabled is off or no colour is set.
        if (shadowEnabled && shadowColor != 0)
            linePaint.setShadowLayer(DensityUtils.dp2px(
                    4f), 0, DensityUtils.dp2px(4f), shadowColor);
        else
            linePaint.clearShadowLayer();
        canvas.drawPath(linePath, linePaint);
    }

    private void drawPreCloseLine(Canvas canvas) {
        // With no data, a centred guide line is still drawn so the chart is not blank.
        if (CollectionUtils.isEmpty(points)) {
            float center = this.viewHeight / 2f;
            guidePath.moveTo(0, center);
            // The guide line stops one spacing short of the right edge, which matches the last x a
            // full pointCount series reaches.
            guidePath.lineTo(this.viewWidth - pointSpacing, center);
            canvas.drawPath(guidePath, guidePaint);
            return;
        }
        float maxMinMargin = this.viewHeight * 0.1f;
        if (preCloseBased) {
            // The preClose value is shifted by halfMargin, like the price points.
            guidePath.moveTo(0, getPreCloseY() + maxMinMargin / 2f);
            guidePath.lineTo(this.viewWidth - pointSpacing, getPreCloseY() + maxMinMargin / 2f);
        } else {
            guidePath.moveTo(0, getPriceY(0) + maxMinMargin / 2f);
            guidePath.lineTo(this.viewWidth - pointSpacing, getPriceY(0) + maxMinMargin / 2f);
        }
        canvas.drawPath(guidePath, guidePaint);
    }

    private void initPaints() {
        gradientOffset = DensityUtils.dp2px(1f);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DensityUtils.dp2px(1.5f));
        linePaint.setStyle(Paint.Style.STROKE);

        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        // The guide width is in raw pixels, while the line width is converted from dp.
        guidePaint.setStrokeWidth(1.25f);
        guidePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.tag_border_color));
        guidePaint.setPathEffect(new DashPathEffect(new float[]{7.5f, 7.5f}, 0));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPath = new Path();
        guidePath = new Path();
    }

    protected void drawDrawable(Canvas canvas, Drawable drawable, float lineValue) {
        if (drawable == null) return;
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // The clip stays on the canvas until the caller restores it, and it uses the fill path
        // built by the last drawPriceLine.
        canvas.clipPath(fillPath);
        drawable.draw(canvas);
    }

    protected float getPointX(int index) {
        return pointSpacing * index;
    }

    private float getPriceY(int index) {
        if (valueRange > 0) {
            float top = this.viewHeight * 0.9f;
            // y grows downward, so a larger price gives a smaller y.
            return top - (points.get(index) - minValue) * yScale;
        }
        return this.viewHeight / 2f;
    }

    /**
     * Unlike getPriceY there is no flat-range branch: with a valueRange of 0, yScale is 90% of the
     * height and the result depends on how far preClose is from minValue.
     */
    private float getPreCloseY() {
        float top = this.viewHeight * 0.9f;
        return top - (preClose - minValue) * yScale;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setShadowLayer(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void setShadowLayerColor(@ColorInt int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setStroke(boolean stroke) {
        this.stroke = stroke;
    }

    public void setPreCloseLineColor(int color) {
        guidePaint.setColor(color);
    }

    public void setSmoothness(boolean smooth) {
        this.smooth = smooth;
    }

    public void setLinePaintStrokeWidth(float strokeWidth) {
        // The value is taken in dp and converted to pixels.
        this.linePaint.setStrokeWidth(com.melritec.core.uitls.DensityUtils.dp2px(strokeWidth));
    }

    /**
     * Groups a list of points with an origin and a scale.
     */
    private static class PriceSnapshot {
        List<Float> points;
        float originX;
        float originY;
        float scale;

        PriceSnapshot(float originX, float originY, float scale, List<Float> points) {
            this.originX = originX;
            this.originY = originY;
            this.scale = scale;
            this.points = points;
        }
    }

    /**
     * 设置虚线路径
     */
    public void setGuideDashPathEffect(DashPathEffect dashPathEffect) {
        this.guidePaint.setPathEffect(dashPathEffect);
    }
}
