/*
 * Shows one row per channel topic, with a name, an optional description and a row of quote columns
 * whose kinds and order come from the columns array. For each bound row, convert resets padding,
 * text and visibility, then clears and rebuilds the column views. The quote values come from
 * QuoteDataCenter's cache, looked up by the topic's counter id. The holder's four view fields are
 * filled by ButterKnife when the holder is built, so they are set before convert runs.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ChannelTopicItem;

import java.util.List;
import java.util.Locale;

public class MarketAllChannelListAdapter extends BaseQuickAdapter<ChannelTopicItem, MarketAllChannelListAdapter.MarketAllChannelListViewHolder> {
    /**
     * Column keys in display order. Only "price", "change" and "div_yld" produce a view; other
     * keys are skipped, and an empty array leaves the content row empty.
     */
    private final String[] columns;
    /**
     * Supplies the rise, fall and flat colours for the change column.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public MarketAllChannelListAdapter(@Nullable List<ChannelTopicItem> data, String[] columns) {
        super(R.layout.market_item_all_channel_list, data);
        this.columns = columns;
    }

    @Override
    protected void convert(@NonNull MarketAllChannelListViewHolder helper, ChannelTopicItem item) {
        // The last row gets a bottom padding of 0 and every other row 15dp, so rows are spaced
        // apart without trailing space after the list. Both branches set it because a holder is
        // reused at different positions.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.root.setPaddingRelative(helper.root.getPaddingStart(), helper.root.getPaddingTop(), helper.root.getPaddingEnd(), 0);
        } else {
            helper.root.setPaddingRelative(helper.root.getPaddingStart(), helper.root.getPaddingTop(), helper.root.getPaddingEnd(), DensityUtils.dp2px(15f));
        }

        helper.tvName.getPaint().setFakeBoldText(true);

        // Shown in place of any missing name, price, change or yield.
        String textPlaceHolder = mContext.getString(R.string.market_text_placeholder);

        if (TextUtils.isEmpty(item.getName())) {
            helper.tvName.setText(textPlaceHolder);
        } else {
            helper.tvName.setText(item.getName());
        }

        // Hidden with GONE rather than INVISIBLE so that an empty description takes no space.
        if (TextUtils.isEmpty(item.getDescription())) {
            helper.tvDes.setVisibility(View.GONE);
        } else {
            helper.tvDes.setVisibility(View.VISIBLE);
            helper.tvDes.setText(item.getDescription());
        }

        // A recycled holder still holds the previous row's column views; without clearing them,
        // columns would pile up on each bind.
        helper.llContent.removeAllViews();

        // May be null when no quote is cached for this counter id; each column then falls back to
        // the placeholder.
        Stock stock = QuoteDataCenter.getInstance().getCachedStock(item.getCounter_id());

        for (String column : columns) {
            // Width 0 with weight 1 splits the row equally among the columns, so three columns
            // each get a third of the width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.END;
            if ("price".equals(column)) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.market_view_channel_text, null);
                if (stock == null) {
                    tv.setText(textPlaceHolder);
                    tv.setText(textPlaceHolder);
                } else {
                    // An empty last-done price also falls back to the placeholder.
                    String lastDone = stock.getLast_done();
                    if (!TextUtils.isEmpty(lastDone)) {
                        tv.setText(lastDone);
                    } else {
                        tv.setText(textPlaceHolder);
                    }
                }
                tv.getPaint().setFakeBoldText(true);
                helper.llContent.addView(tv, layoutParams);
            } else if ("change".equals(column)) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.market_view_channel_text, null);
                if (stock == null) {
                    tv.setText(textPlaceHolder);
                } else {
                    String lastDone = stock.getLast_done();
                    // Only the sign of the result picks the colour: above 0 takes the rise colour,
                    // below 0 the fall colour, and exactly 0 the flat colour.
                    double change = StockMarketUtils.getScaledChange(stock.getPrev_close(), lastDone);
                    int textColor;
                    if (change != 0) {
                        boolean isPositive = change > 0;
                        textColor = accountService.getRiseColor();
                        int riseColor = accountService.getFallColor();
                        textColor = isPositive ? textColor : riseColor;
                    } else {
                        textColor = accountService.getFlatColor();
                    }
                    tv.setTextColor(textColor);
                    tv.setText(StockMarketUtils.formatSignedPercent2(change));
                }
                tv.getPaint().setFakeBoldText(true);
                helper.llContent.addView(tv, layoutParams);
            } else if ("div_yld".equals(column)) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.market_view_channel_text, null);
                // A missing stock or an empty dividend rate shows the placeholder. Otherwise the
                // rate is printed with two decimals and a percent sign, so a rate parsing to 3.456
                // shows as "3.46%", using the default locale's decimal mark.
                if (stock == null || TextUtils.isEmpty(stock.getDps_rate())) {
                    tv.setText(textPlaceHolder);
                } else {
                    tv.setText(String.format(Locale.getDefault(), "%.2f%%", NumberUtils.parseDouble(stock.getDps_rate())));
                }
                tv.getPaint().setFakeBoldText(true);
                helper.llContent.addView(tv, layoutParams);
            }
        }
    }

    /**
     * Holds the row views; ButterKnife.bind in the constructor fills the four annotated fields
     * from the item view.
     */
    static class MarketAllChannelListViewHolder extends BaseViewHolder {
        @BindView(R2.id.root)
        View root;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.ll_content)
        LinearLayout llContent;
        @BindView(R2.id.tv_des)
        TextView tvDes;

        public MarketAllChannelListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
