/*
 * Binds each Concept of a hot-plate list to a row showing its name, its change rate and a type
 * label. convert reads the latest quote for the concept's counter id from the shared
 * QuoteDataCenter cache. It turns previous close and last price into a scaled change and picks a
 * rise, fall or neutral colour for it from the account service. Rows are held by
 * MarketTopicTagViewHolder, whose two text fields ButterKnife fills when the holder is built.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.Concept;

import java.util.List;

import appcontext.AppContextHolder;

public class MarketHotPlateTagAdapter extends BaseQuickAdapter<Concept, MarketHotPlateTagAdapter.MarketTopicTagViewHolder> {

    /**
     * Looked up through the router once per adapter and reused for every row's colour choice.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public MarketHotPlateTagAdapter(@Nullable List<Concept> data) {
        super(R.layout.market_layout_stock_hot_plate_tag_item, data);
    }

    @Override
    protected void convert(@NonNull MarketTopicTagViewHolder helper, Concept item) {
        TextView tvStock = (TextView) helper.getView(R.id.market_iv_plate_type);

        // Sets a default label and its background; when the concept has tags, the first tag later
        // replaces only the text, so the background set here stays.
        StockMarketUtils.bindTextAndBackground(tvStock, "Lite");

        // Neutral colour, kept when the quote is missing or the change is exactly zero.
        int textColor = ContextCompat.getColor(appcontext.AppContextHolder.getContext(), R.color.text_color_2);
        String placeholder = appcontext.AppContextHolder.getContext().getString(R.string.market_text_placeholder);

        if (!TextUtils.isEmpty(item.name)) {
            helper.tvStockName.setText(item.name);
        } else {
            helper.tvStockName.setText(placeholder);
        }

        // Only a quote already in the cache is used and nothing is requested here, so a concept
        // with no cached quote shows the placeholder rate.
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(item.counter_id);
        if (stock != null) {
            String lastDown = stock.getLast_done();
            double rate = StockMarketUtils.getScaledChange(stock.getPrev_close(), lastDown);

            // For example, a change of 0.8 takes the rise colour, -0.8 takes the fall colour, and
            // 0 keeps the neutral one set above.
            if (rate != 0) {
                if (rate > 0) {
                    textColor = accountService.getRiseColor();
                } else {
                    textColor = accountService.getFallColor();
                }
            }
            helper.tvStockRate.setTextColor(textColor);
            helper.tvStockRate.setText(StockMarketUtils.formatSignedPercent2(rate));

        } else {
            helper.tvStockRate.setTextColor(textColor);
            helper.tvStockRate.setText(placeholder);
        }

        // Only the first tag is shown; an empty tag list leaves the default label in place.
        if (!CollectionUtils.isEmpty(item.tags)) {
            helper.setText(R.id.market_iv_plate_type, item.tags[0]);
        }

    }

    static class MarketTopicTagViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_stock_rate)
        TextView tvStockRate;

        @BindView(R2.id.tv_stock_name)
        TextView tvStockName;

        /**
         * Binding in the constructor makes both text fields usable before the first convert call.
         */
        public MarketTopicTagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
