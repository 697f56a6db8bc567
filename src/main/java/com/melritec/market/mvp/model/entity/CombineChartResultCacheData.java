/*
 * Holds the output of a combined-chart computation: the time label strings, an int lastMonthNum,
 * the StockKLine list mList, the parsed BaseCombineData list finishParseData, an optional
 * FinancialNewDetailedReportModel and the report type. Callers can build it empty and fill it
 * through setters, or pass everything to one of the two full constructors. Every field is a plain
 * reference or value with no checks, so lists are shared with the code that supplied them.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.StockKLine;
import com.melritec.market.mvp.model.FinancialNewDetailedReportModel;

import java.util.List;

public class CombineChartResultCacheData {
    private List<String> timeStrArray;
    /**
     * As an int it can never be null; an object from the no-argument constructor reports 0 here
     * until setLastMonthNum is called.
     */
    private int lastMonthNum;
    private List<StockKLine> mList;
    private List<BaseCombineData> finishParseData;
    private FinancialNewDetailedReportModel financialDetailedReportModel;
    private String reportType;

    /**
     * Leaves every reference field null and lastMonthNum at 0, so callers that use this
     * constructor must fill the fields through the setters before reading them.
     */
    public CombineChartResultCacheData() {
    }

    public FinancialNewDetailedReportModel getFinancialDetailedReportModel() {
        return financialDetailedReportModel;
    }

    public List<BaseCombineData> getFinishParseData() {
        return finishParseData;
    }

    public int getLastMonthNum() {
        return lastMonthNum;
    }

    public String getReportType() {
        return reportType;
    }

    public List<String> getTimeStrArray() {
        return timeStrArray;
    }

    public List<StockKLine> getmList() {
        return mList;
    }

    public void setFinancialDetailedReportModel(FinancialNewDetailedReportModel financialDetailedReportModel) {
        this.financialDetailedReportModel = financialDetailedReportModel;
    }

    public void setFinishParseData(List<BaseCombineData> finishParseData) {
        this.finishParseData = finishParseData;
    }

    public void setLastMonthNum(int lastMonthNum) {
        this.lastMonthNum = lastMonthNum;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setTimeStrArray(List<String> timeStrArray) {
        this.timeStrArray = timeStrArray;
    }

    public void setmList(List<StockKLine> mList) {
        this.mList = mList;
    }

    public CombineChartResultCacheData(List<String> timeStrArray, int lastMonthNum, List<StockKLine> mList, List<BaseCombineData> finishParseData, FinancialNewDetailedReportModel financialDetailedReportModel, String reportType) {
        this.timeStrArray = timeStrArray;
        this.lastMonthNum = lastMonthNum;
        this.mList = mList;
        this.finishParseData = finishParseData;
        this.financialDetailedReportModel = financialDetailedReportModel;
        this.reportType = reportType;
    }

    /**
     * Same as the six-argument constructor except that financialDetailedReportModel stays null.
     */
    public CombineChartResultCacheData(List<String> timeStrArray, int lastMonthNum, List<StockKLine> mList, List<BaseCombineData> finishParseData, String reportType) {
        this.timeStrArray = timeStrArray;
        this.lastMonthNum = lastMonthNum;
        this.mList = mList;
        this.finishParseData = finishParseData;
        this.reportType = reportType;
    }
}
