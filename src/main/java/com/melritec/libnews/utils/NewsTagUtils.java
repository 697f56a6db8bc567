/*
 * Builds the row of stock and fund tags shown under a news item and formats the item's info line.
 * bindDerivativeTags empties the row and adds up to displayNum NewsTagView children, stocks first
 * and then funds. It takes views from an optional recycle queue through obtainTagView, then
 * refills that queue from the row's children, keeping at most four. When a width limit is given,
 * hideOverflowOnLayout hides the last tag if layout places it past that width. buildArticleInfo
 * and buildVoiceArticleInfo join author name, publish time and a discussion count through
 * appendDiscussCount.
 */
package com.melritec.libnews.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import appcontext.AppContextHolder;

import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.VoiceArticle;
import com.melritec.common.global.entity.Derivatives;
import com.melritec.common.global.entity.Fund;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.NewsTagView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class NewsTagUtils {

    /**
     * Does nothing if either argument is null. Otherwise it adds every NewsTagView child to the
     * queue, then drops entries from the head until four remain; for example, six tags added to an
     * empty queue leave the last four.
     */
    private static void recycleTagViews(ViewGroup tagGroup, Queue<View> recycleTagViewQueue) {
        if (recycleTagViewQueue == null || tagGroup == null) {
            return;
        }
        for (int i = 0; i < tagGroup.getChildCount(); i++) {
            View childView = tagGroup.getChildAt(i);
            if (childView instanceof NewsTagView) {
                recycleTagViewQueue.offer(childView);
            }
        }
        while (recycleTagViewQueue.size() > 4) {
            recycleTagViewQueue.poll();
        }
    }

    /**
     * Acts only when the row holds exactly displayNum children. The last child gets a one-shot
     * layout listener, removed on its first call, that sets the child to GONE if its right edge
     * passes controlWidth.
     */
    public static void hideOverflowOnLayout(ViewGroup tagsLl, int displayNum, int controlWidth) {
        if (tagsLl.getChildCount() != displayNum) {
            return;
        }
        View child = tagsLl.getChildAt(displayNum - 1);
        child.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                if (right > controlWidth) {
                    v.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds the count only when it is positive. For example, "X" with 5 gives "X · 5 " plus the
     * discuss label, and an empty or null string with 5 gives "5 " plus the label. A count of zero
     * or less returns prevString unchanged, null included.
     */
    public static String appendDiscussCount(String prevString,int count) {
        if (count > 0) {
            if (StringHelper2.isEmpty(prevString)) {
                prevString = String.format("%s %s", count,
                        AppContextHolder.getContext().getString(R.string.college_course_detail_discuss));
            } else {
                prevString = String.format("%s · %s %s",
                        prevString,
                        count,
                        AppContextHolder.getContext().getString(R.string.college_course_detail_discuss));
            }
        }

        return prevString;
    }

     /**
      * A null article gives an empty string. Without time, the text is the author name when
      * showName is set, or empty. With time, it is the formatted publish time, prefixed by "name ·
      * " when showName is set and the name is non-empty. The comment count is then appended.
      */
     public static String buildArticleInfo(Article article, boolean showTimeString,boolean showName) {
        if (article == null) {
            return "";
        }
        String name = "";
        if (article.getAuthor() != null && article.getAuthor().getName() != null) {
            name = article.getAuthor().getName();
        }
        String timeString = "";
        if(!showTimeString){
            if (showName){
                timeString = name;
            }
        }else {
            timeString = DateUtils.formatTime(article.getPublishAt());
            if (!TextUtils.isEmpty(name)&&showName) {
                timeString = String.format("%s · %s", name, timeString);
            }
        }
        timeString = appendDiscussCount(timeString, article.getComments_count());
        return timeString;
    }

     /**
      * Same rules as buildArticleInfo, applied to a VoiceArticle.
      */
     public static String buildVoiceArticleInfo(VoiceArticle article, boolean showTimeString,boolean showName) {
        if (article == null) {
            return "";
        }
        String name = "";
        if (article.getAuthor() != null && article.getAuthor().getName() != null) {
            name = article.getAuthor().getName();
        }
        String timeString = "";
        if(!showTimeString){
            if (showName){
                timeString = name;
            }
        }else {
            timeString = DateUtils.formatTime(article.getPublishAt());
            if (!TextUtils.isEmpty(name)&&showName) {
                timeString = String.format("%s · %s", name, timeString);
            }
        }
        timeString = appendDiscussCount(timeString, article.getComments_count());
        return timeString;
    }

    /**
     * Normalises the stock first and returns an empty string if its name or counter id is empty.
     * Otherwise it returns the code when the code contains the name, and the name in other cases.
     */
    private static String stockDisplayName(Stock stock) {
        StockMarketUtils.normalizeStock(stock);
        String counterId = stock.getCounter_id();
        String stockName = stock.getName();
        if (TextUtils.isEmpty(stockName) || TextUtils.isEmpty(counterId)) {
            return "";
        }
        String nameDisplay;
        if (stock.getCode().contains(stockName)) {
            nameDisplay = stock.getCode();
        } else {
            nameDisplay = stockName;
        }

        return nameDisplay;
    }

    /**
     * Sums the character lengths of at most two tags. With two or more stocks, only the first two
     * stock names count. Otherwise all stocks count, plus funds up to a total of two; for example,
     * one stock and three funds counts the stock and the first fund.
     */
    public static int measureTagTextWidth(List<Stock> stocks,List<Fund> funds){
        int tsize=0;
        int maxItemNum=2;
        int stockSz = CollectionUtils.size(stocks);
        if(stockSz>=maxItemNum){
            for(int i=0;i<maxItemNum;i++) {
                tsize+=StringHelper2.length(stockDisplayName(stocks.get(i)));
            }
        }else{
            int stockCount = CollectionUtils.size(stocks);
            if (stockCount > 0) {
                for (int i = 0; i < stocks.size(); i++) {
                    tsize+=StringHelper2.length(stockDisplayName(stocks.get(i)));
                }
            }
            if (funds != null) {
                // A null fund still uses one of the slots but adds nothing to the total.
                int fm = Math.min(CollectionUtils.size(funds), 2 - CollectionUtils.size(stocks));
                for (int i = 0; i < fm; i++) {
                    if (funds.get(i) != null) {
                        tsize+=StringHelper2.length(funds.get(i).getName());
                    }
                }
            }
        }
        return tsize;
    }

    /**
     * Reuses the queue's head when it is a NewsTagView and makes it visible again, since
     * hideOverflowOnLayout may have set it to GONE. A null queue, an empty queue or a view of
     * another type leads to a new view.
     */
    private static NewsTagView obtainTagView(Context context, Queue<View> recycleTagViewQueue) {
        NewsTagView tagView;
        if (recycleTagViewQueue != null) {
            View recycled = recycleTagViewQueue.poll();
            if (recycled instanceof NewsTagView) {
                tagView = (NewsTagView) recycled;
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView = new NewsTagView(context);
            }
        } else {
            tagView = new NewsTagView(context);
        }
        return tagView;
    }

    /**
     * Shows at most two tags, with no width limit, clickable, and with no recycling.
     */
    public static void bindDerivatives(Context context, Derivatives derivatives, LinearLayout tagsLl) {
        bindDerivativeTags(context, derivatives, tagsLl, 2, 0, true, null);
    }

    public static void bindDerivativeTags(Context context, Derivatives derivatives,
                                           LinearLayout tagsLl, int displayNum, int controlWidth,
                                           boolean clickable,Queue<View> recycleTagViewQueue) {
        // Old tags are removed first so a rebind never adds to the previous row. With no
        // derivatives, no items, or a displayNum of zero or less, the row is hidden.
        tagsLl.removeAllViews();
        if (derivatives == null) {
            tagsLl.setVisibility(View.GONE);
            return;
        }
        List<Stock> stocks = derivatives.getStocks();
        int stockCount = CollectionUtils.size(stocks);
        List<Fund> funds = derivatives.getFunds();
        int fundCount = CollectionUtils.size(funds);
        int size = stockCount + fundCount;
        if (size <= 0 || displayNum <= 0) {
            tagsLl.setVisibility(View.GONE);

            return;
        }

        tagsLl.setVisibility(View.VISIBLE);
        // Value passed to bindStock and bindFund: 8 when there are several items and 20 for a
        // single item, doubled to 16 or 40 under English.
        int min = size > 1 ? 8 : 20;
        if (LanguageUtils.isEnglish()){
            min = min *2;
        }


        // Stocks fill the row first, up to displayNum.
        int stockMax = Math.min(displayNum, stockCount);
        for (int i = 0; i < stockMax; i++) {
            NewsTagView tagView = obtainTagView(context, recycleTagViewQueue);
            Stock stock = stocks.get(i);
            tagView.bindStock(stock, min);
            String counterId = stock.getCounter_id();
            if (clickable) {
                // Opens the stock detail page only when isInListedSet accepts the counter id; the
                // click is tracked either way.
                tagView.setOnClickListener(v -> {
                    if (StockMarketUtils.isInListedSet(counterId)) {
                        ArrayList<String> counterIds = new ArrayList<>();
                        counterIds.add(counterId);
                        RouterTable.INSTANCE.openStockDetail(0, counterIds)
                                .navigate();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            tagsLl.addView(tagView);
            // The cast relies on addView having given the view LinearLayout params, which extend
            // MarginLayoutParams. Both branches set leftMargin because a recycled view keeps its
            // old margin.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tagView.getLayoutParams();
            if (i > 0) {
                params.leftMargin = DensityUtils.dp2px(8.0F);
            } else {
                params.leftMargin = 0;
            }
        }

        // Funds take the remaining slots, and the loop stops once the row holds displayNum tags;
        // for example, displayNum 2 with one stock adds one fund.
        for (int i = 0; i < fundCount && tagsLl.getChildCount() < displayNum; i++) {
            Fund fund = funds.get(i);
            NewsTagView tagView = obtainTagView(context, recycleTagViewQueue);
            tagView.bindFund(fund, min);
            if (clickable) {
                // Fund tags always open the counter page, without the listed-set check used for
                // stocks.
                tagView.setOnClickListener(v -> {
                    WebNavigator.openCounterPage(fund.getCounter_id(),
                            fund.getName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            tagsLl.addView(tagView);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tagView.getLayoutParams();
            // Every tag after the first in the layout gets a left margin.
            if (tagsLl.getChildCount() > 1) {
                params.leftMargin = DensityUtils.dp2px(8.0F);
            } else {
                params.leftMargin = 0;
            }
        }

        // A controlWidth of 0 or less skips the overflow check.
        if (controlWidth > 0) {
            hideOverflowOnLayout(tagsLl, displayNum, controlWidth);
        }

        // Runs after the tags are added, so the queue is filled from the row's current children.
        recycleTagViews(tagsLl, recycleTagViewQueue);
    }

}
