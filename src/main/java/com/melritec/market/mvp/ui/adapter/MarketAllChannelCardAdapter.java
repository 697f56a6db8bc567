/*
 * Binds one stock card in a topic's two-column grid: the name, last price and change rate, colored
 * with the rise, fall and flat colors from the account service. Quotes are read from the quote
 * data center's cache at bind time, so a card shows placeholders when nothing is cached for its
 * counter id. Margins come from the layout position and assume two columns, leaving gaps between
 * cards and above every row after the first.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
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
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ChannelTopicItem;

import java.util.List;

public class MarketAllChannelCardAdapter extends BaseQuickAdapter<ChannelTopicItem, MarketAllChannelCardAdapter.MarketAllChannelCardViewHolder> {

    /**
     * Looked up once per adapter through the router, then used on every bind for the rise, fall
     * and flat colors.
     */
    private final AccountService accountService;

    public MarketAllChannelCardAdapter(@Nullable List<ChannelTopicItem> data) {
        super(R.layout.market_item_all_channel_card, data);
        accountService = RouterTable.INSTANCE.openAccountService().get();
    }

    @Override
    protected void convert(@NonNull MarketAllChannelCardViewHolder helper, ChannelTopicItem item) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.root.getLayoutParams();
        int layoutPosition = helper.getLayoutPosition();
        int topMargin = 0;
        int marginStart = 0;
        int marginEnd = 0;
        // Positions 0 and 1 form the first row and get no top margin; later rows get 10dp.
        if (layoutPosition > 1) {
            topMargin = DensityUtils.dp2px(10.0f);
        }
        // Even positions are the left column and get an end margin; odd positions are the right
        // column and get a start margin. At 4dp each this leaves an 8dp gap; for example, position
        // 3 gets a 10dp top margin and a 4dp start margin.
        if (helper.getLayoutPosition() % 2 == 0) {
            marginEnd = DensityUtils.dp2px(4.0f);
        } else {
            marginStart = DensityUtils.dp2px(4.0f);
        }
        // Every side is reset on each bind, so margins left from a previous position on this
        // recycled view do not carry over.
        layoutParams.setMargins(0, topMargin, 0, 0);
        layoutParams.setMarginStart(marginStart);
        layoutParams.setMarginEnd(marginEnd);
        helper.root.setLayoutParams(layoutParams);

        helper.tvName.getPaint().setFakeBoldText(true);


        String placeHolder = mContext.getString(R.string.market_text_placeholder);
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(item.getCounter_id());

        if (TextUtils.isEmpty(item.getName())) {
            helper.tvName.setText(placeHolder);
        } else {
            helper.tvName.setText(item.getName());
        }

        // With no cached quote, price and rate show the placeholder in the highlight color.
        if (stock == null) {
            helper.tvPrice.setTextColor(accountService.getFlatColor());
            helper.tvRate.setTextColor(accountService.getFlatColor());
            helper.tvPrice.setText(placeHolder);
            helper.tvRate.setText(placeHolder);
            return;
        }

        String lastDoneStr = stock.getLast_done();
        // The change is derived from previous close and last done, and its sign alone picks the
        // text color.
        double rate = StockMarketUtils.getScaledChange(stock.getPrev_close(), lastDoneStr);

        int mainColor;
        if (rate != 0.0) {
            boolean isUp = rate > 0;
            final int upColor = accountService.getRiseColor();
            final int downColor = accountService.getFallColor();
            mainColor = isUp ? upColor : downColor;
        } else {
            mainColor = accountService.getFlatColor();
        }
        helper.tvPrice.setTextColor(mainColor);
        helper.tvRate.setTextColor(mainColor);

        // A cached quote can lack a last price; then the price shows the placeholder, while the
        // rate is still formatted from the computed change.
        if (!TextUtils.isEmpty(lastDoneStr)) {
            helper.tvPrice.setText(lastDoneStr);
        } else {
            helper.tvPrice.setText(placeHolder);
        }
        helper.tvRate.setText(StockMarketUtils.formatSignedPercent2(rate));
    }

    /**
     * Fields are bound in the constructor through ButterKnife; root is the card view whose layout
     * params convert adjusts.
     */
    static class MarketAllChannelCardViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_rate)
        TextView tvRate;
        @BindView(R2.id.root)
        View     root;


        public MarketAllChannelCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
