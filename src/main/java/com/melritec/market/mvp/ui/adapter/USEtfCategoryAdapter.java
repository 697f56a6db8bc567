/*
 * Grouped adapter that lists ETF categories under named group headers: each group adds one header
 * row with its name, then one child row per category in its ranklists, and no footer. Counts come
 * from the groups list set through setData, and the bind methods index into that same list, so
 * positions from the base adapter must stay within it.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.ETFCategory;
import com.melritec.market.mvp.model.entity.ETFCategoryGroup;

import java.util.List;

public class USEtfCategoryAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Null until setData is called; getGroupCount treats null or empty as zero groups, so no other
     * method reads it before data arrives.
     */
    private List<ETFCategoryGroup> groups;

    public USEtfCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        if (CollectionUtils.isEmpty(groups)) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty ranklists gives zero children, which leaves only the header row for that
        // group.
        List<ETFCategory> ranklists = groups.get(groupPosition).getRanklists();
        if (CollectionUtils.isEmpty(ranklists)) {
            return 0;
        }
        return ranklists.size();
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
        return R.layout.market_item_etf_category_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // 0 is returned as the footer layout, but it is never inflated because hasFooter is false
        // for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.market_item_etf_category_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ETFCategoryGroup group = groups.get(groupPosition);
        holder.setText(R.id.market_tv_item_group_name, group.getName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ETFCategory category = groups.get(groupPosition).getRanklists().get(childPosition);
        holder.setText(R.id.market_tv_item_child_name, category.getName());
    }

    /**
     * Stores the caller's list reference as it is and calls notifyDataChanged to rebuild the whole
     * grouped structure.
     */
    public void setData(List<ETFCategoryGroup> groups) {
        this.groups = groups;
        notifyDataChanged();
    }
}
