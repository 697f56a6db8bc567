package com.melritec.libsocial.melritec;

import android.content.Context;
import android.content.Intent;

/**
 * Talks to the community app for MelriTecSharePlatform: whether it is there and ready, and the
 * intents and responses it sends back.
 */
public interface MelriTecHandler {
    boolean isEnabled();

    boolean isReady();

    boolean canHandleResponse(MelriTecResponse resp);

    boolean handleIntent(Intent data, MelriTecListener listener);

    boolean isResponseError(MelriTecResponse resp);

    boolean cancelPending();

    boolean isInstalled(Context context);
}
