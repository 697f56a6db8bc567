/*
 * Shows subcategory tabs, highlighting the one at selectedPosition with the selected text color
 * and bordered background and drawing the rest as unselected. Tabs whose isShow is false are
 * hidden. Changing the selection through setSelectedPosition rebinds every tab so the old
 * highlight is cleared.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.MarketStockSubCategory;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 股票子类别适配器
 *
 */
public class StockChildCategoryAdapter extends BaseQuickAdapter<MarketStockSubCategory, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before any selection is set.
     */
    private int selectedPosition = 0;

    public StockChildCategoryAdapter(@Nullable List<MarketStockSubCategory> data) {
        super(R.layout.market_item_stock_cate_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketStockSubCategory item) {
        TextView textView = (TextView) helper.getView(R.id.market_item_stock_tab);
        // Hidden tabs are still bound, so positions keep matching the data list.
        if (item.isShow())
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);

        textView.setText(item.getName());
        textView.getPaint().setFakeBoldText(false);
        // The check compares against the holder's adapter position, so the highlight follows list
        // positions, not items.
        if (selectedPosition == helper.getAdapterPosition()) {
            textView.setTextColor(SkinCompatResources.getColor(helper.itemView.getContext(), R.color.text_color_1));
            // getTargetResId maps the drawable to the current skin's version.
            textView.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_stock_new_child_cate_sel_bg_with_border));
        } else {
            textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.text_color_2));
            textView.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_stock_new_child_cate_unsel_bg_with_border));
        }
        // The cast requires the tab to be a direct child of a RecyclerView. Each tab gets an 8 dp
        // end margin.
        ViewGroup.MarginLayoutParams layout = (RecyclerView.LayoutParams) textView.getLayoutParams();
        layout.setMarginEnd(DensityUtils.dpToPx(8.0f));
        textView.setLayoutParams(layout);
    }

    /**
     * get Selected position
     * @return selected pos
     */
    public int getSelectedPosition(){
        return selectedPosition;
    }

    /**
     * set Selected Position
     * @param selectPosition selected position
     */
    public void  setSelectedPosition(int selectPosition){
        // There is no range check: a value outside the list highlights no tab.
        selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

}
