/*
 * Holds a float value, a long timestamp and a scale, and formats the value as plain decimal text.
 */
package chart;

import java.math.BigDecimal;

public class FormattedValue {
    public long timestamp = 0;
    public float value = 0.0F;
    public int scale = 3;

    public String format() {
        BigDecimal bigDecimal = new BigDecimal(this.value);
        // Mode 4 is HALF_UP, so 1.25f at scale 1 gives "1.3".
        bigDecimal = bigDecimal.setScale(this.scale, 4);
        return new StringBuilder(bigDecimal.toPlainString()).toString();
    }
}
