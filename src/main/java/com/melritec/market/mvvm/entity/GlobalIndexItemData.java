/*
 * One index quote placed on a panel, holding its identity and price strings, a float rectangle
 * given by x, y, width and height, its own copy of the panel size, and a visibility flag. Nothing
 * here relates the rectangle to the panel size, so any scaling or hit testing is left to the
 * caller.
 */
package com.melritec.market.mvvm.entity;

public class GlobalIndexItemData {
    private String counter_id;
    private String prev_close;
    private String name;
    private String last_done;

    private float x;
    private float y;
    private float width;
    private float height;

    private float panel_width;
    private float panel_height;
    /**
     * The field name isShow produces accessors named isShow and setShow, so under JavaBeans rules
     * the property is called show rather than isShow; the flag defaults to false until
     * setShow(true) is called.
     */
    private boolean isShow;

    public String getCounter_id() {
        return counter_id;
    }

    public float getHeight() {
        return height;
    }

    public String getLast_done() {
        return last_done;
    }

    public String getName() {
        return name;
    }

    public float getPanel_height() {
        return panel_height;
    }

    public float getPanel_width() {
        return panel_width;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public float getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPanel_height(float panel_height) {
        this.panel_height = panel_height;
    }

    public void setPanel_width(float panel_width) {
        this.panel_width = panel_width;
    }

    public void setPrev_close(String prev_close) {
        this.prev_close = prev_close;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
