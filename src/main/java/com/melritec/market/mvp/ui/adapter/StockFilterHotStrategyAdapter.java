/*
 * Shows a grid of hot screening strategies as tappable names. For each cell, convert sets the grid
 * margins from the layout position and spanCount, writes the strategy name, and attaches a click
 * handler. The handler opens the screening result screen for that strategy and reports the tap to
 * the behavior tracker and to Sensors auto-tracking. The view holder gets its name field through
 * ButterKnife when it is created.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.ui.activity.StockFilterResultActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * <p>热门策略Adapter</p>
 *
 */
public class StockFilterHotStrategyAdapter extends BaseQuickAdapter<UserScreener, StockFilterHotStrategyAdapter.StockPickerHotProjectViewHolder> {

    /**
     * Margins are chosen by position modulo this value, so it should equal the grid's span count
     * for the first-column test to line up.
     */
    private final int spanCount;

    public StockFilterHotStrategyAdapter(@Nullable List<UserScreener> data, int spanCount) {
        super(R.layout.market_item_stock_filter_hot_strategy, data);
        this.spanCount = spanCount;
    }

    private void openStrategyResult(UserScreener bean) {
        // A null strategy is ignored, so nothing is launched or reported.
        if (bean == null) {
            return;
        }
        StockFilterResultActivity.launchWithScreener(mContext, 1, bean);
        LbTrackerManager.reportBehaviorDefault("80012", 4);
    }

    @Override
    protected void convert(@NonNull StockPickerHotProjectViewHolder helper, UserScreener item) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();

        int leftMargin = DensityUtils.dp(20.0F);
        int allBill = DensityUtils.dp(8.0F);

        // With more items than columns there are several rows, and the first row gets no bottom
        // margin. With spanCount 2 and five items, position 0 gets (20, 8, 0, 0) dp and position 3
        // gets (8, 8, 20, 8) dp.
        if (getItemCount() > spanCount) {
            if (helper.getLayoutPosition() % spanCount == 0) {
                layoutParams.setMargins(leftMargin, allBill, 0, (helper.getLayoutPosition() / spanCount) == 0 ? 0 : allBill);
            } else {
                layoutParams.setMargins(allBill, allBill, leftMargin, (helper.getLayoutPosition() / spanCount) == 0 ? 0 : allBill);
            }
        } else {
            // A single row gives every cell 8 dp at the top and bottom.
            if (helper.getLayoutPosition() % spanCount == 0) {
                layoutParams.setMargins(leftMargin, allBill, 0, allBill);
            } else {
                layoutParams.setMargins(allBill, allBill, leftMargin, allBill);
            }
        }

        helper.tvHotName.setText(item.getName());
        // A new listener is set on each bind, so a recycled holder opens the item it now shows.
        helper.tvHotName.setOnClickListener(view -> {
            openStrategyResult(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    static class StockPickerHotProjectViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_hot_strategy_name)
        TextView tvHotName;

        public StockPickerHotProjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
