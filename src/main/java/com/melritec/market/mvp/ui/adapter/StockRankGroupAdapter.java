/*
 * Shows ranking categories as collapsible groups. Each category has a header with its name, an
 * arrow and a "more" button, and its stocks appear as children only while expanded. Child counts
 * read each category's expand flag, so collapsing and expanding simply flip that flag and refresh,
 * either with a child remove or insert notification for animation or with a full data change.
 * setData replaces the category list and refreshes it, and no group has a footer.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockCategory;
import com.melritec.market.mvp.ui.activity.StockListActivity;
import com.melritec.market.mvp.ui.widget.StockItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockRankGroupAdapter extends GroupedRecyclerViewAdapter {

    private List<StockCategory> categories;
    private final Context context;

    public StockRankGroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list means no groups. The other methods index categories directly, so
        // every position they get must be within the list set by setData.
        return CollectionUtils.isEmpty(categories) ? 0 : categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        StockCategory group = categories.get(groupPosition);
        // A collapsed group reports zero children even when it holds stocks, which is how
        // collapsing hides its rows.
        if (!group.isExpand()) {
            return 0;
        }
        List<Stock> children = group.getStocks();
        return CollectionUtils.isEmpty(children) ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.market_item_rank_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.market_item_markets;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        StockCategory group = categories.get(groupPosition);
        holder.setText(R.id.market_tv_rank_item_group_name, group.getName());
        boolean isExpand = group.isExpand();
        // The arrow points up while the group is expanded and down while it is collapsed.
        holder.setImageResource(R.id.market_iv_rank_item_group_arrow, isExpand ?
                R.mipmap.market_stock_rank_group_arrow_up : R.mipmap.market_stock_rank_group_arrow_down);
        // The listener captures the group object bound at this moment.
        holder.get(R.id.market_iv_rank_item_group_more).setOnClickListener(v -> onMoreClick(group, v));
    }

    @SensorsDataInstrumented
    private void onMoreClick(StockCategory group, View view) {
        // Reports a tracking event carrying the category name and id, then opens the stock list
        // for that category.
        Map<String, String> params = new HashMap<>();
        params.put("news_name", group.getName());
        LbTrackerManager.reportBehaviorMap("20005", 4, String.valueOf(group.getId()), params);
        StockListActivity.startByCategory(context, group.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        StockCategory group = categories.get(groupPosition);
        List<Stock> children = group.getStocks();
        // childPosition indexes the stock list directly; this is valid because the child count is
        // derived from the same list.
        Stock stock = children.get(childPosition);
        StockItemView stockItemView = holder.get(R.id.market_item_market);
        stockItemView.setData(stock);
    }

    public void collapseGroup(int groupPosition) {
        // Without animation, the whole adapter is refreshed.
        collapseGroup(groupPosition, false);
    }

    /**
     * 收起分组
     */
    public void collapseGroup(int groupPosition, boolean isAnim) {
        StockCategory group = categories.get(groupPosition);
        // The flag is set before notifying, so any recount during the refresh sees the group as
        // collapsed. isAnim chooses a targeted child removal over a full refresh.
        group.setExpand(false);
        if (isAnim) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 展开分组
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开分组
     */
    public void expandGroup(int groupPosition, boolean isAnim) {
        StockCategory group = categories.get(groupPosition);
        // Mirrors collapseGroup: the flag is set first, then isAnim chooses a targeted child
        // insert over a full refresh.
        group.setExpand(true);
        if (isAnim) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 返回某个分组是否展开
     */
    public boolean isGroupExpanded(int groupPosition) {
        return categories.get(groupPosition).isExpand();
    }

    public void setData(List<StockCategory> categories) {
        // The caller's list is kept by reference, so expand flags changed through this adapter
        // also show in the caller's category objects.
        this.categories = categories;
        notifyDataChanged();
    }

    public List<StockCategory> getData() {
        return categories;
    }
}
