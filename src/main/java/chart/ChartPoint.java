/*
 * Base for chart points: it keeps a date, a default decimal scale, a list of values, and highlight
 * and order-point state. Its factories turn doubles, BigDecimals and longs into FormattedValue
 * through ChartNumberFormat, either at the point's scale or at an explicit one. Subclass
 * constructors call super first, then the factories, then addValues to register selected values.
 */
package chart;

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.common.global.entity.OrderPoints;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class ChartPoint {

    private final int scale;
    private final Date date;
    /**
     * Starts empty; getValues returns this same list, so changes made through it affect the point.
     */
    private final List<FormattedValue> values;
    private boolean highlighted = false;
    private OrderPoints orderPoints;

    public ChartPoint(Date date, int scale) {
        this.date = date;
        this.scale = scale;
        this.values = new ArrayList<>();
    }

    public void addValues(FormattedValue... values) {
        this.values.addAll(Arrays.asList(values));
    }

    public FormattedValue createValue(double value) {
        return createScaledValue(value, this.scale);
    }

    /**
     * BigDecimal.valueOf throws NumberFormatException for a NaN or infinite double. Any exception
     * here yields ChartNumberFormat.sharedValue instead of propagating.
     */
    public FormattedValue createScaledValue(double value, int scale) {
        try {
            return ChartNumberFormat.toVolumeValue(BigDecimal.valueOf(value), scale);
        } catch (Exception e) {
            // 未知原因价格为 NAN
            return ChartNumberFormat.sharedValue;
        }
    }

    /**
     * Unlike the double variants, the BigDecimal variants catch nothing.
     */
    public FormattedValue createDecimalValue(BigDecimal value) {
        return ChartNumberFormat.toVolumeValue(value, this.scale);
    }

    public FormattedValue createScaledDecimalValue(BigDecimal value, int scale) {
        return ChartNumberFormat.toVolumeValue(value, scale);
    }

    public List<FormattedValue> getValues() {
        return this.values;
    }

    public OrderPoints getOrderPoints() {
        return orderPoints;
    }

    public int getScale() {
        return this.scale;
    }

    public Date getDate() {
        return this.date;
    }

    /**
     * Throws NullPointerException when the date is null.
     */
    public long getTime() {
        return this.date.getTime();
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public FormattedValue createTimeValue(long value) {
        return ChartNumberFormat.makeVolumeValue(value, this.scale);
    }

    public FormattedValue createScaledTimeValue(long value, int scale) {
        return ChartNumberFormat.makeVolumeValue(value, scale);
    }

    public void setHighlighted(boolean isHighlighted) {
        this.highlighted = isHighlighted;
    }

    public void setOrderPoints(OrderPoints orderPoints) {
        this.orderPoints = orderPoints;
    }
}
