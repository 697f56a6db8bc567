package chartmodule;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;

import chart.ChartPoint;

/**
 * The one module of the Stock Connect capital chart (ConnectionRender): it only holds the chart's
 * drawings (index and capital lines, bars, axis labels, the index's max/min marks); the drawings
 * read their values from the adapter's DataProvider, so nothing is bound per item.
 */
public class CnConnectionModule extends ChartModule<ChartPoint> {

    public CnConnectionModule(IndicatorType chartType) {
        super(chartType);
    }

    @Override
    public void bindData(int i, ChartPoint entry, KlineAdapter adapter) {
    }
}
