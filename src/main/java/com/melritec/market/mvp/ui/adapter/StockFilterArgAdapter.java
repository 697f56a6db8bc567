/*
 * Shows the chosen stock-filter arguments as text chips: one for each picked sub-indicator, or one
 * for an indicator with none picked. buildArgs turns a list of indicators into that flat FilterArg
 * list. convert styles each chip by selectMode and sets its text from
 * StockFilterUtils.describeArg. selectMode only affects rows bound after it changes, so the caller
 * needs to refresh the list after setSelectMode.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.FilterIndicator;
import com.melritec.market.mvp.model.entity.SubIndicator;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class StockFilterArgAdapter extends BaseQuickAdapter<StockFilterArgAdapter.FilterArg, StockFilterArgAdapter.StockFilterArgViewHolder> {
    public StockFilterArgAdapter(@Nullable List<FilterArg> data) {
        super(R.layout.market_item_stock_filter_arg, data);
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls getItemCount often, so this trace runs on every layout pass.
        LogUtils2.trace("StockFilterArgAdapter");
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull StockFilterArgAdapter.StockFilterArgViewHolder helper, FilterArg item) {
        // Mode 0 gives a solid brand_10 drawable with brand_100 text. Any other value, including
        // the default 1, uses the select_black background with text_color_1.
        if (selectMode == 0) {
            helper.tvArg.setBackground(ShapeDrawables.INSTANCE
                    .createSolidDrawable(R.color.brand_10, DensityUtils.dp2px(12.0F), 0, 0.0F));
            helper.tvArg.setTextColor(SkinCompatResources.getColor(mContext, R.color.brand_100));
        } else {
            helper.tvArg.setBackground(mContext.getResources()
                    .getDrawable(R.drawable.market_stock_filter_picker_select_black_bg));
            helper.tvArg.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1));
        }
        helper.tvArg.setText(StockFilterUtils.describeArg(item));
    }

    static class StockFilterArgViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_arg)
        TextView tvArg;

        public StockFilterArgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Defaults to 1, so chips use the second style until setSelectMode(0) is called.
     */
    private int selectMode = 1;

    public void setSelectMode(int mode) {
        this.selectMode = mode;
    }

    /**
     * Pairs an indicator with one of its picked sub-indicators; subIndicator stays null when the
     * indicator had none picked.
     */
    public static class FilterArg {
        public FilterIndicator indicator;
        public SubIndicator subIndicator;
    }

    /**
     * Indicators A with picked [a1, a2] and B with none give [A/a1, A/a2, B/null], in input order.
     * A null or empty input gives an empty list. Every element must be non-null, since
     * getPickedSubIndicator is called on each one. The result is a new list and is not put into
     * the adapter here.
     */
    public List<FilterArg> buildArgs(List<FilterIndicator> indicators) {
        int indicatorSize = indicators == null ? 0 : indicators.size();
        List<FilterArg> filterArgs = new ArrayList<>();
        for (int i = 0; i < indicatorSize; i++) {
            FilterIndicator indicator = indicators.get(i);
            List<SubIndicator> subIndicators = indicator.getPickedSubIndicator();
            int subSize = subIndicators == null ? 0 : subIndicators.size();
            if (subSize > 0) {
                for (int j = 0; j < subSize; j++) {
                    SubIndicator subIndicator = subIndicators.get(j);
                    FilterArg filterArg = new FilterArg();
                    filterArg.indicator = indicator;
                    filterArg.subIndicator = subIndicator;
                    filterArgs.add(filterArg);
                }
            } else {
                FilterArg filterArg = new FilterArg();
                filterArg.indicator = indicator;
                filterArgs.add(filterArg);
            }
        }
        return filterArgs;
    }
}
