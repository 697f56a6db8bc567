/*
 * Pairs a report date string with a list of Item rows, each giving a name, code and position
 * ratio, all as unconverted strings.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class FundAssetAllocation {

    private String report_date;
    private List<Item> lists;

    public List<Item> getLists() {
        return lists;
    }

    public String getReport_date() {
        return report_date;
    }

    public void setLists(List<Item> lists) {
        this.lists = lists;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    /**
     * A static nested class, so Item instances can be created without an enclosing
     * FundAssetAllocation.
     */
    public static class Item {
        private String name;
        /**
         * Kept as text and never parsed into a number here, so its format and scale are whatever
         * was set.
         */
        private String position_ratio;
        private String code;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPosition_ratio() {
            return position_ratio;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition_ratio(String position_ratio) {
            this.position_ratio = position_ratio;
        }
    }
}
