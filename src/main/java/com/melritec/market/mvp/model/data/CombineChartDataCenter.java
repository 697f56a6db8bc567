/*
 * Turns financial report rows and monthly k-lines into the inputs of a combined bar-and-line chart
 * and passes them to an ICombineChartData callback. getChartData and getIncomeSalesData either
 * fetch report rows or rebuild a result from cacheData. Fetched rows go through
 * parseInformationData, which reverses them, builds five x-axis labels with getTimeArray, asks
 * getKLine for k-lines and finishes in initData; cache hits go through parseInformationCacheData.
 * getYearsCashMonthData fetches and caches k-lines with no bar data. The single instance shares
 * cacheData and firstInformationTime across all calls, and getTimeArray sets firstInformationTime
 * before getKLine and patchKline read it.
 */
package com.melritec.market.mvp.model.data;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callback.RequestCallback2;

import callback.RequestCallback3;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.router.RouterTable;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.api.QuoteApi;
import com.melritec.market.mvp.model.FinancialNewDetailedReportModel;
import com.melritec.market.mvp.model.entity.BaseCombineData;
import com.melritec.market.mvp.model.entity.CombineChartCacheData;
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData;
import com.melritec.market.mvp.ui.utils.StatementChartLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CombineChartDataCenter {

    /**
     * Results are keyed by counterID with the "/v2/" marker: counterID + marker + report for
     * getChartData, counterID + marker + chartType + "incomeMonthkLine" for getIncomeSalesData,
     * and counterID + cashType + day + marker for getYearsCashMonthData. No code in this class
     * removes an entry.
     */
    private final Map<String, CombineChartCacheData> cacheData = new HashMap<>();
    private final String tempKey = "/v2/";
    //年度数据列最终以此时间开始 eg:yyyy-MM
    private String firstInformationTime;

    /**
     * Converts each historical row into a bar row. A day in yyyyMMdd form becomes yyyy-MM-dd (for
     * example "20221231" becomes "2022-12-31"); if parsing throws, the raw string is kept. Sales
     * fills operating_revenue and net_income fills net_profit.
     */
    private List<BaseCombineData> changeModel(List<FinancialNewDetailedReportModel.HistoricalModel> mHistorical) {

        List<BaseCombineData> baseCombineDataList = new ArrayList<>();
        for (FinancialNewDetailedReportModel.HistoricalModel item : mHistorical) {
            BaseCombineData baseCombineData = new BaseCombineData();
            String day;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                Date date = formatter.parse(item.getDay());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                day = format.format(date);
            } catch (Exception e) {
                day = item.getDay();
            }
            baseCombineData.setDay(day);
            baseCombineData.setOperating_revenue(item.getSales());
            baseCombineData.setNet_profit(item.getNet_income());
            baseCombineDataList.add(baseCombineData);
        }
        return baseCombineDataList;
    }

    /**
     * The holder class is initialised only when it is first used, and JVM class initialisation
     * makes that creation happen once even if several threads call this at the same time.
     */
    public static CombineChartDataCenter getInstance() {
        return SingletonHolder.getInstance4();
    }

    /**
     * 周期k线个数
     *
     * @param klineType k线类型
     * @param day       发布时间
     * @return k线个数
     */
    private int getKlineNum(String klineType, String day) {
        // Here day is an epoch time in seconds, not a yyyy-MM string. The count is the number of
        // whole periods since then plus one, with a month taken as 30 days: 10 days ago gives 11
        // for "day", 1 for "week" and 1 for any other type.
        long leastTime = NumberUtils.parseLong(day);
        //相差时间（秒）
        long diffTime = System.currentTimeMillis() / 1000 - leastTime;
        int num = switch (klineType) {
            case "day" -> (int) (diffTime / (60 * 60 * 24)) + 1;
            case "week" -> (int) (diffTime / (60 * 60 * 24 * 7)) + 1;
            default -> (int) (diffTime / (60 * 60 * 24 * 30)) + 1;
        };
        // A day later than now gives a zero or negative count, and that case falls back to 240.
        return num > 0 ? num : 240;
    }

    /**
     * @param klineType k线类型
     */
    private int getKlineType(String klineType) {
        // Any type other than "day" or "week" maps to 3000, which is also the period getKLine
        // always requests.
        return switch (klineType) {
            case "day" -> 1000;
            case "week" -> 2000;
            default -> 3000;
        };
    }

    /**
     * 同比
     *
     * @param lastYear 去年同期对照的数据（以往的数据）
     * @param current  当前的期的数据
     */
    private float getRiseRate(String lastYear, String current) {
        float historyVal = NumberUtils.parseFloat(lastYear);
        // A zero base returns the -255 sentinel used elsewhere in this class for "no rate" instead
        // of dividing by zero.
        if (historyVal == 0F) {
            return -255;
        }
        float currentVal = NumberUtils.parseFloat(current);
        // The result is a ratio, not a percent, and dividing by the absolute base keeps a move
        // upward positive: 100 to 120 gives 0.2, and -100 to -50 gives 0.5.
        return (currentVal - historyVal) * 1.0F / Math.abs(historyVal);
    }


    /**
     * 处理柱状图下标区域数据源
     */
    private List<String> getTimeArray(String report, ArrayList<BaseCombineData> dataList) {
        // Cleared first so that a run which adds no label does not leave an earlier request's
        // start month behind.
        firstInformationTime = "";
        List<String> list = new ArrayList<>();
        List<String> listInformation = new ArrayList<>();
        // Only the last five rows become columns. With more than five rows the labels come from
        // the tail of the list. With five or fewer rows all rows are used and the list is
        // left-padded with "" to length five, so three rows with periods A, B, C give ["", "", A,
        // B, C].
        if (dataList.size() > 5) {
            for (int i = dataList.size() - 5; i < dataList.size(); i++) {
                listInformation.add(dataList.get(i).getReport_period());
                String[] split = dataList.get(i).getDay().split("-");
                if (split.length > 1) {
                    list.add(split[0] + "-" + split[1]);
                }
            }
            firstInformationTime = list.get(0);
        } else {
            for (BaseCombineData baseCombineData : dataList) {
                String day = baseCombineData.getDay();
                listInformation.add(baseCombineData.getReport_period());
                String[] split = day.split("-");
                if (split.length > 1) {
                    list.add(split[0] + "-" + split[1]);
                }

            }
            // If dataList is empty this throws; the callers return early when every value is empty, so dataList
            // has at least one row by then.
            firstInformationTime = list.get(0);
            // Padding goes at the front so the real periods line up with the right-hand columns,
            // as handleInformationDataNormal places its placeholders.
            for (int i = 0; i < 5 - dataList.size(); i++) {
                listInformation.add(0, "");
            }
        }
        return listInformation;
    }


    /**
     * The report argument is not read; every caller gets the previous-row rates from
     * handleInformationDataNormal.
     */
    private List<BaseCombineData> handleInformationData(String report, List<BaseCombineData> baseCombineDataList) {
        List<BaseCombineData> resultLine = handleInformationDataNormal(baseCombineDataList);

        return resultLine;
    }

    /**
     * @return 取最后5条，不足5条时在前面补空数据
     */
    private List<BaseCombineData> handleInformationDataNormal(List<BaseCombineData> baseCombineDataList) {
        List<BaseCombineData> result = new ArrayList<>();
        // Each of the last five rows gets a rate against the row before it, and the rate is
        // written into the passed objects themselves. With exactly five rows the first has no
        // predecessor and gets -255. With more than five rows the first column is compared with
        // the row just outside the window.
        if (baseCombineDataList.size() > 4) {
            for (int i = baseCombineDataList.size() - 5; i < baseCombineDataList.size(); i++) {
                BaseCombineData baseCombineData = baseCombineDataList.get(i);
                if (baseCombineDataList.size() == 5 && i == baseCombineDataList.size() - 5) {
                    baseCombineData.setRiseRate(-255);
                } else {
                    baseCombineData.setRiseRate(getRiseRate(baseCombineDataList.get(i - 1).getValue(), baseCombineData.getValue()));
                }
                result.add(baseCombineData);
            }
        } else {
            for (int i = 0; i < baseCombineDataList.size(); i++) {
                BaseCombineData baseCombineData = baseCombineDataList.get(i);
                if (i == 0) {
                    baseCombineData.setRiseRate(-255);
                } else {
                    baseCombineData.setRiseRate(getRiseRate(baseCombineDataList.get(i - 1).getValue(), baseCombineData.getValue()));
                }
                result.add(baseCombineData);
            }
            // With fewer than five rows, placeholders whose value, valueSecond and rate are all
            // -255 are prepended. For example, values 100, 120, 90 give rates -255, 0.2 and -0.25
            // after two placeholders.
            for (int i = 0; i < 5 - baseCombineDataList.size(); i++) {
                BaseCombineData baseCombineData = new BaseCombineData();
                baseCombineData.setValue(String.valueOf(-255));
                baseCombineData.setValueSecond(String.valueOf(-255));
                baseCombineData.setRiseRate(-255);
                result.add(0, baseCombineData);
            }

        }
        return result;
    }

    /**
     * qf 同比增长率上一年值
     */
    private List<BaseCombineData> handleInformationDataQf(List<BaseCombineData> baseCombineDataList) {
        // Rates compare each row with the row four places earlier instead of the one before it.
        List<BaseCombineData> result = new ArrayList<>();
        if (baseCombineDataList.size() > 4) {
            for (int i = baseCombineDataList.size() - 5; i < baseCombineDataList.size(); i++) {
                BaseCombineData baseCombineData = baseCombineDataList.get(i);
                // For a list of six rows, columns i = 1, 2 and 3 have no row four back and get
                // -255; i = 4 compares with row 0 and i = 5 with row 1.
                int lastYear = i - 4;
                if (lastYear < 0) {
                    baseCombineData.setRiseRate(-255);
                } else {
                    baseCombineData.setRiseRate(getRiseRate(baseCombineDataList.get(lastYear).getValue(), baseCombineData.getValue()));
                }
                result.add(baseCombineData);
            }
        } else {
            for (int i = 0; i < baseCombineDataList.size(); i++) {
                BaseCombineData baseCombineData = baseCombineDataList.get(i);
                // With fewer than five rows no row has a partner four back, so every real row gets
                // -255 before the padding is added.
                baseCombineData.setRiseRate(-255);
                result.add(baseCombineData);
            }
            for (int i = 0; i < 5 - baseCombineDataList.size(); i++) {
                BaseCombineData baseCombineData = new BaseCombineData();
                baseCombineData.setValue(String.valueOf(-255));
                baseCombineData.setValueSecond(String.valueOf(-255));
                baseCombineData.setRiseRate(-255);
                result.add(0, baseCombineData);
            }

        }
        return result;
    }


    private CombineChartResultCacheData initData(FPageResult<StockKLine> sKlineInfo, List<BaseCombineData> originalData, ArrayList<BaseCombineData> baseCombineDataList, String chartType, String counterID, String report, String granularity, List<String> timeArray, int monthNum, FinancialNewDetailedReportModel financialDetailedReportModel, ICombineChartData iCombineChartData) {
        // patchKline takes the shared start month, so a caller that waits on a network reply must
        // restore firstInformationTime first, as parseInformationData's k-line callback does.
        List<StockKLine> kLineInfo = patchKline(sKlineInfo, firstInformationTime);
        //处理同比数据源
        List<BaseCombineData> baseCombineDataListCopy = handleInformationData(report, baseCombineDataList);

        // The listener receives its result before the cache write below.
        CombineChartResultCacheData combineChartResultCacheData = new CombineChartResultCacheData(timeArray, monthNum, kLineInfo, baseCombineDataListCopy, financialDetailedReportModel, granularity);
        if (iCombineChartData != null) {
            iCombineChartData.onResult(combineChartResultCacheData);
        }
        // Results for chartType "other" (in any letter case) are not stored. The stored key
        // depends on whether a report model is present, so it matches the key that
        // getIncomeSalesData or getChartData looks up. originalData is stored in its original
        // order, because parseInformationCacheData reverses it again.
        if (!"other".equalsIgnoreCase(chartType)) {
            if (financialDetailedReportModel != null) {
                String key = String.format("%s%s%s%s", counterID, tempKey, chartType, "incomeMonthkLine");
                cacheData.put(key, new CombineChartCacheData(kLineInfo, originalData, financialDetailedReportModel, granularity));
            } else {
                cacheData.put(counterID + tempKey + report, new CombineChartCacheData(kLineInfo, originalData, granularity));
            }
        }
        return combineChartResultCacheData;

    }

    /**
     * Rebuilds a chart result from a cache entry without any request. The k-lines are used as
     * stored, because they were already patched when they were cached.
     */
    private void parseInformationCacheData(CombineChartCacheData combineChartCacheData, String chartType, String report, ICombineChartData iCombineChartData) {
        // setChartType and handleInformationData's setRiseRate are called on the clones, not on
        // the rows held in the cache entry.
        ArrayList<BaseCombineData> copyList = new ArrayList<>();
        for (BaseCombineData b : combineChartCacheData.getBarData()) {
            BaseCombineData data = b.clone();
            copyList.add(data);
        }
        for (BaseCombineData data : copyList) {
            data.setChartType(chartType);
        }
        // The result counts as empty only when every row's value is empty; one non-empty value is
        // enough to draw the chart.
        boolean isEmpty = true;
        for (BaseCombineData data : copyList) {
            if (!TextUtils.isEmpty(data.getValue())) {
                isEmpty = false;
            }
        }
        if (isEmpty) {
            iCombineChartData.onEmpty();
            return;
        }
        // Reversing here, as parseInformationData also does, keeps the columns and the start month
        // the same as in the fetch path.
        Collections.reverse(copyList);

        List<String> timeArray = getTimeArray(report, copyList);

        // After the reversal the last row is the one that came first in the cached list, and its
        // yyyy-MM gives the month count.
        int monthNum = getMonthNum(copyList.get(copyList.size() - 1).getDay());
        //处理同比数据源
        List<BaseCombineData> baseCombineDataListCopy = handleInformationData(report, copyList);
        List<StockKLine> kLineInfo = combineChartCacheData.getkLines();
        if (iCombineChartData != null) {
            CombineChartResultCacheData combineChartResultCacheData = new CombineChartResultCacheData(timeArray, monthNum, kLineInfo, baseCombineDataListCopy, combineChartCacheData.getFinancialDetailedReportModel(), report);
            iCombineChartData.onResult(combineChartResultCacheData);
        }
    }

    /**
     * Fetches when no result is cached for this report. A null or empty list and a failed request
     * both end in onEmpty.
     */
    public void getChartData(String counterID, String chartType, String report, ICombineChartData iCombineChartData) {
        CombineChartCacheData combineChartCacheData = cacheData.get(counterID + tempKey + report);
        if (combineChartCacheData == null) {
            MarketApi3.instance.getFinancialReports(counterID, report).subscribe(new RequestCallback2<FPageResult<BaseCombineData>>() {
                @Override
                public void onReqSuccess(FPageResult<BaseCombineData> data) {
                    if (data == null || CollectionUtils.isEmpty(data.getList())) {
                        if (iCombineChartData != null) {
                            iCombineChartData.onEmpty();
                        }
                        return;
                    }
                    // Passing null k-lines makes parseInformationData request them. data.report
                    // becomes the granularity that is stored with the cache entry.
                    parseInformationData(data.getList(), null, chartType, report, counterID, iCombineChartData, data.report, null);
                }

                @Override
                public void onReqFailed(int code, String message) {
                    if (iCombineChartData != null) {
                        iCombineChartData.onEmpty();
                    }
                }
            });
        } else {
            // The cache entry's own report type is used instead of the requested report.
            parseInformationCacheData(combineChartCacheData, chartType, combineChartCacheData.getReportType(), iCombineChartData);
        }

    }

    /**
     * Same flow as getChartData, but the rows come from the latest detailed report's historical
     * list, and the cache key is built from chartType.
     */
    public void getIncomeSalesData(String counterID, String chartType, String report, LifecycleOwner lifecycleOwner, ICombineChartData iCombineChartData) {
        String key = String.format("%s%s%s%s", counterID, tempKey, chartType, "incomeMonthkLine");
        CombineChartCacheData combineChartCacheData = cacheData.get(key);
        if (combineChartCacheData == null) {
            // loadWithStrategy is given strategy 2 and a request bound to lifecycleOwner. A failed
            // request calls no listener method.
            ApiCache.loadWithStrategy(2, MarketApi3.instance.getLatestFinancialReportDetailed(counterID).bindLifecycle(lifecycleOwner), new RequestCallback3<FinancialNewDetailedReportModel>() {
                @Override
                public void onReqFailed(int code, String message) {

                }

                @Override
                public void onReqSuccess(boolean fromCache, FinancialNewDetailedReportModel data) {
                    if (data == null || CollectionUtils.isEmpty(data.getHistorical())) {
                        if (iCombineChartData != null) {
                            iCombineChartData.onEmpty();
                        }
                        return;
                    }
                    List<BaseCombineData> baseCombineDataList = changeModel(data.getHistorical());
                    // Passing the report model makes initData cache the result under the
                    // "incomeMonthkLine" key read above.
                    parseInformationData(baseCombineDataList, null, chartType, report, counterID, iCombineChartData, chartType, data);
                }
            });
        } else {
            parseInformationCacheData(combineChartCacheData, chartType, chartType, iCombineChartData);
        }
    }

    public void getKLine(String counterID, String day, StatementChartLoader.KLineCallback kLineListener) {
        if (TextUtils.isEmpty(day)) {
            // An empty day falls back to the start month that getTimeArray last stored, so this
            // needs a parse to have run first.
            day = firstInformationTime;
        }
        int monthNum = getMonthNum(day);
        String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
        int periodInt = 3000;
        // The period and count are written in as digits: "3000" + monthNum + "null" + counterID,
        // then 0 and 1 become "01" because the operands are joined to the string left to right.
        // The key's hash is the cache key, so identical parameters share one cached response.
        String sb = periodInt + "" +
                monthNum +
                "null" +
                counterID +
                0 +
                1 +
                level;
        String cacheKey = String.valueOf(sb.hashCode());
        ApiCache.loadWithDefaultStrategy(QuoteApi.api.getKlines(periodInt, monthNum, null, counterID, 0, 1, level, true, cacheKey), new RequestCallback3<FPageResult<StockKLine>>() {
            @Override
            public void onReqSuccess(boolean fromCache, FPageResult<StockKLine> data) {
                if (kLineListener != null) {
                    kLineListener.onResult(data);
                }

            }

            @Override
            public void onReqFailed(int code, String message) {
                if (kLineListener != null) {
                    // A failure reports null. patchKline turns null into an empty k-line list, so
                    // the chart still gets a result.
                    kLineListener.onResult(null);
                }
            }
        });
    }

    /**
     * Counts the calendar months from day's month up to and including the current month. day must
     * have at least "yyyy-MM"; anything after the second part is ignored. For example, in March of
     * year Y with day June of Y-2: FYear is 1, so 12 + (13 - 6) + 2 + 1 = 22.
     */
    public int getMonthNum(String day) {
        String[] split = day.split("-");
        String year = split[0];
        String month = split[1];
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // FYear is the number of full years between the two; it is -1 when both are in the same
        // year, which lets the formula still give, for example, 3 for January when the current
        // month is March.
        int FYear = cal.get(Calendar.YEAR) - Integer.valueOf(year) - 1;
        return FYear * 12
                + (13 - Integer.valueOf(month)) + cal.get(Calendar.MONTH) + 1;
    }

    public void getYearsCashMonthData(String counterID, String cashType, String day, ICombineChartData iCombineChartData) {
        // This key puts the "/v2/" marker last, unlike the keys built in getChartData and
        // getIncomeSalesData.
        String key = String.format("%s%s%s%s", counterID, cashType, day, tempKey);
        CombineChartCacheData combineChartCacheData = cacheData.get(key);
        if (combineChartCacheData == null) {
            String level = RouterTable.INSTANCE.openAccountService().get().getLevel();
            int kLineType = getKlineType(cashType);
            // day is passed on as epoch seconds to getKlineNum, so the request covers every period
            // since then.
            int kLineNum = getKlineNum(cashType, day);
            String sb = kLineType + "" +
                    kLineNum +
                    "null" +
                    counterID +
                    0 +
                    1 +
                    level;
            String cacheKey = String.valueOf(sb.hashCode());
            ApiCache.loadWithDefaultStrategy(QuoteApi.api.getKlines(kLineType, kLineNum, null, counterID, 0, 1, level, true, cacheKey), new RequestCallback3<FPageResult<StockKLine>>() {
                @Override
                public void onReqSuccess(boolean fromCache, FPageResult<StockKLine> data) {
                    if (data == null || CollectionUtils.isEmpty(data.getList())) {
                        if (iCombineChartData != null) {
                            iCombineChartData.onEmpty();
                        }
                        return;
                    }
                    // The raw k-lines are cached without patching. No bars or report model are
                    // stored, and an empty response is not cached.
                    cacheData.put(key, new CombineChartCacheData(data.list, null, ""));
                    if (iCombineChartData != null) {
                        // The result carries only k-lines: no time labels, a month count of 0, no
                        // bars and an empty granularity.
                        CombineChartResultCacheData combineChartResultCacheData = new CombineChartResultCacheData(null, 0, data.list, null, "");
                        iCombineChartData.onResult(combineChartResultCacheData);
                    }
                }

                @Override
                public void onReqFailed(int code, String message) {
                    if (iCombineChartData != null) {
                        iCombineChartData.onEmpty();
                    }
                }
            });
        } else {
            if (iCombineChartData != null) {
                CombineChartResultCacheData combineChartResultCacheData = new CombineChartResultCacheData(null, 0, combineChartCacheData.getkLines(), null, "");
                iCombineChartData.onResult(combineChartResultCacheData);
            }
        }
    }

    /**
     * 解析并处理柱状图区域的数据
     *
     * @param dataList       季度年度数据
     * @param storedDataInfo k线数据，为空时重新请求
     */
    public CombineChartResultCacheData parseInformationData(List<BaseCombineData> dataList, FPageResult<StockKLine> storedDataInfo, String chartType, String report, String counterID, ICombineChartData iCombineChartData, String granularity, FinancialNewDetailedReportModel financialDetailedReportModel) {
        // A new list is made so that the reversal does not reorder the caller's list, but
        // setChartType and the later setRiseRate still change the same row objects.
        ArrayList<BaseCombineData> dataArrayList = new ArrayList<>(dataList);
        for (BaseCombineData data : dataArrayList) {
            data.setChartType(chartType);
        }
        boolean isEmpty = true;
        for (BaseCombineData data : dataArrayList) {
            if (!TextUtils.isEmpty(data.getValue())) {
                isEmpty = false;
            }
        }
        if (isEmpty) {
            iCombineChartData.onEmpty();
            return null;
        }

        // After the reversal, the last five rows used by getTimeArray and
        // handleInformationDataNormal are the first five of dataList.
        Collections.reverse(dataArrayList);
        List<String> timeArray = getTimeArray(granularity, dataArrayList);
        int monthNum = getMonthNum(dataArrayList.get(dataArrayList.size() - 1).getDay());
        // With k-lines supplied, the result is built and returned at once. Otherwise null is
        // returned and the result only reaches iCombineChartData when the k-line request answers.
        if (storedDataInfo != null) {
            return initData(storedDataInfo, dataList, dataArrayList, chartType, counterID, report, granularity, timeArray, monthNum, financialDetailedReportModel, iCombineChartData);
        } else {
            // firstInformationTime is shared, so another parse can overwrite it before the reply
            // arrives. The value is captured now and put back in the callback so that patchKline
            // works from this request's start month.
            String firstTime = firstInformationTime;
            getKLine(counterID, firstTime, (data) -> {
                firstInformationTime = firstTime;
                initData(data, dataList, dataArrayList, chartType, counterID, report, granularity, timeArray, monthNum, financialDetailedReportModel, iCombineChartData);
            });
        }
        return null;
    }

    /**
     * 处理k线数据
     */
    public List<StockKLine> patchKline(FPageResult<StockKLine> klines, String firstInformationTime) {
        List<StockKLine> result = new ArrayList<>();
        // A null page or empty list, including the null sent by getKLine after a failed request,
        // gives an empty list.
        if (klines == null || CollectionUtils.isEmpty(klines.getList())) {
            return result;
        }
        List<StockKLine> list = klines.getList();
        // Timestamps are epoch seconds, so they are multiplied by 1000 before they go into
        // Calendar.
        String trips = list.get(0).getTimestamp();
        Calendar startDay = Calendar.getInstance();
        startDay.setTimeInMillis(NumberUtils.parseLong(trips) * 1000L);
        // 财报数据的最早时间
        Calendar earliestEarningReleaseTimeStamp = Calendar.getInstance();
        // firstInformationTime must have at least "yyyy-MM". The reference point is the 1st of
        // that month; the time of day comes from now.
        String[] split = firstInformationTime.split("-");
        String year = split[0];
        String month = split[1];
        earliestEarningReleaseTimeStamp.set(Calendar.YEAR, NumberUtils.parseInt(year));
        earliestEarningReleaseTimeStamp.set(Calendar.DAY_OF_MONTH, 1);
        earliestEarningReleaseTimeStamp.set(Calendar.MONTH, NumberUtils.parseInt(month) - 1);
        boolean isStartPatchEdge = false;//起始点是否需要补点
        boolean isStartTwo = false;// 年度图  同一年 比较月
        boolean isStart = false;
        // Patching is needed only when the first bar falls before the report start month, either
        // in an earlier year or in an earlier month of the same year. Otherwise the bars are
        // returned unchanged.
        if (startDay.get(Calendar.YEAR) < earliestEarningReleaseTimeStamp.get(Calendar.YEAR)) {
            isStart = true;
        }

        if (startDay.get(Calendar.YEAR) == earliestEarningReleaseTimeStamp.get(Calendar.YEAR)
                && startDay.get(Calendar.MONTH) < earliestEarningReleaseTimeStamp.get(Calendar.MONTH)) {
            isStartTwo = true;
        }
        isStartPatchEdge = isStart || isStartTwo;
        if (!isStartPatchEdge) {
            result.addAll(klines.getList());
            return result;
        } else {
            List<StockKLine> patch = new ArrayList<>();
            // In patch mode bars before the start month are dropped, and gaps between the
            // remaining bars are filled in.
            for (int i = 0; i < list.size(); i++) {
                StockKLine l = list.get(i);
                if (l == null) {
                    continue;
                }
                //k线时间轴大于最早财报发布时间
                Calendar lTime = Calendar.getInstance();
                lTime.setTimeInMillis(NumberUtils.parseLong(l.getTimestamp()) * 1000L);
                boolean isMore = false;
                if (lTime.get(Calendar.YEAR) > earliestEarningReleaseTimeStamp.get(Calendar.YEAR)) {
                    isMore = true;
                }
                if (lTime.get(Calendar.YEAR) == earliestEarningReleaseTimeStamp.get(Calendar.YEAR) && lTime.get(Calendar.MONTH) >= earliestEarningReleaseTimeStamp.get(Calendar.MONTH)) {
                    isMore = true;
                }
                // Bar 0 always fails this check in patch mode, because it lies before the start
                // month, so list.get(i - 1) below never uses index -1.
                if (!isMore) {
                    continue;
                }
                Calendar l2Time = Calendar.getInstance();
                l2Time.setTimeInMillis(NumberUtils.parseLong(list.get(i - 1).getTimestamp()) * 1000L);
                // diffDays is one less than the month gap that DateUtils reports. Only a value
                // above 1 adds bars: a gap of 3 gives 2 bars on the 1st of the two months after
                // the previous bar.
                int diffDays = DateUtils.getMonthsBetween(l2Time, lTime) - 1;
                if (diffDays > 1) {
                    //两点之间有空要补点
                    for (int k = 0; k < diffDays; k++) {
                        StockKLine pl = new StockKLine();
                        l2Time.set(Calendar.MONTH, l2Time.get(Calendar.MONTH));
                        Calendar computeTime = Calendar.getInstance();
                        computeTime.set(Calendar.YEAR, l2Time.get(Calendar.YEAR));
                        // Calendar rolls a month above 11 into the next year. The day is the 1st;
                        // the time fields come from now, not from the bar.
                        computeTime.set(Calendar.DAY_OF_MONTH, 1);
                        computeTime.set(Calendar.MONTH, l2Time.get(Calendar.MONTH) + 1 + k);
                        pl.setTimestamp(String.valueOf(computeTime.getTimeInMillis() / 1000));
                        // Each synthetic bar gets only a timestamp and the previous real bar's
                        // close.
                        pl.setClose(list.get(i - 1).getClose());
                        patch.add(pl);
                    }
                    patch.add(l);
                } else {
                    patch.add(l);
                }
            }
            result.addAll(patch);
        }
        return result;
    }

    /**
     * Private so that getInstance is the only way to get the instance.
     */
    private CombineChartDataCenter() {
    }

    private static class SingletonHolder {
        static CombineChartDataCenter getInstance4() {
            return SingletonHolder.instance;
        }

        private static final CombineChartDataCenter instance = new CombineChartDataCenter();
    }

    /**
     * onResult is called synchronously when a result is rebuilt from the cache, and later, from
     * the request callback, when data is fetched. onEmpty signals no usable data or a failed
     * request; in getIncomeSalesData a failed request calls neither method.
     */
    public interface ICombineChartData {
        void onResult(CombineChartResultCacheData data);

        void onEmpty();
    }

}
