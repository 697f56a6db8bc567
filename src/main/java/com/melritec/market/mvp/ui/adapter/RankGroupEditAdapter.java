/*
 * Drives a drag-sortable list of MarketStockSubCategory rows, each with a visibility checkbox, a
 * name, a pin-to-top icon and a drag handle. convert wires every row's views to private handlers
 * that capture that row's holder and model. The handlers update the model or the list order and
 * then forward to the optional listeners stored by the two setters. The pin handler moves the row
 * to index 0 through the base class's onItemMove. A touch-down on the drag handle reports the
 * holder to onDragFlagClickListener. The holder recolours its background while it is being
 * dragged.
 */
package com.melritec.market.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.MarketStockSubCategory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter;

import java.util.List;

import skin.support.content.res.SkinCompatResources;
import touch.DragStateListener;
import appcontext.AppContextHolder;

public class RankGroupEditAdapter extends BaseTouchDragAdapter<MarketStockSubCategory, RankGroupEditAdapter.StockGroupEditViewHolder> {

    private OnShowChangeListener showChangeListener;
    private OnTopClickListener topClickListener;

    public RankGroupEditAdapter(@Nullable List<MarketStockSubCategory> data) {
        super(R.layout.market_item_rank_group_edit, data);
    }

    /**
     * Writes the new state into the model before notifying, so the model matches the checkbox even
     * when no listener is set.
     */
    @SensorsDataInstrumented
    private void onShowChanged(MarketStockSubCategory model, CompoundButton b, boolean isChecked) {
        model.setShow(isChecked);
        if (showChangeListener != null) {
            showChangeListener.onShowChanged(model, isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(b);
    }

    @SensorsDataInstrumented
    private void onTopClicked(StockGroupEditViewHolder holder, MarketStockSubCategory model, View v) {

        //把当前item移动到0位置
        onItemMove(holder.getLayoutPosition(), 0);
        //滚动到顶部
        if (getRecyclerView() != null)
            getRecyclerView().scrollToPosition(0);

        if (topClickListener != null) {
            topClickListener.onTopClicked(model);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reports only on ACTION_DOWN and only while the handle is visible. It returns false so the
     * touch is not consumed and other handlers still receive the gesture.
     */
    private boolean onDragTouched(StockGroupEditViewHolder holder, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v.getVisibility() == View.VISIBLE) {
                if (null != onDragFlagClickListener)
                    onDragFlagClickListener.onDragFlagClick(holder);
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull StockGroupEditViewHolder holder, MarketStockSubCategory model) {

        // The checked state is applied before this row's listener is installed, so the listener
        // bound here reacts only to later user changes.
        holder.checkbox.setCheckedSilent(model.isShow());
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> onShowChanged(model, buttonView, isChecked));

        holder.tvName.setText(model.getName());

        // Recycled holders get fresh lambdas on every bind, so each click acts on the model
        // currently shown, not an earlier one.
        holder.ivEditTop.setOnClickListener(v -> onTopClicked(holder, model, v));

        holder.ivEditDrag.setOnTouchListener((v, event) -> onDragTouched(holder, v, event));
    }


    public void setOnShowChangeListener(OnShowChangeListener onShowChangeListener) {
        showChangeListener = onShowChangeListener;
    }

    public void setOnTopClickListener(OnTopClickListener onTopClickListener) {
        topClickListener = onTopClickListener;
    }


    /**
     * Views are bound through ButterKnife in the constructor. The drag callbacks switch the row
     * background between the drag colour and the normal skin colour.
     */
    static class StockGroupEditViewHolder extends BaseViewHolder implements DragStateListener {
        @BindView(R2.id.checkbox)
        SilentCheckBox checkbox;
        @BindView(R2.id.name)
        TextView tvName;
        @BindView(R2.id.sort)
        ImageView ivEditDrag;
        @BindView(R2.id.top)
        ImageView ivEditTop;

        public StockGroupEditViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onDragEnd() {
            // Restores the regular skin background once the drag ends, undoing onDragStart.
            itemView.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.front_bg_color_1));
        }

        @Override
        public void onDragStart() {
            itemView.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.market_item_stock_edit_drag_color));
        }
    }


    public interface OnShowChangeListener {
        void onShowChanged(MarketStockSubCategory model, boolean isChecked);
    }

    public interface OnTopClickListener {
        void onTopClicked(MarketStockSubCategory model);
    }

}
