package com.melritec.market.mvp.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.melritec.market.mvp.model.entity.MarketFeatures;

import java.util.ArrayList;

/**
 * Type token used to deserialize the cached feature list.
 */
class FeatureListType extends TypeReference<ArrayList<MarketFeatures>> {
    /**
     * This reference is stored but not read by the type token itself.
     */
    final MarketFeatureListActivity activity;

    /**
     * Parses the cache string into a list of MarketFeatures.
     */
    FeatureListType(MarketFeatureListActivity activity) {
        super();
        this.activity = activity;
    }
}
