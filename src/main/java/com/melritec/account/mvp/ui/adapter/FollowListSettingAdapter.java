/*
 * Adapts a draggable list of market identifier strings for a follow-list settings screen, showing
 * each market's name and icon with a drag handle and a move-to-top button. convert binds each row
 * and gives its holder a listener that redraws the whole list when a drag ends, so the top
 * button's visibility follows the new order. Tapping the top button moves that row to index 0
 * through onItemMove and scrolls there. Pressing the drag handle hands the holder to the base
 * class's drag-flag listener.
 */
package com.melritec.account.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter;

import java.util.List;

import touch.DragStateListener;

public class FollowListSettingAdapter extends BaseTouchDragAdapter<String, FollowListSettingAdapter.FollowListSettingViewHolder> {

    public FollowListSettingAdapter(@Nullable List<String> data) {
        super(R.layout.account_item_follow_list_setting_list, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull FollowListSettingViewHolder helper, String item) {
        // A name resource id of 0 or less means the market has no known name, so the label gets an
        // empty string instead of a getString call.
        String marketName = StockMarketUtils.getMarketNameRes(item) > 0 ? mContext.getString(StockMarketUtils.getMarketNameRes(item)) : "";
        helper.tvMarketName.setText(marketName);
        helper.ivMarket.setImageResource(StockMarketUtils.getMarketIconRes(item));
        // Each bind replaces the holder's listener; the holder calls it from onDragEnd.
        helper.setListener(new FollowListSettingViewHolder.ItemChangeListener() {

            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        // With one row or none there is nothing to reorder, so both controls are hidden. Otherwise
        // only the row at position 0 hides its top button; for example, with three rows the button
        // shows on rows 1 and 2.
        if (getItemCount() <= 1) {
            helper.ivEditTop.setVisibility(View.INVISIBLE);
            helper.ivEditDrag.setVisibility(View.INVISIBLE);

        } else {
            if (helper.getLayoutPosition() == 0) {
                helper.ivEditTop.setVisibility(View.INVISIBLE);
            } else {
                helper.ivEditTop.setVisibility(View.VISIBLE);
            }
            helper.ivEditDrag.setVisibility(View.VISIBLE);
            helper.ivEditTop.setOnClickListener(v -> onTopClick(helper, v));
            helper.ivEditDrag.setOnTouchListener((v, event) -> onDragFlagTouch(helper, v, event));
        }

    }

    @Override
    public void onItemMove(int from, int to) {
        super.onItemMove(from, to);
    }

    @SensorsDataInstrumented
    private void onTopClick(FollowListSettingViewHolder helper, View v) {
        // Moving the row to 0 and then redrawing every row makes the new first row hide its top
        // button and the former first row show it.
        onItemMove(helper.getLayoutPosition(), 0);
        if (getRecyclerView() != null) {
            getRecyclerView().scrollToPosition(0);
        }
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean onDragFlagTouch(FollowListSettingViewHolder helper, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v.getVisibility() == View.VISIBLE && onDragFlagClickListener != null) {
                onDragFlagClickListener.onDragFlagClick(helper);
            }
        }
        // Returning false leaves the touch unconsumed, so the event keeps flowing to the view's
        // other handlers.
        return false;
    }


    static class FollowListSettingViewHolder extends BaseViewHolder implements DragStateListener {
        @BindView(R2.id.iv_market)
        ImageView ivMarket;
        @BindView(R2.id.tv_market_name)
        TextView tvMarketName;
        @BindView(R2.id.iv_edit_drag)
        ImageView ivEditDrag;
        @BindView(R2.id.iv_edit_top)
        ImageView ivEditTop;

        private ItemChangeListener listener;

        public FollowListSettingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onDragEnd() {
            if (listener != null) {
                listener.onChanged();
            }
        }

        @Override
        public void onDragStart() {

        }

        public void setListener(ItemChangeListener itemChangeListener) {
            this.listener = itemChangeListener;
        }

        interface ItemChangeListener {
            void onChanged();
        }

    }
}
