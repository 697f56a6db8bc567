/*
 * Card that inflates a share-guide layout holding a close icon and a share button, and reports
 * taps on them to two optional listeners set by the host. A close tap hides the card before the
 * close listener runs, while a share tap leaves the card visible. Each tap is also reported to
 * Sensors Data click tracking after its listener returns.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melritec.libnews.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

/**
 * 直播分享提示
 */

public class LiveShareTipView extends CardView {
    private ImageView closeView;
    private RoundButton shareButton;

    /**
     * Both listeners may stay null; each click handler checks before calling, so setting either
     * one is optional.
     */
    private OnCloseListener closeListener;
    private OnShareListener shareListener;

    public LiveShareTipView(@NonNull Context context) {
        this(context, null);
    }

    public LiveShareTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveShareTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated into this card as its parent, so its views become the card's
        // children. Both ids looked up below must exist in that layout, or the setOnClickListener
        // calls fail with a NullPointerException.
        inflate(getContext(), R.layout.news_live_guide_share, this);
        closeView = findViewById(R.id.iv_close);
        shareButton = findViewById(R.id.btn_share);

        closeView.setOnClickListener(this::onCloseClick);
        shareButton.setOnClickListener(this::onShareClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Hiding comes first, so a close listener that reads the card's visibility already sees
        // GONE.
        setVisibility(GONE);

        if (closeListener != null) closeListener.onClose();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        if (shareListener != null) shareListener.onShare();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces any earlier listener; passing null stops close events from reaching the host.
     */
    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface OnShareListener {
        void onShare();
    }

    public interface OnCloseListener {
        void onClose();
    }
}
