/*
 * A bound service whose creation sets up the player, attaches the media session to itself and
 * initialises the notification helper, in that order. Binding returns a PlayBinder whose
 * getService hands out this instance.
 */
package com.melritec.libnews.media;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class PlayService extends Service {

    private final String tag = getClass().getSimpleName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MediaPlayerManager.getInstance().init(this);
        MediaSessionManager.getInstance().attach(this);
        VoiceNotificationHelper.getInstance().init(this);
    }

    public class PlayBinder extends Binder {

        public PlayService getService() {
            return PlayService.this;
        }
    }
}
