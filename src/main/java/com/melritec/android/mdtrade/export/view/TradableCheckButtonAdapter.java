/*
 * Binds each TradableOperationButton to a row that shows its name, colored by its type code. Type
 * "0" keeps the layout's own text color, and any other type uses the skin's link color. The owning
 * dialog handles the clicks.
 */
package com.melritec.android.mdtrade.export.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.R;
import com.melritec.common.global.entity.TradableOperationButton;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 交易服务校验控制的按钮
 */
public class TradableCheckButtonAdapter extends BaseQuickAdapter<TradableOperationButton, BaseViewHolder> {
    private final Context context;

    public TradableCheckButtonAdapter(Context context, @Nullable List<TradableOperationButton> data) {
        // Every row uses one layout; a null data list is treated by the base adapter as empty.
        super(R.layout.market_item_tradable_check_button, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TradableOperationButton item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getName());
        // getType() must be non-null here as well. Every type other than "0" (plain close) is
        // drawn in link color; "0" items get the layout's original color back on a recycled holder.
        ColorStateList defaultColors = (ColorStateList) tvContent.getTag(R.id.tv_content);
        // The tag is set once per TextView, before any setTextColor call, so it holds the layout's
        // original colors.
        if (defaultColors == null) {
            defaultColors = tvContent.getTextColors();
            tvContent.setTag(R.id.tv_content, defaultColors);
        }
        if (!item.getType().equalsIgnoreCase("0")) {
            tvContent.setTextColor(SkinCompatResources.getColor(context,R.color.link_text_color));
        } else {
            tvContent.setTextColor(defaultColors);
        }
    }
}
