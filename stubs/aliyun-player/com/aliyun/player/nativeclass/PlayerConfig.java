// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry serves; it plays through android.media.MediaPlayer.
package com.aliyun.player.nativeclass;

/** Buffering settings (ms). */
public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public int mStartBufferDuration = 500;
}
