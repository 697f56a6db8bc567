/*
 * Describes one popup list entry: display text, an int value and a selected flag, optionally with
 * a save key, an icon resource, an arbitrary extra object and a flag for the "all" entry. The six
 * constructors each fill a different subset of fields. Any field not passed keeps its Java
 * default, so select and allTag are false, imgRes and value are 0, and saveKey and extra are null.
 * PopupItemType groups int codes for setting list types.
 */
package com.melritec.common.global.entity;

public class PopupListItemBean {
    private String displayStr;//展示在菜单中的
    private int value;//用于计算的值
    private boolean select;//是否选中状态
    public String saveKey;//保存用的key

    /**
     * Typed as Object, so callers must cast it back to whatever type they stored.
     */
    private Object extra;

    public int imgRes;

    public boolean allTag = false;//是否为全部按钮标识



    /**
     * Interface fields are implicitly public static final, so these eight codes are constants with
     * distinct values 1 to 8.
     */
    public interface PopupItemType {
        //设置下拉列表类型枚举值
        public int SETTING_TYPE_FULL_SCREEN = 1;
        public int SETTING_TYPE_HORIZONTAL_SCREEN = 2;
        public int SETTING_TYPE_CHART_SETTING = 3;
        public int SETTING_TYPE_SHARE = 4;
        public int SETTING_TYPE_LIVING = 5;
        public int SETTING_TYPE_DRAWING = 6;
        public int SETTING_TYPE_CANDLESTICK_INDICTOR = 7;
        public int SETTING_TYPE_OVERLAY_SETTING = 8;
    }


    public boolean isAllTag() {
        return allTag;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public Object getExtra() {
        return extra;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAllTag(boolean allTag) {
        this.allTag = allTag;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Decimal text of value; for example, 7 gives "7".
     */
    public String getValueStr(){
        return String.valueOf(this.value);
    }

    public PopupListItemBean(String displayStr, int value, boolean select) {
        this.displayStr = displayStr;
        this.value = value;
        this.select=select;
    }

    public PopupListItemBean(String displayStr, int value, boolean select, String saveKey) {
        this.displayStr = displayStr;
        this.value = value;
        this.select=select;
        this.saveKey = saveKey;
    }

    /**
     * Leaves select false and saveKey null.
     */
    public PopupListItemBean(String displayStr, int value) {
        this.displayStr = displayStr;
        this.value = value;
    }

    /**
     * The only constructor that sets imgRes; every other one leaves it 0.
     */
    public PopupListItemBean(String displayStr, int value,int imgRes) {
        this.displayStr = displayStr;
        this.value = value;
        this.imgRes=imgRes;
    }

    public PopupListItemBean(String displayStr, Object extra, int value, boolean select, boolean allTag) {
        this.displayStr = displayStr;
        this.extra = extra;
        this.value = value;
        this.select=select;
        this.allTag = allTag;
    }
    public PopupListItemBean(String displayStr, Object extra, int value, boolean select) {
        this.displayStr = displayStr;
        this.extra = extra;
        this.value = value;
        this.select=select;
    }
}
