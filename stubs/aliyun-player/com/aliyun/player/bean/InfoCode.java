// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry serves; it plays through android.media.MediaPlayer.
package com.aliyun.player.bean;

/** Kinds of player information. */
public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart
}
