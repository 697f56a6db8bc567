/*
 * Shows each Stock of a hot-topic list as a StockItemView row with an optional description
 * beneath. The description is hidden when empty and otherwise drawn as plain text. When its type
 * is "1", it is instead prefixed with a news icon and made clickable, opening the linked news
 * detail through the router.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.span.CenteredImageSpan;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.router.RouterTable;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MarketHotTopicStockAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {

    public MarketHotTopicStockAdapter(@Nullable List<Stock> data, Context context) {
        super(R.layout.market_item_market_stock, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stock data) {
        StockItemView view = helper.getView(R.id.market_item_market);
        LogUtils2.log("data.getMarket()--->" + data.getCounter_id());
        view.setNeedHideDiv(true);
        // Per the option's meaning in MarketStockAdapter, these rows do not take live price
        // updates.
        view.setDynamicValue(false);
        view.setData(data);
        TextView desc = helper.getView(R.id.market_item_tv_desc);
        String text = data.getDescription();
        if (TextUtils.isEmpty(text)) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setVisibility(View.VISIBLE);
            if ("1".equals(data.getDescription_type())) {
                //news
                String prefix = "  ";
                SpannableString ss = new SpannableString(prefix + text);
                Drawable d = SkinCompatResources.getDrawable(desc.getContext(), R.mipmap.market_hot_news_flag);
                // An image span needs drawable bounds to measure and draw it; here they are the
                // drawable's own minimum size.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                CenteredImageSpan span = new CenteredImageSpan(d);
                // The end index is prefix.length() - 1, so with the two-space prefix the span
                // covers only index 0 and the second space stays as a gap before the text.
                ss.setSpan(span, 0, prefix.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                desc.setText(ss);
                // The listener is set only on the news branch and cleared on the other, so a
                // recycled view that later shows a non-news description drops it.
                desc.setOnClickListener(v -> {
                    // Captures the item from this bind, so a click opens that item's news id.
                    RouterTable.INSTANCE.openNewsDetail(data.getNews_id(),0,"").navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                desc.setText(data.getDescription());
                desc.setOnClickListener(null);
            }
        }
    }
}
