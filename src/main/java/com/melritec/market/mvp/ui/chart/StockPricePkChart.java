/*
 * Draws a multi-series comparison chart of percentage price change over a shared time window, as a
 * skinnable Android view. setData keeps the checked entries and requests their k-lines in one
 * call, cancelling any earlier pending request. On success the data passes through attachStocks,
 * computeTimeRange, trimToRange and normalizeRange. These set the millisecond window and rewrite
 * each close as a change against that series' first point, while tracking the shared minValue and
 * maxValue. onDraw then lays out the axes from the measured size and these shared fields, and
 * draws one line per entry, or dashes when there is nothing to show.
 */
package com.melritec.market.mvp.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.IndustryCompareEntry;
import com.melritec.market.mvp.ui.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callback.RequestCallback2;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatView;

public class StockPricePkChart extends SkinCompatView {
    private Paint axisPaint;
    private Paint levelPaint;
    private final Context context;
    private Paint baselinePaint;
    private Paint leftLabelPaint;
    /**
     * Widest left value label plus 4dp, measured in getLeftLength. It only grows while labels are
     * enabled, is set to 0 when they are not, and shifts the whole plot to the right.
     */
    private float leftLabelWidth = 0;
    //图标顶部外间距，包含了第一条刻度线的高度
    private final float plotTopMargin = DensityUtils.dpToPx(13);
    // 画布左侧间距
    private final float leftOffset = DensityUtils.dpToPx(0);
    // 整个画布底部部分为数值
    private final float bottomGap = DensityUtils.dpToPx(6);
    private final float leftMargin = DensityUtils.dpToPx(0);
    private final float labelHeight = DensityUtils.dpToPx(12);
    private final float extraMargin = DensityUtils.dpToPx(6);
    //刻度线以上的高度
    private float plotHeight;
    /**
     * Start at opposite extremes so the first change recorded by toPercentChange sets both. While
     * maxValue is still -Float.MAX_VALUE, no value labels are produced or drawn.
     */
    private float maxValue = -Float.MAX_VALUE;
    private float minValue = Float.MAX_VALUE;
    /**
     * Padded value range from getLeftLength; drawing maps lowerBound to chartBottom and upperBound
     * to plotTop.
     */
    float upperBound = 0;
    float lowerBound = 0;
    private final float invalidValue = -255000;
    private final float textPadding = DensityUtils.dpToPx(2);
    /**
     * Three grid lines above the baseline give four value labels, one on the baseline and one on
     * each line. labelCount splits the plot width into three equal spacings for the date labels.
     */
    private final int gridLineCount = 3;
    private final int labelCount = 3;
    private float plotWidth;
    private Paint labelPaint;
    private float gridStep;
    private Paint dividerPaint;
    private Paint orangePaint;
    private Paint purplePaint;
    private Paint bluePurplePaint;
    private Paint greenPaint;
    private Paint skyBluePaint;
    private Paint goldPaint;
    /**
     * Horizontal scale: plotWidth divided by the rangeStart to rangeEnd span in milliseconds.
     */
    private float pixelsPerMs;
    /**
     * When true, drawLines writes each entry's color value straight into the paint it picked.
     */
    private boolean customColor;
    private float plotLeft;
    private float chartBottom;
    private float plotTop;
    private float lineStartX;
    private List<IndustryCompareEntry> entries;
    private boolean labelsEnabled = false;
    private int viewHeight;
    private int viewWidth;
    /**
     * Filled by buildDateLabels with yyyy-MM-dd strings; only the first and last are drawn.
     */
    ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Chart window in epoch milliseconds, each snapped to start of day by DateUtils.startOfDay.
     * K-line timestamps are in seconds and are multiplied by 1000 before any comparison with
     * these.
     */
    private long rangeStart = 0;
    private long rangeEnd = 0;
    /**
     * Request in flight; requestKLines cancels it before sending a new one, so only the latest
     * request is kept.
     */
    private RequestCall<String> pendingRequest;
    /**
     * Receives true after new data is applied and false when the request fails.
     */
    private BaseCallbacks.ValueCallback2<Boolean> resultCallback;

    public StockPricePkChart(Context context) {
        this(context, null);
    }

    public StockPricePkChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    /**
     * Copies the series into a new list with every timestamp snapped to start of day; the input
     * objects are changed in place. Flat filler points are added that repeat a neighbour's close
     * and adjustment factors. An inner point more than a day after its predecessor, as
     * DateUtils.daysBetween reports it, gets one filler carrying the previous close at its own
     * timestamp. That gap therefore draws as a flat run followed by a vertical step.
     */
    private ArrayList<StockKLine> fillMissingDays(List<StockKLine> lines) {
        ArrayList<StockKLine> out = new ArrayList<>();
        int size = lines.size();

        for (int i = 0; i < size; i++) {
            StockKLine line = lines.get(i);
            line.setTimestamp(normalizeTimestamp(line.getTimestamp()));
            // A one-point series lands here at i == 0, so it never gets the leading fill, only the
            // trailing filler at rangeEnd.
            if (i == size - 1) {
                long time = NumberUtils.parseLong(line.getTimestamp());
                out.add(line);
                if (time < rangeEnd / 1000) {
                    long diff = DateUtils.daysBetween(line.getTimestamp(), String.valueOf(rangeEnd / 1000));
                    if (diff >= 1) {
                        StockKLine filler = new StockKLine();
                        filler.setClose(line.getClose());
                        filler.setTimestamp(String.valueOf(rangeEnd / 1000));
                        filler.setFactor_a(line.getFactor_a());
                        filler.setFactor_b(line.getFactor_b());
                        out.add(filler);
                    }
                }
            } else if (i > 0) {
                StockKLine prev = lines.get(i - 1);
                long diff = DateUtils.daysBetween(line.getTimestamp(), prev.getTimestamp());
                if (diff > 1) {
                    StockKLine filler = new StockKLine();
                    filler.setClose(prev.getClose());
                    filler.setTimestamp(line.getTimestamp());
                    filler.setFactor_a(prev.getFactor_a());
                    filler.setFactor_b(prev.getFactor_b());
                    out.add(filler);
                }
                out.add(line);
            } else {
                long time = NumberUtils.parseLong(line.getTimestamp());
                if (time > rangeStart / 1000) {
                    // Example: if daysBetween reports 3 from rangeStart to the first point, three
                    // fillers dated at rangeStart plus 0, 1 and 2 days precede the real point.
                    int days = DateUtils.daysBetween(String.valueOf(rangeStart / 1000), line.getTimestamp());
                    for (int j = 0; j < days; j++) {
                        StockKLine filler = new StockKLine();
                        filler.setClose(line.getClose());
                        filler.setFactor_a(line.getFactor_a());
                        filler.setFactor_b(line.getFactor_b());
                        filler.setTimestamp(DateUtils.addDays(String.valueOf(rangeStart / 1000), j));
                        out.add(filler);
                    }
                }
                out.add(line);
            }
        }

        return out;
    }

    private void trimToRange(List<IndustryCompareEntry> entries) {
        Iterator<IndustryCompareEntry> entryIt = entries.iterator();
        while (entryIt.hasNext()) {
            IndustryCompareEntry entry = entryIt.next();
            List<StockKLine> stocks = entry.getStocks();
            if (stocks == null) {
                continue;
            }
            // fillMissingDays normalizes timestamps first, so points on the window's first day
            // equal rangeStart exactly.
            List<StockKLine> tmp = fillMissingDays(stocks);
            Iterator<StockKLine> stockIt = tmp.iterator();

            // Only leading points are removed: the loop stops at the first point inside
            // [rangeStart, rangeEnd]. Later points are kept even past rangeEnd, and a series with
            // no point in range ends up empty.
            while (stockIt.hasNext()) {
                long time = NumberUtils.parseLong(stockIt.next().getTimestamp()) * 1000L;
                if (time >= rangeStart && time <= rangeEnd) {
                    break;
                }
                stockIt.remove();
            }
            entry.setStocks(tmp);
        }
    }

    /**
     * Rewrites each close from the second point on as a fractional change against the first
     * point's adjusted close, then drops the first point, so the list must not be empty. Example:
     * a base of 10 and a later adjusted close of 12 store "0.2", while 8 stores "-0.2". Each
     * change also widens the shared minValue and maxValue across all series.
     */
    private void toPercentChange(List<StockKLine> list) {
        float lineY = 0;
        int i = 0;
        while (i < list.size()) {
            StockKLine line = list.get(i);
            float val = getAdjustedClose(line);
            if (i == 0) {
                lineY = val;
            } else if (lineY == 0) {
                line.setClose("0");
            } else {
                float change = val / lineY - 1;
                line.setClose(String.valueOf(change));
                if (change > maxValue) {
                    maxValue = change;
                }
                if (change < minValue) {
                    minValue = change;
                }
            }
            i++;
        }

        list.remove(0);
    }

    /**
     * Clears the data and range so values from the previous data set cannot widen the new axis;
     * leftLabelWidth is not reset here.
     */
    private void resetRange() {
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        entries = null;
        labelsEnabled = true;
    }

    /**
     * Recomputes the layout from the measured size on every draw, so it must run before drawGrid
     * and drawEntries, which read chartBottom, gridStep, plotLeft and pixelsPerMs. getLeftLength
     * runs first because lineStartX depends on the label width it measures. Example at density 1
     * with a 200px height: chartBottom = 200 - 12 - 6 = 182, plotHeight = 169, gridStep ≈ 56.3 and
     * plotTop = 13.
     */
    private void drawAxisLabels(Canvas canvas) {
        List<String> labels = getLeftLength();
        chartBottom = viewHeight- labelHeight - bottomGap;
        plotHeight = chartBottom - plotTopMargin;
        gridStep = plotHeight * 1.0f / gridLineCount;
        lineStartX = leftLabelWidth + leftMargin ;
        canvas.drawLine(lineStartX, chartBottom, viewWidth, chartBottom, baselinePaint);
        plotLeft = lineStartX + leftOffset;
        plotWidth = viewWidth  - plotLeft;
        float spacing = plotWidth * 1.0f / labelCount;
        plotTop = (chartBottom - gridStep * gridLineCount);

        int count = dateLabels.size();
        labelPaint.setTextSize(DensityUtils.spToPx(10));

        for (int i = 0; i < count; i++) {
            String text = dateLabels.get(i);
            String[] parts = text.split("-");
            // Turns a yyyy-MM-dd date into yyyy.MM.dd; other shapes are drawn as they are.
            if (parts.length > 2) {
                text = parts[0] + "." + parts[1] + "." + parts[2];
            }

            if (i == 0 || i == count - 1) {
                if (i == 0) {
                    canvas.drawText(text, plotLeft, chartBottom + bottomGap + labelHeight - textPadding, labelPaint);
                } else if (i == count - 1) {
                    float width = labelPaint.measureText(text) * 1.0f;
                    // With three labels, plotLeft + spacing * count equals plotLeft + plotWidth,
                    // the view's right edge, so the last date is right-aligned there. Setting i to
                    // count ends the loop.
                    canvas.drawText(text, plotLeft + spacing * count - width, chartBottom + bottomGap + labelHeight - textPadding, labelPaint);
                    i = count;
                }
            }
        }

        long span = rangeEnd - rangeStart;
        // Any timestamp maps to x = plotLeft + (t - rangeStart) * pixelsPerMs, putting rangeStart
        // at plotLeft and rangeEnd at the right edge.
        pixelsPerMs = plotWidth / span;
        labelPaint.setTextSize(DensityUtils.spToPx(9));
        if (labelsEnabled) {
            for (int i = 0; i < labels.size(); i++) {
                // The first label sits on the baseline; the others sit one third of a label height
                // below their grid line, so the text hangs under the line.
                float lastLabelTop = i == 0 ? chartBottom : (chartBottom - gridStep * i) + labelHeight * 1.0f / gridLineCount ;
                if (maxValue > -255000) {
                    // Right-aligns each value 4dp left of leftLabelWidth; the check skips drawing
                    // while no change has been recorded.
                    canvas.drawText(labels.get(i), leftLabelWidth - leftLabelPaint.measureText(labels.get(i)) - DensityUtils.dpToPx(4), lastLabelTop, leftLabelPaint);
                }
            }
        }

    }

    /**
     * Pads the observed range 10% outward and returns four evenly spaced value labels from
     * lowerBound to upperBound, widening leftLabelWidth to fit them when labels are enabled.
     * Example: a max of 0.2 and a min of -0.1 cross zero, so the bounds become 0.22 and -0.11. The
     * step is then 0.11, and the labels are -0.11, 0, 0.11 and 0.22 as NumberUtils.formatValue
     * formats them.
     */
    private List<String> getLeftLength() {
        if (maxValue > 0 && minValue < 0) {
            upperBound = (float) (maxValue * 1.1);
            lowerBound = (float) (minValue * 1.1) ;
        } else if (maxValue <= 0 && minValue < 0) {
            upperBound = (float) (maxValue * 0.9);
            lowerBound = (float) (minValue * 1.1);
        } else {
            upperBound = (float) (maxValue * 1.1);
            lowerBound = (float) (minValue * 0.9) ;
        }
        float scale = (upperBound - lowerBound) * 1.0f / labelCount;
        List<String> labels = new ArrayList<>();
        // Four labels match the baseline plus the three grid lines. The first and last use the
        // bounds directly rather than adding the step.
        for (int i = 0; i < 4; i++) {
            if (maxValue > -255000) {
                String lowText;
                if (i == 0) {
                    lowText = NumberUtils.formatValue(lowerBound);
                } else if (i == 3) {
                    lowText = NumberUtils.formatValue(upperBound);
                } else {
                    float low = lowerBound + scale * i;
                    lowText = NumberUtils.formatValue(low);
                }


                if (labelsEnabled) {
                    float hintWidth = leftLabelPaint.measureText(lowText);
                    hintWidth = hintWidth + DensityUtils.dpToPx(4);
                    if (hintWidth > leftLabelWidth) {
                        leftLabelWidth = hintWidth;
                    }
                } else {
                    leftLabelWidth = 0;
                }

                labels.add(lowText);
            }
        }
        return labels;
    }

    /**
     * Draws one segment per pair of consecutive points, so a single point draws nothing. Values
     * map linearly from lowerBound..upperBound onto chartBottom..plotTop. For example, with bounds
     * -0.11 and 0.22, a value of 0 sits one third of the way up.
     */
    private void drawLines(Canvas canvas, List<StockKLine> klines, int color) {
        if (klines == null || klines.isEmpty()) {
            return;
        }

        int i = 1;
        while (i < klines.size()) {
            // A close of "-255" is drawn as 0.
            float fromValue = String.valueOf(-255).equals(klines.get(i - 1).getClose()) ? 0 :
                    NumberUtils.parseFloat(klines.get(i - 1).getClose());
            float toValue = String.valueOf(-255).equals(klines.get(i).getClose()) ? 0 :
                    NumberUtils.parseFloat(klines.get(i).getClose());
            long firstTime = NumberUtils.parseLong(klines.get(i - 1).getTimestamp()) * 1000L;
            long secondTime = NumberUtils.parseLong(klines.get(i).getTimestamp()) * 1000L;
            float startX = plotLeft + (firstTime - rangeStart) * pixelsPerMs;
            float endX = plotLeft + (secondTime - rangeStart) * pixelsPerMs;
            float startY = chartBottom - (fromValue - lowerBound) * 1.0f / (upperBound - lowerBound) * (chartBottom - plotTop);
            float endY = chartBottom - (toValue - lowerBound)
                    * 1.0f / (upperBound - lowerBound) * (chartBottom - plotTop);
            Paint drawPaint;
            // Color codes 1 to 5 pick fixed paints; any other value falls back to the gold paint.
            switch (color) {
                case 2:
                    drawPaint = purplePaint;
                    break;
                case 1:
                    drawPaint = orangePaint;
                    break;
                case 3:
                    drawPaint = bluePurplePaint;
                    break;
                case 4:
                    drawPaint = greenPaint;
                    break;
                case 5:
                    drawPaint = skyBluePaint;
                    break;
                default:
                    drawPaint = goldPaint;
                    break;
            }

            // The int is used as an ARGB color here. The paints are shared fields, so the new
            // color stays on that paint for later segments and later draws.
            if (customColor) {
                drawPaint.setColor(color);
            }


            canvas.drawLine(startX, startY, endX, endY, drawPaint);
            i++;
        }
    }

    /**
     * Entries are drawn in list order, so later series paint over earlier ones; null entries are
     * skipped.
     */
    private void drawEntries(Canvas canvas) {
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                IndustryCompareEntry entry = entries.get(i);
                if (entry == null) {
                    continue;
                }

                drawLines(canvas, entry.getStocks(), entry.getColor());
            }
        }
    }

    /**
     * Draws the three dividers above the baseline at gridStep intervals, using the layout from the
     * drawAxisLabels or drawPlaceholder call that ran just before. The top divider lies at
     * plotTop.
     */
    private void drawGrid(Canvas canvas) {
        for (int i = 1; i <= gridLineCount; i++) {
            float y = chartBottom - i * gridStep;
            canvas.drawLine(lineStartX, y, viewWidth, y, dividerPaint);

        }
        plotTop = (chartBottom - gridStep * gridLineCount);
    }

    /**
     * Clips to the given path and paints the skin fade drawable over the plot rectangle from
     * plotTopMargin to chartBottom, so the gradient shows only inside the path. restoreToCount
     * removes the clip afterwards.
     */
    private void drawFade(Path path, Canvas canvas) {
        int restore = canvas.save();
        canvas.clipPath(path);
        Drawable fade = SkinCompatResources.getDrawable(this.getContext(), R.drawable.market_financial_fade);
        int fadeH = (int) chartBottom;
        int fadeW = (int) plotTopMargin;
        int right = viewWidth;
        fade.setBounds((int) plotLeft, fadeW, right, fadeH);
        fade.draw(canvas);
        canvas.restoreToCount(restore);
    }

    /**
     * Uses the same layout as drawAxisLabels but draws "--" in place of the two dates and the four
     * value labels. plotLeft still depends on whatever leftLabelWidth earlier data left behind.
     */
    private void drawPlaceholder(Canvas canvas) {
        chartBottom = viewHeight- labelHeight - bottomGap;
        plotHeight = chartBottom - plotTopMargin;
        gridStep = plotHeight * 1.0f / gridLineCount;
        lineStartX = leftLabelWidth + leftMargin ;
        canvas.drawLine(lineStartX, chartBottom, viewWidth, chartBottom, baselinePaint);
        plotLeft = leftLabelWidth + leftMargin + leftOffset;
        plotWidth = viewWidth - plotLeft;
        float spacing = plotWidth * 1.0f / labelCount;
        plotTop = (chartBottom - gridStep * gridLineCount);

        canvas.drawText("--", plotLeft, chartBottom + bottomGap + labelHeight - textPadding, labelPaint);
        float width = labelPaint.measureText("--") * 1.0f;
        canvas.drawText("--", plotLeft + spacing * labelCount - width, chartBottom + bottomGap + labelHeight - textPadding, labelPaint);
        for (int i = 0; i < 4; i++) {
            float lastLabelTop = i == 0 ? chartBottom : (chartBottom - gridStep * i) + labelHeight * 1.0f / gridLineCount ;
            canvas.drawText("--", 0, lastLabelTop, leftLabelPaint);
        }
    }


    /**
     * Builds a closed path under the first entry's line and hands it to drawFade. The path rises
     * from the baseline at the first point, follows each point, drops at the last point and
     * returns along the baseline.
     */
    private void drawFillArea(Canvas canvas) {
        if (entries == null || entries.isEmpty()) {
            return;
        } else {
            Path path = new Path();
            float startX = plotLeft;
            float endX = viewWidth;
            IndustryCompareEntry entry = entries.get(0);
            if (entry == null) {

            } else {
                List<StockKLine> stocks = entry.getStocks();
                if (stocks == null || stocks.isEmpty()) {

                } else {
                    for (int i = 1; i < stocks.size(); i++) {
                        float fromValue = String.valueOf(-255).equals(stocks.get(i - 1).getClose()) ? 0 :
                                NumberUtils.parseFloat(stocks.get(i - 1).getClose());
                        float toValue = String.valueOf(-255).equals(stocks.get(i).getClose()) ? 0 :
                                NumberUtils.parseFloat(stocks.get(i).getClose());

                        long firstTime = NumberUtils.parseLong(stocks.get(i - 1).getTimestamp()) * 1000L;
                        long secondTime = NumberUtils.parseLong(stocks.get(i).getTimestamp()) * 1000L;
                        float fromX = plotLeft + (firstTime - rangeStart) * pixelsPerMs;
                        endX = plotLeft + (secondTime - rangeStart) * pixelsPerMs;
                        float startY = chartBottom - (fromValue - lowerBound) * 1.0f / (upperBound - lowerBound) * (chartBottom - plotTop);
                        float endY = chartBottom - (toValue - lowerBound)
                                * 1.0f / (upperBound - lowerBound) * (chartBottom - plotTop);

                        if (i == 1) {
                            path.moveTo(fromX, chartBottom);
                            path.lineTo(fromX, startY);
                            startX = fromX;
                        }

                        path.lineTo(endX, endY);
                    }

                    path.lineTo(endX, chartBottom);
                    path.lineTo(startX, chartBottom);
                    drawFade(path, canvas);
                }

            }
        }
    }

    /**
     * Applies the linear adjustment close * a + b when factor_a is present; for example, a close
     * of 10 with a = 1.5 and b = 0.2 gives 15.2. Without factor_a the raw close is used and
     * factor_b is ignored.
     */
    private float getAdjustedClose(StockKLine kline) {
        if (!TextUtils.isEmpty(kline.getFactor_a())) {
            float a = NumberUtils.parseFloat(kline.getFactor_a());
            float b = NumberUtils.parseFloat(kline.getFactor_b());
            return NumberUtils.parseFloat(kline.getClose()) * a + b;
        }

        return NumberUtils.parseFloat(kline.getClose());
    }

    /**
     * Sends one request for all counter ids in the list, cancelling the previous pending one
     * first. The callbacks capture this call's entries and ids, so results are applied to the list
     * they were requested for.
     */
    private void requestKLines(List<IndustryCompareEntry> entries) {
        String[] counterIds = new String[entries.size()];

        for (int i = 0; i < entries.size(); i++) {
            counterIds[i] = entries.get(i).getCounter_id();
        }


        RequestCall<String> pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }

        this.pendingRequest = MarketApi2.instance.getKlines(1000, 61, null, counterIds, 0, 1).withCallback(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String json) {
                Map<String, List<StockKLine>> lines = parseKLineMap(json, counterIds);
                applyKLineData(entries, lines);
            }

            @Override
            public void onReqFailed(int code, String msg) {
                // resetRange already cleared the old entries, so the redraw shows the placeholder.
                invalidate();
                if (resultCallback != null) {
                    resultCallback.onValue(false);
                }
            }
        });
    }

    /**
     * Keeps only the entries for which the response had a non-empty list, attaching that list to
     * the entry in place; all other entries are dropped.
     */
    private List<IndustryCompareEntry> attachStocks(List<IndustryCompareEntry> entries, Map<String, List<StockKLine>> map) {
        List<IndustryCompareEntry> filled = new ArrayList<>();

        for (IndustryCompareEntry entry : entries) {
            List<StockKLine> stocks = map.get(entry.getCounter_id());
            if (stocks != null && !stocks.isEmpty()) {
                entry.setStocks(stocks);
                filled.add(entry);
            }
        }

        return filled;
    }

    /**
     * Converts every non-empty series to percent change, then moves rangeStart to the start of day
     * of the first entry's first remaining point. If the first entry has no points, the exception
     * is caught and rangeStart keeps the value set by computeTimeRange.
     */
    private void normalizeRange(List<IndustryCompareEntry> entries) {
        for (IndustryCompareEntry entry : entries) {
            List<StockKLine> stocks = entry.getStocks();
            if (stocks != null && !stocks.isEmpty()) {
                toPercentChange(stocks);
            }
        }

        try {
            long start = NumberUtils.parseLong(entries.get(0).getStocks().get(0).getTimestamp());
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(start * 1000L);
            rangeStart = cal.getTimeInMillis();
            rangeStart = DateUtils.startOfDay(rangeStart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts seconds to milliseconds, snaps to the day's start with DateUtils.startOfDay, and
     * returns seconds again.
     */
    private String normalizeTimestamp(String value) {
        long millis = NumberUtils.parseLong(value) * 1000L;
        Long dayStart = DateUtils.startOfDay(millis);
        return String.valueOf(dayStart / 1000L);
    }

    /**
     * Picks the window for all series: the start is the latest first timestamp among them and the
     * end is the latest last timestamp, both in seconds.
     */
    private void computeTimeRange(List<IndustryCompareEntry> entries) {
        if (entries == null || entries.isEmpty()) {
            return;
        }
        Map<Long, IndustryCompareEntry> mapStartTime = new HashMap<>();
        Map<Long, IndustryCompareEntry> mapEndTime = new HashMap<>();
        ArrayList<Long> startList = new ArrayList<>();
        ArrayList<Long> endList = new ArrayList<>();
        for (IndustryCompareEntry entry : entries) {
            if (entry == null || entry.getStocks() == null) {
                continue;
            }
            if (!CollectionUtils.isCollectionEmpty(entry.getStocks())) {
                int endIndex = entry.getStocks().size() - 1;
                long endTime = NumberUtils.parseLong(entry.getStocks().get(endIndex).getTimestamp());
                long startTime = NumberUtils.parseLong(entry.getStocks().get(0).getTimestamp());
                // Maps keyed by timestamp keep one entry per value; a duplicate timestamp
                // overwrites the earlier entry, which does not change the chosen times.
                mapStartTime.put(startTime, entry);
                mapEndTime.put(endTime, entry);
                startList.add(startTime);
                endList.add(endTime);
            }
        }
        long endTime = -1;
        for (long e : endList) {
            if (e > endTime) {
                endTime = e;
            }
        }
        long startTime = -1;
        for (long s : startList) {
            if (s > startTime) {
                startTime = s;
            }
        }
        IndustryCompareEntry line1 = mapStartTime.get(startTime);
        long maxStart = 0;
        long maxEnd = 0;
        if (line1 == null || line1.getStocks() == null || CollectionUtils.isCollectionEmpty(line1.getStocks())) {
            maxStart = 0;
        } else {
            maxStart = NumberUtils.parseLong(line1.getStocks().get(0).getTimestamp());
        }

        IndustryCompareEntry line2 = mapEndTime.get(endTime);
        if (line2 == null || line2.getStocks() == null || CollectionUtils.isCollectionEmpty(line2.getStocks())) {
            maxEnd = 0;
        } else {
            int endIndex = line2.getStocks().size() - 1;
            maxEnd = NumberUtils.parseLong(line2.getStocks().get(endIndex).getTimestamp());
        }
        mapEndTime.clear();
        mapStartTime.clear();
        startList.clear();
        endList.clear();
        // maxEnd stays 0 when no entry had points, and the current time then stands in as the end.
        if (maxEnd != 0) {
            buildDateLabels(maxStart, maxEnd);
        } else {
            buildDateLabels(maxStart, System.currentTimeMillis() / 1000);
        }
    }

    /**
     * Stores rangeEnd and rangeStart as start-of-day milliseconds for maxTime and minTime, which
     * are given in seconds. The labels end up as two copies of the day after minTime followed by
     * maxTime's date. drawAxisLabels therefore shows that day on the left and maxTime's date on
     * the right.
     */
    private void buildDateLabels(long minTime, long maxTime) {
        dateLabels.clear();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar obj = Calendar.getInstance();
        obj.setTimeInMillis(maxTime * 1000);
        dateLabels.add(format.format(obj.getTime()));
        rangeEnd = obj.getTimeInMillis();
        rangeEnd = DateUtils.startOfDay(rangeEnd);
        obj = Calendar.getInstance();
        obj.setTimeInMillis(minTime * 1000);
        rangeStart = obj.getTimeInMillis();
        rangeStart = DateUtils.startOfDay(rangeStart);
        // Field 5 is Calendar.DAY_OF_MONTH, so this adds one day.
        obj.add(5, 1);
        for (int i = 1; i < 3; i++) {
            Date curr = obj.getTime();
            dateLabels.add(0, format.format(curr));
        }
    }

    /**
     * The line paints use FILL style, but drawLine strokes with the stroke width anyway: 1.5dp for
     * orange and 1dp for the others.
     */
    private void initPaints() {
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setColor(context.getResources().getColor(R.color.common_color_line));
        axisPaint.setTextSize(DensityUtils.spToPx(10));

        levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setColor(context.getResources().getColor(R.color.market_financing_level_b));
        baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        baselinePaint.setStyle(Paint.Style.FILL);
        baselinePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.line_color));
        leftLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftLabelPaint.setStyle(Paint.Style.FILL);
        leftLabelPaint.setTextSize(DensityUtils.spToPx(10));
        leftLabelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DensityUtils.spToPx(10));
        labelPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_90));
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setTextSize(DensityUtils.spToPx(0.5f));
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.line_color));
        orangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        orangePaint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
        orangePaint.setStyle(Paint.Style.FILL);
        int orangeColor = SkinCompatResources.getColor(getContext(), R.color.color_orange_80);
        orangePaint.setColor(orangeColor);
        purplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        purplePaint.setStrokeWidth(DensityUtils.dpToPx(1f));
        purplePaint.setStyle(Paint.Style.FILL);
        purplePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_purple_50));
        bluePurplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePurplePaint.setStrokeWidth(DensityUtils.dpToPx(1f));
        bluePurplePaint.setStyle(Paint.Style.FILL);
        bluePurplePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_blue_purple_50));
        greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greenPaint.setStrokeWidth(DensityUtils.dpToPx(1f));
        greenPaint.setStyle(Paint.Style.FILL);
        greenPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_green_50));
        skyBluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        skyBluePaint.setStrokeWidth(DensityUtils.dpToPx(1f));
        skyBluePaint.setStyle(Paint.Style.FILL);
        skyBluePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_sky_blue_50));
        goldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        goldPaint.setStrokeWidth(DensityUtils.dpToPx(1f));
        goldPaint.setStyle(Paint.Style.FILL);
        goldPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_gold_50));

    }

    /**
     * Expects the shape {"klines": {counterId: {"klines": [...]}}} and parses each inner array
     * into StockKLine objects. Ids missing from the response, or lacking the inner array, are left
     * out of the map.
     */
    private Map<String, List<StockKLine>> parseKLineMap(String json, String[] counterIds) {
        JSONObject klines = JSON.parseObject(json).getJSONObject("klines");
        Map<String, List<StockKLine>> result = new HashMap<>();

        for (String counterId : counterIds) {
            JSONObject lineObject = klines.getJSONObject(counterId);
            if (lineObject == null || lineObject.getJSONArray("klines") == null) {
                continue;
            }
            String lineJson = lineObject.getJSONArray("klines").toJSONString();
            result.put(counterId, JSON.parseArray(lineJson, StockKLine.class));
        }

        return result;
    }

    /**
     * Order matters here. computeTimeRange needs the raw timestamps, trimToRange needs rangeStart
     * and rangeEnd, and normalizeRange needs the trimmed lists. entries is assigned only after all
     * of these steps finish.
     */
    private void applyKLineData(List<IndustryCompareEntry> entries, Map<String, List<StockKLine>> lines) {
        List<IndustryCompareEntry> filled = attachStocks(entries, lines);
        computeTimeRange(filled);
        trimToRange(filled);
        normalizeRange(filled);
        this.entries = filled;
        invalidate();
        if (resultCallback != null) {
            resultCallback.onValue(true);
        }

    }

    /**
     * Shows the placeholder when there are no entries or the first entry has no points; the other
     * entries are not checked here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (CollectionUtils.isCollectionEmpty(entries) || CollectionUtils.isCollectionEmpty(entries.get(0).getStocks())) {
            drawPlaceholder(canvas);
            drawGrid(canvas);
        } else {
            drawAxisLabels(canvas);
            drawGrid(canvas);
            drawEntries(canvas);
        }

    }

    /**
     * Caches the measured size; every layout value is derived from it on each draw.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    /**
     * Takes effect on the next draw, and paints it recolored earlier keep their new colors.
     */
    public void setCustomColor(boolean customColor) {
        this.customColor = customColor;
    }

    /**
     * Clears the previous data, then keeps only the entries whose isChecked is true and requests
     * their k-lines; the result arrives later through the callback. A null or empty list only
     * clears the data, with no redraw and no callback.
     */
    public void setData(List<IndustryCompareEntry> lines, boolean showLabels, final BaseCallbacks.ValueCallback2<Boolean> callback) {
        this.resultCallback = callback;
        resetRange();
        // Overrides the true value that resetRange sets.
        labelsEnabled = showLabels;
        if (lines == null || lines.isEmpty()) {

        } else {
            List<IndustryCompareEntry> list = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                IndustryCompareEntry stock = lines.get(i);
                if (stock.isChecked()) {
                    list.add(stock);
                }
            }
            requestKLines(list);
        }
    }
}
