/*
 * Renders the options of a popup list and tracks the selection through each item's select flag.
 * setSelectedIndex flags exactly the item at that position and clears the rest. getSelectedValue
 * returns the value of the first flagged item, or -1. Only the data changes, so rows show the new
 * selection once the caller refreshes the adapter. The mode set through setMode decides whether
 * convert shows selection styling or a uniform picker style.
 */
package com.melritec.market.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class PopupListAdapter extends BaseQuickAdapter<PopupListItemBean, BaseViewHolder> {

    /**
     * The same list handed to the base adapter, so flag changes here are what convert reads on
     * rebind.
     */
    private final List<PopupListItemBean> items;
    // 0: default style; otherwise the stock filter picker style
    private int mode = 0;
    private int selectedIndex = 0;
    /**
     * Applied to every row's text view on each bind.
     */
    private int gravity;

    public PopupListAdapter(int layoutResId, @Nullable List<PopupListItemBean> data, int gravity) {
        super(layoutResId, data);
        this.items = data;
        this.gravity = gravity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PopupListItemBean item) {
        TextView tvGrade = (TextView) holder.getView(R.id.tv_grade);
        ImageView ivSelected = (ImageView) holder.getView(R.id.iv_selected);
        tvGrade.setGravity(gravity);
        tvGrade.setText(item.getDisplayStr());
        // In mode 0 a selected row gets the brand colour and its tick is shown; other rows get the
        // normal text colour with the tick kept invisible, so they keep their space.
        if (mode == 0) {
            if (item.isSelect()) {
                tvGrade.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand));
            } else {
                tvGrade.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1));
            }
            // Layouts without an iv_selected view simply show no tick.
            if (ivSelected != null)
                ivSelected.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        } else {
            // Any non-zero mode ignores the select flag: every row gets the same picker background
            // and normal text colour.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.market_stock_filter_picker_select_black_bg);
            tvGrade.setBackground(drawable);
            tvGrade.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1));
        }

    }

    public int getSelectedValue() {
        // A null or empty list yields -1. With flags false, true, true, the second item's value is
        // returned.
        if (!CollectionUtils.isEmpty(items)) {
            for (PopupListItemBean itemBean : items) {
                if (itemBean.isSelect()) {
                    return itemBean.getValue();
                }
            }
        }
        return -1;
    }

    /**
     * With four items and index 2, only item 2 ends up flagged. An index outside 0..size-1, such
     * as -1, clears every flag.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // With no list there are no flags to change, so only the index is kept.
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (selectedIndex == i) {
                items.get(i).setSelect(true);
            } else {
                items.get(i).setSelect(false);
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
