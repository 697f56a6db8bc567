/*
 * Lists stock groups with checkboxes for choosing the groups a set of stocks belongs to.
 * checkedMap, keyed by group id, keeps each chosen state across rebinds. It is seeded in the
 * constructor when exactly one counter id is given. convert restores each row from the map or from
 * the group's own flag, and every toggle updates both. A group named "all", in any letter case, is
 * disabled and cannot be toggled.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.global.entity.StockGroup;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class StockGroupSelectionAdapter extends BaseQuickAdapter<StockGroup, StockGroupSelectionAdapter.StockGroupSelectionViewHolder> {
    private final String[] counterIds;
    private final HashMap<String, Boolean> checkedMap = new HashMap<>();

    public StockGroupSelectionAdapter(@Nullable List<StockGroup> data, String[] counterIds) {
        super(R.layout.market_item_dialog_stock_group_selection, data);
        this.counterIds = counterIds;
        // With exactly one stock, each group whose counter ids contain it starts checked; with
        // several stocks nothing is preselected. data is iterated here, so it must be non-null
        // whenever a single id is passed.
        if (counterIds.length == 1) {
            String counterId = counterIds[0];
            for (StockGroup stockGroup : data) {
                if (stockGroup.getCounter_ids().contains(counterId)) {
                    checkedMap.put(stockGroup.getId(), true);
                }
            }
        }
    }

    private boolean isAllGroup(StockGroup stockGroup) {
        return stockGroup.getName().equalsIgnoreCase("all");
    }

    @Override
    protected void convert(@NonNull StockGroupSelectionViewHolder helper, StockGroup item) {
        helper.tvName.setText(item.getShow_name());
        helper.tvCount.setText(mContext.getString(R.string.market_div_s, String.valueOf(item.getSize())));
        // The "all" row disables the item view and checkbox and drops the click listener, and the
        // early return skips the listener setup below. Because rows are recycled, the path below
        // re-enables everything.
        if (isAllGroup(item)) {
            helper.itemView.setEnabled(false);
            helper.checkbox.setEnabled(false);
            helper.checkbox.setClickable(false);
            helper.checkbox.setButtonDrawable(SkinCompatResources.getTargetResId(mContext, R.mipmap.checked_enable));
            helper.itemView.setOnClickListener(null);
            return;
        }
        helper.itemView.setEnabled(true);
        helper.checkbox.setEnabled(true);
        helper.checkbox.setClickable(true);
        helper.checkbox.setButtonDrawable(SkinCompatResources.getTargetResId(mContext, R.drawable.common_checkbox_bg2));
        // A map entry takes precedence over the group's flag and is copied back onto it. With no
        // entry, a true flag is recorded in the map, so later binds read from the map.
        if (checkedMap.containsKey(item.getId())) {
            helper.checkbox.setCheckedSilent(checkedMap.get(item.getId()));
            item.setChecked(checkedMap.get(item.getId()));
        } else {
            if (item.isChecked()) {
                checkedMap.put(item.getId(), true);
            }
            helper.checkbox.setCheckedSilent(item.isChecked());
        }
        // A direct checkbox toggle writes the new state to both the map and the group.
        helper.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkedMap.put(item.getId(), isChecked);
            item.setChecked(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        helper.itemView.setOnClickListener(v -> {
            // A row click flips the state using the group's flag rather than the checkbox, then
            // updates the map, the checkbox and the group in that order.
            checkedMap.put(item.getId(), !item.isChecked());
            helper.checkbox.setCheckedSilent(!item.isChecked());
            item.setChecked(!item.isChecked());
            LbTrackerManager.reportBehaviorDefault("10005", 3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    static class StockGroupSelectionViewHolder extends BaseViewHolder {
        @BindView(R2.id.checkbox)
        SilentCheckBox checkbox;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_count)
        TextView tvCount;
        @BindView(R2.id.line)
        View line;

        public StockGroupSelectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
