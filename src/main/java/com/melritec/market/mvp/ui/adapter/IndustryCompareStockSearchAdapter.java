/*
 * Shows stock search results that can be added as comparison peers and lets the user toggle them
 * in a shared selection. selectedStocks is the caller's list, stored by reference, so toggles here
 * change that list. selectedIds mirrors the counter ids for quick lookup. For each row, convert
 * decides whether the stock can be chosen, picks a label and colour from the selection and the
 * maxCount limit, and attaches the toggle click only to rows that can be chosen. onItemToggled
 * adds the stock to the front, removes it, or shows a limit toast when the list is full.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class IndustryCompareStockSearchAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    /**
     * This is replaced by the caller's list when one is given; otherwise selections go into this
     * private empty list.
     */
    private List<Stock> selectedStocks = new ArrayList<>();
    private final String currentCounterId;
    private List<String> selectedIds = new ArrayList<>();
    private final int maxCount;
    private String keyword;

    public IndustryCompareStockSearchAdapter(@Nullable List<Stock> data, List<Stock> selectedStocks, Context context, String currentCounterId, int maxSized) {
        super(R.layout.market_item_stock_industry_compare_search, data);
        maxCount = maxSized;
        this.currentCounterId = currentCounterId;
        if (selectedStocks != null) {
            this.selectedStocks = selectedStocks;
            // Null entries get no id here, but they stay in selectedStocks and count toward the
            // maxCount check.
            for (Stock stock : selectedStocks) {
                if (stock != null) {
                    selectedIds.add(stock.getCounter_id());
                }
            }
        }
    }

    private void bindItemClick(View view, final Stock item, final boolean selectable, final int position) {
        if (item == null) {
            return;
        }
        if (selectable) {
            view.setOnClickListener(v -> {
                onItemToggled(item, position, v);
            });
        } else {
            // Rows are recycled, so the listener is cleared here. Otherwise a row that cannot be
            // chosen would keep the earlier stock's click handler.
            view.setOnClickListener(null);
        }
    }

    /**
     * These checks run in order, and any one of them can reject the stock. The checks are: a null
     * item, the page's own counter id, either of the two StockMarketUtils checks returning false,
     * or a product other than "ST".
     */
    private boolean isSelectable(Stock item) {
        if (item == null) {
            return false;
        }
        if (!StringHelper2.isEmpty(currentCounterId) && currentCounterId.equals(item.getCounter_id())) {
            //排除自身
            return false;
        }
        if (!StockMarketUtils.isOutsideMainTimeZone(item.getCounter_id())) {
            return false;
        }
        if (!StockMarketUtils.isStockType(item.getCounter_id())) {
            return false;
        }
        // A null product passes. A non-null product must match "ST", ignoring case.
        if (item.getProduct() != null && !StringHelper2.equalsIgnoreCaseNotEmpty(item.getProduct(), "ST")) {
            return false;
        }
        return true;
    }

    @SensorsDataInstrumented
    private void onItemToggled(Stock stock, final int position, View v) {
        // Membership is an exact match against selectedIds, while removeFromSelected matches ids
        // ignoring case.
        boolean isRemove = selectedIds.contains(stock.getCounter_id());
        // Below the limit a tap adds or removes. At or above the limit only removal works. For
        // example, with maxCount 5 and five stocks chosen, tapping one that is not chosen only
        // shows the toast.
        if (selectedStocks.size() < maxCount) {
            if (isRemove) {
                //已选,删除
                removeFromSelected(stock);
                selectedIds.remove(stock.getCounter_id());
            } else {
                //未选,添加
                selectedStocks.add(0, stock);
                selectedIds.add(stock.getCounter_id());
            }
            notifyItemChanged(position);
        } else {
            if (isRemove) {
                //已选,删除
                removeFromSelected(stock);
                selectedIds.remove(stock.getCounter_id());
                notifyItemChanged(position);
            } else {
                ToastUtils.showTopToastSimpleRes(R.string.market_stock_max_add_5);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The first entry whose id matches ignoring case is removed, and null entries are skipped
     * during the search.
     */
    private void removeFromSelected(Stock temp) {
        Stock tempStock = null;
        for (Stock stock : selectedStocks) {
            if (stock != null && stock.getCounter_id().equalsIgnoreCase(temp.getCounter_id())) {
                tempStock = stock;
                break;
            }
        }
        selectedStocks.remove(tempStock);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stock item) {
        if (item == null) {
            return;
        }
        // Matches of the current keyword are highlighted in both the name and the code.
        StockDetailUtils.INSTANCE.setHighlightText(helper.getView(R.id.market_tv_stock_item_name), item.getName(),
                keyword, R.color.common_color_level_1, false);
        StockDetailUtils.INSTANCE.setHighlightText(helper.getView(R.id.market_tv_stock_item_counter_id), item.getCode(),
                keyword, R.color.common_color_level_1, false);
        StockMarketUtils.setColoredText(helper.getView(R.id.market_iv_market_item_type), item.getMarket(), 11.0F);

        // There are three states. A chosen stock shows the cancel label in level_2 colour. A stock
        // that is not chosen shows the add label, greyed to level_3 when the list is full. A stock
        // that cannot be chosen shows the unable label in level_3.
        boolean selectable = isSelectable(item);
        int text = R.string.market_stock_compare_add;
        int color = SkinCompatResources.getColor(mContext, R.color.common_color_new_brand);
        if (selectable) {
            if (selectedIds.contains(item.getCounter_id())) {
                text = R.string.market_stock_compare_added_cancel;
                color = SkinCompatResources.getColor(mContext, R.color.common_color_level_2);
            } else {
                if (selectedStocks.size() >= maxCount) {
                    color = SkinCompatResources.getColor(mContext, R.color.common_color_level_3);
                }
            }
        } else {
            text = R.string.stock_unable_choose;
            color = SkinCompatResources.getColor(mContext, R.color.common_color_level_3);
        }
        helper.setTextColor(R.id.tv_collect, color);
        helper.setText(R.id.tv_collect, text);
        // The position is read when the row is bound and passed to notifyItemChanged when the row
        // is tapped.
        bindItemClick(helper.getView(R.id.ll_text), item, selectable, helper.getBindingAdapterPosition());
    }

    /**
     * The keyword is only read in convert, so it takes effect on the next rebind.
     */
    public void setKeyword(String query) {
        this.keyword = query;
    }
}
