package com.melritec.libsocial.twitter.uikit;

import com.melritec.libsocial.core.uikit.BaseActionActivity;

/**
 * The page Twitter's login and share run from; all of it comes from BaseActionActivity.
 */
public class TwitterActionActivity extends BaseActionActivity {
}
