/*
 * Shows ETF rank filter options in groups. Each wrapper gives a header with its name and one child
 * chip per item, and no group has a footer. Selection lives in selectedItems, a map from a group's
 * key to its chosen item; binding compares it with each child by name and treats child 0 as
 * selected when the group has no entry. setData replaces the groups and refreshes the list, while
 * setSelectedItems only stores the map. The map must be set before any child binds, since binding
 * reads it without a null check.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItemWrapper;

import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class ETFFilterSelectAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Null until setData runs; getGroupCount treats null or empty as zero groups.
     */
    private List<MarketETFRankFilterItemWrapper> wrappers;
    /**
     * Caller-owned selection keyed by wrapper key. It is stored by reference, so later changes by
     * the caller show up on the next bind.
     */
    public Map<String, MarketETFRankFilterItem> selectedItems;

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.market_item_etf_filter_child;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null or empty has no children, though its header still shows
        // because hasHeader is always true.
        List<MarketETFRankFilterItem> items = wrappers.get(groupPosition).getItems();
        if (CollectionUtils.isEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never used, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getGroupCount() {
        if (CollectionUtils.isEmpty(wrappers)) {
            return 0;
        }
        return wrappers.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.market_item_etf_filter_group;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        MarketETFRankFilterItem item = wrappers.get(groupPosition).getItems().get(childPosition);
        final TextView tv = holder.get(R.id.market_tv_item_child_name);
        tv.setText(item.getName());
        final View parent = holder.get(R.id.parent);
        String key = wrappers.get(groupPosition).getKey();

        // 选中样式 或者 第一个默认选中
        boolean isSelect = selectedItems.containsKey(key) && TextUtils.equals(selectedItems.get(key).getName(), item.getName());
        // A group with no stored choice highlights child 0. Once the map holds an item, matching
        // is by name, so two children with the same name would both highlight.
        if (selectedItems.get(key) == null && childPosition == 0){
            isSelect = true;
        }

        float tbpLeftCornerRadius = mContext.getResources().getDimension(R.dimen.card_radius_2);
        // Both branches set background, typeface and text colour, so a recycled chip never keeps
        // the other state's look.
        if (isSelect) {
            //选中的时候添加按钮选中的样式
            parent.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_neutral_colour_30, tbpLeftCornerRadius, R.color.text_color_1, DensityUtils.dp2px(1.0F)));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextColor(SkinCompatResources.getColor(mContext,R.color.text_color_1));
        } else {
            //取消选中时显示未选中的样式
            parent.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color, tbpLeftCornerRadius, 0, 0.0F));
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextColor(SkinCompatResources.getColor(mContext,R.color.text_color_2));
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        // The header shows only the wrapper's name.
        MarketETFRankFilterItemWrapper wrapper = wrappers.get(groupPosition);
        holder.setText(R.id.market_tv_item_group_name, wrapper.getName());
    }


    public ETFFilterSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the map only, without a refresh; call setData or refresh the list for visible chips
     * to change.
     */
    public void setSelectedItems(Map<String, MarketETFRankFilterItem> selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * Replaces the groups by reference and calls notifyDataChanged, so every header and chip is
     * bound again.
     */
    public void setData(List<MarketETFRankFilterItemWrapper> wrappers) {
        this.wrappers = wrappers;
        notifyDataChanged();
    }
}
