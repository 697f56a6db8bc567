/*
 * Fills the header row of the comparison table with one CompareHeaderView per stock slot. Null
 * entries stand for empty slots and are bound with colour 0. Deleting a stock removes it and
 * appends null, so the number of slots stays the same, and then tells the outer listener. editable
 * is fixed at false; showIcons can be switched and rebinds every cell.
 */
package com.melritec.market.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.CompareHeaderView;

import java.util.List;

public class IndustryCompareDataTopTabAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    private boolean showIcons;
    private final boolean editable = false;
    private CompareHeaderView.OnCompareHeaderListener listener;

    public IndustryCompareDataTopTabAdapter(@Nullable List<Stock> data) {
        super(R.layout.layout_item_header_data, data);
        this.showIcons = false;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stock item) {
        CompareHeaderView stockDetailHeaderView = helper.getView(R.id.chv_title);
        // A null slot is passed on as is with colour 0, and CompareHeaderView decides how an empty
        // slot looks.
        stockDetailHeaderView.bindStock(item, item == null ? 0 : item.getColor(), editable, showIcons);
        stockDetailHeaderView.setCompareHeaderViewListener(new CompareHeaderView.OnCompareHeaderListener() {
            @Override
            public void onDeleteClick(Stock stock) {
                // The list keeps its length: for example [A, B, C] with B deleted becomes [A, C,
                // null]. remove drops only the first entry equal to stock.
                getData().remove(stock);
                getData().add(null);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onDeleteClick(stock);
                }
            }

            @Override
            public void onAddClick() {
                // An add tap is forwarded only when the data list exists and a listener is set;
                // otherwise it is ignored.
                if (getData() == null || listener == null) {
                    return;
                }
                listener.onAddClick();
            }
        });
    }

    public void setListener(CompareHeaderView.OnCompareHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinding all cells applies the new flag to every header view.
     */
    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        notifyDataSetChanged();
    }
}
