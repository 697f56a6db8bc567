/*
 * Holds the raw inputs for a combined chart: a list of StockKLine records, a list of
 * BaseCombineData bar entries, an optional FinancialNewDetailedReportModel and a report type
 * string. Callers build it with one of two constructors, then read or replace each part through
 * getters and setters. Nothing is copied or validated, so the stored lists are the same objects
 * the caller passed in.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.StockKLine;
import com.melritec.market.mvp.model.FinancialNewDetailedReportModel;

import java.util.List;

public class CombineChartCacheData {
    List<StockKLine> kLines;
    List<BaseCombineData> barData;
    FinancialNewDetailedReportModel financialDetailedReportModel;
    String reportType;

    /**
     * Leaves financialDetailedReportModel null, so getFinancialDetailedReportModel returns null
     * for objects built here until setFinancialDetailedReportModel is called.
     */
    public CombineChartCacheData(List<StockKLine> kLines, List<BaseCombineData> barData, String reportType) {
        this.kLines = kLines;
        this.barData = barData;
        this.reportType = reportType;
    }

    public CombineChartCacheData(List<StockKLine> kLines, List<BaseCombineData> barData, FinancialNewDetailedReportModel financialDetailedReportModel, String reportType) {
        this.kLines = kLines;
        this.barData = barData;
        this.financialDetailedReportModel = financialDetailedReportModel;
        this.reportType = reportType;
    }

    public List<BaseCombineData> getBarData() {
        return barData;
    }

    public FinancialNewDetailedReportModel getFinancialDetailedReportModel() {
        return financialDetailedReportModel;
    }

    public String getReportType() {
        return reportType;
    }

    public List<StockKLine> getkLines() {
        return kLines;
    }

    public void setBarData(List<BaseCombineData> barData) {
        this.barData = barData;
    }

    public void setFinancialDetailedReportModel(FinancialNewDetailedReportModel financialDetailedReportModel) {
        this.financialDetailedReportModel = financialDetailedReportModel;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setkLines(List<StockKLine> kLines) {
        this.kLines = kLines;
    }
}
