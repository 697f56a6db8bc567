/*
 * Holds two maps, one of bid depth lists and one of ask depth lists, both keyed by string. Both
 * start empty and are public, so callers fill and read them directly.
 */
package com.melritec.android.mdmarket.export.viewmodel;

import androidx.lifecycle.ViewModel;

import com.melritec.common.global.entity.StockBidAskDepths;

import java.util.HashMap;
import java.util.List;

public class StockActionViewModel extends ViewModel {
    public HashMap<String, List<StockBidAskDepths>> bidDepthMap;
    public HashMap<String, List<StockBidAskDepths>> askDepthMap;

    public StockActionViewModel() {
        bidDepthMap = new HashMap<>();
        askDepthMap = new HashMap<>();
    }
}
