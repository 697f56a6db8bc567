/*
 * Full-screen variant of LiveSystemNoticeView that keeps the base behaviour and changes only two
 * things: its layout and the color of its content text.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.R;

import skin.support.content.res.SkinCompatResources;

public class LiveFullScreenNoticeView extends LiveSystemNoticeView {
    public LiveFullScreenNoticeView(@NonNull Context context) {
        this(context, null);
    }

    public LiveFullScreenNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveFullScreenNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentColor() {
        // Read from the skin resources on each call, so the color follows the active skin.
        return SkinCompatResources.getColor(getContext(), R.color.color_sky_blue_100_night);
    }

    @Override
    protected int getLayoutId() {
        // Supplies the full-screen notice layout in place of the base one.
        return R.layout.news_live_system_notice_fullscreen;
    }

}
