/*
 * Chart module for the DEPTH indicator that widens its axis extremes to cover each RatioPoint
 * bound to it.
 */
package chart2;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.TertiaryChartModule;

import chart.RatioPoint;

public class DepthBoundModule extends TertiaryChartModule<RatioPoint> {

    public DepthBoundModule( ) {
        super(IndicatorType.DEPTH);

    }

    /**
     * Each check only widens a bound: X follows the first component and Y the third. With yMin at
     * 5 and an entry whose third value is 3, yMin becomes that entry's third value.
     */
    @Override
    public void bindData(int position, RatioPoint entry, KlineAdapter adapter) {
        if (entry.getThird().value < getYMin().value) {
            setYMin(entry.getThird());
        }
        if (entry.getFirst().value < getXMin().value) {
            setXMin(entry.getFirst());
        }
        if (entry.getThird().value > getYMax().value) {
            setYMax(entry.getThird());
        }
        if (entry.getFirst().value > getXMax().value) {
            setXMax(entry.getFirst());
        }
    }
}
