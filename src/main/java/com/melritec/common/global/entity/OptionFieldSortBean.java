/*
 * Describes one server-side field for display ordering: its position, data type, key, and whether
 * it is shown and enabled.
 */
package com.melritec.common.global.entity;

public class OptionFieldSortBean{
    private int index;

    private int type;//服务端数据类型

    /**
     * Public with no accessor, so callers read and write key directly.
     */
    public String key;//当前字段服务端索引key

    public boolean show;
    /**
     * Neither constructor touches enable, so every new instance is enabled until setEnable(false)
     * is called.
     */
    public boolean enable = true;

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isShow() {
        return show;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OptionFieldSortBean(){}

    public OptionFieldSortBean(int index, boolean show, int type, String key) {
        this.index = index;
        this.show = show;
        this.type = type;
        this.key = key;
    }
}
