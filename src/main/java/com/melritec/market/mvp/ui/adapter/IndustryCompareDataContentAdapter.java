/*
 * Draws the rows of an industry comparison table. Each row has a fixed left cell and a
 * horizontally scrolling strip of value cells. The left cell shows a currency picker on rows whose
 * item type is -1; on other rows it shows a counter id, with a title above it when one is present.
 * Every holder that convert binds is kept in holders. When any row's strip scrolls, the offset is
 * copied to all other rows, saved in scrollX and reported to the ScrollListener, so rows laid out
 * later start at the same offset. Tapping a row stores it as selectedPosition and rebinds every
 * row to move the highlight. A currency picked from the popup goes into currency and is passed to
 * ItemClickListener.onCurrencySelected.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Entity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.popup.RelativePopupWindow;
import global.longbridge.libpierui.widget.LBHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 功能描述：行业对比的数据界面
 */

public class IndustryCompareDataContentAdapter extends BaseQuickAdapter<Entity, IndustryCompareDataContentAdapter.ItemViewHolder> {
    /**
     * Starting at 0 highlights the first row until another is tapped; convert treats -1 as no
     * selection.
     */
    private int selectedPosition = 0;
    private String currency;//展示货币单位
    private ItemClickListener itemClickListener;//item selected
    /**
     * Each holder bound at least once, with no duplicates; the scroll listener walks this list to
     * keep all rows at the same offset.
     */
    private final List<ItemViewHolder> holders = new ArrayList<>();
    private ScrollListener scrollListener;
    /**
     * The last horizontal offset reported by any row, applied to each row after its next layout.
     */
    private int scrollX = 0;

    /**
     * 设置货币单位
     *
     * @param currency
     */
    public IndustryCompareDataContentAdapter(@Nullable List<Entity> data, String currency) {
        super(R.layout.layout_item_content_data, data);
        this.currency = currency;
    }

    @Override
    protected void convert(@NonNull ItemViewHolder helper, Entity item) {
        // indexOf returns the first equal entry, so two equal entities at indexes 2 and 5 would
        // both get 2. The click lambda below captures this value.
        int position = getData().indexOf(item);
        // A row of type -1 is never drawn as selected, even when its index equals
        // selectedPosition.
        helper.bind(item, item.getItemType() != -1 && position == selectedPosition && selectedPosition != -1);
        helper.itemView.setOnClickListener(v -> {
            onItemClicked(position, item, v);
        });
        if (!holders.contains(helper)) {
            holders.add(helper);
        }
        // 移动滚动条
        helper.horItemScrollview.setOnMyScrollChangeListener(new LBHorizontalScrollView.ScrollChangeListener() {
            @Override
            public void onScroll(int l, int t, int oldL, int oldT) {
                for (int i = 0; i < getHolders().size(); i++) {
                    ItemViewHolder holder = getHolders().get(i);
                    // The row that produced the scroll is skipped because it is already at offset
                    // l.
                    if (holder != helper) {
                        holder.horItemScrollview.scrollTo(l, 0);
                    }
                }
                if (scrollListener != null) {
                    scrollListener.onScroll(l);
                }
                scrollX = l;
            }
        });
        // This runs once after the next layout, so a new or recycled row jumps to the shared
        // offset. It removes itself at once so it does not fire on later layouts.
        helper.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                helper.horItemScrollview.scrollTo(scrollX, 0);
                helper.horItemScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //颜色区别
        if (position == selectedPosition && selectedPosition != -1) {
            helper.nameTv.setBackgroundColor(SkinCompatResources.getColor(mContext, R.color.color_geek_blue_10));
            helper.nameTv.getPaint().setFakeBoldText(true);
        } else {
            helper.nameTv.setBackgroundColor(SkinCompatResources.getColor(mContext, R.color.color_neutral_colour_30));
            helper.nameTv.getPaint().setFakeBoldText(false);
        }
        // A new popup and its option list are built on every bind, so the marked option always
        // follows the current value of currency.
        showCurrencyPopup(helper.tvSelectCurrency);
    }


    //增加货币选择框
    private void showCurrencyPopup(TextView targetView) {
        View contentView = LayoutInflater.from(this.mContext).inflate(R.layout.market_view_popup_list, null);
        final RelativePopupWindow popupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        List<PopupListItemBean> items = new ArrayList<>();
        // Replacing null with an empty string lets the equals calls below run; with an empty value
        // no option is marked.
        if (currency == null) {
            currency = "";
        }
        // Four fixed options are offered, and the one equal to currency is marked. For example,
        // "USD" marks only the second entry, index 1.
        items.add(new PopupListItemBean("HKD", 0, currency.equals("HKD")));
        items.add(new PopupListItemBean("USD", 1, currency.equals("USD")));
        items.add(new PopupListItemBean("SGD", 2, currency.equals("SGD")));
        items.add(new PopupListItemBean("CNY", 3, currency.equals("CNY")));
        PopupListAdapter adapter = new PopupListAdapter(R.layout.market_item_grade, items, Gravity.END);
        recyclerView.setAdapter(adapter);

        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration.Builder(this.mContext)
                .setWidth(DensityUtils.dpToPx(0.5f))
                .setColor(SkinCompatResources.getColor(this.mContext, R.color.line_color))
                .build();
        recyclerView.addItemDecoration(decoration);
        // A tap closes the popup, stores the chosen code in the shared field, tells the listener,
        // then moves the mark to the tapped entry.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.mContext, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                popupWindow.dismiss();
                // Because this field is shared, the next bind of any row marks this code in that
                // row's popup.
                currency = items.get(position).getDisplayStr();
                if (itemClickListener != null) {
                    itemClickListener.onCurrencySelected(currency);
                }
                // Exactly one entry stays marked, the one at the tapped index.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));
        targetView.setOnClickListener(v -> {
            // 2: below the anchor, 4: aligned to its right edge
            popupWindow.showRelativeToWithOffsetAndClipping(targetView, 2, 4,
                    DisplayUtils.dpToPxRounded(10.0F), 0, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The last offset set by the sync listener; 0 until some row scrolls.
     */
    public int getScrollX() {
        return scrollX;
    }

    /**
     * This returns the live list, not a copy, so changes the caller makes affect which rows get
     * scroll updates.
     */
    public List<ItemViewHolder> getHolders() {
        return holders;
    }

    public void setItemClickListener(ItemClickListener itemListener) {
        this.itemClickListener = itemListener;
    }

    /**
     * Rebinding every row rebuilds each popup, so the new code is marked everywhere.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
        notifyDataSetChanged();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @SensorsDataInstrumented
    private void onItemClicked(int position, Entity model, View v) {
        setSelectedPosition(position);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(model, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.right_container)
        LinearLayout rightContainer;
        @BindView(R.id.hor_item_scrollview)
        public LBHorizontalScrollView horItemScrollview;
        @BindView(R.id.tv_title)
        TextView titleTv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.ll_currency)
        LinearLayout llCurrency;
        @BindView(R.id.tv_select_currency)
        TextView tvSelectCurrency;

        @BindView(R.id.rl_container)
        View container;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Turning off motion-event splitting keeps a multi-finger touch from going to several
            // children of the scroll view at once.
            horItemScrollview.setMotionEventSplittingEnabled(false);
        }

        /**
         * There are three layouts. A row of type -1 shows only the currency picker. A row with an
         * empty left title shows only the name. Any other row shows both the title and the name.
         */
        public void bind(Entity item, boolean isSel) {
            if (item.getItemType() == -1) {
                titleTv.setVisibility(View.GONE);
                llCurrency.setVisibility(View.VISIBLE);
                nameTv.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(item.getLeftTitle())) {
                    titleTv.setVisibility(View.GONE);
                    llCurrency.setVisibility(View.GONE);
                    nameTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.VISIBLE);
                    llCurrency.setVisibility(View.GONE);
                    nameTv.setVisibility(View.VISIBLE);
                }
            }
            // The text is set even when the view is hidden, so an empty title is applied as well.
            titleTv.setText(item.getLeftTitle());
            nameTv.setText(item.getCounterId());
            List<String> rightDatas = item.getRightDatas();
            // A recycled holder still has the previous row's cells, so they are cleared before new
            // ones are inflated. Without this, cells would pile up on each bind.
            rightContainer.removeAllViews();
            // One cell is inflated for each value, so getRightDatas must not be null; an empty
            // list leaves the strip blank.
            for (int i = 0; i < rightDatas.size(); i++) {
                Context context = this.itemView.getContext();
                View itemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_item_inner_content, rightContainer, false);
                TextView textView = itemView.findViewById(R.id.tv_right_scroll);
                String content = rightDatas.get(i);
                // Header values are shown as given, while empty values on data rows show "--".
                if (item.getItemType() == -1) {
                    textView.setText(content);
                } else {
                    if (TextUtils.isEmpty(content)) {
                        textView.setText("--");
                    } else {
                        textView.setText(content);
                    }
                }
                // Each cell of the selected row is bold with the highlight background; every other
                // row uses the normal front background.
                textView.getPaint().setFakeBoldText(isSel);
                if (isSel) {
                    itemView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_geek_blue_10));
                } else {
                    itemView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
                }
                rightContainer.addView(itemView);
            }
        }
    }

    /**
     * onItemClick fires after a row tap; onCurrencySelected fires with the code picked from a
     * row's popup.
     */
    public interface ItemClickListener {
        void onItemClick(Entity itemBean, int position);

        void onCurrencySelected(String currency);
    }

    public interface ScrollListener {
        void onScroll(int scrollX);

        /**
         * This adapter only calls onScroll; this callback does nothing unless an implementer
         * overrides it.
         */
        default void onScrollStateChanged(boolean isScrolling) {
        }
    }
}
