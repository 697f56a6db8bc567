/*
 * Binds SupplyChainInnerModel rows that show a market code, a target name and one of three value
 * columns chosen by displayMode. setDisplayMode sets the mode and copies the rise, fall and flat
 * colours from the account service. convert then uses these colours, so setDisplayMode must be
 * called before rows are bound or those colours stay 0. Mode 1 shows the value as a signed
 * percent, mode 2 shows it as a progress bar, and every other mode shows the source text. Names of
 * unsupported securities are greyed with a colour read in the constructor.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.SupplyChainInnerModel;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class MarketSupplyChainAdapter extends BaseQuickAdapter<SupplyChainInnerModel, MarketSupplyChainAdapter.MarketTopicTagViewHolder> {

    private int displayMode; //供应链内显示方式 0代表供应商，1代表市值，2代表占比
    private float value =0;

    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    /**
     * Filled only by setDisplayMode; until then they hold 0, which is a fully transparent colour.
     */
    private int upColor;
    private int downColor;
    private int defaultColor;
    private int placeholderColor;

    public MarketSupplyChainAdapter(@Nullable List<SupplyChainInnerModel> data) {
        super(R.layout.market_layout_supply_chain_inner_item, data);

        // Read once when the adapter is built and used for unsupported securities.
        defaultColor = SkinCompatResources.getColor(appcontext.AppContextHolder.getContext(), R.color.text_color_3);

    }

    /**
     * Collects the target counter id of each row in list order, copying null ids as they are.
     */
    private ArrayList<String> getTargetCounterIds() {
        List<SupplyChainInnerModel> actualData = getData();
        ArrayList<String> result = new ArrayList<>();
        for (SupplyChainInnerModel dataModel : actualData) {
            result.add(dataModel.getTarget_counter_id());
        }
        return result;
    }

    @Override
    protected void convert(@NonNull MarketTopicTagViewHolder helper, SupplyChainInnerModel item) {
        helper.itemView.getContext();

        // The market code is derived from the counter id itself.
        String market = StockMarketUtils.getMarketCode(item.getTarget_counter_id());
        StockMarketUtils.setTextWithDefaultSize(helper.tvMarket, market);

        // Neutral colour, used in mode 1 for a value of exactly zero.
        int textColor = ContextCompat.getColor(appcontext.AppContextHolder.getContext(), R.color.common_color_level_2);
        int text = SkinCompatResources.getColor(mContext, R.color.text_color_1);
        String placeHolder = appcontext.AppContextHolder.getContext().getString(R.string.market_text_placeholder);

        if (!TextUtils.isEmpty(item.getTarget_name())) {
            helper.tvStockName.setText(item.getTarget_name());
        } else {
            helper.tvStockName.setText(placeHolder);
        }

        // Parsed once and shared by both numeric modes.
        float valueChange = NumberUtils.toFloat(item.getValue());

        // Mode 0 and any value other than 1 or 2 fall into default and show the source text.
        switch (displayMode) {
            default://供应链
                helper.bar.setVisibility(View.GONE);
                helper.tvStockRate.setVisibility(View.VISIBLE);
                helper.tvStockRate.setTextColor(text);
                helper.tvStockRate.setText(item.getSource());
                break;
            case 1://市值 需要加+号
                helper.bar.setVisibility(View.GONE);
                helper.tvStockRate.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getValue())) {
                    helper.tvStockRate.setText("--");
                    helper.tvStockRate.setTextColor(placeholderColor);
                } else {
                    // The raw value is read as a percentage: 12.5 becomes 0.125 before formatting,
                    // and because it is positive it gets a leading +.
                    String valueString = NumberUtils.formatPercent(valueChange / 100);
                    if (valueChange > 0) {
                        helper.tvStockRate.setTextColor(upColor);
                        helper.tvStockRate.setText("+" + valueString);
                    } else if (valueChange == 0) {
                        helper.tvStockRate.setTextColor(textColor);
                        helper.tvStockRate.setText(valueString);
                    } else {
                        helper.tvStockRate.setTextColor(downColor);
                        helper.tvStockRate.setText(valueString);
                    }
                }
                break;
            case 2://占比
                helper.tvStockRate.setVisibility(View.GONE);
                helper.bar.setVisibility(View.VISIBLE);
                // The cast drops the fraction, so 37.8 sets progress 37.
                helper.bar.setProgress((int) valueChange);
                break;
        }

        // Unsupported securities grey both the name and the market, while supported ones set only
        // the name colour.
        if (item.isSecuritySupported()) {
            helper.tvStockName.setTextColor(text);
        } else {
            helper.tvStockName.setTextColor(defaultColor);
            helper.tvMarket.setTextColor(defaultColor);
        }

    }

    /**
     * p is stored in value; the colours are read from the account service at this call, so a later
     * change to those settings needs another call.
     */
    public void setDisplayMode(int mode, float p) {
        displayMode = mode;
        value = p;
        upColor = accountService.getRiseColor();
        downColor = accountService.getFallColor();
        placeholderColor = accountService.getFlatColor();
    }

    static class MarketTopicTagViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_market)
        TextView tvMarket;

        @BindView(R2.id.tv_stock_nmae)
        AppCompatTextView tvStockName;

        @BindView(R2.id.percent_buy)
        ProgressBar bar;

        @BindView(R2.id.tv_stock_rate)
        TextView tvStockRate;

        public MarketTopicTagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Applied once per holder, so every reuse of the row keeps the bold stroke.
            TextViewHelper.setBoldStroke(tvStockName);
        }
    }
}
