/*
 * Candle point with two extra values formatted at the point's scale and never rescaled by
 * multiplier and offset. It also carries free-text remark and tag fields that stay null until set.
 */
package chart;

import java.util.Date;

public class ExtendedCandlePoint extends CandlePoint {

    private final FormattedValue firstAuxiliary;
    private final FormattedValue secondAuxiliary;
    private String remark;
    private String tag;

    /**
     * firstAuxiliary comes before amount in the parameters. aux5 is always passed as 0 here, so
     * with useMultiplierOffset 1 the inherited auxiliary5 holds the offset.
     */
    public ExtendedCandlePoint(int scale, double open,
                               double high, double low, double close, double previousClose,
                               double firstAuxiliary, double amount, String multiplier, String offset,
                               long time, int useMultiplierOffset, double aux1, double aux2, double aux3, double aux4, double secondAuxiliary) {
        super(scale, open, high, low, close, previousClose, amount, multiplier, offset,
                new Date(time), useMultiplierOffset, aux1, aux2, aux3, aux4, 0);
        this.firstAuxiliary = createValue(firstAuxiliary);
        this.secondAuxiliary = createValue(secondAuxiliary);
    }

    public FormattedValue getSecondAuxiliary() {
        return this.secondAuxiliary;
    }

    public String getRemark() {
        return this.remark;
    }

    public FormattedValue getFirstAuxiliary() {
        return this.firstAuxiliary;
    }

    public String getTag() {
        return this.tag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
