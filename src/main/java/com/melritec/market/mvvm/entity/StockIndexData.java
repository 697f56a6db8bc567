/*
 * Holds one index quote as mostly string fields behind plain accessors, and builds two
 * presentations of its name. getSimpleName returns either the whole name or the text inside its
 * first parentheses, depending on StockMarketUtils.isOp for the counter id. getSpannableName
 * returns the whole name with everything from the first "(" onward coloured by the skin-aware
 * text_color_2. Neither method caches anything; both read name on each call.
 */
package com.melritec.market.mvvm.entity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

/**
 * 指数数据
 */
public class StockIndexData {

    private String code;
    private String name;
    private String lastDone;
    private String changeRate;
    private double changeAmount;

    private String preClose;
    private String pretrade_close;
    private String overnightLastDone;
    private String overnightPreclose;
    private String extendQuoteLastdone;
    private String extendQuotePreclose;
    private String mCounterId;
    private String marketLastDone;
    private int tradeStatus;


    public String getChangeRate() {
        return changeRate;
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    public double getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getLastDone() {
        return lastDone;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public String getPreClose() {
        return preClose;
    }

    public void setPreClose(String preClose) {
        this.preClose = preClose;
    }

    public String getPretrade_close() {
        return pretrade_close;
    }

    public void setPretrade_close(String pretrade_close) {
        this.pretrade_close = pretrade_close;
    }

    public String getOvernightLastDone() {
        return overnightLastDone;
    }

    /**
     * Sets the overnight last price and its previous close in one call; setOvernightPreclose can
     * still overwrite the close on its own afterwards.
     */
    public void setOvernightLastDone(String overnightLastDone, String overnightPreclose) {
        this.overnightLastDone = overnightLastDone;
        this.overnightPreclose = overnightPreclose;
    }

    public String getOvernightPreclose() {
        return overnightPreclose;
    }

    public void setOvernightPreclose(String overnightPreclose) {
        this.overnightPreclose = overnightPreclose;
    }

    public String getExtendQuoteLastdone() {
        return extendQuoteLastdone;
    }

    public void setExtendQuoteLastdone(String extendQuoteLastdone) {
        this.extendQuoteLastdone = extendQuoteLastdone;
    }

    public String getExtendQuotePreclose() {
        return extendQuotePreclose;
    }

    public void setExtendQuotePreclose(String extendQuotePreclose) {
        this.extendQuotePreclose = extendQuotePreclose;
    }

    public String getCounterId() {
        return mCounterId;
    }

    public void setCounterId(String counterId) {
        mCounterId = counterId;
    }

    public String getMarketLastDone() {
        return marketLastDone;
    }

    public void setMarketLastDone(String marketLastDone) {
        this.marketLastDone = marketLastDone;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    /**
     * 返回简写名字：isOp 时为完整名字，否则为括号内的部分
     */
    public String getSimpleName() {
        // The branch is chosen by the counter id, not by the name; in this branch name must be
        // non-null because indexOf is called on it.
        if (StockMarketUtils.isOp(mCounterId)) {
            SpannableString ss = new SpannableString(name);
            int indexOf = name.indexOf("(");
            if (indexOf != -1) {
                ss.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)), indexOf, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A String carries no spans, so callers get the name's characters unchanged, for
            // example "Dow Jones (DJI)" in full.
            return ss.toString();
        } else {
            // A null or empty name yields "" instead of throwing.
            if (name != null && !name.isEmpty()) {
                int indexOf = name.indexOf("(");
                int indexOf1 = name.indexOf(")");
                // Uses the first "(" and the first ")" and requires them in that order: "Dow Jones
                // (DJI)" gives "DJI" from indexes 10 and 14, while "a)b(c" finds ")" at 1 before
                // "(" at 3 and so returns "".
                if (indexOf != -1 && indexOf1 != -1 && indexOf < indexOf1) {
                    return name.substring(indexOf + 1, indexOf1);
                }
            }
            return "";
        }

    }


    /**
     * 返回完整名字，括号起的部分着色
     */
    public SpannableString getSpannableName() {
        // Unlike the non-isOp branch of getSimpleName there is no null or empty check here, so
        // name must be set before this is called.
        SpannableString ss = new SpannableString(name);
        int indexOf = name.indexOf("(");
        if (indexOf != -1) {
            // The span runs from the first "(" to the end of the string, not to the matching ")":
            // for "Dow Jones (DJI)" it covers indexes 10 to 15. EXCLUSIVE_EXCLUSIVE keeps text
            // later inserted at either edge uncoloured, and SkinCompatResources resolves the
            // colour for the active skin.
            ss.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)), indexOf, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }
}
