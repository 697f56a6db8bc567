/*
 * Shows one tile per stock in a subject: a rounded cover image, the last price, and the signed
 * change percentage, with price and change coloured by the change's direction. convert sets
 * margins from the tile's position so the tiles sit in two columns, and loads the cover. It then
 * reads the quote from QuoteDataCenter's cache by counter id. A missing quote shows placeholders
 * in the flat colour.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import global.longbridge.libpierui.widget.RoundImageView;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class MarketAllSubjectItemAdapter extends BaseQuickAdapter<Stock, MarketAllSubjectItemAdapter.MarketAllSubjectItemViewHolder> {
    /**
     * Source of the rise, fall and flat colours.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Initialized while the base adapter's mContext may not be set yet; both placeholders below
     * use the application context instead.
     */
    private final int placeholderCover = SkinCompatResources.getTargetResId(AppContextHolder.getContext(), R.mipmap.common_place_holder_banner2);
    private final String placeholderText = AppContextHolder.getContext().getString(R.string.market_text_placeholder);

    public MarketAllSubjectItemAdapter(@Nullable List<Stock> data) {
        super(R.layout.market_item_market_all_subject_item, data);
    }

    @Override
    protected void convert(@NonNull MarketAllSubjectItemViewHolder holder, Stock item) {
        holder.marketIvCover.setRadius(DensityUtils.dp2px(4));
        holder.marketTvStockPrice.getPaint().setFakeBoldText(true);
        // The root's params are read as RecyclerView params, so marketRoot must be the item view
        // placed directly in the RecyclerView.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holder.marketRoot.getLayoutParams();
        // In the two-column grid that MarketAllSubjectAdapter sets, odd positions sit in the right
        // column. Position 1 gets 5dp at the start and 20dp at the end, and position 0 the
        // reverse, leaving 10dp between the tiles and 20dp at the outer edges. Both branches set
        // both margins because the holder may be reused at the other parity.
        if (holder.getLayoutPosition() % 2 == 1) {
            lp.setMarginStart(DensityUtils.dp2px(5));
            lp.setMarginEnd(DensityUtils.dp2px(20));
        } else {
            lp.setMarginEnd(DensityUtils.dp2px(5));
            lp.setMarginStart(DensityUtils.dp2px(20));
        }
        holder.marketRoot.setLayoutParams(lp);
        // Null when nothing is cached for this counter id, which selects the placeholder branch.
        Stock cachedStock = QuoteDataCenter.getInstance().getCachedStock(item.getCounter_id());
        ImageLoader2.loadWithPlaceholderAndRadius(holder.marketIvCover, item.getBanner_url(), placeholderCover, 4);
        // Used both for a zero change and when no quote is cached.
        int riseColor = accountService.getFlatColor();
        if (cachedStock != null) {
            String lastDone = cachedStock.getLast_done();
            // An empty price shows the placeholder, but the change below is still computed from
            // it.
            if (!TextUtils.isEmpty(lastDone)) {
                holder.marketTvStockPrice.setText(lastDone);
            } else {
                holder.marketTvStockPrice.setText(placeholderText);
            }
            double change = StockMarketUtils.getScaledChange(cachedStock.getPrev_close(), lastDone);
            int textColor;
            // Price and rate share one colour: rise above zero, fall below zero, flat at exactly
            // zero.
            if (change != 0) {
                boolean isPositive = change > 0;
                textColor = isPositive ? accountService.getRiseColor() : accountService.getFallColor();
            } else {
                textColor = riseColor;
            }
            holder.marketTvStockPrice.setTextColor(textColor);
            holder.marketTvStockRate.setTextColor(textColor);
            holder.marketTvStockRate.setText(StockMarketUtils.formatSignedPercent2(change));
        } else {
            holder.marketTvStockPrice.setText(placeholderText);
            holder.marketTvStockRate.setText(placeholderText);
            // Colours are reset here too, because a recycled holder may still carry a rise or fall
            // colour from another stock.
            holder.marketTvStockRate.setTextColor(riseColor);
            holder.marketTvStockPrice.setTextColor(riseColor);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor.
     */
    static class MarketAllSubjectItemViewHolder extends BaseViewHolder {
        @BindView(R2.id.market_iv_cover)
        RoundImageView marketIvCover;
        @BindView(R2.id.market_tv_stock_price)
        TextView marketTvStockPrice;
        @BindView(R2.id.market_tv_stock_rate)
        TextView marketTvStockRate;
        @BindView(R2.id.market_root)
        LinearLayout marketRoot;

        public MarketAllSubjectItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
