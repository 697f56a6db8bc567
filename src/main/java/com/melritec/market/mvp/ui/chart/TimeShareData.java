/*
 * Holds one stock's time-share chart state: a main segment, second and third segments of points,
 * per-block groups, a parallel list of second-line values, and price and volume extremes.
 * loadTimeSharesData clears the main segment and rebuilds entryGroups, pricePoints, maxPrice,
 * minPrice and maxVolume from a response. appendEntries instead replaces one segment chosen by
 * type and recomputes highPrice, lowPrice and maxVolumeInRange from the new points. Getters derive
 * ranges and change ratios from these extremes against previousClose or basePrice, and return the
 * latest point of a segment.
 */
package com.melritec.market.mvp.ui.chart;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.mvp.model.entity.StockTimesShares;
import com.melritec.market.mvp.model.entity.StockTimesSharesData;
import pricelimit.PriceLimitConfig;
import chart.BandPoint;
import chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

public class TimeShareData {

    /**
     * 主图数据
     */
    private final ArrayList<ChartPoint> mainEntries = new ArrayList<>();
    /**
     * Filled only by appendEntries with type 2; thirdEntries takes type 3 and mainEntries every
     * other type.
     */
    private final ArrayList<ChartPoint> secondEntries = new ArrayList<>();

    private final ArrayList<ChartPoint> thirdEntries = new ArrayList<>();

    /**
     * One list per StockTimesShares block, filled by loadTimeSharesData and read by
     * getLatestGroupEntry.
     */
    private final List<ArrayList<ChartPoint>> entryGroups = new ArrayList<>();
    public StockTimesSharesData timeSharesData;
    /**
     * Largest end value among appended points since the last resetHighLow; maxVolume is the same
     * measure over non-highlighted points from loadTimeSharesData.
     */
    private float maxVolumeInRange;
    private float maxVolume;
    /**
     * Bounds from loadTimeSharesData; highPrice and lowPrice are computed separately by
     * appendEntries.
     */
    private float maxPrice;
    private float minPrice;
    /**
     * 最高价
     */
    private float highPrice;
    /**
     * 最低价
     */
    private float lowPrice;
    /**
     * 昨收价
     */
    private float previousClose;
    /**
     * Set only in loadTimeSharesData; it is the denominator of the change ratios.
     */
    private float basePrice;
    private String symbol;


    /**
     * One value per point (NaN where there is none); appendEntries replaces the list object, so a
     * reference taken earlier from getPricePoints goes stale.
     */
    private ArrayList<Float> pricePoints = new ArrayList<>();

    public ArrayList<ChartPoint> getThirdEntries() {
        return thirdEntries;
    }

    public ArrayList<ChartPoint> getSecondEntries() {
        return secondEntries;
    }

    public ArrayList<Float> getPricePoints() {
        return pricePoints;
    }

    public TimeShareData() {
    }

    public int getMaxIndex() {
        // Clamped so an empty list gives 0 rather than -1.
        return Math.max(0, pricePoints.size() - 1);
    }

    /**
     * Midpoint of the displayed range relative to basePrice: min 9, max 11 and basePrice 10 give
     * mid 10 and ratio 0.
     */
    public float getMidChangeRatio() {
        float mid = (getMinPrice() + getMaxPrice()) / 2;
        return (mid - basePrice) / basePrice;
    }

    public List<ArrayList<ChartPoint>> getEntryGroups() {
        return entryGroups;
    }

    public float getMaxPrice() {
        // previousClose is always inside the maximum: maxPrice 10.2 and previousClose 10.5 return
        // 10.5.
        return Math.max(maxPrice, previousClose);
    }

    public float getMinPrice() {
        // A previousClose of 0 is treated as absent, since taking the minimum with it would pull
        // the range bottom to zero.
        if (previousClose == 0) {
            return minPrice;
        } else {
            return Math.min(minPrice, previousClose);
        }
    }

    public float getMaxChangeRatio() {
        float maxPricePoint = getMaxPrice();
        return (maxPricePoint - basePrice) / basePrice;
    }

    public float getMinChangeRatio() {
        float minPricePoint = getMinPrice();
        return (minPricePoint - basePrice) / basePrice;
    }

    public float getBasePrice() {
        return basePrice;
    }

    /**
     * 最后一个非空分组的最后一个点
     */
    public BandPoint getLatestGroupEntry() {
        // Null when no group has points; the cast relies on groups holding BandPoint entries, as
        // loadTimeSharesData stores them.
        if (entryGroups != null && entryGroups.size() > 0) {
            for (int i = entryGroups.size() - 1; i >= 0; i--) {
                ArrayList<ChartPoint> group = entryGroups.get(i);
                if (group != null && group.size() != 0) {
                    return (BandPoint) group.get(group.size() - 1);
                }
            }
        }
        return null;
    }

    // 主图

    public BandPoint getLatestMainEntry() {
        if (mainEntries != null && mainEntries.size() > 0) {
            return (BandPoint) mainEntries.get(mainEntries.size() - 1);
        }
        return null;
    }


    public BandPoint getLatestEntryOfType(int type) {
        try {
            // Types 2 and 3 pick their segments, 100 falls back through lastEntry, any other value
            // reads the main segment; an empty segment or failing cast gives null after printing
            // the stack trace.
            if (type == 2) {
                if (secondEntries != null && secondEntries.size() > 0)
                    return (BandPoint) secondEntries.get(secondEntries.size() - 1);
            } else if (type == 3) {
                if (thirdEntries != null && thirdEntries.size() > 0)
                    return (BandPoint) thirdEntries.get(thirdEntries.size() - 1);
            } else if (type == 100) {
                return lastEntry();
            } else {
                if (mainEntries != null && mainEntries.size() > 0)
                    return (BandPoint) mainEntries.get(mainEntries.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getMaxVolume() {
        return maxVolume;
    }


    public float getMaxVolumeInRange() {
        return maxVolumeInRange;
    }

    public List<List<ChartPoint>> getEntriesByType(int type) {
        List<List<ChartPoint>> list = new ArrayList<>();
        // Type 100 returns all three segments in second, main, third order; an unrecognised type
        // yields an empty list.
        if (type == 0) {
            list.add(getMainEntries());
        } else if (type == 2) {
            list.add(getSecondEntries());
        } else if (type == 3) {
            list.add(getThirdEntries());
        } else if (type == 100) {
            list.add(getSecondEntries());
            list.add(getMainEntries());
            list.add(getThirdEntries());
        }
        // The list is cleared when any requested segment is empty and kept when every one of them
        // has points, so a result with content means no segment is missing data.
        if (!allNonEmpty(list)) {
            list.clear();
        }
        return list;
    }

    public ArrayList<ChartPoint> getMainEntries() {
        return mainEntries;
    }

    public int findLastValidIndex() {
        int value = 0;
        // Walks back to the last non-highlighted point; with none, or an empty list, the result is
        // 0.
        for (int i = mainEntries.size() - 1; i >= 0; i--) {
            if (!mainEntries.get(i).isHighlighted()) {
                value = i;
                break;
            }
        }
        return value;
    }

    public float getAdjustedHigh() {
        // For China stocks the range is made symmetric around previousClose using the larger
        // distance: previousClose 10, high 10.5, low 9.2 give diff 0.8, adjusted high 10.8,
        // adjusted low 9.2.
        if (StockMarketUtils.isChinaStock(symbol)) {
            float diff = Math.max(Math.abs(highPrice - previousClose), Math.abs(lowPrice - previousClose));
            return previousClose + diff;
        } else {
            return highPrice;
        }
    }

    public float getAdjustedLow() {
        if (StockMarketUtils.isChinaStock(symbol)) {
            float diff = Math.max(Math.abs(highPrice - previousClose), Math.abs(lowPrice - previousClose));
            return previousClose - diff;
        } else {
            return lowPrice;
        }
    }

    /**
     * With the example above, (10.8 - 10) / 10 gives 0.08 here and getLowRatio gives -0.08.
     */
    public float getHighRatio() {
        float adjustedHigh = getAdjustedHigh();
        return (adjustedHigh - previousClose) / previousClose;
    }

    public float getLowRatio() {
        float adjustedLow = getAdjustedLow();
        return (adjustedLow - previousClose) / previousClose;
    }

    public float getPreviousClose() {
        return previousClose;
    }

    /**
     * 加载完整分时数据
     */
    public void loadTimeSharesData(StockTimesSharesData timeSharesData, String symbol, float previousClose) {
        // previousClose and symbol update even when timeSharesData is null; the second and third
        // segments are not reset.
        this.previousClose = previousClose;
        this.symbol = symbol;
        resetEntries();
        if (timeSharesData != null) {
            basePrice = NumberUtils.toFloat(timeSharesData.getBase_price());
            List<StockTimesShares> timeShares = timeSharesData.getTimeshares();
            boolean isFirstClose = false;
            if (!CollectionUtils.isEmpty(timeShares)) {
                for (StockTimesShares stockTimesShares : timeShares) {
                    // The raw cast treats every entry of the block as a BandPoint.
                    List<BandPoint> entries = (List) stockTimesShares.getEntries();
                    ArrayList<Float> pricePoints = new ArrayList<>();
                    // Bounds are seeded from the first point of the first non-mock, non-empty
                    // block, replacing values from an earlier load.
                    if (!isFirstClose && !stockTimesShares.isMock() && !entries.isEmpty()) {
                        BandPoint bandPoint = entries.get(0);
                        maxPrice = bandPoint.getStart().value;
                        minPrice = bandPoint.getStart().value;
                        isFirstClose = true;
                    }
                    ArrayList<ChartPoint> bandPoints = new ArrayList<>(entries);
                    for (int i = 0, size = entries.size(); i < size; i++) {
                        BandPoint bandPoint = entries.get(i);
                        float closeIn = Float.NaN;
                        if (bandPoint != null) {
                            // Highlighted points add NaN values and stay out of the volume and
                            // price extremes.
                            if (bandPoint.isHighlighted()) {
                                pricePoints.add(Float.NaN);
                                pricePoints.add(Float.NaN);
                            } else {
                                maxVolume = Math.max(bandPoint.getEnd().value, maxVolume);
                                maxPrice = Math.max(bandPoint.getStart().value, maxPrice);
                                minPrice = Math.min(bandPoint.getStart().value, minPrice);
                                // Indexes, boards and options get no second-line value; others use
                                // offsetD when offsetB and offsetC are both positive, else the
                                // block's pre_close, and that value also widens the bounds.
                                if (StockMarketUtils.isIndexOrBoard(symbol) ||
                                        StockMarketUtils.isBkNonIndexed(symbol) ||
                                        StockMarketUtils.isOp(symbol)
                                ) {
                                    closeIn = Float.NaN;
                                } else {
                                    closeIn = (!(bandPoint.getOffsetB() <= 0) && !(bandPoint.getOffsetC() <= 0)) ? (float) bandPoint.getOffsetD() : NumberUtils.toFloat(stockTimesShares.getPre_close());
                                    maxPrice = Math.max(closeIn, maxPrice);
                                    minPrice = Math.min(closeIn, minPrice);
                                }
                                pricePoints.add(closeIn);
                            }
                        } else {
                            pricePoints.add(Float.NaN);
                        }
                    }
                    entryGroups.add(bandPoints);
                    this.pricePoints.addAll(pricePoints);
                }
                // With a positive basePrice folded in, getMaxChangeRatio is never negative and
                // getMinChangeRatio never positive.
                if (basePrice != 0) {
                    maxPrice = Math.max(maxPrice, basePrice);
                    minPrice = Math.min(minPrice, basePrice);
                }
            }
        }
    }


    public void appendEntries(List<ChartPoint> appendList, float previousClosePrice,
                              float low, float high, String symbol, String extendedHours, int type, boolean isClearData) {
        this.symbol = symbol;
        float close = previousClosePrice;
        previousClose = close;

        // Clearing first makes each call replace that segment's points rather than add to them.
        clearByType(type);

        final int itemCount = CollectionUtils.isEmpty(appendList) ? 0 : appendList.size();
        // With no points the segment stays empty; high, low and range volume are zeroed unless
        // isClearData is true for a type other than 2.
        if (itemCount == 0) {
            if (!isClearData) {
                resetHighLow();
            } else {
                if (type == 2) {
                    resetHighLow();
                }
            }
            return;
        }

        // The new list holds only this call's values, dropping those from loadTimeSharesData.
        pricePoints = new ArrayList<>();
        int i = 0;
        if (type == 2) {
            // A single highlighted point is not stored, though it still feeds the high and low
            // below.
            if (appendList.size() == 1 && appendList.get(0).isHighlighted()) {
            } else
                secondEntries.addAll(appendList);
        }
        // 盘后
        else if (type == 3) {
            if (appendList.size() == 1 && appendList.get(0).isHighlighted()) {
            } else
                thirdEntries.addAll(appendList);
        }
        //盘中
        else {
            if (appendList.size() == 1 && appendList.get(0).isHighlighted()) {
            } else
                mainEntries.addAll(appendList);
        }
        // Same isClearData rule as the empty case: with isClearData true and a type other than 2,
        // previous highPrice and lowPrice are kept and only widened.
        if (!isClearData) {
            resetHighLow();
            BandPoint bandPoint = (BandPoint) appendList.get(0);
            highPrice = bandPoint.getStart().value;
            lowPrice = bandPoint.getStart().value;
        } else {
            if (type == 2) {
                resetHighLow();
                BandPoint bandPoint = (BandPoint) appendList.get(0);
                highPrice = bandPoint.getStart().value;
                lowPrice = bandPoint.getStart().value;
            }
        }
        float value = previousClosePrice;
        for (; i < itemCount; i++) {
            BandPoint bandPoint = (BandPoint) appendList.get(i);
            if (bandPoint != null) {
                // The segment type is written into each passed point, so the caller's objects
                // change.
                bandPoint.setLevel(type);
                maxVolumeInRange = Math.max(bandPoint.getEnd().value, maxVolumeInRange);

                highPrice = Math.max(bandPoint.getStart().value, highPrice);
                lowPrice = Math.min(bandPoint.getStart().value, lowPrice);

                if (StockMarketUtils.isIndexOrBoard(symbol) ||
                        StockMarketUtils.isOp(symbol) ||
                        StockMarketUtils.isBkNonIndexed(symbol)
                ) {
                    value = Float.NaN;
                } else {
                    // Without both offsets, a non-empty extendedHours (null counts, as
                    // equalsIgnoreCase(null) is false) sets the first point from its start value
                    // in segments 2 and 3 or previousClosePrice otherwise; later points, and every
                    // point when extendedHours is empty, repeat the previous value, starting at
                    // previousClosePrice.
                    if (bandPoint.getOffsetB() != 0 && bandPoint.getOffsetC() != 0) {
                        value = (float) bandPoint.getOffsetD();
                    } else if (!"".equalsIgnoreCase(extendedHours)) {
                        if (i == 0) {
                            if (type == 2 || type == 3) {
                                value = bandPoint.getStart().value;
                            } else {
                                value = previousClosePrice;
                            }
                        }
                    }
                    highPrice = Math.max(value, highPrice);
                    lowPrice = Math.min(value, lowPrice);
                }
                pricePoints.add(value);
            } else {
                pricePoints.add(Float.NaN);
            }
        }
        // For a one-point append the caller's low and high, when not NaN, widen the range beyond
        // that point.
        if (appendList.size() == 1) {
            if (!Float.isNaN(low)) {
                lowPrice = Math.min(low, lowPrice);
            }
        }
        if (appendList.size() == 1) {
            if (!Float.isNaN(high)) {
                highPrice = Math.max(high, highPrice);
            }
        }
        // When all prices were equal the range is widened by PriceLimitConfig.limitPercent both
        // ways so it has a nonzero span.
        if (StockMarketUtils.isChinaStock(symbol)) {
            if (highPrice == lowPrice) {
                highPrice = highPrice * (1 + PriceLimitConfig.limitPercent / 100);
                lowPrice = lowPrice * (1 - PriceLimitConfig.limitPercent / 100);
            }
        } else {
            //最高最低一样的情况下，按比例算出一个价格范围
            if (highPrice == lowPrice) {
                highPrice = highPrice * (1 + PriceLimitConfig.limitPercent / 100);
                lowPrice = lowPrice * (1 - PriceLimitConfig.limitPercent / 100);
            } else {
                highPrice = highPrice + 0;
                lowPrice = lowPrice - 0;
            }
            // Outside China stocks a nonzero previousClosePrice is then forced inside the range.
            if (previousClosePrice != 0) {
                highPrice = Math.max(highPrice, previousClosePrice);
                lowPrice = Math.min(lowPrice, previousClosePrice);
            }
        }
    }

    /**
     * An outer list with no elements counts as all non-empty.
     */
    private boolean allNonEmpty(List<List<ChartPoint>> list) {
        for (int i = 0; i < list.size(); i++) {
            if (ListUtils.isEmpty(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Price bounds and the append-side high, low and range volume are left as they are.
     */
    private void resetEntries() {
        mainEntries.clear();
        pricePoints.clear();
        entryGroups.clear();
        maxVolume = 0f;
    }

    private void clearByType(int type) {
        if (type == 2) {
            secondEntries.clear();
        } else if (type == 3) {
            thirdEntries.clear();
        } else {
            mainEntries.clear();
        }
    }

    /**
     * 重置最高最低
     */
    private void resetHighLow() {
        highPrice = 0;
        lowPrice = 0;
        maxVolumeInRange = 0;
    }

    private BandPoint lastEntry() {
        // 按照盘后->盘中->盘前 进行回溯
        if (thirdEntries != null && thirdEntries.size() > 0)
            return (BandPoint) thirdEntries.get(thirdEntries.size() - 1);
        else if (mainEntries != null && mainEntries.size() > 0)
            return (BandPoint) mainEntries.get(mainEntries.size() - 1);
        // Reached only when third and main are both empty; null when all three are.
        if (secondEntries != null && secondEntries.size() > 0)
            return (BandPoint) secondEntries.get(secondEntries.size() - 1);
        return null;
    }


    /**
     * Type 2 returns the second segment and every other value, including 0 and 100, the third; the
     * main segment is never returned.
     */
    public ArrayList<ChartPoint> getEntriesForType(int type) {
        if (type == 2) {
            return getSecondEntries();
        } else {
            return getThirdEntries();
        }
    }
}
