/*
 * Point with public value and timestamp fields; the float constructor passes a null date, so
 * getTime then throws.
 */
package chart;

import java.util.Date;

public class ValuePoint extends ChartPoint {

    public float value;
    public long timestamp;

    public ValuePoint(float value, long timestamp) {
        super(null, 3);
        this.value = value;
        this.timestamp = timestamp;
    }

    public ValuePoint(Date date, int scale) {
        super(date, scale);
    }
}
