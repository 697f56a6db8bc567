/*
 * Models one company event read from a yyyyMMdd date string, with display flags for list rows and
 * an optional CompanyActItemLive. getDate parses that string once and caches the result in
 * dateTmp. The day, month and year getters all go through getDate, so whichever runs first fills
 * the cache. setData can replace the cached value directly. getTimeZone turns a counter id into a
 * localized market time-zone label taken from string resources.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.market.R;

import java.io.Serializable;
import java.util.Date;

import appcontext.AppContextHolder;

public class CompanyActItem implements Serializable {
    public String act_desc;
    public String act_type;

    public String date;
    public String date_type;
    public String date_zone;
    public boolean is_delay;
    public String delay_content;

    public boolean recent;
    public CompanyActItemLive live;
    public boolean isRepeat;
    public boolean isHistory;
    private boolean isClick;

    public boolean isExpandType;
    public boolean isItemTop = false;
    public boolean isItemLast = false;
    public boolean isFocusItem = false;
    public boolean isClose = false;
    public boolean canClose;

    private String id;

    /**
     * Cached parse of date. It is not transient, so it is serialized along with the rest of the
     * item.
     */
    private Date dateTmp;

    /**
     * Returns the cached Date when there is one. Otherwise it parses date as yyyyMMdd and caches
     * the result. After the first successful parse, later changes to the public date field are not
     * reflected here. If the parse yields null, the next call parses again.
     */
    public Date getDate() {
        if (dateTmp != null) {
            return dateTmp;
        }
        dateTmp = DateUtils.parseDate(date, "yyyyMMdd");
        return dateTmp;
    }

    /**
     * Each of these three getters calls getDate, so they share its cache and depend on the same
     * parse of date.
     */
    public int getDateDay() {
        return DateUtils.getDay(getDate());
    }

    public int getDateMonth() {
        return DateUtils.getMonth(getDate());
    }

    public String getDateString() {
        return date;
    }

    public int getDateYear() {
        return DateUtils.getYear(getDate());
    }

    public String getDate_zone() {
        return date_zone;
    }

    public String getDelay_content() {
        return delay_content;
    }

    public String getId() {
        return id;
    }

    public CompanyActItemLive getLive() {
        return live;
    }

    /**
     * Gets the market code from the counter id and picks the matching time-zone string. CN, SH, SZ
     * and HK share the cn label. A code not listed falls through to default and keeps the cn label
     * set before the switch. A switch on a null String throws NullPointerException.
     */
    public String getTimeZone(String counterId) {
        String market = StockMarketUtils.getMarketCode(counterId);
        String defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_cn);
        switch (market) {
            case "CN":
            case "SH":
            case "SZ":
            case "HK":
                defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_cn);
                break;
            case "US":
                defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_us);
                break;
            case "UK":
                defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_uk);
                break;
            case "JP":
                defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_jp);
                break;
            case "SG":
                defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_sg);
                break;
            case "DE":
                defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_de);
                break;
            case "AU":
                defaultTimeZone = AppContextHolder.getResources().getString(R.string.market_time_zone_au);
                break;
            default:
                break;
        }
        return defaultTimeZone;

    }

    public String getdate() {
        return date;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isIs_delay() {
        return is_delay;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * A null argument is ignored, so this cannot clear the cache. A non-null value overrides
     * whatever getDate would parse from date.
     */
    public void setData(Date data) {
        if (data == null) {
            return;
        }
        this.dateTmp = data;
    }

    public void setDate_zone(String date_zone) {
        this.date_zone = date_zone;
    }

    public void setDelay_content(String delay_content) {
        this.delay_content = delay_content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delay(boolean is_delay) {
        this.is_delay = is_delay;
    }

    public void setLive(CompanyActItemLive live) {
        this.live = live;
    }
}
