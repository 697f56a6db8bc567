/*
 * Builds the SSLSocketFactory used for HTTPS, trusting only the certificates in the key store that
 * CertificateManager assembles rather than the platform CA set. It returns null in the two
 * pre-online environments, on a test or unknown channel when CertificateManager2 is not enabled,
 * when no key store can be built, or when any setup step throws. Each call rebuilds the key store
 * and a fresh TLS context, so certificates cached since the previous call are picked up.
 */
package com.melritec.common.certificate;

import com.melritec.common.global.constant.EnvConstants;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.core.network.SslSocketFactoryProvider;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class CertSocketFactoryProvider implements SslSocketFactoryProvider {

    private final String host;

    public CertSocketFactoryProvider(String host) {
        this.host = host;
    }

    /**
     * @return 根据证书信息生成 sslSocketProvider，通过该 Provider 可以在服务器认证 https 时进行证书的验证
     */
    @Override
    public SSLSocketFactory getSslSocketFactory() {
        // 预发环境下不使用自定义证书
        if (EnvConstants.ENV_PRE_ONLINE == EnvConstants.currentEnv
                ||EnvConstants.ENV_PRE_ONLINE2 == EnvConstants.currentEnv
                ) {
            return null;
        }
        // Both conditions must hold to skip: a test or unknown channel with CertificateManager2
        // enabled still gets the custom factory.
        if (ChannelConfig.isTestOrUnknownChannel() && !CertificateManager2.INSTANCE.isEnabled()) {
            return null;
        }
        SSLContext context;
        TrustManagerFactory trustMgrFactory;
        try {
            CertificateManager certificateManager = CertificateManager.getInstance();
            KeyStore keyStore = certificateManager.getKeyStore();
            // Null means both the cached certificates and the bundled raw resources failed to
            // produce a store.
            if (keyStore == null) {
                return null;
            }
            String trustManagerType = TrustManagerFactory.getDefaultAlgorithm();
            trustMgrFactory = TrustManagerFactory.getInstance(trustManagerType);
            // Initialising with this store makes its certificate entries the only trust anchors
            // for connections built from the factory.
            trustMgrFactory.init(keyStore);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; only server verification is
            // customised.
            context.init(null, trustMgrFactory.getTrustManagers(), new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
