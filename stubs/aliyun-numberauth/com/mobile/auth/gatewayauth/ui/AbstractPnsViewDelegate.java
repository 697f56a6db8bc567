// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), which no registry serves; it answers as a device where one-tap number sign-in is not available.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Sets up a layout the app puts on the sign-in page once it is inflated. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
