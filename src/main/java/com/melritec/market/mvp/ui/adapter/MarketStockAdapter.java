/*
 * Renders Stock entries as StockItemView rows with an optional description line. The fields are
 * display options that convert applies to each row before handing it the data. setShowDescription
 * and setShowMarket refresh all rows at once. The other setters only affect rows bound afterwards,
 * so callers set them before the list is filled or refresh it themselves.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemView;

import java.util.List;

public class MarketStockAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    private boolean showMarket = false;
    //是否显示描述
    private boolean showDescription = false;
    //设置是否支持价格的动态实时更新
    private boolean dynamicValue = true;
    private int colorType;
    private int formatType;
    private boolean boldText = true;

    public MarketStockAdapter(@Nullable List<Stock> data) {
        super(R.layout.market_item_market_stock, data);
    }

    public void setBoldText(boolean boldText) {
        this.boldText = boldText;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stock data) {
        // Every option is applied on each bind, defaults included, so a recycled view never keeps
        // the settings of an earlier row.
        StockItemView view = helper.getView(R.id.market_item_market);
        view.setTextFakeBold(boldText);
        view.setDynamicValue(dynamicValue);
        view.setNeedHideDiv(true);
        view.setColorType(colorType);
        view.setFormatType(formatType);
        view.setData(data);
        // Receives both the flag and this stock's market, so the row width can vary per market.
        view.updateLayoutWidth(showMarket, data.getMarket());

        TextView desc = helper.getView(R.id.market_item_tv_desc);
        String text = data.getDescription();
        // The line is shown only when the option is on and the text is non-empty; otherwise GONE
        // removes it from the layout.
        if (showDescription && !TextUtils.isEmpty(text)) {
            desc.setVisibility(View.VISIBLE);
            desc.setText(data.getDescription());
        } else {
            desc.setVisibility(View.GONE);
        }
    }

    public int getColorType() {
        return colorType;
    }

    public int getFormatType() {
        return formatType;
    }

    public boolean isShowDescription() {
        return showDescription;
    }

    public boolean isShowMarket() {
        return showMarket;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setDynamicValue(boolean dynamicValue) {
        this.dynamicValue = dynamicValue;
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    public void setShowDescription(boolean showDescription) {
        this.showDescription = showDescription;
        notifyDataSetChanged();
    }

    public void setShowMarket(boolean showMarket) {
        this.showMarket = showMarket;
        notifyDataSetChanged();
    }
}
