package com.melritec.libsocial.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.share.ShareData;

/**
 * @brief Provides a service to handle platform result.
 */
public interface ShareResultService extends IProvider {
    /**
     * Handles share result form platform.
     *
     * @param shareData share data
     * @param isSuccess result
     * @param label     platform name
     * @param errorMsg  msg
     */
    void onShareResult(ShareData shareData, boolean isSuccess, String label, String errorMsg);
}
