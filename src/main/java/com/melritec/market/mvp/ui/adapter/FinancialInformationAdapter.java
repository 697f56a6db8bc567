/*
 * Renders a row of tab-like titles in which one entry, chosen by selectedIndex, is drawn bold with
 * text_color_1 on the outlined background. All other entries use normal weight with text_color_2
 * on the plain background. setSelectedIndex stores the choice and redraws every row.
 */
package com.melritec.market.mvp.ui.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;

public class FinancialInformationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedIndex = 0;

    /**
     * Both backgrounds are built once in the constructor at a 100dp width and shared by all rows.
     */
    private Drawable selectedBackground;
    private Drawable normalBackground;
    private int itemWidth = DensityUtils.dpToPx(100f);

    public FinancialInformationAdapter() {
        super(R.layout.market_item_financial_title);

        selectedBackground = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, itemWidth, R.color.line_color, 3f);
        normalBackground = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color, itemWidth, 0, 0f);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.tv_title);
        view.setText(item);
        // The row is matched to selectedIndex by looking up its title in the data list, so the
        // first entry equal to this title decides the match.
        if (selectedIndex == getData().indexOf(item)) {
            view.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view.setBackground(selectedBackground);
        } else {
            view.setBackground(normalBackground);
            view.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
