/*
 * Feeds OptionChainItem rows to a RecyclerView, where each item's count field chooses between an
 * option row and a last-done price row. Option rows hold horizontal scrollers that are registered
 * with a shared MirrorScrollOffsetAdjuster and moved to its current position when bound, so all
 * rows scroll together. The layout type and option type are read from the OptionFieldSortManager
 * singleton at construction and again in refreshFilters. When isAllOptionTypeZero holds for these
 * values, the left scroller is shown and synced as well. Rise, flat and fall colors come from
 * AccountService through reloadCounts.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.scroller.MirrorScrollOffsetAdjuster;

import java.text.DecimalFormat;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class OptionListAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int TYPE_OPTION = 0;
    public final static int TYPE_LAST_DONE = 1;
    private final List<OptionChainItem> items;
    private final Context context;
    private final MirrorScrollOffsetAdjuster scroller;
    /**
     * Row heights in pixels, read from dimension resources in the constructor. The double height
     * is used only for layout type 1 with option type ALL.
     */
    float doubleItemHeight;
    float itemHeight;
    /**
     * 8dp converted to pixels. It is added to the strike price column height on top of the row
     * height.
     */
    int gap;
    /**
     * Snapshot of the manager's layout type. It does not follow later changes until refreshFilters
     * is called.
     */
    private int filterType = OptionFieldSortManager.getInstance().getLayoutType();
    private String filterValue = OptionFieldSortManager.getInstance().getOptionType();
    int upColor;
    int flatColor;
    int downColor;
    private StockDetail stockDetail;
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor calls reloadCounts.
     */
    protected AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    private MotionEventListener eventCallback;
    /**
     * Passed to both scrollers on every option bind.
     */
    private String selectItem;

    public OptionListAdapterNew(Context context,
                                List<OptionChainItem> items,
                                MirrorScrollOffsetAdjuster scroller,
                                MotionEventListener eventCallback) {
        this.items = items;
        this.scroller = scroller;
        this.context = context;
        reloadCounts();
        this.eventCallback = eventCallback;
        doubleItemHeight = context.getResources().getDimension(R.dimen.option_item_height_double);
        itemHeight = context.getResources().getDimension(R.dimen.option_item_height);
        gap = DensityUtils.dp2px(8f);
    }

    /**
     * Total width of all exercise price columns.
     */
    private float totalExercisePriceWidth() {
        // Number of shown fields times one column width; for example, 5 fields at 60px each gives
        // 300px.
        return OptionFieldSortManager.getInstance().getShownFields().size() * context.getResources().getDimension(R.dimen.option_exercise_price_width);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's count field is used as the view type, so it must be 0 or 1. For any other
        // value, onCreateViewHolder builds an option holder, but onBindViewHolder binds nothing
        // into it.
        return items.get(position).count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_OPTION:
                OptionViewHolder holderOption = (OptionViewHolder) holder;
                OptionChainItem optionItem = items.get(position);
                holderOption.bind(optionItem, eventCallback);
                // Moving a recycled row to the shared position keeps it aligned with the rows
                // already on screen.
                holderOption.rightScroller.syncScroll(scroller.getScrollPosition(), true);
                if (OptionFieldSortManager.isAllOptionTypeZero(filterType, filterValue)) {
                    holderOption.leftScroller.syncScroll(scroller.getScrollPosition(), true);
                    scroller.addScroll(holderOption.leftScroller);
                }
                break;
            case TYPE_LAST_DONE:
                LastDoneViewHolder lastItem = (LastDoneViewHolder) holder;
                OptionChainItem optionItem1 = items.get(position);
                lastItem.bind(optionItem1);
                break;
            default:
                break;
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_OPTION:
                OptionViewHolder holderOption = new OptionViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.market_view_option_item_option, viewGroup, false));
                // The right scroller is always registered. The left scroller is registered only if
                // the filter at creation time shows both sides.
                scroller.addScroll(holderOption.rightScroller);
                if (OptionFieldSortManager.isAllOptionTypeZero(filterType, filterValue)) {
                    scroller.addScroll(holderOption.leftScroller);
                }
                return holderOption;
            case TYPE_LAST_DONE:
                return new LastDoneViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.market_view_option_item_last_done, viewGroup, false));
            default:
                return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.market_view_option_item_option, viewGroup, false));
        }


    }

    /**
     * Rows that are already bound keep their old colors until they are bound again.
     */
    public void reloadCounts() {
        upColor = accountService.getRiseColor();
        flatColor = accountService.getFlatColor();
        downColor = accountService.getFallColor();
    }

    /**
     * Only updates the fields. Rows pick up the new values only when they are bound again.
     */
    public void refreshFilters() {
        this.filterType = OptionFieldSortManager.getInstance().getLayoutType();
        this.filterValue = OptionFieldSortManager.getInstance().getOptionType();
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private ScrollerOptionTitleItem leftScroller;
        private ScrollerOptionTitleItem rightScroller;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            leftScroller = itemView.findViewById(R.id.scroll_view_left);
            rightScroller = itemView.findViewById(R.id.scroll_view_right);
        }

        public void bind(OptionChainItem item) {
            if (item == null) {
                return;
            }


            // The left title scroller is shown only under the isAllOptionTypeZero filter; the
            // right one is always filled.
            if (OptionFieldSortManager.isAllOptionTypeZero(filterType, filterValue)) {
                leftScroller.setVisibility(View.VISIBLE);
                leftScroller.setData(false);
            } else {
                leftScroller.setVisibility(View.GONE);
            }
            rightScroller.setData(true);

        }
    }

    public class LastDoneViewHolder extends RecyclerView.ViewHolder {
        private TextView priceText;
        private View background;

        public LastDoneViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_price);
            background = itemView.findViewById(R.id.cl_bg);
        }

        public void bind(OptionChainItem item) {
            if (item == null) {
                return;
            }
            // The price scale and the shown price come from item.expiryDate, and underlyingSymbol
            // is the base it is compared with. The change is price minus base, and the percentage
            // is change divided by base; for example, 10.5 against 10 gives 0.5 and a ratio of
            // 0.05.
            DecimalFormat decimalFormat = StockMarketUtils.getDecimalFormat(StockMarketUtils.getPriceScale(item.expiryDate));
            String price = String.valueOf(item.expiryDate);
            String amout = String.valueOf(item.underlyingSymbol);
            double diffAmount = DecimalUtils.subtractStrings(price, amout);
            String chg = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(diffAmount), amout));
            priceText.setText(context.getString(R.string.option_stock_last_done_price).concat(item.expiryDate).concat("  ").concat(StockMarketUtils.formatSignedWithFormat(diffAmount, decimalFormat)).concat("  ").concat(chg));
            // A positive, zero or negative change selects the rise, flat or fall text color. For
            // rise and fall, the orange and cyan background tints are swapped depending on
            // isNewUser.
            if (diffAmount > 0) {
                priceText.setTextColor(upColor);
                if (accountService.isNewUser()) {
                    background.setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_orange_10));
                } else {
                    background.setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_cyan_20));
                }
            } else if (diffAmount == 0) {
                priceText.setTextColor(flatColor);
                background.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color));
            } else {
                priceText.setTextColor(downColor);
                if (accountService.isNewUser()) {
                    background.setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_cyan_20));
                } else {
                    background.setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_orange_10));
                }
            }
        }
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView exercisePriceText;
        public ScrollerOptionDataItem leftScroller;
        public ScrollerOptionDataItem rightScroller;
        public AppCompatTextView isOldText;
        public View exercisePriceLayout;
        private View rootView;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            exercisePriceLayout = itemView.findViewById(R.id.ll_exercise_price);
            leftScroller = itemView.findViewById(R.id.scroll_view_left);
            rightScroller = itemView.findViewById(R.id.scroll_view_right);
            exercisePriceText = itemView.findViewById(R.id.tv_title_exercise_price);
            isOldText = itemView.findViewById(R.id.tv_title_is_old);
        }

        public void bind(OptionChainItem item, MotionEventListener callback) {
            if (item == null) {
                return;
            }
            // Both sides are shown only when isAllOptionTypeZero holds; otherwise only the right
            // scroller is visible and bound.
            if (OptionFieldSortManager.isAllOptionTypeZero(filterType, filterValue)) {
                leftScroller.setVisibility(View.VISIBLE);
                leftScroller.setSelectItem(selectItem);
                leftScroller.bindOptions(item, false, filterType, filterValue, stockDetail);
            } else {
                leftScroller.setVisibility(View.GONE);
            }
            rightScroller.setSelectItem(selectItem);
            rightScroller.bindOptions(item, true, filterType, filterValue, stockDetail);
            isOldText.setVisibility(View.GONE);
            // strikeInfo is dereferenced without a check, so every option row needs one.
            exercisePriceText.setText(item.strikeInfo.getPrice());
            ViewGroup.LayoutParams exerciseParams = exercisePriceLayout.getLayoutParams();
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            // Only layout type 1 with option type ALL, in any letter case, gets the double height.
            // The height float is truncated before the gap is added, so an itemHeight of 40.6 with
            // a gap of 8 gives a row of 40 and a column of 48.
            if (filterType == 1) {
                if (filterValue.equalsIgnoreCase("ALL")) {
                    exerciseParams.height = (int) doubleItemHeight + gap;
                    params.height = (int) doubleItemHeight;
                } else {
                    exerciseParams.height = (int) itemHeight + gap;
                    params.height = (int) itemHeight;
                }
            } else {
                exerciseParams.height = (int) itemHeight + gap;
                params.height = (int) itemHeight;
            }
            // The callback is also attached to the left scroller when it is hidden.
            leftScroller.setCustomEventCallback(callback);
            rightScroller.setCustomEventCallback(callback);
        }
    }

    /**
     * Applies only to rows bound after this call.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Handed to both scrollers on bind; it is null until set.
     */
    public void setStockDetail(StockDetail stockDetail) {
        this.stockDetail = stockDetail;
    }
}
