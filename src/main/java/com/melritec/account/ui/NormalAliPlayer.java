/*
 * Hosts an AliPlayer inside a FrameLayout that draws into a texture- or surface-based RenderView
 * chosen by setSurfaceType. setSurfaceType builds the render view and listens for its surface.
 * createPlayer builds the player, and the remaining methods forward playback commands, each doing
 * nothing while no player exists. The last surface reported by the render view is kept in a field
 * and handed to the player again before prepare and start, so a player created after the surface
 * appeared still gets it. After releasePlayer, createPlayer must run again before playback works.
 */
package com.melritec.account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.melritec.libplayer.widget.RenderView;
import com.melritec.libplayer.widget.SurfaceRenderView;
import com.melritec.libplayer.widget.TextureRenderView;

public class NormalAliPlayer extends FrameLayout {
    private AliPlayer aliPlayer;
    private RenderView render_view;
    /**
     * Latest surface from the render view; null before the first onSurfaceCreated and after
     * onSurfaceDestroyed.
     */
    private Surface surface;

    public NormalAliPlayer(Context context) {
        super(context);
    }

    public NormalAliPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalAliPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setupRenderCallbacks() {
        // onSurfaceCreated and onSurfaceChanged use aliPlayer without a null check, so createPlayer
        // must run before the render view reports a surface.
        render_view.setSurfaceCallback(new RenderView.SurfaceCallback() {
            @Override
            public void onSurfaceDestroyed() {
                // Clears the cached surface as well as the player's, so prepare and startPlayer
                // cannot hand a destroyed surface back to the player.
                NormalAliPlayer.this.surface = null;
                if (aliPlayer != null) {
                    aliPlayer.setSurface(null);
                }
            }

            @Override
            public void onSurfaceCreated(Surface surface) {
                NormalAliPlayer.this.surface = surface;
                aliPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceChanged(int width, int height) {
                aliPlayer.surfaceChanged();
            }
        });
    }

    public void createPlayer(@Nullable String cacheDir) {
        // The application context is used, so the player holds no reference to this view's own
        // context; cacheDir may be null.
        aliPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext(), cacheDir);
    }

    public void pausePlayer() {
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
    }

    public void prepare() {
        if (aliPlayer != null) {
            // The surface may have been reported before this player existed, for example after
            // releasePlayer and createPlayer, so it is set again here before preparing.
            if (surface != null) {
                aliPlayer.setSurface(surface);
            }
            aliPlayer.prepare();
        }
    }

    public void releasePlayer() {
        if (aliPlayer != null) {
            aliPlayer.release();
            // Nulling the field turns every later command into a no-op until createPlayer runs
            // again.
            aliPlayer = null;
        }
    }

    /**
     * Returns null before createPlayer and after releasePlayer.
     */
    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    public void reloadPlayer() {
        if (aliPlayer != null) {
            aliPlayer.reload();
        }
    }

    public void startPlayer() {
        if (aliPlayer != null) {
            if (surface != null) {
                aliPlayer.setSurface(surface);
            }
            aliPlayer.start();
        }
    }

    public void stopPlayer() {
        if (aliPlayer != null) {
            aliPlayer.stop();
        }
    }

    public void setDataSource(UrlSource urlSource) {
        if (aliPlayer != null) {
            aliPlayer.setDataSource(urlSource);
        }
    }


    /**
     * true selects TextureRenderView and false selects SurfaceRenderView; the callback is attached
     * before the view is added, so its first surface event is caught. Each call builds and adds a
     * new render view.
     */
    public void setSurfaceType(boolean isTextureView) {
        if (isTextureView) {
            render_view = new TextureRenderView(getContext());
        } else {
            render_view = new SurfaceRenderView(getContext());
        }
        setupRenderCallbacks();
        addView(render_view.getView());
    }
}
