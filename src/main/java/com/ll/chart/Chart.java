/*
 * Builds one render and its style from the XML attributes at construction, then keeps that render
 * fed. setAdapter hands it the adapter and observes it; each adapter change posts refresh, which
 * runs drawLayout and then invalidate. onSizeChanged resizes the shared contentRect and lays out
 * again, and onDraw paints through drawAll. Touches go to a GestureController whose scroll,
 * long-press and touch-end callbacks drive the render and its axis listener. The observer
 * registration follows the window: it is removed on detach and restored on attach.
 */
package com.ll.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ll.chart.adapter.BaseChartAdapter;
import com.ll.chart.compat.GestureController;
import com.ll.chart.enumeration.ChartLanguage;
import com.ll.chart.enumeration.ChartType;
import com.ll.chart.enumeration.ColorScheme;
import com.ll.chart.render.AbsRender;
import com.ll.chart.render.CandleRender;
import com.ll.chart.render.ConnectionRender;
import com.ll.chart.render.DepthRender;

import java.util.Observable;
import java.util.Observer;

import app.chart.callback.ChartTheme;
import chart.style.CandleChartStyle;
import chart.style.ChartStyle;
import chart.style.ChartStyleParser;
import chart.style.VolumeChartStyle;

/**
 * The chart view: lays its render out in the view's bounds, draws it on each frame, redraws when
 * the adapter's data changes, scrolls on drag and highlights the touched item on long press.
 * The render is chosen by the renderModel attribute (candle by default).
 */
public class Chart extends View implements Observer {

    /**
     * The render gets this same RectF instance, so onSizeChanged moves its drawing bounds by
     * setting the rect in place, without handing it over again.
     */
    private final RectF contentRect = new RectF();
    private final ChartType renderModel;
    private final AbsRender render;
    private final GestureController gestureController;
    private boolean enableLeftRefresh;
    private boolean enableRightRefresh;
    private TimelineDataProvider timelineDataProvider;
    private String counterId;
    private BaseChartAdapter adapter;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChartAttr);
        int model = ta.getInt(R.styleable.ChartAttr_renderModel, 0);
        // The attribute is taken as a ChartType ordinal; a negative value, or one at or past the
        // number of constants, falls back to CANDLE.
        renderModel = model >= 0 && model < ChartType.values().length ? ChartType.values()[model] : ChartType.CANDLE;
        ChartStyle style;
        // DEPTH pairs a VolumeChartStyle with DepthRender and CN_CONNECTION a plain ChartStyle
        // with ConnectionRender; every other type gets the candle style and render. Each cast
        // matches the style built on the line before it.
        switch (renderModel) {
            case DEPTH:
                style = new VolumeChartStyle(context);
                render = new DepthRender((VolumeChartStyle) style, contentRect);
                break;
            case CN_CONNECTION:
                style = new ChartStyle(context);
                render = new ConnectionRender(style, contentRect);
                break;
            default:
                style = new CandleChartStyle(context);
                render = new CandleRender((CandleChartStyle) style, contentRect);
                break;
        }
        // The style attributes are read from the same TypedArray, so this has to run before
        // recycle.
        new ChartStyleParser().applyAttributes(ta, style);
        ta.recycle();

        gestureController = new GestureController(context, new GestureController.GestureAdapter() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only the horizontal distance moves the chart; returning true marks the drag as
                // handled.
                render.scrollBy(distanceX);
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press is passed on as a touch-down at the press point, and the redraw
                // shows the highlighted item.
                render.onTouchDown(e.getX(), e.getY());
                invalidate();
            }

            @Override
            public void onTouchEnd(MotionEvent e) {
                // The axis listener is only set through setInteractiveHandler, so it can still be
                // null here.
                if (render.getAxisListener() != null) {
                    render.getAxisListener().onTouchUp();
                }
            }
        });
    }

    public AbsRender getRender() {
        return render;
    }

    public ChartType getRenderModel() {
        return renderModel;
    }

    public void setAdapter(BaseChartAdapter adapter) {
        // The old adapter stops notifying this view, so its later changes no longer redraw this
        // chart.
        if (this.adapter != null) {
            this.adapter.deleteObserver(this);
        }
        this.adapter = adapter;
        render.setAdapter(adapter);
        // Observable.addObserver skips an observer that is already registered, so a later
        // onAttachedToWindow does not register this view twice.
        adapter.addObserver(this);
        refresh();
    }

    /** Receives the chart's touch, selection and viewport callbacks. */
    public void setInteractiveHandler(ChartTheme handler) {
        render.setAxisListener(handler);
    }

    public void setUpDown(ColorScheme scheme) {
        render.getConfig().trendMode = scheme;
    }

    public void setLanguageType(ChartLanguage language) {
        render.getConfig().region = language;
    }

    public void setTimelineDataProvider(TimelineDataProvider provider) {
        this.timelineDataProvider = provider;
    }

    /** The counter whose data the chart shows. */
    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public TimelineDataProvider getTimelineDataProvider() {
        return timelineDataProvider;
    }

    /** Whether dragging past the first item asks the host for older data. */
    public void setEnableLeftRefresh(boolean enable) {
        this.enableLeftRefresh = enable;
    }

    /** Ends a left refresh; false (no older data) stops asking for more when dragging past the first item. */
    public void finishLeftRefresh(boolean hasMore) {
        // true leaves the flag as it is; only setEnableLeftRefresh can turn it back on.
        if (!hasMore) {
            this.enableLeftRefresh = false;
        }
    }

    /** Whether dragging past the last item asks the host for newer data. */
    public void setEnableRightRefresh(boolean enable) {
        this.enableRightRefresh = enable;
    }

    public void refresh() {
        // The layout is recomputed first, so the next onDraw paints the current data and bounds.
        render.drawLayout();
        invalidate();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Posting runs the layout and redraw on the view's UI thread, whatever thread the adapter
        // notifies from.
        post(this::refresh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the observer, so it is added back and the chart relaid out with data
        // that may have changed meanwhile.
        if (adapter != null) {
            adapter.addObserver(this);
            refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (adapter != null) {
            adapter.deleteObserver(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The content area is the view minus its padding; for example, w=400, h=300 and 10px
        // padding on each side give (10, 10, 390, 290).
        contentRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        render.drawLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render.drawAll(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture controller sees each event first; the view's own handling only runs when the
        // controller does not consume it.
        return gestureController.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
