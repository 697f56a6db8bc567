// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), which no registry serves; it answers as a device where one-tap number sign-in is not available.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Clicks on the sign-in page's own controls. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
