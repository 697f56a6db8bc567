/*
 * Mutable holder for one segment of the circle chart, passed to the renderer's drawPoint and
 * indicatrix callbacks: start and end values, an optional label, a group number, an index and a
 * selected flag, all reached through plain getters and setters.
 */
package com.melritec.common.uiLib.chart.circle;

public class SegmentData {

    private float start, end;

    private String label;

    private boolean selected = false;

    /**
     * index starts at -1 and group at 0 until set; only the four-argument constructor sets label
     * and group.
     */
    private int index = -1, group;

    public SegmentData(float start, float end){
        this.start = start;

        this.end = end;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Midpoint of the range, e.g. start 10 and end 30 give 20; start need not be below end.
     */
    public float getMiddle() {
        return (start + end) / 2f ;
    }

    public float getEnd() {
        return end;
    }

    public int getGroup() {
        return group;
    }

    public float getStart() {
        return start;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public SegmentData(float start, float end, String label, int group){
        this.start = start;

        this.end = end;

        this.label = label;

        this.group = group;
    }
}
