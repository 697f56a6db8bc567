/*
 * Supplies a MelriTecHandler whose answers are all fixed constants, kept in the context and app id
 * it is built with. The two readiness checks return true, and every other check or action returns
 * false, so callers see a ready handler that never handles, cancels or reports installation.
 */
package com.melritec.libsocial.melritec;

import android.content.Context;
import android.content.Intent;

/**
 * A default {@link MelriTecHandler} implementation: it reports itself enabled and ready,
 * but handles no intent or response.
 */
public class DefaultMelriTecHandler implements MelriTecHandler {
    private final Context context;
    private final String appId;

    public DefaultMelriTecHandler(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isReady() {
        // Because this is true, MelriTecSharePlatform.isInstalled reports true whenever its
        // handler is set.
        return true;
    }

    @Override
    public boolean canHandleResponse(MelriTecResponse resp) {
        return false;
    }

    @Override
    public boolean handleIntent(Intent data, MelriTecListener listener) {
        return false;
    }

    @Override
    public boolean isResponseError(MelriTecResponse resp) {
        return false;
    }

    @Override
    public boolean cancelPending() {
        return false;
    }

    @Override
    public boolean isInstalled(Context context) {
        // The given context is ignored; the share platform's isInstalled checks isReady instead of
        // calling this.
        return false;
    }
}
