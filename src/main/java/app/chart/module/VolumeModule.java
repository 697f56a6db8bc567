/*
 * Builds the VOLUME panel's Y range from the point's previous-close value plus each enabled
 * tertiary line at the same position. The previous-close object itself may be stored as the min or
 * the max. The tertiary pass then stores new FormattedValue objects holding the widened bounds,
 * skipping zero values.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

import java.util.List;

public class VolumeModule extends ExtremaChartModule<CandlePoint> {
    public VolumeModule() {
        super(IndicatorType.VOLUME);
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        // Unlike CandleModule, there is no null check here, so a null point throws.
        if (point.getPreviousClose().value < getYMin().value) {
            setYMin(point.getPreviousClose());
        }

        if (point.getPreviousClose().value > getYMax().value) {
            setYMax(point.getPreviousClose());
        }
        FormattedValue max = new FormattedValue();
        FormattedValue min = new FormattedValue();
        float valueMax = getYMax().value;
        float valueMin = getYMin().value;

        // getTertiaryEnabled() drives the loop and indexes adapter.tertiaryLines directly, so
        // tertiaryLines needs at least as many entries. setYMin and setYMax run even when no line
        // is enabled. Example: a range of 100..200 with enabled values 0 and 250 becomes 100..250.
        List<Boolean> tertiaryParams = adapter.getParams().getTertiaryEnabled();
        for (int i = 0; i < tertiaryParams.size(); i++) {
            if (tertiaryParams.get(i)) {
                float tertiaryValue = adapter.tertiaryLines.get(i).get(position);
                if (tertiaryValue != 0) {
                    valueMax = Math.max(tertiaryValue, valueMax);
                    valueMin = Math.min(tertiaryValue, valueMin);
                }
            }
        }
        min.value = valueMin;
        max.value = valueMax;
        setYMin(min);
        setYMax(max);
    }
}
