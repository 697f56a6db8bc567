/*
 * Renders a horizontal strip of recommendation tabs, one per RecommendStockProduct. The row whose
 * adapter position equals selectedPosition gets the brand colour and the selected background, plus
 * fake bold when boldSelected is set. selectedPosition starts at 0, so the first tab is
 * highlighted until changed. The setters only store values and never notify, so the caller must
 * refresh the adapter afterwards. Tabs whose stock_list is empty are hidden with GONE but keep
 * their adapter position.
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
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.RecommendStockProduct;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class RecommendStockTabAdapter extends BaseQuickAdapter<RecommendStockProduct, BaseViewHolder> {

    private int selectedPosition;

    private boolean boldSelected;

    public RecommendStockTabAdapter(@Nullable List<RecommendStockProduct> data) {
        super(R.layout.market_item_stock_cate_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendStockProduct item) {
        TextView viewById = helper.getView(R.id.market_item_stock_tab);
        viewById.setText(item.label_name);
        // Bold is cleared on every bind because holders are recycled, and a previously selected
        // holder would otherwise stay bold.
        viewById.getPaint().setFakeBoldText(false);
        // Compares the adapter position, so selection follows the data index rather than the
        // on-screen slot.
        if (selectedPosition == helper.getAdapterPosition()) {
            viewById.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.common_color_brand));
            viewById.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_stock_child_cate_sel_bg));
            if (boldSelected) {
                viewById.getPaint().setFakeBoldText(true);
            }
        } else {
            viewById.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_828B93));
            viewById.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_stock_child_cate_unsel_bg));
        }
        int marginEnd;
        //标记右侧
        if (helper.getLayoutPosition() == mData.size() - 1) {
            marginEnd = DensityUtils.dp2px(8.0F);
        } else {
            marginEnd = DensityUtils.dp2px(8.0F);
        }
        // The cast requires the tab TextView to be the row's root view inside the RecyclerView;
        // otherwise it throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) viewById.getLayoutParams();
        layoutParams.setMarginEnd(marginEnd);
        viewById.setLayoutParams(layoutParams);
        // An empty or missing stock list hides the tab, but the item still counts toward positions
        // and mData.size().
        if (CollectionUtils.isEmpty(item.stock_list)) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not refresh the list; highlighting moves only once the adapter rebinds.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setBoldSelected(boolean boldSelected) {
        this.boldSelected = boldSelected;
    }

}
