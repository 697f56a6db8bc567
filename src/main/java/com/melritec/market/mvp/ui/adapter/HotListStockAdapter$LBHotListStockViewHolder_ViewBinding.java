/*
 * Wires a hot-list stock row holder to its layout: the constructor finds the stock item view and
 * the article text view by id in the row's root and stores them in the holder, and unbind() clears
 * both fields so the holder stops referencing them.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;

public class HotListStockAdapter$LBHotListStockViewHolder_ViewBinding implements Unbinder {
    private HotListStockAdapter.LBHotListStockViewHolder target;

    @UiThread
    public HotListStockAdapter$LBHotListStockViewHolder_ViewBinding(HotListStockAdapter.LBHotListStockViewHolder target,
                                                                    View source) {
        this.target = target;

        target.stockListItemView = Utils.findRequiredViewAsType(source,
                R.id.lbhot_detail_stock_list_item_view, "field 'stockListItemView'",
                StockListItemView.class);
        target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotListStockAdapter.LBHotListStockViewHolder target = this.target;
        // A second unbind() throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stockListItemView = null;
        target.tvArticle = null;
    }
}
