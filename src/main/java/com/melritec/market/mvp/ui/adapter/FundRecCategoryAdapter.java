/*
 * Lays out recommended funds as cards, each drawn by a FundRecView that receives the adapter-wide
 * needSuffix flag and category string. convert also sets each card's margins from its layout
 * position, so cards pair up two at a time with a gap between them and spacing above all but the
 * first pair.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Fund;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.widget.find.FundRecView;

import java.util.List;

public class FundRecCategoryAdapter extends BaseQuickAdapter<Fund, FundRecCategoryAdapter.MarketFundRecViewHolder> {

    /***
     * 是否需要后缀
     */
    private boolean needSuffix;
    /**
     * Passed as-is to every card's bindFund. Like needSuffix, setting it does not refresh rows, so
     * only rows bound afterwards see the new value.
     */
    private String category;

    public FundRecCategoryAdapter(@Nullable List<Fund> data) {
        super(R.layout.market_item_fund_rec, data);
    }

    private int getItemWidth() {
        return DensityUtils.getScreenWidth(mContext) * 3 / 5;
    }

    @Override
    protected void convert(@NonNull MarketFundRecViewHolder helper, Fund item) {
        helper.fundView.setNeedSuffix(needSuffix);
        helper.fundView.bindFund(item, category);
        // The cast requires fundView's layout params to be RecyclerView.LayoutParams, which holds
        // when fundView is the item's root view.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.fundView.getLayoutParams();
        int marginTop = 0;
        // Positions 0 and 1 get no top margin, and position 2 onward gets 10dp.
        if (helper.getLayoutPosition() > 1) {
            marginTop = DensityUtils.dpToPx(10f);
        }
        int marginStart = 0;
        int marginEnd = 0;
        // Even positions get 4dp at the end and odd ones 4dp at the start, so two neighbours
        // together leave an 8dp gap; start and end follow the layout direction.
        if (helper.getLayoutPosition() % 2 == 0) {
            marginStart = 0;
            marginEnd = DensityUtils.dpToPx(4f);
        } else {
            marginEnd = 0;
            marginStart = DensityUtils.dpToPx(4f);
        }
        lp.setMargins(0, marginTop, 0, 0);
        lp.setMarginStart(marginStart);
        lp.setMarginEnd(marginEnd);
        helper.fundView.setLayoutParams(lp);
    }

    public boolean isNeedSuffix() {
        return needSuffix;
    }

    public void setNeedSuffix(boolean needSuffix) {
        this.needSuffix = needSuffix;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    static class MarketFundRecViewHolder extends BaseViewHolder {

        @BindView(R2.id.fund_view)
        FundRecView fundView;

        public MarketFundRecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
