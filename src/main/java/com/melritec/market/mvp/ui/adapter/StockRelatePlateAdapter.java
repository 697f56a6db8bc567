/*
 * Binds a list of concept tags into item_stock_relate_plate rows, where each row shows only the
 * tag's name in tv_plate_name and the given list becomes the adapter's data.
 */
package com.melritec.market.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.ConceptTag;
import com.melritec.market.R;

import java.util.List;

public class StockRelatePlateAdapter extends BaseQuickAdapter<ConceptTag, BaseViewHolder> {
    public StockRelatePlateAdapter(@Nullable List<ConceptTag> data) {
        super(R.layout.item_stock_relate_plate, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConceptTag item) {
        helper.setText(R.id.tv_plate_name, item.getName());
    }
}
