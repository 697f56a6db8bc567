/*
 * Two request modes, each with a fixed package-visible integer: CACHE 0, NETWORK 1.
 */
package com.melritec.core.network;

public enum CachePolicy {

    CACHE(0),

    NETWORK(1);

    final int nativeInt;

    CachePolicy(int ni) {
        nativeInt = ni;
    }
}
