/*
 * Supplies the price-line range from the decorator's max and min, so it matches the scale
 * FiveDayPriceChart draws with.
 */
package com.ll.chart.drawing.fiveday;

import com.ll.chart.drawing.timeLine.TimeLinePriceLine;

public class FiveDayPriceRangeProvider extends TimeLinePriceLine {
    @Override
    protected float getMaxValue(){
        return renderer.getAdapter().getDecorator().getMaxValue();
    }
    @Override
    protected float getMinValue(){
        return renderer.getAdapter().getDecorator().getMinValue();
    }
}
