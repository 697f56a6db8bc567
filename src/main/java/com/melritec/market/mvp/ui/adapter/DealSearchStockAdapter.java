/*
 * Shows stock search results, one row per BaseStock with its name, code and market label, and
 * colours the first part of the name and code that matches the search keyword. In mode 1004 each
 * row also asks the trade service whether the stock's counter ID supports trading, and shows a
 * "not supported" tip only for an explicit false. Callers change keyword and mode through the
 * setters, which only store the value, so rows already on screen keep their old look until they
 * are bound again.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdtrade.export.service.MdTradeService;
import com.melritec.android.mdtrade.export.service.TradeOrderRouter;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.util.List;

import skin.support.content.res.SkinCompatResources;
import kotlin.text.StringsKt;

/**
 * 交易-股票搜索adapter
 */
public class DealSearchStockAdapter extends BaseQuickAdapter<BaseStock, DealSearchStockAdapter.GroupStockSearchHolder> {

    /**
     * Text to highlight. Null or empty turns highlighting off, and matching ignores case.
     */
    private String searchKeyword;
    /**
     * Built once from the skin's brand colour and reused for every highlighted name and code.
     */
    private final ForegroundColorSpan highlightSpan;
    private final Context context;
    /**
     * Display mode. Only 1004 enables the trading-support tip; any other value, the default 1001
     * included, hides it.
     */
    private int mode = 1001;
    /**
     * Looked up once through TradeOrderRouter in the constructor and used only in mode 1004.
     */
    private MdTradeService mdTradeService;

    public DealSearchStockAdapter(@Nullable List<BaseStock> data, Context context) {
        super(R.layout.market_item_select_stock_search, data);
        mdTradeService = TradeOrderRouter.api.getMdTradeService().get();
        this.context = context;
        this.highlightSpan = new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
    }

    @Override
    protected void convert(@NonNull GroupStockSearchHolder helper, BaseStock item) {
        // A null item returns early, so the recycled holder keeps whatever the previous stock put
        // there.
        if (item == null) {
            return;
        }
        if (mode == 1004) {
            Boolean isSupport = mdTradeService.isSupportedTrading(item.getCounter_id());
            // isSupportedTrading returns a Boolean. Null counts as unknown and hides the tip, just
            // as true does.
            if (isSupport != null && !isSupport) {
                helper.tvMarketTip.setVisibility(View.VISIBLE);
                helper.tvMarketTip.setText(context.getString(R.string.market_contrast_not_support));
            } else {
                helper.tvMarketTip.setVisibility(View.GONE);
            }
        } else {
            // Hidden in every other mode, so a recycled row never keeps a tip from mode 1004.
            helper.tvMarketTip.setVisibility(View.GONE);
        }
        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            helper.marketTvStockItemName.setText(name);
            // Example: name "Apple Inc" and keyword "app" match ignoring case, so indexOf gives 0,
            // end is 3, and "App" is coloured. Only the first match is highlighted.
            if (!TextUtils.isEmpty(this.searchKeyword) && StringsKt.contains(name, this.searchKeyword, true)) {
                SpannableString spannableString = new SpannableString(name);
                int start = StringsKt.indexOf(name, this.searchKeyword, 0, true);
                // Uses the keyword's length; the match is found on the name itself, so the end
                // index lines up with the matched text.
                int end = start + this.searchKeyword.length();
                spannableString.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.marketTvStockItemName.setText(spannableString);
            } else {
                helper.marketTvStockItemName.setText(name);
            }
        } else {
            // An empty or null name clears the text, so a recycled row doesn't show another
            // stock's name.
            helper.marketTvStockItemName.setText("");
        }
        String code = item.getCode();
        if (!TextUtils.isEmpty(code)) {
            // Both strings are lowercased with the default locale before matching. Example: code
            // "AAPL" and keyword "aa" give start 0 and end 2, so "AA" is coloured.
            if (!TextUtils.isEmpty(this.searchKeyword) && code.toLowerCase().contains(this.searchKeyword.toLowerCase())) {
                SpannableString spannableString = new SpannableString(code);
                int start = code.toLowerCase().indexOf(this.searchKeyword.toLowerCase());
                int end = start + this.searchKeyword.length();
                spannableString.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.marketTvStockItemCounterId.setText(spannableString);
            } else {
                helper.marketTvStockItemCounterId.setText(code);
            }
        } else {
            // An empty code clears the field for the same recycling reason as the name.
            helper.marketTvStockItemCounterId.setText("");
        }
        // The market label goes through StockMarketUtils at its default text size, using the view
        // found by the same ID as marketIvMarketItemType.
        StockMarketUtils.setTextWithDefaultSize(helper.getView(R.id.market_iv_market_item_type), item.getMarket());
    }

    /**
     * Stores the keyword only; the list must be refreshed for rows on screen to change.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * Stores the mode only; 1004 is the one value convert treats specially.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * ButterKnife fills these four views in the constructor, using the binding class for this
     * holder.
     */
    static class GroupStockSearchHolder extends BaseViewHolder {
        @BindView(R2.id.market_tv_stock_item_name)
        AppCompatTextView marketTvStockItemName;
        @BindView(R2.id.market_iv_market_item_type)
        TextView marketIvMarketItemType;
        @BindView(R2.id.market_tv_stock_item_counter_id)
        TextView marketTvStockItemCounterId;
        @BindView(R2.id.tv_market_tip)
        TextView tvMarketTip;

        public GroupStockSearchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
