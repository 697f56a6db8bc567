/*
 * Fills a list of concept tags, each row showing the concept name and the percentage change of the
 * stock cached under the concept's counter id. convert first sets the row's margins by position
 * parity. It then writes the name, falling back to a placeholder. Finally it reads the cached
 * quote and colours the change by its sign using the AccountService rise and fall colours. When no
 * quote is cached, the rate shows the same placeholder in the neutral colour. ButterKnife fills
 * the holder's three views when each holder is created.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.Concept;

import java.util.List;

import appcontext.AppContextHolder;

/**
 * @Description 概念
 */
public class MarketTopicTagAdapter extends BaseQuickAdapter<Concept, MarketTopicTagAdapter.MarketTopicTagViewHolder> {
    /**
     * Resolved through the router once per adapter instance and read only for the rise and fall
     * colours in convert.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();

    public MarketTopicTagAdapter(@Nullable List<Concept> data) {
        super(R.layout.market_layout_stock_tag_item, data);
    }

    @Override
    protected void convert(@NonNull MarketTopicTagViewHolder holder, Concept item) {

        // The cast requires root to be the view the RecyclerView lays out directly, since only
        // then are its params RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.root.getLayoutParams();
        // Even positions get a 4dp end margin and odd ones a 4dp start margin. For example,
        // position 3 gets start 4dp and end 0, so it sits 8dp from an even neighbour placed beside
        // it.
        int position = holder.getLayoutPosition();
        if (position % 2 == 0) {
            params.setMarginStart(0);
            params.setMarginEnd(DensityUtils.dp(4.0F));
        } else {
            params.setMarginStart(DensityUtils.dp(4.0F));
            params.setMarginEnd(0);
        }
        params.topMargin = DensityUtils.dp(10.0F);
        // Setting the params back requests a layout, so the changed margins take effect.
        holder.root.setLayoutParams(params);

        // The neutral colour serves both a zero change and a missing quote.
        int color = ContextCompat.getColor(AppContextHolder.getContext(), R.color.common_color_level_2);
        // One placeholder string covers both an empty name and a missing quote.
        final String defaultValue = AppContextHolder.getContext().getString(R.string.market_text_placeholder);
        // isEmpty is true for both null and "", so both show the placeholder.
        if (!TextUtils.isEmpty(item.name)) {
            holder.tvStockName.setText(item.name);
        } else {
            holder.tvStockName.setText(defaultValue);
        }

        // Only the quote cache is read here. A row bound before its quote arrives keeps the
        // placeholder until it is bound again.
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(item.counter_id);
        if (stock != null) {
            String currentPrice = stock.getLast_done();
            String lastPrice = stock.getPrev_close();
            // The rate comes from the previous close and the last price. Its sign picks the colour
            // below, and the text is formatted from the same value, so colour and text agree.
            double rate = StockMarketUtils.getScaledChange(lastPrice, currentPrice);
            int color1;
            // A zero change keeps the neutral colour. A positive change uses getRiseColor and
            // a negative one uses getFallColor, whatever those are in the current theme.
            if (rate == 0) {
                color1 = color;
            } else if (rate > 0) {
                color1 = (accountService.getRiseColor());
            } else {
                color1 = (accountService.getFallColor());
            }
            holder.tvStockRate.setTextColor(color1);
            holder.tvStockRate.setText(StockMarketUtils.formatSignedPercent2(rate));
        } else {
            holder.tvStockRate.setTextColor(color);
            holder.tvStockRate.setText(defaultValue);
        }
    }

    /**
     * Holder whose three fields are filled by ButterKnife.bind in the constructor.
     */
    static class MarketTopicTagViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_stock_rate)
        TextView tvStockRate;
        @BindView(R2.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R2.id.root)
        View root;

        public MarketTopicTagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
