/*
 * Turns per-counter price lists into percent-change series and keeps the shared percent range that
 * scales the chart's vertical axis. Either batch loader clears all state, rebuilds one
 * DynamicPoint list per counter id, widens mExtreme from each point's percent and raises the
 * refresh flag. The first loader then snaps the range to a four-band grid; the second pads it by
 * the price spread around a close price. The named append path extends one series and can only
 * widen the range, and needRefreshView reports the flag until refreshing clears it.
 */
package com.melritec.common.uiLib.chart.dynamic;

import android.text.TextUtils;

import com.melritec.core.uitls.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据中心
 */
public class DynamicDataCenter implements DynamicInterface {

    /**
     * Points per series key; the batch loaders key by counter id, the append path by the caller's
     * name.
     */
    private final HashMap<String, List<DynamicPoint>> mDynamicList = new HashMap<>(2);

    /**
     * Per-name [min, max] of point goals, filled only by the append path.
     */
    private final HashMap<String, Float[]> mExtremeList = new HashMap<>(2);

    /**
     * Base price per counter id that percentages are taken against.
     */
    private final HashMap<String, Float> mStartList = new HashMap<>(2);

    /**
     * Shared [min, max] percent over all series; the batch loaders reset both to 0, so the range
     * always contains 0 after them.
     */
    private final Double[] mExtreme = new Double[2];

    /**
     * [min, max] raw price of the contrast being loaded by the close-price loader; 0 in slot 0
     * means unset.
     */
    private final Float[] mPrice = new Float[2];

    /**
     * Cached getMaxCount result; 0 means recompute, and only the batch loaders reset it, so
     * appends leave a cached value as is.
     */
    int maxCount;

    private boolean needRefresh, autoPercent;

    private int mSpecifyMax;

    public DynamicDataCenter(){
    }

    /**
     * Widens mExtreme to cover every point. With autoPercent the bounds round outward to one
     * decimal, e.g. a max of 0.23 becomes 0.3 and a min of -0.11 becomes -0.2.
     */
    private void calculateList(List<DynamicPoint> extremeList, Float[] series){
        for(DynamicPoint point: extremeList){

            if(autoPercent) {
                mExtreme[1] = Math.ceil(Math.max(mExtreme[1], point.getInvalidatePercent()) * 10f)/10f;

                mExtreme[0] = Math.floor(Math.min(mExtreme[0], point.getInvalidatePercent()) * 10f)/10f;
            }else {

                mExtreme[1] = Math.max(mExtreme[1], point.getInvalidatePercent());

                mExtreme[0] = Math.min(mExtreme[0], point.getInvalidatePercent());
            }
        }
    }

    /**
     * Widens the stored goal range of key with the new points and reports whether a bound moved;
     * with no stored range it returns false.
     */
    private boolean checkData(String key, List<DynamicPoint> pointList){

        Float[] series = mExtremeList.get(key);

        if(CollectionUtils.isArrayEmpty(series)){
            return false;
        }

        boolean extreme = false;

        for(DynamicPoint point: pointList){

            if (point.goal > series[1]){

                series[1] = point.goal;

                extreme = true;
            }else if(point.goal < series[0]){

                series[0] = point.goal;

                extreme = true;
            }
        }

        return extreme;
    }

    @Override
    public boolean needRefreshView() {
        return needRefresh;
    }

    private double getMaxDiff(){
        return mExtreme[1] - mExtreme[0];
    }

    @Override
    public void refreshing() {
        needRefresh = false;
    }

    /**
     * Snaps mExtreme to bounds that split into four grid bands. A range on one side of zero only
     * rounds its far bound outward to a multiple of 0.2, e.g. max 0.33 becomes 0.4.
     */
    private void reCalculateExtreme(){
        if(mExtreme[0] >= 0d){
            mExtreme[1] = Math.ceil(mExtreme[1] * 5d) / 5d;

            return;
        }

        if(mExtreme[1] <= 0d){
            mExtreme[0] = -Math.ceil(Math.abs(mExtreme[0]) * 5d) / 5d;

            return;
        }

        //算上下振幅的最大值
        double max = Math.max(Math.abs(mExtreme[0]), Math.abs(mExtreme[1]));
        //算上下振幅的最小值
        double min = Math.min(Math.abs(mExtreme[0]), Math.abs(mExtreme[1]));
        //算出的比率
        double porId = 4d * max / getMaxDiff();

        double half = Math.ceil(max * 20d) / 40d;

        double third = Math.ceil(min * 20d) / 20d;

        // When the larger side holds at least 62.5% of the span, zero sits one band from an edge
        // with three bands on the larger side. E.g. -0.1..0.5 gives porId 3.33, half 0.25, third
        // 0.1; 0.3 is not above 0.5, so eighty is 0.25 and the range becomes -0.25..0.75.
        if(porId >= 2.5){

            double fourth = (third * 3d > max) ? third : half;

            double eighty = Math.ceil(fourth * 20d) / 20d;

            if(Math.abs(mExtreme[1]) > Math.abs(mExtreme[0])){
                mExtreme[0] = -1d * eighty;
                mExtreme[1] = 3d * eighty;
            }else{
                mExtreme[0] = -3d * eighty;
                mExtreme[1] = eighty * 1d;
            }
        }else {
                // Otherwise zero is centered with two bands each side: -0.3..0.4 gives porId 2.29
                // and half 0.2, so -0.4..0.4.
                mExtreme[0] = -2d * half;

                mExtreme[1] = half * 2d;
        }

        mExtreme[0] = round(mExtreme[0], 2);

        mExtreme[1] = round(mExtreme[1], 2);
    }

    /**
     * Each counter's first valid price becomes its base, so that point keeps the percent
     * DynamicPoint gives it.
     */
    public void addNewData(List<PriceContrast> priceContrasts){
        maxCount = 0;

        // Starting at 0 keeps zero inside the range, which the branches of reCalculateExtreme rely
        // on.
        mExtreme[0] = mExtreme[1] = 0d;

        mDynamicList.clear();
        mExtremeList.clear();
        mStartList.clear();

        List<DynamicPoint> localList = null;

        for(PriceContrast contrast: priceContrasts){
            if(contrast.getPrices() == null || contrast.getPrices().size() == 0){
                continue;
            }

            localList = new ArrayList<>();

            for(int i = 0; i < contrast.getPrices().size(); i ++){

            PricePoint point = contrast.getPrices().get(i);

            // An empty or zero price copies the previous raw price; one before the first valid price
            // is dropped. The previous point is mutated in place.
            if(TextUtils.isEmpty(point.getPrice()) || point.getFloatPrice() == 0){

                if(i == 0 || mStartList.get(contrast.getCounter_id()) == null){
                    continue;
                }else {
                    point.setPrice(contrast.getPrices().get(i -1).getPrice());
                }
            }

            DynamicPoint dynamicPoint = new DynamicPoint(point);

            Float startValue = mStartList.get(contrast.getCounter_id());

            // A repeated counter id reuses the base from its earlier contrast, since mStartList is
            // not cleared per contrast, and its list replaces the earlier one.
            if(startValue == null){
                mStartList.put(contrast.getCounter_id(), point.getFloatPrice());
            }else {
                dynamicPoint.setInvalidatePercent((point.getFloatPrice() - startValue) / startValue);
            }

            localList.add(dynamicPoint);

            mExtreme[1] = Math.max(mExtreme[1], dynamicPoint.getInvalidatePercent());

            mExtreme[0] = Math.min(mExtreme[0], dynamicPoint.getInvalidatePercent());
            }

            mDynamicList.put(contrast.getCounter_id(), localList);
        }

        // localList stays null only when no contrast had prices; the range then stays 0..0 and is
        // not snapped.
        if(localList == null){
            localList = new ArrayList<>();
        }else {
            reCalculateExtreme();
        }

        needRefresh = true;
    }

    /**
     * Appends points to the series of the given name.
     */
    public void addNewData(String name, List<DynamicPoint> newData) {
        if (newData == null || newData.size() == 0) {

            return;
        }

        needRefresh = true;

        if(mDynamicList.get(name) == null){
            mDynamicList.put(name, new ArrayList<DynamicPoint>());

            // A new name seeds its goal range with the first point's goal so checkData has a range
            // to widen.
            Float[] extreme = new Float[]{newData.get(0).goal, newData.get(0).goal};

            mExtremeList.put(name, extreme);
        }

        boolean anyExtremeChanged = checkData(name, newData);

        List<DynamicPoint> pointList = mDynamicList.get(name);

        // The list was just ensured, so this returns only if it is missing.
        if(pointList == null){
            return;
        }

        pointList.addAll(newData);

        // Only a widened goal range triggers a rescan, which walks the whole series and never
        // shrinks mExtreme.
        if(anyExtremeChanged){
            calculateList(pointList, mExtremeList.get(name));
        }
    }

    public HashMap<String, List<DynamicPoint>> getDynamicData() {
        return mDynamicList;
    }

    public Double[] getExtreme() {
        return mExtreme;
    }

    @Override
    public int getMaxCount() {
        // A count from setSpecifyMax wins; otherwise the cached or computed count, which is at
        // least the interface default of 50 and at least the longest series.
        if(mSpecifyMax != 0) return mSpecifyMax;

        if(maxCount != 0) return maxCount;

        maxCount = DynamicInterface.super.getMaxCount();

        for(Map.Entry<String, List<DynamicPoint>> entry: mDynamicList.entrySet()){
            maxCount = Math.max(maxCount, entry.getValue().size());
        }

        return maxCount;
    }

    @Override
    public double getMaxPercent() {
        return mExtreme[1];
    }

    @Override
    public double getMinPercent() {
        return mExtreme[0];
    }

    /**
     * Value of the index-th band line from the top; with -0.25..0.75, index 0 gives 0.75 and index
     * 3 gives 0.
     */
    public double getPortPercent(int index){
        return mExtreme[1] - index * (mExtreme[1] - mExtreme[0]) / 4d;
    }

    /** Format double for specific fraction digits.*/
    public double round(double value, int digits){
        // BigDecimal keeps the double's exact binary value, then rounds half-up at digits places,
        // e.g. 0.125 with 2 gives 0.13; NaN, infinity or negative digits throw and yield 0.
        try {
            if (digits < 0)
                throw new IllegalArgumentException("The scale must be a positive integer or zero");
            BigDecimal b = new BigDecimal(value);
            BigDecimal one = new BigDecimal("1");
            return b.divide(one, digits, BigDecimal.ROUND_HALF_UP).doubleValue();
        }catch (Exception ex){
            return 0d;
        }
    }

    /**
     * A nonzero count fixes getMaxCount; 0 returns to computed counts and turns on one-decimal
     * rounding in calculateList.
     */
    public void setSpecifyMax(int maxCount){

        this.mSpecifyMax = maxCount;

        autoPercent = maxCount == 0;
    }

    /**
     * Loads contrasts measured against closePrices by counter id; unlike the other loader it does
     * not snap the range but pads it by the price spread.
     */
    public void addNewData(List<PriceContrast> contrasts, Map<String, Float> closePrices){
        maxCount = 0;

        mExtreme[0] = mExtreme[1] = 0d;

        mDynamicList.clear();
        mExtremeList.clear();
        mStartList.clear();

        List<DynamicPoint> localList = null;

        for(PriceContrast contrast: contrasts){
            if(contrast.getPrices().size() == 0){
                continue;
            }

            localList = new ArrayList<>();

            mPrice[0] = mPrice[1] = 0f;

            for(PricePoint point: contrast.getPrices()){

                if(point == null || TextUtils.isEmpty(point.getPrice())){
                    continue;
                }

                // The first price seeds both bounds.
                if(mPrice[0] == 0){
                    mPrice[0] = mPrice[1] = point.getFloatPrice();
                }

                mPrice[0] = Math.min(mPrice[0], point.getFloatPrice());

                mPrice[1] = Math.max(mPrice[1], point.getFloatPrice());

            DynamicPoint dynamicPoint = new DynamicPoint(point);

            Float startValue = mStartList.get(contrast.getCounter_id());

            if(startValue == null){
                startValue = closePrices.get(contrast.getCounter_id());

                mStartList.put(contrast.getCounter_id(), startValue);
            }

                // Points of a counter with no close price are all skipped.
                if(startValue == null) continue;

                dynamicPoint.setInvalidatePercent((point.getFloatPrice() - startValue) / startValue);

            localList.add(dynamicPoint);

            mExtreme[1] = Math.max(mExtreme[1], dynamicPoint.getInvalidatePercent());

            mExtreme[0] = Math.min(mExtreme[0], dynamicPoint.getInvalidatePercent());
            }

            // Pads the price range by 15% of its spread on each side, e.g. 10..12 becomes
            // 9.7..12.3; with close 11 that widens the percent range to about -0.118..0.118.
            float dispropor = (mPrice[1] - mPrice[0]);

            mPrice[1] += 0.15f * dispropor;

            mPrice[0] -= 0.15f * dispropor;

            Float startValue = closePrices.get(contrast.getCounter_id());

            // A missing close price becomes 0; the divisions below run only when points were kept,
            // which requires a close price and at least one price.
            startValue = startValue == null ? 0 : startValue;

            if(!localList.isEmpty()){
            mExtreme[1] = Math.max(mExtreme[1], (mPrice[1] - startValue) / startValue);

            mExtreme[0] = Math.min(mExtreme[0], (mPrice[0] - startValue) / startValue);
            }

            mDynamicList.put(contrast.getCounter_id(), localList);
        }

        //expand the virtual point with start value

        mExtreme[1] = Math.max(0, mExtreme[1]);

        mExtreme[0] = Math.min(0, mExtreme[0]);

        needRefresh = true;
    }
}
