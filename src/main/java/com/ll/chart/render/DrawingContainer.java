package com.ll.chart.render;

import android.graphics.RectF;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;

import java.util.List;

import chart.ChartPoint;

/**
 * The module that holds the drawings a render draws over all of its modules, in drawing order.
 * It binds no data of its own.
 */
public class DrawingContainer extends ChartModule<ChartPoint> {

    public final List<BaseDrawing<? extends AbsRender>> items = drawings;

    public DrawingContainer(RectF contentRect) {
        super(IndicatorType.FLOAT);
        setContentRect(contentRect);
    }

    public void addDrawing(int zIndex, BaseDrawing drawing) {
        insertDrawing(zIndex, drawing);
    }

    public void insert(int index, BaseDrawing drawing) {
        insertDrawing(index, drawing);
    }

    public void removeDrawing(BaseDrawing drawing) {
        drawings.remove(drawing);
    }

    @Override
    public void bindData(int i, ChartPoint entry, KlineAdapter adapter) {
    }
}
