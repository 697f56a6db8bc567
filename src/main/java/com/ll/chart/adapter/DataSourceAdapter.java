/*
 * Adapts one DataProvider series, chosen by a string key, to the base chart adapter. The item
 * count comes from the provider, while layer preparation and data-change handling do nothing.
 */
package com.ll.chart.adapter;

import chart.ValuePoint;
import com.ll.chart.module.base.ChartModule;
import chart.ChartPoint;

import java.util.List;

public class DataSourceAdapter extends BaseChartAdapter<ValuePoint> {

    public long startTime;
    public float scaleY2;
    public float scaleX2;
    public String key;
    public DataProvider provider;

    public DataSourceAdapter(String dataKey, DataProvider dataProvider) {
        this.key = dataKey;
        this.provider = dataProvider;
    }

    public DataProvider getProvider() {
        return provider;
    }

    public void setProvider(DataProvider dataProvider) {
        this.provider = dataProvider;
    }

    /**
     * With no provider set, the size is a fixed 100; otherwise it is the provider's count for this
     * adapter's key.
     */
    @Override
    public int getSize() {
        if (provider == null) {
            return 100;
        } else {
            return provider.getCount(key);
        }
    }

    public void prepareLayers(int visibleStart, int visibleEnd, List<ChartModule<? super ChartPoint>> layers) {
    }

    @Override
    protected void onDataChanged(List<ValuePoint> newData) {
    }
}
