package com.melritec.libplayer.widget;

import android.view.Surface;
import android.view.View;

/**
 * A view a player draws its video into; it reports the drawing surface's life through a
 * {@link SurfaceCallback}.
 */
public interface RenderView {
    View getView();

    void setSurfaceCallback(SurfaceCallback callback);

    interface SurfaceCallback {
        void onSurfaceCreated(Surface surface);

        void onSurfaceChanged(int width, int height);

        void onSurfaceDestroyed();
    }
}
