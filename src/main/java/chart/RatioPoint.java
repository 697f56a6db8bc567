/*
 * Chart point with three values and a derived ratio: first and second are formatted at
 * volumeScale, third at the point's scale, and the ratio comes from first and third. The three
 * constructors take doubles, BigDecimals or longs, and each must build first and third before
 * computeRatio reads them. Only the double and BigDecimal constructors add first and third to the
 * values list.
 */
package chart;

import java.math.BigDecimal;
import java.util.Date;

public class RatioPoint extends ChartPoint {

    private final FormattedValue first;
    private final FormattedValue second;
    private final FormattedValue third;
    private FormattedValue ratio;
    private final int period;

    public RatioPoint(Date date, int scale, int volumeScale, double first, double second, double third, int period) {
        super(date, scale);
        this.first = createScaledValue(first, volumeScale);
        this.second = createScaledValue(second, volumeScale);
        this.third = createValue(third);
        this.period = period;
        computeRatio(volumeScale);
        this.addValues(this.first, this.third);
    }

    public RatioPoint(Date date, int scale, int volumeScale, BigDecimal first, BigDecimal second, BigDecimal third, int period) {
        super(date, scale);
        this.first = createScaledDecimalValue(first, volumeScale);
        this.second = createScaledDecimalValue(second, volumeScale);
        this.third = createDecimalValue(third);
        this.period = period;
        computeRatio(volumeScale);
        this.addValues(this.first, this.third);
    }

    public RatioPoint(Date date, int scale, int volumeScale, long first, long second, long third, int period) {
        super(date, scale);
        this.first = createScaledTimeValue(first, volumeScale);
        this.second = createScaledTimeValue(second, volumeScale);
        this.third = createTimeValue(third);
        this.period = period;
        computeRatio(volumeScale);
    }

    private void computeRatio(int volumeScale) {
        // Divides out the point's scale. With scale 2, third timestamp 150 and first timestamp 40,
        // the result is 150 * 40 / 100 = 60, formatted at volumeScale. The second value takes no
        // part in this.
        long r = third.timestamp * first.timestamp / (long)Math.pow(10.D, getScale());
        this.ratio = createScaledTimeValue(r, volumeScale);
    }

    public FormattedValue getSecond() {
        return this.second;
    }

    public FormattedValue getFirst() {
        return this.first;
    }

    public FormattedValue getThird() {
        return this.third;
    }

    public FormattedValue getRatio() {
        return this.ratio;
    }

    public int getPeriod() {
        return this.period;
    }
}
