package com.melritec.libsocial.melritec;

/**
 * Receives the community app's answer to a share, and its progress.
 */
public interface MelriTecListener {
    void onResult(MelriTecResponse response);

    void onProgress(MelriTecResponse progress);
}
