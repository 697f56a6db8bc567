/*
 * Clickable text span that passes each tap to an optional callback and then reports it to the
 * analytics click tracker. It draws its text in light blue with no underline, over a gray or
 * transparent background chosen by the highlighted flag.
 */
package com.melritec.libcomment.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LinkClickSpan extends ClickableSpan {
    private final Context context;
    private final OnClickCallback listener;
    /**
     * Read only when the span is drawn, so a change made through setHighlighted shows after the
     * text is redrawn.
     */
    private boolean highlighted = false;

    public LinkClickSpan(Context context, OnClickCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        // The callback may be null, in which case the tap is only tracked.
        if (listener != null) {
            listener.onClick(widget);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (highlighted) {
            ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        }
        ds.setColor(context.getResources().getColor(android.R.color.holo_blue_light));
        ds.setUnderlineText(false);
    }

    public interface OnClickCallback {
        void onClick(View v);
    }
}
