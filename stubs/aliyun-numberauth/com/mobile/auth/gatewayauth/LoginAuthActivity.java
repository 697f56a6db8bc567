// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), which no registry serves; it answers as a device where one-tap number sign-in is not available.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The SDK's sign-in page (never opened here). */
public class LoginAuthActivity extends Activity {
}
