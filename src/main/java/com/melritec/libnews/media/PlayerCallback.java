package com.melritec.libnews.media;

import com.melritec.libnews.entity.MediaVoice;

public interface PlayerCallback {

    /**
     * 播放状态变更
     *
     * @param state 状态
     */
    void onPlayStateChanged(int state);

    /**
     * 播放进度变更时调用
     *
     * @param progress 进度
     */
    void onProgressChanged(int progress);

    /**
     * Passes the voice item that has become the current one.
     */
    void onVoiceChanged(MediaVoice mediaVoice);

    /**
     * Passes the new index of the current item.
     */
    void onPositionChanged(int position);
}
