/*
 * Renders the header row of screener result columns and tracks which column is sorted and in which
 * direction. A title tap goes through onTitleClick into toggleSort, which updates sortIndex and
 * sortOrder and redraws every title. onTitleClick then reports the tapped position and the new
 * order to the listener. convert gives the sorted column the brand color with a fall or rise
 * arrow, and every other column a neutral color with the normal sort icon.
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
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import skin.support.content.res.SkinCompatResources;

import java.util.List;

public class StockFilterResultTitleAdapter extends BaseQuickAdapter<ScreenerResultItemIndicator, StockFilterResultTitleAdapter.StockFilterArgViewHolder> {
    // 排序方向：1 对应 sort_fall 图标，0 对应 sort_rise 图标
    private int sortOrder = 1;
    /**
     * Column 0 starts as the selected column, showing the fall icon.
     */
    private int sortIndex = 0;

    static class StockFilterArgViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_title)
        TextView title;

        public StockFilterArgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public StockFilterResultTitleAdapter(@Nullable List<ScreenerResultItemIndicator> data) {
        super(R.layout.market_item_stock_filter_result_title, data);
    }

    @Override
    protected void convert(@NonNull StockFilterArgViewHolder helper, ScreenerResultItemIndicator item) {

        helper.title.setText(item.name);
        // The click handler is set again on every bind and reads the holder's position at tap
        // time, not the bound item.
        helper.title.setOnClickListener(v -> {
            onTitleClick(helper, v);
        });

        // The position comes from indexOf, so among items that are equal by equals, the first
        // match is the one that looks sorted.
        int indexOf = mData.indexOf(item);
        if (indexOf != sortIndex) {
            helper.title.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2));
            helper.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
            return;
        }
        if (1 == sortOrder) {
            helper.title.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand));
            helper.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
        } else {
            helper.title.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand));
            helper.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
        }
    }

    private void toggleSort(int position) {
        // Tapping a new column selects it with order 1, and tapping the selected column flips 1 to
        // 0 or 0 to 1. Example: from index 0 with order 1, tapping 0 gives order 0, then tapping 2
        // gives index 2 with order 1.
        if (position != sortIndex) {
            sortIndex = position;
            sortOrder = 1;
        } else {
            if (sortOrder == 0) {
                sortOrder = 1;
            } else {
                sortOrder = 0;
            }
        }
        notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void onTitleClick(StockFilterArgViewHolder helper, View v) {
        toggleSort(helper.getLayoutPosition());
        notifyDataSetChanged();
        if (null != listener) {
            // The listener receives the order that toggleSort has already updated.
            listener.onSortChange(helper.getLayoutPosition(), sortOrder);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stays null until it is set; taps then only update the header.
     */
    private OnSortChangeListener listener;

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSortChangeListener {
        void onSortChange(int position, int sortOrder);
    }
}
