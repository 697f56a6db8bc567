/*
 * Skin-aware full-screen overlay with a play/pause button and a shrink button, inflated and bound
 * with ButterKnife in every constructor. Clicks on either button go to a listener set by the
 * caller and are then reported to the Sensors Data auto-track helper. playStateVisible is shared
 * by setPlayStateVisible and setControlsVisible, so the play button only shows when both allow it.
 * The message, follow, share and loading setters take the same arguments as their
 * LiveInteractiveView counterparts but ignore them.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.constraint.SkinCompatConstraintLayout;

public class LiveFullScreenBarrageView
        extends SkinCompatConstraintLayout {

    /**
     * Package-visible because the ButterKnife binder assigns these fields directly.
     */
    @BindView(R2.id.alivc_player_state)
    ImageView ivPlayState;
    @BindView(R2.id.alivc_player_small)
    ImageView ivSmall;

    /**
     * Remembers the caller's choice so that later setControlsVisible calls keep the play button
     * hidden.
     */
    private boolean playStateVisible = true;
    private BaseCallbacks.PlayStateClickListener playStateListener;
    private View.OnClickListener smallClickListener;

    public LiveFullScreenBarrageView(Context context) {
        this(context, null);
    }

    public LiveFullScreenBarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveFullScreenBarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated before ButterKnife.bind, or the required-view lookup finds
        // no views and throws.
        inflate(context, R.layout.news_live_full_screen_barrage, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivPlayState.setOnClickListener(v -> onPlayStateClick(v));
        ivSmall.setOnClickListener(v -> onSmallClick(v));
    }

    public void setControlsVisible(boolean controlsVisible) {
        // Example: playStateVisible false and controlsVisible true hide the play button and show
        // the shrink button.
        ivPlayState.setVisibility(playStateVisible && controlsVisible ? VISIBLE : GONE);
        ivSmall.setVisibility(controlsVisible ? VISIBLE : GONE);
    }

    public void setPlayStateVisible(boolean visible) {
        this.playStateVisible = visible;
        // Shows or hides the play button straight away, even if setControlsVisible(false) hid the
        // controls earlier.
        ivPlayState.setVisibility(playStateVisible ? VISIBLE : GONE);
    }

    /**
     * The listener is read at click time, so it may be set after construction; the analytics call
     * runs whether or not a listener exists.
     */
    @SensorsDataInstrumented
    private void onPlayStateClick(View view) {
        if (playStateListener != null) {
            playStateListener.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSmallClick(View view) {
        if (smallClickListener != null) {
            smallClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnSmallClickListener(View.OnClickListener listener) {
        this.smallClickListener = listener;
    }

    public void setOnPlayStateBtnClickListener(BaseCallbacks.PlayStateClickListener listener) {
        this.playStateListener = listener;
    }

    /**
     * This setter and the others below accept data and listeners and discard them, so calling them
     * changes nothing on this view.
     */
    public void setPosition(long position) {
        // do nothing now
    }

    public void setTimeline(int timeline) {
        // do nothing
    }

    public void setLive(LiveEntity live) {
        // do nothing
    }

    public void setLoading(boolean showLoading, boolean resetLoading) {
        // do nothing
    }

    public void showEmpty() {
        // do nothing
    }

    public void setData(List<LiveMessagesEntity.Message> data) {
        // do nothing
    }

    public void setItemOnLongClickListener(LiveInteractiveView.OnMessageLongClickListener listener) {
        // do nothing
    }

    public void setOnFollowListener(LiveInteractiveView.OnFollowListener listener) {
        // do nothing
    }


    public void setOnBookListener(LiveInteractiveView.OnBookListener listener) {
        // do nothing
    }

    public void setOnAnswerListener(LiveInteractiveView.OnAnswerClickListener listener) {
        // do nothing
    }

    public void setOnShareListener(LiveInteractiveView.OnShareListener listener) {
        // do nothing
    }

    public void setOnBarrageSpeakClickListener(OnSpeakClickListener listener) {

    }

    /**
     * States 2 and 3 show the pause drawable; every other value, including unknown ones, shows the
     * play drawable.
     */
    public void setPlayState(int state) {
        if (state == 3 || state == 2) {
            ivPlayState.setImageResource(R.drawable.alivc_playstate_pause);
        } else {
            ivPlayState.setImageResource(R.drawable.alivc_playstate_play);
        }
    }

    public interface OnSpeakClickListener{
        void onClick();
    }

}
