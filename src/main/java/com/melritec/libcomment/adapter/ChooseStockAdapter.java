/*
 * Shows stock search results in a list, one row per BaseStock. The part of the name and of the
 * code that matches the current keyword is drawn in a highlight color. The keyword is set from
 * outside and read each time convert binds a row, and getItemCount can cap how many rows appear.
 * Each row also carries a market tag and a "Lite" tag whose visibility depends on the stock's
 * counter id.
 */
package com.melritec.libcomment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.libcomment.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;
import kotlin.text.StringsKt;

public class ChooseStockAdapter extends BaseQuickAdapter<BaseStock, ChooseStockAdapter.GroupStockSearchHolder> {
    /**
     * One span object, colored from the current skin when the adapter is built, is reused for the
     * match in every row.
     */
    private final ForegroundColorSpan highlightSpan;

    private String keyword;
    /**
     * Zero means no cap; only the three-argument constructor sets another value.
     */
    private int maxItemCount = 0;

    public ChooseStockAdapter(@Nullable List<BaseStock> data, Context context) {
        super(R.layout.market_item_group_stock_search, data);
        this.highlightSpan = new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.common_color_level_1));
    }

    /**
     * Only stores the keyword, so rows already on screen keep their old highlight until they are
     * bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ChooseStockAdapter(@Nullable List<BaseStock> data, int maxItemCount, Context context) {
        this(data, context);
        this.maxItemCount = maxItemCount;
    }

    @Override
    public int getItemCount() {
        // With a cap of 5, twelve items show 5 rows and three items show 3.
        if (this.maxItemCount == 0) {
            return super.getItemCount();
        } else {
            return Math.min(this.maxItemCount, super.getItemCount());
        }
    }

    @Override
    protected void convert(@NonNull GroupStockSearchHolder helper, BaseStock item) {
        // A null item leaves the row's views as they were last bound.
        if (item == null) {
            return;
        }

        String stockName = item.getName();
        if (!TextUtils.isEmpty(stockName)) {
            helper.marketTvStockItemName.setText(stockName);
            // Matching ignores case one character at a time on the name itself, so the indices
            // line up with the text shown.
            if (!TextUtils.isEmpty(keyword) && StringsKt.contains(stockName, keyword, true)) {
                final SpannableString spannableString = new SpannableString(stockName);
                // Only the first match is colored; for example, the name "Apple Inc" with keyword
                // "app" gives start 0 and a span from 0 to 3.
                int startIndex = StringsKt.indexOf(stockName, keyword, 0, true);
                spannableString.setSpan(highlightSpan, startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.marketTvStockItemName.setText(spannableString);
            } else {
                helper.marketTvStockItemName.setText(stockName);
            }
        } else {
            helper.marketTvStockItemName.setText("");
        }

        String id = item.getCounter_id();
        String code = item.getCode();
        if (!TextUtils.isEmpty(code)) {
            // The code is matched by lowercasing both sides; for example, the code "aapl" with
            // keyword "AP" gives index 1 and a span from 1 to 3.
            if (!TextUtils.isEmpty(keyword) && code.toLowerCase().contains(keyword.toLowerCase())) {
                final SpannableString spannableString = new SpannableString(code);
                int startIndex = code.toLowerCase().indexOf(keyword.toLowerCase());
                spannableString.setSpan(highlightSpan, startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.marketTvStockItemCounterId.setText(spannableString);
            } else {
                helper.marketTvStockItemCounterId.setText(code);
            }
        } else {
            helper.marketTvStockItemCounterId.setText("");
        }
        StockMarketUtils.setTextWithDefaultSize((TextView) helper.getView(R.id.market_iv_market_item_type), item.getMarket());
        TextView tvLiteType = helper.getView(R.id.market_iv_lite_type);
        StockMarketUtils.bindTextAndStroke(tvLiteType, "Lite");
        // The Lite tag is hidden for counter ids that StockMarketUtils reports as outside the main
        // time zone, and shown for all others.
        tvLiteType.setVisibility(StockMarketUtils.isOutsideMainTimeZone(id) ? View.GONE : View.VISIBLE);
        StockMarketUtils.setStrokedBackground(tvLiteType, item.getMarket());
    }

    /**
     * ButterKnife fills these fields in the constructor, so they are ready before convert runs.
     */
    static class GroupStockSearchHolder extends BaseViewHolder {
        @BindView(R.id.market_tv_stock_item_name)
        AppCompatTextView marketTvStockItemName;
        @BindView(R.id.market_iv_market_item_type)
        TextView marketIvMarketItemType;
        @BindView(R.id.market_tv_stock_item_counter_id)
        TextView marketTvStockItemCounterId;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.progress_follow)
        ProgressBar progressFollow;

        public GroupStockSearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
