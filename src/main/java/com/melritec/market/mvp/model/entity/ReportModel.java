/*
 * Plain holder for a report's title, short description, detailed description and report text, each
 * a String with a getter and setter. No method checks or changes the values, so nulls pass through
 * as given.
 */
package com.melritec.market.mvp.model.entity;

public class ReportModel {

    private String desc;
    private String detailed_desc;
    private String title;
    private String report;

    public String getDesc() {
        return desc;
    }

    public String getDetailed_desc() {
        return detailed_desc;
    }

    public String getReport() {
        return report;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetailed_desc(String detailed_desc) {
        this.detailed_desc = detailed_desc;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
