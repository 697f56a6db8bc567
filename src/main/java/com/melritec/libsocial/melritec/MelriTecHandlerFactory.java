package com.melritec.libsocial.melritec;

import android.content.Context;

public class MelriTecHandlerFactory {
    /**
     * Every call returns a new DefaultMelriTecHandler, whatever the app id.
     */
    public static MelriTecHandler createHandler(Context context, String appId) {
        return new DefaultMelriTecHandler(context, appId);
    }
}
