package com.melritec.libsocial.melritec.uikit;

import com.melritec.libsocial.core.uikit.BaseActionActivity;
import com.melritec.libsocial.melritec.MelriTecListener;
import com.melritec.libsocial.melritec.MelriTecResponse;

/**
 * Implementing MelriTecListener is what lets MelriTecSharePlatform.dispatchIntent cast this
 * activity to a listener.
 */
public class MelriTecActionActivity extends BaseActionActivity implements MelriTecListener {

    @Override
    public void onResult(MelriTecResponse response) {
        handleResponse(response);

    }

    @Override
    public void onProgress(MelriTecResponse progress) {
    }
}
