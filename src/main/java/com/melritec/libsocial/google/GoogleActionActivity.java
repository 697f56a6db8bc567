/*
 * Hosts the Google login screen and names the request code that sign-in results return under.
 */
package com.melritec.libsocial.google;

import com.melritec.libsocial.core.uikit.BaseActionActivity;

public class GoogleActionActivity extends BaseActionActivity {
    public static final int REQUEST_SIGN_IN = 0x3E8;

}
