/*
 * Lists supply-chain entries by name and marks each one by whether its counter id appears in the
 * shared selectedStocks list. Selected rows get market_color_AFB3B6 and the del icon at the start
 * of the text. Other rows get market_color_82888D and the add icon. Colours are resolved through
 * the skin library, so they follow the active skin.
 */
package com.melritec.market.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvvm.entity.StockSupplyInfo;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class StockSupplyRecommendInnerAdapter extends BaseQuickAdapter<StockSupplyInfo, StockSupplyRecommendInnerAdapter.ViewHolder> {

    private final ArrayList<Stock> selectedStocks;

    public StockSupplyRecommendInnerAdapter(@Nullable List<StockSupplyInfo> data, ArrayList<Stock> selectedStocks) {
        super(R.layout.item_chose_stock_supply_recommend_inner, data);
        this.selectedStocks = selectedStocks;
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, StockSupplyInfo item) {
        holder.mTvName.setText(item.getName());
        // Both branches set the colour and the drawable, so a recycled row never keeps the
        // previous row's state.
        if (isSelected(item)) {
            holder.mTvName.setTextColor(SkinCompatResources.getColor(mContext, R.color.market_color_AFB3B6));
            Drawable drawable = AppContextHolder.getResources().getDrawable(R.mipmap.icon_supply_recommend_del);
            holder.mTvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.mTvName.setTextColor(SkinCompatResources.getColor(mContext, R.color.market_color_82888D));
            Drawable drawable = AppContextHolder.getResources().getDrawable(R.mipmap.icon_supply_recommend_add);
            holder.mTvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Linear scan comparing counter ids with equals, costing one pass over selectedStocks per
     * bound row; a null item or null list counts as not selected.
     */
    private boolean isSelected(StockSupplyInfo data) {
        if (data == null || selectedStocks == null) return false;
        for (Stock stock : selectedStocks) {
            if (data.getCounter_id().equals(stock.getCounter_id())) {
                return true;
            }
        }
        return false;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_name)
        AppCompatTextView mTvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
