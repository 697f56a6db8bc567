package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import appcontext.AppContextHolder;

import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.DRListModel;
import com.melritec.market.mvp.model.entity.MonthPE;
import com.melritec.market.mvp.model.entity.PBListModel;
import com.melritec.market.mvp.model.entity.PEListModel;
import com.melritec.market.mvp.model.entity.PIndustryMedian;
import com.melritec.market.mvp.model.entity.PSListModel;
import com.melritec.market.mvp.model.entity.PValue;
import com.melritec.market.mvp.model.entity.ValuationV2Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Type codes used throughout: 1 PE, 2 PB, 3 PS, 5 dividend yield. Type 4 has no data: titles and
 * keys are "", lists are empty or null, and indicators are "--".
 */
public class StockDetailUtils {
    public static final String PERIOD_MONTH = "month";
    public static final String PERIOD_DAY = "day";
    public static final String PERIOD_WEEK = "week";

    /**
     * Returns 0 when response is null or the type has no case, because the parse starts from "0".
     * Dividend yield comes back as a fraction and is scaled to percent, e.g. "0.0345" becomes
     * 3.45.
     */
    public static float getValuation(ValuationV2Entry response, int type) {
        String value = "0";
        if (response != null) {
            switch (type) {
                case 1:
                    value = response.getAvg_pe();
                    break;
                case 2:
                    value = response.getAvg_pb();
                    break;
                case 3:
                    value = response.getAvg_ps();
                    break;
                case 5:
                    value = formatPercent(response.getAvg_dvd_yld());
                    break;
            }
        }
        return NumberUtils.parseFloat(value);
    }

    /**
     * Never returns null. A null response or an unmatched type gives an empty list.
     */
    public static List<MonthPE> getValuationHistory(ValuationV2Entry response, int type) {
        ArrayList<MonthPE> monthPEList = new ArrayList<>();
        if (response != null) {
            switch (type) {
                case 1:
                    return toPeMonths(response.getPe_list());
                case 2:
                    return toPbMonths(response.getPb_list());
                case 3:
                    return toPsMonths(response.getPs_list());
                case 5:
                    return toDvdYieldMonths(response.getDvd_yld_list());
            }
        }
        return monthPEList;
    }

    public static String getValuationTitle(int type) {
        switch (type) {
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_stock_pb);
            case 3:
                return AppContextHolder.getContext().getString(R.string.market_stock_ps);
            case 4:
                return "";
            case 5:
                return AppContextHolder.getContext().getString(R.string.market_stock_dvd_yld);
            default:
                return "";
        }
    }

    /**
     * Returns null for a null response, an unmatched type or a missing list. For type 5 a new list
     * holding percent values is built, so the response's own list is left unchanged.
     */
    public static List<PIndustryMedian> getIndustryMedians(ValuationV2Entry response, int type) {
        List<PIndustryMedian> list = null;
        if (response != null) {
            switch (type) {
                case 1:
                    list = response.getPe_indmed_list();
                    break;
                case 2:
                    list = response.getPb_indmed_list();
                    break;
                case 3:
                    list = response.getPs_indmed_list();
                    break;
                case 5:
                    list = response.getDvd_indmed_list();
                    if (list != null) {
                        List<PIndustryMedian> temp = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            PIndustryMedian item = list.get(i);
                            temp.add(new PIndustryMedian(item.getTimestamp(), formatPercent(item.getValue())));
                        }
                        list = temp;
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Types 1 to 3 return the response's own PValue object. Type 5 returns a new PValue with every
     * field scaled by 100. Anything else returns null.
     */
    public static PValue getValuationRange(ValuationV2Entry response, int type) {
        if (response != null) {
            switch (type) {
                case 1:
                    return response.getPe_value();
                case 2:
                    return response.getPb_value();
                case 3:
                    return response.getPs_value();
                case 5:
                    PValue value = response.getDvd_yld_value();
                    if (value != null) {
                        value = new PValue(formatPercent(value.getLow()),
                                formatPercent(value.getMedian()),
                                formatPercent(value.getHigh()),
                                formatPercent(value.getPercentile()),
                                formatPercent(value.getMin()),
                                formatPercent(value.getMax()));
                    }
                    return value;
            }
        }
        return null;
    }

    public static String getIndicatorTitle(int type) {
        switch (type) {
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_per_profit);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_per_net_asset);
            case 3:
                return AppContextHolder.getContext().getString(R.string.market_per_net_get);
            case 4:
                return "";
            case 5:
                return AppContextHolder.getContext().getString(R.string.market_stock_dvd_dps);
            default:
                return "";
        }
    }


    /**
     * For type 5 the value must already be in percent, because only "%" is appended here. Unknown
     * types give "--".
     */
    public static String formatIndicator(String value, int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
                return NumberUtils.formatValue(value);
            case 5:
                return NumberUtils.formatFloat(NumberUtils.parseFloat(value), 2) + "%";
            default:
                return "--";
        }
    }

    public static String getIndicatorKey(int type) {
        switch (type) {
            case 1:
                return "pe";
            case 2:
                return "pb";
            case 3:
                return "ps";
            case 4:
                return "";
            case 5:
                return "dvd_yld";
            default:
                return "";
        }
    }

    /**
     * Types 1 to 3 divide total by weights, e.g. "100" / "20" gives formatValue("5.0"). If weights
     * parses to 0 the result stays "--".
     */
    public static String computeIndicator(String totalStr, String weightsStr, int type) {
        String indicator = "--";
        switch (type) {
            case 1:
            case 2:
            case 3:
                float weights = NumberUtils.parseFloat(weightsStr);
                if (weights != 0) {
                    indicator = NumberUtils.formatValue(String.valueOf((NumberUtils.parseFloat(totalStr) / weights)));
                }
                break;
            // weightsStr is a percent here, e.g. weights "3.45" and total "200" give 0.0345 × 200
            // = 6.90.
            case 5:
                double dvd = NumberUtils.parseDouble(weightsStr) / 100.0;
                indicator = NumberUtils.formatDouble(dvd * NumberUtils.parseFloat(totalStr), 2);
                break;
        }
        return indicator;
    }

    /**
     * Turns a fraction into a percent with two decimals and no "%" sign, e.g. "0.0345" becomes
     * "3.45".
     */
    public static String formatPercent(String value) {
        return NumberUtils.formatFloat(NumberUtils.parseFloat(value) * 100, 2);
    }

    /**
     * MonthPE is shared by all types: the pe field holds the ratio (here the yield in percent) and
     * eps holds the per-share figure. Null items are skipped.
     */
    private static List<MonthPE> toDvdYieldMonths(ArrayList<DRListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (DRListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(formatPercent(item.getDvd_yld()));
                    ret.setEps(item.getDps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }

    private static List<MonthPE> toPbMonths(ArrayList<PBListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (PBListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(item.getPb());
                    ret.setEps(item.getBps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }

    private static List<MonthPE> toPeMonths(ArrayList<PEListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (PEListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(item.getPe());
                    ret.setEps(item.getEps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }

    private static List<MonthPE> toPsMonths(ArrayList<PSListModel> list) {
        List<MonthPE> rets = new ArrayList<>();
        if (list != null) {
            for (PSListModel item : list) {
                if (item != null) {
                    MonthPE ret = new MonthPE();
                    ret.setPe(item.getPs());
                    ret.setEps(item.getSps());
                    ret.setTrading_date(item.getTimestamp());
                    rets.add(ret);
                }
            }
        }
        return rets;
    }
}
