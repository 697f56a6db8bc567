/*
 * Holds a detailed financial report: a title, a detailed description and a list of historical
 * entries. Each entry gives a day, a report label, sales, net income, EPS and EPS year-on-year,
 * all as strings. Both the outer class and the nested entry implement Serializable, so a whole
 * report can be serialized, provided the list implementation behind historical is serializable
 * too.
 */
package com.melritec.market.mvp.model;

import java.io.Serializable;
import java.util.List;

public class FinancialNewDetailedReportModel implements Serializable {

    private String detailed_desc;
    private String title;
    private List<HistoricalModel> historical;

    public String getDetailed_desc() {
        return detailed_desc;
    }

    public String getTitle() {
        return title;
    }

    public List<HistoricalModel> getHistorical() {
        return historical;
    }

    public void setDetailed_desc(String detailed_desc) {
        this.detailed_desc = detailed_desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHistorical(List<HistoricalModel> historical) {
        this.historical = historical;
    }

    /**
     * Declared static so each entry serializes on its own; a non-static inner class would carry a
     * reference to the enclosing report into its serialized form.
     */
    public static class HistoricalModel implements Serializable {

        private String day;
        private String eps;
        private String eps_yoy;
        private String net_income;
        private String report;
        private String sales;

        public String getDay() {
            return day;
        }

        public String getEps() {
            return eps;
        }

        public String getEps_yoy() {
            return eps_yoy;
        }

        public String getNet_income() {
            return net_income;
        }

        public String getReport() {
            return report;
        }

        public String getSales() {
            return sales;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setEps(String eps) {
            this.eps = eps;
        }

        public void setEps_yoy(String eps_yoy) {
            this.eps_yoy = eps_yoy;
        }

        public void setNet_income(String net_income) {
            this.net_income = net_income;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }
    }
}
