/*
 * Renders each underlying channel in the market overview as a card. Each card has a title, an
 * optional description, a row of industry tiles, and a topic section that shows the topic's stocks
 * either as a two-column card grid or as a list with column headers. Every bind rebuilds the
 * dynamic children from scratch: it clears the industry row and the header row and sets a new
 * nested adapter, because view holders are reused across channels. Taps open subject, hot-topic or
 * stock-detail screens, and each one reports behavior event 20017 tagged with the channel title as
 * fund_theme.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ChannelIndustry;
import com.melritec.market.mvp.model.entity.ChannelTopic;
import com.melritec.market.mvp.model.entity.ChannelTopicItem;
import com.melritec.market.mvp.model.entity.UnderlyingChannel;
import com.melritec.market.mvp.ui.activity.HotTopicListActivity;
import com.melritec.market.mvp.ui.activity.SubjectListActivity;
import com.melritec.market.mvp.ui.widget.market.MarketChannelIndustryView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarketAllChannelAdapter extends BaseQuickAdapter<UnderlyingChannel, MarketAllChannelAdapter.MarketAllChannelViewHolder> {


    public MarketAllChannelAdapter(@Nullable List<UnderlyingChannel> data) {
        super(R.layout.market_item_market_all_channel, data);
    }

    @Override
    protected void convert(@NonNull MarketAllChannelViewHolder helper, UnderlyingChannel item) {
        helper.tvTitle.setText(item.getTitle());
        // An empty or null description hides the line completely, so it takes no space.
        if (TextUtils.isEmpty(item.getDescription())){
            helper.tvDes.setVisibility(View.GONE);
        }else {
            helper.tvDes.setVisibility(View.VISIBLE);
            helper.tvDes.setText(item.getDescription());
        }
        bindIndustries(helper, item);
        bindTopic(helper, item);


        // The listener is set again on each bind so it refers to the item currently shown.
        helper.tvSubTitle.setOnClickListener(v -> onTopicClick(item, v));

    }

    @SensorsDataInstrumented
    private void onTopicClick(UnderlyingChannel item, View v) {
        // With no topic, the click is still passed to the Sensors Data tracker before returning,
        // just as on the normal path.
        if (item.getTopic() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Opens the subject list by topic id, then reports action code 15 with the topic name.
        SubjectListActivity.startActivity(mContext, item.getTopic().getId());

        HashMap<String, String> map = new HashMap<>();
        map.put("fund_theme", item.getTitle());
        LbTrackerManager.reportBehaviorMap("20017", 15, item.getTopic().getName(), map);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onIndustryClick(ChannelIndustry channelIndustry, UnderlyingChannel item, View v) {

        // Passes the industry id and name plus the channel's underlying type.
        HotTopicListActivity.launch(mContext, channelIndustry.getId(), channelIndustry.getName(), item.getUnderlying_type());

        HashMap<String, String> map = new HashMap<>();
        map.put("fund_theme", item.getTitle());
        // Reported with action code 14 and the industry name.
        LbTrackerManager.reportBehaviorMap("20017", 14, channelIndustry.getName(), map);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps a list-field key to its column title and appends that title to the header row. Only
     * price, change and div_yld have titles; any other key adds no view, so the header can have
     * fewer columns than there are fields.
     */
    private void addHeaderText(LinearLayout llSubHeader, String text) {
        String str;
        if ("price".equals(text)) {
            str = mContext.getString(R.string.common_last_price);
        } else if ("change".equals(text)) {
            str = mContext.getString(R.string.market_stock_change_rate);
        } else if ("div_yld".equals(text)) {
            str = mContext.getString(R.string.market_stock_div_yield);
        } else {
            str = "";
        }
        if (TextUtils.isEmpty(str)) return;
        // Zero width with weight 1 splits the row evenly among the headers, and each header is
        // aligned to the end.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.gravity = Gravity.END;
        // The inflated layout's root must be a TextView for the cast below to succeed.
        View ms = View.inflate(mContext, R.layout.market_view_channel_header_text, null);
        llSubHeader.addView(ms, params);
        ((TextView) ms).setText(str);
    }

    /**
     * Old tiles are removed first because a reused holder may still show another channel's
     * industries. Each tile gets equal weight and a 4dp margin on both sides, and a null or empty
     * list hides the row.
     */
    private void bindIndustries(MarketAllChannelViewHolder helper, UnderlyingChannel item) {
        List<ChannelIndustry> list = item.getIndustry_list();
        helper.llIndustry.removeAllViews();
        if (!CollectionUtils.isEmpty(list)) {
            helper.llIndustry.setVisibility(View.VISIBLE);
            for (ChannelIndustry channelIndustry : list) {
                MarketChannelIndustryView itemView = (MarketChannelIndustryView) View.inflate(mContext, R.layout.market_layout_market_all_industry, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                params.setMarginStart(DensityUtils.dp2px(4 / 1.0f));
                params.setMarginEnd(DensityUtils.dp2px(4 / 1.0f));
                itemView.setData(channelIndustry);
                helper.llIndustry.addView(itemView, params);
                // Each lambda captures its own industry, so every tile opens its own hot-topic
                // list.
                itemView.setOnClickListener(v -> onIndustryClick(channelIndustry, item, v));
            }

        } else {
            helper.llIndustry.setVisibility(View.GONE);
        }
    }


    private void bindTopic(MarketAllChannelViewHolder viewHolder, UnderlyingChannel item) {
        ChannelTopic channelTopic = item.getTopic();
        // With no topic or no items the list, the column headers and the subtitle are hidden.
        if (channelTopic == null || CollectionUtils.isEmpty(channelTopic.getItems())) {
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.llSubHeader.setVisibility(View.GONE);
            viewHolder.tvSubTitle.setVisibility(View.GONE);
            return;
        }
        List<ChannelTopicItem> topicItemList = channelTopic.getItems();
        viewHolder.tvSubTitle.setVisibility(View.VISIBLE);
        viewHolder.tvSubTitle.setText(channelTopic.getName());


        // Shared by both nested adapters, which are built from this topic's items. It looks up the
        // tapped item by position in those items and acts only when the counter id is valid.
        BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
            String counterId = channelTopic.getItems().get(position).getCounter_id();
            if (StockMarketUtils.isValidCounterId(counterId)) {
                // Every item's counter id goes in, in list order and including invalid ones, so
                // the tapped position still lines up with its id.
                ArrayList<String> counterIds = new ArrayList<>();
                for (ChannelTopicItem channelTopicItem : channelTopic.getItems()) {
                    counterIds.add(channelTopicItem.getCounter_id());
                }
                RouterTable.INSTANCE.openStockDetailPlain(position, counterIds).navigate();

                HashMap<String, String> map = new HashMap<>();
                map.put("fund_theme", item.getTitle());
                // Reported with action code 16 and the tapped counter id.
                LbTrackerManager.reportBehaviorMap("20017", 16, counterId, map);
            }

        };
        if (channelTopic.getLayout() == 1) {
            //layout样式是1 2个是一排
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.llSubHeader.setVisibility(View.GONE);
            // MarketAllChannelCardAdapter assumes exactly two columns when it sets margins: even
            // positions on the left, odd positions on the right.
            viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            MarketAllChannelCardAdapter marketAllChannelCardAdapter = new MarketAllChannelCardAdapter(topicItemList);
            viewHolder.recyclerView.setAdapter(marketAllChannelCardAdapter);
            marketAllChannelCardAdapter.setOnItemClickListener(itemClickListener);
        } else {

            // With no list fields the list and its headers are hidden and no adapter is set.
            if (CollectionUtils.isArrayEmpty(channelTopic.getList_fields())) {
                viewHolder.llSubHeader.setVisibility(View.GONE);
                viewHolder.recyclerView.setVisibility(View.GONE);
                return;
            }

            // Rebuilt on each bind so headers from a previously shown topic do not remain.
            viewHolder.llSubHeaderContent.removeAllViews();
            for (int i = 0; i < channelTopic.getList_fields().length; i++) {
                addHeaderText(viewHolder.llSubHeaderContent, channelTopic.getList_fields()[i]);
            }
            viewHolder.llSubHeader.setVisibility(View.VISIBLE);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            // The list adapter gets the same list_fields array that built the headers.
            MarketAllChannelListAdapter marketAllChannelListAdapter = new MarketAllChannelListAdapter(channelTopic.getItems(), channelTopic.getList_fields());
            viewHolder.recyclerView.setAdapter(marketAllChannelListAdapter);
            marketAllChannelListAdapter.setOnItemClickListener(itemClickListener);

        }
    }


    /**
     * Views are looked up once, when the holder is created, through ButterKnife.bind with the R2
     * ids.
     */
    public static class MarketAllChannelViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_title)
        TextView     tvTitle;
        @BindView(R2.id.tv_des)
        TextView     tvDes;
        @BindView(R2.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R2.id.ll_industry)
        LinearLayout   llIndustry;

        @BindView(R2.id.tv_sub_title)
        TextView      tvSubTitle;
        @BindView(R2.id.ll_sub_header)
        LinearLayout  llSubHeader;
        @BindView(R2.id.ll_sub_header_content)
        LinearLayout  llSubHeaderContent;
        @BindView(R2.id.recycler_view)
        RecyclerView recyclerView;


        public MarketAllChannelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
