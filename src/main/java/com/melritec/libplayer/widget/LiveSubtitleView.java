package com.melritec.libplayer.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The subtitle layer of {@link AliyunVodPlayerView}, above the video: a replay's subtitle view is put
 * in its place, a live's caption widget above the video. It remembers the subtitle file the player
 * was given (the player stand-in renders no external subtitles).
 */
public class LiveSubtitleView extends FrameLayout {
    private String subtitlePath;

    public LiveSubtitleView(Context context) {
        super(context);
    }

    void setSubtitlePath(String path) {
        subtitlePath = path;
    }
}
