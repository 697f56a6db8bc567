package com.melritec.market.widget;

/**
 * One indicator column of a stock list row (StockListItemView / RankDrawItemView): a main value
 * and an optional second line (the change). colored paints the main value by rise/fall,
 * highlight paints the second line; a percent value is drawn on one line.
 */
public class StockListItemInfo {

    private String value;
    private String changeText;
    private boolean percent;
    private boolean highlight;
    private boolean colored;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getChangeText() {
        return changeText;
    }

    public void setChangeText(String changeText) {
        this.changeText = changeText;
    }

    public boolean isPercent() {
        return percent;
    }

    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public boolean isColored() {
        return colored;
    }

    public void setColored(boolean colored) {
        this.colored = colored;
    }

    public String mainText() {
        return value == null ? "" : value;
    }

    public String subText() {
        return changeText == null ? "" : changeText;
    }

    public boolean isHot() {
        return colored;
    }

    public boolean isSubTextHot() {
        return highlight;
    }

    /**
     * 0: value over its change on two lines; 1: a percent value alone.
     */
    public int kind() {
        return percent ? 1 : 0;
    }
}
