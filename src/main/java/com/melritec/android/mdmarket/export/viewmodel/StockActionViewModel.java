package com.melritec.android.mdmarket.export.viewmodel;

import androidx.lifecycle.ViewModel;

import com.melritec.common.global.entity.StockBidAskDepths;

import java.util.HashMap;
import java.util.List;

/**
 * Per-key bid and ask depth lists are kept in the ViewModel so they outlive configuration changes
 * of the owning screen.
 */
public class StockActionViewModel extends ViewModel {
    public HashMap<String, List<StockBidAskDepths>> bidDepths;
    public HashMap<String, List<StockBidAskDepths>> askDepths;

    public StockActionViewModel() {
        bidDepths = new HashMap<>();
        askDepths = new HashMap<>();
    }
}
