/*
 * Wraps the TextureView's SurfaceTexture in a Surface when the texture becomes available and
 * reports it through the same SurfaceCallback as the SurfaceView renderer, so either can stand
 * behind a RenderView.
 */
package com.melritec.libplayer.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * Renders video into a {@link TextureView}; the surface is made from the view's texture and
 * released with it.
 */
public class TextureRenderView extends TextureView implements RenderView {
    private SurfaceCallback callback;
    /**
     * Owned by this view: it is created in onSurfaceTextureAvailable and released here when the
     * texture is destroyed.
     */
    private Surface surface;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (callback != null) {
                    callback.onSurfaceCreated(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                if (callback != null) {
                    callback.onSurfaceChanged(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The callback is told first, so the player drops the surface before the surface
                // is released below.
                if (callback != null) {
                    callback.onSurfaceDestroyed();
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself, since
                // nothing here keeps using it.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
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
