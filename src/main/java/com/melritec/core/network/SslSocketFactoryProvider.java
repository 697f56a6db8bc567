/*
 * Supplies a socket factory that HttpManager applies to its main client when non-null.
 */
package com.melritec.core.network;

import javax.net.ssl.SSLSocketFactory;

public interface SslSocketFactoryProvider {

    /**
     * Provide SSLSocketFactory
     * @return SSLSocketFactory
     */
    SSLSocketFactory getSslSocketFactory();

}
