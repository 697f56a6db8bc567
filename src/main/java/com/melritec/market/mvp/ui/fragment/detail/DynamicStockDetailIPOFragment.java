/*
 * Provides a detail fragment that keeps the quote fragment's behaviour but takes its module list
 * from the config's newStockItemList. The factory stores the counter id in the arguments bundle
 * under "counterId".
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.os.Bundle;

import com.melritec.market.mvp.model.entity.DynamicStockDetailModule;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModuleConfig;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager;

import java.util.Collections;
import java.util.List;

public class DynamicStockDetailIPOFragment extends DynamicStockDetailQuoteFragment {

    public static DynamicStockDetailIPOFragment newInstance3(String counterId) {
        DynamicStockDetailIPOFragment fragment = new DynamicStockDetailIPOFragment();
        Bundle args = new Bundle();
        args.putString("counterId", counterId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<DynamicStockDetailModule> getModules() {
        // The config is looked up by the key the parent class supplies.
        DynamicStockDetailModuleConfig config = StockDetailModuleManager.getInstance().getModuleConfig(getModuleConfigKey());
        if (config != null) {
            return config.newStockItemList;
        }
        // With no config, this returns an immutable empty list instead of null, so callers can
        // iterate without a check.
        return Collections.EMPTY_LIST;
    }


}
