/*
 * Renders popup options with a fixed text gravity, colouring the row whose select flag is set in
 * the brand colour and every other row in the normal text colour. setSelectedIndex flags exactly
 * the item at the given position and clears the rest. The rows reflect the change once the adapter
 * is refreshed.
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

import skin.support.content.res.SkinCompatResources;

public class PopupListNewAdapter extends BaseQuickAdapter<PopupListItemBean, BaseViewHolder> {

    /**
     * Same list instance as the adapter data, so flags set here are what convert reads.
     */
    private List<PopupListItemBean> items;
    private int selectedIndex = 0;
    private int gravity;

    public PopupListNewAdapter(int layoutResId, @Nullable List<PopupListItemBean> data, int gravity) {
        super(layoutResId, data);
        this.items = data;
        this.gravity = gravity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PopupListItemBean item) {
        TextView tvGrade = (TextView) holder.getView(R.id.tv_grade);
        tvGrade.setGravity(gravity);
        tvGrade.setText(item.getDisplayStr());
        if (item.isSelect()) {
            tvGrade.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand));
        } else {
            tvGrade.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1));
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Requires the list given at construction to be non-null, as it is dereferenced without a
        // check. An out-of-range index, such as 5 with three items, clears every flag.
        for (int i = 0; i < items.size(); i++) {
            if (selectedIndex == i) {
                items.get(i).setSelect(true);
            } else {
                items.get(i).setSelect(false);
            }
        }
    }
}
