/*
 * Translates the type string from core's NetworkUtils into NetworkType, with "wifi", "cellular",
 * "ethernet" and "none" each mapped to their own constant.
 */
package com.melritec.common.utils;

import android.content.Context;

import com.melritec.common.global.entity.NetworkType;

/**
 * The active network as a {@link NetworkType}, read through core's NetworkUtils.
 */
public class NetworkUtils {

    public static NetworkType getNetworkType(Context context) {
        switch (com.melritec.core.uitls.NetworkUtils.getNetworkType()) {
            case "wifi":
                return NetworkType.NETWORK_WIFI;
            case "cellular":
                return NetworkType.NETWORK_MOBILE;
            case "ethernet":
                return NetworkType.NETWORK_ETHERNET;
            case "none":
                return NetworkType.NETWORK_NO;
            // Any other string from core lands here, so new kinds read as other rather than
            // failing.
            default:
                return NetworkType.NETWORK_OTHER;
        }
    }
}
