package com.melritec.libsocial.facebook;

import com.melritec.libsocial.core.uikit.BaseActionActivity;

/**
 * The page Facebook's (and Instagram's) share runs from; all of it comes from
 * BaseActionActivity.
 */
public class FacebookActionActivity extends BaseActionActivity {
}
