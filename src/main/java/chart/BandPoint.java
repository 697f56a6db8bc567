/*
 * Chart point holding a start and an end value, both formatted at the point's scale, plus four raw
 * offsets and a mutable level. All three constructors lead into the Date constructor, which sets
 * the date and scale through ChartPoint. The millisecond constructor that takes a flag also marks
 * the point highlighted. Nothing is added to the inherited values list.
 */
package chart;

import java.util.Date;

public class BandPoint extends ChartPoint {
    private final double offsetA;
    private final double offsetD;
    private final double offsetC;
    private final double offsetB;
    private final FormattedValue start;
    private final FormattedValue end;
    /**
     * Zero until setLevel is called; no constructor sets it.
     */
    private int level;

    /**
     * The offsets are taken in the order A, C, B, D, which differs from the field order. The Date
     * constructor assigns each by name, so callers must follow the parameter order.
     */
    public BandPoint(int scale, double start, double end,
                     double offsetA, double offsetC, double offsetB, double offsetD,
                     long time) {
        this(scale, start, end, offsetA, offsetC, offsetB, offsetD, new Date(time));
    }

    public BandPoint(int scale, double start, double end,
                     double offsetA, double offsetC, double offsetB, double offsetD,
                     long date, boolean highlighted) {
        this(scale, start, end, offsetA, offsetC, offsetB, offsetD, new Date(date));
        setHighlighted(highlighted);
    }

    public BandPoint(int scale, double start, double end,
                     double offsetA, double offsetC, double offsetB, double offsetD,
                     Date date) {
        super(date, scale);
        this.start = createValue(start);
        this.end = createValue(end);
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.offsetC = offsetC;
        this.offsetD = offsetD;
    }

    public double getOffsetD() {
        return this.offsetD;
    }

    public double getOffsetA() {
        return this.offsetA;
    }

    public FormattedValue getStart() {
        return this.start;
    }

    public double getOffsetC() {
        return this.offsetC;
    }

    public double getOffsetB() {
        return this.offsetB;
    }

    public int getLevel() {
        return this.level;
    }

    public FormattedValue getEnd() {
        return this.end;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
