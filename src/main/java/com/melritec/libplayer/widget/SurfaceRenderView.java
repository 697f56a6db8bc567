/*
 * Passes the SurfaceHolder's lifecycle events on to one RenderView.SurfaceCallback: the holder's
 * surface on creation, only the new size on change. Events that arrive before setSurfaceCallback
 * are dropped, so a surface created earlier is not reported later.
 */
package com.melritec.libplayer.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * Renders video into a {@link SurfaceView}.
 */
public class SurfaceRenderView extends SurfaceView implements RenderView {
    /**
     * Only one callback is held at a time; a later setSurfaceCallback replaces it, and null
     * silences all events.
     */
    private SurfaceCallback callback;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (callback != null) {
                    callback.onSurfaceCreated(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (callback != null) {
                    callback.onSurfaceChanged(width, height);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (callback != null) {
                    callback.onSurfaceDestroyed();
                }
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
    }
}
