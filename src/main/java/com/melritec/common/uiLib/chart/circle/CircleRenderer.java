package com.melritec.common.uiLib.chart.circle;

import android.graphics.Canvas;

import com.melritec.common.uiLib.chart.circle.press.PressEffect;

/**
 * Base for circle renderers; the hosting chart injects a bridge, an observer and a selection
 * listener, all null until their setters are called.
 */
public abstract class CircleRenderer {

    /**
     * bridge to the hosting chart
     */
    public interface ChartBridge{

        /**
         * fill base xy plane
         */
        void drawBase(Canvas canvas);

        /**
         * fill point
         */
        void drawPoint(Canvas canvas, SegmentData data);
    }

    /**
     * notify the hosting chart while data change
     */
    public interface DataObserver{
        /**
         * Called by a renderer when its data changes so the host can redraw.
         */
        void onDataChanged();
    }

    /**
     * draw inline circle
     */
    protected abstract void onDrawInlineCircle(Canvas canvas);

    /**
     * draw something on top of circle
     */
    protected abstract void onDrawTopOfCircle(Canvas canvas, float minPercent, float maxPercent, float defaultTop);

    /**
     * draw indicatrix by the renderer itself
     */
    protected boolean onDrawIndicatrixSelf(Canvas canvas, float minPercent, float maxPercent,
                                           float pointX, SegmentData segmentData, boolean isOriginal){return false;}

    /**
     * intercept external draw
     */
    protected boolean onDrawIndicatrixIntercept(SegmentData data){return false;}

    /**
     * get the desired height to draw indicatrix, 0 means default
     */
    public Float getExpandHeight(){return 0f;}

    /**
     * get the desired width to draw indicatrix, 0 means default
     */
    public Float getExpandWidth(){return 0f;}

    /**
     * notify touch status
     */
    public void onPress(float pointX) {}

    /**
     * external model keep inline path, press with it
     */
    public void onDrawProxy(Canvas canvas, float cX, float cY, float pressedData, PressEffect effect){
        // The four-argument form ignores the press effect and delegates here, so a renderer only
        // overriding the shorter form still receives presses.
        onDrawProxy(canvas, cX, cY, pressedData);
    }

    /**
     * Empty by default; renderers drawing a pressed state override this or the overload with an
     * effect.
     */
    public void onDrawProxy(Canvas canvas, float cX, float cY, float pressedData){}


    protected ChartBridge mBridge;

    /**
     * Public but only assigned through the protected setter, so it stays null unless a subclass or
     * same-package caller registers one.
     */
    public DataObserver mObserver;

    protected void setDataObserver(DataObserver observer){
        mObserver = observer;
    }

    public void setChartBridge(ChartBridge bridge){
        mBridge = bridge;
    }

    protected SelectionListener mListener;

    public void setPressAreaListener(SelectionListener listener){
        mListener = listener;
    }
}
