/*
 * Shows each popup list item's display text in tv_grade and marks the selected item by making
 * imgChoose visible. The caller's layout must hold both ids.
 */
package com.melritec.market.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.market.R;

import java.util.List;

public class ListWithRightPopAdapter extends BaseQuickAdapter<PopupListItemBean, BaseViewHolder> {


    public ListWithRightPopAdapter(int layoutResId, @Nullable List<PopupListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PopupListItemBean item) {
        TextView tvName = helper.getView(R.id.tv_grade);
        tvName.setText(item.getDisplayStr());
        // The check image is shown or hidden on every bind, because rows are reused for other
        // items.
        if (item.isSelect()) {
            helper.setVisible(R.id.imgChoose, true);
        } else {
            helper.setVisible(R.id.imgChoose, false);
        }

    }
}
