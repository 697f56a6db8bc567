/*
 * Declares callbacks for registering an empty-state click listener, acting on a WarrantDetail, and
 * reporting a chosen warrant together with its StockDetail.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.warrant;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.uiLib.listener.ClickListener;

public interface WarrantActionListener {

    void setEmptyClickListener(ClickListener clickListener);

    void onWarrantAction(WarrantDetail warrantDetail);

    void onWarrantChosen(WarrantDetail warrant, StockDetail stockDetail);
}
