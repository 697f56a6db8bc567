package com.ll.chart.compat;

import android.content.Context;
import android.view.ScaleGestureDetector;

import java.lang.reflect.Field;

/**
 * The platform's pinch detector with its span slop and minimum span settable, reporting to a
 * {@link Listener} that receives this handler.
 */
public class ScaleGestureHandler extends ScaleGestureDetector {

    public interface Listener {
        boolean onScaleBegin(ScaleGestureHandler detector);

        boolean onScale(ScaleGestureHandler detector);

        void onScaleEnd(ScaleGestureHandler detector);
    }

    public ScaleGestureHandler(Context context, final Listener listener) {
        super(context, new OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return listener.onScale((ScaleGestureHandler) detector);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return listener.onScaleBegin((ScaleGestureHandler) detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                listener.onScaleEnd((ScaleGestureHandler) detector);
            }
        });
    }

    /** Distance the fingers must move apart or together before a scale starts. */
    public void setSlop(int slop) {
        setInt("mSpanSlop", slop);
    }

    /** Smallest finger span that scales. */
    public void setMinSpan(int minSpan) {
        setInt("mMinSpan", minSpan);
    }

    private void setInt(String name, int value) {
        try {
            Field field = ScaleGestureDetector.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(this, value);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
