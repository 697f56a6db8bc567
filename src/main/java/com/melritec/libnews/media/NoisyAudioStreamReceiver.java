/*
 * Handles the audio-becoming-noisy broadcast, which MediaPlayerManager registers when playback
 * starts and unregisters on pause, by toggling, so the effect is a pause.
 */
package com.melritec.libnews.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NoisyAudioStreamReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        MediaPlayerManager.getInstance().togglePlayPause();
    }
}
