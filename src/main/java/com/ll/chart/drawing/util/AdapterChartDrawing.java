/*
 * Base for drawings rendered by a ConnectionRender, giving subclasses direct access to the
 * renderer's data source adapter.
 */
package com.ll.chart.drawing.util;

import com.ll.chart.adapter.DataSourceAdapter;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.render.ConnectionRender;

public abstract class AdapterChartDrawing extends BaseDrawing<ConnectionRender> {

    protected DataSourceAdapter getAdapter() {
        return renderer.getAdapter();
    }
}
