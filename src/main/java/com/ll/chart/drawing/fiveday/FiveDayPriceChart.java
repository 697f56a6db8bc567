/*
 * Draws the five-day intraday price line day by day, with a fill under each day, a dashed
 * reference line and touch highlights. drawData places each day after the previous day's interval
 * span on one shared grid and maps prices between the decorator's max and min. While walking, it
 * updates the adapter's current index from the touch point, then stores the last point in the
 * adapter. drawForeground reads that current index to report the touched point to the theme
 * callback. getPrevClose supplies a fallback reference price from the previous day or the base
 * value.
 */
package com.ll.chart.drawing.fiveday;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.PointF;
import android.graphics.RectF;

import com.ll.chart.drawing.timeLine.TimeLineDrawing;
import com.melritec.common.quoteCenter.StockMarketUtils;

import java.util.ArrayList;
import java.util.List;

import chart.BandPoint;
import chart.ChartPoint;
import app.chart.callback.ChartTheme;

public class FiveDayPriceChart extends TimeLineDrawing {
    @Override
    public void drawData(Canvas canvas, int since, int visibleCount, float[] scalePosition) {
        List<ArrayList<ChartPoint>> groups = renderer.getAdapter().getDecorator().getGroups();
        if (groups == null || groups.size() == 0) {
            return;
        }
        // One range for every day, so all five days share a single vertical scale.
        float max = renderer.getAdapter().getDecorator().getMaxValue();
        float min = renderer.getAdapter().getDecorator().getMinValue();
        boolean[] flags = renderer.getAdapter().getFlags();
        // 先设置总宽度，由于只要显示5天，就不存在缩放情况，所以直接将总区间 * 5设置即可；
        int totalSpace = 0;
        for (int i = 0; i < 5 && i < flags.length; i++) {
            int currentIntervalCount = flags[i] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount();
            // 求前n日的区间个数；
            totalSpace += currentIntervalCount - 1;
        }
        // Pixels per interval; for example, width 540 over 270 intervals gives 2px.
        float xSpace = bounds.width() / totalSpace;
        // rect is used only for its height. Point y values add verticalPadding to offsets from
        // zero, not from bounds.top.
        RectF rect = new RectF(bounds.left, bounds.top + verticalPadding, bounds.right, bounds.bottom - verticalPadding);
        PointF lastPoint = new PointF();
        PointF firstPoint = new PointF();
        // When max equals min this divides by zero; points then go to centerY instead of using
        // scale.
        scale = rect.height() / (max - min);

        // Rebuilt on every draw. Each point with order data adds its position here and its orders
        // to orderPoints, so the two lists stay index-aligned.
        pricePoints = new ArrayList<>();
        orderPoints = new ArrayList<>();
        float firstPointY = 0;
        // 记录第一个有效数据的索引
        int firstPointIndex = 0;
        // Counts the points walked, plus the span of each empty day before the last. After the
        // loop, currentIndex - 1 serves as the last point's index.
        int currentIndex = 0;
        PointF touchPoint;
        float lastPointClose = 0;
        // 最近一次计算的隔夜价格位置
        float nextY = 0;
        // 当前块起始的x偏移
        float offsetX = 0;
        // 当前块第一个点的位置
        float startX = 0;
        float startY = 0;
        // 块绘制，一日一块；
        for (int n = 0; n < groups.size() && n < flags.length; n++) {
            linePath.reset();
            clipPath.reset();
            dashPath.reset();
            ArrayList<ChartPoint> chunk = groups.get(n);
            if (chunk == null || chunk.isEmpty()) {
                // 有可能出现重合情况；这种情况下，当前块没有点，上一块最后一个点和下一块第一个点连线，之间的数据中会出现空白部分；此处解决该问题；
                if (n > 0) {
                    offsetX += ((flags[n-1] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1) * xSpace;
                }
                // 如果当前块数据为空，则将当前的currentIndex加上当前日分时中可显示的数据数量
                if (n < groups.size() - 1) {
                    // The final day is left out, so a trailing empty day adds nothing.
                    currentIndex += (flags[n] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1;
                }
                continue;
            }
            for (int i = 0; i < chunk.size(); i++) {
                if (i == 0) {
                    // 两种情况，一种是因为数据缺失，上一块和当前块数据距离空了一段，此处设置上一块最后一个点和当前块第一个点的数据连线位置；
                    // 另一种情况是正常绘制的第一个点；
                    if (n > 0) {
                        // 与前一块的数据位置可能会出现重对齐情况；
                        offsetX += ((flags[n-1] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount()) - 1) * xSpace;
                    }
                }
                BandPoint point = (BandPoint) chunk.get(i);
                currentIndex++;
                // Day offset plus position within the day. With offsetX 120 and xSpace 2, the
                // point at i 3 sits at 126.
                float x = offsetX + i * xSpace;
                float y = max == min ? bounds.centerY() : verticalPadding + (max - point.getStart().value) * scale;
                // A point takes the full path unless all three offsets are zero and it is
                // highlighted. Such a point only opens the paths when it is the day's first point,
                // and it is otherwise skipped, including for touch and lastPoint.
                if (point.getOffsetD() != 0 || point.getOffsetB() != 0 || point.getOffsetC() != 0 || !point.isHighlighted()) {
                    if (point.getOrderPoints() != null) {
                        pricePoints.add(new PointF(x, y));
                        orderPoints.add(point.getOrderPoints());
                    }
                    float realClose;
                    // Uses getOffsetD when it is non-zero, or when getOffsetB and getOffsetC are
                    // both positive, even if getOffsetD is then zero. Otherwise the fallback below
                    // applies.
                    if (!(point.getOffsetB() <= 0) && !(point.getOffsetC() <= 0) || point.getOffsetD() != 0) {
                        realClose = (float) point.getOffsetD();
                    } else {
                        // 盘中出现休市表现：上一个点的收盘价位置和该次点的隔夜价格位置的中心点；
                        // 非交易时间前一天的交易收盘价到下一天的隔夜价格平滑；
                        // 1. 首先要判断当前点是否是分时中第一个点，如果不是，则是需要获取各历史点的收盘价，如果是第一个点，则需要分两种情况：
                        //    1.1 如果当前是半日市或者是盘后，因为盘前收盘价和开盘价一致，所以获取当前点的基准点（实际上是收盘），即与开始处一致；
                        //    1.2 否则获取上一块最后一个点的价格；
                        // 2. 上一点的收盘数据如果不存在，获取T-1的收盘价；
                        realClose = i == 0 ? (StockMarketUtils.isPostMarketStatus(renderer.getAdapter().getDrawer().getTradeStatus()) ||
                                StockMarketUtils.isPreMarketStatus(renderer.getAdapter().getDrawer().getTradeStatus()) ?
                                 point.getStart().value : getPrevClose(n)) : getPrevClose(n);
                    }
                    // 本次隔夜价格
                    nextY = max == min ? bounds.centerY() : verticalPadding + (max - realClose) * scale;
                    // Fixed only once, at the first point with a non-zero price; a firstPoint.y of
                    // zero marks it as unset.
                    if (point.getStart().value != 0 && firstPoint.y == 0) {
                        firstPoint.x = x;
                        firstPoint.y = y;
                        // For day 1 at i 0 after a 60-interval day, this gives round(60) + 1 + 0 =
                        // 61.
                        firstPointIndex = Math.round(offsetX / xSpace) + n + i;
                        firstPointY = nextY;
                    }
                    // A day's first drawn point opens new subpaths, so days are never joined. The
                    // dashed path follows nextY, the reference position, not the price.
                    if (i == 0) {
                        linePath.moveTo(x, y);
                        clipPath.moveTo(x, y);
                        dashPath.moveTo(x, nextY);
                        startX = x;
                        startY = y;
                    } else {
                        dashPath.lineTo(x, nextY);
                        linePath.lineTo(x, y);
                        clipPath.lineTo(x, y);
                        // Set only at a day's final point when i is above zero, so a one-point day
                        // leaves lastPoint from an earlier day.
                        if (i == chunk.size() - 1) {
                            lastPoint.x = x;
                            lastPoint.y = y;
                            lastPointClose = point.getStart().value;
                        }
                        if (renderer.isTouchHit()) {
                            touchPoint = renderer.getTouchPoint();
                            // A point is hit when the touch lies within half a step on either side
                            // of it.
                            if (Math.abs(touchPoint.x - x) < xSpace / 2) {
                                // 将触点x值设置为当前分时的中点x，避免闪动
                                touchPoint.x = x;
                                // 触点在本天中寻找实际数据位置的index，这个index只代表根据触点的移动所找到的当前天的数据索引；
                                int scrollIdx = 0;
                                // Sums full point counts, not counts minus one. On day 2 after two
                                // 61-point days, i 5 gives index 127.
                                for (int ni = 0; ni < n; ni++) {
                                    // 找到当前位置之前有多少个数据
                                    scrollIdx += flags[ni] ? renderer.getAdapter().getAnimCount() : renderer.getAdapter().getNormalCount();
                                }

                                renderer.getAdapter().setCurrentIndex(scrollIdx + i);
                                // Marks both the price y and the reference y at the snapped x.
                                drawTouchDots(canvas, new PointF(x, y), new PointF(x, nextY));
                            }
                        }
                    }
                } else {
                    if (i == 0) {
                        linePath.moveTo(x, y);
                        clipPath.moveTo(x, y);
                        dashPath.moveTo(x, nextY);
                        startX = x;
                        startY = y;
                    }
                }
            }

            // Closes the fill polygon down to the bottom baseline, back along it to offsetX, and
            // up to the day's start. A one-point day leaves the clip path as a single point.
            if (chunk.size() > 1) {
                clipPath.lineTo(lastPoint.x, bounds.height() - verticalPadding);
                clipPath.lineTo(offsetX, bounds.height() - verticalPadding);
                clipPath.lineTo(startX, startY);
            }
            // save and restore bracket clipAndDrawBackground, so any canvas state it changes is
            // undone before the line is drawn.
            canvas.save();
            clipAndDrawBackground(canvas, new ColorDrawable(theme.fillColor));
            canvas.restore();

            canvas.drawPath(linePath, linePaint);
            // The dashed reference line is drawn only when the adapter is enabled.
            if (renderer.getAdapter().isEnabled()) {
                canvas.drawPath(dashPath, secondLinePaint);
            }

        }

        // By now lastPoint holds the final recorded day end and nextY holds the last reference
        // position.
        drawPriceLine(canvas, lastPoint);
        drawPreCloseLine(canvas, max, min);
        PointF p = renderer.getTouchPoint();
        // A touch at or left of the first real point snaps to it. A touch right of the last point
        // snaps to the last one, with index currentIndex - 1.
        if (p.x <= firstPoint.x && renderer.isTouchHit()) {
            renderer.getAdapter().setCurrentIndex(firstPointIndex);
            drawTouchDots(canvas, firstPoint, new PointF(firstPoint.x, firstPointY));
        }

        if (p.x > lastPoint.x && renderer.isTouchHit()) {
            renderer.getAdapter().setCurrentIndex(currentIndex - 1);
            drawTouchDots(canvas, lastPoint, new PointF(lastPoint.x, nextY));
        }
        // Publishes the final point's position to the adapter after every draw.
        renderer.getAdapter().setLastPoint(lastPoint);
        drawCurrentPriceLabel(canvas, lastPoint, lastPointClose);
        drawOrderMarkers(canvas);
    }
    /**
     * While touched, reports the point at the current index that drawData set to the theme
     * callback, along with the adapter's item just before it.
     */
    @Override
    public void drawForeground(Canvas canvas) {
        int index = renderer.getAdapter().getCurrentIndex();
        List<ArrayList<ChartPoint>> data = renderer.getAdapter().getDecorator().getGroups();
        // Returns early on a missing or empty list.
        if (data == null || data.size() == 0) return;
        ChartPoint point = findDataItem(index, data);
        ChartTheme theme = renderer.getAxisListener();
        if (point != null && theme != null && renderer.isTouchHit()) {
            // At index 0 the previous item is null.
            theme.onKlineUpdated(point, index > 0 ? renderer.getAdapter().getItem(index - 1) : null,
                    null, index, renderer.getTouchPoint().x, renderer.getTouchPoint().y);
        }
    }
    @Override
    public void drawExtra(Canvas canvas) {
        float max = renderer.getAdapter().getDecorator().getMaxValue();
        drawPriceLabel(canvas, max);
    }


    @Override
    protected void drawPreCloseLine(Canvas canvas, float max, float min) {
        float base = renderer.getAdapter().getDecorator().getBaseValue();
        // Same scale as drawData, since rect's height is the bounds height minus both paddings.
        // Height 220, padding 10, max 12, min 10 and base 11 give 10 + 1 * 100 = 110.
        float y = max == min ? bounds.centerY() : verticalPadding + (max - base) * ((bounds.height() - 2 * verticalPadding) / (max - min));
        canvas.drawLine(0, y, bounds.width(), y, baseLinePaint);
    }

    /**
     * Reference price before day n. It is the base value for the first day or when the previous
     * day is empty, and otherwise the previous day's last price. It looks back only one day.
     */
    private float getPrevClose(int n) {
        if (n == 0) {
            return renderer.getAdapter().getDecorator().getBaseValue();
        }
        ArrayList<ChartPoint> prevChunk = renderer.getAdapter().getDecorator().getGroups().get(n - 1);
        if (prevChunk == null || prevChunk.size() == 0) {
            return renderer.getAdapter().getDecorator().getBaseValue();
        } else {
            return ((BandPoint) prevChunk.get(prevChunk.size() - 1)).getStart().value;
        }
    }
}
