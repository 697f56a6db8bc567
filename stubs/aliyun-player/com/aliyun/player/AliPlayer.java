// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry serves; it plays through android.media.MediaPlayer.
package com.aliyun.player;

/** The Aliyun media player. */
public interface AliPlayer extends IPlayer {
}
