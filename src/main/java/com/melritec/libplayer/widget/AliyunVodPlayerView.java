/*
 * initView builds the layers and the player and has to run before the rest. setLocalSource and
 * setAutoPlay call it themselves, while layer setters such as setOnTipClickListener do nothing
 * until it has run; initControls then wires the buttons. playerState changes both in the player's
 * own callbacks and in resume, pause and stop, and changeState passes each change to the controls,
 * to PlayerManager when playback starts, and to the play-state listener for started and paused.
 * Page listeners are kept in fields and run after this view has updated itself, so they may be set
 * before or after initView. release unregisters the network receiver.
 */
package com.melritec.libplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.melritec.libplayer.util.NetworkChangeReceiver;
import com.melritec.libplayer.widget.control.ControlView;
import com.melritec.libplayer.widget.tipsview.TipsView;

import app.display.DisplayMode;
import callback.BooleanResultListener;
import player.control.ScreenController;
import playercover.CoverImageCallback;

/**
 * The video player view of the live pages: the video ({@link AliyunRenderView}), the cover shown until
 * the stream is ready, the subtitle layer ({@link LiveSubtitleView}), the error tips
 * ({@link TipsView}) and the controls ({@link ControlView}) over an Aliyun player. It keeps the
 * player's state (the Aliyun player's numbers: 0 idle ... 3 started, 4 paused, 5 stopped, 6 completed,
 * 7 error), switches between the small and the full-screen mode, and follows the network: on a
 * mobile network it asks before playing on, after a lost network it reports the reconnection.
 */
public class AliyunVodPlayerView extends RelativeLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_COMPLETION = 6;
    public static final int STATE_ERROR = 7;

    private AliPlayer player;
    private AliyunRenderView renderView;
    private ImageView coverView;
    private LiveSubtitleView subtitleView;
    private TipsView tipsView;
    private ControlView controlView;
    private NetworkChangeReceiver networkReceiver;
    private final PlayerConfig playerConfig = new PlayerConfig();
    /**
     * Some states are written directly rather than through changeState, namely STATE_INITIALIZED,
     * STATE_PREPARED and STATE_IDLE on release, so neither the controls nor any listener hears of
     * them.
     */
    private int playerState = STATE_IDLE;
    /**
     * changeScreenMode only records this and tells the controls and the listener; any resizing of
     * the page is left to that listener.
     */
    private DisplayMode screenMode = DisplayMode.Small;
    /**
     * Set by setLiveMode and never cleared; it keeps a completed live from putting the controls
     * into the End status.
     */
    private boolean liveMode;
    private int screenBrightness;
    private boolean gestureEnabled = true;
    private boolean changeScreenEnabled = true;

    private CoverImageCallback coverListener;
    private OnMobileNetworkListener mobileNetworkListener;
    private NetConnectedListener netConnectedListener;
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnInfoListener infoListener;
    private ScreenModeChangeListener screenModeListener;
    private PlayerStateChangeListener playStateListener;
    private BrightnessCallback brightnessCallback;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    /** Builds the layers and the player. */
    public void initView() {
        // A second call returns at once and keeps the layers and player built the first time.
        if (player != null) return;
        Context context = getContext();
        // Layers are added bottom to top: video, cover, subtitles, tips, controls, so the controls
        // sit above every other layer and get touches first.
        renderView = new AliyunRenderView(context);
        addView(renderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setVisibility(GONE);
        addView(coverView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        subtitleView = new LiveSubtitleView(context);
        addView(subtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controlView = new ControlView(context);
        addView(controlView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        player.setConfig(playerConfig);
        // The render view hands the player whichever surface it already has, or gets later.
        renderView.setPlayer(player);
        player.setOnPreparedListener(() -> {
            // Set directly because prepared is not a playing state; the cover only bridges the
            // wait until the stream is ready, so it goes here.
            playerState = STATE_PREPARED;
            coverView.setVisibility(GONE);
            if (preparedListener != null) preparedListener.onPrepared();
        });
        player.setOnCompletionListener(() -> {
            changeState(STATE_COMPLETION);
            if (completionListener != null) completionListener.onCompletion();
        });
        player.setOnErrorListener(errorInfo -> {
            changeState(STATE_ERROR);
            // The tip is shown before the page's listener runs, so that listener can still hide or
            // replace it.
            tipsView.showErrorTip(errorInfo.getCode(), errorInfo.getMsg());
            if (errorListener != null) errorListener.onError(errorInfo);
        });
        player.setOnInfoListener(infoBean -> {
            // Autoplay starts playback without a call to start(), so this info code is where the
            // state becomes STARTED after setLocalSource or after a reload in resume.
            if (infoBean.getCode() == com.aliyun.player.bean.InfoCode.AutoPlayStart) changeState(STATE_STARTED);
            if (infoListener != null) infoListener.onInfo(infoBean);
        });
    }

    /** Connects the controls: play/pause, full screen, and who is told when they show or hide. */
    public void initControls() {
        if (controlView == null) return;
        controlView.setOnPlayStateClickListener(() -> {
            // Any state other than STARTED counts as not playing, so a tap resumes; from
            // completion, error or stop that means a reload.
            if (playerState == STATE_STARTED) {
                pause();
            } else {
                resume();
            }
        });
        controlView.setOnScreenModeClickListener(() -> {
            if (changeScreenEnabled) {
                // Toggles the mode, e.g. Small becomes Full; fromUser is true because a button tap
                // caused it.
                changeScreenMode(screenMode == DisplayMode.Small ? DisplayMode.Full : DisplayMode.Small, true);
            }
        });
        // Passing null still installs the tap-to-show wrapper, so a tap shows the controls even
        // before the page sets its own handler.
        setOnClickListener(null);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // a tap on the video shows the controls, then the page's own handler runs
        super.setOnClickListener(v -> {
            // With gestures off the controls stay hidden, but the page's handler still gets the
            // tap.
            if (gestureEnabled && controlView != null) controlView.show();
            if (listener != null) listener.onClick(v);
        });
    }

    public void setLocalSource(UrlSource source) {
        if (player == null) initView();
        // Any error tip left from the previous source is cleared before the player is reset.
        tipsView.hideAll();
        player.reset();
        player.setDataSource(source);
        playerState = STATE_INITIALIZED;
        // The user is asked only when a listener is set; without one, mobile data plays like any
        // other network.
        if (NetworkChangeReceiver.isMobileConnected(getContext()) && mobileNetworkListener != null) {
            // on a mobile network the stream is prepared once the user agrees to play on
            player.setAutoPlay(false);
            mobileNetworkListener.onMobileNetwork(agreed -> {
                if (agreed) {
                    player.setAutoPlay(true);
                    player.prepare();
                }
            });
            return;
        }
        // Prepares with whatever autoplay the caller set; with autoplay on, the info listener
        // records STARTED once playback begins.
        player.prepare();
    }

    public void setAutoPlay(boolean autoPlay) {
        if (player == null) initView();
        player.setAutoPlay(autoPlay);
    }

    public void resume() {
        if (player == null) return;
        tipsView.hideAll();
        // These states have no paused stream to continue, so the source is loaded again and played
        // through autoplay; the state changes later in the info listener, not here.
        if (playerState == STATE_STOPPED || playerState == STATE_ERROR || playerState == STATE_COMPLETION) {
            player.setAutoPlay(true);
            player.reload();
            return;
        }
        player.start();
        changeState(STATE_STARTED);
    }

    public void pause() {
        if (player == null) return;
        player.pause();
        changeState(STATE_PAUSED);
    }

    public void stop() {
        if (player == null) return;
        player.stop();
        changeState(STATE_STOPPED);
    }

    public void release() {
        stopListening();
        // PlayerManager forgets this view only if it is the one recorded there, so releasing an
        // old view cannot clear a newer current player.
        PlayerManager.getInstance().clear(this);
        if (player != null) {
            player.release();
            // Back to idle, so getPlayerState and PlayerManager.isPlaying no longer report
            // playback.
            playerState = STATE_IDLE;
        }
    }

    public void seekTo(int position) {
        if (player != null) player.seekTo(position);
    }

    public void setSpeed(float speed) {
        if (player != null) player.setSpeed(speed);
    }

    public void setMute(boolean mute) {
        if (player != null) player.setMute(mute);
    }

    public int getPlayerState() {
        return playerState;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    private void changeState(int state) {
        playerState = state;
        // The view that most recently started playing becomes PlayerManager's current one.
        if (state == STATE_STARTED) PlayerManager.getInstance().setCurrent(this);
        if (controlView != null) {
            controlView.setPlaying(state == STATE_STARTED);
            // End is used only for a completed stream that is not a live; a completed live stays
            // Normal, so its controls can still be shown.
            controlView.setPlayerStatus(state == STATE_COMPLETION && !liveMode
                    ? ScreenController.PlayerStatus.End : ScreenController.PlayerStatus.Normal);
        }
        // Only started and paused reach the listener; e.g. changeState(STATE_STOPPED) updates the
        // controls but tells no one.
        if ((state == STATE_STARTED || state == STATE_PAUSED) && playStateListener != null) {
            playStateListener.onPlayerStateChanged(state);
        }
    }

    public void setCoverUri(String uri) {
        // The cover does not come back while the stream is prepared, started or paused (states 2
        // to 4), so a late cover load cannot hide running video.
        if (coverView == null || playerState >= STATE_PREPARED && playerState <= STATE_PAUSED) return;
        coverView.setVisibility(VISIBLE);
        // The callback loads the image itself; without one the cover is shown with no image.
        if (coverListener != null) coverListener.onLoadCover(coverView, uri);
    }

    public void setOnLoadCoverListener(CoverImageCallback listener) {
        coverListener = listener;
    }

    /** A live has no timeline: its controls come only when allowed again. */
    public void setLiveMode() {
        liveMode = true;
        setControlBarCanShow(false);
    }

    public void setControlBarCanShow(boolean canShow) {
        if (controlView != null) controlView.setControlBarCanShow(canShow);
    }

    /** Whether a tap on the video brings up the controls. */
    public void setEnableGesture(boolean enabled) {
        gestureEnabled = enabled;
    }

    /** Whether the controls' full-screen button switches the screen mode. */
    public void setEnableChangeScreen(boolean enabled) {
        changeScreenEnabled = enabled;
    }

    /** The title sits in the one control bar of this player. */
    public void setTitleBarCanShow(boolean canShow) {
        setControlBarCanShow(canShow);
    }

    public void setCoverViewVisibility(int visibility) {
        if (coverView != null) coverView.setVisibility(visibility);
    }

    public void hideControls() {
        if (controlView != null) controlView.hide();
    }

    public void setSubtitleVisible(boolean visible) {
        if (subtitleView != null) subtitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** A replay's subtitle file. */
    public void loadSubtitle(String path) {
        subtitleView.setSubtitlePath(path);
        setSubtitleVisible(true);
    }

    public void addSubtitleView(View view, int index) {
        // Inserted at the given index among the children, so e.g. index 1 places the view above
        // the video and below the cover.
        addView(view, index);
    }

    public DisplayMode getScreenMode() {
        return screenMode;
    }

    public void changeScreenMode(DisplayMode mode, boolean fromUser) {
        screenMode = mode;
        // Only the controls' icon and the listener learn the new mode; this view's own layout is
        // not changed here.
        if (controlView != null) controlView.setScreenModeStatus(mode);
        if (screenModeListener != null) screenModeListener.onScreenModeChanged(fromUser, mode);
    }

    /** Back in full screen returns to the small player; otherwise the page closes. */
    public void handleBackPressed() {
        if (screenMode == DisplayMode.Full) {
            changeScreenMode(DisplayMode.Small, true);
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /** False when the player takes the key itself (back in full screen). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == DisplayMode.Full) {
            changeScreenMode(DisplayMode.Small, true);
            return false;
        }
        // Every other key, back in small mode included, returns true without being passed to the
        // superclass.
        return true;
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    public void setOnScreenBrightness(BrightnessCallback callback) {
        brightnessCallback = callback;
    }

    /** Starts following the network (mobile network, loss and reconnection). */
    public void startListening() {
        // The receiver and its listeners are built once; later calls only register it again, so a
        // start, release, start sequence reuses the same receiver.
        if (networkReceiver == null) {
            networkReceiver = new NetworkChangeReceiver(getContext());
            networkReceiver.setNetConnectedListener(new NetworkChangeReceiver.NetConnectedListener() {
                @Override
                public void onNetworkRestored(boolean hasBeenDisconnected) {
                    // hasBeenDisconnected is passed on as isReconnect, so the page can tell a
                    // reconnection from a first connection.
                    if (netConnectedListener != null) netConnectedListener.onNetConnected(hasBeenDisconnected);
                }

                @Override
                public void onNetworkLost() {
                    if (netConnectedListener != null) netConnectedListener.onNetDisconnected();
                }
            });
            networkReceiver.setStateListener(new NetworkChangeReceiver.NetworkStateListener() {
                @Override
                public void onNetworkConnected() {
                    // moved to a mobile network while playing: pause and ask before playing on
                    if (playerState == STATE_STARTED && mobileNetworkListener != null) {
                        pause();
                        mobileNetworkListener.onMobileNetwork(agreed -> {
                            // If the user refuses, the stream stays paused until something else
                            // resumes it.
                            if (agreed) resume();
                        });
                    }
                }

                @Override
                public void onWifiConnected() {
                }

                @Override
                public void onNetworkDisconnected() {
                }
            });
        }
        networkReceiver.register();
    }

    private void stopListening() {
        if (networkReceiver != null) networkReceiver.unregister();
    }

    public void setOnMobileNetworkListener(OnMobileNetworkListener listener) {
        mobileNetworkListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOrientationChangeListener(ScreenModeChangeListener listener) {
        screenModeListener = listener;
    }

    public void setOnPlayStateBtnClickListener(PlayerStateChangeListener listener) {
        playStateListener = listener;
    }

    public void setOnTipClickListener(TipsView.TipsCallback callback) {
        if (tipsView != null) tipsView.setOnTipClickListener(callback);
    }

    public void setOnControlViewHideListener(ControlView.ControlVisibilityCallback callback) {
        if (controlView != null) controlView.setOnControlVisibilityCallback(callback);
    }

    /** Asked on a mobile network whether to play on; the answer goes to the callback. */
    public interface OnMobileNetworkListener {
        void onMobileNetwork(BooleanResultListener callback);
    }

    public interface NetConnectedListener {
        void onNetConnected(boolean isReconnect);

        void onNetDisconnected();
    }

    public interface ScreenModeChangeListener {
        void onScreenModeChanged(boolean fromUser, DisplayMode currentMode);
    }

    public interface PlayerStateChangeListener {
        void onPlayerStateChanged(int playerState);
    }

    public interface BrightnessCallback {
        void onBrightnessChanged(int brightness);
    }
}
