/*
 * Stays hidden until showErrorTip fills in the message and remembers the code. The retry button
 * hides the layer first and then reports that remembered code, so the callback learns which error
 * is being retried. Of the TipsCallback actions, this view calls only onRetry.
 */
package com.melritec.libplayer.widget.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritec.common.R;

/**
 * The player's tip layer: over the video after a playback error it shows the error and a retry
 * button, which hands the error code to {@link TipsCallback#onRetry}.
 */
public class TipsView extends FrameLayout {
    private final TextView messageView;
    private TipsCallback callback;
    /**
     * Overwritten by every showErrorTip, so retry reports the latest error, not the first.
     */
    private int errorCode;

    public TipsView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        box.addView(messageView);
        Button retry = new Button(context);
        retry.setText(R.string.alivc_tips_retry);
        retry.setOnClickListener(v -> {
            // Hidden before the callback runs, so a retry that fails again can show a fresh tip
            // through showErrorTip.
            hideAll();
            if (callback != null) callback.onRetry(errorCode);
        });
        box.addView(retry);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setOnTipClickListener(TipsCallback callback) {
        this.callback = callback;
    }

    public void showErrorTip(int code, String message) {
        errorCode = code;
        messageView.setText(message);
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        // The player also calls this before each new source and on resume, clearing any stale
        // error.
        setVisibility(GONE);
    }

    /** The actions a tip offers. */
    public interface TipsCallback {
        void onBack();

        void onLogin();

        void onBuy();

        void onShare();

        void onFollow();

        void onRetry(int errorCode);

        void onRefresh();
    }
}
