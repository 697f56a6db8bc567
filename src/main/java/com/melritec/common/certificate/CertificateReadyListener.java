package com.melritec.common.certificate;

/**
 * description: 证书已准备完毕的监听器
 */
public interface CertificateReadyListener {

    /**
     * 证书已准备好的回调
     */
    void onCertificateReady();
}
