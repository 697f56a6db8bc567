/*
 * A vertical, skinnable layout that shows short-sale records as a table: a row of header titles
 * above a RecyclerView whose rows are drawn by ShortDataAdapter, inside a SmartRefreshLayout used
 * only for paging. The constructor reads the data_type attribute, creates the adapter and then
 * runs initView, which inflates and binds the layout and sets an empty view whose text depends on
 * that type. Callers switch columns with updateHeaderForType, which updates the header and the
 * adapter's type and expanded flag so the titles line up with the row cells. Callers fill rows
 * with setData and page with setLoadMoreEnabled, getLastTimestamp, finishLoadMore and
 * setHasMoreData.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.ShortSellData;
import com.melritec.market.mvp.model.entity.UsShortSellData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.RequestCallback2;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class ShortDataView extends SkinCompatLinearLayout {
    /**
     * Header title cells. Each one matches a column in the row layout. updateHeaderForType shows
     * or hides them with the same rules ShortDataAdapter.convert applies to rows, so titles stay
     * over their cells.
     */
    @BindView(R.id.rv_data)
    RecyclerView recyclerview;

    @BindView(R.id.tv_title_date)
    AppCompatTextView tvDate;

    @BindView(R.id.tv_title_proportion)
    AppCompatTextView tvProportion;

    @BindView(R.id.tv_title_num)
    AppCompatTextView tvNum;

    @BindView(R.id.tv_title_money)
    AppCompatTextView tvMoney;

    @BindView(R.id.tv_title_achievement_num)
    AppCompatTextView tvAchievementNum;

    @BindView(R.id.tv_title_money_hold)
    AppCompatTextView tvMoneyHold;

    @BindView(R.id.tv_title_achievement_num_hold)
    AppCompatTextView tvAchievementNumHold;

    @BindView(R.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_title_num_hold)
    AppCompatTextView tvNumHold;

    @BindView(R.id.tv_title_day_cover)
    AppCompatTextView tvDayCover;

    @BindView(R.id.tv_title_daily_short_sell)
    AppCompatTextView tvDailyShortSell;

    private RequestCallback2 reqCallBack;
    boolean loading = false;
    ShortDataAdapter adapter;

    private int selectedPosition;
    private boolean isRefreshing;
    /**
     * Read from the data_type XML attribute, it only chooses the empty-view text in initView. Rows
     * follow the adapter's own dataType instead.
     */
    LbShortSellView.ShortSellType dataType;
    /**
     * Chooses the branch in updateShortList and refreshShortList. At its default of false, lists
     * go to showListView.
     */
    private boolean useDetailMode;

    /**
     * Called from the refresh layout's load-more callback that setLoadMoreEnabled installs.
     */
    public interface LoadMoreListener {
        void loadMore();
    }

    /**
     * Passes null attrs down the chain, so data_type falls back to 1 and the view starts as
     * SHORT_DEAL.
     */
    public ShortDataView(Context context) {
        this(context, null);
    }


    /**
     * Maps US records to the deal-table shape. nus_amount becomes amount and close becomes cost.
     * Null entries are skipped, so the result can be shorter than the input. A null dataList
     * throws from the for-each.
     */
    private List<ShortSellData> toShortSellList(List<UsShortSellData> dataList) {
        List<ShortSellData> list = new ArrayList<>();
        for (UsShortSellData usShortSellData : dataList) {
            if (usShortSellData != null) {
                ShortSellData item = new ShortSellData();
                item.setTimestamp(usShortSellData.getTimestamp());
                item.setRate(usShortSellData.getRate());
                item.setAmount(usShortSellData.getNus_amount());
                item.setCost(usShortSellData.getClose());
                item.setTotal_amount(usShortSellData.getTotal_amount());

                list.add(item);
            }
        }
        return list;
    }

    /**
     * Same mapping as toShortSellList, except amount comes from current_shares_short. It also
     * copies days_to_cover and avg_daily_share_volume, which only the expanded hold columns
     * display.
     */
    private List<ShortSellData> toShortHoldList(List<UsShortSellData> dataList) {
        List<ShortSellData> list = new ArrayList<>();
        for (UsShortSellData usShortSellData : dataList) {
            if (usShortSellData != null) {
                ShortSellData item = new ShortSellData();
                item.setTimestamp(usShortSellData.getTimestamp());
                item.setRate(usShortSellData.getRate());
                item.setAmount(usShortSellData.getCurrent_shares_short());
                item.setCost(usShortSellData.getClose());
                item.setTotal_amount(usShortSellData.getTotal_amount());
                item.setDays_to_cover(usShortSellData.getDays_to_cover());
                item.setAvg_daily_share_volume(usShortSellData.getAvg_daily_share_volume());

                list.add(item);
            }
        }
        return list;
    }

    private void showData(List<ShortSellData> dataList) {
    }


    /**
     * Must run after adapter and dataType are set, because the empty view is attached to the
     * adapter and its text depends on the type. inflate attaches the layout to this view before
     * ButterKnife.bind, so the bound fields exist before recyclerview is used below.
     */
    private void initView() {
        inflate(getContext(), R.layout.market_layout_market_short_data, this);
        ButterKnife.bind(this, this);
        this.setOrientation(LinearLayout.VERTICAL);
        // recyclerview is passed only to supply layout params, and attachToRoot is false. The
        // adapter shows this view itself when it has no rows.
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.empty_short_data_view, recyclerview, false);
        TextView emptyContent = empty.findViewById(R.id.tv_empty_content);
        if (dataType == LbShortSellView.ShortSellType.SHORT_DEAL) {
            emptyContent.setText(R.string.market_short_sell_no_data);
        } else {
            emptyContent.setText(R.string.market_short_position_no_data);
        }
        adapter.setEmptyView(empty);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Removes footers before adding one, so repeated calls leave a single footer. Does nothing if
     * the adapter is null.
     */
    private void addFooter() {
        if (adapter != null) {
            adapter.removeAllFooterView();
            adapter.addFooterView(createFooterView());
        }
    }

    private void resetLoading() {
        if (isRefreshing) {
            isRefreshing = false;
        }
    }

    /**
     * A null list is ignored and the current rows are kept.
     */
    private void updateShortList(List<ShortSellData> list) {
        if (list == null) return;

        if (useDetailMode) {
            showData(list);
        } else {
            showListView(list);
        }
    }

    /**
     * Routes the same way as updateShortList, including ignoring null.
     */
    private void refreshShortList(List<ShortSellData> list) {
        if (list == null) return;

        if (useDetailMode) {
            showData(list);
        } else {
            showListView(list);
        }
    }

    private void showListView(List<ShortSellData> list) {
    }


    /**
     * Inflated with a null root, so it gets layout params only when the adapter attaches it.
     */
    private View createFooterView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.common_list_tail, null);
    }


    private void applyTitle(String title, LbShortSellView.ShortSellType type) {
    }

    private void applyTitleAlt(String title, LbShortSellView.ShortSellType type) {
    }

    /**
     * Timestamp of the last row, for paging from there; "0" when the list is empty. Reads the data
     * list, since getItemCount may also count an empty view or footer.
     */
    public String getLastTimestamp() {
        if (adapter.getData().size() > 0) {
            ShortSellData data = adapter.getData().get(adapter.getData().size() - 1);
            return data.getTimestamp();
        }
        return "0";
    }

    /**
     * Ends the load-more spinner. Call it once the request started from LoadMoreListener.loadMore
     * has finished, or the layout stays in its loading state.
     */
    public void finishLoadMore() {
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Replaces every row rather than appending. Passing an empty list brings back the empty view.
     */
    public void setData(List<ShortSellData> data) {
        adapter.replaceData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passing false stops further loadMore callbacks once the last page has arrived.
     */
    public void setHasMoreData(boolean hasMore) {
        smartRefreshLayout.setEnableLoadMore(hasMore);
    }

    /**
     * Delegates with defStyleAttr -1, which is used both for super and when reading the styled
     * attributes.
     */
    public ShortDataView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public void setReqCallBack(RequestCallback2 reqCallBack) {
        this.reqCallBack = reqCallBack;
    }

    public ShortDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The adapter always starts as SHORT_DEAL with no data, whatever data_type is. Only
        // setDataType, through updateHeaderForType, changes its type.
        adapter = new ShortDataAdapter(LbShortSellView.ShortSellType.SHORT_DEAL, null);
        selectedPosition = -1;
        isRefreshing = false;

        TypedArray def = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShortDataView, defStyleAttr, 0);
        // An attribute value of 1, which is also the default, gives SHORT_DEAL. Any other value,
        // for example 2, gives SHORT_HOLD.
        int dataType = def.getInteger(R.styleable.ShortDataView_data_type, 1);
        // The value is copied into a local first, so the TypedArray can be recycled before it is
        // mapped to the enum.
        def.recycle();
        this.dataType = dataType == 1 ? LbShortSellView.ShortSellType.SHORT_DEAL : LbShortSellView.ShortSellType.SHORT_HOLD;

        initView();
    }

    /**
     * Pull-down refresh is turned off in both branches, so only load-more paging is ever active.
     * With content-not-full disabled, a list shorter than the screen never triggers loading. Auto
     * load-more starts it when the user scrolls to the bottom. A null listener is allowed and
     * makes the callback do nothing.
     */
    public void setLoadMoreEnabled(boolean isLoadEnabled, LoadMoreListener listener) {
        if (isLoadEnabled) {
            smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableAutoLoadMore(true);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (listener != null) listener.loadMore();
            });
        } else {
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Sets the adapter's expanded flag and type before changing the header. The adapter is not
     * notified, so rows already on screen pick up the new type and mode only when they are bound
     * again, for example after setData.
     */
    public void updateHeaderForType(LbShortSellView.ShortSellType type, boolean showDetail) {
        adapter.setExpanded(showDetail);
        adapter.setDataType(type);
        String time = this.getResources().getString(R.string.market_stock_short_data_time);
        if (LbShortSellView.ShortSellType.SHORT_DEAL == type) {
            tvDate.setText(time);
            tvProportion.setText(this.getResources().getString(R.string.market_stock_short_data_proportion));
            tvNum.setText(this.getResources().getString(R.string.market_stock_short_data_num));
            tvMoney.setText(this.getResources().getString(R.string.market_stock_short_data_money));
            tvAchievementNum.setText(this.getResources().getString(R.string.market_stock_short_data_achievement_num));

            tvMoneyHold.setVisibility(GONE);
            tvAchievementNumHold.setVisibility(GONE);

            // In deal mode, detail mode hides only the money column. Num and achievement num stay
            // visible either way.
            if (showDetail) {
                tvMoney.setVisibility(GONE);
            } else {
                tvMoney.setVisibility(VISIBLE);
            }
            tvAchievementNum.setVisibility(VISIBLE);

            tvNumHold.setVisibility(GONE);
            tvNum.setVisibility(VISIBLE);

            tvDayCover.setVisibility(GONE);
            tvDailyShortSell.setVisibility(GONE);
        } else {
            tvDate.setText(time);
            tvProportion.setText(this.getResources().getString(R.string.market_stock_short_data_empty_proportion));
            tvNumHold.setText(this.getResources().getString(R.string.market_stock_short_data_empty_cost));
            // In hold mode, detail mode swaps the num-hold and achievement-num-hold columns for
            // the days-to-cover and daily-short-sell columns.
            if (showDetail) {
                tvNumHold.setVisibility(GONE);
                tvDayCover.setVisibility(VISIBLE);
                tvDailyShortSell.setVisibility(VISIBLE);

                tvAchievementNumHold.setVisibility(GONE);
            } else {
                tvNumHold.setVisibility(VISIBLE);

                tvDayCover.setVisibility(GONE);
                tvDailyShortSell.setVisibility(GONE);

                tvAchievementNumHold.setVisibility(VISIBLE);
            }

            // The money-hold column stays visible in both hold modes. Every deal-only column is
            // hidden.
            tvMoneyHold.setText(this.getResources().getString(R.string.market_stock_short_data_not_liquidation_num));
            tvAchievementNumHold.setText(this.getResources().getString(R.string.market_stock_short_data_not_liquidation_money));
            tvMoneyHold.setVisibility(VISIBLE);
            tvMoney.setVisibility(GONE);
            tvAchievementNum.setVisibility(GONE);

            tvNum.setVisibility(GONE);
        }
    }

    /**
     * Binds one short-data row. dataType and expanded decide which cells show, using the same
     * rules as updateHeaderForType, so both must be kept equal to what the header was last given.
     */
    static class ShortDataAdapter extends BaseQuickAdapter<ShortSellData, BaseViewHolder> {
        LbShortSellView.ShortSellType dataType;
        private boolean expanded;

        /**
         * The threshold is the first entry of the wan-based or the standard scale table, chosen by
         * whether the language is Chinese. Values below it are shown as plain decimals with digist
         * places, so 12.5 with digist 2 gives "12.50". Values at or above it use the compact
         * locale format.
         */
        private void setValueText(TextView tv, double value, int digist) {
            double exclusiveScale =
                    LanguageUtils.isChinese() ? ChartNumberFormat.wanScaleLimits[0] : ChartNumberFormat.scaleLimits[0];
            if (value < exclusiveScale) {
                TextViewHelper.setTextIfDifferent(tv, DecimalFormatUtils.getDecimalFormat(digist).format(value));
            } else {
                TextViewHelper.setTextIfDifferent(tv, formatNumber(value));
            }
        }

        private String formatNumber(double number) {
            return ChartNumberFormat.formatByLocale(number, true);
        }

        public boolean getExpanded() {
            return this.expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setDataType(LbShortSellView.ShortSellType type) {
            dataType = type;
        }

        public ShortDataAdapter(LbShortSellView.ShortSellType type, List<ShortSellData> data) {
            super(R.layout.market_item_short_data, data);
            dataType = type;
        }

        /**
         * Sets cell visibility first, then cell text, then the divider. This runs for every bind,
         * so recycled views never keep the previous row's visibility.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShortSellData item) {
            AppCompatTextView tvDate = helper.getView(R.id.tv_date);
            AppCompatTextView tvProportion = helper.getView(R.id.tv_proportion);
            AppCompatTextView tvNum = helper.getView(R.id.tv_num);
            AppCompatTextView tvMoney = helper.getView(R.id.tv_money);
            AppCompatTextView tvAchievementNum = helper.getView(R.id.tv_achievement_num);
            View line = helper.getView(R.id.v_line);

            AppCompatTextView tvMoneyHold = helper.getView(R.id.tv_money_hold);
            AppCompatTextView tvAchievementNumHold = helper.getView(R.id.tv_achievement_num_hold);
            AppCompatTextView tvNumHold = helper.getView(R.id.tv_num_hold);
            AppCompatTextView tvDayCover = helper.getView(R.id.tv_day_cover);
            AppCompatTextView tvDailyShortSell = helper.getView(R.id.tv_daily_short_sell);

            //是否显示成交记录
            if (LbShortSellView.ShortSellType.SHORT_DEAL == dataType) {
                tvMoneyHold.setVisibility(GONE);
                tvAchievementNumHold.setVisibility(GONE);

                if (getExpanded()) {
                    tvMoney.setVisibility(GONE);
                } else {
                    tvMoney.setVisibility(VISIBLE);
                }
                tvAchievementNum.setVisibility(VISIBLE);

                tvNumHold.setVisibility(GONE);
                tvNum.setVisibility(VISIBLE);

                tvDayCover.setVisibility(GONE);
                tvDailyShortSell.setVisibility(GONE);
            } else {
                if (getExpanded()) {
                    tvNumHold.setVisibility(GONE);
                    tvAchievementNumHold.setVisibility(GONE);

                    tvDayCover.setVisibility(VISIBLE);
                    tvDailyShortSell.setVisibility(VISIBLE);
                } else {
                    tvNumHold.setVisibility(VISIBLE);
                    tvAchievementNumHold.setVisibility(VISIBLE);

                    tvDayCover.setVisibility(GONE);
                    tvDailyShortSell.setVisibility(GONE);
                }
                tvMoneyHold.setVisibility(VISIBLE);
                tvMoney.setVisibility(GONE);
                tvAchievementNum.setVisibility(GONE);
                tvNum.setVisibility(GONE);
            }

            // A null item shows "--" in the main cells. The days-to-cover and daily-short-sell
            // cells are not reset here.
            if (item == null) {
                tvDate.setText("--");
                tvProportion.setText("--");
                tvNum.setText("--");
                tvNumHold.setText("--");
                tvMoney.setText("--");
                tvAchievementNum.setText("--");
                tvMoneyHold.setText("--");
                tvAchievementNumHold.setText("--");
            } else {
                // The timestamp string is taken as seconds and scaled to milliseconds for
                // formatting, so "100" becomes 100000 ms.
                long timestamp = NumberUtils.parseLong(item.getTimestamp());
                String date = DateUtils.formatTimestamp(timestamp * 1000);
                tvDate.setText(date);
                tvProportion.setText(StockMarketUtils.formatPercent2(NumberUtils.parseDouble(item.getRate())));


                if (LbShortSellView.ShortSellType.SHORT_DEAL == dataType) {//成交记录
                    tvNum.setText(formatNumber(NumberUtils.parseDouble(item.getAmount())));
                    setValueText(tvMoney, NumberUtils.parseDouble(item.getBalance()), 2);
                    tvAchievementNum.setText(formatNumber(NumberUtils.parseDouble(item.getTotal_amount())));
                } else {//持仓记录
                    // An empty cost shows the placeholder string instead of being parsed. A
                    // non-empty cost is shown with three decimals.
                    if (StringHelper2.isEmpty(item.getCost())) {
                        tvNumHold.setText(R.string.common_text_placeholder);
                    } else {
                        setValueText(tvNumHold, NumberUtils.parseDouble(item.getCost()), 3);
                    }
                    tvMoneyHold.setText(formatNumber(NumberUtils.parseDouble(item.getAmount())));
                    setValueText(tvAchievementNumHold, NumberUtils.parseDouble(item.getBalance()), 2);
                    tvDayCover.setText(item.getDays_to_cover());
                    setValueText(tvDailyShortSell, NumberUtils.parseDouble(item.getAvg_daily_share_volume()), 2);
                }
            }
            // indexOf finds the first equal element. The divider is hidden only when that index is
            // the last position, so a last row that equals an earlier row keeps its divider.
            if (getData().indexOf(item) == getData().size() - 1) {
                line.setVisibility(GONE);
            } else {
                line.setVisibility(VISIBLE);
            }
        }
    }
}
