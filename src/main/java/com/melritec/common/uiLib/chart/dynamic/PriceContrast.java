/*
 * Groups one series' price points under a counter id; the chart view uses that id as the key of
 * its path and color maps, so series sharing an id share one line.
 */
package com.melritec.common.uiLib.chart.dynamic;

import java.util.List;

public class PriceContrast {

    private String counter_id;
    private List<PricePoint> prices;

    public PriceContrast() {
    }

    public String getCounter_id() {
        return counter_id;
    }

    public List<PricePoint> getPrices() {
        return prices;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setPrices(List<PricePoint> prices) {
        this.prices = prices;
    }

    public PriceContrast(String counter_id, List<PricePoint> prices) {
        this.counter_id = counter_id;
        this.prices = prices;
    }
}
