/*
 * Renders one row per ConceptOverViewItemModel. Each row shows the name, the market type label and
 * the code; when showPrice is set, it also shows the last price, the change against the previous
 * close in the account's rise or fall colour, and the operating revenue. Rows with a null item, or
 * with showPrice off, show "--" placeholders instead. Tapping a row opens the stock detail pager
 * over the counter ids of all non-null rows, starting at the tapped one, and then reports the
 * click to Sensors Data tracking. The rise and fall colours are read once in the constructor, so
 * the adapter keeps the colours it had when it was built.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.ConceptOverViewItemModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * @Description 行业股票adapter
 */

public class IndustryStockAdapter extends BaseQuickAdapter<ConceptOverViewItemModel, IndustryStockAdapter.ConstituentStockViewHolder> {
    /**
     * The field initializer runs before the constructor body, so the service is already available
     * when the constructor reads the colours.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Context of the hosting fragment at construction time; used to resolve skin colours.
     */
    private final Context context;
    private final int riseColor;
    private final int fallColor;
    /**
     * When false, every row shows placeholders for price, change and revenue, whatever the item
     * holds.
     */
    private final boolean showPrice;

    public IndustryStockAdapter(Fragment mContext, @Nullable List<ConceptOverViewItemModel> data, boolean isProperty, boolean showPrice) {
        super(R.layout.market_item_industry_stock, data);
        context = mContext.getContext();
        this.riseColor = accountService.getRiseColor();
        this.fallColor = accountService.getFallColor();
        this.showPrice = showPrice;
    }

    @Override
    protected void convert(@NonNull ConstituentStockViewHolder helper, ConceptOverViewItemModel item) {
        // Only the last row hides its divider; INVISIBLE keeps the divider's space, so the last
        // row stays the same height as the others.
        if (getData().indexOf(item) == getData().size() - 1) {
            helper.vLine.setVisibility(View.INVISIBLE);
        } else {
            helper.vLine.setVisibility(View.VISIBLE);
        }
        if (item != null) {
            setStockType(helper.tvStockType, StockMarketUtils.getMarketCode(item.getCounter_id()));
            helper.tvStockName.setText(item.getName());
            helper.tvStockId.setText(StockMarketUtils.getMarketPrefix(item.getCounter_id()));
            if (showPrice) {
                setPriceText(helper.tvPrice, item.getLast_done(), false);
                //计算涨跌
                double last = DecimalUtils.divideStrings(String.valueOf(DecimalUtils.subtractStrings(item.getLast_done(), item.getPrev_close())), item.getPrev_close());
                if (last > 0) {
                    helper.tvUpDown.setTextColor(riseColor);
                } else if (last < 0) {
                    helper.tvUpDown.setTextColor(fallColor);
                } else {
                    // A zero change uses a skin colour, so it follows the current theme.
                    helper.tvUpDown.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_news_content));
                }

                // The ratio is scaled to percent before formatting, so 0.05 becomes 5.0. Only a
                // positive value gets a "+" in front; a negative value is shown as formatRate
                // returns it.
                String changeRate = NumberUtils.formatRate(last * 100);
                helper.tvUpDown.setText(last > 0 ? "+" + changeRate : changeRate);
                setPriceText(helper.tvMoneyFlow, NumberUtils.formatNumber(item.getOperating_revenue()), false);
            } else {
                showPlaceholders(helper);
            }
        } else {
            showPlaceholders(helper);
        }
        // The listener is set on every bind because holders are recycled. The lambda captures this
        // row's item; if that item is null, openStockDetail does nothing.
        helper.itemView.setOnClickListener(v -> onStockClick(item, v));
    }

    /**
     * Builds the pager list from the non-null items in list order and records the tapped item's
     * index in that list. position counts only non-null items, so the index lines up with
     * counterIds: data [A, null, B] gives [A, B], and tapping B gives 1. If an id occurs twice,
     * the last match wins. Counters outside the listed set open nothing.
     */
    private void openStockDetail(ConceptOverViewItemModel item) {
        if (item != null) {
            String counterId = item.getCounter_id();
            if (StockMarketUtils.isInListedSet(counterId)) {
                ArrayList<String> counterIds = new ArrayList<>();
                int nowIndex = 0;
                int position = 0;
                for (ConceptOverViewItemModel temp : IndustryStockAdapter.this.getData()) {
                    if (temp != null) {
                        counterIds.add(temp.getCounter_id());
                        if (counterId.equals(temp.getCounter_id())) {
                            nowIndex = position;
                        }
                        position++;
                    }
                }
                RouterTable.INSTANCE.openStockDetailPlain(nowIndex, counterIds).navigation();
            }
        }
    }

    private void setStockType(TextView tvStockType, String stockType) {
        StockMarketUtils.setTextWithDefaultSize(tvStockType, stockType);
    }

    /**
     * Navigation starts first, then the click is reported to tracking.
     */
    @SensorsDataInstrumented
    private void onStockClick(ConceptOverViewItemModel item, View view) {
        openStockDetail(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Used both for null items and when showPrice is off, so a recycled holder drops the values
     * shown for its previous row.
     */
    private void showPlaceholders(ConstituentStockViewHolder helper) {
        helper.tvPrice.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_1));
        helper.tvPrice.setText("--");
        helper.tvUpDown.setText("--");
        helper.tvMoneyFlow.setText("--");
    }

    /**
     * A null or empty value shows "--". With isPercent set, "%" is appended, so "12.3" becomes
     * "12.3%".
     */
    private void setPriceText(TextView tv, String srcPrice, boolean isPercent) {
        if (TextUtils.isEmpty(srcPrice)) {
            tv.setText("--");
        } else {
            tv.setText(srcPrice);
            if (isPercent) {
                tv.append("%");
            }
        }
    }

    /**
     * The fields are bound by ButterKnife.bind in the constructor, so they are ready before
     * convert reads them.
     */
    public static class ConstituentStockViewHolder extends BaseViewHolder {
        @BindView(10721)
        TextView tvStockType;
        @BindView(10879)
        AppCompatTextView tvStockName;
        @BindView(10878)
        TextView tvStockId;
        @BindView(13080)
        TextView tvPrice;
        @BindView(13616)
        TextView tvUpDown;
        @BindView(13160)
        TextView tvMoneyFlow;
        @BindView(10295)
        View vLine;

        public ConstituentStockViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
