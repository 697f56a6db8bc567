/*
 * Records, per account and per counter, which top-news items the user has read, keeping them in
 * key-value preferences. Each item's target type selects a key prefix and one of three tests: a
 * stored timestamp on the same day as the item's acted-at time, a stored start-of-day stamp that
 * must be today, or an exact stored target id. markBeanRead writes the value under a key built
 * from the prefix, the account phone and the counter id, and appends that key to a comma-joined
 * list per category, trimmed at 100 entries. isRead and removeReadNews read the same keys back, so
 * both sides depend on buildReadKey producing identical keys.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.text.TextUtils;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.DateUtils;
import com.melritec.market.mvvm.entity.StockTopNewsBean;

import app.account.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class NewsReadTracker {
    /**
     * Preference keys that hold the comma-joined lists of item keys written for each category;
     * markRead uses them to cap storage.
     */
    private final static String newsLiveReadKeyList = "news_live_read_key_list";
    private final static String companyActReadKeyList = "company_act_read_key_list";
    private final static String companyActReportReadKeyList = "company_act_read_key_list_report";
    private final static String companyActFinancialReadKeyList = "company_act_read_key_list_financial";
    private final static String companyActDividendReadKeyList = "company_act_read_key_list";
    private final static String topNewsReadKeyList = "top_news_read_key_list";
    private final static String changeCodeReadKeyList = "change_code_read_key_list";
    private final static String quoteUpgradeReadKeyList = "quote_upgrade_read_key_list";

    /**
     * Prefixes of the per-item keys; buildReadKey appends the phone and the counter id.
     */
    private final static String newsLiveStockPrefix = "news_live_stock_";
    private final static String companyActStockPrefix = "company_act_stock_";
    private final static String companyActStockReportPrefix = "company_act_stock_report_";
    private final static String companyActStockFinancialPrefix = "company_act_stock_financial_";
    private final static String topNewsPrefix = "top_news_";
    private final static String changeCodePrefix = "change_code_";


    /**
     * Removes read items through the iterator, so the caller's own list is modified and that same
     * instance is returned; the list must support removal.
     */
    public static List<StockTopNewsBean> removeReadNews(List<StockTopNewsBean> list) {
        Iterator<StockTopNewsBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            StockTopNewsBean item = iterator.next();
            if (isRead(item)) {
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * Builds prefix + phone + "_" + counterId. For example, prefix "top_news_", phone "P" and
     * counter "C1" give "top_news_P_C1". With no account service the phone part is omitted, so the
     * resulting keys differ.
     */
    private static String buildReadKey(String counterId, String headKey) {
        StringBuilder stringBuilder = new StringBuilder();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        if (accountService != null) {
            headKey += accountService.getPhone();
        }
        stringBuilder.append(headKey).append("_").append(counterId);
        return stringBuilder.toString();
    }

    /**
     * 获取当天零点的时间戳
     */
    private static long getStartOfDayMillis() {
        long curr = System.currentTimeMillis();
        long offset = TimeZone.getDefault().getRawOffset();
        // (offset + curr) % 86,400,000 is the number of milliseconds since local midnight, and
        // subtracting it gives midnight. For example, at 10:00 local time with a +8h offset, curr
        // is 02:00 UTC, the remainder is 36,000,000, and the result is 16:00 UTC of the previous
        // day, which is local midnight. getRawOffset excludes daylight saving.
        return curr - (offset + curr) % (24 * 60 * 60 * 1000);
    }

    public static boolean isRead(StockTopNewsBean mStockTopNewsBean) {
        // A null or unlisted target type falls through to false, so the item is treated as unread.
        if (mStockTopNewsBean.getTarget_type() != null) {
            switch (mStockTopNewsBean.getTarget_type()) {
                case "EventReportDate":
                    return isReadAfterDate(mStockTopNewsBean.getCounter_id(),
                            companyActStockReportPrefix, mStockTopNewsBean.getActed_at());
                case "EventFinancialReport":
                    return isReadAfterDate(mStockTopNewsBean.getCounter_id(),
                            companyActStockFinancialPrefix, mStockTopNewsBean.getActed_at());
                case "EventDividend":
                    return isReadAfterDate(mStockTopNewsBean.getCounter_id(),
                            companyActStockPrefix, mStockTopNewsBean.getActed_at());
                case "Live":
                    return isReadToday(mStockTopNewsBean.getCounter_id(), newsLiveStockPrefix);
                case "PinPost":
                    return isReadById(mStockTopNewsBean.getCounter_id(),
                            topNewsPrefix, mStockTopNewsBean.getTarget_id());
                case "TickerHist":
                    return isReadById(mStockTopNewsBean.getCounter_id(),
                            changeCodePrefix, mStockTopNewsBean.getTarget_id());
            }
        }
        return false;
    }

    /**
     * Used for Live items. A present key counts as read unless its stored stamp lies before
     * today's midnight; a stored 0 skips the date check.
     */
    public static boolean isReadToday(String code, String preTitle) {
        String key = buildReadKey(code, preTitle);
        PreferenceStore pre = AppPreferences.preferences;
        boolean contains = pre.contains(key);
        if (contains) {
            long millis = pre.getLong(key);
            if (millis != 0) {
                long todayZeroMillis = getStartOfDayMillis();
                if (todayZeroMillis != 0) {
                    //保存时间在当天零点之前，说明缓存已失效
                    if (todayZeroMillis > millis) {
                        return false;
                    }
                }
            }
        }
        return contains;
    }

    /**
     * 判断是否当掇已阅读
     */
    private static boolean isReadAfterDate(String code, String preTitle, Long actedTime) {
        PreferenceStore pre = AppPreferences.preferences;
        if (pre.contains(buildReadKey(code, preTitle))) {
            try {
                // Read means the stored acted-at time falls on the same calendar day as the item's
                // current acted-at time, so an event whose date changes appears unread again.
                Long millis = pre.getLong(buildReadKey(code, preTitle));
                return DateUtils.isSameDay(new Date(millis), new Date(actedTime));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static boolean isReadById(String code, String preTitle, String id) {
        PreferenceStore pre = AppPreferences.preferences;
        if (pre.contains(buildReadKey(code, preTitle))) {
            // Compares the stored target id case-insensitively, so a newer item with a different
            // id makes the counter unread again.
            return pre.getString(buildReadKey(code, preTitle)).equalsIgnoreCase(id);
        }
        return false;
    }


    private static void markRead(String code, String listKey, String preTitle, Object value) {
        PreferenceStore pre = AppPreferences.preferences;
        // A missing or empty list string starts a fresh list; otherwise the string is split on
        // commas.
        String list = pre.getString(listKey);
        List<String> keyList;
        if (!TextUtils.isEmpty(list)) {
            keyList = new ArrayList<String>(Arrays.asList(list.split(",")));
        } else {
            keyList = new ArrayList<String>();
        }

        // Once the list holds 100 keys, the oldest is dropped, but its stored value is deleted
        // only if the same key does not appear again later in the list. Re-marking an item appends
        // a duplicate, so a key at index 0 that also sits at index 40 loses its list slot but
        // keeps its value.
        if (keyList.size() >= 100) {
            String oldestKey = keyList.remove(0);
            if (!keyList.contains(oldestKey)) {
                pre.remove(oldestKey);
            }
        }

        // The key is appended even if it is already listed.
        keyList.add(buildReadKey(code, preTitle));
        pre.putValue(buildReadKey(code, preTitle), value);


        // The list is rejoined with commas and written back, so it can be split again on the next
        // call.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < keyList.size(); i++) {
            stringBuilder.append(keyList.get(i));
            if (i != keyList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        AppPreferences.preferences.putValue(listKey, stringBuilder.toString());
    }

    public static void markBeanRead(StockTopNewsBean mStockTopNewsBean) {
        // A null or unlisted target type writes nothing.
        if (mStockTopNewsBean.getTarget_type() != null) {
            switch (mStockTopNewsBean.getTarget_type()) {
                case "EventReportDate":
                    markRead(mStockTopNewsBean.getCounter_id(), companyActReportReadKeyList, companyActStockReportPrefix, mStockTopNewsBean.getActed_at());
                    return;
                case "EventFinancialReport":
                    markRead(mStockTopNewsBean.getCounter_id(), companyActFinancialReadKeyList, companyActStockFinancialPrefix, mStockTopNewsBean.getActed_at());
                    return;
                case "EventDividend":
                    markRead(mStockTopNewsBean.getCounter_id(), companyActReadKeyList, companyActStockPrefix, mStockTopNewsBean.getActed_at());
                    return;
                case "Live":
                    //news_live_stock_存当天零点时间戳,所以直接获取，而非通过bean;
                    markRead(mStockTopNewsBean.getCounter_id(), newsLiveReadKeyList, newsLiveStockPrefix, getStartOfDayMillis());
                    return;
                case "PinPost":
                    markRead(mStockTopNewsBean.getCounter_id(), topNewsReadKeyList, topNewsPrefix, mStockTopNewsBean.getTarget_id());
                    return;
                case "TickerHist":
                    markRead(mStockTopNewsBean.getCounter_id(), changeCodeReadKeyList, changeCodePrefix, mStockTopNewsBean.getTarget_id());
                    return;
            }
        }
    }

    /**
     * A null list is ignored; each item is marked in turn, and each call rewrites its category's
     * list.
     */
    public static void markAllRead(List<StockTopNewsBean> list) {
        if (list != null) {
            for (StockTopNewsBean mStockTopNewsBean : list) {
                markBeanRead(mStockTopNewsBean);
            }
        }
    }
}
