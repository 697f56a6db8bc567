/*
 * Connects ShortSellDealHighlightDetailView's annotated fields to the views in its inflated layout
 * and later releases them. The constructor looks up each id under the source view, casts it to the
 * field's type and assigns it. unbind nulls the same fields so the widgets are no longer
 * referenced through them. The binding holds its target until unbind, and unbind can succeed only
 * once.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class ShortSellDealHighlightDetailView_ViewBinding implements Unbinder {
    private ShortSellDealHighlightDetailView target;

    /**
     * Uses the target itself as the root to search, which suits a view that inflated its layout
     * into itself.
     */
    @UiThread
    public ShortSellDealHighlightDetailView_ViewBinding(ShortSellDealHighlightDetailView target) {
        this(target, target);
    }

    @UiThread
    public ShortSellDealHighlightDetailView_ViewBinding(ShortSellDealHighlightDetailView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or holds a different widget type, and
        // reports the quoted field description. Every id here must therefore exist in the layout
        // with a matching type.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.marketStockShortDataProportion = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_proportion, "field " +
                "'marketStockShortDataProportion'", TextView.class);
        target.marketStockShortDataNum = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_num, "field " +
                "'marketStockShortDataNum'", TextView.class);
        target.marketStockShortDataMoney = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_money, "field " +
                "'marketStockShortDataMoney'", TextView.class);
        target.marketStockShortDataAchievementNum = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_achievement_num, "field '" +
                "marketStockShortDataAchievementNum'", TextView.class);
        target.marketStockShortDataLastdone = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_lastdone, "field " +
                "'marketStockShortDataLastdone'", TextView.class);
        target.marketStockChangeRate = Utils.findRequiredViewAsType(source, R.id.market_stock_change_rate, "field 'marketStockChangeRate'", TextView
                .class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.llAchievementNum = Utils.findRequiredViewAsType(source, R.id.ll_achievement_num, "field 'llAchievementNum'", LinearLayout.class);
        target.llAchievementNumUs = Utils.findRequiredViewAsType(source, R.id.ll_achievement_num_us, "field 'llAchievementNumUs'",
                LinearLayout.class);
        target.marketStockShortDataAchievementNumUs = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_achievement_num_us, "field " +
                "'marketStockShortDataAchievementNumUs'", TextView.class);
        target.llNYShortDataNum = Utils.findRequiredViewAsType(source, R.id.ll_ny_short_data_num, "field 'llNYShortDataNum'", LinearLayout.class);
        target.llNasdapShortDataNum = Utils.findRequiredViewAsType(source, R.id.ll_nasdap_short_data_num, "field 'llNasdapShortDataNum'",
                LinearLayout.class);
        target.llUsDeal = Utils.findRequiredViewAsType(source, R.id.ll_us_deal, "field 'llUsDeal'", LinearLayout.class);
        target.tv_market_stock_nasdap_short_data_num = Utils.findRequiredViewAsType(source, R.id.tv_market_stock_nasdap_short_data_num, "field " +
                "'tv_market_stock_nasdap_short_data_num'", TextView.class);
        target.tv_market_stock_ny_short_data_num = Utils.findRequiredViewAsType(source, R.id.tv_market_stock_ny_short_data_num, "field " +
                "'tv_market_stock_ny_short_data_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a second call hit the null check and throw,
        // instead of repeating silently.
        ShortSellDealHighlightDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is reset here; a field added to one list has to
        // be added to the other as well.
        target.tvTime = null;
        target.marketStockShortDataProportion = null;
        target.marketStockShortDataNum = null;
        target.marketStockShortDataMoney = null;
        target.marketStockShortDataAchievementNum = null;
        target.marketStockShortDataLastdone = null;
        target.marketStockChangeRate = null;
        target.llMoney = null;
        target.llAchievementNum = null;
        target.llAchievementNumUs = null;
        target.marketStockShortDataAchievementNumUs = null;
        target.llNYShortDataNum = null;
        target.llNasdapShortDataNum = null;
        target.llUsDeal = null;
        target.tv_market_stock_nasdap_short_data_num = null;
        target.tv_market_stock_ny_short_data_num = null;
    }
}
