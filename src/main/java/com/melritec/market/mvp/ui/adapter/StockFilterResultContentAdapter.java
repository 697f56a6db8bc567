/*
 * Renders one screener result row's indicator values into text cells and picks a format for each
 * indicator. Empty values get a placeholder and the previous-change key gets a signed percentage.
 * Percent units get percent formatting, text fields are shown as they are, and everything else
 * becomes a two-decimal number. The constructor scans the initial data once for the
 * previous-change item and fixes a single rise, fall or neutral color from the account service.
 * convert then applies that one color to both the previous-change and previous-close cells.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ScreenerResultItemIndicator;
import skin.support.content.res.SkinCompatResources;
import appcontext.AppContextHolder;

import java.util.List;
import java.util.Locale;

public class StockFilterResultContentAdapter extends BaseQuickAdapter<ScreenerResultItemIndicator, StockFilterResultContentAdapter.StockFilterArgViewHolder> {
    @BindView(R2.id.tv_content)
    TextView tvContent;

    public StockFilterResultContentAdapter(@Nullable List<ScreenerResultItemIndicator> data) {
        super(R.layout.market_item_stock_filter_result_content, data);
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        if (!CollectionUtils.isEmpty(data)) {
            for (ScreenerResultItemIndicator item : data) {
                // If several items carry this key, the last one in the list decides the color.
                if ("filter_prevchg".equals(item.key)) {
                    float value = NumberUtils.parseFloat(item.value);
                    // Example: "1.5" gives the rise color, "-0.3" the fall color, and a value of 0
                    // keeps the level-1 default color.
                    if (value != 0) {
                        changeColor = value > 0 ? accountService.getRiseColor() : accountService.getFallColor();
                    } else {
                        changeColor = defaultColor;
                    }
                }
            }
        }
    }

    /**
     * These initializers run before the constructor body even though they appear after it, so
     * defaultColor is already set when the constructor falls back to it.
     */
    private final String placeholderText = AppContextHolder.getContext().getString(R.string.market_text_placeholder);
    private final int defaultColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.common_color_level_1);
    /**
     * Only the constructor ever changes this, so it is one value shared by every row.
     */
    private int changeColor = defaultColor;

    @Override
    protected void convert(@NonNull StockFilterArgViewHolder helper, ScreenerResultItemIndicator item) {

        // An empty value shows the placeholder in the default color, whatever its key.
        if (TextUtils.isEmpty(item.value)) {
            helper.tvContent.setTextColor(defaultColor);
            helper.tvContent.setText(placeholderText);
        } else {
            // The default color is reset first because holders are recycled; only the two
            // change-related branches override it.
            helper.tvContent.setTextColor(defaultColor);
            String key = item.key;
            if ("filter_prevclose".equals(key)) {
                helper.tvContent.setText(item.value);
                helper.tvContent.setTextColor(changeColor);
            } else if ("filter_prevchg".equals(key)) {
                float value = NumberUtils.parseFloat(item.value);
                helper.tvContent.setTextColor(changeColor);
                // Zero and negative values carry their own sign or none, while positive values get
                // an explicit plus: 2.5 shows as "+2.50%" and -1 as "-1.00%". The default locale
                // can change the decimal separator.
                String temp = value <= 0 ? String.format(Locale.getDefault(), "%.2f%%", value) :
                        String.format(Locale.getDefault(), "+%.2f%%", value);
                helper.tvContent.setText(temp);
            } else if ("%".equals(item.unit)) {
                float value = NumberUtils.parseFloat(item.value);
                helper.tvContent.setText(NumberUtils.formatPercent(value));
            } else if ("text".equals(item.field_name)) {
                helper.tvContent.setText(item.value);
            } else {
                helper.tvContent.setText(NumberUtils.formatDecimal(item.value, 2));
            }
        }
    }

    /**
     * Butter Knife binds tvContent in the holder's constructor, so each row has its TextView
     * before convert runs.
     */
    static class StockFilterArgViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_content)
        TextView tvContent;

        public StockFilterArgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
