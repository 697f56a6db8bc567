/*
 * Builds up to two quote tags for a news item from its related stocks and funds, each with a
 * label, a change text, color resource names and a jump path. Stocks are ordered with ETFs first,
 * then indexes, then others, and stocks fill the tag slots before funds. The name length limit is
 * 10 characters, or 5 when there are at least two items and NewsTagUtils reports a combined length
 * above 10. The up and down color pair is swapped when colorReversed is set.
 */
package com.melritec.libnews.manager;

import android.text.TextUtils;

import com.melritec.common.global.entity.Derivatives;
import com.melritec.common.global.entity.Fund;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.Tags;
import com.melritec.libnews.utils.NewsTagUtils;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class NewsTagBuilder {

    /**
     * Read once from the account service's isNewUser when the class loads, so a later change in
     * the account's new-user state does not reach this class.
     */
    private static final boolean colorReversed = ((AccountService) RouterTable.INSTANCE.openAccountService().getProvider().get()).isNewUser();
    /**
     * 添加标签
     */
    public static List<Tags> buildDerivativeTags(Derivatives derivatives) {
        List<Tags> tags = new ArrayList<>();

        List<Stock> stocks = derivatives.getStocks();
        List<Fund> funds = derivatives.getFunds();

        //没有数据直接return
        if (CollectionUtils.size(stocks) + CollectionUtils.size(funds) <= 0) {
            return tags;
        }

        // 排序：杠杆优先、指数其次
        Collections.sort(stocks, new Comparator<Stock>() {
            @Override
            public int compare(Stock stock, Stock t1) {
                String counter_id1 = stock.getCounter_id();
                String counter_id2 = t1.getCounter_id();
                boolean stock_isEtf = StockMarketUtils.isEtf(counter_id1);
                boolean stock_isInded = StockMarketUtils.isIndex(counter_id1);
                boolean t1_isEtf = StockMarketUtils.isEtf(counter_id2);
                boolean t1_isInded = StockMarketUtils.isIndex(counter_id2);
                // Sorting by rank 0, 1, 2 keeps stocks of equal rank in their original order,
                // since Collections.sort is stable.
                int rank1 = stock_isEtf ? 0 : (stock_isInded ? 1 : 2);//杠杆优先、指数其次
                int rank2 = t1_isEtf ? 0 : (t1_isInded ? 1 : 2);
                return rank1 - rank2;
            }
        });

        int count = 10;// 默认是 10 个字符数
        // 若股票和基金至少两个,则计算标签字符数
        if (CollectionUtils.size(stocks) + CollectionUtils.size(funds) >= 2 && NewsTagUtils.calculateTagLength(stocks, funds) > 10) {
            count = 5;
        }

        System.currentTimeMillis();

//        最多两个
        if (CollectionUtils.size(stocks) >= 2) {

            for (int i = 0; i < 2; i++) {
                Stock stock = stocks.get(i);
                // buildStockTag can return null for a stock missing its name or id; such a stock
                // is skipped.
                Tags tag = buildStockTag(stock, count);
                if (tag == null) {
                    continue;
                }
                String path = "lb://page/stock/detail?id=" + stock.getCounter_id();
                tag.setJumpParams(path);
                tags.add(tag);
            }
        } else {

            if (CollectionUtils.size(stocks) > 0) {
                for (int i = 0; i < stocks.size(); i++) {
                    Stock stock = stocks.get(i);
                    Tags tag = buildStockTag(stock, count);
                    if (tag == null) {
                        continue;
                    }
                    String path = "lb://page/stock/detail?id=" + stock.getCounter_id();
                    tag.setJumpParams(path);
                    tags.add(tag);
                }
            }

            if (CollectionUtils.size(funds) > 0) {
                // Funds fill whatever stock slots are left: one stock and three funds gives 2 - 1
                // = 1 fund, and no stocks with one fund gives 1.
                int maxSize = CollectionUtils.size(funds) >= 2 - CollectionUtils.size(stocks) ? 2 - CollectionUtils.size(stocks) : CollectionUtils.size(funds);
                for (int i = 0; i < maxSize; i++) {
                    Fund fund = funds.get(i);
                    Tags tag = buildFundTag(fund, count);
                    String path = "lb://page/common/webview?url=" + WebNavigator.buildCounterUrl(fund.getCounter_id(), fund.getName());
                    tag.setJumpParams(path);
                    tags.add(tag);
                }
            }
        }

        LogUtils2.i("dynamic_news_tag", tags.toString());
        return tags;
    }

    /**
     * Names longer than counter keep counter - 1 characters with no ellipsis, e.g. 9 characters
     * for counter 10. An empty earning rate shows the placeholder string and sets no change color.
     */
    public static Tags buildFundTag(Fund fund, int counter) {
        Tags tag = new Tags();

        String name = fund.getName();
        if (name.length() > counter) {
            name = name.substring(0, counter - 1);
        }

        String earningRate = fund.getEarning_rate();
        String appendString;
        if (!TextUtils.isEmpty(earningRate)) {
            double changeRatio = NumberUtils.parseDouble(earningRate);
            // A rate of exactly 0 is colored like a positive rate: the brand color when reversed,
            // and the green resource otherwise.
            if (colorReversed) {
                tag.setChangeTextColor(changeRatio >= 0 ? "common_color_brand" : "common_color_quote_green");
            } else {
                tag.setChangeTextColor(changeRatio < 0 ? "common_color_brand" : "common_color_quote_green");
            }
            appendString = StockMarketUtils.formatChangeRatio(changeRatio);
        } else {
            appendString = AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }

        tag.setPreText(name);
        tag.setChangeText(appendString);
        tag.setBackgroundColor("news_tag_background");
        tag.setPreTextColor("news_tag_color");
        return tag;
    }

    /**
     * Returns null when the name or the counter id is empty. The change text stays empty when the
     * change is empty or the stock is suspended or delisted.
     */
    private static Tags buildStockTag(Stock stock, int counter) {
        StockMarketUtils.getStockNumber(stock);
        Tags tag = new Tags();

        String counter_id = stock.getCounter_id();
        String stockName = stock.getName();

        if (TextUtils.isEmpty(stockName) || TextUtils.isEmpty(counter_id)) {
            return null;
        }

        String changeRatioText = "";

        String preStockName;
        // When the code contains the name, the code replaces the name and a ".market" suffix from
        // the counter id is appended. Otherwise the market suffix is added only for stocks flagged
        // as duplicate.
        if (stock.getCode().contains(stockName)) {
            stockName = stock.getCode();
            preStockName = String.format(".%s", StockMarketUtils.getMarket(counter_id));
        } else {
            preStockName = stock.isDuplicate() ? String.format(".%s", StockMarketUtils.getMarket(counter_id)) : "";
        }

        // Longer names keep counter - 1 characters plus "...", e.g. with counter 5, "ABCDEFG"
        // becomes "ABCD...".
        if (stockName.length() > counter) {
            stockName = stockName.substring(0, counter - 1) + "...";
        }

        //获取涨跌幅
        String changeRatio = stock.getChange();
        // The change is a fraction scaled to a percentage with two decimals, e.g. "0.0345" formats
        // as "3.45" and shows as "+3.45%". A zero change shows without a sign.
        String formated = NumberUtils.formatScale(NumberUtils.parseFloat(changeRatio) * 100, 2);
        if (!TextUtils.isEmpty(changeRatio)
                && !StockMarketUtils.isSuspended(stock.getTrade_status()) &&
                !StockMarketUtils.isDelisted(stock.getTrade_status())
        ) {
            if (NumberUtils.parseDouble(changeRatio) > 0) {//增
                if (colorReversed)
                    tag.setChangeTextColor("common_color_new_quote_reb");
                else
                    tag.setChangeTextColor("common_color_new_quote_green");
                changeRatioText = String.format("+%s%%", formated);
            } else if (NumberUtils.parseDouble(changeRatio) < 0) {//减
                if (colorReversed)
                    tag.setChangeTextColor("common_color_new_quote_green");
                else
                    tag.setChangeTextColor("common_color_new_quote_reb");
                changeRatioText = String.format("%s%%", formated);
            } else {
                tag.setChangeTextColor("common_color_level_2");
                changeRatioText = String.format("%s%%", formated);
            }
        }

        tag.setChangeText(changeRatioText);
        tag.setPreText(stockName + preStockName);
        tag.setBackgroundColor("news_tag_background");
        tag.setPreTextColor("news_tag_color");

        return tag;
    }

    /**
     * Multiplies by 100, formats with two decimals in the device locale, and adds "+" only above
     * zero: 0.0123 gives "+1.23%", -0.01 gives "-1.00%" and 0 gives "0.00%".
     */
    public static String formatChangeRate(double pinRate) {
        if (pinRate <= 0) {
            return String.format(Locale.getDefault(), "%.2f%%", pinRate * 100);
        } else {
            return String.format(Locale.getDefault(), "+%.2f%%", pinRate * 100);
        }
    }
}
