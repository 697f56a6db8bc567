/*
 * Search result list for adding stocks to one watchlist group. Each row shows the stock's symbol
 * and name with the search keyword highlighted, its market tag, and a follow control whose look
 * depends on whether the stock is already in the group. Tapping a row sends a follow or unfollow
 * request through the watch-list manager service and records tracking events. It hands the outcome
 * to FollowCallback or UnfollowCallback, which restore the row and reload the group through the
 * static accessors here. setKeyword and setFollowedCounterIds feed state that convert reads on
 * each bind.
 */
package com.melritec.market.mvp.ui.adapter;

import app.watchlist.WatchListRouter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.StockGroup;
import com.melritec.common.kotlin.expansion.TextMeasureKt;
import com.melritec.common.kotlin.expansion.TextViewKt;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;
import kotlin.text.StringsKt;

public class GroupStockSearchAdapter extends BaseQuickAdapter<BaseStock, GroupStockSearchAdapter.GroupStockSearchHolder> {
    /**
     * One span instance, given the skin's link colour once at construction, is attached to every
     * highlighted symbol and name.
     */
    private final ForegroundColorSpan highlightSpan;
    private WatchListManagerService watchListManager;
    private StockGroup stockGroup;
    /**
     * Counter ids treated as already followed: tapping such a row does nothing, and its label
     * reads as added. Stays null until setFollowedCounterIds receives a non-empty collection.
     */
    private Set<String> followedCounterIds;
    /**
     * Search text to highlight; null or empty turns highlighting off and switches the tracked
     * action code.
     */
    private String keyword;

    public GroupStockSearchAdapter(@Nullable List<BaseStock> data, Context context, StockGroup stockGroup) {
        super(R.layout.market_item_group_stock_search, data);
        // The manager service is fetched through the router once and reused for membership checks,
        // follow and unfollow requests and group lookups.
        this.watchListManager = (WatchListManagerService) WatchListRouter.instance.getManagerService().build().navigation();
        this.stockGroup = stockGroup;
        this.highlightSpan = new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.link_text_color));

    }

    // Used by the follow callbacks to reach the adapter's private members.
    static StockGroup getStockGroup(GroupStockSearchAdapter adapter) {
        return adapter.stockGroup;
    }

    static void notifyFollowStock(GroupStockSearchAdapter adapter, String stockName) {
        adapter.showFollowStockDialog(stockName);
    }

    static void refreshStockGroup(GroupStockSearchAdapter adapter, String id) {
        adapter.reloadStockGroup(id);
    }

    @Override
    protected void convert(@NonNull GroupStockSearchHolder holder, BaseStock item) {
        if (item == null) {
            return;
        }
        String stockName = item.getName();
        String counterId = item.getCounter_id();
        String symbol = item.getCode();
        if (!TextUtils.isEmpty(symbol)) {
            if (!TextUtils.isEmpty(keyword) && symbol.toLowerCase().contains(keyword.toLowerCase())) {// 联想 高亮
                SpannableString spannableString = new SpannableString(symbol);
                // The match is found case-insensitively by lowering both strings. For symbol
                // 700.HK and keyword hk, start is 4 and end is 6, so only HK is coloured.
                int start = symbol.toLowerCase().indexOf(keyword.toLowerCase());
                int end = start + keyword.length();
                spannableString.setSpan(highlightSpan, start, end
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.marketTvStockItemCounterId.setText(spannableString);
            } else {
                holder.marketTvStockItemCounterId.setText(symbol);
            }
        } else {
            holder.marketTvStockItemCounterId.setText("");
        }

        // Width left for the name is the screen width minus 128dp of fixed room and the symbol and
        // market widths measured at 12sp. For example, a 1080px screen at density 3 with a 90px
        // symbol and a 40px tag leaves 1080 - 384 - 90 - 40 = 566px.
        float symbolWidth = TextMeasureKt.measureTextWidth(holder.marketTvStockItemCounterId.getText().toString(), DensityUtils.sp2px(12));
        float typeWidth = TextMeasureKt.measureTextWidth(item.getMarket(), DensityUtils.sp2px(12));
        float maxWidth = DensityUtils.getScreenWidth(holder.itemView.getContext()) - DensityUtils.dp2px(128) - symbolWidth - typeWidth;
        holder.marketTvStockItemName.setMaxWidth((int) maxWidth);
        // The name's text size is then adjusted by TextViewKt.setAdaptiveTextSize for that width,
        // given the 14sp and 12sp sizes.
        TextViewKt.setAdaptiveTextSize(holder.marketTvStockItemName, maxWidth, -2, DensityUtils.sp2px(14), DensityUtils.sp2px(12), 1, stockName);
        if (!TextUtils.isEmpty(stockName)) {
            holder.marketTvStockItemName.setText(stockName);
            // Name matching uses Kotlin's case-insensitive contains and indexOf, so the span runs
            // for the keyword's length from its first match in any case.
            if (!TextUtils.isEmpty(keyword) && StringsKt.contains(stockName, keyword, true)) {// 联想 高亮
                SpannableString spannableString = new SpannableString(stockName);
                int start = StringsKt.indexOf(stockName, keyword, 0, true);
                int end = start + keyword.length();
                spannableString.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.marketTvStockItemName.setText(spannableString);
            } else {
                holder.marketTvStockItemName.setText(stockName);
            }
        } else {
            holder.marketTvStockItemName.setText("");
        }

        StockMarketUtils.setTextWithDefaultSize(holder.getView(R.id.market_iv_market_item_type), item.getMarket());
        // isFollow drives both the control's look and which request a tap sends.
        boolean isFollow = watchListManager.isStockInGroup(stockGroup, counterId);
        // System groups show only an icon, filled when followed. Other groups show a text label,
        // muted when followed and link-coloured otherwise. Explicit 20dp bounds are needed because
        // setCompoundDrawables draws with the bounds as already set.
        if (stockGroup != null && stockGroup.isSystem()) {
            Drawable drawableLeft = isFollow ? SkinCompatResources.getDrawable(mContext, R.mipmap.common_stock_item_follow)
                    : SkinCompatResources.getDrawable(mContext, R.mipmap.market_iv_stock_detail_unfollow);
            drawableLeft.setBounds(0, 0, DensityUtils.dp2px(20),
                    DensityUtils.dp2px(20));
            holder.tvFollow.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            holder.tvFollow.setTextColor(SkinCompatResources.getColor(mContext, isFollow ? R.color.text_color_2 : R.color.link_text_color));
            int resId = R.string.common_add;
            // A followed stock reads as added when its counter id is in followedCounterIds, and
            // otherwise shows the add-to-group success text.
            if (isFollow) {
                resId = (null != followedCounterIds &&
                        followedCounterIds.contains(counterId)) ? R.string.common_added : R.string.market_add_stock_group_success;
            }
            holder.tvFollow.setText(resId);
        }

        holder.itemView.setOnClickListener(v -> onFollowClicked(counterId, holder, item, isFollow, stockName, v));
    }

    @SensorsDataInstrumented
    private void onFollowClicked(String counterId, GroupStockSearchHolder holder, BaseStock item, boolean isFollow, String value, View v) {
        if (null != followedCounterIds && followedCounterIds.contains(counterId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        holder.tvFollow.setVisibility(View.GONE);
        holder.progressFollow.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("follow_scene", "添加股票列表");
        params.put("stock_name", item.getName());
        params.put("counter_id", counterId);
        if (isFollow) { //取消关注
            if (TextUtils.isEmpty(keyword)) {
                LbTrackerManager.trackAction("10002", 8, counterId);
            } else {
                Map<String, String> values = new HashMap<>();
                values.put("input_value", keyword);
                LbTrackerManager.trackActionWithValues("10002", 6, counterId, values);
            }
            // Unfollow also passes the group's system flag; for both requests the group id string
            // is parsed to a long.
            watchListManager.unfollowStocks(Arrays.asList(counterId), Arrays.asList(NumberUtils.parseLong(stockGroup.getId())), stockGroup.isSystem(), new UnfollowCallback(this,holder));
            params.put("follow_direction", "取消关注");
        } else {
            if (TextUtils.isEmpty(keyword)) {
                LbTrackerManager.trackAction("10002", 7, counterId);
            } else {
                Map<String, String> values = new HashMap<>();
                values.put("input_value", keyword);
                LbTrackerManager.trackActionWithValues("10002", 5, counterId, values);
            }
            // Follow hands the stock name, not the counter id, to FollowCallback for the notice
            // shown on success.
            watchListManager.followStocks(Arrays.asList(counterId), Arrays.asList(NumberUtils.parseLong(stockGroup.getId())), new FollowCallback(this,value, holder));

            params.put("follow_direction", "关注");
        }
        // The follow_stock event is sent right after the request is issued, so it records the
        // attempt rather than the result.
        TrackDataManager.trackEvent("follow_stock", params);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a title from the given text, falling back to a placeholder string when that text is
     * empty. The title and a one-element list are passed to the account service's submitOrder,
     * with the remaining arguments as they stand.
     */
    private void showFollowStockDialog(String counterId) {
        AccountService service = (AccountService) RouterTable.INSTANCE.openAccountService().get();
        if (TextUtils.isEmpty(counterId)) {
            counterId = AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
        String title = AppContextHolder.getContext().getString(R.string.account_notify_follow_stock, counterId);
        List<String> stocks = new ArrayList<>();
        stocks.add(counterId);
        service.submitOrder(true, null, title, stocks, null, 5, null);

    }

    private void reloadStockGroup(String id) {
        // Re-fetches the group by id so the membership checks in convert see the change, then
        // rebinds every row.
        stockGroup = watchListManager.findStockGroup(id);
        notifyDataSetChanged();
    }

    public void setFollowedCounterIds(Collection<String> followedCounterIds) {
        // A null or empty collection is ignored, leaving any previous set in place and skipping
        // the refresh; otherwise the set's contents are replaced and all rows are rebound.
        if (null != followedCounterIds && !followedCounterIds.isEmpty()) {
            if (null == this.followedCounterIds) {
                this.followedCounterIds = new HashSet<>();
            }
            this.followedCounterIds.clear();
            this.followedCounterIds.addAll(followedCounterIds);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the keyword and triggers no refresh, so rows already bound keep their old
     * highlight until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind in the constructor; both
     * callbacks reach tvFollow and progressFollow directly.
     */
    static class GroupStockSearchHolder extends BaseViewHolder {
        @BindView(R.id.market_tv_stock_item_name)
        AppCompatTextView marketTvStockItemName;
        @BindView(R.id.market_iv_market_item_type)
        TextView marketIvMarketItemType;
        @BindView(R.id.market_tv_stock_item_counter_id)
        TextView marketTvStockItemCounterId;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.progress_follow)
        ProgressBar progressFollow;
        @BindView(R.id.rl_follow)
        FrameLayout rlFollow;
        public GroupStockSearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
