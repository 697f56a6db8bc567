/*
 * Holds the control state (playing, player status, screen mode, whether showing is allowed) and
 * redraws both buttons from it in updateViews after every change. Button clicks are only forwarded
 * to listeners; the owning player decides what they mean and pushes the new state back through
 * setPlaying, setPlayerStatus and setScreenModeStatus. Every visibility change goes through
 * changeVisibility, so the visibility callback fires only on a real change. The controls start
 * hidden.
 */
package com.melritec.libplayer.widget.control;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melritec.common.R;

import app.display.DisplayMode;
import player.control.ScreenController;

/**
 * The player's controls over the video: the large play/pause button in the middle and the
 * full-screen/small-screen button in the corner. A live has no timeline, so no seek bar is shown.
 */
public class ControlView extends FrameLayout implements ScreenController {
    private final ImageView playStateView;
    private final ImageView screenModeView;
    private ControlVisibilityCallback visibilityCallback;
    private OnPlayStateClickListener playStateClickListener;
    private OnScreenModeClickListener screenModeClickListener;
    /**
     * End marks a finished replay: the play button is hidden, and show() does nothing until the
     * status is Normal again.
     */
    private PlayerStatus playerStatus = PlayerStatus.Normal;
    private DisplayMode screenMode = DisplayMode.Small;
    private boolean playing;
    /**
     * Cleared by setControlBarCanShow(false); while it is false, show() has no effect.
     */
    private boolean canShow = true;

    public ControlView(Context context) {
        super(context);
        playStateView = new ImageView(context);
        playStateView.setId(R.id.alivc_info_large_player_state);
        playStateView.setOnClickListener(v -> {
            if (playStateClickListener != null) playStateClickListener.onPlayStateClick();
        });
        addView(playStateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        screenModeView = new ImageView(context);
        screenModeView.setId(R.id.alivc_screen_mode);
        screenModeView.setOnClickListener(v -> {
            if (screenModeClickListener != null) screenModeClickListener.onScreenModeClick();
        });
        addView(screenModeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        updateViews();
        // Hidden until a tap on the player or a caller asks for show().
        setVisibility(GONE);
    }

    public void setOnControlVisibilityCallback(ControlVisibilityCallback callback) {
        visibilityCallback = callback;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        playStateClickListener = listener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener listener) {
        screenModeClickListener = listener;
    }

    /** Whether the controls may be shown at all (a live's controls come only once allowed). */
    public void setControlBarCanShow(boolean canShow) {
        this.canShow = canShow;
        // Hides at once, so controls already on screen disappear too and not only future shows are
        // blocked.
        if (!canShow) hide();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        updateViews();
    }

    @Override
    public void setPlayerStatus(PlayerStatus status) {
        playerStatus = status;
        updateViews();
    }

    @Override
    public void reset() {
        playing = false;
        playerStatus = PlayerStatus.Normal;
        updateViews();
        // Playing and End are cleared before hiding, so the next show() presents a visible play
        // button.
        hide();
    }

    @Override
    public void setScreenModeStatus(DisplayMode status) {
        screenMode = status;
        updateViews();
    }

    @Override
    public void show() {
        if (!canShow || playerStatus == PlayerStatus.End) return;
        changeVisibility(VISIBLE);
    }

    public void hide() {
        changeVisibility(GONE);
    }

    private void changeVisibility(int visibility) {
        // Repeated calls are skipped, so e.g. two hide() calls in a row report false to the
        // callback only once.
        if (getVisibility() == visibility) return;
        setVisibility(visibility);
        if (visibilityCallback != null) visibilityCallback.onControlVisibilityChanged(visibility == VISIBLE);
    }

    private void updateViews() {
        // Playing shows the pause icon and paused shows the play icon, so the icon names what a
        // tap will do.
        playStateView.setImageResource(playing ? R.drawable.alivc_playstate_pause : R.drawable.alivc_playstate_play);
        playStateView.setVisibility(playerStatus == PlayerStatus.End ? GONE : VISIBLE);
        // In full screen the button offers the return to split screen; in small mode it offers
        // full screen.
        screenModeView.setImageResource(screenMode == DisplayMode.Full ? R.drawable.icon_split_screen : R.drawable.icon_full_screen);
    }

    /** Told when the controls appear or disappear. */
    public interface ControlVisibilityCallback {
        void onControlVisibilityChanged(boolean isShow);
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnScreenModeClickListener {
        void onScreenModeClick();
    }
}
