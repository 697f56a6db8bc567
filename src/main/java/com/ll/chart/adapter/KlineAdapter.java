/*
 * Holds candles and derives indicator series from them, and formats those series for display.
 * onDataChanged splits the candles into price and volume series and recomputes the moving-average
 * lines plus Bollinger, KDJ, MACD, RSI, Williams R, DMI, OBV, BBI and CCI through
 * IndicatorCalculator, using the periods in IndicatorParams. setData, prependItems and appendItems
 * bring candles in, and mergeCandle folds in a live candle. computeExtrema scans a range for price
 * extremes and hands each candle to the enabled chart modules. The label methods format stored
 * series at an index as coloured text, and milestone events are matched to candle times by the
 * second.
 */
package com.ll.chart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import chart.CandlePoint;
import chart.ChartPoint;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DateFormats;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.entity.BOLL;
import com.ll.chart.drawing.entity.CYC;
import com.ll.chart.drawing.entity.DMI;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.entity.KlineMilestone;
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.entity.WMSR;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.KlineDataUtils;
import com.ll.chart.drawing.IndicatorCalculator;
import com.ll.chart.enumeration.DataUpdateType;
import com.ll.chart.enumeration.MarketRegion;
import com.ll.chart.enumeration.TimeInterval;
import com.ll.chart.module.base.ChartModule;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KlineAdapter extends BaseChartAdapter<CandlePoint> {
    /**
     * Lowest and highest close found by computeExtrema; their positions are kept in minIndex and
     * maxIndex.
     */
    float minPrice;
    float maxPrice;
    int maxIndex;
    int minIndex;
    /**
     * Event lists keyed by the period string passed to onMilestonesLoaded. Lookups use
     * period.name(), so callers must store under that same key.
     */
    private Map<String, List<KlineMilestoneWithTimestamp>> milestones;
    private List<Float> closePrices;
    private List<Float> lowPrices;
    private List<Float> volumes;
    private List<Float> highPrices;
    private List<Float> openPrices;
    /**
     * Icon bitmaps keyed by milestone id, read by getMilestoneBitmaps.
     */
    private Map<String, Bitmap> iconBitmaps;
    /**
     * Indicator periods and on/off flags. While this is null, onDataChanged computes nothing and
     * the MA, EMA, BBI and BOLL labels return empty text.
     */
    private IndicatorParams params;
    /**
     * Each of these line lists holds one series per slot of its params lists, with null where that
     * slot's flag is off. List positions therefore line up with flag positions and with skin
     * colour indices.
     */
    private List<List<Float>> primaryLines;
    private List<List<Float>> secondaryLines;
    public List<List<Float>> tertiaryLines;
    private List<BOLL> bollList;
    private List<MACD> macdList;
    private List<RSI> rsiList;
    private List<KDJ> kdjList;
    private List<WMSR> wrList;
    private List<DMI> dmiList;
    /**
     * Filled from IndicatorCalculator.obv in onDataChanged.
     */
    private List<Float> emaValues;
    private List<Float> bbiValues;
    private List<CYC> cycList;
    private List<Float> cciValues;
    private TimeInterval period = TimeInterval.oneHour;

    private MarketRegion market = MarketRegion.HK;

    /**
     * The copy constructor replaces this with the source adapter's instance, so a copy and its
     * source share and reset one object.
     */
    private CachedStats stats = new CachedStats();

    public KlineAdapter() {
        initCollections();
    }

    /**
     * Copies the period, the market and the stats reference. Milestones and the line lists start
     * empty, and the indicator lists stay null until onDataChanged runs.
     */
    public KlineAdapter(KlineAdapter other) {
        super(other);
        this.period = other.period;
        this.market = other.market;
        this.stats = other.stats;
        initCollections();
    }

    private void initCollections() {
        milestones = new HashMap<>();
        primaryLines = new ArrayList<>();
        tertiaryLines = new ArrayList<>();
        secondaryLines = new ArrayList<>();
    }

    /**
     * Counters cleared whenever non-empty candle data arrives. Outside reset(), this code writes
     * only resetCount, in mergeCandle.
     */
    static class CachedStats {
        long startTime = 0;
        long endTime = 0;
        long lastTime = 0;
        long dataRevision = 0;
        long maxClose = 0;
        long minClose = 0;
        long maxHigh = 0;
        long minLow = 0;
        long sumClose = 0;
        long sumVolume = 0;
        long barCount = 0;
        long lastIndex = 0;
        long firstIndex = 0;
        long pendingIndex = 0;
        long pendingTime = 0;
        long syncTime = 0;
        long syncIndex = 0;
        int resetCount = 0;

        public void reset() {
            startTime = 0;
            endTime = 0;
            lastTime = 0;
            dataRevision = 0;
            maxClose = 0;
            minClose = 0;
            maxHigh = 0;
            minLow = 0;
            sumClose = 0;
            sumVolume = 0;
            barCount = 0;
            lastIndex = 0;
            firstIndex = 0;
            pendingIndex = 0;
            pendingTime = 0;
            syncTime = 0;
            syncIndex = 0;
            resetCount = 0;
        }
    }

    /**
     * Compares the count that DateFormats.elapsedUnits gives for the period's milliseconds with
     * period.value(). A negative count is INVALID, a smaller one UPDATE, an equal one ADD and a
     * larger one INTERMITTENT. With period.value() of 1, a count of 0 updates, 1 adds and 3 is
     * intermittent. At least one candle must exist, which mergeCandle checks first.
     */
    private DataUpdateType resolveUpdateType(Date newTime) {
        Date lastTime = getItem(getLastIndex()).getDate();
        long diff = DateFormats.elapsedUnits(lastTime, newTime, period.msec());

        if (diff < 0) {
            return DataUpdateType.INVALID;
        }

        if (diff < period.value()) {
            return DataUpdateType.UPDATE;
        } else if (diff == period.value()) {
            return DataUpdateType.ADD;
        }

        return DataUpdateType.INTERMITTENT;
    }

    /**
     * Returns -1 when there are no candles, the collection is null or empty, or params is unset.
     * Otherwise it pins the index into [0, size-1]; for a 10-entry list, -3 becomes 0 and 15
     * becomes 9.
     */
    private int clampIndex(List<?> collection, int rawIndex) {
        if (getSize() == 0 || collection == null || collection.size() == 0 || params == null) {
            return -1;
        }

        int clamped = rawIndex;
        if (clamped < 0) {
            clamped = 0;
        }
        if (clamped >= collection.size()) {
            clamped = (collection.size() == 0) ? 0 : collection.size() - 1;
        }

        return clamped;
    }

    /**
     * Rebuilds the EMA lines only when the flags and periods lists have equal length; otherwise
     * the previous lines stay as they were.
     */
    private void updateSecondaryLines(List<Float> close) {
        if (params != null) {
            List<Integer> emaPeriods = params.getEmaPeriods();
            List<Boolean> flags = params.getEmaFlags();
            if (flags != null && emaPeriods != null && flags.size() == emaPeriods.size()) {
                secondaryLines.clear();
                for (int i = 0; i < flags.size(); i++) {
                    if (flags.get(i)) {
                        List<Float> ema = IndicatorCalculator.ema(close, emaPeriods.get(i));
                        secondaryLines.add(i, ema);
                    } else {
                        secondaryLines.add(i, null);
                    }
                }
            }
        }
    }

    /**
     * Uses the same slot scheme as the EMA lines, but with simple moving averages of the closes.
     */
    private void updateMaLines(List<Float> closePrices) {
        if (params != null) {
            List<Integer> maPeriods = params.getMaPeriods();
            List<Boolean> flags = params.getMaFlags();
            if (flags == null || maPeriods == null || flags.size() != maPeriods.size()) {
                return;
            }

            primaryLines.clear();
            for (int i = 0; i < flags.size(); i++) {
                if (flags.get(i)) {
                    List<Float> ma = IndicatorCalculator.sma(closePrices, maPeriods.get(i));
                    primaryLines.add(i, ma);
                } else {
                    primaryLines.add(i, null);
                }
            }
        }
    }

    /**
     * Simple moving averages of the lows rather than the closes, one per enabled tertiary slot.
     */
    private void updateTertiaryLines(List<CandlePoint> candles) {
        if (params != null) {
            List<Integer> maPeriods = params.getTertiaryPeriods();
            List<Boolean> flags = params.getTertiaryFlags();
            if (flags == null || maPeriods == null || flags.size() != maPeriods.size()) {
                return;
            }

            tertiaryLines.clear();
            for (int i = 0; i < flags.size(); i++) {
                if (flags.get(i)) {
                    List<Float> ma = IndicatorCalculator.sma(KlineDataUtils.getLowPrices(candles), maPeriods.get(i));
                    tertiaryLines.add(i, ma);
                } else {
                    tertiaryLines.add(i, null);
                }
            }
        }
    }

    /**
     * Builds text such as "5:12.34 10:12.10 " for each enabled MA slot at the clamped index,
     * coloured by slot position.
     */
    public CharSequence getMaLabel(Context cxt, int index) {
        if (getSize() == 0 || primaryLines == null || params == null) {
            return "";
        }

        index = (index < 0) ? 0 : index;
        if (index >= getSize())
            index = getSize() - 1;

        if (index < 0) {
            return "";
        }

        List<Boolean> flags = params.getMaFlags();
        List<Integer> periods = params.getMaPeriods();

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // A null series or a shorter periods list throws inside the loop. The error is printed and
        // empty text is returned rather than a partial label.
        try {
            for (int i = 0; i < flags.size(); i++) {
                if (flags.get(i)) {
                    String prefix = periods.get(i) + ":";
                    List<Float> values = primaryLines.get(i);
                    // Slots whose series is shorter than the index are left out.
                    if (index < values.size()) {
                        // The first period-1 points have no full window, so they show "--". With
                        // period 5, indices 0 to 3 show dashes and index 4 shows the first value.
                        boolean warmupPhase = index < periods.get(i) - 1;
                        String suffix = warmupPhase ? "--" : ChartNumberFormat.formatFixed(values.get(index), getOffset()) + " ";
                        String added = prefix + suffix;
                        spanBuilder.append(added);
                        spanBuilder.setSpan(
                                new ForegroundColorSpan(ChartPaints.getSkinColor(cxt, i)),
                                spanBuilder.length() - added.length(),
                                spanBuilder.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                }
            }
            return spanBuilder;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public TimeInterval getPeriod() {
        return period;
    }

    public List<DMI> getDmiList() {
        return dmiList;
    }

    public List<List<Float>> getSecondaryLines() {
        return secondaryLines;
    }

    public IndicatorParams getParams() {
        return params;
    }

    public List<KDJ> getKdjList() {
        return kdjList;
    }

    /**
     * Collects the bitmap stored under each milestone's id, keeping only the first milestone for
     * each mine_icon value. Two milestones that share an icon therefore yield one bitmap.
     */
    public List<Bitmap> getMilestoneBitmaps(List<KlineMilestone> totalList) {
        List<Bitmap> bitmaps = new ArrayList<>();
        List<String> iconUrls = new ArrayList<>();

        for (int i = 0; i < totalList.size(); i++) {
            if (iconBitmaps != null && iconBitmaps.get(totalList.get(i).id) != null) {
                if (!iconUrls.contains(totalList.get(i).mine_icon)) {
                    bitmaps.add(iconBitmaps.get(totalList.get(i).id));
                    iconUrls.add(totalList.get(i).mine_icon);
                }
            }
        }

        return bitmaps;
    }

    public List<List<Float>> getMaLines() {
        return primaryLines;
    }

    public List<MACD> getMacdList() {
        return macdList;
    }

    /**
     * Looks up display text through the drawer, using the market's toString as the key.
     */
    public String getMarketName() {
        return getDrawer().getString(getMarket().toString());
    }

    public MarketRegion getMarket() {
        return market;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public int getMinIndex() {
        return minIndex;
    }

    public List<Float> getEmaValues() {
        return emaValues;
    }

    /**
     * Replaces any list already stored under the same period key.
     */
    @Override
    public void onMilestonesLoaded(String period, List<KlineMilestoneWithTimestamp> milestoneList) {
        this.milestones.put(period, milestoneList);
    }

    public List<RSI> getRsiList() {
        return rsiList;
    }

    public List<WMSR> getWrList() {
        return wrList;
    }

    /**
     * Non-empty data stops animation, adopts the new period and market, and clears stats; the
     * period comparison then holds and setItems is used. With empty data, period and market are
     * kept, so a differing period argument goes through setItemsAndReload(true, data) instead.
     */
    public synchronized void setData(TimeInterval period, MarketRegion market, List<CandlePoint> data) {
        if (!DensityUtil.isEmpty(data)) {
            cancelAnimation();
            this.period = period;
            this.market = market;
            stats.reset();
        }

        if (this.period == period) {
            super.setItems(data);
        } else {
            super.setItemsAndReload(true, data);
        }
    }

    public void setDmiList(List<DMI> dmiList) {
        this.dmiList = dmiList;
    }

    @Override
    public void setBitmaps(Map<String, Bitmap> bitmaps) {
        this.iconBitmaps = bitmaps;
    }

    public void setParams(IndicatorParams params) {
        this.params = params;
    }

    /**
     * Non-empty input stops animation and clears stats before the base class takes it; empty input
     * is still passed on.
     */
    @Override
    public synchronized void prependItems(List<CandlePoint> data) {
        if (!DensityUtil.isEmpty(data)) {
            cancelAnimation();
            stats.reset();
        }
        super.prependItems(data);
    }

    /**
     * Same handling as prependItems, for candles added at the end.
     */
    @Override
    public synchronized void appendItems(List<CandlePoint> newCandles) {
        if (!DensityUtil.isEmpty(newCandles)) {
            cancelAnimation();
            stats.reset();
        }
        super.appendItems(newCandles);
    }

    /**
     * Price series are extracted first because every later step reads them. Each params list is
     * read by fixed position, so it needs at least three entries for KDJ, MACD and RSI, four for
     * BBI, two for BOLL and DMI, and one for WR and CCI. An exception stops the remaining steps,
     * and those lists keep their previous values.
     */
    @Override
    protected void onDataChanged(List<CandlePoint> newData) {
        try {
            if (params != null) {
                closePrices = KlineDataUtils.getClosePrices(newData);
                lowPrices = KlineDataUtils.getLowPrices(newData);
                volumes = KlineDataUtils.getVolumes(newData);
                highPrices = KlineDataUtils.getHighPrices(newData);
                openPrices = KlineDataUtils.getOpenPrices(newData);

                updateMaLines(closePrices);
                updateSecondaryLines(closePrices);
                updateTertiaryLines(newData);

                bollList = IndicatorCalculator.bollinger(closePrices, params.getBollParams().get(0), params.getBollParams().get(1));

                List<Integer> kdjRaw = params.getKdjParams();
                kdjList = IndicatorCalculator.kdjFromPrices(newData, kdjRaw.get(0), kdjRaw.get(1), kdjRaw.get(2));

                List<Integer> macdRaw = params.getMacdParams();
                macdList = IndicatorCalculator.macd(closePrices, macdRaw.get(0), macdRaw.get(1), macdRaw.get(2));

                List<Integer> rsiRaw = params.getRsiParams();
                rsiList = IndicatorCalculator.rsiFromPrices(newData, rsiRaw.get(0), rsiRaw.get(1), rsiRaw.get(2));

                wrList = IndicatorCalculator.williamsR(newData, params.getWrParams().get(0));
                dmiList = IndicatorCalculator.dmi(highPrices, lowPrices, closePrices, params.getDmiParams().get(0), params.getDmiParams().get(1));
                emaValues = IndicatorCalculator.obv(closePrices, volumes);

                List<Integer> bbiRaw = params.getBbiParams();
                bbiValues = IndicatorCalculator.averageMa(closePrices, bbiRaw.get(0), bbiRaw.get(1), bbiRaw.get(2), bbiRaw.get(3));

                cciValues = IndicatorCalculator.cci(highPrices, lowPrices, closePrices, params.getCciParams().get(0));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Scans candles from start up to, but not including, end. The sentinels are set first so the
     * first candle always replaces them; an empty range leaves them at plus or minus
     * Float.MAX_VALUE. Enabled modules reset their ranges with the adapter offset before the scan.
     */
    public void computeExtrema(int start, int end, List<ChartModule<? super ChartPoint>> modules) {
        scaleY = Float.MAX_VALUE;
        scaleX = -Float.MAX_VALUE;
        minPrice = Float.MAX_VALUE;
        maxPrice = -Float.MAX_VALUE;
        zoom = -Float.MAX_VALUE;

        for (ChartModule<? super ChartPoint> module : modules) {
            if (module.isEnabled()) {
                module.resetRanges(getOffset());
            }
        }

        while (start < end) {
            CandlePoint candle = getItem(start);

            // scaleY and columnCount track the lowest low and its index, scaleX and rowCount the
            // highest high, and zoom and visibleStart the highest previous close. The strict
            // comparisons keep the first index on ties.
            if (candle.getLow().value < scaleY) {
                scaleY = candle.getLow().value;
                columnCount = start;
            }

            if (candle.getHigh().value > scaleX) {
                scaleX = candle.getHigh().value;
                rowCount = start;
            }

            if (candle.getPreviousClose().value > zoom) {
                zoom = candle.getPreviousClose().value;
                visibleStart = start;
            }

            if (candle.getClose().value < minPrice) {
                minPrice = candle.getClose().value;
                minIndex = start;
            }

            if (candle.getClose().value > maxPrice) {
                maxPrice = candle.getClose().value;
                maxIndex = start;
            }

            // Each enabled module receives the index and candle. An exception from one module is
            // dropped so the remaining modules still get the candle.
            for (ChartModule<? super ChartPoint> module : modules) {
                if (module.isEnabled()) {
                    try {
                        module.bindData(start, candle, this);
                    } catch (Exception ignored) {
                    }
                }
            }
            start++;
        }
    }

    /**
     * Returns INVALID with no change for a null candle, no data, a null date, or while loading.
     * ADD appends the candle; UPDATE and INTERMITTENT both overwrite the last candle; INVALID from
     * the time check leaves the data alone. The returned type tells the caller which of these
     * happened.
     */
    public DataUpdateType mergeCandle(CandlePoint newCandle) {
        if (newCandle == null || getSize() == 0) {
            return DataUpdateType.INVALID;
        }

        Date candleTime = newCandle.getDate();
        if (isLoading() || candleTime == null) {
            return DataUpdateType.INVALID;
        }

        // Records the index of the last candle before the merge changes the data.
        stats.resetCount = getSize() - 1;
        DataUpdateType updateType = resolveUpdateType(candleTime);

        switch (updateType) {
            case ADD:
                addItem(newCandle);
                break;
            case UPDATE:
            case INTERMITTENT:
                updateItem(getSize() - 1, newCandle);
                break;
            default:
                break;
        }
        return updateType;
    }

    /**
     * The largest BBI period minus one. Periods 3, 6, 12 and 24 give 23, so BBI labels show dashes
     * for indices 0 to 22.
     */
    public int getBbiWarmup() {
        List<Integer> periods = getParams().getBbiParams();
        int base = periods.get(0);
        for (int i = 0; i < periods.size(); i++) {
            base = Math.max(periods.get(i), base);
        }
        return base - 1;
    }

    /**
     * The largest of all BOLL params minus one, counting the second entry too; params 20 and 2
     * give 19.
     */
    public int getBollWarmup() {
        List<Integer> bollParams = getParams().getBollParams();
        int highest = bollParams.get(0);
        for (int i = 0; i < bollParams.size(); i++) {
            highest = Math.max(bollParams.get(i), highest);
        }
        return highest - 1;
    }

    /**
     * Matches entries stored for the current period with type 1 whose timestamp in seconds equals
     * time divided by 1000, and flattens their activities. Integer division drops the
     * milliseconds, so times 5000 and 5999 both match timestamp 5.
     */
    @Override
    public List<KlineMilestone> getMilestones(long time) {
        List<KlineMilestoneWithTimestamp> milestoneTs = milestones.get(period.name());
        List<KlineMilestone> matched = new ArrayList<>();

        if (milestoneTs != null) {
            for (KlineMilestoneWithTimestamp item : milestoneTs) {
                if (item.timestamp == time / 1000 && item.type == 1) {
                    matched.addAll(item.activities);
                }
            }
        }

        return matched;
    }

    public List<Float> getBbiValues() {
        return bbiValues;
    }

    /**
     * Uses the same match as getMilestones, but keeps each entry's activities as a separate group
     * instead of flattening them.
     */
    @Override
    public List<List<KlineMilestone>> getMilestoneGroups(long time) {
        List<KlineMilestoneWithTimestamp> milestoneTs = milestones.get(period.name());
        List<List<KlineMilestone>> grouped = new ArrayList<>();

        if (milestoneTs != null) {
            for (KlineMilestoneWithTimestamp item : milestoneTs) {
                if (item.timestamp == time / 1000 && item.type == 1) {
                    grouped.add(item.activities);
                }
            }
        }

        return grouped;
    }

    public List<BOLL> getBollList() {
        return bollList;
    }

    public List<Float> getCciValues() {
        return cciValues;
    }

    public List<CYC> getCycList() {
        return cycList;
    }

    /**
     * After clampIndex, the index is also capped at the last candle position. Indices below
     * getBbiWarmup() show "--" instead of a value.
     */
    public CharSequence getBbiLabel(Context cxt, int index) {
        if (bbiValues == null || bbiValues.size() == 0) {
            return "";
        }

        index = clampIndex(bbiValues, index);
        if (index == -1) {
            return "";
        }

        if (index >= getSize()) {
            index = getSize() - 1;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder("BBI:");
        float value = bbiValues.get(index);
        boolean beforeWarmup = index < getBbiWarmup();
        String text = (beforeWarmup) ? "--" : ChartNumberFormat.formatFixed(value, getOffset()) + " ";
        builder.append(text);
        builder.setSpan(
                new ForegroundColorSpan(ChartPaints.getSkinColor(cxt, 0)),
                builder.length() - text.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return builder;
    }

    /**
     * Formats UP, MID and LOW at the clamped index in skin colours 0, 1 and 2. Each part shows
     * "--" while the index is below getBollWarmup(), and a null entry yields an empty builder.
     */
    public CharSequence getBollLabel(Context cxt, int index) {
        if (bollList == null || bollList.size() == 0) {
            return "";
        }

        index = clampIndex(bollList, index);
        if (index == -1) {
            return "";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (index >= getSize()) {
            index = getSize() - 1;
        }

        BOLL boll = bollList.get(index);
        if (boll == null) {
            return builder;
        }

        String upLine = "UP:" + ((index < getBollWarmup()) ? "-- " : ChartNumberFormat.formatFixed(boll.up, getOffset()) + " ");
        builder.append(upLine);
        builder.setSpan(
                new ForegroundColorSpan(ChartPaints.getSkinColor(cxt, 0)),
                builder.length() - upLine.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        String midLine = "MID : " + ((index < getBollWarmup()) ? "-- " : ChartNumberFormat.formatFixed(boll.mid, getOffset()) + " ");
        builder.append(midLine);
        builder.setSpan(
                new ForegroundColorSpan(ChartPaints.getSkinColor(cxt, 1)),
                builder.length() - midLine.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        String lowLine = "LOW : " + ((index >= getBollWarmup()) ? ChartNumberFormat.formatFixed(boll.down, getOffset()) + " " : "-- ");
        builder.append(lowLine);
        builder.setSpan(
                new ForegroundColorSpan(ChartPaints.getSkinColor(cxt, 2)),
                builder.length() - lowLine.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return builder;
    }

    /**
     * Works like getMaLabel for the EMA slots, except that every index within a series shows its
     * value, with no warm-up dashes.
     */
    public CharSequence getSecondaryLabel(Context cxt, int index) {
        if (getSize() == 0 || secondaryLines == null || params == null) {
            return "";
        }

        index = (index < 0) ? 0 : index;
        if (index >= getSize()) index = getSize() - 1;
        if (index < 0) {
            return "";
        }

        List<Boolean> flags = params.getEmaFlags();
        List<Integer> emaPeriods = params.getEmaPeriods();
        SpannableStringBuilder label = new SpannableStringBuilder();

        try {
            for (int i = 0; i < flags.size(); i++) {
                if (flags.get(i)) {
                    String name = emaPeriods.get(i) + ":";
                    List<Float> series = secondaryLines.get(i);
                    if (index < series.size()) {
                        String value = name + ChartNumberFormat.formatFixed(series.get(index), getOffset()) + " ";
                        label.append(value);
                        label.setSpan(
                                new ForegroundColorSpan(ChartPaints.getSkinColor(cxt, i)),
                                label.length() - value.length(),
                                label.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                }
            }
            return label;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /** Minutes of the first trading session in the time-share data: the second session is laid out after them. */
    public int getFirstSegmentCount() {
        return segmentCount(0);
    }

    /** Minutes of the second trading session: the third is laid out after the first two. */
    public int getSecondSegmentCount() {
        return segmentCount(1);
    }

    /**
     * Size of the session-th list in the drawer's merged minute data, or 0 when the data or that
     * list is absent.
     */
    private int segmentCount(int session) {
        List<List<ChartPoint>> sessions = getDrawer().getMergeMinuteData();
        return sessions != null && sessions.size() > session ? sessions.get(session).size() : 0;
    }
}
