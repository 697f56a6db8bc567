/*
 * Shows a list of NoQuoteStock rows, each with name, market tag, prefixed counter ID, last price
 * and a signed percent change colored by direction, plus a follow toggle tied to the watchlist.
 * convert fills a row from the stock and from watchlist state. bindFollowButton chooses the icon
 * and hooks up onFollowClick, which hides the icon, shows the row's progress bar and starts a
 * FollowStockTask; its RelatedStockFollowCallback restores the icon and rebinds. Any watchlist
 * change reported to the listener registered in the constructor also rebinds every row. Tapping a
 * row's text area opens the stock detail pager on that stock.
 */
package com.melritec.market.mvp.ui.adapter;

import app.watchlist.ListResultCallback;
import app.watchlist.WatchListRouter;
import app.watchlist.WatchlistType;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.agent.FollowStockTask;
import com.melritec.market.mvp.ui.widget.market.CenteredImageSpan;
import com.melritec.market.mvvm.entity.NoQuoteStock;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class RelatedStockNotIPOAdapter extends BaseQuickAdapter<NoQuoteStock, RelatedStockNotIPOAdapter.HotstockViewHolder> {
    /**
     * Rise and fall colors are read from the account service once, at construction, and every row
     * uses these values for the adapter's lifetime.
     */
    private final int riseColor;
    private final int fallColor;
    /**
     * A zero change uses a fixed color resource rather than a value from the account service.
     */
    private final int flatColor;
    private final Context context;
    private final AccountService accountService;
    private WatchListManagerService watchListManager;
    /**
     * Cleared through setFollowEnabled to hide the follow icon in every row.
     */
    private boolean followEnabled = true;
    /**
     * Chooses which behavior event code onFollowClick reports.
     */
    private final boolean isHotSource;

    public RelatedStockNotIPOAdapter(Fragment fragment, @Nullable List<NoQuoteStock> data, boolean isHot) {
        super(R.layout.market_item_constituent_stock_hot, data);
        this.context = fragment.getContext();
        this.accountService = RouterTable.INSTANCE.openAccountService().get();
        this.riseColor = accountService.getRiseColor();
        this.fallColor = accountService.getFallColor();
        flatColor = ContextCompat.getColor(context, R.color.color_C8D0D6);
        isHotSource = isHot;
        watchListManager = WatchListRouter.instance.getManagerService().get();
        // The changed flag and the counter list are ignored. Every notification rebinds all rows
        // so the follow icons match hasCounter again.
        watchListManager.registerFollowListCallBack(fragment, new ListResultCallback() {
            @Override
            public void onResult(boolean changed, @NonNull WatchlistType watchlistType, @NonNull List<String> counterIds) {
                notifyDataSetChanged();
            }

            @Override
            public boolean isSilent() {
                return false;
            }
        });
    }

    @Override
    protected void convert(@NonNull HotstockViewHolder viewHolder, NoQuoteStock stock) {
        if (stock != null) {
            // Only the last stock hides its divider, and INVISIBLE keeps that row the same height
            // as the others. indexOf finds the first equal element and scans the list on each
            // bind.
            if (getData().indexOf(stock) == getData().size() - 1) {
                viewHolder.vLine.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            }
            bindMarketType(viewHolder.tvStockType, stock.getMarket());
            viewHolder.tvStockName.setText(stock.getName());
            // The counter ID is shown through getMarketPrefix, not as stored.
            viewHolder.tvStockId.setText(StockMarketUtils.getMarketPrefix(stock.getCounter_id()));
            bindFollowButton(stock.getCounter_id(), stock.getName(), viewHolder.tvStockAdd, viewHolder.progressBar);
            // A price and change are shown only when a quote exists with a non-empty last_done;
            // otherwise both read --.
            if (stock.getStock() != null && !StringUtils.isEmpty(stock.getStock().getLast_done())) {
                setValueText(viewHolder.tvPrice, stock.getStock().getLast_done(), false);
                String last_done = stock.getStock().getLast_done();
                String prev_close = stock.getStock().getPrev_close();
                // ratio is (last_done - prev_close) / prev_close as a fraction. For example,
                // last_done 11 and prev_close 10 give 1 / 10 = 0.1. formatSignedPercent2 turns
                // that into the displayed text, and its sign picks the color.
                double ratio = DecimalUtils.divideStrings(String.valueOf(DecimalUtils.subtractStrings(last_done, prev_close)), prev_close);

                String up_downValue = StockMarketUtils.formatSignedPercent2(ratio);
                // Passing false sets the formatted text as is, with no % appended.
                setValueText(viewHolder.tvUpDown, up_downValue, false);
                applyChangeColor(viewHolder.tvUpDown, ratio);
            } else {
                viewHolder.tvPrice.setText("--");
                viewHolder.tvUpDown.setText("--");
            }
        } else {
            // A null entry gets the placeholders but leaves the other views as the holder last
            // showed them.
            viewHolder.tvPrice.setText("--");
            viewHolder.tvUpDown.setText("--");
        }

        // The listener is set for null stocks too; openStockPager does nothing when given null.
        viewHolder.llText.setOnClickListener(v -> onNewsClick(stock,v));
    }

    /**
     * A positive change uses riseColor, a negative one fallColor, and zero flatColor. A NaN ratio
     * fails both comparisons and also gets flatColor.
     */
    private void applyChangeColor(TextView profitOrLossTextView, double rate) {
        if (rate>0){
            profitOrLossTextView.setTextColor(riseColor);
        }else if (rate<0){
            profitOrLossTextView.setTextColor(fallColor);
        }else {
            profitOrLossTextView.setTextColor(flatColor);
        }
    }
    private void applyChangeColor(TextView profitOrLossTextView, float rate){
        if (rate>0){
            profitOrLossTextView.setTextColor(riseColor);
        }else if (rate<0){
            profitOrLossTextView.setTextColor(fallColor);
        }else {
            profitOrLossTextView.setTextColor(flatColor);
        }
    }

    /**
     * Rebinds all rows so bindFollowButton shows or hides every follow icon.
     */
    public void setFollowEnabled(boolean enabled) {
        followEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * A null or empty value shows --, and isPercentage appends % after the text.
     */
    private void setValueText(TextView textView, String value, boolean isPercentage) {
        if (TextUtils.isEmpty(value)) {
            textView.setText("--");
        } else if (isPercentage) {
            textView.setText(value);
            textView.append("%");
        } else {
            textView.setText(value);
        }
    }

    private void bindFollowButton(String counterId, String stockname, ImageView tvStockAdd, ProgressBar progressBar) {
        // Membership is read at bind time and handed to the click listener, so a click acts on the
        // state the row was showing.
        boolean isFollowed = watchListManager.hasCounter(counterId);
        if (isFollowed) {
            tvStockAdd.setBackgroundDrawable(SkinCompatResources.getDrawable(context, R.mipmap.common_stock_item_follow));
        } else {
            tvStockAdd.setBackgroundDrawable(SkinCompatResources.getDrawable(context, R.mipmap.market_iv_stock_detail_unfollow));
        }
        // The icon stays gone while this row's progress bar is visible, so a rebind during a
        // pending request does not bring it back. RelatedStockFollowCallback hides the bar when it
        // shows the icon again.
        tvStockAdd.setVisibility(followEnabled && progressBar.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        setFollowClickListener(tvStockAdd, progressBar, isFollowed, counterId, stockname);
    }

    private void bindMarketType(TextView tvStockType, String market) {
        StockMarketUtils.setTextWithDefaultSize(tvStockType, market);
    }


    /**
     * This is an inner, not static, class because setupLabelList needs the adapter's context. Its
     * annotated fields are filled by the matching _ViewBinding class.
     */
    public class HotstockViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_up_down)
        TextView tvUpDown;
        @BindView(R.id.market_tv_stock_item_name)
        AppCompatTextView tvStockName;
        @BindView(R.id.market_iv_market_item_type)
        TextView tvStockType;
        @BindView(R.id.tv_stock_desc)
        TextView tvStockDesc;
        @BindView(R.id.rcv_label)
        RecyclerView rlLabel;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.tv_stock_add)
        ImageView tvStockAdd;
        @BindView(R.id.rb_stock_news)
        TextView rbStockNews;
        @BindView(R.id.ll_text)
        LinearLayout llText;
        @BindView(R.id.market_iv_stock_follow_progress)
        ProgressBar progressBar;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.market_tv_stock_item_counter_id)
        TextView tvStockId;
        @BindView(R.id.line_index_1)
        View vLine;

        public HotstockViewHolder(View itemView) {
            super(itemView);
            // Must run first: every field used below stays null until binding fills it.
            ButterKnife.bind(this, itemView);
            setupLabelList(rlLabel);
            // convert never sets these three views, so they stay hidden for the holder's lifetime.
            rbStockNews.setVisibility(View.GONE);
            tvStockDesc.setVisibility(View.GONE);
            rlLabel.setVisibility(View.GONE);
        }

        private void setupLabelList(RecyclerView rlLabel) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rlLabel.setLayoutManager(layoutManager);
        }
    }

    private SpannableString buildNewsTagSpan(String newsType, String newsDataCount) {
        Drawable drawable = context.getDrawable(R.mipmap.market_hot_news_flag);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenteredImageSpan imgSpan = new CenteredImageSpan(drawable);
        SpannableString spannableString = new SpannableString(String.format("  %s%s%s", newsDataCount, " ", newsType))
                ;
        spannableString.setSpan(imgSpan, 0, 1, 1);
        spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context,R.color.market_deal_level2)), 0, newsDataCount.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void openStockPager(NoQuoteStock item) {
        // Stocks outside StockMarketUtils' listed set open nothing. Otherwise the pager gets the
        // counter IDs of all non-null stocks in list order and the index of the tapped one among
        // them.
        if (item != null) {
            String detailCounterId = item.getCounter_id();
            if (!StockMarketUtils.isInListedSet(detailCounterId)) {
                return;
            }
            ArrayList<String> counters = new ArrayList<>();
            int index = 0;
            int i = 0;
            // Null entries are skipped, so index counts only non-null stocks: for [A, null, B], a
            // tap on B gives counters [A, B] and index 1. With no match index stays 0, and with
            // repeated IDs the last match wins.
            for (NoQuoteStock info : getData()) {
                if (info != null) {
                    counters.add(info.getCounter_id());
                    // index = i++ stores the position before advancing i, so each non-null stock
                    // advances i exactly once in either branch.
                    if (detailCounterId.equals(info.getCounter_id()))
                        index = i++;
                    else
                        i++;
                }
            }
            RouterTable.INSTANCE.openStockDetail(index, counters).navigation();
        }
    }

    private void setFollowClickListener(ImageView view, ProgressBar progressBar, boolean isFollowed, String counterId, String stockName) {
        view.setOnClickListener(v -> onFollowClick(counterId, progressBar, isFollowed, stockName, v));
    }

    @SensorsDataInstrumented
    private void onFollowClick(String counterId, ProgressBar progressBar, boolean isFollowed, String stockName, View v) {
        v.setVisibility(View.GONE);
        if (isHotSource) {
            LbTrackerManager.reportBehaviorWithDetail("20020", 9, counterId);
        } else {
            LbTrackerManager.reportBehaviorWithDetail("20029", 8, counterId);
        }
        progressBar.setVisibility(View.VISIBLE);
        // The callback receives v, the icon this listener was set on, together with the row's bar
        // so it can restore both.
        FollowStockTask task = new FollowStockTask(counterId, new RelatedStockFollowCallback(this, v, progressBar));
        if (isFollowed) {
            task.onDismiss();
        } else {
            task.onStockNameChanged(stockName);
        }
        // Records the click for SensorsData auto-tracking after the action has started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onNewsClick(NoQuoteStock stockInfo, View v) {
        openStockPager(stockInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
