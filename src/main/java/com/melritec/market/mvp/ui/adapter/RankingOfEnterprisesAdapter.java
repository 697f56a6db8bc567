/*
 * Shows a ranking of enterprises by one metric chosen by sortMode. Each row has a horizontal bar
 * scaled against the largest absolute value in the list. computeBarLengths stores a pixel length
 * in each item before display, and convert reads it back. Both updateData and refreshData run that
 * step before the list is redrawn. setSortMode only stores the mode, so it must be followed by
 * refreshData, or by updateData with new data, for bars and values to match. Colours and bar
 * drawables come from the account service's rise/fall/flat colours, dark mode and new-user flag.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.ConceptOverViewItemModel;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

/**
 * @Describe : 企业排行榜 适配器
 */
public class RankingOfEnterprisesAdapter extends BaseQuickAdapter<ConceptOverViewItemModel, RankingOfEnterprisesAdapter.ViewHolder> {


    private int sortMode;  //排序模式 0-市值，1-总资产，2-营业收入，3-净利润
    private final AccountService accountService;

    /**
     * Bars never draw narrower than this, so rows with tiny or zero values still show a 4 dp stub.
     */
    private final int minBarWidth;
    /**
     * The widest bar is the screen width less 110 dp. For example, on a screen 1080 px wide where
     * 110 dp is 330 px, the largest item's bar is 750 px.
     */
    private final int maxBarWidth;

    public RankingOfEnterprisesAdapter() {
        super(R.layout.market_stock_ranking_enterprises);
        sortMode = 0;
        accountService = RouterTable.INSTANCE.openAccountService().get();
        minBarWidth = DensityUtils.dp2px(4.0F);
        maxBarWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext()) - DensityUtils.dp2px(110.0F);
    }

    public RankingOfEnterprisesAdapter(List<ConceptOverViewItemModel> data) {
        super(R.layout.market_stock_ranking_enterprises, data);
        sortMode = 0;
        accountService = RouterTable.INSTANCE.openAccountService().get();
        minBarWidth = DensityUtils.dp2px(4.0F);
        maxBarWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext()) - DensityUtils.dp2px(110.0F);
    }

    /**
     * 设置涨跌颜色
     */
    private void setValueColor(TextView tv, String amount) {
        // A positive value gets the rise colour, a negative one the fall colour, and zero the flat
        // colour.
        if (NumberUtils.parseFloat(amount) > 0) {
            tv.setTextColor(accountService.getRiseColor());
        } else if (NumberUtils.parseFloat(amount) < 0) {
            tv.setTextColor(accountService.getFallColor());
        } else {
            tv.setTextColor(accountService.getFlatColor());
        }
    }

    /**
     * 获取两个数中最大的那个
     */
    private double maxOf(String s, double n) {
        // Takes the absolute value, so a large loss, e.g. "-900", outweighs a profit of 500 when
        // finding the scale.
        double val = Math.abs(NumberUtils.parseDouble(s));
        return val > n ? val : n;
    }

    /**
     * 根据给定的值，计算出 bar 的宽度
     */
    private int calcBarLength(String contribute, double maxContribute) {
        // Scales linearly. With maxBarWidth 750 and maxContribute 200, a value of "-50" gives 50 ×
        // 750 / 200 = 187 px. When maxContribute is 0 the double division gives NaN for a zero
        // value, and the int cast turns that into 0.
        return (int) (Math.abs(NumberUtils.parseDouble(contribute)) * maxBarWidth / maxContribute);
    }

    /**
     * 取列表所有项的指标绝对值中的最大值
     */
    private double getMaxMetric(List<ConceptOverViewItemModel> items) {
        // An empty or null list, or a sortMode outside 0–3, leaves the maximum at 0.
        if (items == null || items.size() == 0) return 0D;
        double max = 0D;
        for (ConceptOverViewItemModel model : items) {
        switch (sortMode) {
            case 0:
                max = maxOf(model.getMarket_value(), max);
                break;
            case 1:
                max = maxOf(model.getTotal_assets(), max);
                break;
            case 2:
                max = maxOf(model.getOperating_revenue(), max);
                break;
            case 3:
                max = maxOf(model.getNet_profit(), max);
                break;
        }
        }
        return max;
    }

    /**
     * 设置为绿色的进度条
     */
    private void setGreenProgress(ProgressBar progressBar, int index) {
        // isDarkMode selects the drawables with the _night suffix. index 1 selects the rounded
        // drawable and any other index the straight one.
        if (accountService.isDarkMode()) {
            progressBar.setProgressDrawable(AppContextHolder.getContext().getResources().getDrawable(index == 1 ? R.drawable.bg_enterprise_progress_green_night : R.drawable.bg_enterprise_progress_straight_green_night));
        } else {
            progressBar.setProgressDrawable(AppContextHolder.getContext().getResources().getDrawable(index == 1 ? R.drawable.bg_enterprise_progress_green : R.drawable.bg_enterprise_progress_straight_green));
        }
    }

    /**
     * 设置为默认的进度条
     */
    private void setDefaultProgress(ProgressBar progressBar, int index) {
        if (accountService.isDarkMode()) {
            progressBar.setProgressDrawable(AppContextHolder.getContext().getResources().getDrawable(index == 1 ? R.drawable.bg_enterprise_progress_night : R.drawable.bg_enterprise_progress_straight_night));
        } else {
            progressBar.setProgressDrawable(AppContextHolder.getContext().getResources().getDrawable(index == 1 ? R.drawable.bg_enterprise_progress : R.drawable.bg_enterprise_progress_straight));
        }
    }

    /**
     * Colour and bar drawable depend only on the leading "-" of the formatted text. Empty text or
     * "--" sets just the flat colour and leaves the bar drawable unchanged. The new-user flag
     * swaps which sign gets the green bar: negative for new users, positive for everyone else.
     */
    private void applyChangeStyle(ProgressBar progressBar, TextView tv, String amount, int index) {
        if (TextUtils.isEmpty(amount) || "--".equals(amount)) {
            tv.setTextColor(accountService.getFlatColor());
        } else if (amount.startsWith("-")) {
            tv.setTextColor(accountService.getFallColor());
            if (accountService.isNewUser()) {
                setGreenProgress(progressBar, index);
            } else {
                setDefaultProgress(progressBar, index);
            }
        } else {
            tv.setTextColor(accountService.getRiseColor());
            if (accountService.isNewUser()) {
                setDefaultProgress(progressBar, index);
            } else {
                setGreenProgress(progressBar, index);
            }
        }
    }

    /**
     * 计算各个 bar 的长度
     */
    private void computeBarLengths(List<ConceptOverViewItemModel> items) {
        // The maximum is the largest absolute value among all items for the current sortMode.
        double maxMetric = getMaxMetric(items);
        // length is assigned only inside the switch, so a sortMode outside 0–3 stores 0 for every
        // item.
        int length = 0;
        for (ConceptOverViewItemModel item : items) {
            switch (sortMode) {
                case 0:
                    length = calcBarLength(item.getMarket_value(), maxMetric);
                    break;
                case 1:
                    length = calcBarLength(item.getTotal_assets(), maxMetric);
                    break;
                case 2:
                    length = calcBarLength(item.getOperating_revenue(), maxMetric);
                    break;
                case 3:
                    length = calcBarLength(item.getNet_profit(), maxMetric);
                    break;
            }
            item.setLength(length);
        }
    }

    /**
     * Only records the mode. Bars and values change on the next refreshData or updateData.
     */
    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    /**
     * Recomputes the lengths on the current list before redrawing, so the bars match the latest
     * sortMode.
     */
    public void refreshData() {
        computeBarLengths(getData());
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull RankingOfEnterprisesAdapter.ViewHolder holder, ConceptOverViewItemModel item) {
        holder.tvName.setText(item.getName());
        holder.tvNameDesc.setText(item.getCode());
        String value = "";
        // An unknown sortMode leaves value empty, which applyChangeStyle then treats as flat.
        switch (sortMode) {
            case 0:
                value = NumberUtils.format(item.getMarket_value());
                break;
            case 1:
                value = NumberUtils.format(item.getTotal_assets());
                break;
            case 2:
                value = NumberUtils.format(item.getOperating_revenue());
                break;
            case 3:
                value = NumberUtils.format(item.getNet_profit());
                break;
        }
        ViewGroup.LayoutParams layoutParams = holder.progressBar1.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(8.0F);
        // The precomputed length is raised to minBarWidth when smaller. For example, a computed 2
        // px with a 12 px minimum draws at 12 px.
        layoutParams.width = item.getLength() > minBarWidth ? item.getLength() : minBarWidth;
        holder.progressBar1.setLayoutParams(layoutParams);
        holder.tvValue.setText(value);

        // Passes the formatted string, so the sign check in applyChangeStyle works on the
        // displayed text.
        applyChangeStyle(holder.progressBar1, holder.tvValue, value, 1);
        holder.tvName1.setText(AppContextHolder.getContext().getResources().getString(R.string.market_stock_pe_ratio));
        holder.tvName2.setText("ROE");
        holder.tvName3.setText(AppContextHolder.getContext().getResources().getString(R.string.market_stock_enterprises_profit_add));
        holder.tvValue1.setText(NumberUtils.format(item.getPe()));
        // "%%" yields a literal percent sign after the formatted ROE.
        holder.tvValue2.setText(String.format("%s%%", NumberUtils.format(item.getRoe())));
        holder.tvValue3.setText(String.format("%s%%", NumberUtils.format(item.getOperating_revenue_yoy())));
        // These colours come from the raw values rather than the formatted text.
        setValueColor(holder.tvValue1, item.getPe());
        setValueColor(holder.tvValue2, item.getRoe());
        setValueColor(holder.tvValue3, item.getOperating_revenue_yoy());
    }

    public void updateData(ArrayList<ConceptOverViewItemModel> data) {
        // Lengths must be computed before setNewData triggers binding, otherwise convert would
        // read stale lengths.
        computeBarLengths(data);
        setNewData(data);
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, matching the ids in the generated
     * binding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_name_desc)
        TextView tvNameDesc;
        @BindView(R2.id.progressBar1)
        ProgressBar progressBar1;
        @BindView(R2.id.tv_value)
        TextView tvValue;
        @BindView(R2.id.tv_name1)
        TextView tvName1;
        @BindView(R2.id.tv_name2)
        TextView tvName2;
        @BindView(R2.id.tv_name3)
        TextView tvName3;
        @BindView(R2.id.tv_value1)
        TextView tvValue1;
        @BindView(R2.id.tv_value2)
        TextView tvValue2;
        @BindView(R2.id.tv_value3)
        TextView tvValue3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
