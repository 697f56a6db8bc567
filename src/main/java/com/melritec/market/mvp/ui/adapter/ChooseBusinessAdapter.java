/*
 * Binds each industry to a row in a layout chosen by the caller. The name goes into
 * tv_business_name, and the item itself becomes the row's tag.
 */
package com.melritec.market.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Industries;

/**
 * 选择行业适配器
 */
public class ChooseBusinessAdapter extends BaseQuickAdapter<Industries, BaseViewHolder> {

    public ChooseBusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Industries item) {
        helper.setText(R.id.tv_business_name, item.getName());
        // Storing the item on the row lets code that only has the clicked view read back its
        // industry.
        helper.itemView.setTag(item);
    }
}
