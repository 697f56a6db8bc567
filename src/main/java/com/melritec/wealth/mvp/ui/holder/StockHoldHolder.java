/*
 * Row holder keeping a StockHoldItemView, looked up directly rather than through ButterKnife.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.StockHoldItemView;

public class StockHoldHolder extends BaseViewHolder {
    public StockHoldItemView holdItemView;

    public StockHoldHolder(View view) {
        super(view);
        // For any other view type holdItemView stays null.
        if (view instanceof StockHoldItemView) {
            // findViewById checks the view's own id first, so a row whose id is item_view yields
            // itself.
            holdItemView = view.findViewById(R.id.item_view);
        }
    }
}
