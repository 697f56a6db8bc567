/*
 * Wraps a single list of AssetAllocationItem entries, exposed as info through a plain getter and
 * setter with no null handling.
 */
package com.melritec.market.mvp.model.entity.re;

import com.melritec.market.mvp.model.entity.AssetAllocationItem;

import java.util.List;

public class ReAssetAllocationList {
    private List<AssetAllocationItem> info;

    public List<AssetAllocationItem> getInfo() {
        return info;
    }

    public void setInfo(List<AssetAllocationItem> info) {
        this.info = info;
    }
}
