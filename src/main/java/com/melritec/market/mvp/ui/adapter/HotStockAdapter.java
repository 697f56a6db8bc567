/*
 * Fills a list of stock rows from ConceptRankItemModel items: market label, name, code with a
 * delay icon, last price, signed percent change, tag chips, and either a news line or the stock
 * intro. The rise and fall colors come from the account service at construction time. Follow state
 * is read from the watchlist manager service on every bind, and a follow-list callback tied to the
 * fragment redraws all rows when the watchlist result arrives. Tapping the text area opens stock
 * detail over every stock in the data, tapping news opens news detail, and tapping the follow icon
 * runs a FollowStockTask whose LoadStateCallback restores the row. Each tap also reports a
 * behavior event whose code depends on isHotList.
 */
package com.melritec.market.mvp.ui.adapter;

import app.watchlist.ListResultCallback;
import app.watchlist.WatchListRouter;
import app.watchlist.WatchlistType;

import common.view.widget.BooleanResultCallback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.agent.FollowStockTask;
import com.melritec.market.mvp.model.ConceptRankItemModel;
import com.melritec.market.mvp.model.ConceptRankNewsModel;
import com.melritec.market.mvp.model.ConceptRankStockModel;
import com.melritec.market.mvp.ui.widget.market.CenteredImageSpan;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class HotStockAdapter extends BaseQuickAdapter<ConceptRankItemModel, HotStockAdapter.HotstockViewHolder> {

    /**
     * Colors for up and down moves are read once from the account service; a later change of that
     * setting is only seen by a new adapter.
     */
    private final int downColor;

    private final int upColor;
    private final int neutralColor;
    /**
     * Controls whether the intro is shown for rows without a news title; it is changed through
     * setShowIntro.
     */
    private boolean showIntro = true;

    private final Context context;
    /**
     * Selects which behavior event codes the click handlers report.
     */
    private final boolean isHotList;

    public HotStockAdapter(Fragment fragment, @Nullable List<ConceptRankItemModel> data, boolean isHotList) {
        super(R.layout.market_item_constituent_stock_hot, data);
        this.context = fragment.getContext();
        // accountService and watchListManagerService are field initializers, and Java runs those
        // before the constructor body, so both are already set here.
        this.upColor = accountService.getRiseColor();
        this.downColor = accountService.getFallColor();
        this.neutralColor = ContextCompat.getColor(context, R.color.color_C8D0D6);
        this.isHotList = isHotList;
        // The callback is registered with the fragment, and every result redraws all rows,
        // whatever the type or cache flag, so follow icons pick up the new hasCounter answers.
        watchListManagerService.registerFollowListCallBack(fragment, new ListResultCallback() {
            @Override
            public boolean isSilent() {
                return false;
            }

            @Override
            public void onResult(boolean fromCache, @NonNull WatchlistType type, @NonNull List<String> result) {
                HotStockAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(@NonNull HotstockViewHolder helper, ConceptRankItemModel item) {
        if (item != null) {
            // indexOf compares with equals and returns the first match, so a last row equal to an
            // earlier item keeps its divider. INVISIBLE hides the last row's divider but keeps its
            // space.
            if (getData().indexOf(item) == getData().size() - 1) {
                helper.vLine.setVisibility(View.INVISIBLE);
            } else {
                helper.vLine.setVisibility(View.VISIBLE);
            }
            // For a non-null item the stock is dereferenced without a check, so every item given
            // to this adapter must carry a stock.
            ConceptRankStockModel stock = item.getStock();
            //股票标识
            setMarketLabel(helper.tvStockType, stock.getMarket());
            //股票名称
            helper.tvStockName.setText(stock.getName());
            //code
            helper.tvStockId.setText(StockMarketUtils.getMarketPrefix(stock.getCounter_id()));
            // Passing 0 removes the end drawable, so a recycled row that showed the delay icon
            // loses it when the new stock is not delayed.
            helper.tvStockId.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, stock.isDelay() ? SkinCompatResources.getTargetResId(context, R.mipmap.icon_stock_delay_quote) : 0, 0);
            //关注按钮
            bindFollowState(stock.getCounter_id(), stock.getName(), helper.tvStockAdd, helper.progressBar);
            //价格
            setValueText(helper.tvPrice, stock.getLast_done(), false);
            //涨跌幅
            double priceDiff = DecimalUtils.subtractStrings(stock.getLast_done(), stock.getPrev_close());
            // ratio is the fractional change (last − prev) / prev; for example last 10.5 and prev
            // 10 give a difference of 0.5 and a ratio of 0.05. The difference goes through
            // String.valueOf because divideStrings takes strings.
            double ratio = DecimalUtils.divideStrings(String.valueOf(priceDiff), stock.getPrev_close());
            // isPercent is false because the formatted ratio is passed in as is, with nothing
            // appended.
            setValueText(helper.tvUpDown, StockMarketUtils.formatSignedPercent2(ratio), false);
            // The color follows the sign of the same ratio that was just shown.
            setChangeColor(helper.tvUpDown, ratio);
            List<String> tags = stock.getTags();
            if (tags != null && !tags.isEmpty()) {
                helper.rlLabel.setVisibility(View.VISIBLE);
                // A new tag adapter is made on each bind; the horizontal layout manager was set
                // once when the holder was created.
                ConstituentStockInnerTagAdapter tagAdapter = new ConstituentStockInnerTagAdapter(context, tags);
                helper.rlLabel.setAdapter(tagAdapter);
            } else {
                //标签隐藏
                helper.rlLabel.setVisibility(View.GONE);
            }

            //News或股票简介
            ConceptRankNewsModel news = item.getNews();
            // A news title takes priority over the intro; the two views are shown one at a time.
            if (news != null && !StringHelper2.isEmpty(news.getTitle())) {
                helper.tvStockDesc.setVisibility(View.GONE);
                helper.rbStockNews.setVisibility(View.VISIBLE);

                // publish_at is in seconds and multiplying by a long literal keeps the result in
                // long, so 1,700,000,000 s becomes 1,700,000,000,000 ms, which is beyond int
                // range.
                String time = DateUtils.formatTime(news.getPublish_at() * 1000L);
                SpannableString spannableString = buildNewsTitle(news.getTitle(), time);
                helper.rbStockNews.setText(spannableString);
                // The lambda captures this row's news, so the listener must be set again on every
                // bind for recycled holders to open the right article.
                helper.rbStockNews.setOnClickListener(view -> onNewsClick(news, view));
            } else {
                helper.rbStockNews.setVisibility(View.GONE);
                // The intro appears only if it is non-empty and showIntro is on; otherwise the row
                // shows neither news nor intro.
                if (!TextUtils.isEmpty(stock.getIntro()) && showIntro) {
                    helper.tvStockDesc.setVisibility(View.VISIBLE);
                    helper.tvStockDesc.setText(stock.getIntro());
                } else {
                    helper.tvStockDesc.setVisibility(View.GONE);
                }
            }
        } else {
            // A null item gets placeholder dashes and has its tags and intro hidden.
            helper.rlLabel.setVisibility(View.GONE);
            helper.tvStockDesc.setVisibility(View.GONE);

            helper.tvPrice.setText("--");
            helper.tvUpDown.setText("--");
        }

        // The listener is attached even for a null item; openStockPage returns early in that case.
        helper.llText.setOnClickListener(v -> onItemClick(item, v));
    }

    @SensorsDataInstrumented
    private void onItemClick(ConceptRankItemModel item, View view) {
        // The page opens before the click is reported to the Sensors tracker.
        openStockPage(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNewsClick(ConceptRankNewsModel news, View view) {
        // The news detail page is opened with the article id, the numeric argument 0 and an empty
        // string.
        RouterTable.INSTANCE.openNewsDetail(
                news.getId(),
                0,
                "").navigate();
        if (isHotList) {
            LbTrackerManager.reportBehaviorWithDetail("20020", 8, news.getId());
        } else {
            LbTrackerManager.reportBehaviorWithDetail("20029", 7, news.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Positive values use the rise color, negative values the fall color, and zero uses neutral.
     * NaN also gets neutral because both comparisons are false for it.
     */
    private void setChangeColor(TextView view, double value) {
        if (value > 0) {
            view.setTextColor(upColor);
        } else if (value < 0) {
            view.setTextColor(downColor);
        } else {
            view.setTextColor(neutralColor);
        }
    }

    /**
     * Follows the same sign rule as setChangeColor, for float values.
     */
    private void setChangeColorFloat(TextView view, float value) {
        if (value > 0) {
            view.setTextColor(upColor);
        } else if (value < 0) {
            view.setTextColor(downColor);
        } else {
            view.setTextColor(neutralColor);
        }
    }

    private void setValueText(TextView view, String value, boolean isPercent) {
        // Null or empty values show "--" and never get the percent suffix.
        if (TextUtils.isEmpty(value)) {
            view.setText("--");
            return;
        }
        view.setText(value);
        if (isPercent) {
            view.append("%");
        }
    }

    private void bindFollowState(String counterId, String stockName, ImageView isStockFollow, ProgressBar
            progressBar) {
        // The follow state is read at bind time and stored in the click listener, so a tap acts on
        // the state from the last bind. The notifyDataSetChanged in LoadStateCallback refreshes
        // that state afterwards.
        boolean isFollow = watchListManagerService.hasCounter(counterId);
        isStockFollow.setBackgroundDrawable(isFollow ?
                SkinCompatResources.getDrawable(context, R.mipmap.common_stock_item_follow) :
                SkinCompatResources.getDrawable(context, R.mipmap.market_iv_stock_detail_unfollow));
        setFollowClickListener(isStockFollow, progressBar, isFollow, counterId, stockName);
    }

    private void setFollowClickListener(ImageView isStockFollow, ProgressBar progressBar, boolean isFollow,
                                        String counterId, String stockName) {
        isStockFollow.setOnClickListener(v -> onFollowClick(counterId, progressBar, isFollow, stockName, v));
    }

    @SensorsDataInstrumented
    private void onFollowClick(String counterId, ProgressBar progressBar, boolean isFollow, String stockName, View v) {
        // The icon is hidden and the spinner shown until LoadStateCallback reverses both, which
        // also stops repeat taps during the request.
        v.setVisibility(View.GONE);
        if (isHotList) {
            LbTrackerManager.reportBehaviorWithDetail("20020", 9, counterId);
        } else {
            LbTrackerManager.reportBehaviorWithDetail("20029", 8, counterId);
        }
        progressBar.setVisibility(View.VISIBLE);
        FollowStockTask followStockTask = new FollowStockTask(counterId, new LoadStateCallback(v, progressBar));
        // Which task method runs depends on the follow state captured at bind time: onDismiss when
        // the stock was followed, onStockNameChanged with the name when it was not.
        if (isFollow) {
            followStockTask.onDismiss();
        } else {
            followStockTask.onStockNameChanged(stockName);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Restores the follow icon and hides the progress bar on failure and on result. On result it
     * also rebinds all rows so icons reflect the new watchlist, whether or not the call succeeded.
     */
    class LoadStateCallback implements BooleanResultCallback {
        /**
         * view is the follow icon hidden by onFollowClick, and bar is the spinner shown in its
         * place.
         */
        final View view;
        final ProgressBar bar;
        /**
         * The outer adapter is kept so onResult can redraw every row and not just the tapped one.
         */
        final HotStockAdapter adapter;

        LoadStateCallback(View v, ProgressBar bar) {
            this.adapter = HotStockAdapter.this;
            this.view = v;
            this.bar = bar;
        }

        @Override
        public void onFailure() {
            view.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
        }

        @Override
        public void onResult(boolean isSuccess) {
            adapter.notifyDataSetChanged();
            view.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
        }
    }

    public void setShowIntro(boolean show) {
        showIntro = show;
        // Redraws every row, but the change only shows on rows without a news title.
        notifyDataSetChanged();
    }

    private void setMarketLabel(TextView textView, String market) {
        StockMarketUtils.setTextWithDefaultSize(textView, market);
    }

    /**
     * Builds the text "   " + time + "  |  " + content; for time "t" and title "Title" that gives
     * "   t  |  Title". The image span covers only the first of the leading spaces, and the color
     * span covers the whole string.
     */
    private SpannableString buildNewsTitle(String content, String time) {
        //图片
        Drawable drawable = context.getDrawable(R.mipmap.market_hot_news_flag);
        // An ImageSpan draws with the drawable's bounds, so without this call the image would have
        // empty bounds and draw nothing. The bounds are set to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenteredImageSpan span = new CenteredImageSpan(drawable);
        //标题
        String text = String.format("   %s%s%s", time, "  |  ", content);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, 1, 1);
        //情况的颜色 比如:  图片  | 文本
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.market_deal_level2));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Gives up on a null item, a missing stock, or a code that is not in the listed set. Otherwise
     * it passes the codes of every row that has a stock, in data order, plus the clicked row's
     * index within that list. For data [A, null, B, C] and a click on B, the list is [A, B, C] and
     * the position is 1.
     */
    private void openStockPage(ConceptRankItemModel conceptRankItemModel) {
        if (conceptRankItemModel == null) {
            return;
        }
        ConceptRankStockModel conceptRankStockModel = conceptRankItemModel.getStock();
        if (conceptRankStockModel == null) {
            return;
        }
        String counterId = conceptRankStockModel.getCounter_id();
        if (!StockMarketUtils.isInListedSet(counterId)) {
            return;
        }
        ArrayList<String> counterIds = new ArrayList<>();
        int position = 0;
        int index = 0;
        for (ConceptRankItemModel item : getData()) {
            // Rows without stock are skipped and do not advance index, so the position matches the
            // compacted list.
            if (item == null) continue;
            ConceptRankStockModel conceptRankStockModelTemp = item.getStock();
            if (conceptRankStockModelTemp == null) continue;
            String cid = conceptRankStockModelTemp.getCounter_id();
            counterIds.add(cid);
            // There is no break, so if a code appears more than once the last match sets the
            // position. Only the clicked code is checked against the listed set; the other codes
            // go in unchecked.
            if (counterId.equals(cid)) {
                position = index;
            }
            index++;
        }
        if (isHotList) {
            LbTrackerManager.reportBehaviorWithDetail("20020", 7, conceptRankStockModel.getCounter_id());
        } else {
            LbTrackerManager.reportBehaviorWithDetail("20029", 6, conceptRankStockModel.getCounter_id());
        }

        RouterTable.INSTANCE.openStockDetailPlain(position, counterIds).navigate();
    }

    /**
     * Both services are field initializers so that the constructor body can already use them.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private WatchListManagerService watchListManagerService = WatchListRouter.instance.getManagerService().get();

    /**
     * An inner class, so it reaches the adapter's context. Its fields are filled by
     * ButterKnife.bind through the matching ViewBinding class.
     */
    public class HotstockViewHolder extends BaseViewHolder {
        @BindView(R2.id.market_tv_stock_item_name)
        //股票名称
        AppCompatTextView tvStockName;
        @BindView(R2.id.market_iv_market_item_type)
        //标识 港 沪 深 美
        TextView tvStockType;
        @BindView(R2.id.market_tv_stock_item_counter_id)
        //股票代码
        TextView tvStockId;
        @BindView(R2.id.tv_stock_desc)
        //股票简介
        TextView tvStockDesc;
        @BindView(R2.id.rcv_label)
        //标签列表
        RecyclerView rlLabel;
        @BindView(R2.id.ll_collect)
        //收藏按钮以及背景
        LinearLayout llCollect;
        @BindView(R2.id.tv_stock_add)
        //收藏
        ImageView tvStockAdd;
        @BindView(R2.id.rb_stock_news)
        //新闻
        TextView rbStockNews;
        @BindView(R2.id.tv_price)
        //价格
        TextView tvPrice;
        @BindView(R2.id.tv_up_down)
        //涨跌幅
        TextView tvUpDown;
        @BindView(R2.id.line_index_1)
        View vLine;
        @BindView(R2.id.ll_text)
        LinearLayout llText;
        @BindView(R2.id.market_iv_stock_follow_progress)
        ProgressBar progressBar;

        public HotstockViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager is set once per holder here, because convert only swaps the tag
            // adapter.
            initLabelList(rlLabel);
        }

        private void initLabelList(RecyclerView rcvLabel) {
            LinearLayoutManager labelLayoutManager = new LinearLayoutManager(context);
            labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcvLabel.setLayoutManager(labelLayoutManager);
        }
    }
}
