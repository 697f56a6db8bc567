/*
 * Renders an editable stock list in which stocks the watch-list service reports as followed form a
 * leading block and the rest follow below it. replaceData counts that leading block into topCount.
 * convert then draws each row with filter highlighting and attaches handlers that move the row to
 * the top or bottom, toggle selection through the check listener, and start a drag from the
 * handle. Every row move goes through onItemMove, which updates either the watch-list service or
 * the parallel stocks list depending on which block the two rows belong to, and then moves the
 * adapter row. setCheckListener must be called before any row binds, because convert uses the
 * listener without a null check.
 */
package com.melritec.market.mvp.ui.adapter;

import app.watchlist.WatchListRouter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.FundInfo;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.TextViewHelper;
import helper.ViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import appcontext.AppContextHolder;
import skin.support.content.res.SkinCompatResources;
import touch.DragStateListener;
import kotlin.text.StringsKt;

public class StockGroupEditAdapter extends BaseTouchDragAdapter<BaseStock, StockGroupEditAdapter.StockGroupEditViewHolder> {
    /**
     * The length of the run of followed stocks at the start of the list, recounted in replaceData.
     * Rows at index topCount and above are treated as unfollowed.
     */
    private int topCount;
    private final Boolean readOnly;
    /**
     * A parallel list that replaceData points at the incoming collection; moveItem reorders it
     * separately from the adapter rows.
     */
    private List<BaseStock> stocks;
    private StockGroupEditCheckListener checkListener;
    private StockGroupEditChangeListener changeListener;
    private StockGroupEditDragListener dragListener;
    /**
     * When true, the top, bottom and drag controls are hidden on every row even if readOnly is
     * false; the change shows on the next bind.
     */
    private Boolean suppressEdit = false;
    private WatchListManagerService watchListService;
    private String filterText;
    private final ForegroundColorSpan highlightSpan;
    private boolean editable;
    /**
     * Static, so it is shared by every instance. It is set when a visible drag handle is pressed
     * and cleared in a holder's onDragEnd.
     */
    public static boolean dragging = false;

    public StockGroupEditAdapter(Context context, @Nullable List<BaseStock> data, Boolean readOnly, List<BaseStock> stocks, Boolean editable) {
        super(R.layout.market_item_stock_group_edit_list, data);
        // Fetched once here; every follow check and order change below goes through this instance.
        watchListService = WatchListRouter.instance.getManagerService().get();
        highlightSpan = new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.link_text_color));
        this.readOnly = readOnly;
        this.stocks = stocks;
        this.editable = editable;
    }

    /**
     * Always returns false, so the touch is not consumed. A drag starts only on ACTION_DOWN over a
     * visible handle with a drag-flag listener registered.
     */
    private boolean onDragFlagTouch(StockGroupEditViewHolder holder, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && v.getVisibility() == View.VISIBLE) {
            if (onDragFlagClickListener != null) {
                dragging = true;
                onDragFlagClickListener.onDragFlagClick(holder);
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull StockGroupEditViewHolder helper, BaseStock item) {
        ViewHelper.applyTextStyle(helper.tvName);
        ViewHelper.applyTextStyle(helper.tvStockCounterId);
        ViewHelper.applyTextStyle(helper.ivStockType);
        // Followed rows get a state background; other rows have theirs cleared, so a recycled row
        // does not keep a stale background.
        if (watchListService.isFollowed(item.getCounter_id())) {
            helper.root.setBackground(ShapeDrawables.INSTANCE.createStateGradientDrawable(R.color.segmented_controls_color_2, R.color.segmented_controls_color_2, 0f, ShapeDrawables.ViewState.SELECT, ShapeDrawables.ViewState.PRESS));
        } else {
            helper.root.setBackground(null);
        }
        helper.ivEditTop.setVisibility(!readOnly && !suppressEdit ? View.VISIBLE : View.GONE);
        helper.ivEditBottom.setVisibility(!readOnly && !suppressEdit ? View.VISIBLE : View.GONE);
        helper.ivEditDrag.setVisibility(!readOnly && !suppressEdit ? View.VISIBLE : View.GONE);
        // Selection comes from the check listener rather than the holder, so a recycled row
        // reflects the current item.
        helper.checkbox.setCheckedSilent(checkListener.isSelected(item.getCounter_id()));
        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            helper.tvName.setText(name);
            // Matching ignores case, and only the first occurrence is highlighted. For example,
            // the name "Apple Inc" with filter "inc" gives start 6 and end 9, so "Inc" is colored.
            if (!TextUtils.isEmpty(filterText) && StringsKt.contains(name, filterText, true)) {
                SpannableString spritText = new SpannableString(name);
                int start = StringsKt.indexOf(name, filterText, 0, true);
                int end = start + filterText.length();
                spritText.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.tvName.setText(spritText);
            } else {
                helper.tvName.setText(name);
            }
        } else {
            helper.tvName.setText("");
        }
        // Only fund ids whose item is a FundInfo show the currency in the type label; every other
        // row shows the market.
        if (StockMarketUtils.isFundType(item.getCounter_id()) && item instanceof FundInfo) {
            StockMarketUtils.bindTextWithColor(helper.ivStockType, ((FundInfo) item).getCurrency(), false);
        } else {
            StockMarketUtils.bindStockCell(helper.ivStockType, item.getMarket(), false);
        }
        String counterId = item.getCode();
        // Fund rows hide the code column entirely, so a filter match in a fund's code is never
        // shown.
        if (item instanceof FundInfo) {
            helper.tvStockCounterId.setVisibility(View.GONE);
        } else {
            helper.tvStockCounterId.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(counterId)) {
                // Both sides are lowercased for the test and for the index. For example, code
                // "AAPL" with filter "ap" gives start 1 and end 3, which highlights "AP".
                if (!TextUtils.isEmpty(filterText) && counterId.toLowerCase().contains(filterText.toLowerCase())) {
                    SpannableString spritText = new SpannableString(counterId);
                    int start = counterId.toLowerCase().indexOf(filterText.toLowerCase());
                    int end = start + filterText.length();
                    spritText.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.tvStockCounterId.setText(spritText);
                } else {
                    helper.tvStockCounterId.setText(counterId);
                }
            } else {
                helper.tvStockCounterId.setText("");
            }
        }
        helper.ivEditTop.setOnClickListener(v -> {
            int curPosition = helper.getLayoutPosition();
            // A followed stock goes to row 0, the head of the followed block; any other stock goes
            // to topCount, the first row after that block. For example, with three followed rows,
            // an unfollowed row at position 7 moves to 3.
            int topPosition = watchListService.isFollowed(item.getCounter_id()) ? 0 : topCount;
            if (watchListService.isFollowed(item.getCounter_id())) {
                onItemMove(curPosition, 0);
            } else {
                onItemMove(curPosition, topCount);
            }
            // The stocks list is moved to the same index as the adapter row.
            moveItem(stocks, indexOfStock(item), topPosition);
            if (dragListener != null) {
                dragListener.onDragStart();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        helper.ivEditBottom.setOnClickListener(v -> {
            int curPosition = helper.getLayoutPosition();
            // A followed row goes to topCount - 1, the last row of the followed block, and the
            // list scrolls to the top. Any other row goes to the last row and the list scrolls
            // there. For example, with topCount 3 and 10 items, these targets are 2 and 9.
            int bottomPosition = getItemCount() - 1;
            int stocksPosition = bottomPosition;
            if (watchListService.isFollowed(item.getCounter_id())) {
                stocksPosition = topCount - 1;
                onItemMove(curPosition, topCount - 1);
                if (getRecyclerView() != null)
                    getRecyclerView().scrollToPosition(0);
            } else {
                onItemMove(curPosition, bottomPosition);
                if (getRecyclerView() != null) {
                    getRecyclerView().scrollToPosition(bottomPosition);
                }
            }
            // The parallel list gets the same target index. indexOfStock yields 0 when the counter
            // id is not found in stocks.
            moveItem(stocks, indexOfStock(item), stocksPosition);
            if (dragListener != null) {
                dragListener.onDragEnd();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.root.setOnClickListener(v -> {
            // A click anywhere on the row flips the checkbox, then reports the new checked state
            // with the stock's counter id.
            helper.checkbox.setCheckedSilent(!helper.checkbox.isChecked());
            checkListener.onCheckedChange(item.getCounter_id(), helper.checkbox.isChecked());
            if (changeListener != null) {
                changeListener.onChange();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The handle reacts to the touch itself rather than to a click, so the drag begins on the
        // press.
        helper.ivEditDrag.setOnTouchListener((v, event) -> onDragFlagTouch(helper, v, event));
    }

    public List<BaseStock> getStocks() {
        return stocks;
    }

    /**
     * A linear scan comparing counter ids without regard to case. It returns the first match, or 0
     * when nothing matches.
     */
    public int indexOfStock(BaseStock stock) {
        for (int i = 0; i < stocks.size(); i++) {
            if (stocks.get(i).getCounter_id().equalsIgnoreCase(stock.getCounter_id())) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Not static, so onDragEnd can refresh the enclosing adapter. The drag callbacks recolor the
     * whole item view for the duration of the drag.
     */
    class StockGroupEditViewHolder extends BaseViewHolder implements DragStateListener {
        @BindView(R2.id.root)
        RelativeLayout root;
        @BindView(R2.id.checkbox)
        SilentCheckBox checkbox;
        @BindView(R2.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R2.id.iv_stock_type)
        TextView ivStockType;
        @BindView(R2.id.tv_stock_counter_id)
        TextView tvStockCounterId;
        @BindView(R2.id.iv_edit_drag)
        ImageView ivEditDrag;
        @BindView(R2.id.iv_edit_top)
        ImageView ivEditTop;
        @BindView(R2.id.iv_edit_bottom)
        ImageView ivEditBottom;

        public StockGroupEditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onDragStart() {
            itemView.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.market_item_stock_edit_drag_color));
        }

        @Override
        public void onDragEnd() {
            itemView.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.front_bg_color_1));
            StockGroupEditAdapter.dragging = false;
            // Posted rather than called directly, so the full refresh runs after the current drag
            // callback has returned.
            itemView.post(this::notifyAdapter);
        }

        private void notifyAdapter() {
            // Rebinds every row, which reapplies backgrounds, control visibility and the click
            // handlers.
            StockGroupEditAdapter.this.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // An out-of-range position on either side turns the whole move into a no-op, including the
        // adapter move and the listener callback.
        if (fromPosition < 0 || fromPosition >= mData.size() || toPosition < 0 || toPosition >= mData.size()) {
            return;
        }
        //自选拖，自选
        if (watchListService.isFollowed(mData.get(fromPosition).getCounter_id())
                && watchListService.isFollowed(mData.get(toPosition).getCounter_id())) {
            // Both rows followed: the service is asked to reposition the source stock relative to
            // the target's counter id.
            watchListService.moveStockPosition(mData.get(fromPosition).getCounter_id(), mData.get(toPosition).getCounter_id(), null);
            //自选拖，自选组
        } else if (watchListService.isFollowed(mData.get(fromPosition).getCounter_id())
                && !watchListService.isFollowed(mData.get(toPosition).getCounter_id())) {
            // A followed stock dragged onto an unfollowed row is deleted from the service.
            watchListService.deleteStock(mData.get(fromPosition).getCounter_id());
            //自选组拖，自选
        } else if (!watchListService.isFollowed(mData.get(fromPosition).getCounter_id())
                && watchListService.isFollowed(mData.get(toPosition).getCounter_id())) {
            // An unfollowed stock dragged onto a followed row is passed to reorderStock with both
            // counter ids.
            watchListService.reorderStock(mData.get(fromPosition).getCounter_id(), mData.get(toPosition).getCounter_id(), null);
        } else {
            // Neither row is followed: only the parallel stocks list is reordered, using each
            // stock's index in that list rather than the adapter positions.
            moveItem(stocks, indexOfStock(mData.get(fromPosition)), indexOfStock(mData.get(toPosition)));
        }
        // Once the positions are valid, the adapter row moves in every branch, and the drag
        // listener then receives the adapter positions.
        super.onItemMove(fromPosition, toPosition);

        if (dragListener != null) {
            dragListener.onMove(fromPosition, toPosition);
        }
    }

    /**
     * Moves one element by adjacent swaps, so the elements in between shift one step and keep
     * their order. For example, [A,B,C,D] moved from 0 to 2 becomes [B,C,A,D]. Equal indices swap
     * nothing, and an out-of-range index throws from Collections.swap.
     */
    public void moveItem(List<BaseStock> stocks, int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(stocks, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(stocks, i, i - 1);
            }
        }
    }

    public void setChangeListener(StockGroupEditChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setCheckListener(StockGroupEditCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Read only in convert, so it affects rows on their next bind.
     */
    public void setSuppressEdit(Boolean suppressEdit) {
        this.suppressEdit = suppressEdit;
    }

    /**
     * A null or empty value turns highlighting off on the next bind.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public void setDragListener(StockGroupEditDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void replaceData(@NonNull Collection<? extends BaseStock> data) {
        // The cast requires the incoming collection to be a List; any other collection throws
        // ClassCastException here.
        this.stocks = (List<BaseStock>) data;
        topCount = 0;
        // Counting stops at the first unfollowed stock. For example, followed, followed,
        // unfollowed, followed gives topCount 2.
        for (int i = 0; i < stocks.size(); i++) {
            if (watchListService.isFollowed(stocks.get(i).getCounter_id())) {
                topCount++;
            } else {
                break;
            }
        }
        super.replaceData(data);
    }


    /**
     * isSelected supplies each checkbox state at bind time; onCheckedChange receives the state
     * after a row click.
     */
    public interface StockGroupEditCheckListener {
        boolean isSelected(String counterId);

        void onCheckedChange(String counterId, boolean isChecked);
    }

    public interface StockGroupEditChangeListener {
        void onChange();
    }

    /**
     * onDragStart is called by the top button, onDragEnd by the bottom button, and onMove after
     * each valid onItemMove.
     */
    public interface StockGroupEditDragListener {
        void onDragStart();

        void onDragEnd();

        void onMove(int fromPosition, int toPosition);
    }

}
