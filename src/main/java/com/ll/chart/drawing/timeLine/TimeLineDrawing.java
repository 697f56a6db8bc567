/*
 * Draws the intraday price chart from the drawer's merged minute data. Each non-empty segment
 * becomes a stroked price path, a drawable clipped to the area under that path, an optional second
 * line, and a dashed divider before the next segment, all on one x grid of page-start slots. While
 * building the paths, drawData records the last point, the touch-snapped points and the
 * order-marker positions. It then draws the latest-price line, pre-close line, touch dots, price
 * label and order markers from them. drawPriceLabel, called from drawExtra, reuses the scale that
 * drawData computes, and drawForeground reports the selected point to the axis listener.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ll.chart.R;
import com.ll.chart.adapter.ChartConfig;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.DealPointIcons;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;

import chart.BandPoint;
import chart.ChartPoint;
import app.chart.callback.ChartTheme;
import chart.style.CandleChartStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时画图
 */
public class TimeLineDrawing extends BaseDrawing<CandleRender> {
    /**
     * 垂直外边距
     */
    protected float verticalPadding;
    /**
     * 画股票分时走势的线
     */
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt for each segment: drawData resets it together with clipPath and dashPath at the top
     * of the segment loop.
     */
    protected final Path linePath = new Path();

    /**
     * 分时填充区域的裁剪路径
     */
    protected final Path clipPath = new Path();
    protected final Path fillPath = new Path();
    /**
     * 画基准线（收盘价）
     */
    protected final Paint baseLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 画第二条分时线及其圆点
     */
    protected final Paint secondLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 画最新价横线
     */
    private final Paint dashLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 画分时圆点
     */
    protected final Paint dotFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Touch dots are drawn as an outer circle in dotFillPaint with an inner circle in the line's
     * own paint on top.
     */
    private float dotInnerRadius;
    private float dotOuterRadius;

    /**
     * 画分段之间的竖线
     */
    protected final Paint verticalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path dashPath = new Path();

    private static final String TAG = "TimeLineDrawing";
    /**
     * 滑动后点击的第一个焦点
     */
    private PointF touchPointTop;

    /**
     * 滑动后点击的第二个焦点
     */
    private PointF touchPointBottom;
    /**
     * 画盘前盘后字体
     */
    protected Paint textPaint;
    private String preStatusText;
    private String postStatusText;

    /**
     * True when the point last snapped by checkTouchPoint has level 0; drawSelectedPoint then sets
     * linePaint back to the regular line color before drawing the dots.
     */
    private boolean highlightSelected;
    protected CandleChartStyle theme;

    /**
     * Pixels per price unit, set by drawData; drawPriceLabel turns a y back into a price with it,
     * so it stays 0 until drawData has drawn data.
     */
    protected float scale;
    /**
     * pricePoints and orderPoints are parallel: entry i of each belongs to the same point. Both
     * are recreated only when drawData gets past its empty-data check.
     */
    protected List<PointF> pricePoints;
    protected List<OrderPoints> orderPoints;

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        theme = renderer.getConfig();
        preStatusText = theme.context.getResources().getString(R.string.common_timeline_trade_status_pre);
        postStatusText = theme.context.getResources().getString(R.string.common_timeline_trade_status_post);

        linePaint.setStrokeWidth(theme.candleZoomRadius);
        linePaint.setColor(theme.candleSplitColor);
        linePaint.setStyle(Paint.Style.STROKE);
        verticalLinePaint.setStrokeWidth(theme.timeLineSplitStroke);
        verticalLinePaint.setColor(theme.timeLineSplitColor);
        verticalLinePaint.setStyle(Paint.Style.STROKE);

        secondLinePaint.setStrokeWidth(theme.candleZoomRadius);
        secondLinePaint.setColor(theme.candleSplitHighlight);
        secondLinePaint.setStyle(Paint.Style.STROKE);

        verticalLinePaint.setStrokeWidth(theme.timeLineSplitStroke);
        verticalLinePaint.setColor(theme.timeLineSplitColor);
        verticalLinePaint.setStyle(Paint.Style.STROKE);

        dotFillPaint.setStrokeWidth(theme.candleZoomRadius);
        dotFillPaint.setColor(theme.timeLineSplitHighlight);
        dotFillPaint.setStyle(Paint.Style.FILL);

        dashLinePaint.setColor(theme.candleTrendColor);
        // One dash pattern, 2dp on and 2.5dp off, is shared by the segment divider, the
        // latest-price line and the pre-close line.
        float[] values = {DensityUtil.dp2px(theme.context, 2), DensityUtil.dp2px(theme.context, 2.5f)};
        DashPathEffect dashPathEffect = new DashPathEffect(values, 0);
        verticalLinePaint.setPathEffect(dashPathEffect);

        dashLinePaint.setStrokeWidth(DensityUtil.dp2px(theme.context, 0.75f));
        dashLinePaint.setPathEffect(dashPathEffect);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        baseLinePaint.setStrokeWidth(DensityUtil.dp2px(theme.context, 0.75f));
        baseLinePaint.setPathEffect(dashPathEffect);
        baseLinePaint.setStyle(Paint.Style.STROKE);
        baseLinePaint.setColor(theme.candleTrendFillColor);

        // Space kept free above and below the price range; every price-to-y formula in this class
        // adds it.
        verticalPadding = DensityUtil.dp2px(renderer.getConfig().context, 11);

        dotInnerRadius = DensityUtil.dp2px(theme.context, 2);
        dotOuterRadius = DensityUtil.dp2px(theme.context, 3);
    }

    @Override
    public void setRange(int startIndex, int stopIndex, int segmentCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int stopIndex, float[] baseline) {
        List<List<ChartPoint>> minuteAllData = renderer.getAdapter().getDrawer().getMergeMinuteData();
        float maxValue = renderer.getAdapter().getDrawer().getTimelineMaxValue();
        float minValue = renderer.getAdapter().getDrawer().getTimelineMinValue();
        // Widens a flat range so the scale below has no zero divisor. The values are floats, so
        // for larger prices the widening rounds away: at 1000, 1000 + 0.00001 is still 1000. That
        // is why the centerY fallback further down can still be reached.
        if (maxValue == minValue) {
            maxValue += 0.00001;
            minValue -= 0.00001;
        }

        // With no data, or one empty segment, only the pre-close line is drawn, because
        // drawPreCloseLine needs no points.
        if (minuteAllData == null
                || minuteAllData.size() == 0
                || (minuteAllData.size() == 1 && ListUtils.isEmpty(minuteAllData.get(minuteAllData.size() - 1)))) {
            drawPreCloseLine(canvas, maxValue, minValue);
            return;
        }
        int limitCount = renderer.getAdapter().getPageStart();
        // pageStart is the slot count across the full width, which leaves pageStart - 1 gaps; e.g.
        // width 480 and 241 slots give 2 px per slot.
        float xDistance = bounds.width() / (limitCount - 1);
        RectF rectF = new RectF(bounds.left, bounds.top + verticalPadding, bounds.right, bounds.bottom - verticalPadding);
        PointF fillPoint = new PointF(), dotPoint = new PointF();
        // Example: rect height 200 - 2×11 = 178, max 10 and min 9 give 178 px per unit, so price
        // 9.5 maps to y = 11 + 0.5 × 178 = 100.
        scale = rectF.height() / (maxValue - minValue);

        pricePoints = new ArrayList<>();
        orderPoints = new ArrayList<>();

        float y = 0, price = 0;
        // realIndex counts every point across all segments and is 1-based once incremented; the
        // clamped touch indices are derived from it.
        int dotPointIndex = 0, realIndex = 0;
        float dotPointY = 0;
        // 第一个有效点处第二条线的 Y 坐标
        float lastV = 0;
        int rightCount = renderer.getAdapter().getRightBound();
        int leftCount = renderer.getAdapter().getLeftBound();
        // Segment 1 starts after getRightBound slots and segment 2 after getRightBound +
        // getLeftBound slots; e.g. 2 px per slot and a right bound of 60 put segment 1's first
        // point at x 120.
        float xRightDistance = xDistance * rightCount;
        float xLeftDistance = xDistance * leftCount;
        Drawable drawable = null;
        for (int i = 0; i < minuteAllData.size(); i++) {
            linePath.reset();
            clipPath.reset();
            dashPath.reset();
            List<ChartPoint> minuteData = minuteAllData.get(i);
            if (!ListUtils.isEmpty(minuteData)) {
                BandPoint minuteItem = (BandPoint) minuteData.get(0);
                // The segment's first point picks its colors: a non-zero level gives the fill line
                // color and downDrawable, level 0 gives the regular color and upDrawable.
                if (minuteItem != null && minuteItem.getLevel() != 0) {
                    linePaint.setColor(theme.candleSplitFillColor);
                    drawable = theme.downDrawable;
                } else {
                    linePaint.setColor(theme.candleSplitColor);
                    drawable = theme.upDrawable;
                }
                // This runs for each non-empty segment, so with several segments the same two
                // status labels are drawn again at the same spots.
                drawStatusText(canvas, minuteItem, minuteAllData.size() > 1);
                BandPoint item = null;
                // startX/startY：本段第一个点，用于闭合填充区域
                float x = 0, startX = 0, startY = 0;
                for (int j = 0; j < minuteData.size(); j++) {
                    item = (BandPoint) minuteData.get(j);
                    realIndex++;
                    if (i == 0) {
                        x = j * xDistance;
                    } else if (i == 1) {
                        x = j * xDistance + xRightDistance;
                    } else if (i == 2) {
                        x = xRightDistance + xLeftDistance + j * xDistance;
                    } else {
                        // Segments after the third have no x offset, so their points all fall at x
                        // 0.
                        x = 0;
                    }

                    if (maxValue == minValue) {
                        y = bounds.centerY();
                    } else {
                        // y is measured from 0 plus the padding, not from bounds.top.
                        y = verticalPadding + (maxValue - item.getStart().value) * scale;
                    }

                    // The empty branch lets the point be drawn. When all three offsets are 0 and
                    // the point is highlighted, it is not plotted; a first point of that kind only
                    // starts the paths, and the second line then begins at the previous dotPointY.
                    if (item.getOffsetD() != 0 || item.getOffsetB() != 0 || item.getOffsetC() != 0 || !item.isHighlighted()) {
                    } else {
                        if (j == 0) {
                            linePath.moveTo(x, y);
                            clipPath.moveTo(x, y);
                            dashPath.moveTo(x, dotPointY);
                            if (j == minuteData.size() - 1) {
                                fillPoint.x = x;
                                fillPoint.y = y;
                                price = item.getStart().value;
                            }
                            startX = x;
                            startY = y;
                        }
                        continue;
                    }
                    // Points that carry order data are queued for drawOrderMarkers with their
                    // plotted position.
                    if (item.getOrderPoints() != null) {
                        pricePoints.add(new PointF(x, y));
                        orderPoints.add(item.getOrderPoints());
                    }
                    float currentDotPrice;
                    // The second line takes offsetD when offsetB and offsetC are both positive.
                    // Otherwise a level-2 or level-3 first point uses its own price, and every
                    // other point uses the segment's flat reference from getPriceAt.
                    if (item.getOffsetB() > 0 && item.getOffsetC() > 0) {
                        currentDotPrice = (float) item.getOffsetD();
                    } else if (j == 0) {
                        // 2：盘前，3：盘后
                        if (item.getLevel() == 2 || item.getLevel() == 3) {
                            currentDotPrice = item.getStart().value;
                        } else {
                            currentDotPrice = getPriceAt(i);
                        }
                    } else {
                        currentDotPrice = getPriceAt(i);
                    }

                    dotPointY = verticalPadding + (maxValue - currentDotPrice) * scale;
                    // Only the first point with a non-zero price is recorded, since dotPoint is
                    // new each call and its y stays 0 until then. Its slot becomes the left clamp
                    // for touches.
                    if (item.getStart().value != 0 && dotPoint.y == 0) {
                        dotPoint.x = x;
                        dotPoint.y = y;
                        lastV = dotPointY;
                        dotPointIndex = realIndex;
                    }

                    // The first point moves all three paths; later points extend them. Both kinds
                    // of point are tested against the touch position.
                    if (j == 0) {
                        linePath.moveTo(x, y);
                        clipPath.moveTo(x, y);
                        dashPath.moveTo(x, dotPointY);
                        checkTouchPoint(x, y, dotPointY, canvas, i, j, xDistance, item.getLevel());

                        // fillPoint is shared across segments, so after the loop it holds the last
                        // plotted point of the last segment; price holds that point's value.
                        if (j == minuteData.size() - 1) {
                            fillPoint.x = x;
                            fillPoint.y = y;
                            price = item.getStart().value;
                        }
                        startX = x;
                        startY = y;
                    } else {
                        dashPath.lineTo(x, dotPointY);
                        linePath.lineTo(x, y);
                        clipPath.lineTo(x, y);

                        if (j == minuteData.size() - 1) {
                            fillPoint.x = x;
                            fillPoint.y = y;
                            price = item.getStart().value;
                        }
                        checkTouchPoint(x, y, dotPointY, canvas, i, j, xDistance, item.getLevel());
                    }
                }
                // Closes the fill area: down from the last point to the bottom padding, back along
                // the bottom to the segment's left x, then up to its first point.
                if (fillPoint.x != 0 || fillPoint.y != 0) {
                    clipPath.lineTo(fillPoint.x, bounds.height() - verticalPadding);
                    if (i == 0) {
                        clipPath.lineTo(0, bounds.height() - verticalPadding);
                    } else if (i == 1) {
                        clipPath.lineTo(xRightDistance, bounds.height() - verticalPadding);
                    } else if (i == 2) {
                        clipPath.lineTo(xRightDistance + xLeftDistance, bounds.height() - verticalPadding);
                    }
                    clipPath.lineTo(startX, startY);
                    // The clip set in clipAndDrawBackground must be undone before the line is
                    // stroked, or the line and later segments would be clipped too.
                    canvas.save();
                    clipAndDrawBackground(canvas, drawable);
                    canvas.restore();
                    canvas.drawPath(linePath, linePaint);
                    if (renderer.getAdapter().isEnabled()) {
                        canvas.drawPath(dashPath, secondLinePaint);
                    }
                    // A dashed divider runs down from the segment's last point only when another
                    // segment follows and that segment has at least one point.
                    if (minuteAllData.size() > 1
                            && (i < minuteAllData.size() - 1)
                            && minuteData.size() >= 1
                            && minuteAllData.size() >= (i + 1)
                            && minuteAllData.get(i + 1).size() >= 1) {
                        canvas.drawLine(fillPoint.x, fillPoint.y, fillPoint.x, bounds.height(), verticalLinePaint);
                    }
                }
            }
        }
        // The final steps run in this order: the latest-price line and price label sit at
        // fillPoint.y, and fillPoint is also passed to the adapter as its touch point.
        drawPriceLine(canvas, fillPoint);
        drawPreCloseLine(canvas, maxValue, minValue);
        // Arguments are passed in an order different from the parameter names: inside, dotPointY
        // receives lastV and lastV receives dotPointY.
        drawSelectedPoint(canvas, fillPoint, dotPoint, dotPointIndex, lastV, realIndex, dotPointY);
        renderer.getAdapter().setTouchPoint(fillPoint);
        drawCurrentPriceLabel(canvas, fillPoint, price);
        drawOrderMarkers(canvas);
    }

    /**
     * Snaps the touch to this point when it lies within half a slot, and sets the adapter's
     * current index from segment and position; for segments past the third the index is not
     * changed.
     */
    private void checkTouchPoint(float x, float y, float lastV, Canvas canvas, int noonType, int index, float distanceX, int type) {
        if (renderer.isTouchHit()) {
            PointF touchPoint = renderer.getTouchPoint();
            final float dstValue = touchPoint.x - x;
            float distanceF = Math.abs(dstValue);
            if (distanceF < distanceX / 2) {
                // Once snapped, the touch x equals this point's x, so later points are a full slot
                // or more away and cannot match again in the same pass.
                touchPoint.x = x;
                if (noonType == 0) {
                    renderer.getAdapter().setCurrentIndex(index);
                } else if (noonType == 1) {
                    int rightCount = renderer.getAdapter().getRightBound();
                    renderer.getAdapter().setCurrentIndex(rightCount + index);
                } else if (noonType == 2) {
                    int rightCount = renderer.getAdapter().getRightBound();
                    int leftCount = renderer.getAdapter().getLeftBound();
                    renderer.getAdapter().setCurrentIndex(rightCount + leftCount + index);
                }
                // The two points are kept in fields for drawSelectedPoint. They are never cleared,
                // so they hold the last match, even one from an earlier frame.
                highlightSelected = type == 0;
                touchPointTop = new PointF(x, y);
                touchPointBottom = new PointF(x, lastV);
            }
        }
    }

    /**
     * 绘制选中的分时点
     */
    private void drawSelectedPoint(Canvas canvas, PointF fillPoint, PointF dotPoint, int dotPointIndex, float dotPointY, int realIndex, float lastV) {
        PointF touchPoint = renderer.getTouchPoint();
        // Here dotPointY is the second line's y at the first valued point, and lastV is its y at
        // the last processed point. A touch at or left of the first valued point clamps to it;
        // dotPointIndex is 1-based, so 1 is subtracted.
        if (touchPoint.x <= dotPoint.x && renderer.isTouchHit()) {
            renderer.getAdapter().setCurrentIndex(dotPointIndex - 1);
            drawTouchDots(canvas, dotPoint, new PointF(dotPoint.x, dotPointY));
        } else if (touchPoint.x > fillPoint.x && renderer.isTouchHit()) {
            renderer.getAdapter().setCurrentIndex(realIndex - 1);
            drawTouchDots(canvas, fillPoint, new PointF(fillPoint.x, lastV));
        } else if (renderer.isTouchHit()) {
            if (highlightSelected) {
                linePaint.setColor(theme.candleSplitColor);
            }
            drawTouchDots(canvas, touchPointTop, touchPointBottom);
        }
    }

    /**
     * Segment 0 uses the previous close. Any other segment uses the price of its own last point,
     * or the previous close when it is empty, so the second line in that segment is flat.
     */
    private float getPriceAt(int i) {
        float price;
        if (i == 0) {
            price = renderer.getAdapter().getDrawer().getPreClose();
        } else {
            List<ChartPoint> temp = renderer.getAdapter().getDrawer().getMergeMinuteData().get(i);
            if (temp.size() == 0) {
                price = renderer.getAdapter().getDrawer().getPreClose();
            } else {
                BandPoint item = (BandPoint) temp.get(temp.size() - 1);
                price = item.getStart().value;
            }
        }
        return price;
    }

    /**
     * Created lazily on first use and then reused.
     */
    private void initTextPaint() {
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStrokeWidth(theme.candleZoomRadius);
            textPaint.setColor(theme.timeLineSplitFillColor);
            textPaint.setTextSize(DensityUtils.dp2px(theme.context, 16));
        }
    }

    private void drawStatusText(Canvas canvas, BandPoint minuteItem, boolean isMiddleConnect) {
        float y = bounds.height() - DensityUtils.dp2px(theme.context, 22);
        // With several segments both labels are shown: pre-market at x 0, post-market 32dp inside
        // the right edge, 22dp above the bottom.
        if (isMiddleConnect) {
            initTextPaint();
            canvas.drawText(preStatusText, 0, y, textPaint);
            float x = bounds.right - DensityUtils.dp2px(theme.context, 32);
            canvas.drawText(postStatusText, x, y, textPaint);
        } else if (minuteItem != null) {
            boolean showStatus = false;
            boolean isLeft = false;
            String status = "";
            // A single segment shows only its own state: level 2 on the left, level 3 on the
            // right, nothing for other levels.
            if (minuteItem.getLevel() == 2) {
                showStatus = true;
                isLeft = true;
                status = preStatusText;
            } else if (minuteItem.getLevel() == 3) {
                showStatus = true;
                status = postStatusText;
            }

            if (showStatus) {
                initTextPaint();
                if (isLeft){
                    canvas.drawText(status, 0, y, textPaint);
                } else {
                    float x = bounds.right - DensityUtils.dp2px(theme.context, 32);
                    canvas.drawText(status, x, y, textPaint);
                }
            }
        }
    }

    @Override
    public void drawExtra(Canvas canvas) {
        // The price label is anchored to the timeline maximum, the value drawn at the top of the
        // padded range.
        float maxValue = renderer.getAdapter().getDrawer().getTimelineMaxValue();
        drawPriceLabel(canvas, maxValue);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        int index = renderer.getAdapter().getCurrentIndex();
        ChartTheme csd = renderer.getAxisListener();
        BandPoint item = findMinuteItem(index);
        // The axis listener is told only when the current index has a point and a touch is active;
        // the previous item is null at index 0.
        if (item != null && csd != null && renderer.isTouchHit()) {
            ChartPoint previous = index > 0 ? renderer.getAdapter().getItem(index - 1) : null;
            csd.onKlineUpdated(item, previous, null, index, renderer.getTouchPoint().x, renderer.getTouchPoint().y);
        }
    }

    @Override
    public void onRefresh() {

    }

    protected void drawOrderMarkers(Canvas canvas) {
        // Markers need a callback that reports the crosshair as visible, plus at least one queued
        // order point.
        if (renderer.getAdapter().getCallback() == null || !renderer.getAdapter().getCallback().isCrosshairVisible() || ListUtils.isEmpty(pricePoints)) {
            return;
        }
        Drawable pointBuy = ContextCompat.getDrawable(theme.context, R.drawable.common_icon_deal_point_buy);
        for (int i = 0; pricePoints != null && i < pricePoints.size(); i++) {
            PointF pricePoint = pricePoints.get(i);
            OrderPoints orderPoint = orderPoints.get(i);
            if (pointBuy == null) {
                return;
            }
            // The size comes from the drawable kept from the previous pass, which is the buy icon
            // on the first pass.
            int bindHeight = pointBuy.getIntrinsicHeight();
            int bindWidth = pointBuy.getIntrinsicWidth();
            int left = (int) pricePoint.x;
            // By default the icon sits above the point with its left edge at the point's x.
            int top = (int) (pricePoint.y - bindHeight);
            boolean isRightOut = false;
            boolean isTopOut = false;
            // If it would rise above bounds, it flips below the point and the icon variant is told
            // so.
            if (top < bounds.top) {
                top = (int) pricePoint.y;
                isTopOut = true;
            }

            // If it would pass the right edge, it is pushed left to end at bounds.right.
            if (left + bindWidth > bounds.right) {
                left = (int) (bounds.right - bindWidth);
                isRightOut = true;
            }

            pointBuy = DealPointIcons.getDealPointIcon(orderPoint, theme.context, isRightOut, isTopOut);
            // A missing variant stops all remaining markers, not only this one.
            if (pointBuy == null) {
                return;
            }
            pointBuy.setBounds(left, top, left + bindWidth, top + bindHeight);
            pointBuy.draw(canvas);
        }
    }

    protected void drawPriceLabel(Canvas canvas, float basPrice) {
        PointF touchPoint = renderer.getTouchPoint();
        if (!renderer.isTouchHit()) {
            return;
        }
        // Touches above or below the chart area get no label.
        if (bounds.top > touchPoint.y || bounds.bottom < touchPoint.y) {
            return;
        }
        // Inverts the drawData y formula. Example: max 10, padding 11 and scale 178 turn y 100
        // into 10 - 89 / 178 = 9.5.
        float priceValue1 = basPrice - (touchPoint.y - verticalPadding) / scale;
        float preClose = renderer.getAdapter().getDrawer().getPreClose();
        String val = ChartNumberFormat.formatFixed(priceValue1, renderer.getAdapter().getDrawer().getPrecision());
        Paint paint = ChartPaints.createLabelPaint(theme);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        float width = paint.measureText(val);
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.right = width;
        rectF.bottom = touchPoint.y - DensityUtil.dp2px(theme.context, 15) / 2;
        rectF.top = touchPoint.y + DensityUtil.dp2px(theme.context, 15) / 2;
        canvas.drawRoundRect(rectF, theme.dashOffset, theme.dashOffset, ChartPaints.createLinePaint(theme));
        canvas.drawText(val, width / 2, touchPoint.y - top / 2 - bottom / 2, paint);

        // The right-hand label is the change from the previous close, (price - preClose) /
        // preClose; e.g. 9.5 against 9.0 is about 0.0556 before formatting.
        String percent = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideDefault((priceValue1 - preClose), preClose));
        rectF.left = bounds.width() - paint.measureText(percent);
        rectF.right = bounds.width();
        canvas.drawRoundRect(rectF, theme.dashOffset, theme.dashOffset, ChartPaints.createLinePaint(theme));
        canvas.drawText(percent, rectF.centerX(), touchPoint.y - top / 2 - bottom / 2, paint);
    }

    protected void drawPriceLine(Canvas canvas, PointF fillPoint) {
        ChartConfig callback = renderer.getAdapter().getCallback();
        if (callback == null) {
            return;
        }
        // The line is drawn only while the callback reports loading and the trade status is not a
        // warning status.
        if (!callback.isLoading() || StockMarketUtils.isWarningStatus(renderer.getAdapter().getDrawer().getTradeStatus())) {
            return;
        }
        float price = renderer.getAdapter().getDrawer().getPreClose();
        Paint _tmp = ChartPaints.createLabelPaint(theme);
        String text = ChartNumberFormat.formatFixed(price, renderer.getAdapter().getDrawer().getPrecision());
        // During a touch the line starts after the width of the formatted close price, leaving
        // room for the label at the left edge.
        float offsetX = renderer.isTouchHit() ? bounds.left + DensityUtil.getTextWidth(_tmp, text) : bounds.left;
        canvas.drawLine(offsetX, fillPoint.y, bounds.width(), fillPoint.y, dashLinePaint);
    }

    protected void drawCurrentPriceLabel(Canvas canvas, PointF fillPoint, float lastPrice) {
        ChartConfig callback = renderer.getAdapter().getCallback();
        if (callback == null) {
            return;
        }
        // Shown only while loading and during a touch, at the height of the last point.
        if (!callback.isLoading() || !renderer.isTouchHit()) {
            return;
        }
        String val = ChartNumberFormat.formatFixed(lastPrice, renderer.getAdapter().getDrawer().getPrecision());
        Paint paint = ChartPaints.createLabelPaint(theme);
        float top = paint.getFontMetrics().top;
        float bottom = paint.getFontMetrics().bottom;
        float width = paint.measureText(val);
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.right = width;
        rectF.bottom = fillPoint.y - DensityUtil.dp2px(theme.context, 15) / 2;
        rectF.top = fillPoint.y + DensityUtil.dp2px(theme.context, 15) / 2;
        canvas.drawRoundRect(rectF, theme.dashOffset, theme.dashOffset, ChartPaints.createLinePaint(theme));
        paint.setColor(theme.candleTrendColor);
        canvas.drawText(val, width / 2, fillPoint.y - top / 2 - bottom / 2, paint);
    }

    protected void drawPreCloseLine(Canvas canvas, float maxValue, float minValue) {
        float price = renderer.getAdapter().getDrawer().getPreClose();
        // Recomputes the scale from bounds instead of using the scale field, so it also works on
        // the empty-data path. Example: height 200, padding 11, max 10 and min 9 give 178, and a
        // close of 9.2 maps to y 11 + 0.8 × 178 = 153.4.
        float scale1 = (bounds.height() - verticalPadding * 2) / (maxValue - minValue);
        float y = verticalPadding + (maxValue - price) * scale1;
        canvas.drawLine(0, y, bounds.width(), y, baseLinePaint);
    }

    protected void drawTouchDots(Canvas canvas, PointF linePoint, PointF dotPoint) {
        if (linePoint != null) {
            // The line paint is switched to fill for the inner dot and back to stroke afterwards;
            // leaving it on fill would fill the next path drawn with it.
            linePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(linePoint.x, linePoint.y, dotOuterRadius, dotFillPaint);
            canvas.drawCircle(linePoint.x, linePoint.y, dotInnerRadius, linePaint);
            linePaint.setStyle(Paint.Style.STROKE);
        }

        // The second dot is drawn only when the adapter is enabled, matching when the second line
        // itself is drawn.
        if (renderer.getAdapter().isEnabled() && dotPoint != null) {
            secondLinePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(dotPoint.x, dotPoint.y, dotOuterRadius, dotFillPaint);
            canvas.drawCircle(dotPoint.x, dotPoint.y, dotInnerRadius, secondLinePaint);
            secondLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    protected void clipAndDrawBackground(Canvas canvas, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // The drawable spans the full width and the padded height from 0,0; only the part inside
        // clipPath shows.
        drawable.setBounds(0, 0, (int) bounds.width(), (int) (bounds.height() - verticalPadding * 2));
        // The caller's save and restore undo this clip.
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
    }
}
