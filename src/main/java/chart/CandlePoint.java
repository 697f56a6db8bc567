/*
 * Candle-style chart point with open, high, low and close values, a previous close, an amount and
 * five auxiliary values. The prices can be rescaled as value times multiplier plus offset. The two
 * millisecond constructors fill either aux5 or aux1 to aux4, pass zeros for the rest and delegate
 * to the Date constructor, which formats everything through ChartPoint.createValue at the point's
 * scale. Change and change ratio are derived from the already-built open and close. Close, high,
 * low and previous close are registered in the inherited values list, and style, visibility and
 * selection are mutable display state.
 */
package chart;

import android.text.TextUtils;

import com.ll.chart.enumeration.TradeSide;
import com.melritec.core.uitls.NumberUtils;

import java.util.Date;

public class CandlePoint extends ChartPoint {

    private final FormattedValue previousClose;
    private final float multiplier;
    private final float offset;
    private final FormattedValue open;
    private final FormattedValue high;
    private final FormattedValue low;
    private final FormattedValue close;
    private final FormattedValue change;
    private final FormattedValue changeRatio;
    private final double amount;
    private final FormattedValue auxiliary1;
    private final FormattedValue auxiliary2;
    private final FormattedValue auxiliary3;
    private final FormattedValue auxiliary4;
    private final FormattedValue auxiliary5;
    /**
     * Null until setStyle is called; visible starts true and selected starts false.
     */
    private TradeSide style;
    private boolean visible = true;
    private boolean selected;

    public CandlePoint(int scale, double open,
                       double high, double low, double close, double previousClose,
                       double amount, String multiplier, String offset, long time,
                       int useMultiplierOffset, double auxiliary) {
        this(scale, open, high, low, close, previousClose, amount, multiplier, offset, new Date(time), useMultiplierOffset, 0, 0, 0, 0, auxiliary);
    }

    public CandlePoint(int scale, double open,
                       double high, double low, double close, double previousClose,
                       double amount, String multiplier, String offset, long time,
                       int useMultiplierOffset, double aux1, double aux2, double aux3, double aux4) {
        this(scale, open, high, low, close, previousClose, amount, multiplier, offset, new Date(time), useMultiplierOffset, aux1, aux2, aux3, aux4, 0);
    }

    public CandlePoint(int scale, double open,
                       double high, double low, double close, double previousClose,
                       double amount, String multiplier, String offset, Date date,
                       int useMultiplierOffset, double aux1, double aux2, double aux3, double aux4, double aux5) {
        super(date, scale);

        // A null or empty string falls back to 1 for the multiplier and 0 for the offset, so the
        // transform then leaves values unchanged.
        this.multiplier = TextUtils.isEmpty(multiplier) ? 1 : NumberUtils.toFloat(multiplier);
        this.offset = TextUtils.isEmpty(offset) ? 0 : NumberUtils.toFloat(offset);
        // Only a flag value of 1 applies the transform; for example, open 10 with multiplier "2"
        // and offset "0.5" becomes 20.5. Previous close and aux1 to aux4 are never transformed.
        this.open = createValue(useMultiplierOffset == 1 ? (open * this.multiplier + this.offset) : open);
        this.high = createValue(useMultiplierOffset == 1 ? (high * this.multiplier + this.offset) : high);
        this.low = createValue(useMultiplierOffset == 1 ? (low * this.multiplier + this.offset) : low);
        this.close = createValue(useMultiplierOffset == 1 ? (close * this.multiplier + this.offset) : close);
        this.previousClose = createValue(previousClose);
        this.amount = amount;

        // This must come after open and close are assigned, because it reads their timestamp
        // fields through the getters. The change is close's timestamp minus open's.
        this.change = createTimeValue((this.getClose()).timestamp - (this.getOpen()).timestamp);

        // Guards the division. With open timestamp 200 and change timestamp 10, the ratio input is
        // 10 * 10000 / 200 = 500 at scale 2. With open timestamp 0 it is the change times 10000,
        // undivided.
        if ((this.getOpen()).timestamp != 0) {
            this.changeRatio = createScaledTimeValue(((this.getChange()).timestamp * 10000 / (this.getOpen()).timestamp), 2);
        } else {
            this.changeRatio = createScaledTimeValue(((this.getChange()).timestamp * 10000), 2);
        }

        // Open, change, change ratio and the auxiliaries are not added, so getValues holds only
        // these four.
        this.addValues(this.close, this.high, this.low, this.previousClose);
        this.auxiliary1 = createValue(aux1);
        this.auxiliary2 = createValue(aux2);
        this.auxiliary3 = createValue(aux3);
        this.auxiliary4 = createValue(aux4);
        // aux5 gets the same transform as the prices, so a zero aux5 with flag 1 is stored as the
        // offset.
        this.auxiliary5 = createValue(useMultiplierOffset == 1 ? (aux5 * this.multiplier + this.offset) : aux5);
    }

    public FormattedValue getAuxiliary5() {
        return this.auxiliary5;
    }

    public FormattedValue getAuxiliary2() {
        return this.auxiliary2;
    }

    public FormattedValue getAuxiliary4() {
        return this.auxiliary4;
    }

    public TradeSide getStyle() {
        return this.style;
    }

    public FormattedValue getPreviousClose() {
        return this.previousClose;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStyle(TradeSide style) {
        this.style = style;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public FormattedValue getAuxiliary1() {
        return this.auxiliary1;
    }

    public double getAmount() {
        return this.amount;
    }

    public FormattedValue getChange() {
        return this.change;
    }

    public FormattedValue getChangeRatio() {
        return this.changeRatio;
    }

    public FormattedValue getClose() {
        return this.close;
    }

    public FormattedValue getAuxiliary3() {
        return this.auxiliary3;
    }

    public float getMultiplier() {
        return this.multiplier;
    }

    public float getOffset() {
        return this.offset;
    }

    public FormattedValue getHigh() {
        return this.high;
    }

    public FormattedValue getLow() {
        return this.low;
    }

    public FormattedValue getOpen() {
        return this.open;
    }

    @Override
    public String toString() {
        return "";
    }
}
