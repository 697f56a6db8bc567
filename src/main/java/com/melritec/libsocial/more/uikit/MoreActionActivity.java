/*
 * Activity whose request code tags the choosers that MoreSharePlatform starts.
 */
package com.melritec.libsocial.more.uikit;

import com.melritec.libsocial.core.uikit.BaseActionActivity;

public class MoreActionActivity extends BaseActionActivity {
    public static final int REQUEST_CODE = 10002;
}
