/*
 * Keeps the player and the drawing surface paired whatever order they arrive in. The surface
 * callback stores each new surface and hands it to the player if one is set, and setPlayer hands
 * over a surface that already exists. When the surface is destroyed the player is given null, so
 * it does not keep drawing into a surface that is gone.
 */
package com.melritec.libplayer.widget;

import android.content.Context;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;

/**
 * The video layer of {@link AliyunVodPlayerView}: a surface the player draws into, handed to the
 * player whenever it is created or resized.
 */
public class AliyunRenderView extends FrameLayout {
    private final SurfaceRenderView surfaceView;
    private IPlayer player;
    /**
     * Null until the surface view reports a surface, and null again after that surface is
     * destroyed.
     */
    private Surface surface;

    public AliyunRenderView(Context context) {
        super(context);
        surfaceView = new SurfaceRenderView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.setSurfaceCallback(new RenderView.SurfaceCallback() {
            @Override
            public void onSurfaceCreated(Surface created) {
                surface = created;
                if (player != null) player.setSurface(created);
            }

            @Override
            public void onSurfaceChanged(int width, int height) {
                if (player != null) player.surfaceChanged();
            }

            @Override
            public void onSurfaceDestroyed() {
                surface = null;
                if (player != null) player.setSurface(null);
            }
        });
    }

    void setPlayer(IPlayer player) {
        this.player = player;
        if (player != null && surface != null) player.setSurface(surface);
    }
}
