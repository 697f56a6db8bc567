package com.ll.chart.marker;

import com.ll.chart.render.AbsRender;

import chart.style.ChartStyle;

/**
 * Base of the markers: keeps the render it is attached to and that render's style.
 */
public abstract class AbsMarker<T extends AbsRender> implements Marker {

    protected T render;
    protected ChartStyle style;

    @Override
    @SuppressWarnings("unchecked")
    public void init(AbsRender render) {
        this.render = (T) render;
        this.style = render.getConfig();
    }
}
